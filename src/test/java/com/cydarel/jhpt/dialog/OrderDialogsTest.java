/*
 * Opens each order dialog on a bare Activity and checks what it sends and reports. It covers the
 * finish confirmation, the interception time sheet, the spread sheet that NetworkManager shows for
 * orders owing money (with its top-up), and AddYunLIDialog's list of capacities with insurance.
 * Each test routes the backend answers first, then taps through the dialogs. It finishes by
 * waiting on a callback flag or reference, or on a request recorded at a path, and then checks the
 * request body. latest() always returns the newest dialog, so a test that opens a nested picker
 * keeps its own reference to the outer sheet.
 */
package com.cydarel.jhpt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.AddYunLIDialog;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.YunliBean;
import com.google.gson.Gson;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order dialogs that the order rows open. */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest extends AppTest {

    /**
     * Returns the most recently created dialog. This changes as soon as a nested dialog opens.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void finishCallbackReportsTheOrderAfterConfirmation() {
        backend.route("open/order/finish/callback", "null");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The order's id is "101", which the callback body must carry.
        OpenOrderModel.ListBean item = new Gson().fromJson(OrderJson.order("101", "12", 4), OpenOrderModel.ListBean.class);
        AtomicBoolean done = new AtomicBoolean();
        // requestData first shows a confirmation; the callback request goes out only after yes_lin
        // is tapped.
        new SynchronizationDialog(activity).requestData(item, new SynchronizationDialog.RequestCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailure(String error) {
            }
        });
        latest().findViewById(R.id.yes_lin).performClick();
        waitFor(done::get);
        assertTrue(backend.requests("open/order/finish/callback").get(0).body.contains("\"id\":\"101\""));
    }

    @Test
    public void interceptionWithANewTimeSendsTheChosenDayAndWindow() {
        backend.route("open/order/intercept/order", "null");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        // The allowed window runs from 08:30 to 20:00 on one day. The sheet shows these times cut
        // to HH:mm, as early_tv's "最早：08:30" shows.
        new OrderInterceptionDialog(activity).requestDialog("7", "2026-12-12 08:30:00", "2026-12-12 20:00:00",
                new OrderInterceptionDialog.RequestCallback() {
                    @Override
                    public void onSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        Dialog sheet = latest();
        // Choosing a new time makes the request send interceptType 2.
        sheet.findViewById(R.id.edit_time_rel).performClick();
        assertEquals("最早：08:30", ((TextView) sheet.findViewById(R.id.early_tv)).getText().toString());

        // This opens the day picker and makes it the latest dialog, which is why the outer sheet
        // was kept in sheet.
        sheet.findViewById(R.id.date_tv).performClick();
        RecyclerView days = latest().findViewById(R.id.date_recy);
        idle();
        // The first day row is today, so date_tv then shows today in yyyy-MM-dd format.
        days.getChildAt(0).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) sheet.findViewById(R.id.date_tv)).getText().toString());

        sheet.findViewById(R.id.ok_tv).performClick();
        waitFor(done::get);
        String body = backend.requests("open/order/intercept/order").get(0).body;
        // The start and end times go out as HH:mm, with the seconds of the given window dropped.
        assertTrue(body, body.contains("\"interceptType\":2") && body.contains("\"currData\":\"" + today + "\"")
                && body.contains("\"startTime\":\"08:30\"") && body.contains("\"endTime\":\"20:00\""));
    }

    @Test
    public void spreadOrdersThatOweMoneyAreListedWithTheTotal() {
        // A total of 5.5 and one parent order owing 5.5. The sheet shows "¥5.5", and the row shows
        // "需补5.5元".
        backend.route("delivery/order/courier/list", "{\"totalPrice\":\"5.5\",\"parentOrderCourierList\":"
                + "[{\"id\":\"p1\",\"parentOrderNo\":\"PO1\",\"additionalPrice\":\"5.5\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", "s1");
        params.put("Authorization", "token-1");
        new NetworkManager(activity).requestData(API.courierlist, params, new NetworkManager.RequestCallback() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(Integer code) {
            }
        });
        // The sheet appears only after the list answer arrives.
        waitFor(() -> latest() != null && latest().findViewById(R.id.totalPrice_tv) != null);
        Dialog sheet = latest();
        assertEquals("¥5.5", ((TextView) sheet.findViewById(R.id.totalPrice_tv)).getText().toString());
        RecyclerView orders = sheet.findViewById(R.id.orderId_Recy);
        waitFor(() -> orders.getChildCount() == 1);
        assertEquals("需补5.5元", ((TextView) orders.getChildAt(0).findViewById(R.id.difference_tv)).getText().toString());
    }

    @Test
    public void nothingOwedReportsSuccessWithoutADialog() {
        // A zero total with an empty list ends in onSuccess with code 0.
        backend.route("delivery/order/courier/list", "{\"totalPrice\":0,\"parentOrderCourierList\":[]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", "s1");
        // Starts at -1 so that a reported 0 can be told apart from no call at all.
        AtomicInteger code = new AtomicInteger(-1);
        new NetworkManager(activity).requestData(API.courierlist, params, new NetworkManager.RequestCallback() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(Integer c) {
                code.set(c);
            }
        });
        waitFor(() -> code.get() == 0);
    }

    @Test
    public void addCapacityListsTheOfferedCapacities() {
        YunliBean bean = new Gson().fromJson("{\"deliveryChannelName\":\"顺丰同城\",\"estimateMoney\":\"12.00\","
                + "\"deliveryCode\":3,\"deliveryType\":1,\"status\":1,"
                + "\"isSelect\":0,\"isSupportInsurance\":0}", YunliBean.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddYunLIDialog dialog = new AddYunLIDialog(activity, Collections.singletonList(bean), "PO1", "101", 10.0, 10.0, "s1");
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.yunli_recy);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("顺丰同城", ((TextView) list.getChildAt(0).findViewById(R.id.yunli_name_tv)).getText().toString());
    }

    /** Opens the top-up sheet for 5.5 owed, then pays with the second tap; returns what onFailure got. */
    private java.util.concurrent.atomic.AtomicReference<String> topUp() {
        // Relies on the caller having routed the courier list with an amount owed, so that the pay
        // sheet appears.
        java.util.concurrent.atomic.AtomicReference<String> failure = new java.util.concurrent.atomic.AtomicReference<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", "s1");
        new NetworkManager(activity).requestData(API.courierlist, params, new NetworkManager.RequestCallback() {
            @Override
            public void onFailure(String error) {
                failure.set(error);
            }

            @Override
            public void onSuccess(Integer code) {
            }
        });
        waitFor(() -> latest() != null && latest().findViewById(R.id.pay_ok_tv) != null);
        Dialog sheet = latest();
        // The second tap on pay_ok_tv is the one that pays.
        click(sheet.findViewById(R.id.pay_ok_tv));
        click(sheet.findViewById(R.id.pay_ok_tv));
        waitFor(() -> failure.get() != null);
        // On a failed top-up the sheet is dismissed before onFailure reports.
        assertTrue(!sheet.isShowing());
        return failure;
    }

    @Test
    public void aFailedTopUpIsReportedToTheCaller() {
        backend.route("delivery/order/courier/list", "{\"totalPrice\":\"5.5\",\"parentOrderCourierList\":"
                + "[{\"id\":\"p1\",\"parentOrderNo\":\"PO1\",\"additionalPrice\":\"5.5\"}]}");
        // No answer for the top-up: the request fails without a body.
        topUp();

        // A 500 answer whose message is "余额不足" reaches the caller's onFailure unchanged.
        backend.answer("wallet/disparityRecharge", 500, "余额不足", null);
        assertEquals("余额不足", topUp().get());
    }

    @Test
    public void aFailedSpreadQueryIsReportedToTheCaller() {
        java.util.concurrent.atomic.AtomicReference<String> failure = new java.util.concurrent.atomic.AtomicReference<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The courier list has no route here and the params are empty, so only onFailure can end
        // the wait.
        new NetworkManager(activity).requestData(API.courierlist, new HashMap<>(), new NetworkManager.RequestCallback() {
            @Override
            public void onFailure(String error) {
                failure.set(error);
            }

            @Override
            public void onSuccess(Integer code) {
            }
        });
        waitFor(() -> failure.get() != null);
    }

    @Test
    public void insuranceChosenOnTwoCapacitiesIsSentForBoth() {
        // Both capacities are selected and support insurance. ss is the same JSON with a different
        // name and deliveryCode 5.
        String sf = "{\"deliveryChannelName\":\"顺丰同城\",\"estimateMoney\":\"10.00\",\"deliveryCode\":3,\"deliveryType\":1,"
                + "\"status\":1,\"isSelect\":1,\"isSupportInsurance\":1}";
        String ss = sf.replace("顺丰同城", "闪送").replace("\"deliveryCode\":3", "\"deliveryCode\":5");
        Gson gson = new Gson();
        java.util.List<YunliBean> beans = new java.util.ArrayList<>(java.util.Arrays.asList(
                gson.fromJson(sf, YunliBean.class), gson.fromJson(ss, YunliBean.class)));
        backend.route("delivery/order/add/delivery/order", "{\"tradeChannelType\":\"WALLET\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddYunLIDialog dialog = new AddYunLIDialog(activity, beans, "PO1", "101", 10.0, 10.0, "s1");
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.yunli_recy);
        waitFor(() -> list.getChildCount() == 2);
        // For each row: route a billing quote for that row's capacity, open its insurance dialog,
        // tick insured price, and confirm. Waiting for row + 1 quotes keeps one row's request from
        // overlapping the next.
        for (int row = 0; row < 2; row++) {
            backend.route("delivery/order/filter/billing", "[" + (row == 0 ? sf : ss) + "]");
            click(list.getChildAt(row).findViewById(R.id.isSetInsurance_tv));
            Dialog insurance = latest();
            ((android.widget.CheckBox) insurance.findViewById(R.id.isChooseInsuredPrice)).setChecked(true);
            click(insurance.findViewById(R.id.confirm_tv));
            // A final copy of the count for the lambda.
            int quotes = row + 1;
            waitFor(() -> backend.requests("delivery/order/filter/billing").size() == quotes);
        }

        // The add request must list both premiums in row order, with deliveryCode 3 and then 5,
        // each with premiumType 1.
        click(dialog.findViewById(R.id.add_tv));
        waitFor(() -> backend.requests("delivery/order/add/delivery/order").size() == 1);
        String body = backend.requests("delivery/order/add/delivery/order").get(0).body;
        com.alibaba.fastjson.JSONArray premiums = com.alibaba.fastjson.JSON.parseObject(body).getJSONArray("premiumInfoList");
        assertEquals(body, 2, premiums.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(body, i == 0 ? 3 : 5, premiums.getJSONObject(i).getIntValue("deliveryCode"));
            assertEquals(body, 1, premiums.getJSONObject(i).getIntValue("premiumType"));
        }
    }
}
