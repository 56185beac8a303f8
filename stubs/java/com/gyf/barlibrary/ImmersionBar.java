/* Stand-in for com.gyf.barlibrary (ImmersionBar): written for this project from its callers; only the members the app uses. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Status-bar helper: lays content under a coloured (default transparent) status bar and keeps title bars below it. */
public class ImmersionBar {
    private static final Map<Object, ImmersionBar> BARS = new WeakHashMap<>();
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private final Activity activity;
    private final Fragment fragment;
    private final List<View> titleBars = new ArrayList<>();
    private final List<View> marginTopViews = new ArrayList<>();
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) BARS.put(activity, bar = new ImmersionBar(activity, null));
        return bar;
    }

    public static ImmersionBar with(Fragment fragment) {
        ImmersionBar bar = BARS.get(fragment);
        if (bar == null) BARS.put(fragment, bar = new ImmersionBar(null, fragment));
        return bar;
    }

    /** Title bar view that gets the status-bar height added to its top padding (and fixed height). */
    public ImmersionBar titleBar(View view) {
        if (view != null && !titleBars.contains(view)) titleBars.add(view);
        return this;
    }

    /** View whose top margin becomes the status-bar height. */
    public ImmersionBar titleBarMarginTop(View view) {
        if (view != null && !marginTopViews.contains(view)) marginTopViews.add(view);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** @param colorRes a colour resource id */
    public ImmersionBar statusBarColor(int colorRes) {
        Activity a = activity();
        if (a != null) statusBarColor = a.getResources().getColor(colorRes);
        return this;
    }

    public void init() {
        Activity a = activity();
        // Below API 21 this stub leaves the window untouched, unlike ImmersionBar, which also
        // makes the status bar translucent on Android 4.4.
        if (a != null && Build.VERSION.SDK_INT >= 21) {
            Window window = a.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (darkFont && Build.VERSION.SDK_INT >= 23) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }
        for (View v : titleBars) {
            if (PADDED.containsKey(v)) continue;
            PADDED.put(v, Boolean.TRUE);
            int h = getStatusBarHeight(v);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += h;
                v.setLayoutParams(lp);
            }
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + h, v.getPaddingRight(), v.getPaddingBottom());
        }
        for (View v : marginTopViews) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin = getStatusBarHeight(v);
                v.setLayoutParams(lp);
            }
        }
    }

    public void destroy() {
        BARS.remove(activity != null ? activity : fragment);
    }

    private Activity activity() {
        return activity != null ? activity : fragment.getActivity();
    }

    private static int getStatusBarHeight(View v) {
        int id = v.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? v.getResources().getDimensionPixelSize(id) : 0;
    }
}
