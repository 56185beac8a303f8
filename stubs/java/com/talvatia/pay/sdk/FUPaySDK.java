/* Stand-in for the talvatia (FUPay) payment service (cannot run here): written for this project from its callers; only the members
 * the app uses. A payment answers "unpaid" (cancelled) unless a test has called setStandInResult. */
package com.talvatia.pay.sdk;

import android.app.Activity;

public class FUPaySDK {
    public static final String UNPAID_MSG = "支付取消";

    private static EnvType envType;
    private static String wxAppId;
    private static Boolean resultSuccess;
    private static String resultMsg;

    public static void setPayEnvType(EnvType type) {
        envType = type;
    }

    public static void initWXApi(String appId) {
        wxAppId = appId;
    }

    /** For tests only: the result every later payment answers with. */
    public static void setStandInResult(boolean isSuccess, String retMsg) {
        resultSuccess = isSuccess;
        resultMsg = retMsg;
    }

    public static void startPayType(Activity activity, FUPayType type, FUPayParamModel params, FUPayCallBack callBack) {
        if (callBack == null) return;
        if (resultSuccess == null) callBack.payResultCallBack(false, UNPAID_MSG, "");
        else callBack.payResultCallBack(resultSuccess, resultMsg, "");
    }
}
