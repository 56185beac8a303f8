package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomCode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.OrderCustomButton;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.ThirdPartyMapsGuide;
import com.cydarel.jhpt.common.ykutils.TimeConverter;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.dialog.SynchronizationDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Lists orders and listens to the calendar's range selection, interception and month changes.
 */
public class AllOrderActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    private String endAddress;
    private String goodTypeDesc;
    private String parentOrderNo;
    private String startAddress;
    private Typeface tf;
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans;
    private String storeIdStr;
    private boolean canAppointment;
    private Integer source;
    private Integer goodType;
    private Integer statusZjqs;
    private boolean hasMapApp;
    /**
     * Scratch lists reused on each tap. They must be non-null before any row is tapped.
     */
    private List<String> mapList;
    private List<String> openOrderIdList;

    /**
     * Binds one order row. As an inner class, it writes row data into the activity's fields, so
     * shared fields hold the values of the row last acted on.
     */
    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {

        private final Context mContext;

        /**
         * Rows are recycled, so a view keeps whatever the previous item left on it unless this
         * pass sets it again. Any branch that sets a visibility or text needs a matching set on
         * the other branches.
         */
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean item) {
            helper.setGone(R.id.isZiTi_tv, item.getOrderSourceType()==2);
            RelativeLayout qsPhoneLayout = helper.getView(R.id.qs_phone);
            LinearLayout orderLayout = helper.getView(R.id.order_lin);
            LinearLayout oneLayout = helper.getView(R.id.one_lin);
            TextView distributionTv = helper.getView(R.id.distribution_tv);
            TextView disButton = helper.getView(R.id.dis_btn);

            TextView tipsTv = helper.getView(R.id.tips_tv);
            TextView typeTv = helper.getView(R.id.type_tv);
            TextView dataTv = helper.getView(R.id.data_tv);
            TextView dataTv2 = helper.getView(R.id.data_tv2);
            TextView typetipTv = helper.getView(R.id.typetip_tv);
            ImageView logoImg = helper.getView(R.id.logo_img);
            ImageView orderStateImg = helper.getView(R.id.ordertype_img);
            ImageView phoneimg2 = helper.getView(R.id.phone_shou_img);
            ImageView phoneimg = helper.getView(R.id.phone_img);
            TextView shopNumberTv = helper.getView(R.id.shopNumber_tv);
            TextView orderCodeTV = helper.getView(R.id.orderCode_tv);
            TextView payAmountTv = helper.getView(R.id.payAmount_tv);
            TextView selfDeliveryBtn = helper.getView(R.id.selfdelivery_btn);
            TextView newResonTv = helper.getView(R.id.new_order_reason_tv);
            TextView enablingBtn = helper.getView(R.id.readdition_btn);
            TextView alterTv = helper.getView(R.id.alter_tv);
            RelativeLayout titleBgRel = helper.getView(R.id.title_bg_rel);
            LinearLayout typeDescRel = helper.getView(R.id.typeDesc_rel);
            LinearLayout remarkLay = helper.getView(R.id.remark_lin);

            TextView ordertimeTv = helper.getView(R.id.ordertime_tv);
            TextView timesetTv = helper.getView(R.id.timeset_tv);
            TextView remainingTimeTv = helper.getView(R.id.remainingtime_tv);
            TextView poiNameTv = helper.getView(R.id.poiName_tv);
            ImageView storeLogoImage = helper.getView(R.id.store_logo_img);
            LinearLayout tipLinearlayout = helper.getView(R.id.tip_lin);
            LinearLayout btnLin = helper.getView(R.id.btn_lin);
            TextView agreeBtn = helper.getView(R.id.agree_btn);
            TextView refuseBtn = helper.getView(R.id.refuse_btn);
            TextView goviewPhone = helper.getView(R.id.phone_tv);
            TextView goviewtimeTv = helper.getView(R.id.use_time_tv);
            TextView yuyueKdTv = helper.getView(R.id.yuyue_kd_tv);
            TextView kehuTv = helper.getView(R.id.old_client_tv);
            TextView hoardTvTv = helper.getView(R.id.hoardText_tv);

            LinearLayout newOrderLin = helper.getView(R.id.new_order_lin);
            TextView newOrdertimeTv = helper.getView(R.id.new_order_time_tv);
            TextView newOrderjishiTv = helper.getView(R.id.new_order_tip_tv);
            LinearLayout lanhuoLin = helper.getView(R.id.lanhuo_lin);
            TextView pickingTimeTv = helper.getView(R.id.pickingtime_tv);
            TextView pickingTv = helper.getView(R.id.jianhuo_tv);

            View xu3View = helper.getView(R.id.xu3_view);

            LinearLayout orderCodeLin = helper.getView(R.id.orderCode_lin);

            TextView mergeMsgTv = helper.getView(R.id.mergeMsg_tv);
            TextView mergeOrderTv = helper.getView(R.id.merge_tv);
            TextView hebingName = helper.getView(R.id.hebing_name);
            LinearLayout mergeLin = helper.getView(R.id.merge_lin);

            TextView leftText = helper.getView(R.id.left_text_tv);
            ImageView dhShouImg = helper.getView(R.id.dh_shou_img);

            TextView liveShotTv = helper.getView(R.id.liveShot_tv);
            TextView shots = helper.getView(R.id.liveShot_name);
            LinearLayout liveShotLi = helper.getView(R.id.liveShot_lin);

            TextView onlyRefundCountTv = helper.getView(R.id.onlyRefundCount_tv);
            // A null count leaves the view as it was. Zero hides it.
            if (item.getOnlyRefundCount()!=null){
                onlyRefundCountTv.setVisibility(item.getOnlyRefundCount()==0?View.GONE:View.VISIBLE);
                onlyRefundCountTv.setText("收货仅退款+"+item.getOnlyRefundCount());
            }
            mergeLin.setVisibility(item.isMerge() ? View.VISIBLE : View.GONE);
            mergeMsgTv.setText(item.getMergeMsg());
            // Statuses 1 and 5 offer merging. Other statuses only show merge progress. The same
            // test sets mergeOrderType below, so keep the two in step.
            mergeOrderTv.setText(item.getStatus() == 1 || item.getStatus() == 5?"合并发单":"查看详情");
            hebingName.setText(item.getStatus() == 1 || item.getStatus() == 5?"可合并发单":"合并发单中");



            // The picking row exists only for status 1, and even then only when the order allows
            // picking.
            if (item.getStatus()==1){
                lanhuoLin.setVisibility(item.isCanPicking()?View.VISIBLE:View.GONE);
                // With no picking time, a generic "pick promptly" prompt replaces the formatted
                // deadline.
                if (StringUtils.isTipEmpty(item.getPickingTime())) {
                    pickingTimeTv.setText("请及时拣货");
                } else {
                    // The string resource is a format with one slot for the picking time. It holds
                    // HTML markup, hence fromHtml.
                    pickingTimeTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jianhuo_time), item.getPickingTime())));
                }
            }else {
                lanhuoLin.setVisibility(View.GONE);
            }

            payAmountTv.setTypeface(tf);
            shopNumberTv.setTypeface(tf);

            helper.setText(R.id.poiName_tv, item.getShopName());
            // The concatenation makes the value a CharSequence. A bare int would pick the setText
            // overload that takes a string resource id.
            helper.setText(R.id.shopNumber_tv, item.getShopNumber() + "");
            GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logoImg);


            // 1 hides the returning-customer tag and 2 shows it with the purchase count. Any other
            // type leaves its visibility untouched.
            if (item.getCustomerType() == 1) {
                kehuTv.setVisibility(View.GONE);
            } else if (item.getCustomerType() == 2) {
//                1 =新客， 2 = 老客
                kehuTv.setVisibility(View.VISIBLE);
                kehuTv.setText("老客户+" + item.getTotalPurchaseCount());
            }

            if (StringUtils.isEmpty(item.getHoardText())) {
                hoardTvTv.setVisibility(View.GONE);
            } else {
                hoardTvTv.setVisibility(View.VISIBLE);
                hoardTvTv.setText(item.getHoardText());
            }

            // 0 means no photo, and 1 means none has been sent yet. Every other value is treated
            // as already sent, so the row offers editing.
            switch (item.getRealImageType()) {
                case 0:
                    liveShotLi.setVisibility(View.GONE);
                    break;
                case 1:
                    liveShotLi.setVisibility(View.VISIBLE);
                    shots.setText("若拣货完成，可上传实拍图给顾客");
                    liveShotTv.setText("实拍返图");
                    break;
                default:
                    liveShotLi.setVisibility(View.VISIBLE);
                    shots.setText("已进行了实拍返图，可进行修改");
                    liveShotTv.setText("修改");
                    break;
            }


            liveShotTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title and hint follow the same split: 1 is the first send, and anything
                    // else shows the send count against the limit of 3.
                    getLiveShotDialog(item.getRealImageType(),
                            item.getRealImageType() == 1 ? "实拍商品图发给顾客" : "修改实拍商品图发给顾客",
                            item.getRealImageType() == 1 ? "・骑手取货前将实拍商品图发给顾客，有助于提高顾客满意度减少差评\n・请注意表现商品状态良好(如拍摄光线，细节等)" : "・修改实拍图可再次发送，已发送" + item.getRealImageCount() + "次，最多可发送3次", item.getId());
                }
            });


            // Order type 2 uses the orange palette. Every other type uses blue.
            shopNumberTv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.f88a00) : getResources().getColor(R.color.blue3a));
            ordertimeTv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.ff8) : getResources().getColor(R.color.blue28));
            poiNameTv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.yell99) : getResources().getColor(R.color.blue84));
            GlideUtil.GlideMipUtils(mContext, item.getOrderType() == 2 ? R.mipmap.dingw : R.mipmap.dingw2, storeLogoImage);

            // A bookable order takes the courier-style header whatever its order type. Type 3
            // looks the same, and type 1 hides the badge.
            if (item.getCanAppointment()) {
                titleBgRel.setBackgroundResource(R.drawable.bg_order);
                typeDescRel.setVisibility(View.VISIBLE);
                typeDescRel.setBackgroundResource(R.mipmap.kd_yu_bg);
                leftText.setText("递");
            } else {
                if (item.getOrderType() == 1) {
                    titleBgRel.setBackgroundResource(R.drawable.bg_order_old);
                    typeDescRel.setVisibility(View.GONE);
                } else if (item.getOrderType() == 2) {
                    titleBgRel.setBackgroundResource(R.drawable.bg_order_orage);
                    typeDescRel.setVisibility(View.VISIBLE);
                    typeDescRel.setBackgroundResource(R.mipmap.yu_bg);
                    leftText.setText("预");
                } else if (item.getOrderType() == 3) {
                    titleBgRel.setBackgroundResource(R.drawable.bg_order);
                    typeDescRel.setVisibility(View.VISIBLE);
                    typeDescRel.setBackgroundResource(R.mipmap.kd_yu_bg);
                    leftText.setText("递");
                }
            }
            if (StringUtils.isEmpty(item.getExpectSendTimeDesc())) {
                helper.setText(R.id.ordertime_tv, item.getExpectTime());
                // Expect time must be non-null here because contains is called on it. A "~" marks
                // a time range, which reads "delivered", while a single time reads "delivered
                // before".
                timesetTv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
            } else {
                helper.setText(R.id.ordertime_tv, item.getExpectSendTimeDesc());
                timesetTv.setText("前发货");
            }

            // 0 hides the remaining time, 1 shows it in black, and any other value shows it in
            // red.
            remainingTimeTv.setVisibility(item.getDeliveryRemainTimeStatus() == 0 ? View.GONE : View.VISIBLE);
            remainingTimeTv.setTextColor(item.getDeliveryRemainTimeStatus() == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.redf6));
            remainingTimeTv.setText(item.getDeliveryRemainTime());
            helper.setText(R.id.to_address_tv, item.getReceiverAddress() + item.getReceiverAddressDetail());
            helper.setText(R.id.toAddress_people, item.getReceiverName());
            helper.setText(R.id.privacy_tv, item.getSecretNumber());
            helper.setText(R.id.phone_tv, item.getReceiverPhone());
            // The receiver phone is hidden when it is empty or equal to the secret number. If the
            // secret number is empty, the view keeps its previous visibility.
            if (!StringUtils.isEmpty(item.getReceiverPhone())) {
                if (!StringUtils.isEmpty(item.getSecretNumber())) {
                    goviewPhone.setVisibility(item.getSecretNumber().equals(item.getReceiverPhone()) ? View.GONE : View.VISIBLE);
                }
            } else {
                goviewPhone.setVisibility(View.GONE);
            }
            helper.setText(R.id.products_size_tv, (item.getProductCount()) + "件商品");
            helper.setText(R.id.orderCode_tv, "订单号：" + item.getOrderId());
            helper.setText(R.id.productName_tv, item.getProductName());
            // An empty amount leaves the field blank rather than showing the prefix and unit with
            // no number.
            helper.setText(R.id.payAmount_tv, StringUtils.isEmpty(item.getShopActualAmount()) ? "" : "实收 " + item.getShopActualAmount() + "元");
            helper.setText(R.id.orderRemark_tv, "备注：" + item.getOrderRemark());

            typeTv.setText(item.getDeliverySendStatusDesc());

            tipLinearlayout.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            typetipTv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            // The reason is prefixed with the status description, for example "status: reason".
            typetipTv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getStatusDesc() + ": " + item.getReason());
            // The text is set even when the view is hidden, so a null spend would read "null,".
            goviewtimeTv.setVisibility(StringUtils.isEmpty(item.getCurrStatusSpend()) ? View.GONE : View.VISIBLE);
            goviewtimeTv.setText(item.getCurrStatusSpend() + ",");

