/*
 * Routes a jump-rule string to a destination. Jumprule checks for an "add" prefix (in-app web page
 * with a query appended), then a "browser" marker (external browser), then an "ele" substring
 * (in-app web page). Anything else goes to JumpBuriedPoint, whose switch maps keys to activities,
 * dialogs, event-bus posts or a WeChat mini-program launch, and opens unknown keys as a URL in
 * NewWebActivity. Many branches read session values such as token, store id, staff id, gate id and
 * identity types from MainApplication.mSpUtils, so those must be stored before a rule is followed.
 * The collection-code branch asks the server first and decides in its callback, and the dialog
 * helpers open follow-up screens from their confirm buttons.
 */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DataModifActivity;
import com.cydarel.jhpt.agency.activity.DldClerkMgtActivity;
import com.cydarel.jhpt.agency.activity.ModifyActivity;
import com.cydarel.jhpt.agency.activity.NewPromotionRecordActivity;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.FindPwdActivity;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.outerlayer.MyCollectionCodeActivity;
import com.cydarel.jhpt.runningerrands.act.AllOrderActivity;
import com.cydarel.jhpt.runningerrands.act.BecomeAgentActivity;
import com.cydarel.jhpt.runningerrands.act.BillingSetupActivity;
import com.cydarel.jhpt.runningerrands.act.ClaimListActivity;
import com.cydarel.jhpt.runningerrands.act.ClerkMgtActivity;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.DistributionSetupActivity;
import com.cydarel.jhpt.runningerrands.act.MessageActivity;
import com.cydarel.jhpt.runningerrands.act.MessageSettingsActivity;
import com.cydarel.jhpt.runningerrands.act.MyCpuponActivity;
import com.cydarel.jhpt.runningerrands.act.NewPlatformUIActivity;
import com.cydarel.jhpt.runningerrands.act.NewSelfCarryingCapacityActivity;
import com.cydarel.jhpt.runningerrands.act.NewStoreInformationActivity;
import com.cydarel.jhpt.runningerrands.act.OtherBtnActivity;
import com.cydarel.jhpt.runningerrands.act.PrintSetupActivity;
import com.cydarel.jhpt.runningerrands.act.ProductManageActivity;
import com.cydarel.jhpt.runningerrands.act.StoreInviteActivity;
import com.cydarel.jhpt.runningerrands.act.ToMacActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.AppSecurityActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewMyAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one Context and starts every screen from it, so an instance lives as long as the caller
 * that created it.
 */
public class JumpruleUtil {
    private Context mContext;
    /**
     * Presenter for the server calls made in the collection-code check; one instance serves every
     * call from this object.
     */
    private BaseAllPresenterImpl mBaseAllPresenter = new BaseAllPresenterImpl();
    /**
     * Base address that the store-opening page paths are appended to, read once when the object is
     * built.
     */
    private String urlIp = MainApplication.API_BASE_URL_JINGANG;
    private DownloadUtils downloadUtils;

    /**
     * The context is kept as given and later used for startActivity, dialog creation, resources
     * and the package manager.
     */
    public JumpruleUtil(Context context) {
        mContext = context;
    }


