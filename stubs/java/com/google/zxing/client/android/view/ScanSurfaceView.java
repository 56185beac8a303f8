/* Stand-in for the MNScan zxing scanner (com.google.zxing.client.android): written for this project from its callers; only the members the app uses. */
package com.google.zxing.client.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.OnScanCallback;

/**
 * Scan view stand-in: opens no camera. While scanning (after onResume or restartScan) it reports the
 * content set by MNScanManager.setNextResult as a success, or else fails with "no camera".
 */
public class ScanSurfaceView extends FrameLayout {
    private OnScanCallback callback;
    private MNScanConfig config;
    private boolean scanning;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (!scanning || callback == null) return;
            scanning = false;
            String content = MNScanManager.takeNextResult();
            if (content != null) callback.onScanSuccess(content, null);
            else callback.onFail("no camera");
        }
    };

    public ScanSurfaceView(Context context) {
        this(context, null);
    }

    public ScanSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setText("扫描中…");
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The activity is ignored in this stub, which opens no camera, unlike the real scan view.
     */
    public void init(Activity activity) {
    }

    /**
     * The config is stored but never applied in this stub.
     */
    public void setScanConfig(MNScanConfig config) {
        this.config = config;
    }

    public void setOnScanCallback(OnScanCallback callback) {
        this.callback = callback;
    }

    public void onResume() {
        startScan();
    }

    public void onPause() {
        scanning = false;
        removeCallbacks(scan);
    }

    public void onDestroy() {
        onPause();
        callback = null;
    }

    public void restartScan() {
        if (callback != null) callback.onRestartScan();
        startScan();
    }

    public void stopScan() {
        onPause();
        if (callback != null) callback.onStopScan();
    }

    public boolean isResultPointViewShow() {
        return false;
    }

    public void hideResultPointView() {
    }

    private void startScan() {
        scanning = true;
        removeCallbacks(scan);
        post(scan);
    }
}
