/*
 * Checks the payment order screen. It lists the routed methods in order, labels each by its sign
 * state, saves the new order after a drag, and lets only an administrator open a method's signing.
 * It extends DispatchTest, whose waitForRows waits for the list rows.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Opened from the dispatch settings' payment row (no extras). */
@RunWith(RobolectricTestRunner.class)
public class PaymentSequencingActivityTest extends DispatchTest {

    /**
     * Three methods: a is signed (isSignFlag 1), b is unsigned (0) and c has no flag. Row b's
     * action reads "去开通" and row c's is empty.
     */
    private static final String METHODS = "[{\"id\":\"a\",\"payName\":\"余额\",\"isSignFlag\":1},"
            + "{\"id\":\"b\",\"payName\":\"支付宝免密\",\"isSignFlag\":0},{\"id\":\"c\",\"payName\":\"微信\"}]";

    /**
     * The one-element array passes the list view back to the caller alongside the returned
     * activity.
     */
    private PaymentSequencingActivity open(RecyclerView[] list) {
        backend.route("setting-payment/list", METHODS);
        backend.route("setting-payment/update", "null");
        PaymentSequencingActivity activity = Robolectric.buildActivity(PaymentSequencingActivity.class).setup().get();
        list[0] = activity.findViewById(R.id.pay_recy);
        waitForRows(list[0], 3);
        return activity;
    }

    @Test
    public void savesTheDraggedOrder() {
        RecyclerView[] list = new RecyclerView[1];
        PaymentSequencingActivity activity = open(list);
        assertEquals("支付宝免密", ((TextView) list[0].getChildAt(1).findViewById(R.id.deliveryName_tv)).getText().toString());
        assertEquals("去开通", ((TextView) list[0].getChildAt(1).findViewById(R.id.sort_tv)).getText().toString());
        assertEquals("", ((TextView) list[0].getChildAt(2).findViewById(R.id.sort_tv)).getText().toString());

        // Dragging the first method below the last one.
        activity.new MyItemTouchHelperCallBack().onMove(list[0],
                list[0].getChildViewHolder(list[0].getChildAt(0)), list[0].getChildViewHolder(list[0].getChildAt(2)));
        // Tapping the title action saves; the update is posted only at this point.
        click(activity.findViewById(R.id.tv_rt_title));
        waitFor(() -> backend.requests("setting-payment/update").size() == 1);
        // After a moves from position 0 to 2 the order is b, c, a, and each sort value is the new
        // position counted from 0.
        assertEquals("{\"settingPaymentList\":[{\"id\":\"b\",\"sort\":0},{\"id\":\"c\",\"sort\":1},{\"id\":\"a\",\"sort\":2}]}",
                backend.requests("setting-payment/update").get(0).body);
    }

    @Test
    public void onlyAnAdministratorMayOpenAMethod() {
        // isMain "0" marks a non-administrator.
        MainApplication.mSpUtils.putString("isMain", "0");
        RecyclerView[] list = new RecyclerView[1];
        PaymentSequencingActivity activity = open(list);
        click(list[0].getChildAt(1).findViewById(R.id.sort_tv));
        assertEquals("非管理员不可操作", ShadowToast.getTextOfLatestToast());
        // The tap gives only a toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Changing the flag on the already open screen takes effect, so the flag is read at tap
        // time.
        MainApplication.mSpUtils.putString("isMain", "1");
        click(list[0].getChildAt(1).findViewById(R.id.sort_tv));
        assertEquals(NosecretActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
