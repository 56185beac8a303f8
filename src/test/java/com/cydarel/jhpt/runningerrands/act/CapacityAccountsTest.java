/*
 * Covers the own-delivery capacity screens: the bound and unbound account lists reached by
 * "zylgl", two older list screens, one account's settings with unbinding, and a top-up paid
 * through the payment SDK. Each test routes the supplier endpoints with canned JSON and builds a
 * screen with the extras its caller would pass. It then waits for rows or labels and follows a
 * click to the next started activity or the next recorded request. The SDK's payment result is set
 * through a static call and outlives a test, so the @After method sets it back to unpaid after
 * every test.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;
import com.talvatia.pay.sdk.FUPaySDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Own delivery capacity: the account lists, one account's settings and its top-up. */
@RunWith(RobolectricTestRunner.class)
public class CapacityAccountsTest extends DispatchTest {

    /**
     * Three accounts: code 39 disabled and unbound with no balance, code 2 enabled and bound with
     * a balance and a jump link, and code 5 enabled and bound but of deliveryType 2.
     */
    private static final String ACCOUNTS = "[{\"deliveryCode\":39,\"deliveryName\":\"顺丰同城\",\"status\":\"DISABLE\","
            + "\"isBind\":\"N\",\"deliveryType\":1},"
            + "{\"deliveryCode\":2,\"deliveryName\":\"达达\",\"status\":\"ENABLE\",\"isBind\":\"Y\",\"bindStatus\":\"Y\","
            + "\"balance\":\"¥ 10.00\",\"deliveryType\":1,\"jumpUrl\":\"https://example.test/dada\"},"
            + "{\"deliveryCode\":5,\"deliveryName\":\"平台运力\",\"status\":\"ENABLE\",\"isBind\":\"Y\",\"deliveryType\":2}]";

    /**
     * resData is a JSON object encoded as a string inside the outer object, hence the doubled
     * escaping; it holds the order fields handed to the payment SDK.
     */
    private static final String PAY_ORDER = "{\"resData\":\"{\\\"orderId\\\":\\\"o1\\\",\\\"order_token\\\":\\\"t\\\","
            + "\\\"mchntCd\\\":\\\"m\\\",\\\"orderDate\\\":\\\"20260101\\\",\\\"orderAmt\\\":5000}\"}";

    /**
     * topUpStaysOpenWhileUnpaidAndClosesWhenPaid switches the SDK to paid, so the unpaid result is
     * restored here to keep it from leaking into later tests.
     */
    @After
    public void unpaidAgain() {
        FUPaySDK.setStandInResult(false, FUPaySDK.UNPAID_MSG);
    }