//             新按钮
            OrderCustomButton btn = helper.getView(R.id.order_custom_btn);

            RelativeLayout selfRel = helper.getView(R.id.self_rel);

            // Source type 2 gets the self-pickup buttons, and only in status 1. Those rows never
            // show the custom action button.
            if (item.getOrderSourceType() == 2) {
                if (item.getStatus()==1){
                    selfRel.setVisibility(View.VISIBLE);
                }else {
                    selfRel.setVisibility(View.GONE);
                }
                btn.setVisibility(View.GONE);
            } else {
                selfRel.setVisibility(View.GONE);
                btn.setVisibility(View.VISIBLE);
                // Other orders get the custom button, which picks its actions from the status.
                btn.setButtonParameter(item.getStatus(), item, mContext);
            }

            // 自提取消按钮
            helper.getView(R.id.selfCancel_tv).setOnClickListener(view -> {
                selfCancel(item.getId());
            });
             //自提完成按钮
            helper.getView(R.id.selfFinish_tv).setOnClickListener(view -> {
                selfFinish(item.getId());
            });

            btn.setCustomViewCallback(new OrderCustomButton.CustomViewCallback() {
                @Override
                public void onCustomViewAction(Object key) {
                    // The key is unboxed to int, so the button must pass an Integer. Another type
                    // throws ClassCastException, and null throws NullPointerException.
                    int code = (int) key;
                    if (code == CustomCode.yctowc.intValue()) {
                        getCompleteDialog(item.getId());
                    } else if (code == CustomCode.jhl.intValue()) {
                        refresh();
                    } else if (code == CustomCode.qwzps.intValue()) {
                        // The branches that read getFromAddress() expect it to be non-null for
                        // these orders.
                        getAutogamyDialog(item.getId(), item.getFromAddress().getContactPhone());
                    } else if (code == CustomCode.sdhx.intValue()) {
                       setWriteOff(item.getId(), item.getCertificatePicture(), item.getSecretNumber());
                    } else if (code == CustomCode.psxd.intValue()) {
                        // This runs before the launch below, which reads the startAddress and
                        // endAddress fields.
                        setIntentData(item);
                        // Only a type-2 order that cannot be booked asks for confirmation first.
                        // settip receives just the id, so the other values it needs are stored on
                        // the activity before the prompt.
                        if (item.getOrderType() == 2 && item.getCanAppointment() == false) {
                            storeIdStr = item.getFromAddress().getStoreId();
                            canAppointment = item.getCanAppointment();
                            // The last settip argument selects the action: 0 cancel, 1 picked up,
                            // 2 delivery finished, 3 dispatch now, 4 agree to refund.
                            settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                        } else {
                            Utils.startActivityWithExtras(mContext, PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", String.valueOf(item.getFromAddress().getStoreId())),
                                    new Pair<>("weight", item.getWeight()),
                                    new Pair<>("canAppointment", item.getCanAppointment()),
                                    new Pair<>("orderRemark", item.getOrderRemark()),
                                    new Pair<>("id", String.valueOf(item.getId())),
                                    new Pair<>("goodType", item.getGoodType()),
                                    new Pair<>("goodTypeDesc", item.getGoodTypeDesc()),
                                    new Pair<>("source", item.getSource())
                            );
                        }
                    } else if (code == CustomCode.qxps.intValue()) {
                        String msg = "是否确认取消订单";
                        settip(msg, 2, "取消", "确认", item.getId(), 0);
                    } else if (code == CustomCode.zjyl.intValue()) {
                        // The store id is kept on the activity before the call, which takes only
                        // the parent code and the id as a string.
                        storeIdStr = item.getFromAddress().getStoreId();
                        originalcoupon(item.getDeliveryParentOrderCode(),item.getId()+"");
                    } else if (code == CustomCode.jxf.intValue()) {
                        // The parent order number is stored on the activity before the
                        // pending-order request.
                        parentOrderNo = item.getDeliveryParentOrderCode();
                        getPendingOrder(parentOrderNo);
                    } else if (code == CustomCode.yqh.intValue()) {
                        String msg = "是否确认已取货";
                        settip(msg, 2, "取消", "确认", item.getId(), 1);
                    } else if (code == CustomCode.wccs.intValue()) {
                        String msg = "是否确认完成配送?";
                        settip(msg, 2, "取消", "确认", item.getId(), 2);
                    }  else if (code == CustomCode.sdjd.intValue()) {
                        postManualReceive(item.getId());

                    } else if (code == CustomCode.zcps.intValue()) {

                        setIntentData(item);
                        source = item.getSource();
                        // Unlike the psxd branch, this one also records source, goods type and
                        // goods type description before the prompt.
                        if (item.getOrderType() == 2 && item.getCanAppointment() == false) {
                            goodType = item.getGoodType();
                            goodTypeDesc = item.getGoodTypeDesc();
                            storeIdStr = item.getFromAddress().getStoreId();
                            canAppointment = item.getCanAppointment();
                            settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                        } else {
                            Utils.startActivityWithExtras(mContext, PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", String.valueOf(item.getFromAddress().getStoreId())),
                                    new Pair<>("weight", item.getWeight()),
                                    new Pair<>("canAppointment", item.getCanAppointment()),
                                    new Pair<>("orderRemark", item.getOrderRemark()),
                                    new Pair<>("id", String.valueOf(item.getId())),
                                    new Pair<>("goodType", item.getGoodType()),
                                    new Pair<>("goodTypeDesc", item.getGoodTypeDesc()),
                                    new Pair<>("source", item.getSource())
                            );

                        }

                    } else if (code == CustomCode.tytd.intValue()) {
                        settip("是否同意退单？", 2, "取消", "确认", item.getId(), 4);
                    } else if (code == CustomCode.jjtd.intValue()) {
                        Utils.startActivityWithExtras(mContext, RefusalRefundActivity.class, new Pair<>("id", item.getId()));
                    } else if (code == CustomCode.wchc.intValue()) {

                        SynchronizationDialog synchronizationDialog = new SynchronizationDialog(mContext);

                        synchronizationDialog.requestData(item, new SynchronizationDialog.RequestCallback() {
                            @Override
                            public void onSuccess() {

                                refresh();
                            }

                            @Override
                            public void onFailure(String msg) {
                                showtoas(msg);
                            }
                        });
                    } else if (code == CustomCode.ddlj.intValue()) {
                        isOrderInterception(item.getOrderCode(), item);
                    } else if (code == CustomCode.bcj.intValue()) {
                        NetworkManager networkManager = new NetworkManager(mContext);
                        Map<String, Object> params = new HashMap<>();
                        // The token is sent as a request parameter taken from shared preferences.
                        // A successful reply reloads the list.
                        params.put("storeId", String.valueOf(item.getFromAddress().getStoreId()));
                        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                        networkManager.requestData(API.courierlist, params, new NetworkManager.RequestCallback() {
                            @Override
                            public void onSuccess(Integer code) {

                                refresh();
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
                    } else if (code == CustomCode.yjfd.intValue()) {
                        // One-click dispatch needs the order verified and accepted first. A status
                        // of 0 for either stops here with a hint.
                        if (item.getCertificateStatus()==0){
                            showtoas("请先手动核销订单");
                            return;
                        }
                        if (item.getOrderReceiveStatus()==0){
                            showtoas("请先手动接单该订单");
                            return;
                        }
                        // The shared list is emptied and refilled, so dispatchorder always gets
                        // exactly this one id.
                        if (openOrderIdList.size() > 0) {
                            openOrderIdList.clear();
                        }
                        openOrderIdList.add(item.getId());
                        dispatchorder(openOrderIdList);
                    }

                }
            });

            String courierName;
            String courierMobile;
            // Statuses 1 to 8 map to new, calling, picking up, delivering, exception, refund,
            // finished and cancelled. Any other value changes no views here.
            switch (item.getStatus()) {
                case 1:

                    orderLayout.setVisibility(View.GONE);
                    orderStateImg.setVisibility(View.GONE);

                    newResonTv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
                    newResonTv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getReason());
                    xu3View.setVisibility(View.GONE);
                    if (item.getOrderType() == 1) {
                        // The pattern must match the server's create-time format; it is read in
                        // the device's default time zone. Created at 12:00:00 and bound at
                        // 12:05:30 on the same day gives a diff of 330000 ms, which TimeConverter
                        // turns into the "ago" text.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        try {

                            Date date1 = sdf.parse(item.getOrderCreateTime());
                            Date date2 = new Date();

                            long diff = date2.getTime() - date1.getTime();

                            ordertimeTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jishidan), TimeConverter.getTimeString(diff) + "前")));
                            timesetTv.setVisibility(View.GONE);
                        } catch (Exception e) {
                            // 处理异常
                            e.printStackTrace();

                        }
                    }
                    yuyueKdTv.setVisibility(!item.getCanAppointment() ? View.GONE : View.VISIBLE);

                    break;
                case 2:

                    orderLayout.setVisibility(View.VISIBLE);
                    // A missing supplier name shows as "none" rather than "null".
                    dataTv.setText(item.getCallingSupplierName() == null ? "正在叫单：无" : "正在叫单：" + item.getCallingSupplierName());
                    dataTv2.setVisibility(View.GONE);
                    phoneimg.setVisibility(View.GONE);
                    orderStateImg.setVisibility(View.GONE);

                    break;
                case 3:

                    orderLayout.setVisibility(View.VISIBLE);
                    // The type label shows only while the reason line is hidden. This reads the
                    // visibility set from the reason further up, so that step must stay before
                    // this switch.
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("取货中");
                    dataTv2.setVisibility(View.GONE);

                    // The courier row shows only when a name exists, so the raw name below is
                    // never shown when it is empty.
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);

                    dataTv.setText("骑手：" + item.getDeliveryCourierName() + "    " + item.getDeliveryCourierMobile());

                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.GONE);
                    break;
                case 4:
                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("配送中");

                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + item.getDeliveryCourierName() + "    " + item.getDeliveryCourierMobile());

                    dataTv2.setVisibility(View.GONE);
                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.GONE);
                    break;
                case 5:
                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("异常单");

                    typeTv.setTextColor(Color.parseColor("#EE1C1C"));
                    // From status 5 on, a missing courier name or mobile is shown as "none".
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();

                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);


                    // The delivery code line, which also works as the copy button, appears only
                    // when a delivery order code exists.
                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");

                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.GONE);
                    yuyueKdTv.setVisibility(item.getCanAppointment() ? View.VISIBLE : View.GONE);
                    break;
                case 6:
                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("退款单");
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);

                    phoneimg.setVisibility(View.VISIBLE);
                    orderStateImg.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.tuikuan, orderStateImg);

                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                    xu3View.setVisibility(View.GONE);
                    break;
                case 7:

                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    // Refund status 1 marks a finished order as refunded.
                    typeTv.setText(item.getRefundStatus() == 1 ? "已退款" : "已完成");
                    orderStateImg.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.wanc, orderStateImg);
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);

                    phoneimg.setVisibility(View.VISIBLE);
                    // This runs after the VISIBLE above, so completed orders end with the courier
                    // row hidden.
                    orderLayout.setVisibility(View.GONE);
                    xu3View.setVisibility(View.GONE);
                    break;
                case 8:

                    orderLayout.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(typetipTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    typeTv.setText("已取消");
                    orderStateImg.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.quxiao, orderStateImg);
                    courierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    courierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qsPhoneLayout.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    dataTv.setText("骑手：" + courierName + "    " + courierMobile);

                    phoneimg.setVisibility(View.VISIBLE);

                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                    xu3View.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }

            dataTv2.setOnClickListener(v -> {
                // The copy acts only while the view shows the delivery-order label. Statuses that
                // never set that text do nothing on tap.
                if (dataTv2.getText().toString().contains("配送订单:")) {
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(item.getDeliveryOrderCode());
                    showtoas("复制成功");
                }
            });
            orderCodeLin.setOnClickListener(v -> {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(item.getOrderId());
                showtoas("复制成功");
            });
            phoneimg2.setOnClickListener(v -> {
                if (StringUtils.isEmpty(item.getSecretNumber())) {
                    showtoas("手机号为空，请稍后再试");
                } else {
                    callPhone(item.getSecretNumber(), mContext);
                }
            });

            helper.getView(R.id.phone_img).setOnClickListener(v -> {
                if (StringUtils.isEmpty(item.getDeliveryCourierMobile())) {
                    showtoas("手机号为空，请稍后再试");
                } else {
                    callPhone(item.getDeliveryCourierMobile(), mContext);
                }
            });
            helper.getView(R.id.goods_xq).setOnClickListener(v -> {
                // The products are kept on the activity before the dialog opens, so they come from
                // the row last tapped.
                productsBeans = item.getProducts();
                getGoodsListDialog(productsBeans);
            });
            helper.getView(R.id.title_bg_rel).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", item.getId() + "");
                mContext.startActivity(intent);
            });

            orderLayout.setOnClickListener(v -> {
                // The status is stored on the activity before the dialog opens, so it reflects the
                // row last tapped.
                statusZjqs = item.getStatus();
                getSeeTypeDialog(String.valueOf(item.getId()), item.getOrderId());

            });


            helper.getView(R.id.alter_rel).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", item.getId() + "");
                mContext.startActivity(intent);
            });

