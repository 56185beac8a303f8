/*
 * Runs the withdrawal screen. On init it loads the account summary and the staff record; the user
 * can link a WeChat account, type an amount on a bottom-sheet keypad to get its fee, and submit.
 * The WeChat auth code comes back as an event with code 1041, is exchanged by getAccess_token, and
 * the staff record is reloaded to refresh the linked-name row. The amount lives in usableAmt,
 * which only the keypad's confirm button writes and the withdraw button reads, so a withdrawal
 * needs a confirm first. Every request sends the stored tokenId as Authorization.
 */
package com.cydarel.jhpt.agency.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.PlatformUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 */
public class WithdrawCashActivity extends BaseActivity {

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
    @BindView(R.id.auth_wechat)
    RelativeLayout auth_wechat;
    @BindView(R.id.wechat_name_tv)
    TextView wechat_name_tv;
    @BindView(R.id.authorization_tv)
    TextView authorization_tv;
    @BindView(R.id.usableAmt_tv)
    TextView usableAmt_tv;
    @BindView(R.id.thresholdDesc_tv)
    TextView thresholdDesc_tv;
    @BindView(R.id.serviceChargeDesc_tv)
    TextView serviceChargeDesc_tv;
    @BindView(R.id.setmoney_tv)
    TextView setmoney_tv;
    @BindView(R.id.serviceCharge_tv)
    TextView serviceCharge_tv;
    @BindView(R.id.ptwalletbill_tv)
    LinearLayout ptwalletbill_tv;

    /**
     * Created in init and used to send the auth request; the broadcast receiver registered in init
     * re-registers the app id on it.
     */
    private IWXAPI api;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Amount text from the keypad's confirm, sent as the withdrawal price; no other code writes
     * it.
     */
    private String usableAmt;
    /**
     * Loaded from assets in init and shared by the balance view and the keypad input, so the
     * keypad relies on init having run.
     */
    private Typeface tf;
    private AssetManager mgr;
    /**
     * Dialog handed to the builder callback, kept so the confirm handler can dismiss it.
     */
    private IDialog writdialog;
    private TextView input_tv;//输入框
    /**
     * Loading dialog for the latest submission; each submit replaces it, so the error callbacks
     * and the server-error event close only the newest one.
     */
    private Dialog mDialogPay;

