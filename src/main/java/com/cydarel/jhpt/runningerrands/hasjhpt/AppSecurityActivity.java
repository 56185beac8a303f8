/*
 * Shows the account and security screen and manages an Alipay automatic-deduction agreement for
 * the logged-in user. init attaches the presenter and calls isSignNew, whose response sets
 * isSignFlag and restyles the Alipay button and the bound-account label. A click on that button
 * opens the bind or the unbind bottom dialog, chosen by isSignFlag. Binding runs alipaySign, then
 * getCode and the Alipay OpenAuthTask; unbinding runs storeSignUnbind. Both flows call isSignNew
 * again to reload the state, and every request sends the stored tokenId as Authorization.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.FindPwdActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppSecurityActivity extends BaseActivity {
    @BindView(R.id.rly_pwdmanagement_modify_loginpwd)
    RelativeLayout rlyPwdmanagementModifyLoginpwd;
    @BindView(R.id.rly_app_security)
    RelativeLayout rly_app_security;
    @BindView(R.id.rly_app_nosecret)
    RelativeLayout rly_app_nosecret;
    @BindView(R.id.btn_alipay)
    TextView btn_alipay;
    @BindView(R.id.bind_name_tv)
    TextView bind_name_tv;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    /**
     * Signing state from the last isSignNew response: 0 means not signed, and any other value is
     * treated as signed by the button style, the label visibility and the dialog choice. It starts
     * at 0, so a click made before the first response opens the bind dialog.
     */
    private Integer isSignFlag=0;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Signing parameter string stored by alipaySign, or an empty string when the server sends
     * none; getCode passes it to Alipay, so getCode runs only after alipaySign has stored a
     * non-empty value.
     */
    private String signStr;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_app_security;
    }

    /**
     * The presenter must be created and attached before isSignNew, because that request goes
     * through it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)//状态栏字体是深色
                .init();
        tvTitle.setText("账号与安全");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The change-password row is shown only when the stored identityType is exactly 2.
        rlyPwdmanagementModifyLoginpwd.setVisibility(MainApplication.mSpUtils.getInt("identityType") == 2 ? View.VISIBLE : View.GONE);
        isSignNew();
    }
    @Override
    @OnClick({R.id.iv_back, R.id.rly_app_security, R.id.rly_pwdmanagement_modify_loginpwd, R.id.rly_app_nosecret, R.id.btn_alipay})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rly_app_security:
                startActivity(new Intent(this, CancellationActivity.class));
                break;
            case R.id.rly_pwdmanagement_modify_loginpwd:
                Intent intent = new Intent(this, FindPwdActivity.class);
                intent.putExtra("title","修改登录密码");
                startActivity(intent);
                break;
            // The choice uses the cached isSignFlag, so it reflects the server state as of the
            // last isSignNew response.
            case R.id.btn_alipay:
                if(isSignFlag==0){
                    getBindDialog();
                }else {
                    getUnBindDialog();
                }
                break;
        }
    }
    /**
     * Fetches the signing state, converts the data object to a string and parses it with fastjson.
     * For example, isSignFlag 1 with accountNum "x" gives a gray unbind button and a visible label
     * showing the account in parentheses; isSignFlag 0 gives the bind style and hides the label. A
     * parse failure is caught and only printed, so the previous UI stays as it was.
     */
    private void isSignNew(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(paramsMap, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object json = response.getData();
                Gson gson = new Gson();
                String jsonStr = json.toString();
                try {
                    JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                    isSignFlag=jsonObject.getInteger("isSignFlag");
                    btn_alipay.setBackgroundResource(isSignFlag==0?R.drawable.yk_nextstepbtn_ok:R.drawable.shape_30_gray);
                    btn_alipay.setText(isSignFlag==0?"支付宝开通":"支付宝解绑");
                    bind_name_tv.setVisibility(isSignFlag==0?View.GONE:View.VISIBLE);
                    // An empty accountNum clears the label text instead of showing empty
                    // parentheses.
                    bind_name_tv.setText(StringUtils.isEmpty(jsonObject.getString("accountNum"))?"":("绑定账号：("+jsonObject.getString("accountNum")+")"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Requests the signing parameter string for the agreement. If it is missing or empty, the user
     * gets a toast and the state is reloaded; otherwise getCode starts the Alipay authorisation
     * with it.
     */
    private void alipaySign(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(paramsMap, API.alipaySign, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object json = response.getData();
                Gson gson = new Gson();
                String jsonStr = json.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                signStr=StringUtils.isEmpty(jsonObject.getString("signStr"))?"":jsonObject.getString("signStr");
                if(StringUtils.isEmpty(signStr)){
                    showtoas("暂无绑定数据，请稍后再试");
                    isSignNew();
                }else {
                    getCode();
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Full-screen-width dialog at the bottom with the outside dimmed to 0.5. unbind_tv sends the
     * unbind request and then dismisses the dialog; close_tv only dismisses it.
     */
    private void getUnBindDialog(){
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_unbind_pay)//设置布局
                .setWindowBackgroundP(0.5f)//设置window弹窗区域之外的透明度  0（完全透明）-1（完全不透明）
                .setCancelableOutSide(true)//设置window弹窗区域之外的，点击事件是否关闭， true：可以  false：不可以
                .setAnimStyle(R.style.AnimUp)//设置弹窗动画
                .setBuildChildListener((dialog, view, position) -> {
                    view.findViewById(R.id.unbind_tv).setOnClickListener(v -> {
                        storeSignUnbind();
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(v -> {
                                dialog.dismiss();
                            }
                    );
                })
                .setScreenWidthP(1f)//设置window的宽度，的屏幕宽度的百分比  0-1
                .setGravity(Gravity.BOTTOM)//内容的显示方向,比如，内容在底部
                .show();
    }
    /**
     * The response body is not read; any success callback reloads the flag and the label through
     * isSignNew, so the screen shows whatever state the server now reports.
     */
    private void storeSignUnbind(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(paramsMap, API.storeSignUnbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object json = response.getData();
                Gson gson = new Gson();
                String jsonStr = json.toString();
                isSignNew();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Same window setup as the unbind dialog. Here the confirm view, which also has the id
     * unbind_tv, starts alipaySign.
     */
    private void getBindDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_bind_pay)//设置布局
                .setWindowBackgroundP(0.5f)//设置window弹窗区域之外的透明度  0（完全透明）-1（完全不透明）
                .setCancelableOutSide(true)//设置window弹窗区域之外的，点击事件是否关闭， true：可以  false：不可以
                .setAnimStyle(R.style.AnimUp)//设置弹窗动画
                .setBuildChildListener((dialog, view, position) -> {
                    TextView alipayagreement_tv=view.findViewById(R.id.alipayagreement_tv);
                    // The agreement title is inserted into the string resource through
                    // String.format and the result is rendered as HTML.
                    alipayagreement_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.alipayagreement), "《自动扣款协议》")));
                    alipayagreement_tv.setOnClickListener(v -> {
                        Intent intent = new Intent(this, NewWebActivity.class);
                        // Opens the agreement page at the URL held in
                        // MainApplication.alipayAgreement.
                        intent.putExtra("url", MainApplication.alipayAgreement);
                        startActivity(intent);
                    });
                    view.findViewById(R.id.unbind_tv).setOnClickListener(v -> {
                        alipaySign();
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(v -> {
                                dialog.dismiss();
                            }
                    );
                })
                .setScreenWidthP(1f)//设置window的宽度，的屏幕宽度的百分比  0-1
                .setGravity(Gravity.BOTTOM)//内容的显示方向,比如，内容在底部
                .show();
    }
    /**
     * Passes signStr to the Alipay OpenAuthTask as sign_params, with the Deduct business type and
     * the app scheme Alipay uses to return to this app. The callback ignores status and result and
     * only reloads the signing state, so success, failure and cancellation are all shown through
     * the next isSignNew response.
     */
    public void getCode() {
        Map<String, String> params = new HashMap<>();// 签约参数字符串来自自己的服务器
        params.put("sign_params", signStr);
        final WeakReference<AppSecurityActivity> ctxRef = new WeakReference<>(this);// 用WeakReference在回调中判断Activity是否还在
        OpenAuthTask authTask = new OpenAuthTask(this);
        String appScheme = "com.cydarel.jhpt";
        String bizType = OpenAuthTask.BizType.Deduct;
        authTask.execute(appScheme, bizType, params, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int status, String result, Bundle bundle) {
                // 只在Activity仍可用时刷新签约状态
                final AppSecurityActivity activity = ctxRef.get();
                // When the weak reference has been cleared, the refresh is skipped.
                if (activity != null) {
                        isSignNew();
                }
            }
        }, false);
    }
}
