/*
 * Opens the store coupon screen the way the app does. The function code goes to JumpruleUtil from
 * a bare host activity, and the coupon screen is built from the intent that call starts. Both
 * tests route the count and list endpoints first and wait for two bound rows. One test checks the
 * first tab's query and row text; the other checks that using a coupon with no saved sender
 * address starts the address screen.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewMyAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCpuponActivityTest extends AppTest {

    /**
     * c1 is a full-reduction coupon with an amount and status 0; c2 is a discount coupon with a
     * discount and status 1. The tests expect the amount or the discount in the same field, and
     * the use button only on the status-0 row.
     */
    private static final String COUPONS = "{\"total\":2,\"list\":["
            + "{\"id\":\"c1\",\"name\":\"满20减5\",\"description\":\"跑腿可用\",\"type\":1,\"typeDesc\":\"满减券\",\"amount\":\"5\","
            + "\"usableEndTime\":\"2027-01-31\",\"status\":0},"
            + "{\"id\":\"c2\",\"name\":\"九折券\",\"description\":\"跑腿可用\",\"type\":2,\"typeDesc\":\"折扣券\",\"discount\":\"9\","
            + "\"usableEndTime\":\"2027-02-28\",\"status\":1}]}";

    /** The function code "MyCpupon" opens the store's coupons. */
    private MyCpuponActivity open() {
        backend.route("sys/coupon/store/count", "{\"waitUseCount\":1,\"usedCount\":1,\"expiredCount\":0}");
        backend.route("sys/coupon/store", COUPONS);
        // A plain Activity serves only as the context that JumpruleUtil starts from, so the
        // started intent can be read from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("MyCpupon", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        MyCpuponActivity activity = Robolectric.buildActivity(MyCpuponActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_cpupon);
        // Two children: both coupons from the routed list are bound.
        waitFor(() -> list.getChildCount() == 2);
        return activity;
    }

    @Test
    public void listsTheCouponsOfTheFirstTab() {
        MyCpuponActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rlv_cpupon);
        String query = backend.requests("sys/coupon/store").get(0).query;
        // The first list request asks for status 0 on page 1, which is the first tab's filter.
        assertTrue(query, query.contains("status=0") && query.contains("pageNum=1"));
        assertEquals("5", text(list.getChildAt(0), R.id.amountOrdiscount_tv));
        assertEquals("满20减5", text(list.getChildAt(0), R.id.name));
        // The coupon's end time is followed by a fixed suffix in the same text view.
        assertEquals("2027-01-31有效期内可用", text(list.getChildAt(0), R.id.time_tv));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.touse_tv).getVisibility());
        assertEquals("9", text(list.getChildAt(1), R.id.amountOrdiscount_tv));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.touse_tv).getVisibility());
    }

    @Test
    public void usingACouponWithoutASenderAddressOpensTheAddresses() {
        // The empty address list, routed before open(), is what sends the use action to the
        // addresses screen.
        backend.route("delivery/address", "[]");
        MyCpuponActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rlv_cpupon);
        list.getChildAt(0).findViewById(R.id.touse_tv).performClick();
        // The start may come only after an asynchronous request, so the test peeks until an intent
        // exists before taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NewMyAddressActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
