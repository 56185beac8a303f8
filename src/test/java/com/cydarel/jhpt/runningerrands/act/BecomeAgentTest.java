/*
 * Drives the city service provider application screen with Robolectric, while the test backend
 * answers the area tree and the agent endpoint with canned JSON and records each request. Screens
 * are reached as the app reaches them: JumpruleUtil resolves a function code on a bare host
 * activity, and the target is built from the intent that host started. The rejected case checks
 * that fields are filled from the stored application and that a submit without an invitation code
 * is refused. It then checks that the resubmission POST carries the city confirmed in the picker
 * dialog. The pending case checks that the submit button is locked.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming a city service provider: function code "dls", and "otherBtn" whose first row opens it. */
@RunWith(RobolectricTestRunner.class)
public class BecomeAgentTest extends AppTest {

    /**
     * Area tree the city picker is built from: a single province, id 33, holding cities 3301 and
     * 3302, each with an empty childs array so the tree stops at city level.
     */
    private static final String AREAS = "[{\"areaId\":\"33\",\"areaName\":\"浙江省\",\"childs\":[{\"areaId\":\"3301\",\"areaName\":\"杭州市\",\"childs\":[]},"
            + "{\"areaId\":\"3302\",\"areaName\":\"宁波市\",\"childs\":[]}]}]";

    /**
     * Resolves a function code the way the app's menus do and takes the started intent back from
     * the host's shadow, so the target activity gets exactly the extras the real route supplies;
     * the second Jumprule argument is passed empty.
     */
    private Intent jump(String code) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule(code, "");
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Serves the area tree and the given stored application, then opens the screen through the
     * "dls" route; the application JSON is the only thing that differs between tests.
     */
    private BecomeAgentActivity open(String application) {
        backend.route("basic/area/tree", AREAS);
        backend.route("pt/agent", application);
        BecomeAgentActivity activity = Robolectric.buildActivity(BecomeAgentActivity.class, jump("dls")).setup().get();
        // Both loads are asynchronous, so assertions wait until each endpoint has been requested
        // exactly once; asserting straight after setup could see empty fields.
        waitFor(() -> backend.requests("basic/area/tree").size() == 1 && backend.requests("pt/agent").size() == 1);
        idle();
        return activity;
    }

    @Test
    public void aRejectedApplicationShowsWhyAndIsSentAgainWithTheChosenCity() {
        // approvalStatus 2 with a note is the rejected case: the note is shown after a "rejection
        // reason:" prefix and the submit button stays enabled for a resubmission.
        BecomeAgentActivity activity = open("{\"name\":\"王五\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"provinceId\":\"33\","
                + "\"cityId\":\"3301\",\"approvalStatus\":2,\"note\":\"资料不全\"}");
        assertEquals("申请城市服务商", text(activity, R.id.tv_title));
        assertEquals("王五", text(activity, R.id.agency_name_ed));
        assertEquals("浙江省杭州市", text(activity, R.id.area_tv));
        assertEquals("驳回原因：资料不全", text(activity, R.id.reject_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reject_tv).getVisibility());
        assertTrue(activity.findViewById(R.id.ok_tv).isEnabled());

        // The invitation code is still empty, so the click is refused with a toast; no request is
        // made, which is why the later POST is found at index 1.
        activity.findViewById(R.id.ok_tv).performClick();
        idle();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.address_tv).performClick();
        idle();
        // The picker is the latest dialog, and its confirm button is found by its text within the
        // dialog's decor view.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "确定");
        assertEquals("浙江省杭州市", text(activity, R.id.area_tv));

        ((EditText) activity.findViewById(R.id.salerPromotionCode_edit)).setText("ABC123");
        activity.findViewById(R.id.ok_tv).performClick();
        // Index 0 is the initial GET of the application, so the resubmission must be the second
        // recorded request and must be a POST.
        waitFor(() -> backend.requests("pt/agent").size() >= 2 && "POST".equals(backend.requests("pt/agent").get(1).method));
        String body = backend.requests("pt/agent").get(1).body;
        // Checked by substring, so field order and any extra fields in the body do not affect the
        // result; the body is passed as the failure message.
        assertTrue(body, body.contains("\"cityId\":\"3301\"") && body.contains("\"provinceId\":\"33\"")
                && body.contains("\"name\":\"王五\"") && body.contains("\"salerPromotionCode\":\"ABC123\""));
        // Success is reported in a dialog's tips text (submitted, reviewed within one working day)
        // rather than in a toast.
        waitFor(() -> "已提交申请，一个工作日内审核".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_tv)).getText().toString()));
    }

    @Test
    public void aPendingApplicationCannotBeSentAgain() {
        // approvalStatus 0 is the pending case: the button reads "already submitted" and is
        // disabled, and the salesperson's name and mobile are joined with a hyphen into the code
        // field's hint while its text stays empty.
        BecomeAgentActivity activity = open("{\"name\":\"王五\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"provinceId\":\"33\","
                + "\"cityId\":\"3301\",\"approvalStatus\":0,\"salerName\":\"李经理\",\"salerMobile\":\"13700000000\"}");
        assertEquals("已提交申请", text(activity, R.id.ok_tv));
        assertFalse(activity.findViewById(R.id.ok_tv).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.reject_tv).getVisibility());
        EditText code = activity.findViewById(R.id.salerPromotionCode_edit);
        assertEquals("李经理-13700000000", code.getHint().toString());
        assertEquals("", code.getText().toString());
    }

    @Test
    public void otherFunctionsOpenTheApplicationAndClearTheCache() {
        // "otherBtn" opens the other-functions screen; its city row launches the application
        // screen, and the clear-cache row reports completion with a toast.
        OtherBtnActivity activity = Robolectric.buildActivity(OtherBtnActivity.class, jump("otherBtn")).setup().get();
        assertEquals("其他功能", text(activity, R.id.tv_title));
        activity.findViewById(R.id.rly_citybd).performClick();
        idle();
        assertEquals(BecomeAgentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rly_clearcache).performClick();
        idle();
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
    }
}
