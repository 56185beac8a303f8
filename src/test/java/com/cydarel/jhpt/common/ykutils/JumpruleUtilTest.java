/*
 * Feeds rule strings to JumpruleUtil from a live MainActivity and checks what each one does. A
 * rule can start a screen, switch a tab, build a web address, or stop the user with a toast or a
 * dialog. open() stores a session and grants location access before building MainActivity. jump
 * only peeks at the queue of started activities, so a test must take off each Intent it has
 * checked before the next jump, either through started or through getNextStartedActivity.
 */
package com.cydarel.jhpt.common.ykutils;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DataModifActivity;
import com.cydarel.jhpt.agency.activity.DldClerkMgtActivity;
import com.cydarel.jhpt.agency.activity.ModifyActivity;
import com.cydarel.jhpt.agency.activity.NewPromotionRecordActivity;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.outerlayer.MyCollectionCodeActivity;
import com.cydarel.jhpt.runningerrands.act.BecomeAgentActivity;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.MyCpuponActivity;
import com.cydarel.jhpt.runningerrands.act.NewStoreInformationActivity;
import com.cydarel.jhpt.runningerrands.act.StoreInviteActivity;
import com.cydarel.jhpt.runningerrands.act.ToMacActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jump rules the backend hands the app (the ad's jumpUrl, the splash ad kept in isSeeAdv, the
 * agent's grid): each opens its screen from MainActivity as JumpruleUtil routes it.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpruleUtilTest extends AppTest {

    /**
     * Built anew by open() in each test; every jump starts from it.
     */
    private MainActivity main;

    /**
     * peekNextStartedActivity leaves the Intent queued. That is why webRulesOpenTheWebScreen
     * removes each checked Intent before making the next jump.
     */
    private Intent jump(String rule) {
        new JumpruleUtil(main).Jumprule(rule, "");
        idle();
        return shadowOf(main).peekNextStartedActivity();
    }

    private void open() {
        session(1);
        // The orders tab asks for the location otherwise, and that request would count as a screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Built only after the grant, since setting it up opens the orders tab.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void codesOpenTheirScreens() {
        open();
        // Pairs of rule code and the activity that code must start.
        Object[][] codes = {
                {"MyCpupon", MyCpuponActivity.class}, {"yggl", DldClerkMgtActivity.class},
                {"tgmd", NewPromotionRecordActivity.class}, {"kfzx", CustomerServiceActivity.class},
                {"dls", BecomeAgentActivity.class}, {"xgdls", ModifyActivity.class},
                {"datamodif", DataModifActivity.class}, {"yaoyue", StoreInviteActivity.class},
                {"toMac", ToMacActivity.class}};
        for (Object[] code : codes) {
            jump((String) code[0]);
            started(main, (Class<?>) code[1]);
        }
        // One of the codes in the table sets iSHasSet to true as a side effect.
        assertTrue(MainApplication.mSpUtils.getBoolean("iSHasSet"));

        // "sjtj" starts no screen; it moves fragment2_vp to page index 2.
        jump("sjtj");
        ViewPager pager = main.findViewById(R.id.fragment2_vp);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void webRulesOpenTheWebScreen() {
        open();
        // With the "add" prefix, the rest of the rule is used as a base address. Query parameters
        // are appended to it: Apptoken as "Bearer token-1", dateType, sort, doType, storeId S1,
        // and the stored id as staffId.
        assertEquals("https://h5.example/report?Apptoken=Bearer token-1&dateType=1&sort=1&&doType=3&storeId=S1"
                + "&staffId=1234567890abcdef0001", jump("addhttps://h5.example/report?").getStringExtra("url"));
        shadowOf(main).getNextStartedActivity();
        assertEquals("https://h5.eleme.example/shop", jump("https://h5.eleme.example/shop").getStringExtra("url"));
        shadowOf(main).getNextStartedActivity();
        assertEquals("https://h5.example/notice", jump("https://h5.example/notice").getStringExtra("url"));
        started(main, NewWebActivity.class);
        // An empty rule starts nothing.
        assertNull(jump(""));
    }

    @Test
    public void staffWithoutAdminRightsAndStoresWithoutInformationAreStopped() {
        open();
        MainApplication.mSpUtils.putString("isMain", "0");
        assertNull(jump("yggl"));
        assertEquals("非管理员不可点击", ShadowToast.getTextOfLatestToast());

        // With identityStoreType 1, "dygl" shows a dialog instead of a screen, and its yes button
        // opens the store information screen.
        MainApplication.mSpUtils.putInt("identityStoreType", 1);
        assertNull(jump("dygl"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin));
        started(main, NewStoreInformationActivity.class);
    }

    @Test
    public void collectionCodeOpensTheCodeOrTheStoreOpening() {
        open();
        // isOpen 1 leads to the collection code screen. The screen starts only once the answer
        // arrives, hence the wait.
        backend.route("paymentBill/collectionCode", "{\"isOpen\":1}");
        jump("Collectioncode");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, MyCollectionCodeActivity.class);

        // With isOpen 0 and gateId "wftpay", a dialog appears. Tapping 好的 opens AppOpenStores on
        // the JINGANG base URL, with isAPP=1 and the bearer token.
        backend.route("paymentBill/collectionCode", "{\"isOpen\":0}");
        MainApplication.mSpUtils.putString("gateId", "wftpay");
        // Dialogs from earlier steps stay in the shown list, so the check counts new ones against
        // this size.
        int before = ShadowDialog.getShownDialogs().size();
        jump("Collectioncode");
        waitFor(() -> ShadowDialog.getShownDialogs().size() > before);
        clickText(ShadowDialog.getLatestDialog(), "好的");
        assertEquals(MainApplication.API_BASE_URL_JINGANG + "AppOpenStores?isAPP=1&Apptoken=Bearer token-1",
                started(main, NewWebActivity.class).getStringExtra("url"));
    }
}
