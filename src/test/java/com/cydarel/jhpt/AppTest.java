package com.cydarel.jhpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInBackend;
import cn.cyvoto.commonbase.base.BaseApp;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in backend with no routes, the app pointed at it (before the
 * API is first read) and a signed-in session token.
 */
public abstract class AppTest {
    protected StandInBackend backend;

    @Before
    public void pointAppAtStandIn() {
        backend = StandInBackend.get();
        // Requests left over from the previous test are cancelled before the reset, so none of
        // them lands in this test's record.
        OkGo.getInstance().cancelAll();
        backend.reset();
        // The base URLs are set here, before any screen of the test reads them.
        BaseApp.baseModel.setAPI_BASE_URL(backend.baseUrl());
        BaseApp.baseModel.setAPI_BAIC_NOS_URL(backend.baseUrl());
        BaseApp.baseModel.setINVOICE_URL(backend.baseUrl());
        // Gives the requests a signed-in token.
        MainApplication.mSpUtils.putString("tokenId", "token-1");
        enableClicks();
        newEventBus();
    }

    /**
     * Lets the requests this test sent be answered (not delivered) before the next test resets the
     * stand-in, so none of them is recorded among the next test's requests.
     */
    @After
    public void letRequestsEnd() throws InterruptedException {
        // After at most 5 s the test ends anyway, even if requests are still out.
        long end = System.currentTimeMillis() + 5000;
        while (inFlight() > 0 && System.currentTimeMillis() < end) Thread.sleep(5);
    }

    /** Screens of earlier tests stay registered on the app's bus; each test gets a fresh one. */
    private static void newEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the static instance cleared, EventBus.getDefault() builds a new bus on its next
            // call.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ButterKnife's click debounce is one static flag that a runnable posted to the main looper
     * switches back on; a test that ended before it ran would leave the next test's first click
     * dropped.
     */
    protected static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until no request is in flight, no answer waits on the looper and the
     * condition holds (answers arrive on other threads; a screen may show its empty list before its
     * answer is in, and a request sent and answered while the looper ran leaves its answer queued).
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // In-flight is read both before and after running the looper: a request sent by
                // what idle() ran shows up only in the second reading.
                boolean quiet = inFlight() == 0;
                idle();
                // The condition is checked last, only once the network and the looper are both
                // quiet.
                if (quiet && inFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && condition.call()) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when 10 s pass without all of these holding at once.
        fail("timed out");
    }

    /** Requests sent and not yet answered (an answer is posted to the main looper before its call ends). */
    private static int inFlight() {
        okhttp3.Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        return requests.runningCallsCount() + requests.queuedCallsCount();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent that a function code of the function grid opens (JumpruleUtil on a host screen). */
    protected static Intent functionIntent(String code) {
        // A plain Activity is enough as host, since only the started intent is wanted.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule(code, "");
        idle();
        // Null when the code starts nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Clicks the view and runs the main looper, so what the click posts has run and the next click is taken. */
    protected static void click(View view) {
        // Clicks are switched back on before each click, so a debounce left from a click earlier
        // in the test cannot drop this one.
        enableClicks();
        view.performClick();
        idle();
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The text of the TextView (or EditText, Button...) with this id under root. */
    protected static String text(View root, int id) {
        // Throws if the id is missing under root or its view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first TextView under root (depth first) showing exactly this text; null when none does. */
    protected static View findText(View root, String text) {
        // The match is exact, with no trimming.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the first TextView under root showing exactly this text. */
    protected static void clickText(View root, String text) {
        View found = findText(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        click(found);
    }

    /** Clicks the view showing exactly this text in the dialog (the default dialogs' buttons have no ids). */
    protected static void clickText(Dialog dialog, String text) {
        clickText(dialog.getWindow().getDecorView(), text);
    }
}
