/*
 * Checks the price comparison screen for one order. store() routes the store, goods types, billing
 * quotes and coupon endpoints. open() passes the start and end as one-element JSON lists, with the
 * order's weight, remark, goods type and id, then waits for both quote rows. The tests cover the
 * summary and billing request, how unticking platforms changes the count and estimate, and how a
 * random-amount quote leads through the wallet authorisation dialog.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PriceRatioActivityTest extends AppTest {

    /**
     * The start entry's id a1 is sent as deliveryShopId in the billing request.
     */
    private static final String START = "[{\"toReceiverName\":\"王店长\",\"toMobile\":\"13800000001\",\"toAddress\":\"杭州市西湖区文三路1号\","
            + "\"toAddressDetail\":\"1楼\",\"toLongitude\":\"120.13\",\"toLatitude\":\"30.27\",\"cityName\":\"杭州市\",\"id\":\"a1\"}]";
    private static final String END = "[{\"toReceiverName\":\"李四\",\"toMobile\":\"13900000002\",\"toAddress\":\"杭州市滨江区江南大道2号\","
            + "\"toAddressDetail\":\"3单元\",\"toLongitude\":\"120.21\",\"toLatitude\":\"30.20\",\"cityName\":\"杭州市\"}]";
    /**
     * Two quotes, 12.5 and 9.8, so with both ticked the estimate is the low-to-high range "9.8 ~
     * 12.5".
     */
    private static final String PRICES = "[" + row(1, "快送A", "12.5", "1.00") + "," + row(2, "快送B", "9.8", "0.50") + "]";

    /**
     * Each quote shares the original price, randomAmountType 0 and the other flags; only code,
     * name, estimate and discount vary. The third test changes the random type by text
     * replacement.
     */
    private static String row(int code, String name, String estimate, String discount) {
        return "{\"deliveryCode\":" + code + ",\"deliveryChannelName\":\"" + name + "\",\"estimateMoney\":\"" + estimate
                + "\",\"discountMoney\":\"" + discount + "\",\"originalMoney\":\"15.00\",\"randomAmountType\":0,"
                + "\"deliveryType\":1,\"status\":1,\"isSupportInsurance\":0,\"isAssign\":0,\"distance\":\"3.2km\"}";
    }

    @Before
    public void store() {
        MainApplication.mSpUtils.putString("storeId", "s1");
        // industryType 10 matches goods type id 10, "餐饮", which the cargo line shows together with
        // the 2 kg weight.
        backend.route("store/s1", "{\"industryType\":\"10\",\"industryTypeName\":\"餐饮\"}");
        backend.route("delivery/order/good/type", "[{\"id\":10,\"value\":\"餐饮\"},{\"id\":11,\"value\":\"文件\"}]");
        backend.route("delivery/order/billing", PRICES);
        backend.route("sys/coupon/store/delivery/count", "{\"totalCount\":3}");
        backend.route("sys/coupon/store/delivery", "{\"available\":[],\"unavailable\":[]}");
    }

    /** Opened as an order list opens it: the order's start and end as one-element JSON lists. */
    private PriceRatioActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceRatioActivity.class)
                .putExtra("startAddress", START).putExtra("endAddress", END).putExtra("storeId", "s1")
                .putExtra("weight", 2).putExtra("canAppointment", false).putExtra("orderRemark", "少放辣")
                .putExtra("goodType", 10).putExtra("id", "9001").putExtra("reDelivery", true).putExtra("source", 0);
        PriceRatioActivity activity = Robolectric.buildActivity(PriceRatioActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.worecord_recy);
        // Waits on both the adapter count and the bound children, because the tests read rows by
        // child index.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return activity;
    }

    @Test
    public void comparesThePlatformsForTheOrder() {
        PriceRatioActivity activity = open();

        // "2/2" is ticked quotes over all quotes.
        assertEquals("2/2", text(activity, R.id.transportnum_tv));
        assertEquals("9.8 ~ 12.5", text(activity, R.id.estimate_txt));
        assertEquals("餐饮/2kg >", text(activity, R.id.cargoinfo_tv));
        assertEquals("少放辣", text(activity, R.id.remarks_tv));
        StandInBackend.Recorded asked = backend.requests("delivery/order/billing").get(0);
        // The billing request is a POST whose body carries the start id, the city name, the
        // destination and the order id from the intent.
        assertEquals("POST", asked.method);
        assertTrue(asked.body, asked.body.contains("\"deliveryShopId\":\"a1\""));
        assertTrue(asked.body, asked.body.contains("\"cityName\":\"杭州市\""));
        assertTrue(asked.body, asked.body.contains("\"toAddress\":\"杭州市滨江区江南大道2号\""));
        assertTrue(asked.body, asked.body.contains("\"openOrderId\":\"9001\""));
    }

    @Test
    public void untickingPlatformsNarrowsTheEstimate() {
        PriceRatioActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.worecord_recy);

        // Unticking row 0 (12.5) leaves only 9.8, so the range shrinks to a single value.
        list.getChildAt(0).findViewById(R.id.bijia_rel).performClick();
        idle();
        assertEquals("1/2", text(activity, R.id.transportnum_tv));
        assertEquals("9.8", text(activity, R.id.estimate_txt));

        list.getChildAt(1).findViewById(R.id.bijia_rel).performClick();
        idle();
        assertEquals("0/2", text(activity, R.id.transportnum_tv));
        // With no quote ticked, the count is 0/2 and the estimate shows "--".
        assertEquals("--", text(activity, R.id.estimate_txt));
    }

    @Test
    public void randomAmountQuotesPayThroughTheAuthorisationDialog() {
        // Rerouted before open(), so both quotes come back with randomAmountType 1.
        backend.route("delivery/order/billing", PRICES.replace("\"randomAmountType\":0", "\"randomAmountType\":1"));
        // Authorisation is false and the usable balance is 0, which is the case in which the
        // dialog is expected.
        backend.route("wallet/store/author", "false");
        backend.route("wallet/balance", "{\"usableAmt\":\"0\"}");
        PriceRatioActivity activity = open();

        click(activity, R.id.payment_tv);
        waitFor(() -> backend.requests("wallet/balance").size() == 1 && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.send_igv).performClick();
        // Two authorisation requests are expected; the second follows the tap on send_igv in the
        // dialog and carries storeId s1.
        waitFor(() -> backend.requests("wallet/store/author").size() == 2);
        assertTrue(backend.requests("wallet/store/author").get(1).query.contains("storeId=s1"));
    }
}
