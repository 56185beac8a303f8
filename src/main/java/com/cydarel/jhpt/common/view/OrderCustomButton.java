/*
 * A LinearLayout for the order-list bottom row: it shows a set of buttons chosen from an order
 * status and the order's fields, and turns each tap into a CustomCode passed to one registered
 * callback. init inflates the layout, binds the views through ButterKnife and routes taps on every
 * bound view except btn_lin to handleButtonClick. setButtonParameter must run before any tap,
 * because the click paths read the item, context and presenter that it stores. Some taps fire the
 * callback at once; others first open a confirmation dialog or send an HTTP request, and fire only
 * after the confirm button or a successful response.
 */
package com.cydarel.jhpt.common.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomCode;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * describe : 订单列表底部按钮
 */
public class OrderCustomButton extends LinearLayout {

    @BindView(R.id.completed_btn)
    LinearLayout completed_btn;//异常已完成订单

    @BindView(R.id.wxpx_btn)
    LinearLayout wxpx_btn;//无需配送订单
    /**
     * Container for the whole row; it gets no click listener and is only shown or hidden by
     * setButtonParameter.
     */
    @BindView(R.id.btn_lin)
    LinearLayout btn_lin;

    @BindView(R.id.bcj_btn)
    LinearLayout bcj_btn;    //补差价


    @BindView(R.id.qxps_btn)
    TextView qxps_btn;  //取消配送
    @BindView(R.id.sjzp_btn)
    TextView sjzp_btn;//商家自配
    @BindView(R.id.zjyl_btn)
    TextView zjyl_btn;
    @BindView(R.id.tytd_btn)
    TextView tytd_btn; // 同意退单
    @BindView(R.id.jjtd_btn)
    TextView jjtd_btn; // 拒绝退单
    @BindView(R.id.zjps_btn)
    TextView zjps_btn;
    @BindView(R.id.psxd_btn)
    TextView psxd_btn;
    @BindView(R.id.jxf_btn)
    TextView jxf_btn;// 加小费
    @BindView(R.id.yqh_btn)
    TextView yqh_btn;
    @BindView(R.id.wcps_btn)
    TextView wcps_btn;//完成配送
    @BindView(R.id.zcps_btn)
    TextView zcps_btn;//再次配送
    @BindView(R.id.sdhx_btn)
    TextView sdhx_btn;
    @BindView(R.id.sdjd_btn)
    TextView sdjd_btn;//接单
    @BindView(R.id.wchc_btn)
    TextView wchc_btn;
    @BindView(R.id.ddlj_btn)
    TextView ddlj_btn;
    /**
     * wchc_ll, wchc_btn and wchc_tip_tv share one click branch, so a tap on any of them takes the
     * same path.
     */
    @BindView(R.id.wchc_ll)
    LinearLayout wchc_ll;
    @BindView(R.id.wchc_tip_tv)
    TextView wchc_tip_tv;
    @BindView(R.id.yjfd_btn)
    TextView yjfd_btn;

    private String myButtonParameter;
    /**
     * Unboxed by the switch in setButtonParameter, so a null Status passed there throws
     * NullPointerException.
     */
    private Integer status;
    /**
     * Order whose fields choose which buttons are visible; its id and expected duration are read
     * again when a button is tapped.
     */
    private OpenOrderModel.ListBean itembean;
    private Context mContext;
    private BaseAllPresenterImpl mBaseAllPresenter;
    private BaseView baseView;
    /**
     * Receives one CustomCode for each completed action; while it is null, triggerCallback drops
     * actions without notice.
     */
    private CustomViewCallback callback = null;

    // 按钮点击的回调接口
    public interface CustomViewCallback {
        /**
         * data is always one of the CustomCode constants chosen in handleButtonClick or in a
         * dialog or response handler.
         */
        void onCustomViewAction(Object data);
    }

    public void setCustomViewCallback(CustomViewCallback callback) {
        this.callback = callback;
    }

    // 统一触发回调的方法
    private void triggerCallback(Object data) {
        if (callback != null) {
            callback.onCustomViewAction(data);
        }
    }

