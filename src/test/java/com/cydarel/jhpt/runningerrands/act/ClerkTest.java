/*
 * Drives the staff screens through Robolectric against routed backend answers. The function code
 * "dygl" is resolved by JumpruleUtil into an intent that opens ClerkMgtActivity, where the list,
 * the delete confirmation and a row tap are checked. ClerkAddedActivity is exercised twice: opened
 * with no extras to add a clerk, and with an id extra to edit one. The @Before step stores
 * identity type 1, store type 2 and store id s1 in MainApplication.mSpUtils and routes the role
 * list, so every test starts from that state. Each test waits for the screen's asynchronous loads
 * before asserting, then inspects the recorded requests' method, query and body.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff management (function code "dygl") and adding or editing a clerk. */
@RunWith(RobolectricTestRunner.class)
public class ClerkTest extends AppTest {

    /**
     * Page answer with two staff rows, c1 then c2. The list test expects exactly two children in
     * this order, so row 0 is c1 and row 1 is c2.
     */
    private static final String STAFF = "{\"total\":2,\"list\":["
            + "{\"id\":\"c1\",\"staffName\":\"小李\",\"roleName\":\"店长\",\"loginPhone\":\"13800000001\"},"
            + "{\"id\":\"c2\",\"staffName\":\"小张\",\"roleName\":\"收银\",\"loginPhone\":\"13800000002\"}]}";
    /**
     * Role choices for the edit screen's picker. r1 is the one picked in the edit test, where it
     * replaces the loaded r2.
     */
    private static final String ROLES = "[{\"id\":\"r1\",\"name\":\"店长\"},{\"id\":\"r2\",\"name\":\"收银\"}]";

    /**
     * Runs before each test. The role route is set here for every test, and the edit test waits
     * for exactly one request to it.
     */
    @Before
    public void signedInStore() {
        MainApplication.mSpUtils.putInt("identityType", 1);
        // Store type 2 is the value under which "dygl" opens the staff screen; the second test
        // sets 1 and no activity is started.
        MainApplication.mSpUtils.putInt("identityStoreType", 2);
        // Both the list query and the add body must carry storeId s1, and both tests get that
        // value from here.
        MainApplication.mSpUtils.putString("storeId", "s1");
        backend.route("store/role/select", ROLES);
    }

    @Test
    public void functionCodeListsTheStaffDeletesOneAndOpensAnotherToEdit() {
        backend.route("storestaff/page", STAFF);
        // Answers the delete of c1 with 1; the screen then shows the success toast and reloads the
        // page.
        backend.route("storestaff/c1", "1");
        // A bare host activity is needed because JumpruleUtil starts the target from it. The
        // started intent is read back from the host's shadow rather than launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("dygl", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Building from the captured intent gives the screen the same extras JumpruleUtil put on
        // it.
        ClerkMgtActivity activity = Robolectric.buildActivity(ClerkMgtActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.clerk_recy);
        // Waits for the asynchronous page load to bind both rows; asserting before that would find
        // an empty list.
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("小张", ((TextView) list.getChildAt(1).findViewById(R.id.staffName)).getText().toString());
        assertEquals("13800000001", ((TextView) list.getChildAt(0).findViewById(R.id.loginPhone)).getText().toString());
        // The first recorded page request must ask for store s1 with isMain=0.
        StandInBackend.Recorded load = backend.requests("storestaff/page").get(0);
        assertTrue(load.query, load.query.contains("storeId=s1") && load.query.contains("isMain=0"));

        // Counts the page loads before deleting, so the wait below can detect the reload that
        // follows the delete.
        int loads = backend.requests("storestaff/page").size();
        // The delete control on row 0 (c1) opens a confirmation dialog instead of deleting at
        // once; idle lets the dialog show.
        list.getChildAt(0).findViewById(R.id.shixiao).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否将该账号删除？", ((TextView) confirm.findViewById(R.id.tips_txt)).getText().toString());
        // Confirming sends DELETE to storestaff/c1, after which the list reloads. The wait ends on
        // that reload, so the toast is already shown when it is checked.
        confirm.findViewById(R.id.yes_lin).performClick();
        waitFor(() -> backend.requests("storestaff/page").size() > loads);
        assertEquals("DELETE", backend.requests("storestaff/c1").get(0).method);
        assertEquals("删除员工成功！", ShadowToast.getTextOfLatestToast());

        // Tapping the body of row 1 opens ClerkAddedActivity with id c2, the extra that puts that
        // screen into edit mode, as the last test shows.
        list.getChildAt(1).findViewById(R.id.slide_itemView).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClerkAddedActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("c2", edit.getStringExtra("id"));
    }

