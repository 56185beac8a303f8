/*
 * Shows a price comparison for a batch of open orders and sends the chosen delivery options back
 * to the server. init reads the order ids and a type from the intent, and batchBill fetches quotes
 * and turns them into an expandable list. Its first group holds the options shared by all orders,
 * and each later group holds one store's options. Taps on options flip the checked flag on the
 * child beans and keep the parallel selection lists in step: options with a nonzero isExpress flag
 * exclude the others, and shared and store choices never coexist. On confirm, the selections
 * become request objects, and if any chosen flag is nonzero, a rider's name and phone are asked
 * for before orderBatchSend posts to one of two endpoints picked by type.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BatchBillModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchBillActivity extends BaseActivity {
    /**
     * Raw shared-option summaries from the batch bill response; batchBill copies each one into a
     * child bean of group 0.
     */
    private List<BatchBillModel.CommonSummariesBean> commonSummariesBeanList = new ArrayList<>();
    /**
     * Group data for the list: index 0 is always the synthetic shared group built in batchBill,
     * followed by the stores in response order.
     */
    private List<BatchBillModel.StoreSummariesBean> finalStingList = new ArrayList<>();
    /**
     * Children per group, index-aligned with finalStingList; the click handler flips isChecked on
     * these very objects, so they hold the on-screen selection.
     */
    private List<ArrayList<BatchBillModel.StoreSummariesBean.DeliverySummariesBean>> childList = new ArrayList<>();

    /**
     * Codes of the checked shared options as decimal strings; confirm parses them back with
     * Integer.valueOf. isExpressCommonList holds the matching isExpress values as strings.
     */
    private List<String> commonCodeList = new ArrayList<>();
    private List<String> isExpressCommonList = new ArrayList<>();

    /**
     * Keys of checked store options in the form code + "@" + shopId, so one code chosen in two
     * stores gives two keys.
     */
    private List<String> storeCodeList = new ArrayList<>();
    /**
     * Shop name per store key; confirm groups the chosen codes by these names.
     */
    private Map<Object, String> storeNameList = new HashMap<>();
    private Map<Object, String> storeShopIdList = new HashMap<>();
    /**
     * isExpress values of checked store options as strings, used only to decide whether any chosen
     * value is not "0".
     */
    private List<String> isExpressStoreList = new ArrayList<>();

    private StoreSummariesAdapter adapter;
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Open order ids from the intent; they are sent with both requests, and their count is shown
     * on the shared group.
     */
    private ArrayList<String> ids;
    /**
     * Kept as a string: batchBill parses it with Integer.valueOf, so it must be a decimal integer,
     * and orderBatchSend compares it with "2" and "3".
     */
    private String type;

    /**
     * 加载中
     */
    private Dialog mDialog;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.storeSummaries_expandLv)
    ExpandableListView storeSummaries_expandLv;
    /**
     * Shared choices built on confirm with only the delivery code set; it is left as is when no
     * shared option is checked, and is null until first built.
     */
    private List<BatchBillModel.CommonSummariesBean> commonSummariesBeanList1;
    /**
     * Store choices built on confirm, one entry per shop name.
     */
    private List<BatchBillModel.StoreSummariesBean> deliverySummariesBeanList;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_batch_bill;
    }

    /**
     * The presenter is attached and the adapter is set before batchBill runs, because the callback
     * uses both and expands groups on the list view.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("比价列表");
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        ids = getIntent().getStringArrayListExtra("ids");
        type = getIntent().getStringExtra("type");
        initStoreSummariesAdapter();
        batchBill();
    }

    /**
     * Shows a loading dialog and posts the order ids and type to the batch bill endpoint. On
     * success it builds the group and child lists and hands them to the adapter. On error, or on a
     * server-error event, the dialog is closed.
     */
    private void batchBill() {
        mDialog = DialogUtil.createLoadingDialog(BatchBillActivity.this, "加载中...");
        Map<String, Object> maps = new HashMap<>();
        maps.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        maps.put("openOrderIdList", ids);
        // Integer.valueOf throws NumberFormatException when the extra is missing or not a number,
        // so the intent must carry a numeric type.
        maps.put("type", Integer.valueOf(type));
        mBaseAllPresenter.postHttp(maps, API.batchbill, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                BatchBillModel batchBillModel = gson.fromJson(data.toString(), BatchBillModel.class);
                commonSummariesBeanList = batchBillModel.getCommonSummaries();
                // The shared options apply to all orders, so their group gets the count of every
                // id and an empty shop id.
                BatchBillModel.StoreSummariesBean store = new BatchBillModel.StoreSummariesBean();
                store.setShopName("公共运力");
                store.setShopId("");
                store.setOrderCount(ids.size());
                List<BatchBillModel.StoreSummariesBean.DeliverySummariesBean> commList = new ArrayList<>();
                // Copies each shared summary field by field into the child bean type, so shared
                // and store options render through the same child view. The shop id is not copied.
                for (int i = 0; i < commonSummariesBeanList.size(); i++) {
                    BatchBillModel.StoreSummariesBean.DeliverySummariesBean deliverySummariesBean = new BatchBillModel.StoreSummariesBean.DeliverySummariesBean();
                    deliverySummariesBean.setDeliveryCode(commonSummariesBeanList.get(i).getDeliveryCode());
                    deliverySummariesBean.setDeliveryCodeName(commonSummariesBeanList.get(i).getDeliveryCodeName());
                    deliverySummariesBean.setStatus(commonSummariesBeanList.get(i).getStatus());
                    deliverySummariesBean.setTotalDistance(commonSummariesBeanList.get(i).getTotalDistance());
                    deliverySummariesBean.setTotalAmount(commonSummariesBeanList.get(i).getTotalAmount());
                    deliverySummariesBean.setIsExpress(commonSummariesBeanList.get(i).getIsExpress());
                    deliverySummariesBean.setIcon(commonSummariesBeanList.get(i).getIcon());
                    deliverySummariesBean.setErrorMsg(commonSummariesBeanList.get(i).getErrorMsg());
                    commList.add(deliverySummariesBean);
                }
                store.setDeliverySummaries(commList);
                List<BatchBillModel.StoreSummariesBean> storeListData = batchBillModel.getStoreSummaries();
                // A new list, with the shared group added first; the group styling and the click
                // handler both treat index 0 as the shared group.
                finalStingList = new ArrayList<>();
                finalStingList.add(store);
                for (int i = 0; i < storeListData.size(); i++) {
                    finalStingList.add(storeListData.get(i));
                }
                // For each group, copies its delivery summaries through the full constructor,
                // carrying the checked flag over. A null list becomes empty, so getChildrenCount
                // returns 0 for that group instead of failing.
                for (int i = 0; i < finalStingList.size(); i++) {
                    List<BatchBillModel.StoreSummariesBean.DeliverySummariesBean> deliverySummaries = finalStingList.get(i).getDeliverySummaries();
                    if (deliverySummaries == null) {
                        deliverySummaries = new ArrayList<>();
                    }
                    lData = new ArrayList<>();
                    for (int j = 0; j < deliverySummaries.size(); j++) {
                        BatchBillModel.StoreSummariesBean.DeliverySummariesBean lDatas = new BatchBillModel.StoreSummariesBean.DeliverySummariesBean(deliverySummaries.get(j).getTotalDistance(), deliverySummaries.get(j).getTotalAmount(), deliverySummaries.get(j).getDeliveryCode(),
                                deliverySummaries.get(j).getDeliveryCodeName(), deliverySummaries.get(j).getStatus(), deliverySummaries.get(j).getErrorMsg(), deliverySummaries.get(j).getShopId(), deliverySummaries.get(j).getIsExpress(), deliverySummaries.get(j).getIcon(), deliverySummaries.get(j).isChecked());
                        lData.add(lDatas);
                    }
                    // Appended, not replaced, so group i lines up with child list i only while
                    // childList starts empty; batchBill is called only from init.
                    childList.add(lData);
                }
                for (int i = 0; i < finalStingList.size(); i++) {
                    // Every group is opened so all options show without a tap, since the group
                    // indicator arrow is removed.
                    storeSummaries_expandLv.expandGroup(i);
                }
                // finalStingList was reassigned above and is no longer the list the adapter got in
                // its constructor, so setList swaps both references before the refresh.
                adapter.setList(finalStingList, childList);
                adapter.notifyDataSetChanged();
                DialogUtil.closeDialog(mDialog);
            }

            @Override
            public void error(String msg) {
                // On failure the message is shown and the list stays empty.
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * The adapter starts on the empty initial lists; batchBill later swaps in the real data
     * through setList.
     */
    private void initStoreSummariesAdapter() {
        storeSummaries_expandLv.setGroupIndicator(null);//去掉默认向下的箭头
        adapter = new StoreSummariesAdapter(finalStingList, childList, this);
        storeSummaries_expandLv.setAdapter(adapter);
    }

    private ArrayList<BatchBillModel.StoreSummariesBean.DeliverySummariesBean> lData;

    /**
     * Two-level adapter over parallel lists: gData holds the groups, and cData holds each group's
     * options at the same index. The selection rules live in the child click listener and write to
     * the activity's selection lists.
     */
    private class StoreSummariesAdapter extends BaseExpandableListAdapter {

        private List<BatchBillModel.StoreSummariesBean> gData; // 一级列表的数据源
        private List<ArrayList<BatchBillModel.StoreSummariesBean.DeliverySummariesBean>> cData; // 二级列表的数据源
        private Context mContext;


        /**
         * Keeps the references it is given without copying, so later changes to those lists show
         * after notifyDataSetChanged.
         */
        public StoreSummariesAdapter(List<BatchBillModel.StoreSummariesBean> gData, List<ArrayList<BatchBillModel.StoreSummariesBean.DeliverySummariesBean>> cData, Context mContext) {
            this.gData = gData;
            this.cData = cData;
            this.mContext = mContext;
        }

        /**
         * Does not refresh the view by itself; the caller must call notifyDataSetChanged
         * afterwards.
         */
        public void setList(List<BatchBillModel.StoreSummariesBean> store,
                            List<ArrayList<BatchBillModel.StoreSummariesBean.DeliverySummariesBean>> lData) {
            this.gData = store;
            this.cData = lData;
        }

        @Override
        public int getGroupCount() {
            return gData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Needs one cData entry for every group index, even an empty one, or get throws.
            return cData.get(groupPosition).size();
        }

        @Override
        public BatchBillModel.StoreSummariesBean getGroup(int groupPosition) {
            return gData.get(groupPosition);
        }

        @Override
        public BatchBillModel.StoreSummariesBean.DeliverySummariesBean getChild(int groupPosition, int childPosition) {
            return cData.get(groupPosition).get(childPosition);
        }

        /**
         * Ids are plain positions and hasStableIds returns false, so the list does not try to keep
         * rows by identity across data changes.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }


        /**
         * Uses a view holder stored in the view's tag to skip repeated findViewById on recycled
         * views. Both branches set the background and both text colours, so a recycled row never
         * keeps another group's look.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolderGroup trip;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_store_summaries_group, parent, false);
                trip = new ViewHolderGroup();
                trip.group_lin = convertView.findViewById(R.id.group_lin);
                trip.shopName_tv = convertView.findViewById(R.id.shopName_tv);
                trip.orderCount_tv = convertView.findViewById(R.id.orderCount_tv);
                convertView.setTag(trip);
            } else {
                trip = (ViewHolderGroup) convertView.getTag();
            }
            if (groupPosition == 0) {
                trip.group_lin.setBackgroundResource(R.drawable.batch_bill_sn_circle);
                trip.shopName_tv.setTextColor(Color.parseColor("#FFFFFF"));
                trip.orderCount_tv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                trip.group_lin.setBackgroundResource(R.drawable.batch_store_summaries_group_bg);
                trip.shopName_tv.setTextColor(Color.parseColor("#333333"));
                trip.orderCount_tv.setTextColor(Color.parseColor("#333333"));
            }
            trip.shopName_tv.setText(gData.get(groupPosition).getShopName());
            // Shows the group's order count, for example 5 orders give 已选择5单.
            trip.orderCount_tv.setText("已选择" + gData.get(groupPosition).getOrderCount() + "单");

            return convertView;
        }

        /**
         * Binds one delivery option: icon, name, optional distance, and either a price with a
         * checkbox or an error message. It then installs the listener that applies the selection
         * rules.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolderItem trip;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_public_yl, parent, false);
                trip = new ViewHolderItem();
                trip.yunli_name_tv = convertView.findViewById(R.id.yunli_name_tv);
                trip.yunli_logo_img = convertView.findViewById(R.id.yunli_logo_img);
                trip.distance_tv = convertView.findViewById(R.id.distance_tv);
                trip.amount_tv = convertView.findViewById(R.id.amount_tv);
                trip.yunli_rel = convertView.findViewById(R.id.yunli_rel);
                trip.checkbox_yl = convertView.findViewById(R.id.checkbox_yl);
                trip.yuan_tv = convertView.findViewById(R.id.yuan_tv);
                trip.yunliContainer_rel = convertView.findViewById(R.id.yunliContainer_rel);
                convertView.setTag(trip);
            } else {
                trip = (ViewHolderItem) convertView.getTag();
            }

            // The font is loaded from assets on every bind, not cached.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/DINCond-Bold.otf");
            BatchBillModel.StoreSummariesBean.DeliverySummariesBean itemsBean = cData.get(groupPosition).get(childPosition);
            GlideUtil.GlideUtils(mContext, itemsBean.getIcon(), trip.yunli_logo_img);
            trip.yunli_name_tv.setText(itemsBean.getDeliveryCodeName());
            // Distance is hidden when empty, so a recycled row never shows an old distance.
            if (!StringUtils.isEmpty(itemsBean.getTotalDistance())) {
                trip.distance_tv.setVisibility(View.VISIBLE);
                trip.distance_tv.setText("约" + itemsBean.getTotalDistance());
            } else {
                trip.distance_tv.setVisibility(View.GONE);
            }
            // Status 1 means the option has a price and can be chosen. Any other status hides the
            // price and the checkbox, and shows the server's error text in the unit field.
            if (itemsBean.getStatus() == 1) {//显示价格
                trip.amount_tv.setVisibility(View.VISIBLE);
                trip.amount_tv.setTypeface(typeface);
                trip.amount_tv.setText(String.valueOf(itemsBean.getTotalAmount()));
                trip.yuan_tv.setText("元");

                trip.checkbox_yl.setVisibility(View.VISIBLE);
                // The checked flag drives both the checkbox icon and the row background.
                if (itemsBean.isChecked()) {//选中
                    trip.checkbox_yl.setBackgroundResource(R.mipmap.pointnew);
                    trip.yunli_rel.setBackgroundResource(R.drawable.batch_bill_sel);
                } else {//未选中
                    trip.checkbox_yl.setBackgroundResource(R.mipmap.pointt);
                    trip.yunli_rel.setBackgroundResource(R.drawable.batch_bill_unsel);
                }
            } else {//不显示价格
                trip.amount_tv.setVisibility(View.GONE);
                trip.checkbox_yl.setVisibility(View.GONE);
                trip.yunli_rel.setBackgroundResource(R.drawable.batch_bill_unuse);
                String errorMsg = itemsBean.getErrorMsg();
                trip.yuan_tv.setText(errorMsg);
                // Tapping the error text opens a dialog that can copy it; errorMsg is a local so
                // the lambda can capture it.
                trip.yuan_tv.setOnClickListener(v -> {
                    getCopyMsgDialog(errorMsg);

                });
            }
            //公共运力选择 商家订单运力选择
            trip.yunliContainer_rel.setOnClickListener(new View.OnClickListener() {
                // Applies the selection rules. An option with a nonzero isExpress flag excludes
                // every other option in its group, while an option with a zero flag excludes only
                // the nonzero ones, so several zero-flag options can be on together. Any shared
                // choice clears all store choices, and any store choice clears all shared ones.
                // Stores do not affect one another.
                @Override
                public void onClick(View view) {
                    // Uses the bean captured at bind time; rows without a price ignore taps.
                    if (itemsBean.getStatus() != 1) {
                        return;
                    }
                    // Fetches the same bean by position and toggles it first, so every isChecked
                    // check below sees the new state.
                    BatchBillModel.StoreSummariesBean.DeliverySummariesBean deliverySummariesBean = cData.get(groupPosition).get(childPosition);
                    deliverySummariesBean.setChecked(!deliverySummariesBean.isChecked());
                    // A store's choice is kept under its code and the store's id, so the same code
                    // chosen in two stores gives two entries.
                    String shopKey = "@" + gData.get(groupPosition).getShopId();
                    if (deliverySummariesBean.isChecked()) {
                        // The shared group is recognised by its name, the one batchBill gives it.
                        if (gData.get(groupPosition).getShopName().equals("公共运力")) {
                            //被选中 是否为专快与非专快 专快为 互斥  非专快为 互斥且和专快互斥
                            if (deliverySummariesBean.getIsExpress() != 0) {//如果是专快
                                // Unchecks every other option in the shared group, whatever its
                                // flag. The lists are then cleared and refilled with this one
                                // code, so the contains check always passes. Example: with
                                // ["2","3"] checked, choosing code 1 leaves ["1"].
                                for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean item : cData.get(groupPosition)) {
                                    if (item != deliverySummariesBean) {
                                        item.setChecked(false);
                                    }
                                }
                                commonCodeList.clear();
                                isExpressCommonList.clear();
                                if (!commonCodeList.contains(String.valueOf(deliverySummariesBean.getDeliveryCode()))) {
                                    commonCodeList.add(String.valueOf(deliverySummariesBean.getDeliveryCode()));
                                    isExpressCommonList.add(String.valueOf(deliverySummariesBean.getIsExpress()));
                                }
                                //取消所有商家订单中选中的运力
                                if (groupPosition == 0) {
                                    // Unchecks every option in every store group. The store lists
                                    // and maps are cleared on each pass, which gives the same
                                    // result as clearing them once.
                                    for (int i = 1; i < cData.size(); i++) {
                                        for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean datum : cData.get(i)) {
                                            datum.setChecked(false);
                                        }
                                        storeCodeList.clear();
                                        isExpressStoreList.clear();
                                        storeNameList.clear();
                                        storeShopIdList.clear();
                                    }
                                }
                            } else {//非专快
                                // 被选中 取消选中的为专快
                                for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean deliverySummariesBeanItem : cData.get(groupPosition)) {
                                    // Only siblings with a nonzero flag are unchecked and removed.
                                    // Example: with code 1 (flag nonzero) checked, choosing code 2
                                    // (flag 0) gives ["2"], and then choosing code 3 gives
                                    // ["2","3"].
                                    if (deliverySummariesBeanItem != deliverySummariesBean) {
                                        if (deliverySummariesBeanItem.getIsExpress() != 0) {
                                            deliverySummariesBeanItem.setChecked(false);
                                            commonCodeList.remove(String.valueOf(deliverySummariesBeanItem.getDeliveryCode()));
                                            // The flag lists act as a bag of values: removing one
                                            // copy of a value keeps the count of each value equal
                                            // to the checked options that carry it.
                                            isExpressCommonList.remove(String.valueOf(deliverySummariesBeanItem.getIsExpress()));
                                        }
                                    }
                                }
                                // The contains guard keeps a code from being listed twice.
                                if (!commonCodeList.contains(String.valueOf(deliverySummariesBean.getDeliveryCode()))) {
                                    commonCodeList.add(String.valueOf(deliverySummariesBean.getDeliveryCode()));
                                    isExpressCommonList.add(String.valueOf(deliverySummariesBean.getIsExpress()));
                                }
                                //取消所有商家订单中选中的运力
                                if (groupPosition == 0) {
                                    // Same clearing of store choices as in the nonzero-flag
                                    // branch.
                                    for (int i = 1; i < cData.size(); i++) {
                                        for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean datum : cData.get(i)) {
                                            datum.setChecked(false);
                                        }
                                        storeCodeList.clear();
                                        isExpressStoreList.clear();
                                        storeNameList.clear();
                                        storeShopIdList.clear();
                                    }
                                }
                            }
                        } else {//商家订单选择逻辑
                            //被选中 是否为专快与非专快 专快为 互斥  非专快为 互斥且和专快互斥
                            if (deliverySummariesBean.getIsExpress() != 0) {//如果是专快
                                //取消本商家中其他选中的运力
                                for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean item : cData.get(groupPosition)) {
                                    // Only checked siblings are touched, so each removal below
                                    // matches a key that was added when that sibling was chosen.
                                    if (item != deliverySummariesBean && item.isChecked()) {
                                        item.setChecked(false);
                                        // The key uses this store's shopKey, so entries for the
                                        // same code in other stores stay.
                                        storeCodeList.remove(item.getDeliveryCode() + shopKey);
                                        isExpressStoreList.remove(String.valueOf(item.getIsExpress()));
                                        storeNameList.remove(item.getDeliveryCode() + shopKey);
                                        storeShopIdList.remove(item.getDeliveryCode() + shopKey);
                                    }
                                }
                                // The name and shop id are stored under the same key as the code
                                // entry, so confirm can find them from storeCodeList.
                                if (!storeCodeList.contains(deliverySummariesBean.getDeliveryCode() + shopKey)) {
                                    storeCodeList.add(deliverySummariesBean.getDeliveryCode() + shopKey);
                                    isExpressStoreList.add(String.valueOf(deliverySummariesBean.getIsExpress()));
                                    storeNameList.put(deliverySummariesBean.getDeliveryCode() + shopKey, gData.get(groupPosition).getShopName());
                                    storeShopIdList.put(deliverySummariesBean.getDeliveryCode() + shopKey, gData.get(groupPosition).getShopId());
                                }
                                //取消 公共运力中选中的运力
                                for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean item : cData.get(0)) {
                                    // Any store choice unchecks every shared option and empties
                                    // the shared lists; choices in other stores stay.
                                    item.setChecked(false);
                                }
                                commonCodeList.clear();
                                isExpressCommonList.clear();
                            } else {//非专快选择
                                //被选中 取消选中的为专快
                                for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean deliverySummariesBeanItem : cData.get(groupPosition)) {
                                    if (deliverySummariesBeanItem != deliverySummariesBean) {
                                        // Only checked siblings with a nonzero flag are dropped,
                                        // so zero-flag options in this store can be on together.
                                        if (deliverySummariesBeanItem.getIsExpress() != 0 && deliverySummariesBeanItem.isChecked()) {
                                            deliverySummariesBeanItem.setChecked(false);
                                            storeCodeList.remove(deliverySummariesBeanItem.getDeliveryCode() + shopKey);
                                            isExpressStoreList.remove(String.valueOf(deliverySummariesBeanItem.getIsExpress()));
                                            storeNameList.remove(deliverySummariesBeanItem.getDeliveryCode() + shopKey);
                                            storeShopIdList.remove(deliverySummariesBeanItem.getDeliveryCode() + shopKey);
                                        }
                                    }
                                }
                                // Same guarded add as the nonzero-flag branch, under this store's
                                // key.
                                if (!storeCodeList.contains(deliverySummariesBean.getDeliveryCode() + shopKey)) {
                                    storeCodeList.add(deliverySummariesBean.getDeliveryCode() + shopKey);
                                    isExpressStoreList.add(String.valueOf(deliverySummariesBean.getIsExpress()));
                                    storeNameList.put(deliverySummariesBean.getDeliveryCode() + shopKey, gData.get(groupPosition).getShopName());
                                    storeShopIdList.put(deliverySummariesBean.getDeliveryCode() + shopKey, gData.get(groupPosition).getShopId());
                                }
                                //取消 公共运力中选中的运力
                                for (BatchBillModel.StoreSummariesBean.DeliverySummariesBean item : cData.get(0)) {
                                    // As in the nonzero-flag branch, the shared choices are
                                    // cleared.
                                    item.setChecked(false);
                                }
                                commonCodeList.clear();
                                isExpressCommonList.clear();
                            }
                        }
                    } else {
                        //取消选中
                        if (gData.get(groupPosition).getShopName().equals("公共运力")) {
                            //取消公共运力
                            commonCodeList.remove(String.valueOf(deliverySummariesBean.getDeliveryCode()));
                            // Unchecking removes this option's code and one copy of its flag
                            // value; no other option changes.
                            isExpressCommonList.remove(String.valueOf(deliverySummariesBean.getIsExpress()));
                        } else {
                            //取消选中商家订单运力
                            storeCodeList.remove(deliverySummariesBean.getDeliveryCode() + shopKey);
                            // Removes this store's key and one copy of the flag value.
                            isExpressStoreList.remove(String.valueOf(deliverySummariesBean.getIsExpress()));
                            // The two-argument remove drops the entry only while the key still
                            // maps to this store's name or id. It exists only from API 24. On
                            // older devices the entries stay, and confirm reads only the keys
                            // that are still in storeCodeList.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                storeNameList.remove(deliverySummariesBean.getDeliveryCode() + shopKey, gData.get(groupPosition).getShopName());
                                storeShopIdList.remove(deliverySummariesBean.getDeliveryCode() + shopKey, gData.get(groupPosition).getShopId());
                            }
                        }
                    }
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Refreshes every row because one tap can change options in other
                            // groups. The adapter is built with this activity as its context, so
                            // the cast holds, and a click already runs on the UI thread, where
                            // runOnUiThread runs the action at once.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            return convertView;
        }

        /**
         * Children report as selectable; the choice itself is handled by the row's own click
         * listener.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Cached views of one option row, stored in the row's tag.
         */
        private class ViewHolderItem {
            private TextView yunli_name_tv;
            private ImageView yunli_logo_img;

            private TextView distance_tv;
            private TextView amount_tv;
            private RelativeLayout yunli_rel;
            private ImageView checkbox_yl;
            private TextView yuan_tv;
            private RelativeLayout yunliContainer_rel;
        }

        /**
         * Cached views of one group header, stored in the header's tag.
         */
        private class ViewHolderGroup {
            private LinearLayout group_lin;
            private TextView shopName_tv;
            private TextView orderCount_tv;
        }
    }

    /**
     * Shows the error text in a centred dialog that a tap outside closes. Its confirm button
     * copies the text to the clipboard, shows a toast and closes the dialog.
     */
    private void getCopyMsgDialog(String msg) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_copy_msg)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, contentView, viewPosition) -> {
                    TextView tipMsg_tv = contentView.findViewById(R.id.tipMsg_tv);
                    tipMsg_tv.setText(msg);
                    // This confirm_tv is looked up in the dialog's own content view, not the
                    // activity's bound button with the same id.
                    View close_tv = contentView.findViewById(R.id.confirm_tv);
                    close_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setText(msg);
                            showtoas("复制成功");
                            dialog.dismiss();
                        }
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Back and cancel close the screen without sending. Confirm turns the current selection into
     * request objects and either asks for rider details or sends right away.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.cancel_tv, R.id.confirm_tv})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_tv:
                boolean isExpress = false;
                // The shared options are sent with only their delivery code set.
                if (!commonCodeList.isEmpty()) {
                    commonSummariesBeanList1 = new ArrayList<>();
                    for (int i = 0; i < commonCodeList.size(); i++) {
                        BatchBillModel.CommonSummariesBean bean = new BatchBillModel.CommonSummariesBean();
                        bean.setDeliveryCode(Integer.valueOf(commonCodeList.get(i)));
                        commonSummariesBeanList1.add(bean);
                    }
                }
                // Groups the chosen store codes by shop name. For example, keys ["3@a","5@b","7@a"]
                // with names {3@a:A, 5@b:B, 7@a:A} give A:[3,7] and B:[5]. Below API 24 nothing is
                // grouped, and the store list sent is empty.
                if (!storeCodeList.isEmpty()) {
                    deliverySummariesBeanList = new ArrayList<>();
                    BatchBillModel listBean = new BatchBillModel();
                    Map<String, List<BatchBillModel.StoreSummariesBean.DeliverySummariesBean>> groupedDate = new HashMap<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        storeCodeList.forEach(id -> {
                            // The code is the text before the first '@'. The code part is an int
                            // turned into text, so it has no '@' even when the shop id does.
                            int code = Integer.parseInt(id.substring(0, id.indexOf('@')));
                            // 获取名字
                            String shopName = storeNameList.get(id);
                            BatchBillModel.StoreSummariesBean.DeliverySummariesBean item = new BatchBillModel.StoreSummariesBean.DeliverySummariesBean();
                            item.setDeliveryCode(code);
                            // 拿到 店铺名字 获取 item 集合
                            List<BatchBillModel.StoreSummariesBean.DeliverySummariesBean> values = groupedDate.computeIfAbsent(shopName, k -> new ArrayList<>());
                            values.add(item);
                        });
                    }
                    // HashMap iteration order decides the order of store summaries sent, not the
                    // order on screen.
                    for (Map.Entry<String, List<BatchBillModel.StoreSummariesBean.DeliverySummariesBean>> entry : groupedDate.entrySet()) {
                        String shopName = entry.getKey();
                        List<BatchBillModel.StoreSummariesBean.DeliverySummariesBean> values = entry.getValue();
                        BatchBillModel.StoreSummariesBean storeSummariesBean = new BatchBillModel.StoreSummariesBean();
                        storeSummariesBean.setShopName(shopName);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Takes the first chosen key whose shop name matches, then reads that
                            // key's shop id. Every grouped name came from a chosen key, so a
                            // match is always found before the fallback "".
                            String shopCode = storeCodeList.stream()
                                    .filter(i -> storeNameList.get(i).equals(shopName))
                                    .findFirst()
                                    .orElse("");
                            String shopId = String.valueOf(storeShopIdList.get(shopCode));
                            storeSummariesBean.setShopId(shopId);
                        }

                        storeSummariesBean.setDeliverySummaries(values);
                        deliverySummariesBeanList.add(storeSummariesBean);
                    }
                    listBean.setStoreSummaries(deliverySummariesBeanList);
                }
                // isExpress becomes true when any chosen shared or store option carries a flag
                // other than "0".
                for (String expess : isExpressCommonList) {
                    if (!"0".equals(expess)) {
                        isExpress = true;
                        break;
                    }
                }
                for (String expess : isExpressStoreList) {
                    if (!"0".equals(expess)) {
                        isExpress = true;
                        break;
                    }
                }
                // When any chosen flag is nonzero, rider details are collected first; otherwise
                // the batch is sent with an empty name and phone.
                if (isExpress) {
                    getRiderDialog();
                } else {
                    orderBatchSend("", "");
                }
                break;
        }
    }

    /**
     * 填写骑手信息
     */
    private void getRiderDialog() {
        // Prefills the rider name and phone from saved preferences. A tap outside does not close
        // it; only the close button does.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_autogamy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, contentView, viewPosition) -> {

                    EditText name_tv = contentView.findViewById(R.id.name_tv);
                    EditText mobile_tv = contentView.findViewById(R.id.mobile_tv);

                    name_tv.setText(MainApplication.mSpUtils.getString("staffName"));
                    mobile_tv.setText(MainApplication.mSpUtils.getString("loginPhone"));

                    View close_tv = contentView.findViewById(R.id.close_tv);
                    close_tv.setOnClickListener(view -> dialog.dismiss());

                    View ok_tv = contentView.findViewById(R.id.ok_tv);
                    ok_tv.setOnClickListener(view -> {
                        String name = name_tv.getText().toString();
                        String mobile = mobile_tv.getText().toString();

                        // Both fields must be non-empty before sending; each missing one shows its
                        // own toast and keeps the dialog open.
                        if (StringUtils.isEmpty(name)) {
                            showtoas("请输入骑手姓名");
                            return;
                        }
                        if (StringUtils.isEmpty(mobile)) {
                            showtoas("请输入骑手电话");
                            return;
                        }
                        orderBatchSend(mobile, name);
                        // The dialog closes as soon as the request is posted, before the result
                        // arrives.
                        dialog.dismiss();

                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Posts the order ids and the selections built on confirm, with either field possibly null.
     * Type "3" marks the batch as a redelivery, and type "2" switches to the add-order endpoint;
     * any other type uses the batch send endpoint.
     */
    private void orderBatchSend(String mobile, String name) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        maps.put("openOrderIdList", ids);
        maps.put("commonSummaries", commonSummariesBeanList1);
        maps.put("storeSummaries", deliverySummariesBeanList);
        maps.put("reDelivery", type.equals("3") ? 1 : 0);
        maps.put("deliveryCourierName", name);
        maps.put("deliveryCourierPhone", mobile);
        String orderBatchSend;
        if (type.equals("2")) {
            orderBatchSend = API.orderBatchAddOrder;
        } else {
            orderBatchSend = API.orderBatchSend;
        }
        mBaseAllPresenter.postHttp(maps, orderBatchSend, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String s = data.toString();
                // On success the server's message is shown and the screen closes.
                showtoas(loginModel.getMessage());
                finish();
            }

            @Override
            public void error(String msg) {
                // On failure only the message is shown; the screen stays, so the user can confirm
                // again.
                showtoas(msg);
            }
        });

    }

    /**
     * 收到服务器错误回调，调此方法，会销毁dialog
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Only event data whose text is exactly "isServerError" closes the loading dialog; other
        // events need nothing here after the base handling.
        String isServerError = eventMessage.getData().toString();
        switch (isServerError) {
            case "isServerError":
                if (mDialog != null) {
                    DialogUtil.closeDialog(mDialog);
                }
                break;

        }
    }
}
