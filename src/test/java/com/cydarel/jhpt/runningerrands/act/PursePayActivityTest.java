/*
 * Tests the wallet top-up screen from its intent extras through the payment call. Before each
 * test, three preset amounts (the last one custom), one gateway and a recharge order are routed.
 * After each test the pay SDK is set back to its unpaid result, so every test starts unpaid unless
 * it changes that. The tests cover the reminder dialog, paying a preset amount, closing after a
 * successful payment, and the keypad's two-decimal limit and required amount.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.talvatia.pay.sdk.FUPaySDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PursePayActivityTest extends AppTest {

    /**
     * The third entry has an empty usableAmt, and that row is the one that takes a custom amount
     * from the keypad.
     */
    private static final String AMOUNTS = "[{\"desc\":\"100\",\"marketing\":\"送5元\",\"usableAmt\":\"100\"},"
            + "{\"desc\":\"200\",\"marketing\":\"\",\"usableAmt\":\"200\"},"
            + "{\"desc\":\"其他金额\",\"marketing\":\"\",\"usableAmt\":\"\"}]";
    /**
     * The order's resData is a JSON string nested inside the JSON response, which is why its
     * quotes are escaped twice.
     */
    private static final String ORDER = "{\"resData\":\"{\\\"orderId\\\":\\\"o1\\\",\\\"order_token\\\":\\\"tk\\\","
            + "\\\"mchntCd\\\":\\\"m1\\\",\\\"orderDate\\\":\\\"20261201\\\",\\\"orderAmt\\\":10000,"
            + "\\\"goodsName\\\":\\\"钱包充值\\\"}\"}";

    @Before
    public void topUpRoutes() {
        backend.route("wallet/fixed/amt", AMOUNTS);
        backend.route("wallet/fixed/getRechargeGateway",
                "[{\"gatewayType\":\"FY_APPLET\",\"gatewayName\":\"微信支付\",\"gatewayLogo\":\"\"}]");
        backend.route("wallet/v2/recharge", ORDER);
    }

    /**
     * Runs after every test, so a test that sets a successful payment cannot affect the next one.
     */
    @After
    public void unpaidAgain() {
        FUPaySDK.setStandInResult(false, FUPaySDK.UNPAID_MSG);
    }

    /** As the wallet's top-up button opens it. */
    private PursePayActivity open() {
        // Builds the intent the wallet passes in: a phone, a name, and isOpenAcct 1, which selects
        // the wallet-type line in the reminder.
        Intent intent = new Intent().putExtra("walletPhone", "13800000000").putExtra("walletName", "老王烧烤")
                .putExtra("isOpenAcct", 1);
        PursePayActivity activity = Robolectric.buildActivity(PursePayActivity.class, intent).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.money_recy);
        RecyclerView gateways = activity.findViewById(R.id.pay_list);
        // Three amount rows and one gateway row mean both loads have been bound before any test
        // acts.
        waitFor(() -> amounts.getChildCount() == 3 && gateways.getChildCount() == 1);
        return activity;
    }

    /**
     * The reminder shows the wallet name and phone. The first preset is selected by default and is
     * paid through the only gateway, and an unpaid result shows the SDK's message while the screen
     * stays open.
     */
    @Test
    public void remindsWhichWalletThenPaysThePresetAmountThroughTheGatewayAndStaysWhenUnpaid() {
        PursePayActivity activity = open();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("充值账号：老王烧烤 + 13800000000\n钱包类型：单门店", text(reminder.getWindow().getDecorView(), R.id.tips_tv));
        click(reminder.getWindow().getDecorView(), R.id.yes_lin);
        RecyclerView amounts = activity.findViewById(R.id.money_recy);
        assertEquals("¥100", text(amounts.getChildAt(0), R.id.money_tv));
        // The custom row has no marketing text, so a fixed hint is shown in its place.
        assertEquals("可自定义充值金额", text(amounts.getChildAt(2), R.id.marketing));

        click(activity, R.id.pay_tv);
        waitFor(() -> FUPaySDK.UNPAID_MSG.equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = JSONObject.parseObject(backend.requests("wallet/v2/recharge").get(0).body);
        assertEquals("100", sent.getString("rechargePrice"));
        // The channel sent is the gatewayType of the chosen gateway row.
        assertEquals("FY_APPLET", sent.getString("tradeChannelTypeEnum"));
        assertEquals("2", sent.getString("version"));
        assertFalse(activity.isFinishing());
    }

    /**
     * With the SDK set to succeed, the screen finishes after paying.
     */
    @Test
    public void closesOnceThePaymentSucceeds() {
        FUPaySDK.setStandInResult(true, "支付成功");
        PursePayActivity activity = open();
        click(activity, R.id.pay_tv);
        waitFor(activity::isFinishing);
    }

    /**
     * Opening the custom row and dismissing the keypad leaves no amount, so paying is blocked with
     * no request. The keypad takes at most two decimals, and its confirmed value is the one paid.
     */
    @Test
    public void customAmountKeepsTwoDecimalsAndIsRequired() {
        PursePayActivity activity = open();
        RecyclerView amounts = activity.findViewById(R.id.money_recy);
        click(amounts.getChildAt(2), R.id.item_rel);
        Dialog keypad = ShadowDialog.getLatestDialog();
        keypad.dismiss();
        click(activity, R.id.pay_tv);
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        // Choosing the custom row clears the default preset; if it did not, this pay would go
        // through with 100.
        assertTrue(backend.requests("wallet/v2/recharge").isEmpty());

        click(amounts.getChildAt(2), R.id.item_rel);
        keypad = ShadowDialog.getLatestDialog();
        // Keys 1 . 2 3 4: the fourth digit would be a third decimal, so it is refused and the
        // input stays "1.23".
        for (int key : new int[]{R.id.one_tv, R.id.spot_tv, R.id.two_tv, R.id.three_tv, R.id.four_tv}) {
            click(keypad.getWindow().getDecorView(), key);
        }
        assertEquals("1.23", text(keypad.getWindow().getDecorView(), R.id.input_tv));
        assertEquals("只能输入到小数点后两位", ShadowToast.getTextOfLatestToast());
        click(keypad.getWindow().getDecorView(), R.id.recharge_tv);
        assertEquals("1.23", text(amounts.getChildAt(2), R.id.money_tv));

        click(activity, R.id.pay_tv);
        waitFor(() -> backend.requests("wallet/v2/recharge").size() == 1);
        assertEquals("1.23", JSONObject.parseObject(backend.requests("wallet/v2/recharge").get(0).body)
                .getString("rechargePrice"));
    }
}
