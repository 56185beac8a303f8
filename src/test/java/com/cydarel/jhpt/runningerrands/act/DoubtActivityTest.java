/*
 * Tests the complaint screen, which is opened with a delivery's platform name, support hours,
 * third-party order number, service phone and order id as extras. The open helper routes two
 * complaint types and waits for both rows. One test picks a type, writes a reason and checks the
 * posted body. The other checks that sending needs a type, and that the second type also needs a
 * reason.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DoubtActivityTest extends AppTest {

    /** Opened from a delivery's details with the platform, its numbers and the order id. */
    private DoubtActivity open() {
        // Two types; row 1 is the OTHER type used for the missing-reason check.
        backend.route("delivery/order/complaint/type", "[{\"type\":\"LATE\",\"desc\":\"超时\"},{\"type\":\"OTHER\",\"desc\":\"其他\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class)
                .putExtra("supportDate", "9:00-21:00").putExtra("thirdPartyOrderNo", "T777")
                .putExtra("phonekefu", "400-000-0000").putExtra("title", "快送A").putExtra("orderId", "o1");
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.worecord_recy);
        waitFor(() -> types.getChildCount() == 2);
        return activity;
    }

    @Test
    public void showsThePlatformAndSendsAComplaint() {
        backend.route("delivery/order/complaint", "{}");
        DoubtActivity activity = open();
        // The platform name and the support hours come straight from the extras.
        assertEquals("快送A", ((TextView) activity.findViewById(R.id.pingtai_txt)).getText().toString());
        assertEquals("9:00-21:00", ((TextView) activity.findViewById(R.id.supportDate_tv)).getText().toString());

        RecyclerView types = activity.findViewById(R.id.worecord_recy);
        // The tap goes to the row's inner layout, not to the row view itself.
        types.getChildAt(0).findViewById(R.id.cargoinfo_lin).performClick();
        ((EditText) activity.findViewById(R.id.complaint_edit)).setText("等了一小时");
        activity.findViewById(R.id.ok_tv).performClick();
        // The screen finishes after the post is answered, so the body is read only after that.
        waitFor(activity::isFinishing);
        String body = backend.requests("delivery/order/complaint").get(0).body;
        assertTrue(body, body.contains("\"deliveryComplaintType\":\"LATE\"") && body.contains("\"orderId\":\"o1\"")
                && body.contains("\"complaintContent\":\"等了一小时\""));
    }

    @Test
    public void aTypeIsNeededAndOtherNeedsAReason() {
        DoubtActivity activity = open();
        // Sending with no type chosen stops on the first toast.
        activity.findViewById(R.id.ok_tv).performClick();
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) activity.findViewById(R.id.worecord_recy)).getChildAt(1).findViewById(R.id.cargoinfo_lin).performClick();
        activity.findViewById(R.id.ok_tv).performClick();
        assertEquals("请输入投诉原因", ShadowToast.getTextOfLatestToast());
        // Neither refused send reached the complaint route.
        assertEquals(0, backend.requests("delivery/order/complaint").size());
    }
}
