/*
 * Exercises the wallet screen opened by function code "qb". The @Before method marks the user as
 * manager with isMain "1" and routes the balance, trade types, trade list and courier totals. open
 * builds the activity from functionIntent and waits until the details list shows the balance
 * header and both trades. The first test checks signs, order numbers, the bound account and the
 * top-up intent's extras. The second sends the Alipay bind with empty sign parameters, then sets
 * isMain to "0" and checks that a non-manager gets a toast and no dialog.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.runningerrands.act.PursePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the balance header and both transactions below the account list.
@Config(qualifiers = "w360dp-h1000dp")
public class MoneyActivityTest extends AppTest {

    /**
     * There are two trades. Type 1 is shown with a plus sign ("+100.00元") and type 2 with a minus
     * sign ("-12.50元"). The first has an empty openOrderNo, so its takeout-order line is hidden,
     * while the second shows W123.
     */
    private static final String TRADES = "{\"list\":["
            + "{\"tradeTypeDesc\":\"充值\",\"createTime\":\"2026-12-01 10:00:00\",\"amt\":\"100.00\",\"type\":1,"
            + "\"openOrderNo\":\"\",\"sourceOrderNo\":\"R1\",\"operateStoreName\":\"\"},"
            + "{\"tradeTypeDesc\":\"配送费\",\"createTime\":\"2026-12-02 12:30:00\",\"amt\":\"12.50\",\"type\":2,"
            + "\"openOrderNo\":\"W123\",\"sourceOrderNo\":\"D9\",\"operateStoreName\":\"一号店\"}]}";

    @Before
    public void wallet() {
        // With "1" the Alipay button opens the bind dialog. The second test switches this to "0"
        // to check the refusal.
        MainApplication.mSpUtils.putString("isMain", "1");
        backend.route("wallet/balance", "{\"usableAmt\":\"88.50\",\"walletPhone\":\"13800000000\","
                + "\"walletName\":\"老王烧烤\",\"isOpenAcct\":1}");
        backend.route("wallet/trading/type", "[{\"id\":\"1\",\"name\":\"充值\"},{\"id\":\"2\",\"name\":\"消费\"}]");
        backend.route("wallet/trading/list", TRADES);
        backend.route("delivery/order/courier/list", "{\"totalPrice\":\"0\"}");
    }

    /** As the function grid opens it: code "qb". */
    private MoneyActivity open() {
        // The class-name check confirms that "qb" resolves to MoneyActivity before the activity is
        // built.
        Intent intent = functionIntent("qb");
        assertEquals(MoneyActivity.class.getName(), intent.getComponent().getClassName());
        MoneyActivity activity = Robolectric.buildActivity(MoneyActivity.class, intent).setup().get();
        RecyclerView details = activity.findViewById(R.id.recycler_details);
        // At least three children means row 0 is the balance header and rows 1 and 2 are the two
        // routed trades.
        waitFor(() -> details.getChildCount() >= 3 && "88.50".equals(text(details.getChildAt(0), R.id.balance_tv)));
        return activity;
    }

    @Test
    public void showsBalanceAndTransactionsAndTopsUpWithTheWalletAccount() {
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":1,\"accountNum\":\"138****0000\"}");
        MoneyActivity activity = open();
        RecyclerView details = activity.findViewById(R.id.recycler_details);
        // The sign state arrives separately from the balance, so the test waits for the unbind
        // label before reading the account text.
        waitFor(() -> "支付宝解绑".equals(text(activity, R.id.btn_alipay)));

        assertEquals("+100.00元", text(details.getChildAt(1), R.id.amt_tv));
        assertEquals("-12.50元", text(details.getChildAt(2), R.id.amt_tv));
        assertEquals(View.GONE, details.getChildAt(1).findViewById(R.id.openOrderNo_lin).getVisibility());
        assertEquals("外卖订单号：W123", text(details.getChildAt(2), R.id.openOrderNo_tv));
        assertEquals("绑定账号：(138****0000)", text(activity, R.id.bind_name_tv));
        // Three items are asserted in the account list.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.money_recy)).getAdapter().getItemCount());
        // The first load asks for page 1 of the trade list.
        assertTrue(backend.requests("wallet/trading/list").get(0).query.contains("pageNum=1"));
        assertEquals("token-1", backend.requests("wallet/balance").get(0).authorization);

        // Top-up sits in the header row. The intent it starts carries walletPhone, walletName and
        // isOpenAcct copied from the balance reply.
        click(details.getChildAt(0), R.id.topup_tv);
        Intent topUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(PursePayActivity.class.getName(), topUp.getComponent().getClassName());
        assertEquals("13800000000", topUp.getStringExtra("walletPhone"));
        assertEquals("老王烧烤", topUp.getStringExtra("walletName"));
        assertEquals(1, topUp.getIntExtra("isOpenAcct", 0));
    }

    @Test
    public void bindingAlipayAsksForSignParamsAndOnlyTheManagerMayDoIt() {
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":0}");
        // An empty signStr counts as having no sign parameters.
        backend.route("storeSign/alipaySign", "{\"signStr\":\"\"}");
        MoneyActivity activity = open();
        // This waits for the first sign-state request, then idle() lets its reply set the open
        // label.
        waitFor(() -> backend.requests("storeSign/isSignNew").size() == 1);
        idle();
        assertEquals("支付宝开通", text(activity, R.id.btn_alipay));
        assertEquals(View.GONE, activity.findViewById(R.id.bind_name_tv).getVisibility());

        click(activity, R.id.btn_alipay);
        Dialog bind = ShadowDialog.getLatestDialog();
        bind.findViewById(R.id.unbind_tv).performClick();
        // No sign parameters: nothing is authorised and the signing state is asked again.
        waitFor(() -> backend.requests("storeSign/isSignNew").size() == 2);
        assertEquals("暂无绑定数据，请稍后再试", ShadowToast.getTextOfLatestToast());

        // ShadowDialog.reset() is called before the tap so that the null check below proves the
        // tap showed no new dialog.
        MainApplication.mSpUtils.putString("isMain", "0");
        ShadowDialog.reset();
        click(activity, R.id.btn_alipay);
        assertEquals("非管理员不可操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
