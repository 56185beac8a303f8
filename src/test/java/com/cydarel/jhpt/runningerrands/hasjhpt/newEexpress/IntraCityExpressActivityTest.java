/*
 * Tests IntraCityExpressActivity, which prices and places a delivery from a stored sender to a
 * chosen receiver, against routed address, supplier, billing, coupon and wallet answers.
 * pricedForAReceiver opens the screen, returns a receiver through ReceivingActivity's result and
 * waits for the first billing request; five tests start from it. The tests then check pick-up
 * times in later billing bodies, coupon pricing and its removal, the order body, a guard toast,
 * back navigation and the network receiver registration.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.CycleWheelViewHous;
import com.cydarel.jhpt.runningerrands.act.PersonalCenterActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.ReceivingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntraCityExpressActivityTest extends AppTest {

    /**
     * One sender, whose shopAddress and shopAddressDetail joined give the address text waited for
     * below, and whose id a1 must come back as deliveryShopId in billing.
     */
    static final String SENDERS = "[{\"id\":\"a1\",\"shopId\":\"p1\",\"shopName\":\"文三路店\",\"shopAddress\":\"杭州市西湖区文三路1号\","
            + "\"shopAddressDetail\":\"1楼\",\"contactName\":\"王店长\",\"contactPhone\":\"13800000001\",\"cityName\":\"杭州市\"}]";

    @Before
    public void session() {
        MainApplication.mSpUtils.putString("tenantId", "t1");
        MainApplication.mSpUtils.putString("id", "1234567890123456789");
        backend.route("delivery/address", SENDERS);
        backend.route("delivery/address/supplier/-1", "[{\"deliveryCode\":1,\"deliveryChannelName\":\"快送A\","
                + "\"deliveryShowDiscount\":\"8.5折起\",\"deliveryExplain\":\"30分钟达\"}]");
        // Billing prices the one supplier at estimateMoney 9.8, shown as ¥9.8. discountMoney 0.50
        // later adds to the coupon saving in the discount details.
        backend.route("delivery/order/billing", "[{\"deliveryCode\":1,\"deliveryChannelName\":\"快送A\",\"estimateMoney\":\"9.8\","
                + "\"discountMoney\":\"0.50\",\"originalMoney\":\"12.00\",\"randomAmountType\":0,\"deliveryType\":1,\"status\":1,"
                + "\"isSupportInsurance\":0,\"isAssign\":0,\"distance\":\"3.2km\"}]");
        backend.route("sys/coupon/store/delivery/count", "{\"totalCount\":0}");
        backend.route("sys/coupon/store/delivery", "{\"available\":[],\"unavailable\":[]}");
    }

    @Test
    public void showsTheSenderThenPricesTheChosenReceiver() {
        IntraCityExpressActivity activity = Robolectric.buildActivity(IntraCityExpressActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.worecord_recy);
        // Both the sender address and one supplier row must be present. The address is shopAddress
        // followed by shopAddressDetail with no separator.
        waitFor(() -> "杭州市西湖区文三路1号1楼".equals(text(activity, R.id.shopAddress)) && list.getChildCount() == 1);
        assertEquals("王店长  13800000001", text(activity, R.id.contactInfo));
        assertEquals("快送A", ((TextView) list.getChildAt(0).findViewById(R.id.kd_name)).getText().toString());

        activity.findViewById(R.id.receiving_lin).performClick();

        idle();
        // The receiving_lin click must start ReceivingActivity for a result; answering that
        // request feeds the receiver back.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ReceivingActivity.class.getName(), asked.intent.getComponent().getClassName());
        // codedContent is comma-separated: name, phone, address, detail, two numbers and the city.
        // The screen shows the name and phone joined by a space and then reprices.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("codedContent", "李四,13900000002,杭州市滨江区江南大道2号,3单元,120.21,30.20,杭州市"));
        waitFor(() -> "¥9.8".equals(text(activity, R.id.estimate_txt)));

        assertEquals("李四 13900000002", text(activity, R.id.consigneeinfo_tv));
        assertEquals("已选1个运力", text(activity, R.id.transportnum_tv));
        StandInBackend.Recorded priced = backend.requests("delivery/order/billing").get(0);
        assertTrue(priced.body, priced.body.contains("\"deliveryShopId\":\"a1\""));
        assertTrue(priced.body, priced.body.contains("\"toReceiverName\":\"李四\""));
    }

    private IntraCityExpressActivity pricedForAReceiver() {
        IntraCityExpressActivity activity = Robolectric.buildActivity(IntraCityExpressActivity.class).setup().get();
        waitFor(() -> "杭州市西湖区文三路1号1楼".equals(text(activity, R.id.shopAddress)));
        activity.findViewById(R.id.receiving_lin).performClick();
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "李四,13900000002,杭州市滨江区江南大道2号,3单元,120.21,30.20,杭州市"));
        waitFor(() -> backend.requests("delivery/order/billing").size() == 1);
        return activity;
    }

    @Test
    public void aPickUpTimeTomorrowIsSentWithThePrices() {
        IntraCityExpressActivity activity = pricedForAReceiver();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The date is formatted the same way the request writes appointmentDate.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());

        // Tomorrow with the hour wheel left on its first row is 01:00.
        activity.findViewById(R.id.pickup_txt).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each wheel starts with two blank rows, so the label at index i is at row i + 2.
        ((CycleWheelViewHous) picker.findViewById(R.id.dayCw)).performItemClick(null, 1 + 2, 1 + 2);
        picker.findViewById(R.id.nextbtn_lin).performClick();
        waitFor(() -> backend.requests("delivery/order/billing").size() == 2);
        String body = backend.requests("delivery/order/billing").get(1).body;
        assertTrue(body, body.contains("\"appointType\":1") && body.contains("\"appointmentDate\":\"" + day + " 01:00\""));

        activity.findViewById(R.id.pickup_txt).performClick();
        idle();
        picker = ShadowDialog.getLatestDialog();
        ((CycleWheelViewHous) picker.findViewById(R.id.housCy)).performItemClick(null, 8 + 2, 8 + 2);
        picker.findViewById(R.id.nextbtn_lin).performClick();
        waitFor(() -> backend.requests("delivery/order/billing").size() == 3);

        // The day chosen on the first opening is kept, so the second opening changes only the
        // hour.
        assertEquals("明天 09:00", text(activity, R.id.pickup));
        body = backend.requests("delivery/order/billing").get(2).body;
        assertTrue(body, body.contains("\"appointType\":1") && body.contains("\"appointmentDate\":\"" + day + " 09:00\""));
    }

    @Test
    public void cargoNeedsAReceiverFirstAndTheBackButtonOpensThePersonalCentre() {
        IntraCityExpressActivity activity = Robolectric.buildActivity(IntraCityExpressActivity.class).setup().get();
        idle();
        // The screen asks for its permissions when it opens.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
        activity.findViewById(R.id.cargoinfo_rel).performClick();
        idle();
        assertEquals("请选择收货人后，再修改货物信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.iv_back).performClick();

        idle();
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anHourPickedForTomorrowFallsBackWhenTodayIsChosenAgain() {
        IntraCityExpressActivity activity = pricedForAReceiver();
        activity.findViewById(R.id.pickup_txt).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        CycleWheelViewHous days = picker.findViewById(R.id.dayCw);
        days.performItemClick(null, 1 + 2, 1 + 2);
        // 23:00 tomorrow is the last of 23 hours; today's list is shorter from 01:00 on.
        ((CycleWheelViewHous) picker.findViewById(R.id.housCy)).performItemClick(null, 22 + 2, 22 + 2);
        // Row 2 is day label 0, taking the choice back to today while hour index 22 is still
        // selected.
        days.performItemClick(null, 2, 2);
        picker.findViewById(R.id.nextbtn_lin).performClick();
        idle();

        // From 01:00 on, today's list has no index 22, so the choice falls back to immediate
        // pick-up. Before 01:00, 23:00 still exists today.
        boolean shorter = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 1;
        assertEquals(shorter ? "今天 立即取件" : "今天 23:00", text(activity, R.id.pickup));
    }

    @Test
    public void aPercentageCouponShowsItsSavingAndDroppingItRestoresThePrice() {
        backend.route("sys/coupon/store/delivery", "{\"available\":[{\"id\":\"c1\",\"name\":\"八折券\",\"type\":2,"
                + "\"discount\":\"8\"}],\"unavailable\":[]}");
        IntraCityExpressActivity activity = pricedForAReceiver();
        // Coupon c1 has type 2 and discount 8, so the price is 9.8 × 0.8 = 7.84.
        waitFor(() -> "¥7.84".equals(text(activity, R.id.estimate_txt)));

        activity.findViewById(R.id.discountdetails_tv).performClick();
        idle();
        Dialog details = ShadowDialog.getLatestDialog();
        // The coupon saves 9.8 − 7.84 = 1.96, and adding the billing discountMoney of 0.50 gives
        // the total of 2.46.
        assertEquals("1.96", ((TextView) details.findViewById(R.id.jianmiantxt)).getText().toString());
        assertEquals("2.46", ((TextView) details.findViewById(R.id.totaloffers_tv)).getText().toString());
        details.dismiss();

        activity.findViewById(R.id.quan_rel).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.coupon_recy) != null);
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.coupon_recy);
        // The list is measured and laid out by hand at 1080 by 1920 so that position 0 has a child
        // view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Clicking the coupon that is already applied, then confirming, drops it, so the price
        // returns to the billing estimate.
        list.getChildAt(0).findViewById(R.id.coupon_lin).performClick();
        coupons.findViewById(R.id.ok_tv).performClick();
        idle();
        assertEquals("¥9.8", text(activity, R.id.estimate_txt));
    }

    @Test
    public void withOnlyWeChatToPayTheCouponPriceIsSent() {
        backend.route("sys/coupon/store/delivery", "{\"available\":[{\"id\":\"c1\",\"name\":\"八折券\",\"type\":2,"
                + "\"discount\":\"8\"}],\"unavailable\":[]}");
        // A wallet authorisation of false and a usable balance of 0 leave the wallet unavailable
        // for this payment.
        backend.route("wallet/store/author", "false");
        backend.route("wallet/balance", "{\"usableAmt\":\"0\"}");
        IntraCityExpressActivity activity = pricedForAReceiver();
        waitFor(() -> "¥7.84".equals(text(activity, R.id.estimate_txt)));

        activity.findViewById(R.id.payment_tv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pay_ok_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_ok_tv).performClick();
        waitFor(() -> backend.requests("delivery/order").size() == 1);

        String body = backend.requests("delivery/order").get(0).body;
        // higPrice must be the coupon price 7.84, not the 9.8 estimate.
        assertTrue(body, body.contains("\"higPrice\":\"7.84\""));
    }

    @Test
    public void confirmingTheCouponListWithNoCouponKeepsThePrice() {
        IntraCityExpressActivity activity = pricedForAReceiver();
        waitFor(() -> "¥9.8".equals(text(activity, R.id.estimate_txt)));
        activity.findViewById(R.id.quan_rel).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.coupon_recy) != null);
        // The default coupon route has an empty available list, so confirming selects nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        idle();
        assertEquals("¥9.8", text(activity, R.id.estimate_txt));
    }

    @Test
    public void theNetworkReceiverIsReleasedWhenTheScreenPauses() {
        org.robolectric.android.controller.ActivityController<IntraCityExpressActivity> screen =
                Robolectric.buildActivity(IntraCityExpressActivity.class).setup();
        // After setup and two more pause/resume cycles, exactly one MyReceiver registration for
        // CONNECTIVITY_CHANGE must remain. Each pause therefore has to release what the next
        // resume registers.
        screen.pause().resume().pause().resume();
        long receivers = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE")
                        && r.broadcastReceiver instanceof com.cydarel.jhpt.push.MyReceiver).count();
        assertEquals(1, receivers);
    }
}
