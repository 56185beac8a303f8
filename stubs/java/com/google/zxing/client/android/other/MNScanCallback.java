/* Stand-in for the MNScan zxing scanner (com.google.zxing.client.android): written for this project from its callers; only the members the app uses. */
package com.google.zxing.client.android.other;

import android.content.Intent;

/** Result of {@link com.google.zxing.client.android.MNScanManager#startScan}: status 0 success, 1 error, 2 cancelled. */
public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
