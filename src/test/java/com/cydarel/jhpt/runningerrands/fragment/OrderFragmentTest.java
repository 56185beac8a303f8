/*
 * Drives OrderFragment, a tab strip of status counts above an order list, through routed answers
 * for the count, order, store, dispatch and pickup endpoints. The tests cover the tab labels and
 * the first tab's order request with its token, batch dispatch of ticked rows, a strip that
 * shrinks after an event-bus refresh, store search, and the device position sent with a pick-up.
 * Each request is read back from backend.requests to inspect its query, body or authorization.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest extends AppTest {

    /**
     * Two tabs: status 1 with count 2 and status 2 with count 0. Tests that wait for two tab views
     * depend on this array having two entries.
     */
    static final String COUNTS = "[{\"status\":1,\"statusDesc\":\"待发单\",\"count\":2},"
            + "{\"status\":2,\"statusDesc\":\"待接单\",\"count\":0}]";

    @Test
    public void showsTheStatusTabsAndTheOrdersOfTheFirstOne() {
        backend.route("open/order/status/count/v2", COUNTS);
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView tabs = fragment.getView().findViewById(R.id.magic_recy);
        // Two child views in the tab list mean both entries were bound; the first shows status 1's
        // description and its count of 2.
        waitFor(() -> tabs.getAdapter() != null && tabs.getChildCount() == 2);
        assertEquals("待发单", ((TextView) tabs.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("2", ((TextView) tabs.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());

        RecyclerView orders = fragment.getView().findViewById(R.id.recy_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1);
        assertTrue(backend.requests("open/order").get(0).query.contains("status=1"));
        // The order request must carry token-1 as its authorization, the same value
        // RunMeFragmentTest expects on the wallet request.
        assertEquals("token-1", backend.requests("open/order").get(0).authorization);
    }

    @Test
    public void batchStyleDispatchesTheTickedRows() {
        backend.route("open/order/status/count/v2", COUNTS);
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1), OrderJson.order("102", "13", 1)));
        // The activity is made visible here, unlike the first test, because this test opens a
        // popup window and dialogs from it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView orders = fragment.getView().findViewById(R.id.recy_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 2);

        // The more menu opens a popup, its switch-style entry opens a dialog, and choosing batch
        // style there gives rows a batch_order_lin tick area, which the wait below detects.
        click(fragment.getView(), R.id.more_lin);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.switchOrderStyle_lin);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.batchOrder_tv));
        waitFor(() -> orders.getChildCount() >= 1 && orders.getChildAt(0).findViewById(R.id.batch_order_lin) != null);
        click(orders.getChildAt(0), R.id.batch_order_lin);
        // Scrolling by one row's height gives position 1 a view holder to click.
        orders.scrollBy(0, orders.getChildAt(0).getHeight());
        click(orders.findViewHolderForAdapterPosition(1).itemView, R.id.batch_order_lin);
        click(fragment.getView(), R.id.right_tv);
        clickText(ShadowDialog.getLatestDialog(), "确认发单");
        // The dispatch body must name both ticked orders, 101 and 102.
        waitFor(() -> backend.requests("open/order/one-click/dispatch/order").size() == 1);
        String body = backend.requests("open/order/one-click/dispatch/order").get(0).body;
        assertTrue(body, body.contains("101") && body.contains("102"));
    }

    @Test
    public void aLaterTabStillLoadsWhenTheNextCountsHoldFewerTabs() {
        backend.route("open/order/status/count/v2", COUNTS);
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView tabs = fragment.getView().findViewById(R.id.magic_recy);
        waitFor(() -> tabs.getAdapter() != null && tabs.getChildCount() == 2);
        click(tabs.getChildAt(1), R.id.rel_item);
        // The count route is changed only after this point, so the reload started by the tab click
        // still gets the two-tab answer.
        waitFor(() -> true); // the tab's own reload of the counts is answered before they change

        // The new answer holds only status 1. asked records the count requests made before the
        // event, so the wait needs a newer request and a one-view strip even though the second tab
        // was active.
        backend.route("open/order/status/count/v2", "[{\"status\":1,\"statusDesc\":\"待发单\",\"count\":2}]");
        int asked = backend.requests("open/order/status/count/v2").size();
        EventBusUtils.post(new EventMessage<>(1006, "OKPAY"));
        waitFor(() -> backend.requests("open/order/status/count/v2").size() > asked && tabs.getChildCount() == 1);
        assertEquals("待发单", ((TextView) tabs.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void typingInTheStoreListFiltersTheStoresOfTheActiveTab() {
        backend.route("open/order/status/count/v2", COUNTS);
        backend.route("store/visible", "[{\"storeName\":\"文三路店\",\"storeId\":\"s1\"}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        OrderFragment fragment = new OrderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        click(fragment.getView(), R.id.allstore_tv);
        waitFor(() -> backend.requests("store/visible").size() == 1);
        // orderLoads records the order requests made so far, because typing in the store search
        // must not start another order load.
        int orderLoads = backend.requests("open/order").size();

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_edit)).setText("文三");
        waitFor(() -> backend.requests("store/visible").size() == 2);
        // The second store query must carry the typed text, percent-encoded as UTF-8, under the
        // name parameter.
        assertTrue(backend.requests("store/visible").get(1).query, backend.requests("store/visible").get(1).query.contains("name=%E6%96%87%E4%B8%89"));
        assertEquals(orderLoads, backend.requests("open/order").size());
    }

    @Test
    public void aPickUpSendsTheDevicePosition() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        BDLocation here = new BDLocation();
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        // The location client gets a fixed position of 30.27, 120.15. The finally block resets it
        // to null so later tests are not affected.
        LocationClient.setStandInLocation(here);
        try {
            backend.route("open/order/status/count/v2", COUNTS);
            // The replace adds merchantSelfDeliver:true next to isAbnormal:0. It only takes effect
            // if OrderJson.order writes that exact text.
            backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 3)
                    .replace("\"isAbnormal\":0", "\"isAbnormal\":0,\"merchantSelfDeliver\":true")));
            backend.route("open/order/pickup", "null");
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
            OrderFragment fragment = new OrderFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView orders = fragment.getView().findViewById(R.id.recy_list);
            waitFor(() -> orders.getChildCount() == 1);

            click(orders.getChildAt(0), R.id.yqh_btn);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin));
            // Confirming the pick-up dialog sends one pickup request, and its body must hold both
            // coordinates of the fixed position.
            waitFor(() -> backend.requests("open/order/pickup").size() == 1);
            String body = backend.requests("open/order/pickup").get(0).body;
            assertTrue(body, body.contains("30.27") && body.contains("120.15"));
        } finally {
            LocationClient.setStandInLocation(null);
        }
    }
}
