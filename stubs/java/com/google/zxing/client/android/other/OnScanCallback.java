/* Stand-in for the MNScan zxing scanner (com.google.zxing.client.android): written for this project from its callers; only the members the app uses. */
package com.google.zxing.client.android.other;

import android.graphics.Bitmap;

/** Events of a {@link com.google.zxing.client.android.view.ScanSurfaceView}. */
public interface OnScanCallback {
    void onScanSuccess(String content, Bitmap bitmap);

    void onRestartScan();

    void onStopScan();

    void onFail(String msg);
}