    public OrderCustomButton(Context context) {
        super(context);
        // Both constructors run the same setup, so the view works whether it is built in code or
        // inflated from XML.
        init(context);
    }

    public OrderCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context mcontext) {
        // Inflates into this view with attachToRoot set to true, so the ids are children of this
        // view; bind must follow inflation and precede findByView, or the fields are still null
        // when the listeners are attached.
        LayoutInflater.from(mcontext).inflate(R.layout.layout_order_down_btn, this, true);
        ButterKnife.bind(this);
        findByView(completed_btn, wxpx_btn, qxps_btn, sjzp_btn, zjyl_btn, tytd_btn, jjtd_btn, zjps_btn, psxd_btn, jxf_btn, yqh_btn, wcps_btn, zcps_btn, sdhx_btn,
                sdjd_btn, wchc_btn, ddlj_btn, bcj_btn,wchc_ll,wchc_tip_tv,yjfd_btn);
    }


    // 公共方法，用于接收参数
    public void setButtonParameter(Integer Status, OpenOrderModel.ListBean Itembean, Context context) {
        // Storing these fields again on a reused row overwrites them, so later taps act on the
        // item passed most recently.
        status = Status;
        itembean = Itembean;
        mContext = context;
        // A new presenter is made on every call and is used by orderDeliveryTips and
        // postNoDeliveryEvent.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(baseView);
        // Restores the row in case an earlier call with status 7 or 8 hid it.
        btn_lin.setVisibility(View.VISIBLE);
        // This row is reused across calls, so visibility is reset before the status branch runs.
        // zjps_btn is hidden here and no branch shows it.
        hideButtons(completed_btn, qxps_btn, yjfd_btn, wxpx_btn, sjzp_btn, zjyl_btn, tytd_btn, jjtd_btn, zjps_btn, psxd_btn, jxf_btn, yqh_btn, wcps_btn, zcps_btn, sdhx_btn, sdjd_btn,wchc_ll, ddlj_btn, bcj_btn);
        // A status outside 1 to 8 matches no case, so the row stays visible while every button
        // hidden above stays hidden.
        switch (status) {
            case 1:
                // getOneClickOrder 0 shows wxpx_btn and 1 shows yjfd_btn; any other value leaves
                // both hidden.
                wxpx_btn.setVisibility(itembean.getOneClickOrder() == 0 ? View.VISIBLE : View.GONE);
                yjfd_btn.setVisibility(itembean.getOneClickOrder() == 1 ? View.VISIBLE : View.GONE);
                sjzp_btn.setVisibility(View.VISIBLE);
                // When getCertificateStatus is 0, only sdhx_btn is added; otherwise
                // getOrderReceiveStatus 0 shows sdjd_btn and any other value shows psxd_btn.
                if (itembean.getCertificateStatus() == 0) {
                    sdhx_btn.setVisibility(View.VISIBLE);
                } else {
                    sdjd_btn.setVisibility(itembean.getOrderReceiveStatus() == 0 ? View.VISIBLE : View.GONE);
                    psxd_btn.setVisibility(itembean.getOrderReceiveStatus() == 0 ? View.GONE : View.VISIBLE);
                }
                break;
            case 2:
                qxps_btn.setVisibility(View.VISIBLE);
                // Order type 3 hides both zjyl_btn and jxf_btn; the jxf_btn label below is still
                // set but is visible only for other types.
                zjyl_btn.setVisibility(itembean.getOrderType() == 3 ? View.GONE : View.VISIBLE);
                jxf_btn.setVisibility(itembean.getOrderType() == 3 ? View.GONE : View.VISIBLE);
                // getSubString cuts the tip at the first '.'; for example, a tip of "5.00"
                // produces the label 已加5元, while a tip without '.' is used whole.
                jxf_btn.setText(StringUtils.isTipEmpty(itembean.getTip()) ? "加小费" : "已加" + getSubString(itembean.getTip(), ".") + "元");
                break;
            case 3:
                qxps_btn.setVisibility(View.VISIBLE);
                // yqh_btn shows only for orders that are not type 3 and whose
                // getMerchantSelfDeliver is true.
                if (itembean.getOrderType()==3){
                    yqh_btn.setVisibility(View.GONE);
                }else {
                    yqh_btn.setVisibility(!itembean.getMerchantSelfDeliver() ? View.GONE : View.VISIBLE);
                }
                break;
            case 4:
                // completed_btn follows getIsAbnormal for every order type in this status.
                completed_btn.setVisibility(itembean.getIsAbnormal() == 1 ? View.VISIBLE : View.GONE);
                if (itembean.getOrderType() == 3) {
                    qxps_btn.setVisibility(View.GONE);
                    ddlj_btn.setVisibility(View.VISIBLE);
                    wchc_ll.setVisibility(View.VISIBLE);
                    // The wchc_ll background, the wchc_btn text and the tip visibility all depend
                    // on isFinishCallback; the text set here is the value handleButtonClick
                    // compares against later.
                    wchc_ll.setBackgroundResource(itembean.isFinishCallback()? R.drawable.shape_5_ec:R.drawable.shape_5_3a);
                    wchc_btn.setText(itembean.isFinishCallback()? "已完成回传":"完成回传");
                    if (itembean.isFinishCallback()){
                        wchc_tip_tv.setVisibility(View.GONE);
                    }
                    else {
                        // The tip appears only for a non-null, nonzero expected duration.
                        if (itembean.getExpectCompleteDuration()!=null&&itembean.getExpectCompleteDuration()!=0){
                            wchc_tip_tv.setVisibility(View.VISIBLE);
                            // Integer division by 60 turns the duration into whole minutes, so 150
                            // shows 2 and 45 shows 0; the formatted R.string.wchc_tip is parsed as
                            // HTML.
                            wchc_tip_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.wchc_tip),itembean.getExpectCompleteDuration()/60)));
                        }else {
                            wchc_tip_tv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    qxps_btn.setVisibility(View.VISIBLE);
                    // StringUtils.isIntEmpty decides whether the minute suffix is added; the
                    // suffix uses the same integer division, so 300 adds "5分钟后可完成".
                    wcps_btn.setText(StringUtils.isIntEmpty(itembean.getExpectCompleteDuration()) ? "完成配送" : "完成配送\n(" + itembean.getExpectCompleteDuration() / 60 + "分钟后可完成)");
                    wcps_btn.setVisibility(!itembean.getMerchantSelfDeliver() ? View.GONE : View.VISIBLE);
                }
                break;
            case 5:
                if (itembean.getOrderType() == 3) {
                    ddlj_btn.setVisibility(View.VISIBLE);
                    // bcj_btn appears only when StringUtils.isTipEmpty reports a non-empty
                    // getAdditionalPrice.
                    if (!StringUtils.isTipEmpty(itembean.getAdditionalPrice())){
                        bcj_btn.setVisibility(View.VISIBLE);
                    }
                } else {
                    wxpx_btn.setVisibility(View.VISIBLE); // 无需配送按钮
                    zcps_btn.setVisibility(View.VISIBLE);
                    sjzp_btn.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                // getRefundApplyStatus 0 shows the tytd_btn and jjtd_btn pair; any other value
                // shows zcps_btn instead.
                tytd_btn.setVisibility(itembean.getRefundApplyStatus() == 0 ? View.VISIBLE : View.GONE);
                jjtd_btn.setVisibility(itembean.getRefundApplyStatus() == 0 ? View.VISIBLE : View.GONE);
                zcps_btn.setVisibility(itembean.getRefundApplyStatus() == 0 ? View.GONE : View.VISIBLE);
                break;
            case 7:
                // Statuses 7 and 8 hide the whole row.
                btn_lin.setVisibility(View.GONE);
                break;
            case 8:
                btn_lin.setVisibility(View.GONE);
                break;
        }
    }

    // 根据按钮的 ID 执行不同的操作
    private void handleButtonClick(View view) {
        // Each case either fires a CustomCode directly, opens a dialog, or asks the server first;
        // an id with no case, such as zjps_btn, does nothing.
        switch (view.getId()) {
            case R.id.sdhx_btn:
                triggerCallback(CustomCode.sdhx);
                break;
            case R.id.sdjd_btn:
                triggerCallback(CustomCode.sdjd);
                break;
            case R.id.yqh_btn:
                triggerCallback(CustomCode.yqh);
                break;
            case R.id.wchc_btn:
            case R.id.wchc_ll:
            case R.id.wchc_tip_tv:
                // Because this compares the label set in setButtonParameter, a tap does nothing
                // once the label reads 已完成回传; a nonzero duration asks for confirmation with type
                // 1, and otherwise CustomCode.wchc fires at once.
                if (wchc_btn.getText().equals("完成回传")){
                    if (itembean.getExpectCompleteDuration() != null && itembean.getExpectCompleteDuration() != 0) {
                        setwanchengtip("平台正在为您持续回传中，预计还需 " + itembean.getExpectCompleteDuration() / 60 + " 分钟提前完成可能导致回传信息不完整！", "取消", "确认", 1);
                    } else {
                        triggerCallback(CustomCode.wchc);
                    }
                }

                break;
            case R.id.wcps_btn:
                if (itembean.getExpectCompleteDuration() != null && itembean.getExpectCompleteDuration() != 0) {
                    // Same duration check as the wchc branch, but with type 2, so confirming fires
                    // CustomCode.wccs.
                    setwanchengtip("平台正在为您持续回传中，预计还需 " + itembean.getExpectCompleteDuration() / 60 + " 分钟提前完成可能导致回传信息不完整！", "取消", "确认", 2);
                } else {
                    triggerCallback(CustomCode.wccs);
                }
                break;
            case R.id.ddlj_btn:
                triggerCallback(CustomCode.ddlj);
                break;
            case R.id.zjyl_btn:
                triggerCallback(CustomCode.zjyl);
                break;
            case R.id.completed_btn:
                triggerCallback(CustomCode.yctowc);
                break;
            case R.id.qxps_btn:
                triggerCallback(CustomCode.qxps);
                break;
            case R.id.psxd_btn:
                // psxd_btn, zcps_btn and yjfd_btn first ask the server through orderDeliveryTips
                // whether a warning must be shown.
                orderDeliveryTips("psxd");
                break;
            case R.id.jjtd_btn:
                triggerCallback(CustomCode.jjtd);
                break;
            case R.id.tytd_btn:
                triggerCallback(CustomCode.tytd);
                break;
            case R.id.sjzp_btn:
                triggerCallback(CustomCode.qwzps);
                break;
            case R.id.zcps_btn:
                orderDeliveryTips("zcps");
                break;
            case R.id.wxpx_btn:
                // Passes this order's id so that choosing the cancel side of the dialog can report
                // it to postNoDeliveryEvent.
                settip2("确认当前订单无需配送吗？\n\n建议选择“前往自配送”上传配送信息，避免门店被管控。", 2, "仅忽略", "前往自配送", itembean.getId());
                break;
            case R.id.jxf_btn:
                triggerCallback(CustomCode.jxf);
                break;
            case R.id.yjfd_btn:
                orderDeliveryTips("yjfd");
                break;
            case R.id.bcj_btn:
                triggerCallback(CustomCode.bcj);
                break;
            default:
                break;
        }
    }

    /**
     * GETs API.orderDeliveryTips with the order id appended and the stored token as Authorization;
     * only Success is overridden here. typeName must be psxd, yjfd or zcps, and any other value
     * fires nothing on either path.
     */
    private void orderDeliveryTips(String typeName) {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.orderDeliveryTips + itembean.getId(),
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel model) {
                        Object data = model.getData();
                        Gson gson = new Gson();
                        // The response data is parsed again from its string form to read needTips
                        // and content.
                        JSONObject zong = JSONObject.parseObject(data.toString());
                        // If needTips is true, the callback waits for the dialog's confirm button;
                        // otherwise the code matching typeName fires immediately.
                        if (zong.getBoolean("needTips")) {
                            psxdTipDialog(zong.getString("content"), typeName);
                        } else {
                                    if (typeName.equals("psxd")) {
                                        triggerCallback(CustomCode.psxd);
                                    } else if (typeName.equals("yjfd")) {
                                        triggerCallback(CustomCode.yjfd);
                                    }else if (typeName.equals("zcps")) {
                                        triggerCallback(CustomCode.zcps);
                                    }
                        }
                    }
                }
        );
    }


    /**
     * Shows the server's text with 取消 and 确定; only 确定 fires the CustomCode for typeName, and each
     * button closes the dialog.
     */
    private void psxdTipDialog(String con, String typeName) {
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, dialogCount) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    tips_tv.setText(con);
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    ok_tv.setTextColor(getResources().getColor(R.color.red));
                    cancelname_tv.setText("取消");
                    ok_tv.setText("确定");
                    //点击事件
                    no_lin.setOnClickListener(v -> dialog.dismiss());
                    yes_lin.setOnClickListener(v -> {
                                    if (typeName.equals("psxd")) {
                                        triggerCallback(CustomCode.psxd);
                                    } else if (typeName.equals("yjfd")) {
                                        triggerCallback(CustomCode.yjfd);
                                    }else if (typeName.equals("zcps")) {
                                        triggerCallback(CustomCode.zcps);
                                    }
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * One shared listener for every view passed to findByView; it dispatches by view id.
     */
    View.OnClickListener myButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleButtonClick(view);
        }
    };

    /**
     * Called once from init, after binding, so each view gets this single listener.
     */
    public void findByView(View... views) {
        for (View view : views) {
            view.setOnClickListener(myButtonClickListener);
        }
    }

    /**
     * GONE, unlike INVISIBLE, also removes the space a button takes, so the remaining buttons
     * close up in the row.
     */
    public void hideButtons(View... buttons) {
        // 隐藏多个按钮
        for (View button : buttons) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the text before the first occurrence of orig, or str unchanged when orig is absent;
     * for example, ("3.5", ".") gives "3", and a null str throws.
     */
    public static String getSubString(String str, String orig) {
        return str.contains(orig) ? str.substring(0, str.indexOf(orig)) : str;
    }

    /**
     * 申请无需配送弹框
     */
    private void settip2(String content, int i, String ncalcel, String ok, String id) {
        // The cancel side (ncalcel) reports the order as needing no delivery through
        // postNoDeliveryEvent; the confirm side fires CustomCode.qwzps, the same code as sjzp_btn.
        // Both sides close the dialog right away, without waiting for the request.
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_nodelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, dialogCount) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    TextView terminate_tv = view.findViewById(R.id.terminate_tv);
                    tips_tv.setText(content);
                    cancelname_tv.setText(ncalcel);
                    ok_tv.setText(ok);
                    //点击事件
                    no_lin.setOnClickListener(v -> {
                        postNoDeliveryEvent(id);
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(v -> {
                        triggerCallback(CustomCode.qwzps);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    /**
     *  无需配送通知
     */
    private void postNoDeliveryEvent(String id) {
        // POSTs the order id and token to API.noDeliveryEvent; CustomCode.jhl fires only on
        // success, and the empty error override means a failure produces no callback.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.noDeliveryEvent,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel model) {
                        Object data = model.getData();
                        Gson gson = new Gson();
                        String json = data.toString();
                        triggerCallback(CustomCode.jhl);
                    }

                    @Override
                    public void error(String msg) {
                    }
                }
        );
    }

    /**
     * 完成回传 / 完成配送确认弹窗
     */
    private void setwanchengtip(String wellpic, String cancenamel, String sns,int type ) {
        // wellpic is the message and cancenamel and sns are the button labels; on confirm, type 1
        // fires CustomCode.wchc and any other type fires CustomCode.wccs, while cancel only closes
        // the dialog.
        new ZZDialog.Builder(mContext)
                .setDialogView(R.layout.dialog_nodelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, dialogCount) -> {
                    TextView tv_tip = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    TextView terminate_tv = view.findViewById(R.id.terminate_tv);
                    tv_tip.setText(wellpic);//内容
                    cancelname_tv.setText(cancenamel);
                    ok_tv.setText(sns);
                    //点击事件
                    no_lin.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(v -> {
                        if (type==1){
                            triggerCallback(CustomCode.wchc);
                        }
                        else {
                            triggerCallback(CustomCode.wccs);
                        }

                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }


}