    /**
     * True while an auth code is being exchanged; a second 1041 event that arrives then is
     * dropped. Both callbacks clear it so a later auth can proceed.
     */
    private boolean isRequesting = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Offsets the title bar below the status bar and uses dark status-bar icons, since the
        // title row sits under a light bar.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("账户提现");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The third argument asks the SDK to check the app signature before it talks to WeChat.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);//微信appid
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");//微信appid
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        mgr = getAssets();
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        usableAmt_tv.setTypeface(tf);
        // Both loads are asynchronous with no ordering between them; each fills separate views, so
        // either may finish first.
        getbilldesc();
        getAgentstaff(MainApplication.mSpUtils.getString("id"));
    }

    @Override
    @OnClick({R.id.iv_back, R.id.authorization_tv, R.id.setmoney_tv, R.id.ptwalletbill_tv})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.authorization_tv:
                //微信授权
                if (PlatformUtil.isInstallApp(this, "com.tencent.mm") == false) {
                    showtoas("您的设备未安装微信客户端");
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_jhpt";
                    api.sendReq(req);
                }
                break;
            case R.id.setmoney_tv://自定义提现金额
                getTypewriting();
                break;
            case R.id.ptwalletbill_tv://提现
                // usableAmt is set only by the keypad confirm, and an empty confirm stores an
                // empty string, so without a non-empty confirmed amount this prompt shows instead
                // of a request.
                if (StringUtils.isEmpty(usableAmt)) {
                    showtoas("请输入提现金额");
                    return;
                }
                postPtwalletbill(usableAmt);
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 账户概况
     */
    private void getbilldesc() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Response fields map crosswise: thresholdDesc fills serviceChargeDesc_tv, and
        // serviceChargeDesc fills thresholdDesc_tv.
        baseAllPresenter.getHttp(mMap, API.billdesc, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object obj = model.getData();
                Gson gson = new Gson();
                JSONObject survey = JSONObject.parseObject(obj.toString());
                usableAmt_tv.setText(survey.getString("price"));
                serviceChargeDesc_tv.setText(survey.getString("thresholdDesc"));
                // Hides the line when serviceChargeDesc is empty; no branch here makes it visible
                // again, and setText runs either way.
                if (StringUtils.isEmpty(survey.getString("serviceChargeDesc"))) {
                    thresholdDesc_tv.setVisibility(View.GONE);
                }
                thresholdDesc_tv.setText(survey.getString("serviceChargeDesc"));
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /*
    * 查询详情
    * */
    private void getAgentstaff(String id) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // No error override, so failures fall to BaseViewCallback's own handling.
        baseAllPresenter.getIdHttp(mMap, API.agentstaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object obj = model.getData();
                Gson gson = new Gson();
                JSONObject survey = JSONObject.parseObject(obj.toString());

                // A non-empty wxOpenId counts as linked: the nickname is shown and the button
                // reads as a change action; otherwise the row hides and the button prompts to
                // authorize.
                if (!StringUtils.isEmpty(survey.getString("wxOpenId"))) {
                    wechat_name_tv.setVisibility(View.VISIBLE);
                    wechat_name_tv.setText("已授权：" + survey.getString("wxNickname"));
                    authorization_tv.setText("修改");
                } else {
                    wechat_name_tv.setVisibility(View.GONE);
                    authorization_tv.setText("立即授权");
                }
            }
        });
    }

    /**
     * 接收微信授权code，并处理服务器错误
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // Code 1041 starts one exchange at a time; the early return while a request is in flight
        // also skips the switch below.
        if (event.getCode() == 1041) {
            if (isRequesting) {
                return;
            } else {
                isRequesting = true;
                getAccess_token((String) event.getData());
            }
        }
        // Runs for every event that gets past the check above, including a 1041 one just handled;
        // only the payload string "isServerError" acts, closing the withdrawal loading dialog.
        switch ((String) event.getData()) {
            case "isServerError":
                //服务器错误，关闭掉对话框
                DialogUtil.closeDialog(mDialogPay);
                break;
        }
    }

    private void getAccess_token(String code) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("code", code);
        mMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // On success the staff record is reloaded so the linked-name row shows the new WeChat
        // nickname.
        baseAllPresenter.postWxHttp(mMap, API.access_token, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                getAgentstaff(MainApplication.mSpUtils.getString("id"));
                isRequesting = false;
            }

            @Override
            public void error(String msg) {
                super.error(msg);
                isRequesting = false;
            }
        });
    }

    //自定义金额
    private void getTypewriting() {
        // Full-width bottom sheet with a half-dim background that closes on an outside tap. Each
        // key appends to input_tv and then calls getBits to keep at most two decimals.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_typewriting)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, i) -> {
                    writdialog = dialog;
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("自定义提现金额");
                    input_tv = view.findViewById(R.id.input_tv);
                    input_tv.setTypeface(tf);
                    view.findViewById(R.id.one_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "1");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.two_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "2");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.three_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "3");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.four_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "4");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.five_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "5");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.six_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "6");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.seven_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "7");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.eight_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "8");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.nine_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "9");
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.spot_tv).setOnClickListener(v -> {
                        // Adds a dot only if none exists, and turns a lone "." into "0.", so the
                        // text never starts with a dot.
                        if (!(input_tv.getText().toString().contains("."))) {
                            input_tv.setText(input_tv.getText().toString() + ".");
                            if (input_tv.getText().toString().equals(".")) {
                                input_tv.setText("0" + ".");
                            }
                        }
                        getBits(input_tv.getText().toString());
                    });
                    view.findViewById(R.id.zero_tv).setOnClickListener(v -> {
                        input_tv.setText(input_tv.getText().toString() + "0");
                        // A zero typed into an empty field becomes "0." so an amount cannot start
                        // with a bare leading zero like "05"; a zero after other digits just
                        // appends.
                        if (input_tv.getText().toString().equals("0")) {
                            input_tv.setText("0.");
                        }
                        getBits(input_tv.getText().toString());
                    });
                    //回退
                    view.findViewById(R.id.abdication_lin).setOnClickListener(v -> {
                        // Removes the last character with no getBits call, since deleting cannot
                        // add decimals; does nothing on empty text.
                        String cash = input_tv.getText().toString();
                        //判断编辑框是否含有数据
                        if (!StringUtils.isEmpty(cash)) {
                            input_tv.setText(cash.substring(0, cash.length() - 1));//删除末尾一位的数值
                        }

                    });
                    //清空
                    view.findViewById(R.id.empty_lin).setOnClickListener(v -> {
                        input_tv.setText("");
                    });
                    TextView recharge_tv = view.findViewById(R.id.recharge_tv);
                    recharge_tv.setText("确认");
                    //确认
                    view.findViewById(R.id.recharge_tv).setOnClickListener(v -> {
                        // Assigned before the empty check, so confirming an empty field also
                        // clears a previously chosen amount and blocks the next withdraw.
                        usableAmt = input_tv.getText().toString();
                        if (StringUtils.isEmpty(usableAmt)) {
                            showtoas("请输入提现金额");
                            return;
                        }
                        // Requests the fee for this amount, labels the button with it, then closes
                        // the keypad.
                        postbillcharge(usableAmt);
                        setmoney_tv.setText(usableAmt + "元");
                        writdialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /*
     * 输入限制到小数点后两位
     * */
    private void getBits(String m) {
        // Splits on a literal dot; for "0." the trailing empty part is dropped, giving one
        // element, so there is no decimal check. Example: "12.34" then 5 gives "12.345"; meK[1] is
        // "345", three characters, so a toast shows and the text is cut back to "12.34". Because
        // it runs after every key, at most one extra digit ever needs removing.
        String[] meK = m.split("\\.");
        if (meK.length > 1) {
            if (meK[1].toCharArray().length > 2) {
                showtoas("只能输入到小数点后两位");
                String mm = String.valueOf(m);
                input_tv.setText(mm.substring(0, mm.length() - 1));
            }
        }
    }

    /**
     * 根据金额获取手续费
     */
    private void postbillcharge(String price) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("price", price);
        mMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Shows the returned serviceCharge with a yuan suffix; no error override, so failures use
        // BaseViewCallback's default.
        baseAllPresenter.postHttp(mMap, API.billcharge, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object obj = model.getData();
                Gson gson = new Gson();
                JSONObject survey = JSONObject.parseObject(obj.toString());
                serviceCharge_tv.setText(survey.getString("serviceCharge") + "元");
            }
        });
    }

    /**
     * 提现
     */
    private void postPtwalletbill(String price) {
        // Loading dialog is created before the request so both callbacks and the server-error
        // event can close it.
        mDialogPay = DialogUtil.createLoadingDialog(this, "提现中...");
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("price", price);
        mMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(mMap, API.ptwalletbill, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object obj = model.getData();
                Gson gson = new Gson();
                obj.toString();
                showtoas("提现成功");
                // Reloads the account summary so the balance reflects the withdrawal.
                getbilldesc();
                DialogUtil.closeDialog(mDialogPay);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialogPay);
            }
        });
    }
}