    /** The function code "zylgl" opens the accounts screen for a store that has filled in its data. */
    @Test
    public void zylglListsBoundAndUnboundAccountsAndOpensTheTopUp() {
        // The identity values are stored before Jumprule runs, so the route is resolved for
        // identity type 1 and store type 2.
        MainApplication.mSpUtils.putInt("identityType", 1);
        MainApplication.mSpUtils.putInt("identityStoreType", 2);
        backend.route("delivery/supplier/custom/list", ACCOUNTS);
        // Binding account 39 returns a quoted JSON string, the page address that is later passed
        // as the web activity's url extra.
        backend.route("delivery/supplier/custom/bind/39", "\"https://example.test/bind\"");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("zylgl", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        NewSelfCarryingCapacityActivity activity = Robolectric.buildActivity(NewSelfCarryingCapacityActivity.class, intent)
                .setup().get();
        RecyclerView bound = activity.findViewById(R.id.yibind_recy);
        RecyclerView unbound = activity.findViewById(R.id.unbind_recy);
        waitForRows(bound, 1);
        waitForRows(unbound, 1);
        assertEquals("达达", text(bound.getChildAt(0), R.id.deliveryName_tv));
        assertEquals("去充值", text(bound.getChildAt(0), R.id.see_btn));
        assertEquals("去绑定", text(unbound.getChildAt(0), R.id.bind_btn));

        // The bound row's top-up button opens SelfPropulsionTopUpActivity with that account's name
        // and code 2.
        click(bound.getChildAt(0).findViewById(R.id.see_btn));
        Intent topUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfPropulsionTopUpActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("达达", topUp.getStringExtra("deliveryName"));
        assertEquals(2, topUp.getIntExtra("deliveryCode", 0));

        // Tapping the unbound row first fetches the bind link for code 39 and only then starts the
        // web activity; peek waits without consuming the intent, so get can take it afterwards.
        click(unbound.getChildAt(0));
        waitFor(() -> backend.requests("delivery/supplier/custom/bind/39").size() == 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.test/bind", web.getStringExtra("url"));
    }

    @Test
    public void olderListsShowTheFeeAndOpenAnAccountsSettings() {
        backend.route("delivery/supplier/custom/list", ACCOUNTS);
        // The service fee endpoint returns a bare number, which is inserted into the fee note: 0.5
        // yields the "0.5 yuan information service fee" sentence.
        backend.route("delivery/supplier/custom/service/fee", "0.5");
        SinceCapacityActivity old = Robolectric.buildActivity(SinceCapacityActivity.class).setup().get();
        RecyclerView rows = old.findViewById(R.id.shippingability_recy);
        waitForRows(rows, 3);
        waitFor(() -> old.findViewById(R.id.servicefee_tv).getVisibility() == View.VISIBLE);
        assertEquals("*注：使用自有运力发单，平台将收取0.5元信息服务费。", text(old.getWindow().getDecorView(), R.id.servicefee_tv));
        // The first row (code 39, unbound) reads "bind list", and the second row (code 2) reads
        // "bound".
        assertEquals("绑定列表", text(rows.getChildAt(0), R.id.bind_tv));
        assertEquals("已绑定", text(rows.getChildAt(1), R.id.bind_tv));
        // The modify button opens CapacitySettingActivity with the account's name and code, the
        // same extras settingsShowTheAccountAndUnbindIt builds by hand.
        click(rows.getChildAt(1).findViewById(R.id.modify_tv));
        Intent settings = shadowOf(old).getNextStartedActivity();
        assertEquals(CapacitySettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("达达", settings.getStringExtra("name"));
        assertEquals(2, settings.getIntExtra("deliveryCode", 0));

        NewSinceCapacityActivity grid = Robolectric.buildActivity(NewSinceCapacityActivity.class).setup().get();
        RecyclerView cells = grid.findViewById(R.id.yunli_recy);
        waitForRows(cells, 3);
        // Account 39 has no balance field and is shown as ¥ 0.00.
        assertEquals("¥ 0.00", text(cells.getChildAt(0), R.id.balance_tv));
        // The third account, of deliveryType 2, offers a view button that also leads to its
        // settings screen.
        assertEquals("去查看", text(cells.getChildAt(2), R.id.see_btn));
        click(cells.getChildAt(2).findViewById(R.id.see_btn));
        assertEquals(CapacitySettingActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowTheAccountAndUnbindIt() {
        // The detail is fetched with the code in the path; ENABLE is shown as "bound", and the
        // balance is shown after a "balance:" label.
        backend.route("delivery/supplier/custom/detail/2", "{\"deliveryCode\":2,\"deliveryName\":\"达达\","
                + "\"status\":\"ENABLE\",\"balance\":\"¥ 10.00\"}");
        backend.route("delivery/supplier/custom/unBind/2", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CapacitySettingActivity.class);
        intent.putExtra("name", "达达");
        // The code is put as an Integer so that getIntExtra on the receiving side reads it, as the
        // list screens pass it.
        intent.putExtra("deliveryCode", Integer.valueOf(2));
        CapacitySettingActivity activity = Robolectric.buildActivity(CapacitySettingActivity.class, intent).setup().get();
        // The unbind button becoming visible is the sign the detail has loaded.
        waitFor(() -> activity.findViewById(R.id.unbind_tv).getVisibility() == View.VISIBLE);
        assertEquals("余额：¥ 10.00", text(activity.getWindow().getDecorView(), R.id.balance_tv));
        assertEquals("已绑定", text(activity.getWindow().getDecorView(), R.id.status_tv));

        // Unbinding goes through a confirm dialog; after the unBind call, the screen finishes and
        // a success toast follows.
        click(activity.findViewById(R.id.unbind_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin));
        waitFor(() -> backend.requests("delivery/supplier/custom/unBind/2").size() == 1);
        waitFor(activity::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topUpStaysOpenWhileUnpaidAndClosesWhenPaid() {
        backend.route("delivery/supplier/custom/getRechargePageDetail", "{\"balance\":\"¥ 10.00\"}");
        backend.route("delivery/supplier/custom/getRechargePageUrl", PAY_ORDER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelfPropulsionTopUpActivity.class);
        intent.putExtra("deliveryName", "达达");
        intent.putExtra("deliveryCode", Integer.valueOf(2));
        SelfPropulsionTopUpActivity activity = Robolectric.buildActivity(SelfPropulsionTopUpActivity.class, intent)
                .setup().get();
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.balance_tv).equals("当前余额：¥ 10.00"));
        // The page detail request passes the account code as a query parameter.
        assertTrue(backend.requests("delivery/supplier/custom/getRechargePageDetail").get(0).query.contains("deliveryCode=2"));

        // An empty amount is refused with a toast before any pay order is requested, which is why
        // the first recorded order carries 50.
        click(activity.findViewById(R.id.pay_tv));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.money_edit)).setText("50");
        click(activity.findViewById(R.id.pay_tv));
        // With the SDK returning unpaid, its message is toasted and the screen stays open.
        waitFor(() -> FUPaySDK.UNPAID_MSG.equals(ShadowToast.getTextOfLatestToast()));
        String order = backend.requests("delivery/supplier/custom/getRechargePageUrl").get(0).query;
        assertTrue(order, order.contains("deliveryCode=2") && order.contains("rechargePrice=50"));
        assertFalse(activity.isFinishing());

        // Once the SDK returns paid, the next attempt finishes the screen with a "top-up
        // succeeded" toast.
        FUPaySDK.setStandInResult(true, "支付成功");
        click(activity.findViewById(R.id.pay_tv));
        waitFor(activity::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }
}