    @Test
    public void aStoreStillWithoutItsInformationCannotOpenStaffManagement() {
        // Replaces the setup's store type 2 with 1. Resolving the same code then starts nothing;
        // the check runs after idle, so any posted start would already have run.
        MainApplication.mSpUtils.putInt("identityStoreType", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("dygl", "");
        idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void addsAClerk() {
        backend.route("storestaff", "1");
        ClerkAddedActivity activity = Robolectric.buildActivity(ClerkAddedActivity.class).setup().get();
        // With no id extra the screen titles itself for adding a clerk.
        assertEquals("新增店员", text(activity, R.id.tv_title));

        activity.findViewById(R.id.baocun).performClick();
        idle();
        // Saving with no name stops on this toast. A second save with no phone stops on the next
        // toast, and neither reaches the backend.
        assertEquals("请输入店员名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.staffname)).setText("小王!");
        // Text containing '!' leaves the field empty, so the filter refuses the whole input, not
        // just that character. The next input shows the space being stripped instead: the
        // three-character input becomes two characters.
        assertEquals("", text(activity, R.id.staffname));
        ((EditText) activity.findViewById(R.id.staffname)).setText("小 王");
        assertEquals("小王", text(activity, R.id.staffname));
        activity.findViewById(R.id.baocun).performClick();
        idle();
        assertEquals("请输入店员手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("storestaff").size());

        ((EditText) activity.findViewById(R.id.loginphone)).setText("13900000009");
        ((EditText) activity.findViewById(R.id.password_edit)).setText("abc123");
        // With name, phone and password filled the save goes through. The activity finishes after
        // the post is answered, so waiting on isFinishing also waits for the request.
        activity.findViewById(R.id.baocun).performClick();
        waitFor(activity::isFinishing);

        StandInBackend.Recorded sent = backend.requests("storestaff").get(0);
        assertEquals("POST", sent.method);
        JSONObject body = JSON.parseObject(sent.body);
        assertEquals("小王", body.getString("staffName"));
        assertEquals("13900000009", body.getString("loginPhone"));
        assertEquals("abc123", body.getString("password"));
        assertEquals("s1", body.getString("storeId"));
        // No role was picked, so roleId is sent as an empty string; a missing key would read as
        // null here.
        assertEquals("", body.getString("roleId"));
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsTheClerkItWasOpenedWith() {
        // The detail for c2 is served on the same path as the later PUT, and the route is replaced
        // before saving.
        backend.route("storestaff/c2", "{\"staffName\":\"小张\",\"loginPhone\":\"13800000002\",\"password\":\"pw\","
                + "\"roleName\":\"收银\",\"roleId\":\"r2\"}");
        Intent intent = new Intent().putExtra("id", "c2");
        intent.setClassName("com.cydarel.jhpt", ClerkAddedActivity.class.getName());
        ClerkAddedActivity activity = Robolectric.buildActivity(ClerkAddedActivity.class, intent).setup().get();
        // The name filling in shows the detail load used the id extra.
        waitFor(() -> "小张".equals(text(activity, R.id.staffname)));
        assertEquals("修改店员", text(activity, R.id.tv_title));
        assertEquals("收银", text(activity, R.id.role_tv));

        // Waits for the single role request, so the picker opened next has its entries.
        waitFor(() -> backend.requests("store/role/select").size() == 1);
        activity.findViewById(R.id.role_tv).performClick();
        idle();
        // The picker is a dialog; clickText searches its decor view for the entry labelled with
        // r1's role name.
        clickText((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "店长");
        assertEquals("店长", text(activity, R.id.role_tv));

        ((EditText) activity.findViewById(R.id.staffname)).setText("张三");
        // Re-routing the path makes the update answer 1, while the recorded GET for the detail
        // stays at index 0.
        backend.route("storestaff/c2", "1");
        activity.findViewById(R.id.baocun).performClick();
        waitFor(activity::isFinishing);
        // Index 1 is the update; index 0 is the detail GET made when the screen opened.
        StandInBackend.Recorded sent = backend.requests("storestaff/c2").get(1);
        assertEquals("PUT", sent.method);
        assertEquals("张三", JSON.parseObject(sent.body).getString("staffName"));
        // The picked role's id, r1, replaces the loaded r2 in the update.
        assertEquals("r1", JSON.parseObject(sent.body).getString("roleId"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
