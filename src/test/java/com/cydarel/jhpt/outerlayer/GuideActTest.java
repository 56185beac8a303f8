/*
 * Drives the launcher on a later start, when the terms were already accepted, and checks the
 * cached splash ad and how each exit reaches the main screen. launch marks the terms as accepted,
 * then builds GuideAct with the launcher intent. The tests follow the countdown with the main
 * looper clock, a tap on the ad, and a tap on skip. They check the ad refresh and the preference
 * values each exit leaves behind.
 */
package com.cydarel.jhpt.outerlayer;

import android.os.Looper;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.cydarel.jhpt.ShellSupport.launchIntent;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher on later starts: terms already accepted, a session stored, maybe a cached ad. */
@RunWith(RobolectricTestRunner.class)
public class GuideActTest extends AppTest {

    /**
     * Clearing isfirstTerm keeps the terms dialog from showing, so the splash appears at once.
     */
    private GuideAct launch() {
        MainApplication.mlockSpUtils.putBoolean("isfirstTerm", false);
        return Robolectric.buildActivity(GuideAct.class, launchIntent()).setup().get();
    }

    @Test
    public void cachedAdCountsDownThenOpensTheMainScreenAndRefreshesTheAd() {
        // A cached picture and jump rule make the splash ad show on launch.
        MainApplication.mSpUtils.putString("picture", "http://img.example/splash.png");
        MainApplication.mSpUtils.putString("jumpUrl", "qb");
        // The refreshed ad that the launcher fetches and stores for the next start.
        backend.route("picture/advertise/2", "{\"picture\":\"http://img.example/next.png\",\"jumpUrl\":\"shjl\"}");
        GuideAct guide = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rly_splash).getVisibility());
        // "4s" is set first, and the timer's first tick (3999 ms left) shows at once.
        assertEquals("3s 跳过", text(guide.getWindow().getDecorView(), R.id.start_skip_count_down));
        // One second later the label counts down to 2s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2s 跳过", text(guide.getWindow().getDecorView(), R.id.start_skip_count_down));

        // The refresh replaces the stored picture while the countdown is still running.
        waitFor(() -> "http://img.example/next.png".equals(MainApplication.mSpUtils.getString("picture")));
        assertEquals("token-1", backend.requests("picture/advertise/2").get(0).authorization);
        // Nothing has started before the countdown ends.
        assertNull(shadowOf(guide).getNextStartedActivity());
        // The last two seconds end the countdown, which starts the main screen and finishes the
        // launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        started(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        // The refreshed jump rule replaces the cached one in preferences.
        assertEquals("shjl", MainApplication.mSpUtils.getString("jumpUrl"));
    }

    @Test
    public void tappingTheAdKeepsItsJumpRuleForTheMainScreen() {
        MainApplication.mSpUtils.putString("picture", "http://img.example/splash.png");
        MainApplication.mSpUtils.putString("jumpUrl", "qb");
        GuideAct guide = launch();
        click(guide, R.id.iv_guide_Splash);
        started(guide, MainActivity.class);
        // A tap on the ad stores its jump rule under isSeeAdv for the main screen to act on.
        assertEquals("qb", MainApplication.mSpUtils.getString("isSeeAdv"));
    }

    @Test
    public void skippingTheAdForgetsItsJumpRule() {
        MainApplication.mSpUtils.putString("picture", "http://img.example/splash.png");
        MainApplication.mSpUtils.putString("isSeeAdv", "qb");
        GuideAct guide = launch();
        click(guide, R.id.start_skip_count_down);
        started(guide, MainActivity.class);
        // Skipping clears any stored isSeeAdv value.
        assertEquals("", MainApplication.mSpUtils.getString("isSeeAdv"));
        // the pending timer no longer starts the main screen a second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
