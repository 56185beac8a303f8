/*
 * Drives the agent's team screens under Robolectric: each test routes canned JSON answers for the
 * paths a screen asks for, builds the activity, taps its views, and then checks both the text
 * shown and the requests the backend recorded (method, body, authorization). The promoter tests
 * reach the list through openStaff, which opens it with the Intent that JumpruleUtil produces for
 * the code "yggl", so the routing rule is covered along with the screen. Each route has to be
 * registered before the activity that requests it is set up, and the tests read back only the
 * requests made after that point.
 */
package com.cydarel.jhpt.agency.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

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

/** The agent's team: administration menu, promoters (function code "yggl") and roles. */
@RunWith(RobolectricTestRunner.class)
public class AgentTeamTest extends AppTest {

    /**
     * One promoter with giveawayType 1, amount "2.50" and splitPercentage "0". The edit test
     * expects this to open in amount mode, with the field showing the amount and not the
     * percentage.
     */
    private static final String STAFF = "{\"list\":[{\"id\":\"p1\",\"staffName\":\"张三\",\"loginPhone\":\"13900000001\","
            + "\"promotionCode\":\"AB12\",\"roleName\":\"推广员\",\"giveawayType\":1,\"amount\":\"2.50\",\"splitPercentage\":\"0\"}]}";
    /**
     * r1 has canDelete 0 and a description, while r2 has canDelete 1 and no description. The role
     * test relies on this order: row 0 is refused and row 1 hides its description.
     */
    private static final String ROLES = "{\"list\":[{\"id\":\"r1\",\"name\":\"推广员\",\"description\":\"负责推广\",\"canUpdate\":1,\"canDelete\":0},"
            + "{\"id\":\"r2\",\"name\":\"主管\",\"canUpdate\":1,\"canDelete\":1}]}";

    /**
     * A bare Activity used only as the source of a jump. It is replaced on every call to jump.
     */
    private Activity host;

