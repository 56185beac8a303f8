package com.cydarel.jhpt.runningerrands.fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomCode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.OrderCustomButton;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.ThirdPartyMapsGuide;
import com.cydarel.jhpt.common.ykutils.TimeConverter;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.dialog.SynchronizationDialog;
import com.cydarel.jhpt.runningerrands.act.MergeBilActivity;
import com.cydarel.jhpt.runningerrands.act.PriceRatioActivity;
import com.cydarel.jhpt.runningerrands.act.RefusalRefundActivity;
import com.cydarel.jhpt.runningerrands.act.TakeawayDetailsActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Shows one tab of orders. status is the tab's status value, and several fields hold values taken
 * from a clicked row for use in the confirm dialogs that follow.
 */
public class OrderFragment extends BaseFragment {
    private int status;
    private List<OpenOrderModel.ListBean> orderlist;
    @BindView(R.id.checkBoxAll)
    CheckBox checkBoxAll;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans;
    private String item_id;//订单id
    private Integer getOrderId;

    private Integer bindCount;
    private String orderCurrStyle;
    private Typeface tf;
    private String startAddress;
    private String endAddress;
    private String storeIdStr;
    private Integer sourceInt;
    private String parentOrderNo;

    private boolean canAppointment;
    private Integer goodType;//货物类型
    private String goodTypeDesc;//货物类型
    private Integer statusZjqs;

    private boolean hasMapApp;
    private List<String> mapList;
    //批量下单
    private List<String> openOrderIdList;
    ArrayList<String> idList;//订单id

