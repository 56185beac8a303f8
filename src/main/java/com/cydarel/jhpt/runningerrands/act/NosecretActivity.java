/*
 * Shows whether the user has signed up for password-free (automatic deduction) payment and lets
 * them sign up or unbind. On every resume, storeSignisSign sends the stored token to the
 * sign-status endpoint and stores isSignFlag and signStr. It also switches the single action
 * button, and the account line below it, between the "open" and "unbind" states. A tap on that
 * button either starts the Alipay SDK deduct authorization with signStr or calls the unbind
 * endpoint, depending on the last status read. The agreement text opens
 * MainApplication.alipayAgreement in NewWebActivity.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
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
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 免密支付
 */
public class NosecretActivity extends BaseActivity {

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
    @BindView(R.id.alipayagreement_tv)
    TextView alipayagreement_tv;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.bind_phone_tv)
    TextView bind_phone_tv;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Starts at 0 (not signed), so a tap before the first status response takes the sign-up
     * branch.
     */
    private Integer isSignFlag = 0;
    /**
     * Null until the first status response and "" when the server sends none; the click handler's
     * empty check treats both as "no data yet".
     */
    private String signStr ;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_nosecret;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches status bar icons to dark so they
        // show on a light background.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("免密支付");
        baseAllPresenter = new BaseAllPresenterImpl();
        // storeSignisSign uses this presenter, so it must exist by the time onResume runs.
        baseAllPresenter.attachView(this);
        // String.format fills the resource's format slot with the agreement title before
        // Html.fromHtml parses the result as markup.
        alipayagreement_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.alipayagreement), "《自动扣款协议》")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the status on each resume updates the button after the user returns from the
        // Alipay flow or the agreement page.
        storeSignisSign();
    }

    @OnClick({R.id.iv_back,R.id.alipayagreement_tv,R.id.btn_cancel})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.alipayagreement_tv:
                Intent intent2 = new Intent(NosecretActivity.this, NewWebActivity.class);
                intent2.putExtra("url",MainApplication.alipayAgreement);
                startActivity(intent2);
                break;
            case R.id.btn_cancel:
                // The branch follows the last server answer: 0 takes the sign-up path, and any
                // other value unbinds.
                if (isSignFlag == 0){
                    if (StringUtils.isEmpty(signStr)){
                        showtoas("暂无绑定数据，请稍后再试");
                    }else{
                        getCode();
                    }
                }else{
                    storeSignUnbind();
                }
                break;

        }
    }

    /**
     * Passes the server-issued signStr as "sign_params" to the Alipay SDK's OpenAuthTask with the
     * Deduct business type; the new status is read again by onResume when this screen comes back.
     */
    public void getCode(){
        Map<String , String> params = new HashMap<String, String>();
        params.put("sign_params", signStr);
        // The callback holds the activity only weakly, so a pending Alipay result does not keep a
        // finished activity alive.
        WeakReference<Context> ctxRef = new WeakReference<>(this);
         new OpenAuthTask(this).execute("com.cydarel.jhpt", OpenAuthTask.BizType.Deduct,
                params,new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        Context mContext = ctxRef.get();
                    }
                },false);
    }

    //判断是否免密
    private void storeSignisSign() {
        final Map<String, Object> map = new HashMap<String, Object>();
        //增加 Authorization 验证
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The token saved in shared preferences under "tokenId" is sent as the Authorization
        // value.
        baseAllPresenter.getHttp(map, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                final Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                isSignFlag = jsonObject.getInteger("isSignFlag"); //是否签约 0=否
                //签约字符串
                signStr = StringUtils.isEmpty(jsonObject.getString("signStr")) ? "" : jsonObject.getString("signStr");
                // For example, isSignFlag 0 shows the open-payment text and background and hides
                // the account line; 1 shows the unbind text and account line, and accountNum "abc"
                // is shown as "(abc)".
                btn_cancel.setBackgroundResource(isSignFlag == 0 ? R.drawable.yk_nextstepbtn_ok : R.drawable.shape_30_red);
                btn_cancel.setText(isSignFlag == 0 ? "开通免密支付" : "解绑");
                bind_phone_tv.setVisibility(isSignFlag == 0 ? View.GONE : View.VISIBLE);
                bind_phone_tv.setText(!StringUtils.isEmpty(jsonObject.getString("accountNum"))  ?  "("+jsonObject.getString("accountNum")+")" : "");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //解绑
    private void storeSignUnbind() {
        final Map<String, Object> map = new HashMap<String, Object>();
        //增加 Authorization 验证
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.storeSignUnbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                final Object data = response.getData();
                Gson gson = new Gson();
                data.toString();
                // After a successful unbind, the status is read again so the button returns to the
                // sign-up state.
                storeSignisSign();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
}
