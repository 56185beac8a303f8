/*
 * Tops up one own-capacity account. init reads the account from the intent and requests its
 * balance. On pay_tv the typed amount must parse as a positive number; the text as typed is then
 * sent to getRechargePageUrl. The reply's payment order is copied field by field into
 * FUPayParamModel and handed to the payment SDK together with payCallBack, which closes the screen
 * once payment succeeds. deliveryCode, read once in init, goes with both requests.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.gyf.barlibrary.ImmersionBar;
import com.talvatia.pay.sdk.EnvType;
import com.talvatia.pay.sdk.FUPayCallBack;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.sdk.FUPaySDK;
import com.talvatia.pay.sdk.FUPayType;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 自运力充值: tops up one own-capacity account (extras deliveryName and deliveryCode). The balance
 * comes from getRechargePageDetail; the amount goes to getRechargePageUrl, whose answer is paid
 * through the talvatia payment SDK (WeChat mini program), as the wallet top-up does.
 */
public class SelfPropulsionTopUpActivity extends BaseActivity {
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
    @BindView(R.id.deliveryName_tv)
    TextView deliveryName_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.money_edit)
    EditText money_edit;
    @BindView(R.id.pay_tv)
    TextView pay_tv;

    private BaseAllPresenterImpl baseAllPresenter;
    private String deliveryName;
    /**
     * Defaults to 0 when the intent has no deliveryCode extra; both requests send it unchanged.
     */
    private int deliveryCode;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_self_propulsion_top_up;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        deliveryName = getIntent().getStringExtra("deliveryName");
        deliveryCode = getIntent().getIntExtra("deliveryCode", 0);
        tvTitle.setText("运力充值");
        // The name is shown as passed; a missing extra gives null here.
        deliveryName_tv.setText(deliveryName);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The balance loads once at start and is not refreshed, since a successful payment
        // finishes the screen.
        getRechargePageDetail();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.pay_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pay_tv:
                String money = money_edit.getText().toString().trim();
                if (StringUtils.isEmpty(money)) {
                    showtoas("请输入充值金额");
                    return;
                }
                double amount;
                try {
                    // Parsed only to check the value; anything non-numeric, such as "1.2.3",
                    // becomes 0 and is rejected below instead of throwing.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // Zero and negatives get the same toast as unparsable text; for example "-5"
                // parses to -5.0 and is refused.
                if (amount <= 0) {
                    showtoas("请输入正确的充值金额");
                    return;
                }
                // The trimmed text is sent, not amount, so "12.50" goes to the server exactly as
                // typed rather than as 12.5.
                getRechargePageUrl(money);
                break;
        }
    }

    // 充值页信息：当前余额
    private void getRechargePageDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryCode", deliveryCode);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getRechargePageDetail, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                JSONObject jsonObject = JSONObject.parseObject(result.getData().toString());
                // A null parse result leaves balance_tv as the layout set it.
                if (jsonObject == null) {
                    return;
                }
                String balance = jsonObject.getString("balance");
                // For example, a balance of "12.30" shows 当前余额：12.30 with no currency sign, while
                // a missing or empty balance shows ¥ 0.00.
                balance_tv.setText("当前余额：" + (StringUtils.isEmpty(balance) ? "¥ 0.00" : balance));
            }
        });
    }

    // 充值下单，拿到支付参数后调起支付
    private void getRechargePageUrl(String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryCode", deliveryCode);
        // rechargePrice carries the typed text that passed the check in onAllClick.
        map.put("rechargePrice", money);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getRechargePageUrl, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                JSONObject jsonObject = JSONObject.parseObject(result.getData().toString());
                // "resData" is itself a JSON text holding the payment order, as in the wallet
                // top-up's mini-program branch.
                JSONObject resData = JSONObject.parseObject(jsonObject.getString("resData"));
                FUPayParamModel params = new FUPayParamModel();
                params.orderId = resData.getString("orderId");
                params.order_token = resData.getString("order_token");
                params.mchntCd = resData.getString("mchntCd");
                params.orderDate = resData.getString("orderDate");
                // getLongValue gives 0 when orderAmt is absent, rather than throwing.
                params.orderAmt = resData.getLongValue("orderAmt");
                params.backNotifyUrl = resData.getString("backNotifyUrl");
                params.goodsName = resData.getString("goodsName");
                params.goodsDetail = resData.getString("goodsDetail");
                params.orderTmStart = resData.getString("orderTmStart");
                params.orderTmEnd = resData.getString("orderTmEnd");
                // Environment and app id are set on every payment, before startPayType runs with
                // them.
                FUPaySDK.setPayEnvType(EnvType.PRO);
                FUPaySDK.initWXApi("YOUR_WX_APP_ID");
                // The payment finishes asynchronously; its result comes back through payCallBack.
                FUPaySDK.startPayType(SelfPropulsionTopUpActivity.this, FUPayType.WX_MINI_PROGRAM, params, payCallBack);
            }
        });
    }

    /**
     * 支付回调: a paid top-up closes the screen; anything else shows the SDK's message.
     */
    final FUPayCallBack payCallBack = new FUPayCallBack() {
        @Override
        public void payResultCallBack(boolean isSuccess, String retMsg, String cpCallBackInfo) {
            if (isSuccess) {
                showtoas("充值成功");
                // A toast stays on screen after finish(), so the success message is still seen as
                // the screen closes.
                finish();
            } else {
                // Concatenating with "" means a null retMsg shows as the text null rather than
                // being passed as null.
                showtoas("" + retMsg);
            }
        }
    };
}