    /**
     * Binds each order row. Click handlers are replaced on every bind so they always act on the
     * item currently in the row.
     */
    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {

        private final Context mContext;

        public OrderListAdapter(Context mContext, List<OpenOrderModel.ListBean> data) {
            super(R.layout.adapter_layout_order, data);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, OpenOrderModel.ListBean item) {
            // Two whole row layouts share one adapter, chosen by orderCurrStyle, which must be
            // non-null before any row is bound. The header, time and phone logic is repeated in
            // both branches, so a change to one branch usually needs the same change in the other.
            if (orderCurrStyle.equals("BATCH")) {
                //注：批量抢单
                //rl 头部
                RelativeLayout rl_qs = (RelativeLayout) holder.getView(R.id.title_bg_rel);
                //logo
                ImageView logo_img = (ImageView) holder.getView(R.id.logo_img);
                //货源租户名称
                TextView type_tv = (TextView) holder.getView(R.id.shopNumber_tv);
                //新订单制时间
                LinearLayout new_order_lin = (LinearLayout) holder.getView(R.id.new_order_lin);
                //时间
                TextView new_order_time_tv = (TextView) holder.getView(R.id.new_order_time_tv);
                //送达提示
                TextView new_order_tip_tv = (TextView) holder.getView(R.id.new_order_tip_tv);
                //发单时间
                TextView ordertime_tv = (TextView) holder.getView(R.id.ordertime_tv);
                //时效类型
                TextView timeset_tv = (TextView) holder.getView(R.id.timeset_tv);
                // 已塞时间
                TextView use_time_tv = (TextView) holder.getView(R.id.use_time_tv);
                //送达时间
                TextView remainingtime_tv = (TextView) holder.getView(R.id.remainingtime_tv);
                //门店名
                TextView poiName_tv = (TextView) holder.getView(R.id.poiName_tv);
                //logo
                ImageView store_logo_img = (ImageView) holder.getView(R.id.store_logo_img);
                //订单类型标签
                LinearLayout typeDesc_rel = (LinearLayout) holder.getView(R.id.typeDesc_rel);
                //订单类型标签
                TextView left_text_tv = (TextView) holder.getView(R.id.left_text_tv);
                //判断单的类型
                if (item.getCanAppointment()) {
                    rl_qs.setBackgroundResource(R.drawable.bg_order);
                    typeDesc_rel.setVisibility(View.VISIBLE);
                    typeDesc_rel.setBackgroundResource(R.mipmap.kd_yu_bg);
                    left_text_tv.setText("递");
                } else {
                    if (item.getOrderType() == 1) {
                        rl_qs.setBackgroundResource(R.drawable.bg_order_old);
                        typeDesc_rel.setVisibility(View.GONE);
                    } else if (item.getOrderType() == 2) {
                        rl_qs.setBackgroundResource(R.drawable.bg_order_orage);
                        typeDesc_rel.setVisibility(View.VISIBLE);
                        typeDesc_rel.setBackgroundResource(R.mipmap.yu_bg);
                        left_text_tv.setText("预");
                    } else if (item.getOrderType() == 3) {
                        rl_qs.setBackgroundResource(R.drawable.bg_order);
                        typeDesc_rel.setVisibility(View.VISIBLE);
                        typeDesc_rel.setBackgroundResource(R.mipmap.kd_yu_bg);
                        left_text_tv.setText("递");
                    }
                }
                Integer orderType = item.getOrderType();
                // orderType is unboxed for the comparison, so a null order type fails here.
                GlideUtil.GlideMipUtils(mContext, orderType == 2 ? R.mipmap.dingw : R.mipmap.dingw2, store_logo_img);
                GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logo_img);
                //货源名称
                holder.setText(R.id.shopNumber_tv, item.getShopNumber());//门店名称
                type_tv.setTypeface(tf);
                if (item.getStatus() == 1) {
                    //新单已下单时间
                    if (item.getOrderType() == 1) {
                        // Elapsed time since the order was created, parsed in the device time
                        // zone. For an order made 90 seconds ago, 90000 ms goes to TimeConverter
                        // and "前" is appended. A parse failure is caught and printed, which leaves
                        // this row's views as they were.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            long currTimeLong = System.currentTimeMillis();
                            Date date1 = format.parse(item.getOrderCreateTime());
                            long timeLong = date1.getTime();
                            String diffTime = TimeConverter.getTimeString(currTimeLong - timeLong) + "前";
                            ordertime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jishidan), diffTime)));
                            timeset_tv.setVisibility(View.GONE);
                            new_order_lin.setVisibility(View.VISIBLE);
                            new_order_time_tv.setTextColor(getResources().getColor(R.color.blue3a));
                            new_order_time_tv.setText(item.getExpectTime());
                            // A "~" in expectTime marks a time range and is labelled "送达"; a
                            // single time is labelled "前送达".
                            new_order_tip_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (item.getOrderType() == 2) {
                        //预约单
                        new_order_lin.setVisibility(View.VISIBLE);
                        new_order_time_tv.setTextColor(getResources().getColor(R.color.f88a00));
                        new_order_time_tv.setText(item.getExpectTime());
                        new_order_tip_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
                    }
                }
                // This runs after the new-order block above, so its text replaces the elapsed-time
                // text written to ordertime_tv there. In the other layout the status switch comes
                // after this step, so the elapsed-time text is the one that stays.
                if (StringUtils.isEmpty(item.getExpectSendTimeDesc())) {
                    holder.setText(R.id.ordertime_tv, item.getExpectTime());//时间
                    timeset_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
                } else {
                    holder.setText(R.id.ordertime_tv, item.getExpectSendTimeDesc());//时间
                    timeset_tv.setText("前发货");
                }
                use_time_tv.setVisibility(StringUtils.isEmpty(item.getCurrStatusSpend()) ? View.GONE : View.VISIBLE);
                use_time_tv.setText(item.getCurrStatusSpend() + ",");
                // A status of 0 hides the remaining time, 1 shows it in black, and any other value
                // shows it in red.
                remainingtime_tv.setVisibility(item.getDeliveryRemainTimeStatus() == 0 ? View.GONE : View.VISIBLE);
                remainingtime_tv.setTextColor(item.getDeliveryRemainTimeStatus() == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.redf6));
                remainingtime_tv.setText(item.getDeliveryRemainTime());//送达
                poiName_tv.setText(item.getShopName());//门店名称
                poiName_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.yell99) : getResources().getColor(R.color.blue84));
                //收货地址
                LinearLayout phone_lin = (LinearLayout) holder.getView(R.id.phone_lin);
                ImageView phone_shou_img = (ImageView) holder.getView(R.id.phone_shou_img);
                holder.setText(R.id.toAddress_people, item.getReceiverName());
                holder.setText(R.id.privacy_tv, item.getSecretNumber());
                String privacyTv = item.getReceiverPhone();//获取电话
                if (!StringUtils.isEmpty(privacyTv)) {
                    // The plain phone row is hidden when it equals the secret number, so the same
                    // number is not shown twice. A non-empty receiver phone therefore requires a
                    // non-null secret number.
                    phone_lin.setVisibility(item.getSecretNumber().equals(privacyTv) ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.phone_tv, privacyTv);
                } else {
                    phone_lin.setVisibility(View.GONE);
                }
                holder.setText(R.id.shopName_tv, item.getShopName());//门店名称
                holder.setText(R.id.to_address_tv, item.getReceiverAddress() + item.getReceiverAddressDetail());
                phone_shou_img.setOnClickListener(view -> {
                    if (StringUtils.isEmpty(item.getSecretNumber())) {
                        showtoas("手机号为空，请稍后再试");
                    } else {
                        callPhone(item.getSecretNumber(), mContext);
                    }
                });
                // The opened order's id is remembered in item_id before the details screen starts.
                holder.getView(R.id.title_bg_rel).setOnClickListener(view -> {
                    item_id = item.getId();
                    Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    mContext.startActivity(intent);
                });
                // 单选批量
                ImageView checkbox_img = (ImageView) holder.getView(R.id.checkbox_img);
                // In the status-6 tab the batch checkbox is hidden, so no rows can be selected
                // there.
                checkbox_img.setVisibility(status == 6 ? View.GONE : View.VISIBLE);
                if (item.isChecked()) {
                    checkbox_img.setBackgroundResource(R.mipmap.pointnew);
                } else {
                    checkbox_img.setBackgroundResource(R.mipmap.pointt);
                }
                holder.getView(R.id.batch_order_lin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the row and keeps idList in step with it. The contains check
                        // keeps each id in the list at most once, and ids are stored as strings.
                        item.setChecked(!item.isChecked());
                        if (item.isChecked()) {
                            if (!idList.contains(String.valueOf(item.getId()))) idList.add(String.valueOf(item.getId()));
                        } else {
                            idList.remove(String.valueOf(item.getId()));
                        }
                        // The adapter position is read at click time rather than captured at bind
                        // time, so the correct row is redrawn even after rows have shifted.
                        notifyItemChanged(holder.getAdapterPosition());
                        // After every toggle, the header "select all" icon is recomputed from the
                        // whole list.
                        if (checkAllChecked()) {
                            checkBoxAll.setBackgroundResource(R.mipmap.pointnew);
                        } else {
                            checkBoxAll.setBackgroundResource(R.mipmap.pointt);
                        }
                        updateSelectedCount();
                    }
                });
                // 展示退款原因
                View viewline = (View) holder.getView(R.id.viewline);
                TextView typetip_tv = (TextView) holder.getView(R.id.typetip_tv);
                String reason = StringUtils.isEmpty(item.getReason()) ? "" : item.getReason();
                viewline.setVisibility(StringUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
                typetip_tv.setVisibility(StringUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
                typetip_tv.setText(reason);
                RelativeLayout refund_rel = (RelativeLayout) holder.getView(R.id.refund_rel);
                // A refundApplyStatus of 0 shows the agree/refuse pair. Agreeing uses settip
                // action 4, the same action the tytd button uses below.
                if (item.getRefundApplyStatus() == 0) {
                    refund_rel.setVisibility(View.VISIBLE);
                    holder.getView(R.id.agreeRefund).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            settip("是否同意退单？", 2, "取消", "确认", item.getId(), 4);
                        }
                    });//同意退单
                    holder.getView(R.id.refuseRefund).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.startActivityWithExtras(getActivity(), RefusalRefundActivity.class, new Pair<>("id", item.getId()));
                        }
                    });//拒绝退单
                } else {
                    refund_rel.setVisibility(View.GONE);
                }
            } else {
                // 展示是否自提单
                holder.setGone(R.id.isZiTi_tv, item.getOrderSourceType() == 2);

                RelativeLayout qs_phone = (RelativeLayout) holder.getView(R.id.qs_phone);
                LinearLayout order_lin = (LinearLayout) holder.getView(R.id.order_lin);
                LinearLayout one_lin = (LinearLayout) holder.getView(R.id.one_lin);
                TextView distribution_tv = (TextView) holder.getView(R.id.distribution_tv);
                TextView dis_btn = (TextView) holder.getView(R.id.dis_btn);
                // This local shadows the fragment's tips_tv field. Inside this branch the name
                // refers to the row's view.
                TextView tips_tv = (TextView) holder.getView(R.id.tips_tv);
                TextView type_tv = (TextView) holder.getView(R.id.type_tv);
                TextView data_tv = (TextView) holder.getView(R.id.data_tv);
                TextView data_tv2 = (TextView) holder.getView(R.id.data_tv2);
                TextView typetip_tv = (TextView) holder.getView(R.id.typetip_tv);
                ImageView logo_img = (ImageView) holder.getView(R.id.logo_img);
                ImageView ordertype_img = (ImageView) holder.getView(R.id.ordertype_img);
                ImageView phone_shou_img = (ImageView) holder.getView(R.id.phone_shou_img);
                ImageView phone_img = (ImageView) holder.getView(R.id.phone_img);
                TextView shopNumber_tv = (TextView) holder.getView(R.id.shopNumber_tv);
                TextView orderCode_tv = (TextView) holder.getView(R.id.orderCode_tv);
                TextView payAmount_tv = (TextView) holder.getView(R.id.payAmount_tv);
                TextView selfdelivery_btn = (TextView) holder.getView(R.id.selfdelivery_btn);
                TextView new_order_reason_tv = (TextView) holder.getView(R.id.new_order_reason_tv);
                TextView readdition_btn = (TextView) holder.getView(R.id.readdition_btn);
                TextView alter_tv = (TextView) holder.getView(R.id.alter_tv);
                RelativeLayout title_bg_rel = (RelativeLayout) holder.getView(R.id.title_bg_rel);
                LinearLayout typeDesc_rel = (LinearLayout) holder.getView(R.id.typeDesc_rel);
                LinearLayout remark_lin = (LinearLayout) holder.getView(R.id.remark_lin);
                TextView ordertime_tv = (TextView) holder.getView(R.id.ordertime_tv);
                TextView timeset_tv = (TextView) holder.getView(R.id.timeset_tv);
                //剩余时间
                TextView remainingtime_tv = (TextView) holder.getView(R.id.remainingtime_tv);
                //门店名
                TextView poiName_tv = (TextView) holder.getView(R.id.poiName_tv);
                ImageView store_logo_img = (ImageView) holder.getView(R.id.store_logo_img);
                LinearLayout tip_lin = (LinearLayout) holder.getView(R.id.tip_lin);
                LinearLayout btn_lin = (LinearLayout) holder.getView(R.id.btn_lin);
                TextView agree_btn = (TextView) holder.getView(R.id.agree_btn);
                TextView refuse_btn = (TextView) holder.getView(R.id.refuse_btn);
                TextView phone_tv = (TextView) holder.getView(R.id.phone_tv);
                //已塞时间
                TextView use_time_tv = (TextView) holder.getView(R.id.use_time_tv);
                // 预约check
                TextView yuyue_kd_tv = (TextView) holder.getView(R.id.yuyue_kd_tv);
                TextView old_client_tv = (TextView) holder.getView(R.id.old_client_tv);
                TextView hoardText_tv = holder.getView(R.id.hoardText_tv);
                // 新单  接单后时间显示。
                LinearLayout new_order_lin = (LinearLayout) holder.getView(R.id.new_order_lin);
                TextView new_order_time_tv = (TextView) holder.getView(R.id.new_order_time_tv);//时间
                TextView new_order_tip_tv = (TextView) holder.getView(R.id.new_order_tip_tv);//送达提示
                // 兰货
                LinearLayout lanhuo_lin = holder.getView(R.id.lanhuo_lin);//动态拣货时间（分钟）
                TextView pickingtime_tv = holder.getView(R.id.pickingtime_tv);//动态拣货时间（分钟）
                TextView jianhuo_tv = holder.getView(R.id.jianhuo_tv);//去拣货
                View xu3_view = holder.getView(R.id.xu3_view);
                LinearLayout orderCode_lin = holder.getView(R.id.orderCode_lin);
                TextView mergeMsg_tv = holder.getView(R.id.mergeMsg_tv);
                TextView merge_tv = holder.getView(R.id.merge_tv);
                TextView hebing_name = holder.getView(R.id.hebing_name);
                LinearLayout merge_lin = holder.getView(R.id.merge_lin);
                //订单类型标签
                TextView left_text_tv = (TextView) holder.getView(R.id.left_text_tv);
                // 导航
                ImageView dh_shou_img = (ImageView) holder.getView(R.id.dh_shou_img);
                //实拍返图
                TextView liveShot_tv = (TextView) holder.getView(R.id.liveShot_tv);
                TextView liveShot_name = (TextView) holder.getView(R.id.liveShot_name);
                LinearLayout liveShot_lin = (LinearLayout) holder.getView(R.id.liveShot_lin);
                //只退款：
                TextView onlyRefundCount_tv = (TextView) holder.getView(R.id.onlyRefundCount_tv);
                // A null count leaves the label untouched, and 0 hides it. For example, 2 gives
                // "收货仅退款+2".
                if (item.getOnlyRefundCount() != null) {
                    onlyRefundCount_tv.setVisibility(item.getOnlyRefundCount() == 0 ? View.GONE : View.VISIBLE);//只退款单隐藏
                    onlyRefundCount_tv.setText("收货仅退款+" + item.getOnlyRefundCount());
                }

                //合并发单
                merge_lin.setVisibility(item.isMerge() ? View.VISIBLE : View.GONE);
                mergeMsg_tv.setText(item.getMergeMsg());
                // Status 1 or 5 means the order can still be merged. The same test chooses the
                // label here, the title below and mergeOrderType in the merge click, so all three
                // must change together.
                merge_tv.setText(item.getStatus() == 1 || item.getStatus() == 5 ? "合并发单" : "查看详情");
                hebing_name.setText(item.getStatus() == 1 || item.getStatus() == 5 ? "可合并发单" : "合并发单中");
                if (item.getStatus() == 1) {
                    //是否显示兰货按钮
                    lanhuo_lin.setVisibility(item.isCanPicking() ? View.VISIBLE : View.GONE);
                    if (StringUtils.isTipEmpty(item.getPickingTime())) {
                        pickingtime_tv.setText("请及时拣货");
                    } else {
                        pickingtime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jianhuo_time), item.getPickingTime())));
                    }
                } else {
                    lanhuo_lin.setVisibility(View.GONE);
                }

                payAmount_tv.setTypeface(tf);
                shopNumber_tv.setTypeface(tf);
                View view_bg = holder.getView(R.id.view_bg);
                // The bottom spacer is shown only on the last row and only when bindCount is 0.
                // bindCount must be non-null when this runs.
                if (bindCount == 0 && orderlist.size() - 1 == holder.getAdapterPosition()) {
                    view_bg.setVisibility(View.VISIBLE);
                }
                //门店名称
                holder.setText(R.id.poiName_tv, item.getShopName());
                //门店名称
                holder.setText(R.id.shopNumber_tv, item.getShopNumber());
                GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logo_img);
                //判断用户类型是否为新老用户
                if (item.getCustomerType() == 1) {
                    old_client_tv.setVisibility(View.GONE);
                } else if (item.getCustomerType() == 2) {
                    old_client_tv.setVisibility(View.VISIBLE);
                    // 老用户
                    old_client_tv.setText("老客户+" + item.getTotalPurchaseCount());
                }
                if (StringUtils.isEmpty(item.getHoardText())) {
                    hoardText_tv.setVisibility(View.GONE);
                } else {
                    hoardText_tv.setVisibility(View.VISIBLE);
                    hoardText_tv.setText(item.getHoardText());
                }
                // 0 hides the live-shot block, 1 invites a first upload, and any other value
                // offers to edit one already sent. The value must be non-null.
                Integer realImgeType = item.getRealImageType();
                if (realImgeType == 0) {
                    liveShot_lin.setVisibility(View.GONE);
                } else if (realImgeType == 1) {
                    liveShot_lin.setVisibility(View.VISIBLE);
                    liveShot_name.setText("若拣货完成，可上传实拍图给顾客");
                    liveShot_tv.setText("实拍返图");
                } else {
                    liveShot_lin.setVisibility(View.VISIBLE);
                    liveShot_name.setText("已进行了实拍返图，可进行修改");
                    liveShot_tv.setText("修改");
                }

                liveShot_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog text follows the same three-way split. The send limit of
                        // three is only stated in this text; it is not enforced here.
                        getLiveShotDialog(item.getRealImageType(), item.getRealImageType() == 1 ? "实拍商品图发给顾客" : "修改实拍商品图发给顾客", item.getRealImageType() == 1 ? "・骑手取货前将实拍商品图发给顾客，有助于提高顾客满意度减少差评\n" +
                                "・请注意表现商品状态良好(如拍摄光线，细节等)" : "・修改实拍图可再次发送，已发送" + item.getRealImageCount() + "次，最多可发送3次", item.getId());
                    }
                });

                // Reservation orders (type 2) use the orange palette and every other type uses
                // blue. In the header below, the canAppointment flag takes priority over
                // orderType, and type 3 gets the same header as canAppointment.
                shopNumber_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.f88a00) : getResources().getColor(R.color.blue3a));
                ordertime_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.ff8) : getResources().getColor(R.color.blue28));
                poiName_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.yell99) : getResources().getColor(R.color.blue84));
                GlideUtil.GlideMipUtils(mContext, item.getOrderType() == 2 ? R.mipmap.dingw : R.mipmap.dingw2, store_logo_img);
                //判断单的类型
                if (item.getCanAppointment()) {
                    title_bg_rel.setBackgroundResource(R.drawable.bg_order);
                    typeDesc_rel.setVisibility(View.VISIBLE);
                    typeDesc_rel.setBackgroundResource(R.mipmap.kd_yu_bg);
                    left_text_tv.setText("递");
                } else {
                    if (item.getOrderType() == 1) {
                        title_bg_rel.setBackgroundResource(R.drawable.bg_order_old);
                        typeDesc_rel.setVisibility(View.GONE);
                    } else if (item.getOrderType() == 2) {
                        title_bg_rel.setBackgroundResource(R.drawable.bg_order_orage);
                        typeDesc_rel.setVisibility(View.VISIBLE);
                        typeDesc_rel.setBackgroundResource(R.mipmap.yu_bg);
                        left_text_tv.setText("预");
                    } else if (item.getOrderType() == 3) {
                        title_bg_rel.setBackgroundResource(R.drawable.bg_order);
                        typeDesc_rel.setVisibility(View.VISIBLE);
                        typeDesc_rel.setBackgroundResource(R.mipmap.kd_yu_bg);
                        left_text_tv.setText("递");
                    }
                }
                //发单时间/送达时间
                if (StringUtils.isEmpty(item.getExpectSendTimeDesc())) {
                    holder.setText(R.id.ordertime_tv, item.getExpectTime());//时间
                    timeset_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
                } else {
                    holder.setText(R.id.ordertime_tv, item.getExpectSendTimeDesc());//时间
                    timeset_tv.setText("前发货");
                }
                remainingtime_tv.setVisibility(item.getDeliveryRemainTimeStatus() == 0 ? View.GONE : View.VISIBLE);
                remainingtime_tv.setTextColor(item.getDeliveryRemainTimeStatus() == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.redf6));
                remainingtime_tv.setText(item.getDeliveryRemainTime());
                //送货地址
                holder.setText(R.id.to_address_tv, item.getReceiverAddress() + item.getReceiverAddressDetail());
                //收货人
                holder.setText(R.id.toAddress_people, item.getReceiverName());
                //隐私号码
                holder.setText(R.id.privacy_tv, item.getSecretNumber());
                //电话
                holder.setText(R.id.phone_tv, item.getReceiverPhone());
                if (!StringUtils.isEmpty(item.getReceiverPhone())) {
                    phone_tv.setVisibility(item.getSecretNumber().equals(item.getReceiverPhone()) ? View.GONE : View.VISIBLE);
                } else {
                    phone_tv.setVisibility(View.GONE);
                }
                // For example, 3 gives "3件商品".
                holder.setText(R.id.products_size_tv, item.getProductCount() + "件商品");

                holder.setText(R.id.orderCode_tv, "订单号：" + item.getOrderId());
                holder.setText(R.id.productName_tv, item.getProductName());
                // An empty amount shows nothing; otherwise the text reads like "实收 12.5元".
                holder.setText(R.id.payAmount_tv, StringUtils.isEmpty(item.getShopActualAmount()) ? "" : "实收 " + item.getShopActualAmount() + "元");
                //配送方式
                type_tv.setText(item.getDeliverySendStatusDesc());
                //备注
                remark_lin.setVisibility(StringUtils.isEmpty(item.getOrderRemark()) ? View.GONE : View.VISIBLE);
                holder.setText(R.id.orderRemark_tv, "备注：" + item.getOrderRemark());
                //备注详情
                String msg = (StringUtils.isEmpty(item.getReason()) ? "" : item.getReason()) + (StringUtils.isEmpty(item.getExpressOrderRemark()) ? "" : "(" + item.getExpressOrderRemark() + ")");
                tip_lin.setVisibility(StringUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);

                // Visibility of typetip_tv must be settled here, before the status switch. Cases 3
                // to 8 read it to decide whether type_tv is shown, so moving this line below the
                // switch would make type_tv follow the previous bind.
                typetip_tv.setVisibility(StringUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
                typetip_tv.setText(StringUtils.isEmpty(msg) ? "" : item.getStatusDesc() + ": " + msg);

                //已塞时间
                use_time_tv.setVisibility(StringUtils.isEmpty(item.getCurrStatusSpend()) ? View.GONE : View.VISIBLE);
                use_time_tv.setText(item.getCurrStatusSpend() + ",");

                if (status == 6) {
                    // In the status-6 tab, a row whose refundApplyStatus is 0 has its status
                    // rewritten to 6 on the item itself. This runs before setButtonParameter and
                    // the status switch below, so both see 6. The change also stays on the item
                    // for later binds and click handlers.
                    item.setStatus(item.getRefundApplyStatus() == 0 ? 6 : item.getStatus());
                }
                RelativeLayout self_rel = (RelativeLayout) holder.getView(R.id.self_rel);
                OrderCustomButton order_custom_btn = (OrderCustomButton) holder.getView(R.id.order_custom_btn);
                // Self-pickup orders (orderSourceType 2) never show the custom button row. Their
                // own panel appears only while the status is 1.
                if (item.getOrderSourceType() == 2) {
                    if (item.getStatus() == 1) {
                        self_rel.setVisibility(View.VISIBLE);
                    } else {
                        self_rel.setVisibility(View.GONE);
                    }
                    order_custom_btn.setVisibility(View.GONE);
                } else {
                    self_rel.setVisibility(View.GONE);
                    order_custom_btn.setVisibility(View.VISIBLE);
                    // Receives the status after any refund rewrite above.
                    order_custom_btn.setButtonParameter(item.getStatus(), item, getActivity());
                }
                holder.getView(R.id.selfCancel_tv).setOnClickListener(view -> selfCancel(item.getId()));
                holder.getView(R.id.selfFinish_tv).setOnClickListener(view -> selfFinish(item.getId()));

                order_custom_btn.setCustomViewCallback(new OrderCustomButton.CustomViewCallback() {
                    @Override
                    public void onCustomViewAction(Object object) {
                        // The callback passes the action as an Object that must be an Integer. Any
                        // other type fails the cast. A code matching no branch does nothing.
                        int code = (int) object;
                        if (code == CustomCode.yctowc) {//提前完成
                            getCompleteDialog(item.getId());
                        } else if (code == CustomCode.jhl) {
                            refresh();
                        } else if (code == CustomCode.qwzps) {//自动找骑手
                            getAutogamyDialog(item.getId(), item.getFromAddress().getContactPhone());
                        } else if (code == CustomCode.sdhx) {//手工核销：弹框
                            setWriteOff(item.getId(), item.getCertificatePicture(), item.getSecretNumber());
                        } else if (code == CustomCode.psxd) {//配送下单
                            // Paths psxd and zcps differ only by the reDelivery extra, so keep
                            // them in step. startAddress and endAddress are fragment fields, not
                            // values from item. setIntentData runs first on both paths.
                            setIntentData(item);
                            sourceInt = item.getSource();
                            // A reservation order (type 2) that is not an appointment order must
                            // be confirmed first. Its goods type, store and flag are kept in
                            // fields because settip carries only the id.
                            if (item.getOrderType() == 2 && !item.getCanAppointment()) {
                                goodType = item.getGoodType();
                                goodTypeDesc = item.getGoodTypeDesc();
                                storeIdStr = item.getFromAddress().getStoreId();
                                canAppointment = item.getCanAppointment();
                                settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                            } else {
                                Utils.startActivityWithExtras(getActivity(), PriceRatioActivity.class, new Pair<>("startAddress", startAddress),
                                        new Pair<>("endAddress", endAddress), new Pair<>("storeId", item.getFromAddress().getStoreId()), new Pair<>("weight", item.getWeight()), new Pair<>("canAppointment", item.getCanAppointment()), new Pair<>("orderRemark", item.getOrderRemark()),
                                        new Pair<>("id", String.valueOf(item.getId())), new Pair<>("goodType", item.getGoodType()), new Pair<>("goodTypeDesc", item.getGoodTypeDesc()), new Pair<>("source", item.getSource()));
                            }
                        } else if (code == CustomCode.qxps) {//取消配送
                            // The last argument to settip selects the action taken on confirm. The
                            // call sites use 0 for cancel delivery, 1 for picked up, 2 for
                            // complete, 3 for reservation delivery now and 4 for agree refund.
                            settip("是否确认取消订单", 2, "取消", "确认", item.getId(), 0);
                        } else if (code == CustomCode.zjyl) {//追加运力
                            storeIdStr = item.getFromAddress().getStoreId();
                            originalcoupon(item.getDeliveryParentOrderCode(), item.getId() + "");
                        } else if (code == CustomCode.jxf) {//继续发单
                            // The parent order code is kept in a field before the request. An
                            // empty code ends the click without a message.
                            parentOrderNo = item.getDeliveryParentOrderCode();
                            if (StringUtils.isEmpty(parentOrderNo)) {
                                return;
                            }
                            getPendingOrder(parentOrderNo);
                        } else if (code == CustomCode.yqh) {//已取货
                            settip("是否确认已取货", 2, "取消", "确认", item.getId(), 1);
                        } else if (code == CustomCode.wccs) {//完成
                            settip("是否确认完成配送?", 2, "取消", "确认", item.getId(), 2);
                        } else if (code == CustomCode.sdjd) {//手动接单
                            postManualReceive(item.getId());
                        } else if (code == CustomCode.zcps) {//重新配送
                            setIntentData(item);
                            sourceInt = item.getSource();
                            if (item.getOrderType() == 2 && !item.getCanAppointment()) {
                                goodType = item.getGoodType();
                                goodTypeDesc = item.getGoodTypeDesc();
                                storeIdStr = item.getFromAddress().getStoreId();
                                canAppointment = item.getCanAppointment();
                                settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                            } else {
                                // Same extras as the psxd path, plus reDelivery set to true.
                                Utils.startActivityWithExtras(getActivity(), PriceRatioActivity.class, new Pair<>("startAddress", startAddress), new Pair<>("endAddress", endAddress), new Pair<>("storeId", item.getFromAddress().getStoreId()), new Pair<>("weight", item.getWeight()), new Pair<>("canAppointment", item.getCanAppointment()), new Pair<>("orderRemark", item.getOrderRemark()), new Pair<>("id", String.valueOf(item.getId())), new Pair<>("reDelivery", true), new Pair<>("goodType", item.getGoodType()), new Pair<>("goodTypeDesc", item.getGoodTypeDesc()), new Pair<>("source", item.getSource()));
                            }
                        } else if (code == CustomCode.tytd) {//同意退单
                            settip("是否同意退单？", 2, "取消", "确认", item.getId(), 4);
                        } else if (code == CustomCode.jjtd) {//拒绝退单
                            Utils.startActivityWithExtras(getActivity(), RefusalRefundActivity.class, new Pair<>("id", item.getId()));
                        } else if (code == CustomCode.wchc) {
                            new SynchronizationDialog(getActivity()).requestData(item, new SynchronizationDialog.RequestCallback() {
                                @Override
                                public void onSuccess() {
                                    refresh();
                                }

                                @Override
                                public void onFailure(String error) {
                                    showtoas(error);
                                }
                            });
                        } else if (code == CustomCode.ddlj) {//订单拦截
                            isOrderInterception(item.getOrderCode(), item);
                        } else if (code == CustomCode.bcj) {//补差价
                            // On success the list reloads; a failure is ignored without a message.
                            NetworkManager networkManager = new NetworkManager(getActivity());
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("storeId", item.getFromAddress().getStoreId());
                            dataMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                            networkManager.requestData(API.courierlist, dataMap, new NetworkManager.RequestCallback() {
                                @Override
                                public void onSuccess(Integer data) {
                                    refresh();
                                }

                                @Override
                                public void onFailure(String s) {
                                }
                            });
                        } else if (code == CustomCode.yjfd) {//一键发单
                            // One-click dispatch requires that both the certificate status and the
                            // order receive status are non-zero; otherwise a toast explains which
                            // step is missing.
                            if (item.getCertificateStatus() == 0) {
                                showtoas("请先手动核销订单");
                                return;
                            }
                            if (item.getOrderReceiveStatus() == 0) {
                                showtoas("请先手动接单该订单");
                                return;
                            }
                            // openOrderIdList is shared with batch dispatch, so it is cleared to
                            // send only this order's id.
                            openOrderIdList.clear();
                            openOrderIdList.add(String.valueOf(item.getId()));
                            dispatchorder(openOrderIdList);
                        }
                    }
                });
                switch (item.getStatus()) {
                    case 1://待接单
                        order_lin.setVisibility(View.GONE);
                        new_order_reason_tv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
                        new_order_reason_tv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getReason());
                        xu3_view.setVisibility(View.GONE);
                        if (item.getOrderType() == 1) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                long currTimeLong = System.currentTimeMillis();
                                Date date1 = format.parse(item.getOrderCreateTime());
                                long timeLong = date1.getTime();
                                String diffTime = TimeConverter.getTimeString(currTimeLong - timeLong) + "前";
                                ordertime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jishidan), diffTime)));
                                timeset_tv.setVisibility(View.GONE);
                                new_order_lin.setVisibility(View.VISIBLE);
                                new_order_time_tv.setTextColor(getResources().getColor(R.color.blue3a));
                                new_order_time_tv.setText(item.getExpectTime());
                                new_order_tip_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (item.getOrderType() == 2) {
                            //预约单
                            new_order_lin.setVisibility(View.VISIBLE);
                            new_order_time_tv.setTextColor(getResources().getColor(R.color.f88a00));
                            new_order_time_tv.setText(item.getExpectTime());
                            new_order_tip_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
                        }
                        // The appointment tag is set only in cases 1 and 5.
                        yuyue_kd_tv.setVisibility(item.getCanAppointment() ? View.VISIBLE : View.GONE);
                        break;
                    case 2://呼叫骑手中
                        order_lin.setVisibility(View.VISIBLE);
                        // Without a calling supplier the text reads "正在叫单：无".
                        data_tv.setText(item.getCallingSupplierName() == null ? "正在叫单：无" : "正在叫单：" + item.getCallingSupplierName());
                        data_tv2.setVisibility(View.GONE);
                        phone_img.setVisibility(View.GONE);//防止产生错乱
                        break;
                    case 3://待取货
                        order_lin.setVisibility(View.VISIBLE);
                        // The status label is hidden whenever the tip line is shown, so only one
                        // of the two appears.
                        type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        type_tv.setText("取货中");
                        data_tv2.setVisibility(View.GONE);
                        qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                        String qsName1 = item.getDeliveryCourierName() + "  " + item.getDeliveryCourierMobile();
                        data_tv.setText("骑手：" + qsName1);
                        phone_img.setVisibility(View.VISIBLE);
                        break;
                    case 4://配送中
                        order_lin.setVisibility(View.VISIBLE);
                        type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        type_tv.setText("配送中");
                        qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                        String qsName2 = item.getDeliveryCourierName() + "  " + item.getDeliveryCourierMobile();
                        data_tv.setText("骑手：" + qsName2);
                        data_tv2.setVisibility(View.GONE);
                        phone_img.setVisibility(View.VISIBLE);
                        break;
                    case 5://异常单
                        order_lin.setVisibility(View.VISIBLE);
                        type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        type_tv.setText("异常单");
                        type_tv.setTextColor(Color.parseColor("#EE1C1C"));
                        // Null courier fields become "无". Because "无" is not empty, qs_phone is
                        // always visible in cases 5 to 8.
                        String qsName3 = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                        String qsPhone3 = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                        qs_phone.setVisibility(StringUtils.isEmpty(qsName3) ? View.GONE : View.VISIBLE);
                        data_tv.setText("骑手：" + qsName3 + "    " + qsPhone3);
                        data_tv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                        data_tv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                        phone_img.setVisibility(View.VISIBLE);
                        yuyue_kd_tv.setVisibility(item.getCanAppointment() ? View.VISIBLE : View.GONE);
                        break;
                    case 6:
                    case 7:
                    case 8:
                        order_lin.setVisibility(View.VISIBLE);
                        type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        // Status 6 is labelled as a refund; 7 and 8 are both labelled as
                        // completed.
                        type_tv.setText(item.getStatus() == 6 ? "退款单" : "已完成");
                        String qsName4 = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                        String qsPhone4 = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                        qs_phone.setVisibility(StringUtils.isEmpty(qsName4) ? View.GONE : View.VISIBLE);
                        data_tv.setText("骑手：" + qsName4 + "    " + qsPhone4);
                        phone_img.setVisibility(View.VISIBLE);
                        GlideUtil.GlideUtils(mContext, R.mipmap.tuikuan, ordertype_img);
                        data_tv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                        data_tv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                        break;
                }
                //复制
                data_tv2.setOnClickListener(view -> {
                    // The click copies only while the label carries the delivery-order prefix. It
                    // copies the raw delivery code, not the label text.
                    if (data_tv2.getText().toString().contains("配送订单:")) {
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(item.getDeliveryOrderCode()); // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                        showtoas("复制成功");
                    }
                });

                orderCode_lin.setOnClickListener(view -> {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // orderId is the code shown to the user and copied here. getId is the internal
                    // id passed to every action.
                    cmb.setText(item.getOrderId()); // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                    showtoas("复制成功");
                });
                phone_shou_img.setOnClickListener(view -> {
                    if (StringUtils.isEmpty(item.getSecretNumber())) {
                        showtoas("手机号为空，请稍后再试");
                    } else {
                        callPhone(item.getSecretNumber(), mContext);
                    }
                });

                holder.getView(R.id.phone_img).setOnClickListener(view -> {
                    if (StringUtils.isEmpty(item.getDeliveryCourierMobile())) {
                        showtoas("手机号为空，请稍后再试");
                    } else {
                        callPhone(item.getDeliveryCourierMobile(), mContext);
                    }
                });

                //商品详情
                holder.getView(R.id.goods_xq).setOnClickListener(view -> {
                    productsBeans = item.getProducts();
                    getGoodsListDialog(productsBeans);
                });
                //标题 跳转
                holder.getView(R.id.title_bg_rel).setOnClickListener(view -> {
                    item_id = item.getId();
                    Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    mContext.startActivity(intent);
                });
                //查看配送信息
                order_lin.setOnClickListener(view -> {
                    // The row's status is stored so the delivery-info dialog can act on it after
                    // this click returns.
                    statusZjqs = item.getStatus();
                    getSeeTypeDialog(String.valueOf(item.getId()), item.getOrderId());
                });

                //备注 -> 详情
                holder.getView(R.id.alter_rel).setOnClickListener(view -> {
                    item_id = item.getId();
                    Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    mContext.startActivity(intent);
                });
                //导航
                dh_shou_img.setOnClickListener(view -> {
                    // The dialog opens only if at least one of the three map packages is
                    // installed. mapList is cleared on every click so entries do not pile up, and
                    // it is rebuilt in a fixed order.
                    hasMapApp = ThirdPartyMapsGuide.isAvilible(getActivity(), "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map");
                    if (hasMapApp) {
                        mapList.clear();
                        boolean isOneAvilibleBaiduMap = ThirdPartyMapsGuide.isOneAvilible(getActivity(), "com.baidu.BaiduMap");
                        if (isOneAvilibleBaiduMap) {
                            mapList.add("百度地图");
                        }
                        boolean isOneAvilibleAutonaviMap = ThirdPartyMapsGuide.isOneAvilible(getActivity(), "com.autonavi.minimap");
                        if (isOneAvilibleAutonaviMap) {
                            mapList.add("高德地图");
                        }
                        boolean isOneAvilibleTencentMap = ThirdPartyMapsGuide.isOneAvilible(getActivity(), "com.tencent.map");
                        if (isOneAvilibleTencentMap) {
                            mapList.add("腾讯地图");
                        }
                        getMapAppDialog(mapList, item);
                    } else {
                        showtoas("请先安装地图软件");
                    }
                });
                //去拣货
                jianhuo_tv.setOnClickListener(v -> {
                    postOpenoOrderPicking(item.getId());
                });

                //合并发单
                merge_tv.setOnClickListener(v -> {
                    // Order ids joined with commas, e.g. [101, 102] gives "101,102". getMergeOrder
                    // must be non-null when this is clicked.
                    String jsonStr = item.getMergeOrder().stream().map(String::valueOf).collect(Collectors.joining(","));
                    Intent intentDetails = new Intent(getActivity(), MergeBilActivity.class);
                    intentDetails.putExtra("mergeOrder", jsonStr);
                    // 0 opens the merge screen for a mergeable order (status 1 or 5); 1 opens it
                    // for viewing.
                    intentDetails.putExtra("mergeOrderType", (item.getStatus() == 1 || item.getStatus() == 5) ? 0 : 1);
                    startActivity(intentDetails);
                });
            }
        }
    }

}
