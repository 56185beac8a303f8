/*
 * Drives the add-role screen under Robolectric: it loads a menu tree, toggles menu checkboxes, and
 * on save posts the role and then the checked menu ids. Before each test, the menu list and the
 * menu-save reply are routed. The test builds the screen, checks the flattened menu rows and the
 * empty-name guard, ticks menus, and saves. It then reads the two recorded request bodies with
 * fastjson, where the role request's reply "r9" has to reappear as the roleId of the menu request.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DldAddRoleActivityTest extends AppTest {

    /**
     * A parent with one child and a leaf; the screen flattens this into three rows, with the child
     * in the middle.
     */
    private static final String MENUS = "[{\"id\":\"m1\",\"name\":\"订单\",\"children\":[{\"id\":\"m11\",\"name\":\"订单列表\"}]},"
            + "{\"id\":\"m2\",\"name\":\"统计\"}]";

    /**
     * The screen loads the menus as soon as it starts, so both routes must exist before it is
     * built.
     */
    @Before
    public void menus() {
        backend.route("store/role/authority", MENUS);
        backend.route("store/role/menu", "true");
    }

    /** Both role lists open it with a plain intent to add a role. */
    @Test
    public void addsARoleAndThenItsCheckedMenus() {
        // The role POST replies with the new role id as a JSON string.
        backend.route("store/role", "\"r9\"");
        DldAddRoleActivity activity = Robolectric.buildActivity(DldAddRoleActivity.class).setup().get();
        RecyclerView menus = activity.findViewById(R.id.menu_recy);
        waitFor(() -> menus.getChildCount() == 3);
        assertEquals("新增角色", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("订单列表", ((TextView) menus.getChildAt(1).findViewById(R.id.menuname_tv)).getText().toString());
        // A child row is indented further than its parent row.
        assertTrue(menus.getChildAt(1).findViewById(R.id.menu_lin).getPaddingLeft()
                > menus.getChildAt(0).findViewById(R.id.menu_lin).getPaddingLeft());

        // Saving without a role name only toasts and sends no role request.
        activity.findViewById(R.id.baocun).performClick();
        idle();
        assertEquals("请输入角色名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("store/role").size());

        // Rows are ticked in the order leaf, child, parent, and then the parent again, which turns
        // the parent back off; the final assertion expects m2 before m11, the order in which they
        // were ticked here.
        menus.getChildAt(2).findViewById(R.id.menu_lin).performClick();
        menus.getChildAt(1).findViewById(R.id.menu_lin).performClick();
        menus.getChildAt(0).findViewById(R.id.menu_lin).performClick();
        menus.getChildAt(0).findViewById(R.id.menu_lin).performClick();
        assertFalse(((CheckBox) menus.getChildAt(0).findViewById(R.id.menu_check)).isChecked());
        assertTrue(((CheckBox) menus.getChildAt(2).findViewById(R.id.menu_check)).isChecked());
        ((EditText) activity.findViewById(R.id.rolename_edit)).setText("配送员");
        ((EditText) activity.findViewById(R.id.description_edit)).setText("只看订单");
        activity.findViewById(R.id.baocun).performClick();
        // The screen finishes only after the save completes, so this wait covers both requests.
        waitFor(activity::isFinishing);

        StandInBackend.Recorded role = backend.requests("store/role").get(0);
        assertEquals("POST", role.method);
        JSONObject roleBody = JSON.parseObject(role.body);
        assertEquals("配送员", roleBody.getString("name"));
        assertEquals("只看订单", roleBody.getString("description"));
        JSONObject menuBody = JSON.parseObject(backend.requests("store/role/menu").get(0).body);
        assertEquals("r9", menuBody.getString("roleId"));
        // The unticked parent m1 is absent, and only the ticked ids are sent.
        assertEquals("[\"m2\",\"m11\"]", menuBody.getJSONArray("menuIds").toJSONString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
