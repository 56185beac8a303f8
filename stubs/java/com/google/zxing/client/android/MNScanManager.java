/* Stand-in for the MNScan zxing scanner (com.google.zxing.client.android): written for this project from its callers; only the members the app uses. */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;

/**
 * Scanner stand-in: the camera is a device, so no scan page opens. A scan answers the result set by
 * {@link #setNextResult(String)} (status 0, extra "INTENT_KEY_RESULT_SUCCESS"), used once; otherwise
 * it reports cancelled (status 2).
 */
public class MNScanManager {
    private static String nextResult;
    private static boolean lightOn;

    /** Sets the content the next scan reads (null: the next scan is cancelled). */
    public static void setNextResult(String content) {
        nextResult = content;
    }

    /** Takes (and clears) the pending scan content; also used by ScanSurfaceView. */
    public static String takeNextResult() {
        String content = nextResult;
        nextResult = null;
        return content;
    }

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        String content = takeNextResult();
        Intent intent = new Intent();
        if (content != null) {
            intent.putExtra("INTENT_KEY_RESULT_SUCCESS", content);
            callback.onActivityResult(0, intent);
        } else {
            callback.onActivityResult(2, intent);
        }
    }

    public static void closeScanPage() {
    }

    public static boolean isLightOn() {
        return lightOn;
    }

    /**
     * Only sets the flag the getter reports; no camera light turns on, unlike the scanner, which
     * switches the flash.
     */
    public static void openScanLight() {
        lightOn = true;
    }

    public static void closeScanLight() {
        lightOn = false;
    }

    public static void openAlbumPage() {
    }
}