    /**
     * 按跳转规则打开对应页面
     *
     * @param jumpRule 跳转规则
     * @param pam      拼接到链接后的参数
     */
    public void Jumprule(String jumpRule, String pam) {
        // Null or empty rules are ignored. This also keeps null away from the string switch in
        // JumpBuriedPoint.
        if (TextUtils.isEmpty(jumpRule))
            return;
        Log.i("TAG", jumpRule);
        // Rules of four characters or fewer, such as "qb" or "yggl", skip the prefix and marker
        // checks and go straight to the key switch.
        if (jumpRule.length() > 4) {
            // The first three characters can only contain "add" by being exactly "add", so this is
            // a prefix test. It runs before the "browser" and "ele" checks, so an add-rule is
            // never routed by those markers.
            if (jumpRule.substring(0, 3).contains("add")) {
                if (jumpRule.contains("?")) {
                    JumpSplice(jumpRule.substring(3), pam);
                } else {
                    String parameter = "?" + pam;
                    JumpSplice(jumpRule.substring(3), parameter);
                }
            } else if (jumpRule.contains("browser")) {
                try {
                    Uri uri = Uri.parse(jumpRule.substring(7));
                    //获取浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // resolveActivity returns null when no installed app handles the URI, so the
                    // toast replaces a failed start.
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showShortToast("请安装浏览器重新尝试打开！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (jumpRule.contains("ele")) {
                Intent intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("url", jumpRule);
                mContext.startActivity(intent);
            } else {
                // Longer rules that matched none of the checks above, such as "Collectioncode" or
                // "datamodif", reach the switch by this branch.
                JumpBuriedPoint(jumpRule);
            }
        } else {
            //不超过4位字符
            JumpBuriedPoint(jumpRule);
        }

    }

    /**
     * Builds the web page address from the stripped link plus either the caller's query or, when
     * that is empty, a default query made from the stored session.
     */
    private void JumpSplice(String Jump, String shuaxin) {
        Intent intent;
        String shuaxinn;
        if (TextUtils.isEmpty(shuaxin)) {
            // With token T, store S and staff F, the default is "Apptoken=Bearer
            // T&dateType=1&sort=1&&doType=3&storeId=S&staffId=F". The numbers are fixed.
            shuaxinn = "Apptoken=Bearer " + MainApplication.mSpUtils.getString("tokenId") +
                    "&dateType=" + 1 + "&sort=" + 1 + "&&" +
                    "doType=" + 3 + "&storeId=" + MainApplication.mSpUtils.getString("storeId")
                    + "&staffId=" + MainApplication.mSpUtils.getString("id");
        } else {
            shuaxinn = shuaxin;
        }

        intent = new Intent(mContext, NewWebActivity.class);
        // The link and the query are joined with no separator added here. The Jumprule branch that
        // adds "?" supplies it.
        intent.putExtra("url", Jump + shuaxinn);
        Log.d("TAG", Jump);
        mContext.startActivity(intent);
    }

    /**
     * 页面埋点跳转
     *
     * @param jump 跳转标记
     */
    private void JumpBuriedPoint(String jump) {
        Intent intent;
        String gateId;
        Boolean isMain;
        switch (jump) {
            //零售app
            case "jxcapp":
                //先判断mdd_app是否已安装
                if (VersionUtil.isPkgInstalled(mContext, "com.cydarel.mdd")) {
                    //如果已安装就打开app
                    PackageManager packageManager = mContext.getPackageManager();
                    Intent haha = new Intent();
                    // getLaunchIntentForPackage returns the installed package's launcher entry.
                    // The Intent created on the line above is replaced.
                    haha = packageManager.getLaunchIntentForPackage("com.cydarel.mdd");//这里packageName是需要跳转的应用包名
                    mContext.startActivity(haha);
                }else {
                    ShowMddAppCodeDialog("您还未安装雾圈圈新零售app，是否安装？");
                }

                break;
            //卡卷
            case "MyCpupon":
                intent = new Intent(mContext, MyCpuponActivity.class);
                mContext.startActivity(intent);
                break;
            //钱包
            case "qb":
                intent = new Intent(mContext, MoneyActivity.class);
                mContext.startActivity(intent);
                break;
            //员工管理
            case "yggl":
                // When the stored "isMain" value is "0", a toast is shown and no screen opens. Any
                // other value opens the staff management screen.
                isMain = MainApplication.mSpUtils.getString("isMain").equals("0");
                if (isMain) {
                    ToastUtils.showShortToast("非管理员不可点击");
                } else {
                    intent = new Intent(mContext, DldClerkMgtActivity.class);
                    mContext.startActivity(intent);
                }

                break;
            case "tgmd":
                intent = new Intent(mContext, NewPromotionRecordActivity.class);
                mContext.startActivity(intent);
                break;

            //快递记录
            case "shjl":
                intent = new Intent(mContext, NewExpressRecordActivity.class);
                mContext.startActivity(intent);
                break;
            //发货地址
            case "fhdz":
                intent = new Intent(mContext, NewMyAddressActivity.class);
                mContext.startActivity(intent);
                break;
            //客服中心
            case "kfzx":
                intent = new Intent(mContext, CustomerServiceActivity.class);
                mContext.startActivity(intent);
                break;
            // 代理商
            case "dls":
                intent = new Intent(mContext, BecomeAgentActivity.class);
                mContext.startActivity(intent);
                break;
            //店员管理
            case "dygl":
                // Only identityType 1 acts on this key. Other identity types do nothing. With
                // identityStoreType 1, the user is first sent through settip to fill in store
                // information.
                if (MainApplication.mSpUtils.getInt("identityType") == 1) {
                    if (MainApplication.mSpUtils.getInt("identityStoreType") == 1) {
                        settip("填写门店信息后可添加员工", 2, "取消", "去填写");
                    } else {
                        intent = new Intent(mContext, ClerkMgtActivity.class);
                        mContext.startActivity(intent);
                    }

                }
                break;
            case "ddjl":
                intent = new Intent(mContext, AllOrderActivity.class);
                mContext.startActivity(intent);
                break;
            //收款码
            case "Collectioncode":
                // Whether the screen or a dialog appears depends on the server's answer in
                // collectionCode. Nothing opens until that callback runs.
                collectionCode();
                break;
            //新外卖
            case "wmgl":
                intent = new Intent(mContext, NewPlatformUIActivity.class);
                mContext.startActivity(intent);
                break;
            //  开通商铺
            case "Openstore":
                // The payment gateway id picks the store-opening page: "ybwxpay" and "wftpay" each
                // have their own path. Both get the token appended as "&Apptoken=Bearer T".
                gateId = MainApplication.mSpUtils.getString("gateId");
                String ruId = "&Apptoken=Bearer " + MainApplication.mSpUtils.getString("tokenId");
                intent = new Intent(mContext, NewWebActivity.class);
                if (gateId.equals("ybwxpay")) {
                    String open = urlIp + "AppOpenStoresYb?isAPP=1";
                    intent.putExtra("url", open + ruId);
                    Log.i("TAG====", open);
                } else if (gateId.equals("wftpay")) {
                    String open = urlIp + "AppOpenStores?isAPP=1";
                    intent.putExtra("url", open + ruId);
                    Log.i("TAG====", open);
                }
                // Started in every case. For a gateway id other than the two matched above,
                // NewWebActivity receives no "url" extra.
                mContext.startActivity(intent);
                break;
            //自运力
            case "zylgl":
                // Same identity gate as the store-clerk key. Only identityType 1 proceeds, and
                // identityStoreType 1 is first sent to fill in store information.
                if (MainApplication.mSpUtils.getInt("identityType") == 1) {
                    if (MainApplication.mSpUtils.getInt("identityStoreType") == 1) {
                        settip("填写门店信息后可添加自运力", 2, "取消", "去填写");
                    } else {
                        intent = new Intent(mContext, NewSelfCarryingCapacityActivity.class);
                        mContext.startActivity(intent);
                    }

                }
                break;
            case "xgdls":
                intent = new Intent(mContext, ModifyActivity.class);
                mContext.startActivity(intent);
                break;
            case "setpass":
                intent = new Intent(mContext, FindPwdActivity.class);
                intent.putExtra("title", "修改登录密码");
                mContext.startActivity(intent);
                break;
            case "fadan":
                intent = new Intent(mContext, BillingSetupActivity.class);
                mContext.startActivity(intent);
                break;
            case "msgset":
                intent = new Intent(mContext, MessageSettingsActivity.class);
                mContext.startActivity(intent);
                break;
            case "dayin":
                intent = new Intent(mContext, PrintSetupActivity.class);
                mContext.startActivity(intent);
                break;
            case "safety":
                intent = new Intent(mContext, AppSecurityActivity.class);
                mContext.startActivity(intent);
                break;

            case "spgl":
                intent = new Intent(mContext, ProductManageActivity.class);
                mContext.startActivity(intent);
                break;
            case "otherBtn":
                intent = new Intent(mContext, OtherBtnActivity.class);
                mContext.startActivity(intent);
                break;

            case "toMac":
                intent = new Intent(mContext, ToMacActivity.class);
                mContext.startActivity(intent);
                break;

            case "datamodif"://修改店家信息
                // The flag is stored and the 1006 "MYSHUAXIN" event is posted before the edit
                // screen opens, so subscribers see both first.
                MainApplication.mSpUtils.putBoolean("iSHasSet",true);
                EventBusUtils.post(new EventMessage<>(1006, "MYSHUAXIN"));
                intent = new Intent(mContext, DataModifActivity.class);
                mContext.startActivity(intent);
                break;
            case "OfficialAccount"://关联公众号
                // Launches the release build of a WeChat mini program at this page path, through
                // the WeChat SDK rather than an Android activity.
                final String path = "pages/openOfficialAccount/openOfficialAccount";
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版
                msgApi.sendReq(req);
                break;
            case "pssz":
                intent = new Intent(mContext, DistributionSetupActivity.class);
                mContext.startActivity(intent);
                break;
            case "sjtj":
                // Only posts event 1006 with "SJTJ". No screen is started here, so whatever reacts
                // is the event subscriber's job.
                EventBusUtils.post(new EventMessage<>(1006,"SJTJ"));
                break;
            case "yaoyue":
                intent = new Intent(mContext, StoreInviteActivity.class);
                mContext.startActivity(intent);
                break;
            case "xxtz"://消息通知
                intent = new Intent(mContext,MessageActivity.class);
                mContext.startActivity(intent);
                break;
            case "shlp":
                //售后理赔
                intent = new Intent(mContext,ClaimListActivity.class);
                mContext.startActivity(intent);
                break;
            default:
                // Unknown keys are assumed to be URLs. A key such as "xyz" opens NewWebActivity
                // with url "xyz".
                intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("url", jump);
                mContext.startActivity(intent);

        }
    }


    private void deliveryaddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        String tokenId = MainApplication.mSpUtils.getString("tokenId");
        map.put("Authorization", tokenId);
        mBaseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson json = new Gson();
                if (JSONArray.parseArray(data.toString()).size() > 0) {
                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, NewMyAddressActivity.class));
                }

            }
        });
    }

    /**
     * Shows a centred full-width prompt whose confirm button always opens the store information
     * screen, whatever the text. The cancel button and its divider are hidden unless integer is 2.
     */
    private void settip(String str, int integer, String cancelname, String okname) {
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_fugou)     //自定义布局
                .setWindowBackgroundP(0.5f)   //设置窗口的亮度
                .setCancelableOutSide(true)   //点击外部区域，弹窗消失
                .setAnimStyle(R.style.AnimUp)  // 添加动画
                .setBuildChildListener((dialog, view, id) -> {
                    //对弹窗控件进行操作
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancel_tv = view.findViewById(R.id.cancelname_tv);
                    TextView conform_tv = view.findViewById(R.id.ok_tv);
                    // Confirm text is coloured from the app's red resource, read through the
                    // stored context.
                    conform_tv.setTextColor(mContext.getResources().getColor(R.color.red));
                    LinearLayout no_btn = view.findViewById(R.id.no_lin);
                    LinearLayout yes_btn = view.findViewById(R.id.yes_lin);
                    View shuxian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(str);
                    cancel_tv.setText(cancelname);
                    conform_tv.setText(okname);
                    // Every call in this class passes 2, so both buttons show. Any other value
                    // leaves only the confirm button.
                    if (integer != 2) {
                        no_btn.setVisibility(View.GONE);
                        shuxian_view.setVisibility(View.GONE);
                    }
                    no_btn.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    yes_btn.setOnClickListener(v -> {
                        // Opens the store information screen before dismissing, so the dialog
                        // closes only after the start request.
                        mContext.startActivity(new Intent(mContext, NewStoreInformationActivity.class));
                        dialog.dismiss();
                    });

                })
                .setScreenWidthP(1f)  //设置宽度为屏幕宽度
                .setGravity(Gravity.CENTER)// 显示的位置，
                .show();
    }

    /**
     * Asks the server whether the collection code is enabled, sending the stored token as
     * Authorization. The result is handled only in the success callback.
     */
    private void collectionCode() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        String tokenId = MainApplication.mSpUtils.getString("tokenId");
        stringObjectMap.put("Authorization", tokenId);
        mBaseAllPresenter.getHttp(stringObjectMap, API.collectionCode, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson json = new Gson();
                // The response data is parsed as a JSON object from its string form. getIntValue
                // reads a missing "isOpen" as 0, which leads to the prompt.
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                int isOpen = jsonObject.getIntValue("isOpen");
                // Only an isOpen of exactly 1 opens the collection code screen. Any other value
                // shows the prompt that leads to store opening.
                if (isOpen == 1) {
                    mContext.startActivity(new Intent(mContext, MyCollectionCodeActivity.class));
                } else {
                    ShowCollectionCodeDialog("您当前未开通收款码，请先进行商家认证。");
                }
            }
        });
    }

    /**
     * 开通收款码提示弹框
     *
     * @param msg 提示内容
     */
    public void ShowCollectionCodeDialog(String msg) {
        // The confirm handler picks the store-opening page by gateway id in the same way as the
        // "Openstore" key, so the two must be kept in step.
        cn.cyvoto.commonbase.dialoglib.DialogUtil.createDefaultDialog(mContext, "", msg
                , "好的", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // Gateway id and token are read when the button is pressed, not when the
                        // dialog is built.
                        String gateId = MainApplication.mSpUtils.getString("gateId");
                        String ruId = "&Apptoken=Bearer " + MainApplication.mSpUtils.getString("tokenId");
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        if (gateId.equals("ybwxpay")) {
                            String open = urlIp + "AppOpenStoresYb?isAPP=1";
                            intent.putExtra("url", open + ruId);
                        } else if (gateId.equals("wftpay")) {
                            String open = urlIp + "AppOpenStores?isAPP=1";
                            intent.putExtra("url", open + ruId);
                        }
                        // Started even when the gateway id matches neither value, in which case no
                        // "url" extra is set.
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                }, "否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 下载门店收银app弹框
     *
     * @param msg 提示内容
     */
    public void ShowMddAppCodeDialog(String msg) {
        // Confirming hands a fixed package download link to the system with ACTION_VIEW, so the
        // installed browser or downloader handles it. Declining only closes the dialog.
        cn.cyvoto.commonbase.dialoglib.DialogUtil.createDefaultDialog(mContext, "", msg
                , "好的", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        Intent intent= new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("http://apk-host.example/mdd/mdd.apk");
                        intent.setData(content_url);
                        // No resolveActivity check is made here, unlike the "browser" branch of
                        // Jumprule.
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                }, "否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

}
