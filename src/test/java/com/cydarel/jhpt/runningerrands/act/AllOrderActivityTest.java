/*
 * Checks the store order list's queries by store and time range. start routes a one-order page,
 * opens the screen with storeId s1, and waits until the adapter holds that single order. The tests
 * then read the recorded query strings against dates formatted from the current clock.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import backend.StandInBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest extends AppTest {

    private AllOrderActivity start() {
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllOrderActivity.class).putExtra("storeId", "s1");
        AllOrderActivity activity = Robolectric.buildActivity(AllOrderActivity.class, intent).setup().get();
        RecyclerView orders = activity.findViewById(R.id.recy_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1);
        return activity;
    }

    @Test
    public void listsTodaysOrdersOfTheStore() {
        start();
        // Today's date in yyyy-MM-dd form is what the first load's startTime must carry.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String query = backend.requests("open/order").get(0).query;
        assertTrue(query, query.contains("deliveryShopId=s1") && query.contains("startTime=" + today));
    }

    @Test
    public void theMonthTabAsksForTheWholeMonth() {
        AllOrderActivity activity = start();
        RecyclerView tabs = activity.findViewById(R.id.time_recy);
        // Child 1 of the time tabs is the month tab; clicking it reloads, giving a second
        // open/order request.
        tabs.getChildAt(1).performClick();
        waitFor(() -> backend.requests("open/order").size() == 2);

        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        StandInBackend.Recorded sent = backend.requests("open/order").get(1);
        // The month range starts on day 01 of the current month, and the tab switch restarts
        // paging at pageNum=1.
        assertTrue(sent.query, sent.query.contains("startTime=" + month + "-01") && sent.query.contains("pageNum=1"));
    }
}
