/*
 * Drives the role list screen against routed backend answers. It loads two roles and checks how
 * each row shows its description. It checks that the role whose canDelete and canUpdate flags are
 * 0 only answers with toasts, deletes the other role after the confirmation dialog, and then opens
 * the add screen. The single test runs these steps in order because every later step reads rows
 * laid out by the first load.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DldAddRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoleManagementActivityTest extends AppTest {

    /**
     * Two roles in the paged list shape: r1 may be edited and deleted and has a description, while
     * r0 has both flags at 0 and no description key, so its row hides the description field.
     */
    static final String ROLES = "{\"total\":2,\"list\":["
            + "{\"id\":\"r1\",\"name\":\"店长\",\"description\":\"管理门店\",\"canUpdate\":1,\"canDelete\":1},"
            + "{\"id\":\"r0\",\"name\":\"超级管理员\",\"canUpdate\":0,\"canDelete\":0}]}";


    @Test
    public void listsRolesDeletesOneAfterConfirmingAndOpensTheAddScreen() {
        backend.route("store/role", ROLES);
        // Answers the DELETE on r1 with 1.
        backend.route("store/role/r1", "1");
        RoleManagementActivity activity = Robolectric.buildActivity(RoleManagementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Rows are bound only after the list request returns, so the test waits until both are
        // laid out.
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("管理门店", ((TextView) list.getChildAt(0).findViewById(R.id.description_tv)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.description_tv).getVisibility());
        // The first load asks for page one.
        assertTrue(backend.requests("store/role").get(0).query.contains("pageNum=1"));

        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("不可删除角色", ShadowToast.getTextOfLatestToast());
        list.getChildAt(1).findViewById(R.id.role_item_lin).performClick();
        idle();
        assertEquals("不可编辑修改", ShadowToast.getTextOfLatestToast());

        // Counts the list loads so far; the reload after a delete is what the wait below detects.
        int loads = backend.requests("store/role").size();
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除", ((TextView) confirm.findViewById(R.id.ok_tv)).getText().toString());
        confirm.findViewById(R.id.yes_lin).performClick();
        // A successful delete reloads the list, so one more store/role request marks that the
        // delete has been answered before the method is checked.
        waitFor(() -> backend.requests("store/role").size() > loads);
        assertEquals("DELETE", backend.requests("store/role/r1").get(0).method);

        click(activity, R.id.addclerk);
        assertEquals(DldAddRoleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
