/*
 * Drives the agent's wallet screens under Robolectric: the account flow list, the withdrawal form
 * with its keypad dialog, and the withdrawal records with their status tabs. Each test routes JSON
 * for the wallet paths, builds the activity and polls until the data is on screen. It then checks
 * the formatted text, which rows are visible, the requests that were recorded and the toasts. The
 * withdrawal test depends on its steps running in order: the empty submit, then keypad entry, then
 * the fee quote, then the real submit.
 */
package com.cydarel.jhpt.agency.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The agent's money screens, opened from the Mine tab: account flow, withdrawal and withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class AgentWalletTest extends AppTest {

    @Test
    public void accountFlowShowsIncomeAndOutgoAndAsksForWeChatToConfirm() {
        // Two trades are routed: type 1 with isHandOperate 0 (income), and type 2 with
        // isHandOperate 1 plus a desc and packageInfo (outgo).
        backend.route("pt/wallet/trading/list", "{\"list\":["
                + "{\"tradeTypeDesc\":\"佣金收入\",\"createTime\":\"2026-12-01 10:00\",\"balance\":\"100.00\",\"type\":1,\"amt\":\"5.00\",\"isHandOperate\":0},"
                + "{\"tradeTypeDesc\":\"提现\",\"createTime\":\"2026-12-02 10:00\",\"balance\":\"95.00\",\"desc\":\"提现到微信\",\"type\":2,"
                + "\"amt\":\"5.00\",\"isHandOperate\":1,\"packageInfo\":\"pkg\"}]}");
        FlowingWaterActivity activity = Robolectric.buildActivity(FlowingWaterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_details);
        waitFor(() -> list.getChildCount() == 2);
        View income = list.getChildAt(0), outgo = list.getChildAt(1);
        // Type 1 amounts are prefixed with "+" and suffixed with 元; the balance line adds a
        // "当前余额：" label.
        assertEquals("+5.00元", text(income, R.id.amt_tv));
        assertEquals("当前余额：100.00元", text(income, R.id.balance_tv));
        // The income trade has no desc and is not hand-operated, so both its description and its
        // confirm button stay hidden.
        assertEquals(View.GONE, income.findViewById(R.id.desc_tv).getVisibility());
        assertEquals(View.GONE, income.findViewById(R.id.confirm_tv).getVisibility());
        // The same amount string under type 2 gets a "-" prefix.
        assertEquals("-5.00元", text(outgo, R.id.amt_tv));
        assertEquals("提现到微信", text(outgo, R.id.desc_tv));
        String query = backend.requests("pt/wallet/trading/list").get(0).query;
        // The first load asks for page 1 with 10 rows.
        assertTrue(query, query.contains("pageNum=1") && query.contains("pageSize=10"));

        // Confirming the hand-operated trade needs the WeChat client, and the Robolectric
        // environment has none, so the expected result is a toast rather than a launch.
        click(outgo.findViewById(R.id.confirm_tv));
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalTakesAnAmountFromTheKeypadQuotesTheFeeAndSendsIt() {
        // The stored id selects the staff path, so the route below has to use the same value.
        MainApplication.mSpUtils.putString("id", "s9");
        backend.route("pt/wallet/bill/desc", "{\"price\":\"88.50\",\"thresholdDesc\":\"满10元可提现\",\"serviceChargeDesc\":\"手续费0.6%\"}");
        backend.route("pt/agent/staff/s9", "{\"wxOpenId\":\"o1\",\"wxNickname\":\"小王\"}");
        backend.route("pt/wallet/bill/service/charge", "{\"serviceCharge\":\"0.08\"}");
        // The submit endpoint answers with a JSON null body, and the screen still reports success.
        backend.route("pt/wallet/bill", "null");
        WithdrawCashActivity activity = Robolectric.buildActivity(WithdrawCashActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Balance and authorization come from different requests; the poll waits until the "修改"
        // label has replaced the authorization text.
        waitFor(() -> text(root, R.id.usableAmt_tv).equals("88.50") && text(root, R.id.authorization_tv).equals("修改"));
        assertEquals("已授权：小王", text(root, R.id.wechat_name_tv));
        assertEquals("满10元可提现", text(root, R.id.serviceChargeDesc_tv));

        // Submitting before any amount is entered only toasts a prompt.
        click(activity.findViewById(R.id.ptwalletbill_tv));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.setmoney_tv));
        Dialog keypad = ShadowDialog.getLatestDialog();
        // The keys type 1, 2, ".", 5, 6 and 7. The 7 would be a third decimal digit, so it is
        // refused with a toast and the input stays at 12.56.
        for (int key : new int[]{R.id.one_tv, R.id.two_tv, R.id.spot_tv, R.id.five_tv, R.id.six_tv, R.id.seven_tv}) {
            keypad.findViewById(key).performClick();
        }
        assertEquals("12.56", ((TextView) keypad.findViewById(R.id.input_tv)).getText().toString());
        assertEquals("只能输入到小数点后两位", ShadowToast.getTextOfLatestToast());
        // Confirming the keypad copies the amount to the form and sends a fee quote for a price of
        // 12.56; the returned 0.08 is shown with 元 appended.
        click(keypad.findViewById(R.id.recharge_tv));
        waitFor(() -> text(root, R.id.serviceCharge_tv).equals("0.08元"));
        assertEquals("12.56元", text(root, R.id.setmoney_tv));
        assertTrue(backend.requests("pt/wallet/bill/service/charge").get(0).body.contains("\"price\":\"12.56\""));

        // The real submit is a POST that carries the same 12.56 price; the success toast arrives
        // after the response, so it is awaited too.
        click(activity.findViewById(R.id.ptwalletbill_tv));
        waitFor(() -> backend.requests("pt/wallet/bill").size() == 1);
        assertEquals("POST", backend.requests("pt/wallet/bill").get(0).method);
        assertTrue(backend.requests("pt/wallet/bill").get(0).body.contains("\"price\":\"12.56\""));
        waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawalRecordsFollowTheChosenStatus() {
        // One record is routed with an errorMsg and isHandOperate 1, so the same row can be
        // checked under both status tabs.
        backend.route("pt/wallet/withdrawal/list", "{\"list\":[{\"amt\":\"10.00\",\"payAmt\":\"9.94\",\"serviceCharge\":\"0.06\","
                + "\"createTime\":\"2026-12-01 10:00\",\"accountingTime\":\"2026-12-02 10:00\",\"updateTime\":\"2026-12-03 10:00\","
                + "\"errorMsg\":\"账户异常\",\"isHandOperate\":1,\"packageInfo\":\"p\"}]}");
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_details);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The screen opens on status 1.
        assertTrue(backend.requests("pt/wallet/withdrawal/list").get(0).query.contains("priceStatus=1"));
        assertEquals("-10.00", text(row, R.id.amt_tv));
        assertEquals("9.94元", text(row, R.id.payAmt_tv));
        // Under status 1 the time is labelled as the application time, the confirm button shows
        // for the hand-operated record, and the error line stays hidden.
        assertEquals("申请时间", text(row, R.id.time_tip_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.confirm_tv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.errorMsg_lin).getVisibility());

        // Picking the returned tab reloads the list with priceStatus=3 as a second request.
        click(activity.findViewById(R.id.returned_lin));
        waitFor(() -> backend.requests("pt/wallet/withdrawal/list").size() == 2);
        assertTrue(backend.requests("pt/wallet/withdrawal/list").get(1).query.contains("priceStatus=3"));
        // The old list also had one row, so the wait checks the relabelled time tip to be sure the
        // reloaded row is the one being read.
        waitFor(() -> list.getChildCount() == 1 && "退还时间".equals(text(list.getChildAt(0), R.id.time_tip_tv)));
        View returned = list.getChildAt(0);
        assertEquals("账户异常", text(returned, R.id.errorMsg_tv));
        assertEquals(View.VISIBLE, returned.findViewById(R.id.errorMsg_lin).getVisibility());
        assertEquals(View.GONE, returned.findViewById(R.id.confirm_tv).getVisibility());
        // Under the returned status the time shown is the record's updateTime, not its createTime
        // or accountingTime.
        assertEquals("2026-12-03 10:00", text(returned, R.id.time_tv));
    }
}
