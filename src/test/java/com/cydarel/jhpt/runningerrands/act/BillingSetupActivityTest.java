/*
 * Exercises the dispatch settings screen reached through the "fadan" function code, with the test
 * backend serving one settings object from open/delivery/setting and recording every request. Each
 * test opens the screen through the shared open, which waits for the default weight label as the
 * sign the GET has been bound to the views. The tests then flip a switch or confirm a dialog and
 * check the body of the request that change produces. Switch and remark changes are posted as
 * single-field JSON objects, and the screen reloads after a save, so a switch returns to whatever
 * the server still holds. The out-of-range distance is instead sent as a PUT to its own endpoint,
 * and the strategy rows pass the settings id on to the next screen.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import backend.StandInBackend;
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

@RunWith(RobolectricTestRunner.class)
public class BillingSetupActivityTest extends DispatchTest {

    /**
     * Settings in the server's shape; the tests depend on id 5 (passed on as deliverySettingId),
     * autoSendLeadTime 15 (the lead-time label), orderDefaultWeight "2" (the "2KG" open waits
     * for), distance "5" (the prefilled distance dialog), orderPlatformNumber 0 and an empty
     * orderRemarks. Flags are 0/1 numbers, while several durations are strings.
     */
    static final String SETTINGS = "{\"id\":5,\"autoCall\":1,\"dueAutoCall\":0,\"autoResend\":0,\"autoCallType\":\"2\","
            + "\"autoSendLeadTime\":15,\"callIntervalSecond\":60,\"autoBillTime\":\"10\",\"autoReceive\":1,"
            + "\"orderRemarks\":\"\",\"autoTip\":1,\"dispatchNearby\":0,\"dispatchNearbyCheckStock\":1,"
            + "\"dispatchNearbyOnlyCity\":0,\"orderDefaultWeight\":\"2\",\"orderPlatformNumber\":0,"
            + "\"privacyDelivery\":0,\"distanceReissue\":0,\"distance\":\"5\",\"autoAppointmentDelivery\":0,"
            + "\"insuredActualAmount\":0,\"noTakeResend\":0,\"noTakeTime\":\"10\",\"selfDeliveryAutoComplete\":0,"
            + "\"selfDeliveryAutoCompleteTime\":\"30\",\"exceptionAutoComplete\":0,\"exceptionAutoCompleteTime\":\"2\","
            + "\"mergeOrderReminder\":0,\"expressDeliveryPrompt\":0,\"oneClickOrder\":0,\"showPreOrder\":0,"
            + "\"useTakeawayProductWeight\":0,\"didiPickUp\":0,\"autoSelfDelivery\":0,\"autoSelfDeliveryTime\":\"5\","
            + "\"expressDeliveryDistance\":\"3\",\"goodsReplaceList\":\"[]\","
            + "\"insuranceConfig\":[{\"title\":\"保价说明\",\"content\":\"按实际金额赔付\"}]}";

    /** The function code "fadan" opens the dispatch settings. */
    private BillingSetupActivity open() {
        return open(SETTINGS);
    }

    /**
     * Serves the given settings and routes through "fadan" like the app's menu. Every assertion
     * depends on the asynchronous load, so the helper waits for the weight label. Any caller that
     * edits SETTINGS must keep orderDefaultWeight at "2", or this wait will not be met.
     */
    private BillingSetupActivity open(String settings) {
        backend.route("open/delivery/setting", settings);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("fadan", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        BillingSetupActivity activity = Robolectric.buildActivity(BillingSetupActivity.class, intent).setup().get();
        TextView weight = activity.findViewById(R.id.zl_tv);
        waitFor(() -> "2KG".equals(weight.getText().toString()));
        return activity;
    }

    @Test
    public void showsTheSettingsSendsASwitchAndOpensTheChosenStrategy() {
        BillingSetupActivity activity = open();
        assertTrue(((Switch) activity.findViewById(R.id.automatic_sw)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.isautomatic_switch)).isChecked());
        assertEquals("已开启", ((TextView) activity.findViewById(R.id.autoTip_tv)).getText().toString());
        assertEquals("去设置", ((TextView) activity.findViewById(R.id.isSetDefaultRemark_tv)).getText().toString());
        // autoSendLeadTime 15 is rendered as "15 minutes before the system-suggested time".
        assertEquals("系统建议时间前15分钟", ((TextView) activity.findViewById(R.id.autoSendLeadTime_tv)).getText().toString());

        Switch platformNumber = activity.findViewById(R.id.orderPlatformNumber_sw);
        // orderPlatformNumber is 0 in the served settings, so pressing the switch turns it on and
        // the POST carries exactly {"orderPlatformNumber":1}.
        press(platformNumber);
        waitFor(() -> backend.requests("open/delivery/setting").stream().anyMatch(r -> r.method.equals("POST")));
        StandInBackend.Recorded post = backend.requests("open/delivery/setting").stream()
                .filter(r -> r.method.equals("POST")).findFirst().get();
        assertEquals("{\"orderPlatformNumber\":1}", post.body);
        // Saves must carry the session token as their authorization, here token-1.
        assertEquals("token-1", post.authorization);
        // The reload after the save shows what the server holds again.
        waitFor(() -> !platformNumber.isChecked());

        // Three strategy rows; picking the third and confirming the dialog opens
        // NewAutomatic2Activity with autoCallType "3", even though the stored value is "2", and
        // with the settings id 5 as an int extra.
        RecyclerView tactics = activity.findViewById(R.id.tactics_recy);
        assertEquals(3, tactics.getChildCount());
        click(tactics.getChildAt(2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAutomatic2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("autoCallType"));
        assertEquals(5, next.getIntExtra("deliverySettingId", 0));
    }

    @Test
    public void theInsuredSwitchShowsTheStoredStatusAndSendsItsChange() {
        // The switch is read from insuredstatus (lowercase s) while the change is sent as
        // insuredStatus. Both new fields are spliced in right after insuredActualAmount so the
        // rest of SETTINGS stays intact. The stored 1 shows as checked, and pressing the switch
        // sends 0.
        BillingSetupActivity activity = open(SETTINGS.replace("\"insuredActualAmount\":0,",
                "\"insuredActualAmount\":0,\"insuredPrice\":\"200\",\"insuredstatus\":1,"));
        Switch insured = activity.findViewById(R.id.insuredStatus_sw);
        assertTrue(insured.isChecked());
        press(insured);
        waitFor(() -> backend.requests("open/delivery/setting").stream().anyMatch(r -> r.method.equals("POST")));
        assertTrue(backend.requests("open/delivery/setting").stream()
                .anyMatch(r -> "{\"insuredStatus\":0}".equals(r.body)));
    }

    @Test
    public void settingsWithoutTheReissueAndAppointmentFlagsShowThemOff() {
        // Removing both keys checks that an absent flag is shown as off, and that the load still
        // completes, since open waits for the weight label.
        BillingSetupActivity activity = open(SETTINGS.replace("\"distanceReissue\":0,", "")
                .replace("\"autoAppointmentDelivery\":0,", ""));
        assertFalse(((Switch) activity.findViewById(R.id.overreach_sw)).isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.kdyyd_sw)).isChecked());
    }

    @Test
    public void aRemarkOverFiftyCharactersIsRefused() {
        BillingSetupActivity activity = open();
        click(activity.findViewById(R.id.setDefaultRemark_rel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText remark = dialog.findViewById(R.id.inputRemark);
        // Builds 51 copies of one character, just over fifty, which is refused with a toast while
        // the remark dialog stays open.
        remark.setText(new String(new char[51]).replace('\0', '字'));
        click(dialog.findViewById(R.id.confirm_tv));
        assertEquals("备注信息内容过长", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A short remark is accepted: it is posted as the only field, orderRemarks, and the dialog
        // closes.
        remark.setText("放门口");
        click(dialog.findViewById(R.id.confirm_tv));
        waitFor(() -> backend.requests("open/delivery/setting").stream().anyMatch(r -> r.method.equals("POST")));
        assertTrue(backend.requests("open/delivery/setting").stream()
                .anyMatch(r -> "{\"orderRemarks\":\"放门口\"}".equals(r.body)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theOutOfRangeDistanceGoesToItsOwnEndpoint() {
        // The distance endpoint answers with JSON null; only the outgoing request is checked.
        backend.route("delivery/setting/distance/update", "null");
        BillingSetupActivity activity = open();
        // The tips label opens the distance dialog, prefilled with the stored distance 5; typing 8
        // and confirming sends the change.
        click(activity.findViewById(R.id.tips_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText value = dialog.findViewById(R.id.time_edit);
        assertEquals("5", value.getText().toString());
        value.setText("8");
        click(dialog.findViewById(R.id.ok_tv));
        waitFor(() -> backend.requests("delivery/setting/distance/update").size() == 1);
        StandInBackend.Recorded put = backend.requests("delivery/setting/distance/update").get(0);
        assertEquals("PUT", put.method);
        // The PUT carries the settings id as the number 5 and the distance as the string "8".
        assertTrue(put.body, put.body.contains("\"deliverySettingId\":5") && put.body.contains("\"distance\":\"8\""));
    }
}
