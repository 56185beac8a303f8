/* Stand-in for the ShanYan one-key sign-in SDK's auth-page theme: written for this project; the app only passes an instance to OneKeyLoginManager.setAuthThemeConfig. */
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
