/* Stand-in for the ShanYan one-key sign-in SDK: written for this project from its callers; only the members the app uses. */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
