/* Stand-in for the MNScan zxing scanner (com.google.zxing.client.android): written for this project from its callers; only the members the app uses. */
package com.google.zxing.client.android.other;

import android.view.View;

/** Binds the custom overlay view of the scan page. */
public interface MNCustomViewBindCallback {
    void onBindView(View customView);
}
