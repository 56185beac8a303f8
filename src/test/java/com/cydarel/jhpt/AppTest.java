package com.cydarel.jhpt;

import android.os.Looper;

import backend.StandInBackend;
import cn.cyvoto.commonbase.base.BaseApp;
import com.cydarel.jhpt.base.MainApplication;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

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
        OkGo.getInstance().cancelAll();
        backend.reset();
        BaseApp.baseModel.setAPI_BASE_URL(backend.baseUrl());
        BaseApp.baseModel.setAPI_BAIC_NOS_URL(backend.baseUrl());
        BaseApp.baseModel.setINVOICE_URL(backend.baseUrl());
        MainApplication.mSpUtils.putString("tokenId", "token-1");
        enableClicks();
        newEventBus();
    }

    /** Screens of earlier tests stay registered on the app's bus; each test gets a fresh one. */
    private static void newEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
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

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
