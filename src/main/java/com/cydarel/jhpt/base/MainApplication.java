package com.cydarel.jhpt.base;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.utils.SPUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The app. On top of BaseApp it keeps the cache that outlives a sign-out (mlockSpUtils: first-run
 * flags, the privacy agreement), the one-key sign-in keys and the addresses of the agreement pages.
 * The SDKs that collect data start only after the user has agreed (initSDK).
 */
public class MainApplication extends BaseApp {
    /**
     * Null until onCreate runs. The static agreement methods below depend on it.
     */
    public static SPUtils mlockSpUtils;

    //一键登录
    public static String appId = "";
    public static String appKey = "";

    //用户协议、隐私政策、支付宝免密协议
    public static String wqqUser = "https://h5.example/agreement/user.html";
    public static String wqqAgent = "https://h5.example/agreement/privacy.html";
    public static String alipayAgreement = "https://h5.example/agreement/alipay.html";
    //金刚区网页
    public static String API_BASE_URL_JINGANG = "https://h5.example/";

    private static MainApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Must be created before the agreement check on the next line reads it.
        mlockSpUtils = new SPUtils(this, baseModel.getSp_lock_cache());
        // Until the user has agreed, JPush is not started at launch. When agreement is given
        // during a run, initSDK has to be called then for that run.
        if (getIsAgreeYSAndXY()) {
            initSDK();
        }
    }

    public static MainApplication getApplication() {
        return application;
    }

    /**
     * 是否已同意隐私政策和用户协议
     */
    public static boolean getIsAgreeYSAndXY() {
        return mlockSpUtils.getBoolean("isAgreeYSAndXY");
    }

    public static void saveIsAgreeYSAndXY() {
        // Only ever sets true. Nothing in this class withdraws the agreement.
        mlockSpUtils.putBoolean("isAgreeYSAndXY", true);
    }

    /**
     * 同意隐私政策后初始化第三方SDK
     */
    public void initSDK() {
        JPushInterface.init(this);
    }
}
