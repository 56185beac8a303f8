/* Stand-in for com.app.hubert.guide.util.ScreenUtils: written for this project from its callers; only the members the app uses. */
package com.app.hubert.guide.util;

import android.content.Context;

/** Screen size in pixels. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
