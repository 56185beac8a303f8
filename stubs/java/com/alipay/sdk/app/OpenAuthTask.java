/* Stand-in for the Alipay OpenAuthTask (cannot run here): written for this project from its callers; only the members the app uses.
 * Every authorisation answers failure ("not signed") through the callback. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    /** Status answered to every request: Alipay is not installed here. */
    public static final int NOT_INSTALLED = 4001;

    public static final class BizType {
        public static final String Deduct = "Deduct";
    }

    public interface Callback {
        void onResult(int status, String result, Bundle bundle);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, String bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        if (callback != null) callback.onResult(NOT_INSTALLED, "Alipay not available, not signed", new Bundle());
    }
}
