/*
 * Runs the first-start path from GuideAct's terms dialog through NewLoginActivity to MainActivity,
 * and checks which tab set each identity type gets. throughTheTerms clears the token, accepts the
 * terms and advances the main looper so GuideAct goes on to sign-in. signedIn waits for the
 * sign-in screen's asynchronous jump and builds MainActivity from its intent. The store identity
 * (type 1) lands on the second pager with four running-errand tabs, and the agent identity (type
 * 2) lands on the first pager with home and mine tabs.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.fragment.HomeFragment;
import com.cydarel.jhpt.agency.fragment.MineFragment;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.runningerrands.fragment.DataStatisticsFragment;
import com.cydarel.jhpt.runningerrands.fragment.OrderFragment;
import com.cydarel.jhpt.runningerrands.fragment.RunErrandsHomeFragment;
import com.cydarel.jhpt.runningerrands.fragment.RunMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.cydarel.jhpt.ShellSupport.allowLogin;
import static com.cydarel.jhpt.ShellSupport.launchIntent;
import static com.cydarel.jhpt.ShellSupport.login;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher through the terms and the sign-in to MainActivity's tabs, as a first start goes. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTest {

    /** The launcher's GuideAct on a first start: terms accepted, no session, so it goes on to sign-in. */
    private NewLoginActivity throughTheTerms() {
        // No token means no session, which is what sends GuideAct to sign-in.
        MainApplication.mSpUtils.putString("tokenId", "");
        GuideAct guide = Robolectric.buildActivity(GuideAct.class, launchIntent()).setup().get();
        // On this start GuideAct shows the terms dialog during setup; accepting it is the only way
        // forward here.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.yes_lin).performClick();
        // Accepting stores isfirstTerm as false in the lock preferences and records agreement to
        // both documents.
        assertFalse(MainApplication.mlockSpUtils.getBoolean("isfirstTerm", true));
        assertTrue(MainApplication.getIsAgreeYSAndXY());
        // Advancing 1.5 seconds of main looper time lets GuideAct's posted work run; started below
        // fails if the jump to sign-in did not happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent toLogin = started(guide, NewLoginActivity.class);
        assertTrue(guide.isFinishing());
        // Building from the started intent keeps whatever extras GuideAct put on it.
        return Robolectric.buildActivity(NewLoginActivity.class, toLogin).setup().get();
    }

    private MainActivity signedIn(NewLoginActivity login) {
        // The login answer arrives asynchronously, so this waits until the jump to MainActivity is
        // queued.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup().get();
    }

    /**
     * Compares the count first, so a missing or extra tab fails before any index can go out of
     * range. It then checks each page's fragment class in order; the cast assumes the pager uses
     * MainFragmentPagerAdapter.
     */
    private static void assertTabs(ViewPager pager, Class<?>... tabs) {
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(tabs.length, adapter.getCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((MainFragmentPagerAdapter) adapter).getItem(i).getClass());
        }
    }

    @Test
    public void storeSignsInWithAnSmsCodeAndGetsTheStoreTabs() {
        backend.route("sms/send", "null");
        backend.route("login/sms/new", login(1, "token-store"));
        NewLoginActivity login = throughTheTerms();

        ((EditText) login.findViewById(R.id.et_login_tel)).setText("13800000000");
        // The code request has to carry the phone typed just before the click, as checked below.
        click(login, R.id.tv_msg_code);
        waitFor(() -> backend.requests("sms/send").size() == 1);
        assertTrue(backend.requests("sms/send").get(0).body.contains("\"phone\":\"13800000000\""));
        ((EditText) login.findViewById(R.id.code_or_password_tv)).setText("123456");
        // Tapping the agreement area ticks the box, so sign-in goes ahead without the tip dialog.
        click(login, R.id.xieyi_lin);
        allowLogin();
        click(login, R.id.tv_login);
        MainActivity main = signedIn(login);

        assertTrue(backend.requests("login/sms/new").get(0).body.contains("\"code\":\"123456\""));
        assertEquals("token-store", MainApplication.mSpUtils.getString("tokenId"));
        // Identity type 1 shows home2_rel and hides home_rel; the agent test below checks the
        // opposite layout.
        assertEquals(View.VISIBLE, main.findViewById(R.id.home2_rel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.home_rel).getVisibility());
        assertTabs(main.findViewById(R.id.fragment2_vp), RunErrandsHomeFragment.class, OrderFragment.class,
                DataStatisticsFragment.class, RunMeFragment.class);
    }

    @Test
    public void agentSignsInWithAPasswordAndGetsTheAgentTabs() {
        backend.route("app/login", login(2, "token-agent"));
        NewLoginActivity login = throughTheTerms();

        // pass_rel switches the second field from SMS code to password, so sign-in uses the
        // password login path instead of the SMS one.
        click(login, R.id.pass_rel);
        ((EditText) login.findViewById(R.id.et_login_tel)).setText("13800000000");
        ((EditText) login.findViewById(R.id.code_or_password_tv)).setText("secret1");
        click(login, R.id.xieyi_lin);
        allowLogin();
        click(login, R.id.tv_login);
        MainActivity main = signedIn(login);

        // The password travels in the JSON body, and identity type 2 comes from the login(2, ...)
        // answer.
        assertTrue(backend.requests("app/login").get(0).body.contains("\"password\":\"secret1\""));
        assertEquals(2, MainApplication.mSpUtils.getInt("identityType"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_rel).getVisibility());
        assertTabs(main.findViewById(R.id.fragment_vp), HomeFragment.class, MineFragment.class);
    }
}
