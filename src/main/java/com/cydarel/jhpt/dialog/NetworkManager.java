/*
 * Runs a store's "make up the difference" payment flow: a GET request reports what is owed, and a
 * positive total opens a bottom dialog that lists the orders needing extra money, then switches to
 * a list of payment channels and posts a recharge. Results go back through a RequestCallback. Code
 * 1 means a WeChat pay request was handed to the WeChat SDK, and 0 means the flow ended another
 * way. Pressing pay on the order page chains three requests: sign status, then wallet
 * authorisation, then wallet balance. These fill the payment list and the sign flag that the
 * adapters read. The fields hold the state shared by the dialog, the adapters and the recharge
 * callbacks, so requestData must run first, because it sets the callback they all use.
 */
package com.cydarel.jhpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.httpbase.MStringCallback;
import cn.cyvoto.networkrequest.httpbase.OkGoUtils;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.ParentOrderCourierModel;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.runningerrands.act.ExpressDetailsActivity;
import com.cydarel.jhpt.runningerrands.act.NosecretActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of one payment dialog at a time; fields like payList, payPostion and payDialog
 * are shared between the dialog listeners, the two adapters and the network callbacks.
 */
public class NetworkManager {
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Orders needing extra payment, replaced each time the spread dialog is built from the server
     * JSON.
     */
    private List<ParentOrderCourierModel.ParentOrderCourierListBean> cjList = new ArrayList<>();
    /**
     * Which dialog page is showing: 0 is the order list, anything above 0 is the payment-channel
     * list.
     */
    private int pageDialogNum = 0;
    /**
     * Same list instance is handed to payAdapter, so its size also decides the icon layout and the
     * channel mapping.
     */
    private List<PayTypeModel> payList = new ArrayList<>();
    /**
     * Selected row in the payment list; starts at 0 so the first row is preselected.
     */
    private int payPostion = 0;
    /**
     * Set when the spread dialog's view is built; the adapter and recharge callbacks dismiss it,
     * so they rely on that dialog having been shown.
     */
    private IDialog payDialog;
    private SpreadOrderAdapter spreadOrderAdapter;
    private PayAdapter payAdapter;
    private Context context;
    private Dialog mDialogPay;
    /**
     * Set by requestData and used by every later callback (adapter clicks, recharge, timer,
     * confirmation dialog), so those paths need requestData to have run first.
     */
    private RequestCallback requestCallback;
    private Integer isSignFlag = 0;//1:支付宝免密开通0:未开通
    /**
     * Channel sent with the recharge; rewritten from payPostion on every second-page pay press.
     */
    private String tradeChannelTypeEnum = "WALLET";
    private BaseView baseView;

    /**
     * Callers get onSuccess(1) after a WeChat pay request is sent and onSuccess(0) when nothing is
     * owed, after a balance payment, or when the user cancels or is sent to another screen.
     */
    public interface RequestCallback {
        void onFailure(String error);

        void onSuccess(Integer code);
    }

    public NetworkManager(Context context) {
        // The context is used for dialogs, adapters, the loading dialog and the WeChat API.
        this.context = context;
        baseAllPresenter = new BaseAllPresenterImpl();
        // Attaches the baseView field, which the constructor does not assign, to the presenter.
        baseAllPresenter.attachView(baseView);
    }

    /**
     * Asks the server what is owed; params must contain a "storeId" entry whenever the returned
     * totalPrice is positive, because its toString is passed on to the dialog.
     */
    public void requestData(String url, Map<String, Object> params, RequestCallback callback) {
        this.requestCallback = callback;
        OkGoUtils.sendGet(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // checkcode1 accepts only code 200; any other code has already shown its toast or
                // event before onFailure is called.
                if (checkcode1(response.body().getCode(), response.body().getMessage())) {
                    Object data = response.body().getData();
                    // Data is read through its toString and re-parsed as JSON, so the server must
                    // send an object that serialises to JSON text.
                    String spreadJson = data.toString();
                    JSONObject json = JSONObject.parseObject(spreadJson);
                    // For example, totalPrice 0 or a negative value skips the dialog and reports
                    // onSuccess(0), while 12.5 opens the spread dialog.
                    if (json.getDouble("totalPrice") > 0) {
                        getCoverSpreadOrderDialog(context, callback, spreadJson, params.get("storeId").toString());

                    } else {
                        callback.onSuccess(0);
                    }
                } else {
                    callback.onFailure(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // A failed request has no body, so the failure's own message is reported.
                callback.onFailure(response.message());
            }
        });
    }

