/*
 * Launch screen that gets consent, shows a cached splash advert, and then sends the user to the
 * login or main screen. init loads the stored flags, seeds preference defaults and branches: until
 * the terms are accepted it shows the terms dialog, and later launches go straight to getdata.
 * Accepting the dialog goes through toNext, which runs the application's SDK setup once before
 * calling getdata. getdata chooses between a plain 1.5 s wait and an advert shown at once with a 4
 * s countdown; both end in getNavi unless a tap gets there first. The advert picture and jump
 * address are cached in mSpUtils, so advertise only changes what a later launch shows, and
 * onDestroy cancels the timer and any pending handler callbacks.
 */
package com.cydarel.jhpt.outerlayer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuideAct extends BaseActivity {
    private final static int PERMISSION_READ_STATE = 60010;
    /**
     * Both flags default to true here, but init replaces them with the values stored in
     * mlockSpUtils, which also default to true when absent.
     */
    private boolean isfirstOpen = true;
    private boolean isfirstTerm = true;
    @BindView(R.id.iv_guide_bg)
    ImageView iv_guide_bg;
    @BindView(R.id.iv_guide_Splash)
    ImageView iv_guide_Splash;
    @BindView(R.id.fl_start_skip_count_down)
    FrameLayout fl_start_skip_count_down;
    @BindView(R.id.start_skip_count_down)
    TextView start_skip_count_down;
    @BindView(R.id.rly_splash)
    RelativeLayout rly_splash;
    private int status = 0;
    private String imgUrl;
    private String jumpUrl;
    /**
     * Created only on the path where a cached advert is shown; the plain-background path never
     * creates it, which is why onDestroy checks it for null.
     */
    private MyCountDownTimer mCountDownTimer;
    private int count = 1;
    private BaseAllPresenterImpl mBaseAllPresenter;


    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_guide;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true makes the base class deliver bus events to onReceiveEvent below.
        return true;
    }

    private List<String> permissionsList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();  //状态栏字体是深色，不写默认为亮色


        // Attaching the view before any request matters because advertise issues its call through
        // this presenter.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);

        isfirstOpen = MainApplication.mlockSpUtils.getBoolean("isfirstOpen", true);
        isfirstTerm = MainApplication.mlockSpUtils.getBoolean("isfirstTerm", true);

        // These three keys are overwritten on every launch, unlike the keys below, which are
        // written only when they are absent.
        MainApplication.mSpUtils.putBoolean("iSHasSet", false);
        MainApplication.mSpUtils.putInt("callOrderType", 0);

        MainApplication.mSpUtils.putBoolean("openMiu", true);
        // Each contains check seeds a default once, so values saved in earlier sessions survive;
        // seeding picture and jumpUrl with empty strings lets getdata and onAllClick read "no
        // advert cached" as an empty string.
        if (!MainApplication.mSpUtils.contains("neworder")) {
            MainApplication.mSpUtils.putInt("neworder", 0);
        }
        if (!MainApplication.mSpUtils.contains("deliver")) {
            MainApplication.mSpUtils.putString("deliver", "");
        }
        if (!MainApplication.mSpUtils.contains("source")) {
            MainApplication.mSpUtils.putInt("source", 0);
        }

        if (!MainApplication.mSpUtils.contains("binding")) {
            MainApplication.mSpUtils.putInt("binding", 0);
        }

        if (!MainApplication.mSpUtils.contains("picture")) {
            MainApplication.mSpUtils.putString("picture", "");
        }

        if (!MainApplication.mSpUtils.contains("jumpUrl")) {
            MainApplication.mSpUtils.putString("jumpUrl", "");
        }

        // Must run after the flags above are loaded, because it branches on isfirstTerm.
        getTermsAgreement();
    }

    /**
     * 判断是否第一次调用，用于是否显示隐私政策
     */
    private void getTermsAgreement() {
        // isfirstTerm stays true until the user taps accept in the terms dialog, so every launch
        // before that shows the dialog again.
        if (isfirstTerm) {
            getTermsdialog();
        } else {
            getdata();
        }
    }

    private void getPermissionTool() {

        PermissionTool.requestPermission(GuideAct.this,
                new PermissionTool.PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        Log.i("aaaaa--------", "000");
                        GuideAct.this.getdata();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                        Log.i("aaaaa--------", "1111");

                    }

                    @Override
                    public String onAlwaysDeniedData() {
                        Log.i("aaaaa--------", "2222");

                        return null;
                    }
                }, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * 记录首次打开状态，并根据是否有缓存的广告图决定展示方式
     */
    private void getdata() {

        // The phone-number prefetch starts before the splash logic, so it runs alongside the
        // advert wait rather than delaying it.
        getKeyLogin(isfirstOpen);

        // Stores the negation of the value read in init; for example, true on the first launch is
        // saved as false.
        MainApplication.mlockSpUtils.putBoolean("isfirstOpen", !isfirstOpen);

        // With no cached picture, the plain background shows, and 1.5 s later getAdvertisingMap
        // finds the picture still empty and navigates. With a cached picture, the background is
        // visible only when there is no tokenId, and the advert starts at once.
        if (StringUtils.isEmpityStr(MainApplication.mSpUtils.getString("picture"))) {
            iv_guide_bg.setVisibility(View.VISIBLE);
            mHandler.postDelayed(adMapRunnable, 1500);

        } else {
            iv_guide_bg.setVisibility(StringUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId")) ? View.VISIBLE : View.GONE);
            getAdvertisingMap();

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing both runnables stops a delayed getNavi or label update
        // from firing after the activity is gone, which would otherwise start another screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mHandler.removeCallbacks(adMapRunnable);
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @OnClick({R.id.fl_start_skip_count_down,
            R.id.start_skip_count_down,
            R.id.iv_guide_Splash})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Removing mRunnable first in both branches keeps the 3 s timer from calling getNavi a
        // second time after the tap has already navigated.
        switch (v.getId()) {
            case R.id.start_skip_count_down:
            case R.id.fl_start_skip_count_down:
                mHandler.removeCallbacks(mRunnable);
                // Skipping clears isSeeAdv, while tapping the advert below stores the cached
                // jumpUrl in it, or "" when none is cached, so the next screen can tell the two
                // apart.
                MainApplication.mSpUtils.putString("isSeeAdv", "");
                getNavi();

                break;
            case R.id.iv_guide_Splash:

                mHandler.removeCallbacks(mRunnable);
                MainApplication.mSpUtils.putString("isSeeAdv", StringUtils.isEmpityStr(MainApplication.mSpUtils.getString("jumpUrl")) ? "" : MainApplication.mSpUtils.getString("jumpUrl"));

                getNavi();
                break;
            default:
                break;

        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {

        super.onReceiveEvent(eventMessage);
        // Matched on the string form of the payload; any value other than these two is ignored
        // here after the base class has seen it.
        switch (eventMessage.getData().toString()) {
            case "isServerError":
                // The dialog's only button closes this screen, so a server error ends the launch
                // flow here.
                DialogUtil.createDefaultDialog(this, "", "服务器发生错误", "退出", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        GuideAct.this.finish();
                    }
                });

                break;
            case "FailLogin":
                // A failed login goes to the login screen whatever the token state, and finishing
                // removes the guide from the back stack.
                startActivity(new Intent(GuideAct.this, NewLoginActivity.class));
                finish();
                break;

        }
    }

    /**
     * Built while the activity is constructed on the main thread, so runnables posted to it run on
     * the UI thread and may touch views.
     */
    Handler mHandler = new Handler();

    /**
     * Posted 3 s after the advert appears; the skip and advert taps remove it so navigation
     * happens only once.
     */
    Runnable mRunnable = new Runnable() {
        public void run() {
            getNavi();
        }
    };

    /**
     * 跳转到主页面或登录页面
     */
    public void getNavi() {

        // An empty tokenId means not logged in; for example, tokenId "" opens NewLoginActivity,
        // and any other value opens MainActivity.
        startActivity(new Intent(this, StringUtils.isEmpityStr(MainApplication.mSpUtils.getString("tokenId")) ? NewLoginActivity.class : MainActivity.class));

        GuideAct.this.finish();
    }


    /**
     * 一键登录预取手机号信息
     */

    public void getKeyLogin(boolean isFirstOpen) {
        // The callback body is empty, so the prefetch outcome never affects the navigation from
        // this screen.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {

            }
        });
    }


    /**
     * 文本包含特殊文字列表 对话框
     */
    private void getTermsdialog() {

        // Tapping outside does not dismiss it, so the user has to choose one of the two buttons.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_terms)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.dialog_animation)
                .setBuildChildListener((dialog, view, openOrCloseFlag) -> {
                    TextView text = (TextView) view.findViewById(R.id.text);
                    agreement(text);
                    view.findViewById(R.id.yes_lin).setOnClickListener(v -> {
                        // Accepting grants the push library's collection consent and saves
                        // isfirstTerm as false so later launches skip the dialog. It then
                        // continues through toNext.
                        JCollectionAuth.setAuth(GuideAct.this, true);

                        MainApplication.mlockSpUtils.putBoolean("isfirstTerm", false);
                        toNext();
                        dialog.dismiss();
                    });


                    view.findViewById(R.id.no_lin).setOnClickListener(v -> {


                        // Declining revokes that consent and ends the whole process, so the app
                        // cannot go on without acceptance.
                        JCollectionAuth.setAuth(GuideAct.this, false);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);

                        dialog.dismiss();
                    });

                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    /**
     * Fills the dialog's text view with the terms and makes the two bracketed titles in its first
     * sentence coloured and tappable; the span offsets are character indices into that sentence.
     */
    private void agreement(TextView mText) {

        SpannableStringBuilder is =
                new SpannableStringBuilder();
        is.append("依据最新法律法规、监管政策等要求及业务实际情况，更新了《用户协议》和《隐私政策》，特向您说明如下：\n" +
                "请您务必仔细阅读并理解相关省钱聚合跑腿相关产品以及服务。\n" +
                "1、APP访问精准定位权限\n" +
                "     使用目的：通过GPS或网络位置信息获取精准地理位置\n" +
                "     场景描述：用于打卡和地图选址功能\n" +
                "     收集的个人信息类型：地理位置、定位权限\n" +
                "2、APP访问文件读写权限\n" +
                "     使用目的：读取手机储存空间内数据\n" +
                "     场景描述：用于打卡上传图片以及将APP中的图片保存到本地存储的功能\n" +
                "     收集的个人信息类型：本地存储权限，写入SDCard数据、文件读写权限\n" +
                "3、APP访问相机权限\n" +
                "     使用目的：调起系统的相机拍照、获取相册的功能\n" +
                "     场景描述：用于打卡上传的实时拍照、上传商品图片功能\n" +
                "     收集的个人信息类型：本地存储权限、访问相机权限\n" +
                "4、APP访问设备信息权限\n" +
                "     使用目的：获取设备信息（IMEI、设备ID、MAC地址）\n" +
                "     场景描述：用于实现用户信息绑定等功能，保障账号安全\n" +
                "     收集的个人信息类型：IMEI、Android_ID、MAC地址\n" +
                "5、APP访问蓝牙权限\n" +
                "     使用目的：调用手机链接蓝牙功能链接蓝牙\n" +
                "     场景描述：用于链接蓝牙小票机打印订单\n" +
                "     收集的个人信息类型：设备传感器、蓝牙权限\n" +
                "6、APP访问通知权限\n" +
                "     使用目的：向用户发送通知\n" +
                "     场景描述：用于推送订单状态\n" +
                "     收集的个人信息类型：MAC地址、通知权限\n" +
                "7、APP访问拨打电话权限：，\n" +
                "     使用目的：允许在不通过拨号盘界面的情况发起电话呼叫\n" +
                "     场景描述：用于直接拨打电话\n" +
                "     收集的个人信息类型：手机号码、电话权限\n" +
                "8、APP在静默状态下或在后台运行时收集个人信息：\n" +
                "     使用目的：通过获取已安装包名列表，判断本应用是否为最近版本\n" +
                "     场景描述：用于APP版本自动更新\n" +
                "     收集的个人信息类型：读取已安装包名列表\n" +
                "9、第三方SDK服务：\n" +
                "  1）极光推送sdk\n" +
                "        第三方主体：深圳市和讯华谷信息技术有限公司\n" +
                "        SDK 用途：为 APP 用户提供信息推送服务\n" +
                "        收集个人信息类型：设备参数及系统信息(设备类型、设备型号、系统版本、及相关硬件信息)：用于识别用户的设备类型、设备型号、系统版本等，确保消息准确下发；设备标识符（IMEI、IDFA、Android ID、GID、 MAC、OAID、VAID、AAID、IMSI、MEID、UAID、SN、ICCID、SIM信息）：用于识别唯一用户，保证推送的精准送达及推送信息的准确统计；网络信息(IP 地址、WiFi 信息、基站信息、DNS地址、DHCP地址、SSID、BSSID)与位置信息（经纬度）：用于优化SDK与极光服务器的网络连接请求，保证服务的稳定性和连续性，同时实现区域推送功能；应用列表信息(应用崩溃信息、通知开关状态、APP 应用列表及活跃状态、APP 应用页面信息、APP 功能事件相关信息)：当一个设备有多个 APP 的推送链路同时活跃时，我们采用合并链路技术，随机合并成一条链路，以达到为用户节省电省流量的目的。\n" +
                "        自启动和关联启动说明：为确保本应用处于关闭或后台运行状态下可正常接收到客户端推送的广播信息，本应用须使用(自启动)能力，将存在一定频率通过系统发送广播唤醒本应用自启动或关联启动行为，是因实现功能及服务所必要的；当您打开本APP内容类推送消息，在征得您的明确同意后，会跳转本APP打开相关内容。在未征得您同意的情况下，则不会有关联启动；当您打开本APP内部下载的文件后，会关联启动第三方APP。    数据处理方式：通过去标识化、加密传输及其他安全方式\n" +
                "    官网链接：https://www.jiguang.cn/push\n" +
                "    隐私政策链接：https://www.jiguang.cn/license/privacy\n" +
                "  2）科大讯飞sdk\n" +
                "        使用目的：获取IMSI\n" +
                "        场景描述：用于准确接收支付通知播报\n" +
                "        收集的个人信息类型：IMSI\n" +
                "  3）百度地图sdk\n" +
                "        使用目的：获取当前设备的位置信息\n" +
                "        场景描述：用于地址智能识别，地图选址功能\n" +
                "        收集的个人信息类型：地理位置、定位权限" +
                "  4）com.alipay(支付宝;阿里乘车码;阿里芝麻信用实名认证;芝麻认证)：\n" +
                "        使用目的：使用支付宝支付" +
                "        场景描述：用于支付跑腿费用" +
                "        收集的个人信息类型：支付宝支付信息" +
                "  5）com.tencent.bugly(Bugly)\n" +
                "        使用目的：获取应用bug信息" +
                "        场景描述：用于获取应用内bag / 闪退的具体信息" +
                "        收集的个人信息类型：应用bug描述信息" +
                "6）com.chuanglan.shanyan_sdk(闪验; 创蓝云智)\n" +
                "        使用目的：获取运营商认证信息" +
                "        场景描述：用于获取手机号码一键登录" +
                "        收集的个人信息类型：手机号信息" +
                "7）小米推送SDK\n" +
                "        开发者名称：北京小米移动软件有限公司" +
                "        使用目的：用于向您推送消息" +
                "        共享的个人信息类型：设备标识(OAID、加密的Android ID)、推送消息内容、设备信息(设备厂商、型号、归属地、运营商名称等)、通知栏设置" +
                "        可能调用的权限：访问网络状态、获取设备信息、写入设备存储" +
                "        隐私政策链接：https://dev,mi.com/distribute/doc/details?pld=1534\n" +
                "10、收集剪切板信息：\n" +
                "       为了优化用户体验并提供更高效、精准的服务，本App会在特定情况下收集用户的剪切板信息，在用户复制特定类型的信息（如外卖订单号、关联订单号、管理后台访问网址等）后，系统将自动读取剪切板内容并进行识别，将其填充至相应的输入框，以简化用户操作流程，提高使用效率。我们不会将您的剪切板信息出售或共享给任何第三方，除非获得您的明确授权或根据法律法规要求进行披露。\n\n\n\n\n");
        // Offsets 27 to 33 (end exclusive) cover the first bracketed title 《用户协议》, since 27
        // characters come before it, each full-width punctuation mark counting as one. Editing the
        // opening sentence shifts these indices, and the link would then land on other characters.
        is.setSpan(new ClickableSpan() {


            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(GuideAct.this, NewWebActivity.class);
                intent.putExtra("url", MainApplication.wqqAgent);
                startActivity(intent);
            }
        }, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same range as the clickable span so the coloured text and the tappable text
        // coincide.
        is.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8726")), 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // 设置颜色

        // Offsets 34 to 40 cover the second title 《隐私政策》, which follows the single character 和 at
        // index 33; tapping it opens the page held in wqqUser.
        is.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(GuideAct.this, NewWebActivity.class);
                intent.putExtra("url", MainApplication.wqqUser);
                startActivity(intent);
            }
        }, 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mText.setText(is);
        is.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8726")), 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // 设置颜色
        // LinkMovementMethod lets the ClickableSpans receive taps, and setting the text again
        // after the last colour span makes the view show the complete span set.
        mText.setMovementMethod(LinkMovementMethod.getInstance());
        mText.setText(is);

    }


    private void toNext() {
        // The stored agreement flag keeps initSDK to one run; once the flag is saved, a later pass
        // through toNext only calls getdata.
        if (!MainApplication.getIsAgreeYSAndXY()) {//同意隐私权限和相关政策
            MainApplication.saveIsAgreeYSAndXY();
            ((MainApplication) getWindow().getContext().getApplicationContext()).initSDK();
        }

        getdata();
    }


    /**
     * 获取用户配置权限
     */
    private void getRoleAuthority() {
        Map<String, Object> syncTokenMap = new HashMap<>();
        syncTokenMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.roleAuthority(syncTokenMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();

                String str = data.toString();
                permissionsList.clear();
                JSONArray array = JSONArray.parseArray(str);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        String iStr = array.get(i).toString();
                        permissionsList.add(iStr);
                    }
                }
                MainApplication.mSpUtils.putString("PermissionList", gson.toJson(permissionsList));


                startActivity(new Intent(GuideAct.this, MainActivity.class));
                GuideAct.this.finish();
            }

            @Override
            public void error(String msg) {
                super.error(msg);
                startActivity(new Intent(GuideAct.this, MainActivity.class));
                GuideAct.this.finish();

            }
        });
    }


    /**
     * 选择接口请求类型
     */
    private void getHttpUrl() {

        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, openOrCloseFlag) -> {

                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * Only updates the skip label; the screen change comes from mRunnable, not from onFinish.
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            start_skip_count_down.setText("0s 跳过");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            start_skip_count_down.setText(millisUntilFinished / 1000 + "s 跳过");
        }
    }


    /**
     * Posted by getdata 1.5 s after start on the path where no picture is cached.
     */
    Runnable adMapRunnable = () -> {
        getAdvertisingMap();

    };

    /**
     * 获取广告
     */
    private void getAdvertisingMap() {
        // An empty picture navigates at once. Otherwise the advert layout is shown, the image
        // loads through the Glide helper, a 4 s countdown starts, and navigation is scheduled at 3
        // s, so the label reads about 1 s when the screen leaves.
        if (StringUtils.isEmpityStr(MainApplication.mSpUtils.getString("picture"))) {
            getNavi();
        } else {
            rly_splash.setVisibility(View.VISIBLE);
            start_skip_count_down.setText("4s 跳过");
            GlideUtil.GlideUtils(this, MainApplication.mSpUtils.getString("picture"), iv_guide_Splash);
            mCountDownTimer = new MyCountDownTimer(4000, 1000);
            mCountDownTimer.start();
            mHandler.postDelayed(mRunnable, 3000);
        }
        // When logged in, it requests advert type "2" on both branches, so the cache is refreshed
        // for the next launch even after getNavi has already finished this screen.
        if (!StringUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
            advertise("2");
        }
    }


    /**
     * 获取广告消息接口，缓存广告图和跳转地址
     */
    private void advertise(String type) {
        // id carries the advert type and Authorization the stored token, the same header form the
        // other requests here use.
        Map<String, Object> syncTokenMap = new HashMap<>();
        syncTokenMap.put("id", type);
        syncTokenMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        // Only Success is overridden here.
        mBaseAllPresenter.advertise(syncTokenMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {

                Object data = model.getData();
                Gson gson = new Gson();

                String str = data.toString();
                // Empty data clears both cached keys so the next launch takes the no-advert path.
                // Otherwise the picture and jumpUrl fields of the returned JSON object replace the
                // cached pair.
                if (StringUtils.isEmpityStr(str)) {
                    MainApplication.mSpUtils.putString("picture", "");
                    MainApplication.mSpUtils.putString("jumpUrl", "");
                } else {
                    JSONObject jsonObject = JSONObject.parseObject(str);

                    MainApplication.mSpUtils.putString("picture", jsonObject.getString("picture"));
                    MainApplication.mSpUtils.putString("jumpUrl", jsonObject.getString("jumpUrl"));
                }
            }
        });
    }


}
