/*
 * Runs a wallet top-up screen. A reminder dialog built from the intent extras opens first. Preset
 * amounts and payment gateways are then loaded from the server into two three-column grids. The
 * user picks an amount, or types one on a custom keypad from the last tile, and picks a gateway.
 * The pay button posts both to the recharge endpoint, and the reply is routed by gateway type to
 * the WeChat SDK, a QR-code dialog or the FUPay SDK. Results come back through event-bus messages
 * or the FUPay callback. usableAmt, rechangeGateway and the two selected positions are shared by
 * the adapters, dialogs and network callbacks.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.GatewayModel;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvatia.pay.sdk.EnvType;
import com.talvatia.pay.sdk.FUPayCallBack;
import com.talvatia.pay.sdk.FUPayParamModel;
import com.talvatia.pay.sdk.FUPaySDK;
import com.talvatia.pay.sdk.FUPayType;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.FixeAmtModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe :零钱充值
 */
public class PursePayActivity extends BaseActivity {

        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.tv_rt_title)
        TextView tvRtTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.vi_title)
        View viTitle;
        @BindView(R.id.rly_title)
        RelativeLayout rlyTitle;
        /**
         * Grid of preset amounts; the item in the last position is always drawn and handled as the
         * custom-amount tile rather than a fixed price.
         */
        @BindView(R.id.money_recy)
        RecyclerView rlvLevel;
        //自定义充值金额
        private IDialog writdialog;
        /**
         * Amount display inside the keypad dialog; it is only assigned once that dialog has been
         * built, so getBits and the key handlers must not run before then.
         */
        private TextView input_tv;
        private BaseAllPresenterImpl baseAllPresenter;
        /**
         * Backing list shared with ListAdapter; its last element stands for the custom amount and
         * is replaced in place when a typed amount is confirmed.
         */
        private List<FixeAmtModel> list = new ArrayList<>();
        private ListAdapter adapter;
        /**
         * Index of the highlighted amount tile. It starts at 0 to match usableAmt being set from
         * the first preset, and is set to -1 on a server error so that no tile is highlighted.
         */
        private int mposition = 0;
        /**
         * Bold digit font loaded once in init and reused by the amount tiles, the keypad display
         * and the QR dialog's amount.
         */
        private Typeface tf;
        private AssetManager mgr;
        @BindView(R.id.pay_list)
        RecyclerView pay_list;
        private List<GatewayModel> payList = new ArrayList<>();
        private PayListAdapter payListAdapter;
        /**
         * Index of the highlighted gateway tile. Its start value of 0 matches rechangeGateway
         * defaulting to the first gateway when the list loads.
         */
        private int payposition = 0;
        /**
         * Amount string sent as rechargePrice. An empty value blocks the pay button, and choosing
         * the custom tile clears it until the keypad amount is confirmed.
         */
        private String usableAmt = "0";
        /**
         * Gateway type string sent as tradeChannelTypeEnum; walletrecharge also switches on it to
         * decide how to handle the server's reply.
         */
        private String rechangeGateway;
        @BindView(R.id.pay_tv)
        TextView pay_tv;
        private String walletPhone;
        private String walletName;
        /**
         * Read from the intent with a default of 0; the reminder dialog shows 0 as the multi-store
         * wallet type and any other value as single-store.
         */
        private Integer isOpenAcct = 0;

        /**
         * Loading dialog created at the start of each recharge call; it is closed by the reply
         * branches, by the error callback, or by the payment-result events.
         */
        private Dialog mDialogPay;//稍等加载框


        @Override
        public int getContentViewResId() {
                return R.layout.activity_purse_pay;
        }


        @Override
        protected boolean isRegisteredEventBus() {
                // Returning true opts this screen into event-bus delivery, which onReceiveEvent
                // depends on for payment results and server-error notices.
                return true;
        }

        @Override
        public void init(Bundle savedInstanceState) {
                // Pushes the title bar below the status bar and switches the status-bar icons to
                // dark so they stay visible on a light header.
                ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
                tvTitle.setText("钱包");

                baseAllPresenter = new BaseAllPresenterImpl();
                baseAllPresenter.attachView(this);

                mgr = this.getAssets();
                tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
                // The wallet name, phone and account type are read before the reminder dialog is
                // built, because its text is composed from them.
                walletPhone = getIntent().getStringExtra("walletPhone");
                walletName = getIntent().getStringExtra("walletName");
                isOpenAcct = getIntent().getIntExtra("isOpenAcct", 0);
                getRechargeReminderDialog();//充值提示
                // Both adapters are attached before any request is made, so the Success callbacks
                // always find a non-null adapter to refresh; initPayAdapter also starts the
                // gateway query.
                initAdapter();
                initPayAdapter();
                walletfixedamt();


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
                                //充值
                                if (StringUtils.isEmpty(usableAmt)) {
                                        showtoas("请选择或输入充值金额");
                                        return;
                                }
                                // Sends the currently selected amount and gateway. Both values
                                // come from the tile click handlers, the keypad confirm or the
                                // defaults set when the lists load; only the amount is checked
                                // here.
                                walletrecharge(usableAmt, rechangeGateway);
                                break;
                }
        }


        //    查询金额集合
        private void initAdapter() {

                adapter = new ListAdapter(R.layout.item_moeny_layout, this);
                // The empty view is placed in the RecyclerView's parent so the no-data layout
                // shows while the list is empty, for example before the preset request returns.
                adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
                rlvLevel.setLayoutManager(new GridLayoutManager(this, 3));
                rlvLevel.setAdapter(adapter);
                // Binds the shared list object; walletfixedamt later clears and refills that same
                // list and calls setNewData again to redraw.
                adapter.setNewData(list);
        }


        /**
         * Renders amount tiles. Selection is kept in the activity's mposition rather than in the
         * items, so each click redraws every tile.
         */
        class ListAdapter extends BaseQuickAdapter<FixeAmtModel, BaseViewHolder> {
                private Context mContext;

                public ListAdapter(int layoutResId, Context mContext) {
                        super(layoutResId);
                        this.mContext = mContext;
                }

                @Override
                protected void convert(BaseViewHolder helper, FixeAmtModel item) {
                        // The layout position is captured once for drawing. The click handler
                        // reads the position again at click time in case items have moved.
                        final int position = helper.getLayoutPosition();
                        RelativeLayout rlyItem = helper.getView(R.id.item_rel);
                        TextView tvMarKet = helper.getView(R.id.marketing);
                        // The marketing badge is hidden when its text is empty, but the last-tile
                        // branch below forces it visible with its own fixed hint.
                        tvMarKet.setVisibility(StringUtils.isEmpty(item.getMarketing()) ? View.GONE : View.VISIBLE);
                        helper.setText(R.id.marketing, item.getMarketing());
                        LinearLayout rlyImg = helper.getView(R.id.item_lin);
                        TextView deed_money = helper.getView(R.id.money_tv);
                        deed_money.setTypeface(tf);
                        // The custom tile is the last index. With four presets at positions 0 to
                        // 3, position 3 shows the hint text and its desc with no currency sign,
                        // while positions 0 to 2 show the sign before the desc.
                        if (position == list.size() - 1) {
                                //最后一个框
                                tvMarKet.setVisibility(View.VISIBLE);
                                tvMarKet.setText("可自定义充值金额");
                                deed_money.setText(item.getDesc());
                        } else {
                                tvMarKet.setTextColor(getResources().getColor(R.color.black));
                                deed_money.setText("¥" + item.getDesc());
                        }


                        // Selected tiles get the check mark and the filled background; all others
                        // get the white outline background.
                        if (mposition == position) {
                                //当前选中的 金额
                                helper.getView(R.id.ima_xz).setVisibility(View.VISIBLE);
                                rlyItem.setBackgroundResource(R.drawable.shape_10dp_money_3a);
                        } else {
                                helper.getView(R.id.ima_xz).setVisibility(View.GONE);
                                rlyItem.setBackgroundResource(R.drawable.shape_10dp_kd_white);
                        }
                        // On click the tile shows a pressed background and the position is
                        // recorded. The last tile clears usableAmt and opens the keypad, so paying
                        // stays blocked until a typed amount is confirmed. Any other tile copies
                        // its own amount. A full refresh then moves the highlight.
                        helper.getView(R.id.item_rel).setOnClickListener(v -> {
                                rlyItem.setBackgroundResource(R.drawable.shape_10dp_kd_3a);
                                mposition = helper.getLayoutPosition();
                                if (mposition == list.size() - 1) {
                                        //最后一个框
                                        usableAmt = "";
                                        getTypewriting();
                                } else {
                                        usableAmt = String.valueOf(item.getUsableAmt());
                                }
                                notifyDataSetChanged();
                        });
                }
        }

        //    查询预设充值金额
        private void walletfixedamt() {
                // The stored token is sent as the Authorization entry; the same pattern is used by
                // every request in this screen.
                Map<String, Object> mAPIMap = new HashMap<>();
                mAPIMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

                baseAllPresenter.walletfixedamt(mAPIMap, new BaseViewCallback<LoginModel>() {
                        @Override
                        public void Success(LoginModel response) {
                                Object data = response.getData();
                                Gson g = new Gson();
                                // The response data is rendered to text and parsed as a JSON
                                // array, and each element is then mapped to FixeAmtModel with
                                // fastjson.
                                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                                // Clearing first means a repeated load replaces the presets
                                // instead of appending to them.
                                list.clear();
                                // When the array is empty, usableAmt keeps its earlier value and
                                // the adapter is not given new data.
                                if (jsonArray.size() > 0) {
                                        for (int i = 0; i < jsonArray.size(); i++) {
                                                FixeAmtModel model = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(),
                                                        FixeAmtModel.class);
                                                list.add(model);
                                        }
                                        // The first preset becomes the default amount, matching
                                        // mposition's start value of 0, so paying works without
                                        // tapping a tile.
                                        usableAmt = list.get(0).getUsableAmt();
                                        adapter.setNewData(list);
                                }
                        }
                });
        }

        //    查询充值方式
        private void initPayAdapter() {
                payListAdapter = new PayListAdapter(R.layout.item_pay, this);
                payListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_list.getParent());
                pay_list.setLayoutManager(new GridLayoutManager(this, 3));
                pay_list.setAdapter(payListAdapter);
                // The gateway request is made only after the gateway adapter exists, because its
                // callback refreshes that adapter.
                getRechargeGateway();
        }


        //  自定义充值金额 dialog
        private void getTypewriting() {
                // Builds a full-width keypad dialog anchored to the bottom. Each digit key appends
                // its digit and then calls getBits, which trims any third decimal place.
                new ZZDialog.Builder(this)
                        .setDialogView(R.layout.dialog_typewriting)
                        .setWindowBackgroundP(0.5f)
                        .setCancelableOutSide(true)
                        .setAnimStyle(R.style.AnimUp)
                        .setBuildChildListener((dialog2, v, position1) -> {
                                // The dialog reference is kept so that the confirm key and the
                                // server-error event handler can dismiss it later.
                                writdialog = dialog2;
                                input_tv = v.findViewById(R.id.input_tv);
                                input_tv.setTypeface(tf);

                                v.findViewById(R.id.one_tv).setOnClickListener(v1 -> {
                                        input_tv.setText(input_tv.getText().toString() + "1");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.two_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "2");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.three_tv).setOnClickListener(v13 -> {
                                        input_tv.setText(input_tv.getText().toString() + "3");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.four_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "4");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.five_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "5");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.six_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "6");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.seven_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "7");
                                        getBits(input_tv.getText().toString());
                                        
                                });
                                v.findViewById(R.id.eight_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "8");
                                        getBits(input_tv.getText().toString());
                                });
                                v.findViewById(R.id.nine_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "9");
                                        getBits(input_tv.getText().toString());

                                });
                                // A dot is only added when none exists yet, and a leading dot
                                // becomes "0."; for example an empty field followed by a dot gives
                                // "0.". getBits then re-checks the decimal places.
                                v.findViewById(R.id.spot_tv).setOnClickListener(v12 -> {
                                        if (!input_tv.getText().toString().contains(".")) {
                                                input_tv.setText(input_tv.getText().toString() + ".");
                                                if (input_tv.getText().toString().equals(".")) {
                                                        input_tv.setText("0.");
                                                }
                                        }
                                        getBits(input_tv.getText().toString());
                                });

                                // A zero typed into an empty field becomes "0.", so the amount
                                // never starts with a bare leading zero such as "05". A zero after
                                // "0." gives "0.0".
                                v.findViewById(R.id.zero_tv).setOnClickListener(v12 -> {
                                        input_tv.setText(input_tv.getText().toString() + "0");
                                        if (input_tv.getText().toString().equals("0")) {
                                                input_tv.setText("0.");
                                        }
                                        getBits(input_tv.getText().toString());
                                });
                                // The backspace key removes the last character and does nothing
                                // when the field is already empty.
                                v.findViewById(R.id.abdication_lin).setOnClickListener(v12 -> {
                                        //删除
                                        String string = input_tv.getText().toString();
                                        if (!StringUtils.isEmpty(string)) {
                                                input_tv.setText(string.substring(0, string.length() - 1));
                                        }
                                });

                                // The clear key empties the field; usableAmt is only changed when
                                // the amount is confirmed.
                                v.findViewById(R.id.empty_lin).setOnClickListener(v12 -> {
                                        //清空
                                        input_tv.setText("");
                                });

                                // Confirm copies the typed text into usableAmt, and an empty value
                                // keeps the dialog open with a prompt. Otherwise the last list
                                // item is rebuilt from the typed amount, keeping its marketing
                                // text, and the grid is redrawn before the dialog is dismissed.
                                v.findViewById(R.id.recharge_tv).setOnClickListener(v12 -> {
                                        //充值
                                        usableAmt = input_tv.getText().toString();
                                        if (StringUtils.isEmpty(usableAmt)) {
                                                showtoas("请输入金额");
                                                return;
                                        }
                                        list.set(list.size() - 1, new FixeAmtModel(usableAmt,
                                                list.get(list.size() - 1).getMarketing(), usableAmt));
                                        adapter.notifyDataSetChanged();
                                        writdialog.dismiss();
                                });


                        })
                        .setScreenWidthP(1.0f)
                        .setGravity(Gravity.BOTTOM)
                        .show();
        }

        /**
         * The string is split on a literal dot. If the fraction part has more than two characters,
         * a toast is shown and the newest character is removed; for example "12.345" becomes
         * "12.34".
         */
        private void getBits(String string_money) {
                //保留小数位
                String[] split = string_money.split("\\.");
                // "12." splits into a single part because trailing empty strings are dropped, so a
                // dot with no digits after it passes unchanged.
                if (split.length > 1) {
                        char[] chars1 = split[1].toCharArray();
                        if (chars1.length > 2) {
                                showtoas("只能输入到小数点后两位");
                                String s = String.valueOf(string_money);
                                input_tv.setText(s.substring(0, s.length() - 1));
                        }
                }
        }

        //     充值接口
        private void walletrecharge(String money, String pay) {
                // The loading dialog is shown before the request, and each reply branch, the error
                // path or a result event closes it.
                mDialogPay = DialogUtil.createLoadingDialog(PursePayActivity.this, "调起支付中...");
                Map<String, Object> mAPIMap = new HashMap<>();
                mAPIMap.put("rechargePrice", money);
                mAPIMap.put("tradeChannelTypeEnum", pay);
                // Sends version "2" with the amount, gateway and token to the v2 recharge
                // endpoint.
                mAPIMap.put("version", "2");
                mAPIMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                baseAllPresenter.postHttp(mAPIMap, API.walletv2recharge, new BaseViewCallback<LoginModel>() {
                        @Override
                        public void Success(LoginModel response) {
                                Object data = response.getData();
                                Gson g = new Gson();
                                String str = data.toString();
                                // Switches on the gateway passed in, not the field, so the branch
                                // matches the request even if the selection changes while the
                                // request is in flight.
                                switch (pay) {
                                        case "WX":
                                                //微信app 支付
                                                DialogUtil.closeDialog(mDialogPay);
                                                IWXAPI api = WXAPIFactory.createWXAPI(PursePayActivity.this, "YOUR_WX_APP_ID", true);
                                                if (!api.isWXAppInstalled()) {
                                                        showtoas("您还没有安装微信");
                                                        return;
                                                }
                                                // resData arrives as a JSON string inside the data
                                                // object, so it is parsed a second time to reach the
                                                // payment fields.
                                                JSONObject jsonObject0 = JSONObject.parseObject(str);
                                                JSONObject resData0 = JSONObject.parseObject(jsonObject0.getString("resData"));
                                                // 注册到微信
                                                String appId = resData0.getString("appId");
                                                String partnerId = resData0.getString("partnerId");
                                                String prepayId = resData0.getString("prepayId");
                                                String packageStr = resData0.getString("packageStr");
                                                String nonceStr = resData0.getString("nonceStr");
                                                String timeStamp = resData0.getString("timeStamp");
                                                String paySign = resData0.getString("paySign");
                                                // The app is registered with the appId the server
                                                // returned, and a PayReq is filled field by field
                                                // from resData before being handed to the SDK with
                                                // sendReq.
                                                api.registerApp(appId);
                                                PayReq request = new PayReq();
                                                request.appId = appId;
                                                request.partnerId = partnerId;
                                                request.prepayId = prepayId;
                                                request.packageValue = packageStr;
                                                request.nonceStr = nonceStr;
                                                request.timeStamp = timeStamp;
                                                request.sign = paySign;
                                                api.sendReq(request);
                                                break;
                                        // The QR branches pass resData through as an image string;
                                        // getQRCODEDialog decodes it with stringToBitmap.
                                        case "ZFB_QRCODE":
                                                //阿里 二维码
                                                JSONObject jsonObject1 = JSONObject.parseObject(str);
                                                DialogUtil.closeDialog(mDialogPay);
                                                getQRCODEDialog("ZFB_QRCODE", money, jsonObject1.getString("resData"));
                                                break;
                                        case "WX_QRCODE":
                                                //微信 二维码
                                                JSONObject jsonObject2 = JSONObject.parseObject(str);
                                                DialogUtil.closeDialog(mDialogPay);
                                                getQRCODEDialog("WX_QRCODE", money, jsonObject2.getString("resData"));
                                                break;

                                        // Maps resData onto FUPayParamModel, reading orderAmt as a
                                        // long and all other fields as strings. The production
                                        // environment is set and the WeChat API is initialised
                                        // before startPayType, and the outcome arrives in
                                        // payCallBack.
                                        case "FY_APPLET":
                                                //talvatia  富友 微信小程序支付
                                                DialogUtil.closeDialog(mDialogPay);
                                                JSONObject jsonObject = JSONObject.parseObject(str);
                                                JSONObject resData = JSONObject.parseObject(jsonObject.getString("resData"));
                                                FUPayParamModel params = new FUPayParamModel();
                                                params.orderId = resData.getString("orderId");
                                                params.order_token = resData.getString("order_token");
                                                params.mchntCd = resData.getString("mchntCd");
                                                params.orderDate = resData.getString("orderDate");
                                                params.orderAmt = resData.getLong("orderAmt");
                                                params.backNotifyUrl = resData.getString("backNotifyUrl");
                                                params.goodsName = resData.getString("goodsName");
                                                params.goodsDetail = resData.getString("goodsDetail");
                                                params.orderTmStart = resData.getString("orderTmStart");
                                                params.orderTmEnd = resData.getString("orderTmEnd");

                                                // 设置运行环境
                                                FUPaySDK.setPayEnvType(EnvType.PRO);
                                                // talvatia_sdk必须设置微信APPID
                                                FUPaySDK.initWXApi("YOUR_WX_APP_ID");
                                                // 第一个参数为当前的Activity，第二个参数为支付类型，第三个为支付参数，第四个为回调。
                                                FUPaySDK.startPayType(PursePayActivity.this, FUPayType.WX_MINI_PROGRAM, params, payCallBack);
                                                break;
                                }
                        }

                        // A failed request only closes the loading dialog here; the selected
                        // amount and gateway stay as they were, so the user can retry.
                        @Override
                        public void error(String s) {
                                super.error(s);
                                //错误
                                DialogUtil.closeDialog(mDialogPay);


                        }
                });
        }

        /**
         * 富友支付回调
         */
        final FUPayCallBack payCallBack = new FUPayCallBack() {
                // Success is judged by whether retMsg contains "成功"; the isSuccess flag is not
                // read. On success the activity closes, and otherwise the message is shown as a
                // toast.
                @Override
                public void payResultCallBack(boolean isSuccess, String retMsg, String cpCallBackInfo) {
                        if (retMsg.contains("成功")) {
                                finish();
                        } else {
                                showtoas("" + retMsg);
                        }

                }
        };

        //     充值方式
        class PayListAdapter extends BaseQuickAdapter<GatewayModel, BaseViewHolder> {
                private Context mContext;

                public PayListAdapter(int layoutResId, Context mContext) {
                        super(layoutResId);
                        this.mContext = mContext;
                }

                @Override
                protected void convert(BaseViewHolder holder, GatewayModel item) {
                        ImageView ivLogo = holder.getView(R.id.pay_img);
                        ImageView ivCoose = holder.getView(R.id.choose_img);
                        RelativeLayout rlyItem = holder.getView(R.id.item_rel);
                        holder.setText(R.id.pay_name_tv, item.getGatewayName());
                        GlideUtil.GlideUtils(mContext, item.getGatewayLogo(), ivLogo);
                        // The check mark and filled background follow payposition compared with
                        // the adapter position, so only one gateway appears selected.
                        ivCoose.setVisibility(payposition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
                        rlyItem.setBackgroundResource(payposition == holder.getAdapterPosition() ? R.drawable.shape_10dp_money_3a : R.drawable.shape_10dp_kd_white);

                        // A click records the index and gateway type together, then redraws every
                        // tile so the old highlight is removed.
                        holder.itemView.setOnClickListener(v -> {
                                payposition = holder.getAdapterPosition();
                                rechangeGateway = item.getGatewayType();
                                notifyDataSetChanged();
                        });
                }
        }


        //    查询充值方式
        private void getRechargeGateway() {
                Map<String, Object> mAPIMap = new HashMap<>();
                mAPIMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

                baseAllPresenter.getHttp(mAPIMap, API.getRechargeGateway, new BaseViewCallback<LoginModel>() {
                        @Override
                        public void Success(LoginModel response) {
                                Object data = response.getData();
                                Gson g = new Gson();
                                String str = data.toString();
                                // The gateway list is cleared before it is filled, so a reload
                                // replaces the entries rather than duplicating them.
                                payList.clear();
                                JSONArray jsonArray = JSONArray.parseArray(str);
                                if (jsonArray.size() > 0) {
                                        for (int i = 0; i < jsonArray.size(); i++) {
                                                GatewayModel model = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(),
                                                        GatewayModel.class);
                                                payList.add(model);
                                        }
                                }
                                // The first gateway becomes the default, matching payposition's
                                // start value of 0. The adapter is refreshed even when the list is
                                // empty so that the no-data view appears.
                                if (!payList.isEmpty()) {
                                        rechangeGateway = payList.get(0).getGatewayType();
                                }
                                payListAdapter.setNewData(payList);
                        }

                        @Override
                        public void error(String s) {
                                super.error(s);
                        }
                });
        }


        /**
         * Shows a centred full-width dialog. "ZFB_QRCODE" selects the zfb background and title,
         * and any other value gets the WeChat ones; the QR image is decoded from the base64
         * argument.
         */
        private void getQRCODEDialog(String pay, String money, String base64) {
                new ZZDialog.Builder(this)
                        .setDialogView(R.layout.dialog_qrcode)
                        .setWindowBackgroundP(0.5f)
                        .setCancelableOutSide(true)
                        .setAnimStyle(R.style.AnimUp)
                        .setBuildChildListener((dialog1, v, position1) -> {
                                ImageView pay_img = v.findViewById(R.id.pay_img);
                                ImageView pay_logo = v.findViewById(R.id.pay_logo);
                                TextView title_tv = v.findViewById(R.id.title_tv);
                                TextView money_tv = v.findViewById(R.id.money_tv);
                                ImageView qrcode_img = v.findViewById(R.id.qrcode_img);
                                GlideUtil.GlideMipUtils(this, pay.equals("ZFB_QRCODE") ? R.mipmap.zfb_bg : R.mipmap.wx_bg, pay_img);
                                title_tv.setText(pay.equals("ZFB_QRCODE") ? "支付宝支付二维码" : "微信支付二维码");
                                money_tv.setText(money);
                                money_tv.setTypeface(tf);
                                qrcode_img.setImageBitmap(stringToBitmap(base64));
                        })
                        .setScreenWidthP(1.0f)
                        .setGravity(Gravity.CENTER)
                        .show();
        }

        /**
         * Expects a "header,payload" string and decodes only the part after the first comma. A
         * string with no comma, a null string or bad base64 throws inside the try block, and the
         * method returns null. An undecodable image also yields null from BitmapFactory, which
         * leaves the ImageView blank.
         */
        public static Bitmap stringToBitmap(String string) {
                // 将字符串转换成Bitmap类型
                Bitmap bitmap = null;
                try {
                        byte[] bitmapArray;
                        bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                } catch (Exception e) {
                        e.printStackTrace();
                }
                return bitmap;
        }


        @Override
        public void onReceiveEvent(EventMessage event) {
                // Event code 1039 carries a payment result string. "success" and "error" show a
                // toast and close the loading dialog, "FailLogin" opens the login screen and
                // closes this one, and any other value is ignored.
                if (1039 == event.getCode()) {
                        // 支付结果
                        String indicator = event.getData().toString();
                        switch (indicator) {
                                case "success":
                                        //成功
                                        showtoas("支付成功");
                                        DialogUtil.closeDialog(mDialogPay);

                                        break;
                                case "error":
                                        showtoas("支付失败");
                                        DialogUtil.closeDialog(mDialogPay);
                                        break;
                                case "FailLogin":
                                        startActivity(new Intent(PursePayActivity.this, NewLoginActivity.class));
                                        finish();
                                        break;
                        }
                } else if (1006 == event.getCode()) {
                        //服务失败
                        String invalid = (String) event.getData();
                        switch (invalid) {
                                case "isServerError":
                                        //服务错误
                                        DialogUtil.closeDialog(mDialogPay);
                                        mposition = -1;
                                        adapter.notifyDataSetChanged();
                                        if (writdialog != null) {
                                                writdialog.dismiss();
                                        }
                                        break;
                        }

                }
        }

        //   充值提示语
        private void getRechargeReminderDialog() {
                // Shows a centred warning that cannot be closed by tapping outside, listing the
                // wallet name, phone and store type from the intent. Confirm dismisses the
                // warning, and cancel closes the whole activity.
                new ZZDialog.Builder(this)
                        .setDialogView(R.layout.dialog_warn)
                        .setWindowBackgroundP(0.5f)
                        .setCancelableOutSide(false)
                        .setAnimStyle(R.style.AnimUp)
                        .setBuildChildListener((dialog1, v, position1) -> {
                                RelativeLayout top_rel = v.findViewById(R.id.top_rel);
                                TextView title_tv = v.findViewById(R.id.title_tv);
                                TextView tips_tv = v.findViewById(R.id.tips_tv);
                                LinearLayout yes_lin = v.findViewById(R.id.yes_lin);
                                LinearLayout no_lin = v.findViewById(R.id.no_lin);
                                top_rel.setVisibility(View.VISIBLE);
                                title_tv.setText("充值提醒");
                                // isOpenAcct 0 maps to the multi-store label and any other value
                                // to the single-store label.
                                String storeType = isOpenAcct == 0 ? "多门店" : "单门店";
                                tips_tv.setText("充值账号：" + walletName + " + " + walletPhone + "\n钱包类型：" + storeType);
                                yes_lin.setOnClickListener(view -> {
                                        dialog1.dismiss();
                                });
                                no_lin.setOnClickListener(view -> {
                                        finish();
                                        dialog1.dismiss();
                                });
                        })
                        .setScreenWidthP(1.0f)
                        .setGravity(Gravity.CENTER)
                        .show();
        }


}
