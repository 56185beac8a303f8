/*
 * Drives the two promotion-record screens under Robolectric and checks their totals, store rows
 * and the queries they send. openNew opens the newer screen with the intent that the "tgmd"
 * function code starts, so each test sees the extras a real jump would pass. The sort and
 * date-filter tests change the filter through the screen's own dialog or popup. They then read the
 * newest list request through lastListQuery. The last test builds the older screen directly, with
 * a stored store count that overrides the routed count.
 */
package com.cydarel.jhpt.agency.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DateUtils;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotion records: the newer screen (function code "tgmd") and the older one (the Mine tab). */
@RunWith(RobolectricTestRunner.class)
public class PromotionRecordsTest extends AppTest {

    /**
     * One store with allCount 12, successCount 9 and orderPrice 350, which its row renders as
     * "12单/9单/350元".
     */
    private static final String STORES = "{\"list\":[{\"storeName\":\"诚惠\",\"mobile\":\"13900000001\",\"inviteUserName\":\"小王\","
            + "\"allCount\":\"12\",\"successCount\":\"9\",\"orderPrice\":\"350\"}]}";

    private NewPromotionRecordActivity openNew() {
        backend.route("pt/brokerage/order/count", "{\"storeNum\":\"3\",\"price\":\"45.00\"}");
        backend.route("pt/brokerage/order/store/list", STORES);
        backend.route("pt/agent/staff/promotersList", "[{\"id\":7,\"storeAgentName\":\"小王\"}]");
        // A bare host activity lets JumpruleUtil start the screen, so the intent under test is
        // captured from the host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("tgmd", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        NewPromotionRecordActivity activity = Robolectric.buildActivity(NewPromotionRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recy);
        // Waits for both the store row and the totals, which arrive from separate requests.
        waitFor(() -> list.getChildCount() == 1 && text(activity, R.id.storeNum_tv).equals("3"));
        return activity;
    }

    /**
     * Returns the query of the newest list request, so after a reload it reflects the latest
     * filter; this needs at least one request, which openNew guarantees.
     */
    private String lastListQuery() {
        int n = backend.requests("pt/brokerage/order/store/list").size();
        return backend.requests("pt/brokerage/order/store/list").get(n - 1).query;
    }

    @Test
    public void newRecordsShowTheTotalsAndTheStoresWithTheirOrders() {
        NewPromotionRecordActivity activity = openNew();
        assertEquals("45.00", text(activity, R.id.price_tv));
        View row = ((RecyclerView) activity.findViewById(R.id.list_recy)).getChildAt(0);
        assertEquals("诚惠", ((TextView) row.findViewById(R.id.store_name_tv)).getText().toString());
        assertEquals("12单/9单/350元", ((TextView) row.findViewById(R.id.num_tv)).getText().toString());
        String query = lastListQuery();
        // The defaults for the first load are sort type 1, version 1.0 and page 1.
        assertTrue(query, query.contains("sortType=1") && query.contains("version=1.0") && query.contains("pageNum=1"));
        // The raw ids of the screen's @OnClick are the two date filters.
        assertEquals(activity.findViewById(R.id.time_extend_lin), activity.findViewById(2131298563));
        assertEquals(activity.findViewById(R.id.time_earnings_lin), activity.findViewById(2131298560));
    }

    @Test
    public void choosingASortOrderReloadsWithIt() {
        NewPromotionRecordActivity activity = openNew();
        // The sort dialog lists four orders; tapping the second one reloads the list with
        // sortType=2 and relabels the button.
        activity.findViewById(R.id.sort_tv).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView sorts = dialog.findViewById(R.id.spec_recy);
        waitFor(() -> sorts.getChildCount() == 4);
        sorts.getChildAt(1).performClick();
        waitFor(() -> lastListQuery().contains("sortType=2"));
        assertEquals("总单量从多到少", text(activity, R.id.sort_tv));
    }

    @Test
    public void thePromotionDateFilterAsksForTheLastSevenDays() {
        NewPromotionRecordActivity activity = openNew();
        activity.findViewById(R.id.time_extend_lin).performClick();
        idle();
        // The date choices are shown in a PopupWindow whose content's first child is the ListView;
        // position 1 is the seven-day option.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        choices.performItemClick(null, 1, 1);
        // The expected start date is computed at run time from DateUtils, so the check does not
        // depend on the day the test runs.
        String start = DateUtils.getDate(1, 1).split(",")[0];
        waitFor(() -> lastListQuery().contains("extendStartTime=" + start));
        assertEquals("近七天", text(activity, R.id.time_extend_tv));
    }

    @Test
    public void olderRecordsListTheStoresAndPreferStoredTotals() {
        // A stored storeNum of "99" is set, while the routed count says "3"; the screen is
        // expected to show the stored value.
        MainApplication.mSpUtils.putString("storeNum", "99");
        backend.route("pt/brokerage/order/count", "{\"storeNum\":\"3\",\"price\":\"45.00\"}");
        backend.route("pt/brokerage/order/store/list", "{\"list\":[{\"storeName\":\"旭日\",\"mobile\":\"13900000002\","
                + "\"inviteUserName\":\"小王\",\"orderCount\":5}]}");
        PromotionRecordActivity activity = Robolectric.buildActivity(PromotionRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_details);
        waitFor(() -> list.getChildCount() == 1 && text(activity, R.id.storeNum_tv).equals("99"));
        // The price field is expected to read "0" even though 45.00 is routed.
        assertEquals("0", text(activity, R.id.price_tv));
        View row = list.getChildAt(0);
        assertEquals("旭日", ((TextView) row.findViewById(R.id.storeName_tv)).getText().toString());
        // The numeric orderCount 5 is rendered as plain text.
        assertEquals("5", ((TextView) row.findViewById(R.id.orderCount_tv)).getText().toString());
        assertEquals("13900000002", ((TextView) row.findViewById(R.id.phone_tv)).getText().toString());
    }
}
