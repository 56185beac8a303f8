/*
 * Tests the delivery detail screen, which is opened with an order id, a delivery channel and a
 * parent order id. The detail is fetched on the parent order id path with the channel as a query
 * parameter. The screen's fields are checked once the status text appears. The question and cancel
 * controls then start DoubtActivity and CancelOrderActivity, with extras taken from the loaded
 * detail and from the opening intent.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.hasjhpt.CancelOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpressDetailsActivityTest extends AppTest {

    /**
     * Status 2 with appointType "0"; the nested deliveryOrderAddress supplies the sender line
     * checked below.
     */
    static final String DETAIL = "{\"id\":\"o1\",\"storeId\":\"s1\",\"isMultipleAndNoTakeOrder\":0,\"isComplaint\":0,"
            + "\"thirdPartyOrderNo\":\"T777\",\"orderNo\":\"P001\",\"appointType\":\"0\",\"status\":2,\"statusStr\":\"待取件\","
            + "\"createTime\":\"2026-12-01 10:00\",\"originalPrice\":\"12.00\",\"discountMoney\":\"0.50\",\"discountLastMoney\":\"9.30\","
            + "\"estimateMoney\":\"9.80\",\"estimateMoneyShow\":\"9.80\",\"goodType\":\"餐饮\",\"weight\":\"2\",\"distance\":\"3.2km\","
            + "\"deliverySupplierName\":\"快送A\",\"supportMobile\":\"400-000-0000\",\"supportDate\":\"9:00-21:00\","
            + "\"deliveryOrderAddress\":{\"fromSenderName\":\"王店长\",\"fromMobile\":\"13800000001\",\"fromAddress\":\"文三路1号\","
            + "\"fromAddressDetail\":\"1楼\",\"toReceiverName\":\"李四\",\"toMobile\":\"13900000002\",\"toAddress\":\"江南大道2号\","
            + "\"toAddressDetail\":\"3单元\",\"fromLatitude\":30.27,\"fromLongitude\":120.13,\"toLatitude\":30.20,\"toLongitude\":120.21}}";

    /** Opened from a delivery record: extras id, deliveryChannel and parentOrderId. */
    private ExpressDetailsActivity open() {
        // The path ends with the parent order id po1, not the order id o1.
        backend.route("delivery/order/detail/po1", DETAIL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressDetailsActivity.class)
                .putExtra("id", "o1").putExtra("deliveryChannel", 3).putExtra("parentOrderId", "po1");
        ExpressDetailsActivity activity = Robolectric.buildActivity(ExpressDetailsActivity.class, intent).setup().get();
        // The status text appearing marks the end of the asynchronous load.
        waitFor(() -> "待取件".equals(text(activity, R.id.type_tv)));
        return activity;
    }

    @Test
    public void showsTheDeliveryAndItsQuestionAndCancelScreens() {
        ExpressDetailsActivity activity = open();
        assertEquals("P001", text(activity, R.id.danhao_txt));
        assertEquals("T777", text(activity, R.id.thirdPartyOrderNo_txt));
        // appointType "0" is shown with the immediate-order label.
        assertEquals("立即单", text(activity, R.id.appointType));
        assertEquals("快送A", text(activity, R.id.pingtai_txt));
        // The sender address is joined to its detail with no separator, followed by a newline, the
        // name, four spaces and the phone.
        assertEquals("文三路1号1楼\n王店长    13800000001", text(activity, R.id.fromAddressDetail));
        assertTrue(backend.requests("delivery/order/detail/po1").get(0).query.contains("deliveryChannel=3"));

        // idle runs the click's posted work before the started intent is read.
        activity.findViewById(R.id.doubt_tv).performClick();
        idle();
        Intent doubt = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoubtActivity.class.getName(), doubt.getComponent().getClassName());
        // The question screen gets the supplier's support phone, the third-party number and the
        // order id from the loaded detail.
        assertEquals("400-000-0000", doubt.getStringExtra("phonekefu"));
        assertEquals("T777", doubt.getStringExtra("thirdPartyOrderNo"));
        assertEquals("o1", doubt.getStringExtra("orderId"));

        activity.findViewById(R.id.outto_lin).performClick();
        idle();
        Intent cancel = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        // Cancel gets the order id and the parent order id.
        assertEquals("o1", cancel.getStringExtra("orderId"));
        assertEquals("po1", cancel.getStringExtra("parentOrderId"));
    }
}
