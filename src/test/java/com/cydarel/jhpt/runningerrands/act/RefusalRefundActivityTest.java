/*
 * Tests refusing a refund for order 101 by choosing a reason, with an optional remark. Reasons
 * load from a path that includes the order id. A reason with evidenceNeed true blocks the send
 * until an image has been attached, and any other reason sends the refusal in one request.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RefusalRefundActivityTest extends AppTest {

    /**
     * r1 needs no evidence and r2 does, so one test can send and the other is blocked.
     */
    private static final String REASONS = "[{\"id\":\"r1\",\"name\":\"已出餐\",\"evidenceNeed\":false},"
            + "{\"id\":\"r2\",\"name\":\"商品无问题\",\"evidenceNeed\":true}]";

    /**
     * The reason path includes the "101" passed as the id extra. The refund route answers "null",
     * which the send test accepts without any error.
     */
    private RefusalRefundActivity start() {
        backend.route("open/order/refund/reason/101", REASONS);
        backend.route("open/order/refund", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefusalRefundActivity.class).putExtra("id", "101");
        RefusalRefundActivity activity = Robolectric.buildActivity(RefusalRefundActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.reason_recy);
        waitFor(() -> reasons.getChildCount() == 2);
        return activity;
    }

    /**
     * Choosing r1 and typing a remark sends agree false, the reason id as code, and the remark
     * text.
     */
    @Test
    public void sendsTheRefusalWithTheChosenReasonAndRemark() {
        RefusalRefundActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.reason_recy)).getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.reason_edit)).setText("already cooked");
        activity.findViewById(R.id.ok_tv).performClick();
        waitFor(() -> backend.requests("open/order/refund").size() == 1);

        String body = backend.requests("open/order/refund").get(0).body;
        // The reason goes out under "code" with the reason's id, not its name.
        assertTrue(body, body.contains("\"agree\":false") && body.contains("\"code\":\"r1\"") && body.contains("already cooked"));
    }

    /**
     * With r2 chosen and no image attached, confirming shows a toast and sends nothing.
     */
    @Test
    public void aReasonThatNeedsProofIsNotSentWithoutAnImage() {
        RefusalRefundActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.reason_recy)).getChildAt(1).performClick();
        activity.findViewById(R.id.ok_tv).performClick();
        // Runs pending work, so an asynchronous send would already have been recorded before the
        // count is checked.
        idle();

        assertEquals("请至少上传一张图片凭证", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("open/order/refund").size());
    }
}
