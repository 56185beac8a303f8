/*
 * Tests CeshiFragment and its per-status ChildFragment pages against routed backend answers. One
 * test feeds seven status counts and expects a ViewPager of six pages from a single count request.
 * The other tests place a ChildFragment for status 2 and check three things: its order request
 * names that status, the status survives activity recreation, and a failed first load still ends
 * with the order adapter in place.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CeshiFragmentTest extends AppTest {

    @Test
    public void makesOnePagedListForEachOfTheFirstSixStatuses() {
        // Builds a JSON array of seven entries, status 1 to 7, each with statusDesc S<n> and count
        // n; status 3, for example, becomes {"status":3,"statusDesc":"S3","count":3}. The comma is
        // added only from the second entry on, so the array stays valid.
        StringBuilder counts = new StringBuilder("[");
        for (int status = 1; status <= 7; status++) {
            counts.append(status > 1 ? "," : "").append("{\"status\":").append(status)
                    .append(",\"statusDesc\":\"S").append(status).append("\",\"count\":").append(status).append("}");
        }
        backend.route("open/order/status/count/v2", counts.append("]").toString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CeshiFragment fragment = new CeshiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewPager pager = fragment.getView().findViewById(R.id.view_pager);
        // Seven statuses arrive but exactly six pages are awaited, so the seventh status must not
        // produce a page.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        assertEquals(1, backend.requests("open/order/status/count/v2").size());
    }

    @Test
    public void aStatusPageListsTheOrdersOfItsStatus() {
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 2)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChildFragment fragment = new ChildFragment(2, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView orders = fragment.getView().findViewById(R.id.recy_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1);
        // The first order query must carry status=2, the value given to the ChildFragment
        // constructor.
        assertTrue(backend.requests("open/order").get(0).query.contains("status=2"));
    }

    @Test
    public void aStatusPageRecreatedByTheSystemKeepsItsStatus() {
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 2)));
        org.robolectric.android.controller.ActivityController<FragmentActivity> screen =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChildFragment(2, null)).commitNow();
        waitFor(() -> backend.requests("open/order").size() == 1);

        // recreate() destroys and rebuilds the activity, and the system re-creates the fragment
        // from saved state rather than through the two-argument constructor. A second order
        // request that still carries status=2 shows the status came back from that state.
        screen.recreate();
        waitFor(() -> backend.requests("open/order").size() == 2);
        assertTrue(backend.requests("open/order").get(1).query.contains("status=2"));
    }

    @Test
    public void aFailedFirstLoadReplacesTheSkeletonWithTheList() {
        // No answer for the order list: the first load fails.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChildFragment fragment = new ChildFragment(2, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView orders = fragment.getView().findViewById(R.id.recy_list);
        // With no route for open/order the load fails. The test passes once the list holds a
        // BaseQuickAdapter and exactly one order request was made.
        waitFor(() -> orders.getAdapter() instanceof BaseQuickAdapter);
        assertEquals(1, backend.requests("open/order").size());
    }
}
