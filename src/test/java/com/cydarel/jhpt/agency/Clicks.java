package com.cydarel.jhpt.agency;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife's click debounce is one static flag, switched back on by a runnable posted to the
 * main looper. A test that ends before that runnable runs leaves it off, and as the classes stay
 * loaded between tests the next test's first bound click would be dropped; tests re-arm it first.
 */
public final class Clicks {
    private Clicks() {
    }

    public static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
