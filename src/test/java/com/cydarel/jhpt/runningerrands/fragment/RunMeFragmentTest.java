/*
 * Tests RunMeFragment, MainActivity's me tab, whose four grids (commonly, store, other and system)
 * hold FunctionModel cells keyed by a code. meTab signs in, builds MainActivity, switches to the
 * tab and waits for the system grid before any view is read. cell reads a grid's backing data. The
 * tests walk every cell against a code-to-activity map, check the header buttons, balance and
 * coupon count, bind a promotion code, and sign out.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.FunctionModel;
import com.cydarel.jhpt.outerlayer.FindPwdActivity;
import com.cydarel.jhpt.outerlayer.IdentitySwitchActivity;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.act.AllOrderActivity;
import com.cydarel.jhpt.runningerrands.act.BillingSetupActivity;
import com.cydarel.jhpt.runningerrands.act.ClaimListActivity;
import com.cydarel.jhpt.runningerrands.act.ClerkMgtActivity;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.DistributionSetupActivity;
import com.cydarel.jhpt.runningerrands.act.LoginDevicesActivity;
import com.cydarel.jhpt.runningerrands.act.MessageActivity;
import com.cydarel.jhpt.runningerrands.act.MessageSettingsActivity;
import com.cydarel.jhpt.runningerrands.act.MyCpuponActivity;
import com.cydarel.jhpt.runningerrands.act.NewPlatformUIActivity;
import com.cydarel.jhpt.runningerrands.act.NewSelfCarryingCapacityActivity;
import com.cydarel.jhpt.runningerrands.act.OtherBtnActivity;
import com.cydarel.jhpt.runningerrands.act.PrintSetupActivity;
import com.cydarel.jhpt.runningerrands.act.ProductManageActivity;
import com.cydarel.jhpt.runningerrands.act.StoreInviteActivity;
import com.cydarel.jhpt.runningerrands.act.ToMacActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.AppSecurityActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewMyAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's "me" tab, reached through MainActivity's fourth tab: the function grid and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class RunMeFragmentTest extends AppTest {
    /**
     * Kept so that a test can drive pause and resume on the same activity after meTab.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Must run before any lookups: it calls session(1), creates MainActivity, clicks the fourth
     * tab and takes the fragment at the pager's current item. Waiting for six children in
     * system_recy means the grids have been bound.
     */
    private View meTab() {
        session(1);
        // The orders tab asks for the location otherwise, and that request would count as a screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main, R.id.mine_run_tab2);
        ViewPager pager = main.findViewById(R.id.fragment2_vp);
        // The cast expects a RunMeFragment at the current page after the tab click; any other
        // fragment throws ClassCastException.
        RunMeFragment me = (RunMeFragment) ((MainFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView system = me.getView().findViewById(R.id.system_recy);
        waitFor(() -> system.getChildCount() == 6);
        return me.getView();
    }

    @SuppressWarnings("unchecked")
    private static FunctionModel cell(RecyclerView grid, int position) {
        return ((BaseQuickAdapter<FunctionModel, ?>) grid.getAdapter()).getData().get(position);
    }

    @Test
    public void everyFunctionCodeOfTheGridOpensItsScreen() {
        // Storage permissions are granted before the walk, as location is in meTab, so that a
        // permission request is not taken for a started screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each code that must start an activity maps to that class, and the map's size is the
        // number of screen-opening clicks the walk must reach.
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put("ddjl", AllOrderActivity.class);
        screens.put("shjl", NewExpressRecordActivity.class);
        screens.put("xxtz", MessageActivity.class);
        screens.put("qb", MoneyActivity.class);
        screens.put("shlp", ClaimListActivity.class);
        screens.put("mdxx", NewWebActivity.class);          // no rule of its own: opened as a web address
        screens.put("wmgl", NewPlatformUIActivity.class);
        screens.put("fhdz", NewMyAddressActivity.class);
        screens.put("zylgl", NewSelfCarryingCapacityActivity.class);
        screens.put("dayin", PrintSetupActivity.class);
        screens.put("fadan", BillingSetupActivity.class);
        screens.put("msgset", MessageSettingsActivity.class);
        screens.put("pssz", DistributionSetupActivity.class);
        screens.put("spgl", ProductManageActivity.class);
        screens.put("dygl", ClerkMgtActivity.class);
        screens.put("otherBtn", OtherBtnActivity.class);
        screens.put("pc", ToMacActivity.class);
        screens.put("safety", AppSecurityActivity.class);
        screens.put("setpass", FindPwdActivity.class);
        screens.put("logindevices", LoginDevicesActivity.class);
        // bdtgm (a dialog), OfficialAccount (WeChat), version (a toast) and outapp (a dialog) open no screen.
        View root = meTab();

        // walked counts the mapped codes that were found. A code missing from the grids makes it
        // too small and a code appearing twice makes it too large, and either way the final check
        // fails.
        int walked = 0;
        for (int grid : new int[]{R.id.commonly_recy, R.id.store_recy, R.id.other_recy, R.id.system_recy}) {
            RecyclerView list = root.findViewById(grid);
            // Every item needs a laid-out child so that findViewByPosition(i) returns a view for
            // each index.
            waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
            for (int i = 0; i < list.getChildCount(); i++) {
                String code = cell(list, i).getCode();
                // outapp is skipped here and covered by the sign-out test. Clicking it would also
                // leave its dialog as the latest one, which the check at the end does not expect.
                if (code.equals("outapp")) continue;
                list.getLayoutManager().findViewByPosition(i).findViewById(R.id.item_lin).performClick();
                idle();
                if (screens.containsKey(code)) {
                    Intent intent = started(main, screens.get(code));
                    if (code.equals("setpass")) assertEquals("修改登录密码", intent.getStringExtra("title"));
                    if (code.equals("mdxx")) assertEquals("mdxx", intent.getStringExtra("url"));
                    walked++;
                } else {
                    // A code outside the map must start no activity at all.
                    assertNull(code + " opened a screen", shadowOf(main).getNextStartedActivity());
                }
            }
        }
        assertEquals(screens.size(), walked);
        // With outapp skipped, the latest toast comes from the version cell and the latest dialog
        // is bdtgm's, the one with an edit_search field.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edit_search) != null);
    }

    @Test
    public void buttonsOpenIdentitySwitchCouponsServiceAndInvitation() {
        View root = meTab();
        assertEquals("门店版", text(root, R.id.roleName_tv));
        assertEquals("诚惠超市", text(root, R.id.storeName_tv));
        click(root.findViewById(R.id.identity_switch_lin));
        started(main, IdentitySwitchActivity.class);
        click(root.findViewById(R.id.cpupon_lin));
        started(main, MyCpuponActivity.class);
        click(root.findViewById(R.id.kefu_btn));
        started(main, CustomerServiceActivity.class);
        click(root.findViewById(R.id.tv_setting));
        started(main, CustomerServiceActivity.class);
        click(root.findViewById(R.id.invitation_lin));
        started(main, StoreInviteActivity.class);
    }

    @Test
    public void walletBalanceAndCouponCountShow() {
        backend.route("wallet/balance", "{\"usableAmt\":\"88.50\"}");
        backend.route("login/getInfo", "{\"bindPromotionCode\":1}");
        backend.route("sys/coupon/store/delivery/count", "{\"totalCount\":\"3\"}");
        View root = meTab();
        waitFor(() -> !backend.requests("login/getInfo").isEmpty() && text(root, R.id.quanNum_tv).equals("3"));
        // The grid is rebuilt with the balance when the next answer (the address check) arrives.
        backend.route("delivery/address/isExistNotApprovedDelivery", "{\"isApprovedDelivery\":\"true\"}");
        // Pausing and resuming makes the fragment ask again now that the address route exists.
        controller.pause().resume();
        RecyclerView common = root.findViewById(R.id.commonly_recy);
        // Position 3 of the commonly grid is the wallet cell, and its describe text turns 88.50
        // into ¥88.50.
        waitFor(() -> "¥88.50".equals(cell(common, 3).getDescribe()));
        assertEquals("钱包", cell(common, 3).getName());
        assertEquals("token-1", backend.requests("wallet/balance").get(0).authorization);
        // isApprovedDelivery true from the address check shows up as the isEnabled value of store
        // grid position 2.
        assertEquals("true", cell(root.findViewById(R.id.store_recy), 2).getIsEnabled());
    }

    @Test
    public void promotionCodeIsBoundFromItsDialog() {
        backend.route("store/invite/bind/agent", "null");
        View root = meTab();
        RecyclerView other = root.findViewById(R.id.other_recy);
        // Other grid position 0 must be bdtgm for the click below to open the binding dialog.
        assertEquals("bdtgm", cell(other, 0).getCode());
        other.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_lin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_search)).setText("AG-778");
        click(dialog.findViewById(R.id.yes_lin));
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The bind body must carry the typed code as the JSON field code.
        assertTrue(backend.requests("store/invite/bind/agent").get(0).body.contains("\"code\":\"AG-778\""));
    }

    @Test
    public void signingOutClearsTheSessionAndOpensSignIn() {
        View root = meTab();
        RecyclerView system = root.findViewById(R.id.system_recy);
        // outapp is the sixth and last system cell, which matches the six children meTab waits
        // for.
        assertEquals("outapp", cell(system, 5).getCode());
        system.getLayoutManager().findViewByPosition(5).findViewById(R.id.item_lin).performClick();
        clickText(ShadowDialog.getLatestDialog(), "退出");
        // After signing out, tokenId must be an empty string rather than a missing key, and the
        // JPush alias must be null.
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
        assertNull(JPushInterface.alias);
        started(main, NewLoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
