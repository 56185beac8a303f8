/* Stand-in for com.skyward.pagestatus: written for this project from its callers; only the members the app uses. */
package com.skyward.pagestatus;

import android.view.View;

/** Called when the user taps the network-error message of a {@link PageStatus}. */
public interface OnRetryListener {
    void retry(View v);
}
