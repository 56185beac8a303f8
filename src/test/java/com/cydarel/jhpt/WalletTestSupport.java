package com.cydarel.jhpt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the wallet, claim and customer-service tests: opening a screen through its function
 * code as the function grid does, reading texts, clicking.
 */
public final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /** The intent that the function grid's code opens (JumpruleUtil on a host screen). */
    public static Intent functionIntent(String code) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule(code, "");
        AppTest.idle();
        return shadowOf(host).getNextStartedActivity();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTest.idle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppTest.idle();
    }

    /** Clicks the first view under root that is a TextView showing exactly this text. */
    public static void clickText(View root, String text) {
        View found = findText(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        found.performClick();
        AppTest.idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
