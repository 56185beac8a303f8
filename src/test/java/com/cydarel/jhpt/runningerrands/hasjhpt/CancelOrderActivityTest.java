/*
 * Builds CancelOrderActivity with the extras a delivery's details pass, routes the cancel reasons
 * and the fee message, and waits until both are rendered before each test acts. One test submits
 * with the default reason and checks the request body. The other chooses the second reason without
 * typing any text and checks that no cancel request is sent and the screen stays open.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderActivityTest extends AppTest {

    /** Opened from a delivery's details, as its cancel button does. */
    private CancelOrderActivity open() {
        // Two reasons are routed. The first one, NO_NEED, is what a submit without any choice
        // sends.
        backend.route("delivery/order/cancel/type", "[{\"type\":\"NO_NEED\",\"desc\":\"不需要了\"},{\"type\":\"OTHER\",\"desc\":\"其他\"}]");
        backend.route("delivery/order/cancel/message", "{\"price\":0,\"message\":\"当前取消不扣费\"}");
        // Only thirdPartyOrderNo, orderId and parentOrderId are checked in these tests; the
        // remaining extras only complete the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOrderActivity.class)
                .putExtra("orderId", "o1").putExtra("orderNo", "P001").putExtra("phonekefu", "400-000-0000")
                .putExtra("isComplaint", 0).putExtra("deliveryChannel", 3).putExtra("thirdPartyOrderNo", "T777")
                .putExtra("parentOrderId", "po1").putExtra("isMultipleAndNoTakeOrder", 0);
        CancelOrderActivity activity = Robolectric.buildActivity(CancelOrderActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.worecord_recy);
        // The wait covers both requests, the two reason rows and the fee tip, so neither reply can
        // land after a test has started acting.
        waitFor(() -> types.getChildCount() == 2
                && "当前取消不扣费".equals(((TextView) activity.findViewById(R.id.tip_tv)).getText().toString()));
        return activity;
    }

    @Test
    public void cancelsWithTheFirstReasonByDefault() {
        backend.route("delivery/order/cancel/v2", "{}");
        CancelOrderActivity activity = open();
        // The order number shown comes from the thirdPartyOrderNo extra, not from orderNo.
        assertEquals("T777", ((TextView) activity.findViewById(R.id.danhao_txt)).getText().toString());

        activity.findViewById(R.id.outto_lin).performClick();
        // Finishing marks that the cancel call completed, so its recorded body can be read next.
        waitFor(activity::isFinishing);
        String body = backend.requests("delivery/order/cancel/v2").get(0).body;
        // Passing the body as the assertion message prints it if any of the three fields is
        // missing.
        assertTrue(body, body.contains("\"deliveryCancelTypeEnum\":\"NO_NEED\"") && body.contains("\"orderId\":\"o1\"")
                && body.contains("\"parentOrderId\":\"po1\""));
    }

    @Test
    public void theReasonOtherNeedsAText() {
        CancelOrderActivity activity = open();
        ((RecyclerView) activity.findViewById(R.id.worecord_recy)).getChildAt(1).findViewById(R.id.cargoinfo_lin).performClick();
        idle();
        activity.findViewById(R.id.outto_lin).performClick();
        idle();
        // The toast asks for a cancel reason. Since no cancel/v2 route exists in this test, the
        // zero-request check shows the submit was stopped before any call.
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, backend.requests("delivery/order/cancel/v2").size());
    }
}
