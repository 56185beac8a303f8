/*
 * Hosts the agent's two tab fragments the way the main screen does, through a ViewPager over
 * MainFragmentPagerAdapter, and checks what each tab loads and which screens it opens. openTabs
 * sets the identity and profile preferences, routes every path the tabs request, and waits until
 * both fragments have views. The home tests check the commission totals and rows, including a
 * demo-data mode driven by preferences. The mine test clicks each entry row and pops the started
 * intents one by one.
 */
package com.cydarel.jhpt.agency.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DldAdministrationActivity;
import com.cydarel.jhpt.agency.activity.FlowingWaterActivity;
import com.cydarel.jhpt.agency.activity.ModifyActivity;
import com.cydarel.jhpt.agency.activity.NewPromotionRecordActivity;
import com.cydarel.jhpt.agency.activity.PromotionRecordActivity;
import com.cydarel.jhpt.agency.activity.ShareImgInvitationActivity;
import com.cydarel.jhpt.agency.activity.StoreInvitationActivity;
import com.cydarel.jhpt.agency.activity.WithdrawCashActivity;
import com.cydarel.jhpt.agency.activity.WithdrawRecordActivity;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's two tabs (identityType 2), hosted as MainActivity hosts them: a pager over MainFragmentPagerAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AgentTabsTest extends AppTest {

    /**
     * One commission with a 16-digit order number, which the row masks down to its first 6 and
     * last 4 digits.
     */
    private static final String ORDERS = "{\"list\":[{\"storeName\":\"诚惠超市\",\"deliverySupplierName\":\"达达\","
            + "\"sourceOrderNo\":\"1234567890123456\",\"price\":\"1.20\",\"spreadStaffName\":\"小王\","
            + "\"createTime\":\"2026-12-01 10:00:00\"}]}";

    /**
     * Set by openTabs and read by the tests and assertOpens; the host is where the started intents
     * are recorded.
     */
    private FragmentActivity host;
    private HomeFragment home;
    private MineFragment mine;

    private void openTabs() {
        MainApplication.mSpUtils.putInt("identityType", 2);
        MainApplication.mSpUtils.putString("staffName", "小王");
        MainApplication.mSpUtils.putString("loginPhone", "13800000000");
        backend.route("pt/brokerage/order/count", "{\"storeNum\":\"12\",\"price\":\"345.60\"}");
        backend.route("pt/brokerage/order", ORDERS);
        backend.route("pt/wallet/balance", "{\"usableAmt\":\"88.50\"}");
        backend.route("pt/agent/info", "{\"name\":\"杭州服务商\",\"province\":\"浙江省\",\"city\":\"杭州市\"}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        // Fragments are added into the pager by its id, so it needs a real one.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        home = new HomeFragment();
        mine = new MineFragment();
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(home);
        tabs.add(mine);
        pager.setAdapter(new MainFragmentPagerAdapter(host.getSupportFragmentManager(), tabs));
        // A limit of 2 makes the pager create the mine tab's view without swiping, which the wait
        // below relies on.
        pager.setOffscreenPageLimit(2);
        waitFor(() -> home.getView() != null && mine.getView() != null);
    }

    @Test
    public void homeTabShowsTheTotalsAndTheCommissionsAndOpensThePromotionRecords() {
        openTabs();
        View root = home.getView();
        RecyclerView list = root.findViewById(R.id.commissionrecords_recy);
        // The totals and the list load separately, so the wait covers both.
        waitFor(() -> text(root, R.id.storeNum_tv).equals("12") && list.getChildCount() == 1);
        assertEquals("345.60", text(root, R.id.price_tv));
        View row = list.getChildAt(0);
        assertEquals("诚惠超市", text(row, R.id.storeName_tv));
        assertEquals("+1.20元", text(row, R.id.price_tv));
        // The row is built as "supplier | masked number": 1234567890123456 becomes 123456, six
        // stars, then 3456.
        assertEquals("达达 | 123456******3456", text(row, R.id.runerrands_tv));
        assertEquals("推广人：小王", text(row, R.id.spreadStaffName_tv));
        // The commission request carries token-1 as its authorization value.
        assertEquals("token-1", backend.requests("pt/brokerage/order").get(0).authorization);
        assertTrue(backend.requests("pt/brokerage/order").get(0).query.contains("pageNum=1"));

        root.findViewById(R.id.storeNum_lin).performClick();
        assertEquals(NewPromotionRecordActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withDemoDataTheHomeTabShowsTheStoredFiguresAndMadeUpRows() {
        // With iSHasSet true, the home tab shows the stored store count and earnings and fills the
        // list with generated rows instead of the routed ones.
        MainApplication.mSpUtils.putBoolean("iSHasSet", true);
        MainApplication.mSpUtils.putString("storeNum", "99");
        MainApplication.mSpUtils.putString("earnings", "1000");
        openTabs();
        View root = home.getView();
        RecyclerView list = root.findViewById(R.id.commissionrecords_recy);
        waitFor(() -> text(root, R.id.storeNum_tv).equals("99"));
        assertEquals("1000", text(root, R.id.price_tv));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter data is counted rather than the child views, because a RecyclerView only
        // lays out the rows that fit on screen.
        waitFor(() -> adapter.getData().size() >= 100);
        assertEquals("推广人：小王", text(list.getChildAt(0), R.id.spreadStaffName_tv));
    }

    @Test
    public void mineTabShowsTheAccountAndOpensEveryAgentScreen() {
        openTabs();
        View root = mine.getView();
        waitFor(() -> text(root, R.id.balance_tv).equals("88.50"));
        assertEquals("小王", text(root, R.id.name_tv));
        assertEquals("13800000000", text(root, R.id.phone_tv));

        // Each call consumes one started intent, so every click is checked against its own launch.
        assertOpens(root, R.id.withdraw_lin, WithdrawCashActivity.class);
        assertOpens(root, R.id.withdrawrecord_lin, WithdrawRecordActivity.class);
        assertOpens(root, R.id.flowingwater_lin, FlowingWaterActivity.class);
        assertOpens(root, R.id.promotion_lin, PromotionRecordActivity.class);
        assertOpens(root, R.id.storeinvitation_lin, StoreInvitationActivity.class);
        assertOpens(root, R.id.shareimg_lin, ShareImgInvitationActivity.class);
        assertOpens(root, R.id.administration_lin, DldAdministrationActivity.class);
        assertOpens(root, R.id.modify_lin, ModifyActivity.class);
    }

    /**
     * Clicks an entry, lets the main looper run, and asserts that the next intent recorded on the
     * host targets the expected screen.
     */
    private void assertOpens(View root, int id, Class<?> screen) {
        root.findViewById(id).performClick();
        idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
