/* Log helper of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.utils;

import android.util.Log;

/**
 * Debug and error logging under one tag.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void LogD(String msg) {
        // A null message logs as "null" instead of making Log fail.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void LogE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
