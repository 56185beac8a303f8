/*
 * Drives MainActivity under Robolectric against a fake backend. It checks which pager fragment
 * each bottom button selects for the two identities set by session, and the push alias registered
 * at start. It also follows the forced-update download through to an install intent, the expiry
 * notice's link, and the jumps from the splash ad and the popup ad. Each test sets the session and
 * any backend routes before opening the activity, because the start-up requests and the alias are
 * made while it is being set up. Dialogs are found through Robolectric's record of shown dialogs,
 * and the pager's state is read from the adapter's item at the current position.
 */
package com.cydarel.jhpt.outerlayer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.jpush.android.api.JPushInterface;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.agency.fragment.MineFragment;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.UpVersionAppProDialog;
import com.cydarel.jhpt.runningerrands.fragment.DataStatisticsFragment;
import com.cydarel.jhpt.runningerrands.fragment.OrderFragment;
import com.cydarel.jhpt.runningerrands.fragment.RunErrandsHomeFragment;
import com.cydarel.jhpt.runningerrands.fragment.RunMeFragment;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: the tabs by identity, the version check, the platform-expiry notice, the ad popup. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    /**
     * Runs the whole setup lifecycle, so whatever the activity asks for on start is asked during
     * this call; the session and every route a test relies on must be in place before it.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Compares by class rather than by instance, using the adapter's item at the current index;
     * the cast means it only works on pagers backed by MainFragmentPagerAdapter.
     */
    private static Class<?> tab(ViewPager pager) {
        return ((MainFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass();
    }

    /**
     * Returns the first recorded dialog that is still showing and holds the given view. A
     * dismissed earlier dialog, or another dialog shown later, is passed over. Finding none fails
     * the test with an AssertionError instead of a null.
     */
    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog with that view shows");
    }

    @Test
    public void storeTabsFollowTheBottomButtons() {
        // With session(1) the screen uses the pager fragment2_vp and its bottom buttons, and it
        // starts on the home fragment.
        session(1);
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.fragment2_vp);
        assertEquals(RunErrandsHomeFragment.class, tab(pager));
        click(main, R.id.order_tab2);
        assertEquals(OrderFragment.class, tab(pager));
        click(main, R.id.data_tab2);
        assertEquals(DataStatisticsFragment.class, tab(pager));
        click(main, R.id.mine_run_tab2);
        assertEquals(RunMeFragment.class, tab(pager));
        click(main, R.id.home_run_tab2);
        assertEquals(RunErrandsHomeFragment.class, tab(pager));
        // The function code "sjtj" asks for the statistics tab through the event bus.
        EventBusUtils.post(new EventMessage<>(1006, "SJTJ"));
        // Idling lets the posted bus message be handled before the pager and the radio button are
        // read.
        idle();
        assertEquals(DataStatisticsFragment.class, tab(pager));
        // The bar's radio button is checked as well as the page moved, so the bar and the pager
        // stay in step.
        assertTrue(((RadioButton) main.findViewById(R.id.data_tab2)).isChecked());
        // Push alias of a store: tenant id and the first 16 characters of the staff id.
        assertEquals("T011234567890abcdef", JPushInterface.alias);
    }

    @Test
    public void aStoreWhoseStaffIdIsShortStillOpens() {
        session(1);
        // A staff id shorter than 16 characters is used whole: "T01" plus "1001" gives "T011001",
        // so taking the first 16 characters must not run past the end of a short id.
        MainApplication.mSpUtils.putString("id", "1001");
        open();
        assertEquals("T011001", JPushInterface.alias);
    }

    @Test
    public void agentTabsFollowTheBottomButtonsAndTheAliasKeepsItsPrefix() {
        // With session(2) the screen uses the other pager, fragment_vp, whose mine button opens
        // MineFragment.
        session(2);
        // The expected agent alias keeps the whole 20-character id 1234567890abcdef0001, with no
        // cut to 16 as in the store alias.
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.fragment_vp);
        click(main, R.id.mine_rb_tab);
        assertEquals(MineFragment.class, tab(pager));
        // setIden's agent alias is "JHPT" + id (the precedence slip dropped the prefix).
        assertEquals("JHPT1234567890abcdef0001", JPushInterface.alias);
    }

    @Test
    public void forcedUpdateDownloadsFromTheBackendAndHandsTheApkToTheInstaller() {
        session(1);
        // Both storage permissions are granted before open(), so they are already held whenever
        // the update flow checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This version answer has type 1, and in that case the dialog hides tv_no_up and leaves
        // only the update button. downloadUrl points back at the fake backend so that the APK
        // fetch can be counted.
        backend.route("app/version", "{\"type\":1,\"version\":\"3.2.0\",\"content\":\"修复已知问题\",\"urlType\":1,"
                + "\"downloadUrl\":\"" + backend.baseUrl() + "download/app.apk\"}");
        backend.route("download/app.apk", "\"apk bytes\"");
        MainActivity main = open();
        // The version check answers asynchronously, so the test waits until a dialog is both
        // recorded and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("3.2.0版本更新", ((TextView) update.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(android.view.View.GONE, update.findViewById(R.id.tv_no_up).getVisibility());
        click(update.findViewById(R.id.tv_yes_up));
        // Tapping update makes the progress dialog UpVersionAppProDialog the latest shown dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpVersionAppProDialog);

        // The install intent appears only after the download finishes, so the test polls for it;
        // peeking leaves it queued for the read that follows.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Exactly one download request is made, and the version query carries osType=1 and
        // nowVersion=1.0.0.
        assertEquals(1, backend.requests("download/app.apk").size());
        assertTrue(backend.requests("app/version").get(0).query.contains("osType=1"));
        assertTrue(backend.requests("app/version").get(0).query.contains("nowVersion=1.0.0"));
    }

    @Test
    public void platformExpiryNoticeOpensTheSubscriptionPage() {
        session(1);
        // A hasData true answer makes the start-up expiry check show its notice; subsUrl is the
        // page the link must open.
        backend.route("doudian/expire", "{\"hasData\":true,\"content\":\"抖店授权将于3天后到期\","
                + "\"remarks\":\"到期后订单无法同步\",\"subsUrl\":\"https://fuwu.example/sub\"}");
        MainActivity main = open();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Another dialog may be the latest one by now, so the notice is picked out by its
        // tip_content view.
        Dialog notice = shown(R.id.tip_content);
        assertEquals("抖店授权将于3天后到期", text(notice.getWindow().getDecorView(), R.id.tip_content));
        click(notice.findViewById(R.id.sub_link));
        // Tapping sub_link starts NewWebActivity with subsUrl unchanged in its url extra.
        assertEquals("https://fuwu.example/sub", started(main, NewWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void adPopupFollowsItsJumpRuleAndBoundPlatformsOpenTheOrdersTab() {
        session(1);
        // Stored before open() so the activity finds the pending splash-ad jump code "shjl" when
        // it starts.
        MainApplication.mSpUtils.putString("isSeeAdv", "shjl");
        // The orders tab asks for the location otherwise, before the ad opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Every start-up request gets a route so that none of them fails; this version answer uses
        // type 3 instead of the forced case's 1.
        backend.route("app/version", "{\"type\":3}");
        backend.route("picture/advertise/3", "{\"picture\":\"http://img.example/ad.png\",\"jumpUrl\":\"qb\"}");
        // A bind count of 2 is what leads the start to open the orders tab, as asserted below.
        backend.route("open/store/bind/count", "{\"bindCount\":2}");
        backend.route("weixin/kefu", "{\"corpid\":\"ww1\",\"url\":\"https://work.example/kf\"}");
        MainActivity main = open();
        // The test waits until the customer-service url has reached preferences under wxkefuUrl,
        // and checks the other start-up effects only after that.
        waitFor(() -> "https://work.example/kf".equals(MainApplication.mSpUtils.getString("wxkefuUrl")));

        // The ad tapped on the splash (isSeeAdv) opens once the bind count is in, and is then forgotten.
        started(main, NewExpressRecordActivity.class);
        // The key is reset to the empty string after the jump, so a single splash tap leads to a
        // single jump.
        assertEquals("", MainApplication.mSpUtils.getString("isSeeAdv"));
        assertEquals(OrderFragment.class, tab(main.findViewById(R.id.fragment2_vp)));

        // The popup is found by its image view. Tapping it follows jumpUrl "qb" to MoneyActivity,
        // and the null check shows that nothing else was started.
        click(shown(R.id.imgurl_img).findViewById(R.id.imgurl_img));
        started(main, MoneyActivity.class);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
