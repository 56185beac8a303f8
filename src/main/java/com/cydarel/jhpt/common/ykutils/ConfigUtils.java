/* ConfigUtils: written for this project from its callers (the one-key sign-in of NewLoginActivity and LoginActivity). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * The look of the one-key sign-in's authorization page, handed to
 * OneKeyLoginManager.setAuthThemeConfig before the page is opened.
 */
public class ConfigUtils {

    public static ShanYanUIConfig getAConfig(Context context) {
        // Built with no settings, so the authorization page keeps the SDK's default look.
        return new ShanYanUIConfig.Builder().build();
    }
}