//            点击拣货
            pickingTv.setOnClickListener(v ->  postOpenoOrderPicking(item.getId()));

            mergeOrderTv.setOnClickListener(v -> {
                // The ids are joined with commas, so [101, 102] becomes "101,102".
                // java.util.stream needs API 24 or library desugaring.
                String mergeIds = item.getMergeOrder().stream() // 将List转换为流
                        .map(String::valueOf) // 转换为String类型
                        .collect(Collectors.joining(",")); // 使用逗号连接

                Intent intent = new Intent(AllOrderActivity.this, MergeBilActivity.class);
                intent.putExtra("mergeOrder", mergeIds);
                // 0 means the merge can still be sent (status 1 or 5), and 1 means it is already
                // in progress.
                intent.putExtra("mergeOrderType", item.getStatus() == 1 || item.getStatus() == 5?0:1);
                startActivity(intent);
            });

            dhShouImg.setOnClickListener(v -> {

                // The list is rebuilt on every tap, always in the order of the three package names
                // checked below.
                hasMapApp = ThirdPartyMapsGuide.isAvilible(AllOrderActivity.this, "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map");

                if (hasMapApp) {
                    if (mapList.size() > 0) {
                        mapList.clear();
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(AllOrderActivity.this, "com.baidu.BaiduMap")) {
                        mapList.add("百度地图");
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(AllOrderActivity.this, "com.autonavi.minimap")) {
                        mapList.add("高德地图");
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(AllOrderActivity.this, "com.tencent.map")) {
                        mapList.add("腾讯地图");
                    }

                    getMapAppDialog(mapList,item);
                } else {
                    showtoas("请先安装地图软件");
                }
            });

        }
    }
}
