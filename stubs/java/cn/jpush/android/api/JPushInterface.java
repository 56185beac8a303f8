/* Stand-in for the JPush push service (cannot run here): written for this project from its callers; only the members the app uses. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Alias last set through setAlias, or null after deleteAlias / before any call. */
    public static volatile String alias;
    /** True once the app has started the push service (after the privacy agreement). */
    public static volatile boolean started;

    public static void init(Context context) {
        started = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
