/*
 * Tests the statistics fragment as a tab: openTab hosts it in a bare FragmentActivity and then
 * marks it visible. With today's counts routed, the first test checks the totals, the change
 * texts, the store and token the request carries, and the chart web page that receives the token
 * and store through JavaScript. The second test switches to the other analyses, whose requests
 * carry an analysis type and a date range, and checks that a custom range asks again only once
 * both days are picked.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataStatisticsFragmentTest extends AppTest {

    /**
     * Today's totals, fetched when the tab opens.
     */
    private static final String TODAY = "open/order/statistics/today/count";
    /**
     * The other analyses, fetched for each analysis type and date range.
     */
    private static final String OTHER = "delivery/order/statistics/other/count";

    private DataStatisticsFragment fragment;
    /**
     * Kept so that closeHost can stop the host after each test.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void storeSignedIn() {
        // storeId s1 is the value both requests send as storeIds.
        MainApplication.mSpUtils.putString("storeId", "s1");
    }

    /** The pages listen on the app-wide event bus: a host left running would hear the next test. */
    @After
    public void closeHost() {
        if (host != null) host.pause().stop().destroy();
    }

    /** As MainActivity's pager shows its statistics tab (identityType 1). */
    private View openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        fragment = new DataStatisticsFragment();
        // commitNow attaches the fragment before idling, so its view exists when it is returned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // Marks the fragment visible, as a pager does when its tab is selected.
        fragment.setUserVisibleHint(true);
        return fragment.getView();
    }

    @Test
    public void showsTodaysTotalsOfTheStoreAndHandsTheStoreToTheChartPage() {
        backend.route(TODAY, "{\"totalRevenue\":\"128.50\",\"totalRevenueChange\":2.5,\"validOrderCount\":\"12\","
                + "\"validOrderCountChange\":-1,\"completedOrderCount\":\"10\",\"completedOrderCountChange\":0,"
                + "\"ongoingOrderCount\":\"1\",\"ongoingOrderCountChange\":0,\"canceledOrderCount\":\"1\","
                + "\"canceledOrderCountChange\":0,\"avgOrderAmount\":\"10.71\",\"avgOrderAmountChange\":0.3}");
        View root = openTab();

        waitFor(() -> "10.71".equals(text(root, R.id.avgOrderAmount_tv)));
        assertEquals("128.50", text(root, R.id.totalRevenue_tv));
        // Changes show an arrow and one decimal: 2.5 gives ↑2.5, -1 gives ↓1.0, and 0 gives 持平.
        assertEquals("↑2.5", text(root, R.id.totalRevenueChange_tv));
        assertEquals("↓1.0", text(root, R.id.validOrderCountChange_tv));
        assertEquals("持平", text(root, R.id.completedOrderCountChange_tv));
        // The query holds only the store id, and the request carries the session token token-1.
        assertEquals("storeIds=s1", backend.requests(TODAY).get(0).query);
        assertEquals("token-1", backend.requests(TODAY).get(0).authorization);

        WebView web = root.findViewById(R.id.webview);
        // The chart page URL carries a t= parameter, and afterwards the page receives the token
        // and store id through a JavaScript call.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/stastics/dist/index.html?t="));
        assertEquals("javascript:showJavaCallJsToastAsync({\"token\":\"token-1\",\"id\":\"s1\"})",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void otherAnalysesAskPerAnalysisAndForAPickedRange() {
        backend.route(TODAY, "{}");
        backend.route(OTHER, "[{\"distance\":\"3\",\"orderNum\":\"7\",\"orderCountRatio\":\"70\"}]");
        View root = openTab();
        // Switching to the other analyses fetches the first analysis type for a range starting
        // yesterday.
        click(root, R.id.other_rb);

        RecyclerView rows = root.findViewById(R.id.data_recy);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("3公里", text(rows.getChildAt(0), R.id.data_tv));
        assertEquals("70%", text(rows.getChildAt(0), R.id.orderCountRatio_tv));
        String yesterday = day(-1);
        assertEquals(1, backend.requests(OTHER).size());
        assertTrue(sent(0), sent(0).contains("type=1"));
        assertTrue(sent(0), sent(0).contains("storeIds=s1"));
        assertTrue(sent(0), sent(0).contains("startTime=" + yesterday + " 00:00:00"));

        // Another analysis asks again with its type and renames the first column.
        clickText(root.findViewById(R.id.screen_recy), "时段分析");
        waitFor(() -> backend.requests(OTHER).size() == 2);
        assertTrue(sent(1), sent(1).contains("type=2"));
        assertEquals("时间段", text(root, R.id.other_tv));

        // A custom range asks only once both days are picked.
        clickText(root.findViewById(R.id.date_recy), "自定义");
        assertEquals(View.VISIBLE, root.findViewById(R.id.time_lin).getVisibility());
        String today = day(0);
        pickToday(root, R.id.start_tv);
        // Picking only the start day sends nothing, so the count stays at 2.
        assertEquals(2, backend.requests(OTHER).size());
        pickToday(root, R.id.end_tv);
        waitFor(() -> backend.requests(OTHER).size() == 3);
        assertTrue(sent(2), sent(2).contains("startTime=" + today + " 00:00:00"));
        assertTrue(sent(2), sent(2).contains("endTime=" + today + " 23:59:59"));
        // The end field shows the picked day as yyyy-MM-dd.
        assertEquals(today, text(root, R.id.end_tv));
    }

    /** The query of the i-th analysis request, decoded. */
    private String sent(int i) {
        try {
            return URLDecoder.decode(backend.requests(OTHER).get(i).query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the date dialog for the given field and taps today's day of the month in its calendar.
     */
    private static void pickToday(View root, int id) {
        click(root, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.findViewById(R.id.calendarView), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Formats today moved by offset days as yyyy-MM-dd, so an offset of -1 gives yesterday,
     * matching the dates the fragment sends.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.getTimeInMillis()));
    }
}