    /**
     * Builds a fresh host on each call, so the queue of started activities holds only what this
     * rule started. The result is null when the rule starts nothing, which the non-administrator
     * test asserts.
     */
    private Intent jump(String code) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule(code, "");
        return shadowOf(host).getNextStartedActivity();
    }

    private DldClerkMgtActivity openStaff() {
        // Without "1" here the "yggl" rule is refused and no Intent comes back (see
        // aStaffMemberWhoIsNotTheAdministratorCannotOpenThePromoters).
        MainApplication.mSpUtils.putString("isMain", "1");
        // Routed before the build so that the list request made during setup gets this single-row
        // answer.
        backend.route("pt/agent/staff", STAFF);
        // Uses the Intent the rule produced, so the screen starts with whatever extras
        // JumpruleUtil put on it.
        DldClerkMgtActivity activity = Robolectric.buildActivity(DldClerkMgtActivity.class, jump("yggl")).setup().get();
        RecyclerView list = activity.findViewById(R.id.clerk_recy);
        // Returns only once the single staff row is bound, because callers read it with
        // getChildAt(0).
        waitFor(() -> list.getChildCount() == 1);
        return activity;
    }

    @Test
    public void administrationMenuOpensPromotersAndRoles() {
        DldAdministrationActivity activity = Robolectric.buildActivity(DldAdministrationActivity.class).setup().get();
        assertEquals("团队管理", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // getNextStartedActivity takes each started Intent off the queue, so the second check sees
        // the role screen and not the promoter screen again.
        activity.findViewById(R.id.clerkmgt_lin).performClick();
        idle();
        assertEquals(DldClerkMgtActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.role_lin).performClick();
        idle();
        assertEquals(DldRoleManagementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promoterListOpensAPromoterAndSavesItsShareAsAnAmount() {
        DldClerkMgtActivity activity = openStaff();
        RecyclerView list = activity.findViewById(R.id.clerk_recy);
        assertEquals("展业团队管理", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("张三", text(list.getChildAt(0), R.id.staffName));
        assertTrue(text(list.getChildAt(0), R.id.promotionCode_tv).contains("AB12"));
        // The staff list request must carry "token-1" as its authorization.
        assertEquals("token-1", backend.requests("pt/agent/staff").get(0).authorization);

        list.getChildAt(0).findViewById(R.id.slide_itemView).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(DldClerkAddedActivity.class.getName(), edit.getComponent().getClassName());

        // Both routes are set before the edit screen is set up: the role list it loads, and the
        // answer to the update.
        backend.route("store/role/select", "[{\"id\":\"r1\",\"name\":\"推广员\"}]");
        backend.route("pt/agent/staff/updateNew", "1");
        DldClerkAddedActivity added = Robolectric.buildActivity(DldClerkAddedActivity.class, edit).setup().get();
        assertEquals("修改员工", text(added.getWindow().getDecorView(), R.id.tv_title));
        // giveawayType 1 puts the form in amount mode: the unit reads 元, radiobutton2 is checked,
        // and the field holds amount "2.50" rather than splitPercentage "0".
        assertEquals("元", text(added.getWindow().getDecorView(), R.id.unit_tv));
        assertTrue(((RadioButton) added.findViewById(R.id.radiobutton2)).isChecked());
        EditText share = added.findViewById(R.id.splitPercentage_tv);
        assertEquals("2.50", share.getText().toString());

        // Saving "3" in amount mode must send a PUT with amount "3", keep giveawayType 1 and id
        // p1, and leave splitPercentage out of the body entirely.
        share.setText("3");
        added.findViewById(R.id.baocun).performClick();
        waitFor(() -> backend.requests("pt/agent/staff/updateNew").size() == 1);
        StandInBackend.Recorded put = backend.requests("pt/agent/staff/updateNew").get(0);
        assertEquals("PUT", put.method);
        assertTrue(put.body, put.body.contains("\"amount\":\"3\"") && put.body.contains("\"giveawayType\":1")
                && put.body.contains("\"id\":\"p1\"") && !put.body.contains("splitPercentage"));
        // A successful update closes the edit screen.
        waitFor(added::isFinishing);
    }

    @Test
    public void deletingAPromoterAsksFirstThenDeletesIt() {
        DldClerkMgtActivity activity = openStaff();
        RecyclerView list = activity.findViewById(R.id.clerk_recy);
        // Tapping delete only shows a confirmation; no request is sent until yes_lin is tapped.
        list.getChildAt(0).findViewById(R.id.shixiao).performClick();
        idle();
        assertEquals("是否将该账号删除？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tips_txt));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin).performClick();
        // The id p1 is part of the delete path.
        waitFor(() -> backend.requests("pt/agent/staff/p1").size() == 1);
        assertEquals("DELETE", backend.requests("pt/agent/staff/p1").get(0).method);
    }

    @Test
    public void addingAPromoterNeedsANameAndAShareUpTo100Percent() {
        DldClerkMgtActivity mgt = openStaff();
        mgt.findViewById(R.id.addclerk).performClick();
        Intent add = shadowOf(mgt).getNextStartedActivity();
        // Routes an empty role list for the add screen's setup.
        backend.route("store/role/select", "[]");
        DldClerkAddedActivity activity = Robolectric.buildActivity(DldClerkAddedActivity.class, add).setup().get();
        assertEquals("新增员工", text(activity.getWindow().getDecorView(), R.id.tv_title));

        // Saving an empty form stops at a toast asking for the name.
        activity.findViewById(R.id.baocun).performClick();
        assertEquals("请输入员工名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.staffname)).setText("李四");
        ((EditText) activity.findViewById(R.id.loginphone)).setText("13900000002");
        ((EditText) activity.findViewById(R.id.splitPercentage_tv)).setText("150");
        idle();
        activity.findViewById(R.id.baocun).performClick();
        // 150 is outside the allowed 0 to 100 range, so the save is refused with a toast.
        assertEquals("分成比例不可小于0，大于100", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.splitPercentage_tv)).setText("50");
        idle();
        activity.findViewById(R.id.baocun).performClick();
        // The same path already holds the GET from openStaff, so the POST is at least the second
        // request. The check reads the last request.
        waitFor(() -> backend.requests("pt/agent/staff").size() >= 2
                && "POST".equals(backend.requests("pt/agent/staff").get(backend.requests("pt/agent/staff").size() - 1).method));
        String body = backend.requests("pt/agent/staff").get(backend.requests("pt/agent/staff").size() - 1).body;
        // No radio button was tapped, so the form stays in percentage mode and sends
        // splitPercentage "50".
        assertTrue(body, body.contains("\"staffName\":\"李四\"") && body.contains("\"loginPhone\":\"13900000002\"")
                && body.contains("\"splitPercentage\":\"50\""));
    }

    @Test
    public void addingAPromoterWithAnAmountSendsItAsAnAmount() {
        DldClerkMgtActivity mgt = openStaff();
        mgt.findViewById(R.id.addclerk).performClick();
        backend.route("store/role/select", "[]");
        DldClerkAddedActivity activity = Robolectric.buildActivity(DldClerkAddedActivity.class,
                shadowOf(mgt).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.staffname)).setText("李四");
        ((EditText) activity.findViewById(R.id.loginphone)).setText("13900000002");
        // radiobutton2 switches the form to amount mode. The body then carries giveawayType 1 and
        // amount "2.5", and no splitPercentage.
        activity.findViewById(R.id.radiobutton2).performClick();
        ((EditText) activity.findViewById(R.id.splitPercentage_tv)).setText("2.5");
        idle();
        activity.findViewById(R.id.baocun).performClick();
        waitFor(() -> "POST".equals(backend.requests("pt/agent/staff").get(backend.requests("pt/agent/staff").size() - 1).method));
        String body = backend.requests("pt/agent/staff").get(backend.requests("pt/agent/staff").size() - 1).body;
        assertTrue(body, body.contains("\"giveawayType\":1") && body.contains("\"amount\":\"2.5\"")
                && !body.contains("splitPercentage"));
    }

    @Test
    public void aStaffMemberWhoIsNotTheAdministratorCannotOpenThePromoters() {
        // With isMain "0" the rule starts nothing and shows a toast instead.
        MainApplication.mSpUtils.putString("isMain", "0");
        assertNull(jump("yggl"));
        assertEquals("非管理员不可点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleListRefusesAFixedRoleAndDeletesAnotherAfterConfirming() {
        backend.route("store/role", ROLES);
        DldRoleManagementActivity activity = Robolectric.buildActivity(DldRoleManagementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("推广员", text(list.getChildAt(0), R.id.name_tv));
        assertEquals("负责推广", text(list.getChildAt(0), R.id.description_tv));
        // r2 has no description, so its description view is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.description_tv).getVisibility());

        // r1 has canDelete 0, so the tap ends in a toast and no dialog appears.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertEquals("不可删除角色", ShadowToast.getTextOfLatestToast());

        // r2 can be deleted: the tap asks for confirmation, then sends a DELETE to a path that
        // contains its id.
        backend.route("store/role/r2", "null");
        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin).performClick();
        waitFor(() -> backend.requests("store/role/r2").size() == 1);
        assertEquals("DELETE", backend.requests("store/role/r2").get(0).method);
    }
}