    /**
     * Builds the bottom sheet that first lists the orders to make up and then the payment
     * channels; the same JSON is parsed again with Gson into the typed model.
     */
    private void getCoverSpreadOrderDialog(Context context, RequestCallback requestCallback, String spreadJson, String storeId) {
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_cover_spread)//设置加载的布局// 设置自定义Dialog 窗口参数
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)//外部不可点击
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((payDialog, view, i) -> {
                    // Keeps the dialog in the field so the adapter and network callbacks can
                    // dismiss it later.
                    this.payDialog = payDialog;
                    ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
                    RecyclerView orderId_Recy = (RecyclerView) view.findViewById(R.id.orderId_Recy);
                    RecyclerView pay_recy = (RecyclerView) view.findViewById(R.id.pay_recy);
                    TextView totalPrice_tv = (TextView) view.findViewById(R.id.totalPrice_tv);
                    TextView pay_ok_tv = (TextView) view.findViewById(R.id.pay_ok_tv);
                    Gson gson = new Gson();
                    ParentOrderCourierModel dialogBean = gson.fromJson(spreadJson, ParentOrderCourierModel.class);
                    // Replaces the field list with the new server list, so each dialog shows only
                    // the current orders.
                    cjList = dialogBean.getParentOrderCourierList();
                    initSpreadOrderAdapter(orderId_Recy, context, cjList);
                    // The payment adapter starts empty; rows arrive only after the first pay press
                    // finishes the sign, authorisation and balance requests.
                    initPayAdapter(pay_recy);

                    totalPrice_tv.setText("¥" + dialogBean.getTotalPrice());
                    pay_ok_tv.setText("立即支付 ¥" + dialogBean.getTotalPrice() + "元");
                    // Back returns to the order page and resets pageDialogNum; the payment list
                    // and selected row stay as they were.
                    view.findViewById(R.id.iv_back).setOnClickListener(v -> {
                        pageDialogNum = 0;
                        orderId_Recy.setVisibility(View.VISIBLE);
                        pay_recy.setVisibility(View.GONE);
                        iv_back.setVisibility(View.GONE);
                    });
                    // The first press starts the channel lookup and flips to the channel page;
                    // each later press pays with the selected channel.
                    view.findViewById(R.id.pay_ok_tv).setOnClickListener(v -> {
                        if (pageDialogNum == 0) {
                            storeSignisSign(storeId);
                            // The page flips at once, before the lookup returns, so the channel
                            // list shows its empty view until walletbalance fills it.
                            pageDialogNum++;
                            orderId_Recy.setVisibility(View.GONE);
                            pay_recy.setVisibility(View.VISIBLE);
                            iv_back.setVisibility(View.VISIBLE);
                        } else if (pageDialogNum > 0) {
                            // The index-to-channel mapping depends on whether the balance row is
                            // present. With two rows (balance, WeChat), index 1 gives "WX"; with
                            // one row (WeChat only), index 0 gives "WX".
                            if (payList.size() > 1) {
                                if (payPostion == 0) {
                                    tradeChannelTypeEnum = "WALLET";
                                } else if (payPostion == 1) {
                                    tradeChannelTypeEnum = "WX";
                                } else if (payPostion == 2) {
                                    tradeChannelTypeEnum = "ZFB_FREE";
                                }
                            } else {
                                if (payPostion == 0) {
                                    tradeChannelTypeEnum = "WX";
                                } else if (payPostion == 1) {
                                    tradeChannelTypeEnum = "ZFB_FREE";
                                }
                            }

                            // Sends the dialog total as the recharge amount along with the chosen
                            // channel.
                            disparityRecharge(dialogBean.getTotalPrice(), storeId, tradeChannelTypeEnum);
                        }
                    });
                    // Both cancel controls count as a finished flow (code 0) rather than a
                    // failure.
                    view.findViewById(R.id.cancel_top_right_tv).setOnClickListener(v -> {
                        requestCallback.onSuccess(0);
                        payDialog.dismiss();
                    });
                    view.findViewById(R.id.cancel_pay_tv).setOnClickListener(v -> {
                        requestCallback.onSuccess(0);
                        payDialog.dismiss();
                    });

                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initSpreadOrderAdapter(RecyclerView orderId_Recy, Context context, List<ParentOrderCourierModel.ParentOrderCourierListBean> cjList) {
        spreadOrderAdapter = new SpreadOrderAdapter(R.layout.item_spread_layout, context);
        // The empty view is placed in the RecyclerView's parent and shows when the list has no
        // rows.
        spreadOrderAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) orderId_Recy.getParent());
        orderId_Recy.setLayoutManager(new LinearLayoutManager(context));
        orderId_Recy.setAdapter(spreadOrderAdapter);
        spreadOrderAdapter.setNewData(cjList);
    }

    /**
     * Returns true only for code 200. Any other code returns false after showing a toast or
     * posting an event, so callers treat false as already handled for the user.
     */
    private boolean checkcode1(int errCode, String strMsg) {
        if (errCode == 200) {
            return true;
        } else if (errCode == 500 || errCode == 404 || errCode == 403 || errCode == 1002 || errCode == 201) {
            EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
            EventBusUtils.post(new EventMessage<>(1040, strMsg));
            if (!strMsg.equals("当前用户不是代理")) {
                ToastUtils.showLongToast(strMsg);
            }
            return false;
        } else {
            // The login-expired text clears the stored token and posts a FailLogin event, then
            // leaves the chain and reaches the toast and false return below.
            if ("登录过期,请重新登录!".equals(strMsg)) {
                BaseApp.mSpUtils.putString("tokenId", "");
                EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                ToastUtils.showLongToast(strMsg);
            } else if ("没有最新消息".equals(strMsg)) {
                ToastUtils.showLongToast(strMsg);
                return false;
            } else if ("没有配置".equals(strMsg)) {
                return false;
            } else if ("暂未登录或token已经过期".equals(strMsg)) {
                BaseApp.mSpUtils.putString("tokenId", "");
                EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                return false;
            } else {
                ToastUtils.showLongToast(strMsg);
                return false;
            }
        }
        ToastUtils.showLongToast(strMsg);
        return false;
    }

    /**
     * Second step of the lookup: asks whether the store may pay from its wallet and passes the
     * answer, as text, to the balance query.
     */
    private void walletstoreauthor(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletstoreauthor(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String walletstoreauthor = data1.toString();
                // The authorisation result is passed on as its toString, which walletbalance
                // compares with "true".
                walletbalance(walletstoreauthor, storeId);
            }
        });
    }

    //查询钱包余额
    private void walletbalance(String walletstoreauthor, String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletbalance(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String walletstoreauthor1 = data1.toString();
                try {
                    // Parsing happens before the list is cleared, so bad balance data leaves the
                    // previous rows in place and only logs the exception.
                    JSONObject walletbalanceJson = JSONObject.parseObject(walletstoreauthor1);
                    payList.clear();
                    // When the wallet is authorised the list becomes balance then WeChat (size 2);
                    // otherwise it holds only WeChat (size 1), which changes the index mapping in
                    // the pay click and the adapter.
                    if (walletstoreauthor.equals("true")) {//使用余额支付时
                        payList.add(new PayTypeModel("余额支付", "(可用 ¥" + walletbalanceJson.getString("usableAmt") + ")"));
                        payList.add(new PayTypeModel("微   信", ""));
                    } else {
                        payList.add(new PayTypeModel("微   信", ""));
                    }
                    // Passes the shared payList, so the adapter and the size checks elsewhere read
                    // the same rows.
                    payAdapter.setNewData(payList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPayAdapter(RecyclerView pay_recy) {
        payAdapter = new PayAdapter(R.layout.item_expresspay_layout, context);
        payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_recy.getParent());
        pay_recy.setLayoutManager(new LinearLayoutManager(context));
        pay_recy.setAdapter(payAdapter);
    }

    //查询商户是否开启免密签约
    //1:已开通0:未开通
    private void storeSignisSign(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                JSONObject resultJson = JSONObject.parseObject(data1.toString());
                // Overwrites the isSignFlag field, which the adapter reads to show or hide the "go
                // open" link and to decide what a row click does.
                isSignFlag = resultJson.getInteger("isSignFlag");
                walletstoreauthor(storeId);
            }

            @Override
            public void error(String strMsg) {
                // On failure the chain stops, so the payment list stays empty.
                ToastUtils.showLongToast(strMsg);
            }
        });
    }

    /**
     * Draws the payment rows and handles choosing a row or following its action link; it reads the
     * enclosing payList, payPostion and isSignFlag directly.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private Context mContext;

        public PayAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayTypeModel item) {
            // The layout position is used both to choose the icon and to compare with payPostion,
            // so rows are identified by index, not by name.
            final int postion = helper.getLayoutPosition();
            helper.setText(R.id.pay_name_tv, item.getName());
            helper.setText(R.id.usableAmt_tv, item.getUsableAmt());
            RelativeLayout item_rel = (RelativeLayout) helper.getView(R.id.item_rel);
            ImageView yixuan_img = (ImageView) helper.getView(R.id.yixuan_img);
            ImageView pay_logo_image = (ImageView) helper.getView(R.id.pay_logo_image);
            TextView recharge_tv = (TextView) helper.getView(R.id.recharge_tv);
            // The icon and action-link layout follow the list size: with two or more rows, row 0
            // is balance with a visible recharge link; with one row, row 0 is WeChat.
            if (payList.size() > 1) {
                if (postion == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                } else if (postion == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (postion == 2) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    // The "go open" link shows only while the sign flag is 0 (not yet opened).
                    recharge_tv.setVisibility(isSignFlag == 0 ? View.VISIBLE : View.GONE);
                    recharge_tv.setText("去开通");
                }
            } else {
                if (postion == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (postion == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    recharge_tv.setVisibility(isSignFlag == 0 ? View.VISIBLE : View.GONE);
                    recharge_tv.setText("去开通");
                }
            }
            // Only the selected row shows the check mark and the grey background; every other row
            // is drawn white with the mark hidden.
            if (payPostion == postion) {
                yixuan_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                yixuan_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            helper.getView(R.id.item_rel).setOnClickListener(v -> {
                // Matching is by the row's display name, so the password-free entry is recognised
                // only by that exact text.
                if (item.getName().equals("支付宝(免密支付)")) {
                    if (isSignFlag == 0) {
                        // Stores whose saved "isMain" value is "0" get a toast instead of being
                        // sent to the setup screen.
                        if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                            ToastUtils.showLongToast("非管理员不可操作");
                        } else {
                            mContext.startActivity(new Intent(mContext, NosecretActivity.class));
                            // Leaving for setup ends the flow with code 0 and closes the dialog.
                            requestCallback.onSuccess(0);
                            payDialog.dismiss();
                        }
                    } else {
                        payPostion = helper.getLayoutPosition();
                        // Redraws every row so the old selection is cleared and the new one
                        // highlighted.
                        notifyDataSetChanged();
                    }
                } else {
                    payPostion = helper.getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
            // The action link on the balance row opens the recharge screen and ends the flow with
            // code 0.
            recharge_tv.setOnClickListener(v -> {
                if (item.getName().equals("余额支付")) {
                    Intent intent = new Intent(mContext, MoneyActivity.class);
                    mContext.startActivity(intent);
                    requestCallback.onSuccess(0);
                    payDialog.dismiss();
                } else if (item.getName().equals("支付宝(免密支付)")) {
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        ToastUtils.showLongToast("非管理员不可操作");
                    } else {
                        // Nothing happens for this row once the sign flag is no longer 0.
                        if (isSignFlag == 0) {
                            mContext.startActivity(new Intent(mContext, MoneyActivity.class));
                            requestCallback.onSuccess(0);
                            payDialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * Draws one row per order that needs extra payment; tapping a row opens its order details.
     */
    class SpreadOrderAdapter extends BaseQuickAdapter<ParentOrderCourierModel.ParentOrderCourierListBean, BaseViewHolder> {
        private Context mContext;

        public SpreadOrderAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ParentOrderCourierModel.ParentOrderCourierListBean item) {
            helper.setText(R.id.parentOrderNo_tv, item.getParentOrderNo());
            helper.setText(R.id.difference_tv, "需补" + item.getAdditionalPrice() + "元");
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ExpressDetailsActivity.class);
                // The row's id is passed as "parentOrderId" for the details screen.
                intent.putExtra("parentOrderId", item.getId());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Posts the recharge with the amount, store and channel while a loading dialog shows; every
     * outcome closes both the loading dialog and the payment dialog.
     */
    private void disparityRecharge(String payPrice, String storeId, String tradeChannelTypeEnum) {
        mDialogPay = DialogUtil.createLoadingDialog(context, "支付中...");
        Map<String, Object> map = new HashMap<>();
        map.put("rechargePrice", payPrice);//充值金额
        map.put("storeId", storeId);
        map.put("tradeChannelTypeEnum", tradeChannelTypeEnum);//充值类型
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        OkGoUtils.postHttp(API.disparityRecharge, map, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (checkcode1(response.body().getCode(), response.body().getMessage())) {
                    Object data = response.body().getData();
                    Gson gson = new Gson();
                    String data1 = data.toString();
                    // The result "0000" means the balance paid; any other data is read as a JSON
                    // object of WeChat pay parameters.
                    if (!data1.equals("0000")) {//0000 代表余额支付
                        JSONObject result_json = JSONObject.parseObject(data1);
                        String appId = result_json.getString("appId");
                        // Registers the server-supplied appId with the WeChat SDK before sending
                        // the request built from it.
                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId, true);
                        msgApi.registerApp(appId);
                        PayReq request = new PayReq();
                        request.appId = appId;
                        request.partnerId = result_json.getString("partnerId");
                        request.prepayId = result_json.getString("prepayId");
                        request.packageValue = result_json.getString("packageStr");
                        request.nonceStr = result_json.getString("nonceStr");
                        request.timeStamp = result_json.getString("timeStamp");
                        // The server's paySign is copied as is; the SDK request carries the
                        // server's signature rather than one made on the device.
                        request.sign = result_json.getString("paySign");
                        msgApi.sendReq(request);
                        // Code 1 tells the caller only that the pay request was handed to WeChat,
                        // not that payment finished.
                        requestCallback.onSuccess(1);
                    } else {
                        ToastUtils.showShortToast(response.body().getMessage());
                        requestCallback.onSuccess(0);
                    }
                    payDialog.dismiss();
                    DialogUtil.closeDialog(mDialogPay);//关闭加载动画
                } else {
                    requestCallback.onFailure(response.body().getMessage());
                    payDialog.dismiss();
                    DialogUtil.closeDialog(mDialogPay);//关闭加载动画
                }
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // A transport failure reports the failure's own message, since there is no usable
                // body.
                requestCallback.onFailure(response.message());
                payDialog.dismiss();
                DialogUtil.closeDialog(mDialogPay);//关闭加载动画
            }
        });
    }

    /**
     * Ends the flow after millisInFuture milliseconds by reporting code 0 and dismissing the
     * payment dialog; the ticks do nothing.
     */
    private void countDownTimer(long millisInFuture, long countDownInterval) {

        CountDownTimer timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                requestCallback.onSuccess(0);
                payDialog.dismiss();
            }
        }.start();
    }

    //支付完成确认
    private void getPaymentcallbackDialog(Context context) {
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_pay_call)//设置加载的布局// 设置自定义Dialog 窗口参数
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)//外部不可点击
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, i) -> {
                    view.findViewById(R.id.wancheng_tv).setOnClickListener(v -> {
                        requestCallback.onSuccess(0);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
}
