/* Stand-in for the talvatia (FUPay) payment SDK: written for this project from its callers; only the members the app uses. */
package com.talvatia.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean isSuccess, String retMsg, String cpCallBackInfo);
}
