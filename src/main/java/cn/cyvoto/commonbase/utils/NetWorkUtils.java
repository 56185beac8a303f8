/* Network state helper of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.cyvoto.commonbase.base.BaseApp;

/**
 * Asks the system whether a network connection is up.
 */
public class NetWorkUtils {

    public static boolean isAvailable() {
        // Needs BaseApp.onCreate to have run, since the application is read here.
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True only when connected, not while connecting. It does not check that a server can be
        // reached.
        return info != null && info.isConnected();
    }
}
