/*
 * Opens each order screen reached from the Orders tab or from an order row under Robolectric
 * against a fake backend, one test per job. Each test checks what the screen asks the backend for,
 * or what it sends or starts after the user's input. Routes are set before a screen is built,
 * since most screens request on creation, and waitFor polls the request log, whose counts add up
 * across a whole test. Input goes in through text fields, clicks, activity results handed back
 * with receiveResult, and, where only a real tap lands, touch events dispatched to the window.
 * fillReceiver and fetchMeReadyToSave bring a screen to the state that the sending tests need.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screens that open from a button of the Orders tab or of an order row, one job each. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest extends AppTest {

    /**
     * An explicit intent for the screen class on the Robolectric application, to which each test
     * adds its extras.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Counts the adapter's data items rather than laid-out rows, so it also sees orders that are
     * loaded but not yet on screen; the cast needs a BaseQuickAdapter.
     */
    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Sets the text directly without key events; the field's text watchers still run.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The receiver as a write-off asks for it: name, phone, a place from the picker (GPS on and
     * location granted, so 选择地址 opens it) and the typed detail address.
     */
    private static void fillReceiver(Activity activity) {
        type(activity, R.id.receiverName_tv, "李四");
        type(activity, R.id.receiverPhone_tv, "13900000002");
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        click(activity, R.id.getaddress_rel);
        // The intent the picker was started with is answered with result code 1, which is
        // RESULT_FIRST_USER and not RESULT_OK, and with a JSON array of six strings in
        // codedContent. Idling lets the screen apply the place before the detail address is typed.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 1, new Intent().putExtra("codedContent",
                "[\"江南大道2号\",\"滨江区\",\"30.20\",\"120.21\",\"\",\"杭州市\"]"));
        idle();
        type(activity, R.id.detailedaddress_edit, "3单元101");
    }

    @Test
    public void orderListReturnsTheTappedOrder() {
        // A page holding a single order with id "101".
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1)));
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent(OrderListActivity.class)).setup().get();
        RecyclerView orders = activity.findViewById(R.id.recy_list);
        waitFor(() -> orders.getChildCount() == 1);

        // Tapping the row finishes with RESULT_OK and the order's JSON in codedContent, which is
        // checked only for the id.
        orders.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra("codedContent").contains("\"id\":\"101\""));
    }

    @Test
    public void editOrderShowsTheOrderAndSendsTheEditedAmount() {
        backend.route("open/order/101", OrderJson.order("101", "12", 1));
        backend.route("open/order/update", "null");
        EditOrderActivity activity = Robolectric.buildActivity(EditOrderActivity.class,
                intent(EditOrderActivity.class).putExtra("id", "101")).setup().get();
        TextView shop = activity.findViewById(R.id.shopAddress);
        // Non-empty shop text marks the order detail as applied before the amount is changed.
        waitFor(() -> shop.getText().length() > 0);
        assertEquals("Shop A", shop.getText().toString());
        assertEquals("no onion", ((TextView) activity.findViewById(R.id.orderRemark_edit)).getText().toString());

        ((EditText) activity.findViewById(R.id.productAmount_edit)).setText("35");
        // The amount typed as 35 goes out as the string "35" under shopActualAmount, in the same
        // body as the order id 101.
        click(activity, R.id.ok_tv);
        waitFor(() -> backend.requests("open/order/update").size() == 1);
        String body = backend.requests("open/order/update").get(0).body;
        assertTrue(body, body.contains("\"shopActualAmount\":\"35\"") && body.contains("\"id\":\"101\""));
    }

    @Test
    public void helpPickUpLoadsTheOrderItWasOpenedFor() {
        backend.route("open/order/101", OrderJson.order("101", "12", 1));
        HelpPickUpActivity activity = Robolectric.buildActivity(HelpPickUpActivity.class,
                intent(HelpPickUpActivity.class).putExtra("id", "101")).setup().get();
        // Creating the screen with id 101 fetches that order once.
        waitFor(() -> backend.requests("open/order/101").size() == 1);
        assertEquals("帮我取", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void helpPickUpSaveAndSendOpensThePricesOrSaysWhyNot() {
        backend.route("open/order/101", OrderJson.order("101", "12", 1));
        // Saving posts to open/order/bangqu; the id n1 in its answer is then fetched as an order
        // detail before the prices open.
        backend.route("open/order/bangqu", "{\"id\":\"n1\"}");
        backend.route("open/order/n1", OrderJson.order("n1", "12", 1));
        HelpPickUpActivity activity = Robolectric.buildActivity(HelpPickUpActivity.class,
                intent(HelpPickUpActivity.class).putExtra("id", "101")).setup().get();
        waitFor(() -> backend.requests("open/order/101").size() == 1);
        ((EditText) activity.findViewById(R.id.weight_edit)).setText("2.5");
        click(activity, R.id.savebill_tv);
        waitFor(() -> backend.requests("open/order/n1").size() == 1);
        Intent prices = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriceRatioActivity.class.getName(), prices.getComponent().getClassName());
        // The weight typed as 2.5 reaches PriceRatioActivity as the int extra 3.
        assertEquals(3, prices.getIntExtra("weight", 0));

        // An order detail without its receiver address cannot be priced; the user is told.
        backend.route("open/order/n1", OrderJson.order("n1", "12", 1).replaceAll(",\"toAddress\":\\{.*\\}}$", "}"));
        HelpPickUpActivity again = Robolectric.buildActivity(HelpPickUpActivity.class,
                intent(HelpPickUpActivity.class).putExtra("id", "101")).setup().get();
        // This is a second screen for the same order; because request counts keep adding up, its
        // waits look for 2 on both routes.
        waitFor(() -> backend.requests("open/order/101").size() == 2);
        click(again, R.id.savebill_tv);
        waitFor(() -> backend.requests("open/order/n1").size() == 2);
        assertEquals("订单已创建，无法打开比价，请在订单列表中发单", ShadowToast.getTextOfLatestToast());
        // After the toast the screen also finishes.
        assertTrue(again.isFinishing());
    }

    @Test
    public void newOrderAsksForTheStoreAddresses() {
        backend.route("delivery/address/page", "{\"list\":[],\"total\":0}");
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class, intent(NewOrderActivity.class)).setup().get();
        waitFor(() -> backend.requests("delivery/address/page").size() >= 1);
        assertEquals("创建订单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The address page is queried with checkStatus=2.
        assertTrue(backend.requests("delivery/address/page").get(0).query.contains("checkStatus=2"));
    }

    /** The fetch-me tab of a new order with a store, an added goods row and a receiver, ready to save. */
    private NewOrderActivity fetchMeReadyToSave() {
        // Non-static because it sets routes on the test's backend. It routes one store address,
        // one goods type and a create answer with id n1; the fetch-me tab's goods list starts with
        // one row.
        backend.route("delivery/address/page", "{\"total\":1,\"list\":[{\"id\":\"a1\",\"shopId\":\"p1\",\"shopName\":\"Shop A\","
                + "\"shopAddress\":\"Road 9\",\"shopAddressDetail\":\"1F\",\"contactName\":\"Li\",\"contactPhone\":\"13900000000\"}]}");
        backend.route("delivery/order/good/type", "[{\"id\":10,\"value\":\"餐饮\"}]");
        backend.route("open/order/create", "{\"id\":\"n1\"}");
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class, intent(NewOrderActivity.class)).setup().get();
        waitFor(() -> backend.requests("delivery/address/page").size() >= 1);
        click(activity, R.id.fetch_me_tv);
        RecyclerView goods = activity.findViewById(R.id.products_recy_fetch_me);
        waitFor(() -> goods.getChildCount() == 1);

        // add_goods_tv adds a second row, which is then named Cake.
        click(activity, R.id.add_goods_tv);
        waitFor(() -> goods.getChildCount() == 2);
        ((EditText) goods.getChildAt(1).findViewById(R.id.goods_name)).setText("Cake");
        click(activity, R.id.receiving_lin_fetch_me);
        // The receiver comes back with RESULT_OK and a one-element JSON array of receiver fields
        // in codedContent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("codedContent",
                "[{\"toReceiverName\":\"Wang\",\"toMobile\":\"13800000000\",\"toAddress\":\"Road 1\",\"toAddressDetail\":\"Room 2\","
                        + "\"toLongitude\":\"120.2\",\"toLatitude\":\"30.3\"}]"));
        return activity;
    }

    @Test
    public void newOrderFetchMeSendsEveryGoodsRow() {
        NewOrderActivity activity = fetchMeReadyToSave();
        click(activity, R.id.ok_tv);
        waitFor(() -> backend.requests("open/order/create").size() == 1);
        String body = backend.requests("open/order/create").get(0).body;
        // The create body must hold 到店查看, the typed Cake and type 3 together.
        assertTrue(body, body.contains("到店查看") && body.contains("Cake") && body.contains("\"type\":3"));
    }

    @Test
    public void newOrderSaveAndSendPricesADecimalWeightOrSaysWhyNot() {
        // n1's detail is routed before the shared setup, so the fetch after save-and-send finds
        // it.
        backend.route("open/order/n1", OrderJson.order("n1", "12", 1));
        NewOrderActivity activity = fetchMeReadyToSave();
        ((EditText) activity.findViewById(R.id.weight_edit_fetch_me)).setText("1.5");
        click(activity, R.id.savebill_tv);
        waitFor(() -> backend.requests("open/order/n1").size() == 1);
        Intent prices = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriceRatioActivity.class.getName(), prices.getComponent().getClassName());
        // A weight of 1.5 reaches PriceRatioActivity as the int extra 2.
        assertEquals(2, prices.getIntExtra("weight", 0));

        // The same trailing toAddress strip as in the pick-up test, so the detail fetched after
        // saving has no receiver address.
        backend.route("open/order/n1", OrderJson.order("n1", "12", 1).replaceAll(",\"toAddress\":\\{.*\\}}$", "}"));
        // fetchMeReadyToSave builds a fresh screen on the same log, so n1's detail count reaches 2
        // on this second save.
        click(fetchMeReadyToSave(), R.id.savebill_tv);
        waitFor(() -> backend.requests("open/order/n1").size() == 2);
        assertEquals("订单已创建，无法打开比价，请在订单列表中发单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mergeBillShowsTheOrdersToMerge() {
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1), OrderJson.order("102", "13", 1)));
        // The screen is opened for ids 101,102 with merge type 0, and the page holds both orders.
        MergeBilActivity activity = Robolectric.buildActivity(MergeBilActivity.class,
                intent(MergeBilActivity.class).putExtra("mergeOrder", "101,102").putExtra("mergeOrderType", 0)).setup().get();
        RecyclerView orders = activity.findViewById(R.id.order_recy);
        waitFor(() -> orders.getAdapter() != null && count(orders) >= 1);
        // The order query carries the passed ids, checked here only for ids=101.
        assertTrue(backend.requests("open/order").get(0).query.contains("ids=101"));
    }

    @Test
    public void mergeBillWithNoOrdersLeftStaysPut() {
        // An empty page: none of the passed ids come back as orders.
        backend.route("open/order", OrderJson.page());
        MergeBilActivity activity = Robolectric.buildActivity(MergeBilActivity.class,
                intent(MergeBilActivity.class).putExtra("mergeOrder", "101,102").putExtra("mergeOrderType", 0)).setup().get();
        waitFor(() -> backend.requests("open/order").size() == 1);
        click(activity, R.id.initiate_tv);
        // With nothing to merge, tapping initiate starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A finger's tap at the middle of the view, dispatched to its window as the screen takes it. */
    private static void touch(Activity activity, View view) {
        // The centre is the view's position in its window plus half its size: a 40×40 box at (10,
        // 200) gives (30, 220). Down and up share that point and are 50 ms apart, and idle then
        // runs whatever the tap posted. Dispatching through the activity lets the window's
        // hit-testing pick the view, so the activity must be visible.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void mergeBillSendsTheOrderWhoseBoxIsTouched() {
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1), OrderJson.order("102", "13", 1),
                OrderJson.order("103", "14", 1)));
        MergeBilActivity activity = Robolectric.buildActivity(MergeBilActivity.class,
                intent(MergeBilActivity.class).putExtra("mergeOrder", "101,102,103").putExtra("mergeOrderType", 0)).setup().visible().get();
        RecyclerView orders = activity.findViewById(R.id.order_recy);
        waitFor(() -> orders.getChildCount() >= 1);
        // After the first row's box is touched, initiate sends "[102]" alone as openOrderIdList.
        touch(activity, orders.getChildAt(0).findViewById(R.id.bill_check));
        click(activity, R.id.initiate_tv);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("[102]", started.getStringExtra("openOrderIdList"));
    }

    @Test
    public void batchBillAsksToPriceTheChosenOrders() {
        backend.route("open/order/batch/bill", "{\"commonSummaries\":[],\"storeSummaries\":[]}");
        // type is a String extra "1" and ids a CharSequence list; the body must carry them as type
        // 1 and ["101","102"].
        Intent intent = intent(BatchBillActivity.class).putExtra("type", "1");
        intent.putCharSequenceArrayListExtra("ids", new ArrayList<CharSequence>(Arrays.asList("101", "102")));
        Robolectric.buildActivity(BatchBillActivity.class, intent).setup();
        waitFor(() -> backend.requests("open/order/batch/bill").size() == 1);
        String body = backend.requests("open/order/batch/bill").get(0).body;
        assertTrue(body, body.contains("\"openOrderIdList\":[\"101\",\"102\"]") && body.contains("\"type\":1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
    public void theSameCapacityChosenInTwoStoresIsSentForBoth() {
        // One capacity JSON is shared by both stores, so the same deliveryCode 3 is chosen twice.
        // The tall-screen qualifier lets the expandable list lay out every row at once, because a
        // list view only creates child views for rows on screen.
        String capacity = "{\"deliveryCode\":3,\"deliveryCodeName\":\"顺丰同城\",\"status\":1,\"totalAmount\":\"9\",\"isExpress\":0}";
        backend.route("open/order/batch/bill", "{\"commonSummaries\":[],\"storeSummaries\":["
                + "{\"shopName\":\"A店\",\"shopId\":\"sa\",\"orderCount\":1,\"deliverySummaries\":[" + capacity + "]},"
                + "{\"shopName\":\"B店\",\"shopId\":\"sb\",\"orderCount\":1,\"deliverySummaries\":[" + capacity + "]}]}");
        backend.route("open/order/batch/send", "null");
        Intent intent = intent(BatchBillActivity.class).putExtra("type", "1");
        intent.putCharSequenceArrayListExtra("ids", new ArrayList<CharSequence>(Arrays.asList("101", "102")));
        BatchBillActivity activity = Robolectric.buildActivity(BatchBillActivity.class, intent).setup().visible().get();
        android.widget.ExpandableListView groups = activity.findViewById(R.id.storeSummaries_expandLv);
        // Waits until five rows are laid out for the two stores with one capacity each.
        waitFor(() -> groups.getChildCount() == 5);
        for (int i = 0; i < groups.getChildCount(); i++) {
            View capacityRow = groups.getChildAt(i).findViewById(R.id.yunliContainer_rel);
            // Rows without a capacity container are skipped, and each click is followed by idle so
            // it is handled before the next row is clicked.
            if (capacityRow != null) capacityRow.performClick();
            idle();
        }

        click(activity, R.id.confirm_tv);
        waitFor(() -> backend.requests("open/order/batch/send").size() == 1);
        String body = backend.requests("open/order/batch/send").get(0).body;
        // Both shop ids must be in the send body, so choosing the same capacity in the second
        // store must not drop the first.
        assertTrue(body, body.contains("\"shopId\":\"sa\"") && body.contains("\"shopId\":\"sb\""));
    }

    @Test
    public void mapPoolingAsksForTheStoreAddress() {
        // An empty address page is enough; the test checks only that it is asked for and the
        // right-hand title.
        backend.route("delivery/address/page", "{\"list\":[],\"total\":0}");
        MapShareBillActivity activity = Robolectric.buildActivity(MapShareBillActivity.class, intent(MapShareBillActivity.class)).setup().get();
        waitFor(() -> backend.requests("delivery/address/page").size() >= 1);
        assertEquals("筛选", ((TextView) activity.findViewById(R.id.tv_rt_title)).getText().toString());
    }

    @Test
    public void kuaishouWriteOffAsksForTheStores() {
        // An empty store list is enough; the test checks only that it is asked for and the title.
        backend.route("open/certificate/address", "[]");
        KuaiShouCancelActivity activity = Robolectric.buildActivity(KuaiShouCancelActivity.class, intent(KuaiShouCancelActivity.class)).setup().get();
        waitFor(() -> backend.requests("open/certificate/address").size() >= 1);
        assertEquals("团购核销", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tiktokWriteOffLooksTheCouponUp() {
        backend.route("open/certificate/info", "{\"id\":\"q1\",\"name\":\"Set meal\",\"expireTime\":\"2026-12-31\",\"status\":0,"
                + "\"stores\":[{\"id\":\"s1\",\"name\":\"Shop A\"}]}");
        TiktokCancelActivity activity = Robolectric.buildActivity(TiktokCancelActivity.class, intent(TiktokCancelActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.code_edit)).setText("C-1");
        // Search posts the typed code under "code" in the request body.
        activity.findViewById(R.id.search_tv).performClick();
        waitFor(() -> backend.requests("open/certificate/info").size() == 1);
        assertTrue(backend.requests("open/certificate/info").get(0).body.contains("\"code\":\"C-1\""));
    }

    @Test
    public void tiktokWriteOffSendsTheTypedDetailAddress() {
        backend.route("open/certificate/info", "{\"id\":\"q1\",\"name\":\"Set meal\",\"expireTime\":\"2026-12-31\",\"status\":0,"
                + "\"stores\":[{\"id\":\"s1\",\"name\":\"Shop A\"}]}");
        backend.route("open/certificate/verify", "{\"shopNumber\":\"7\"}");
        TiktokCancelActivity activity = Robolectric.buildActivity(TiktokCancelActivity.class, intent(TiktokCancelActivity.class)).setup().get();
        type(activity, R.id.code_edit, "C-1");
        click(activity, R.id.search_tv);
        waitFor(() -> backend.requests("open/certificate/info").size() == 1);
        // A weight of "2" is typed before the receiver is filled in.
        type(activity, R.id.weight_tv, "2");
        fillReceiver(activity);

        // ok_lin sends the write-off. Its body must hold the typed detail address and the coupon
        // id q1 from the lookup answer.
        click(activity, R.id.ok_lin);
        waitFor(() -> backend.requests("open/certificate/verify").size() == 1);
        String body = backend.requests("open/certificate/verify").get(0).body;
        assertTrue(body, body.contains("\"receiverAddressDetail\":\"3单元101\"") && body.contains("\"id\":\"q1\""));
    }

    @Test
    public void kuaishouWriteOffSendsTheTypedDetailAddress() {
        // One store, a coupon answer with the same code, and a null verify answer.
        backend.route("open/certificate/address", "[{\"id\":\"s1\",\"name\":\"Shop A\"}]");
        backend.route("open/certificate/info", "{\"id\":\"q1\",\"code\":\"C-1\",\"name\":\"Set meal\",\"expireTime\":\"2026-12-31\","
                + "\"status\":0,\"stores\":[]}");
        backend.route("open/certificate/verify", "null");
        KuaiShouCancelActivity activity = Robolectric.buildActivity(KuaiShouCancelActivity.class, intent(KuaiShouCancelActivity.class)).setup().get();
        // Waits for the store list requested on creation before typing anything.
        waitFor(() -> backend.requests("open/certificate/address").size() == 1);
        type(activity, R.id.code_edit, "C-1");
        type(activity, R.id.money_tv, "30");
        fillReceiver(activity);

        // The first tap looks the typed code up; the second sends the write-off.
        click(activity, R.id.ok_lin);
        waitFor(() -> backend.requests("open/certificate/info").size() == 1);
        click(activity, R.id.ok_lin);
        waitFor(() -> backend.requests("open/certificate/verify").size() == 1);
        String body = backend.requests("open/certificate/verify").get(0).body;
        // This body must also carry type 3, besides the detail address and the coupon id.
        assertTrue(body, body.contains("\"receiverAddressDetail\":\"3单元101\"") && body.contains("\"id\":\"q1\"") && body.contains("\"type\":3"));
    }

    @Test
    public void writeOffRecordsOfToday() {
        // A single record whose name the row must show.
        backend.route("open/certificate/record", "{\"list\":[{\"orderId\":\"101\",\"name\":\"Set meal\","
                + "\"createTime\":\"2026-12-12 10:00\",\"logo\":\"\"}]}");
        WriteOffActivity activity = Robolectric.buildActivity(WriteOffActivity.class,
                intent(WriteOffActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView records = activity.findViewById(R.id.recy_list);
        waitFor(() -> records.getChildCount() == 1);
        assertEquals("Set meal", ((TextView) records.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertTrue(backend.requests("open/certificate/record").get(0).query.contains("type=1"));
    }

    @Test
    public void aDayPickedInTheDateDialogCountsOnlyOnceConfirmed() {
        backend.route("open/certificate/record", "{\"list\":[]}");
        WriteOffActivity activity = Robolectric.buildActivity(WriteOffActivity.class,
                intent(WriteOffActivity.class).putExtra("type", 1)).setup().get();
        waitFor(() -> backend.requests("open/certificate/record").size() == 1);
        // The date shown before the dialog opens is what the later request must still carry.
        String shown = text(activity, R.id.time_tv);

        click(activity, R.id.time_tv);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        // "‹" moves the calendar back a month and "1" picks that day; no_lin then closes the
        // dialog without confirming the pick.
        clickText(calendar, "‹");
        clickText(calendar, "1");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.no_lin));
        // Typing in the search field makes the second record request, whose date must still be the
        // one shown earlier.
        type(activity, R.id.search_edit, "101");
        waitFor(() -> backend.requests("open/certificate/record").size() == 2);
        assertTrue(backend.requests("open/certificate/record").get(1).query.contains("date=" + shown));
    }

    @Test
    public void processShowsTheAuthorizationSteps() {
        // No route is set; the test checks only the title this screen shows.
        ProcessActivity activity = Robolectric.buildActivity(ProcessActivity.class, intent(ProcessActivity.class)).setup().get();
        assertEquals("抖音券核销授权流程", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
