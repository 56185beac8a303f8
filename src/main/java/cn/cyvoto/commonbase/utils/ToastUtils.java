/* Toast helper of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.cyvoto.commonbase.base.BaseApp;

/**
 * Shows toasts with the application context, so any caller (also off the main thread) can use it.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // A null message, or a call before the application exists, shows nothing.
        if (msg == null || BaseApp.getApplication() == null) {
            return;
        }
        // A Toast needs a looper thread, so calls from other threads are posted to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getApplication(), msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApp.getApplication(), msg, duration).show();
                }
            });
        }
    }
}
