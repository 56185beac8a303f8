/* Stand-in for the JiGuang collection-consent switch: written for this project from its callers; only the members the app uses. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    /** Consent last given through setAuth, or null if never called. */
    public static volatile Boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
