/*
 * Loads one delivery address by the "shopId" intent extra and shows its store, contact,
 * coordinates, industry, linked printers and the delivery suppliers with their application status.
 * Each resume requests the industry dictionary and the address details and creates a fresh
 * adapter; the details callback fills the views, requests printer info and hands the supplier list
 * to that adapter. The parsed details object is kept in jsonObject and read again when a supplier
 * application is confirmed, to post the same address for that one supplier. The edit, delete and
 * supplier confirmations all go through ZZDialog popups, and event bus messages handle a failed
 * login and closing the loading dialog on server errors.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.PrinterInfoBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;
import com.cydarel.jhpt.common.mymodel.TypeBean;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.act.NewStoreInformationActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 地址详情
 */
public class NewAddressDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.store_name_tv)
    TextView store_name_tv;
    @BindView(R.id.consignor_name_tv)
    TextView consignor_name_tv;
    @BindView(R.id.consignor_phone_tv)
    TextView consignor_phone_tv;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.shopAddressDetail)
    TextView shopAddressDetail;
    @BindView(R.id.address_recycler)
    RecyclerView rlvLevel;
    @BindView(R.id.setAddress_btn_lin)
    LinearLayout setAddress_btn_lin;
    @BindView(R.id.isDefault)
    TextView isDefaultTv;
    @BindView(R.id.delete_lin)
    LinearLayout delete_lin;
    /**
     * shopId comes from the intent and is sent as the address id for the details and delete
     * requests; addressId is the "id" field of the details response, passed to the edit screen and
     * the printer lookup.
     */
    private String shopId, addressId;
    /**
     * Last parsed details response, null until the first successful load; the supplier
     * confirmation in settip1 reads every field of its post from here.
     */
    private JSONObject jsonObject;
    private AddressRecordAdapter adapter;
    private List<DeliverySupplierModel> modelList = new ArrayList<>();
    /**
     * Reused for each supplier post: it is cleared and then holds exactly one delivery code.
     */
    private List<Integer> deliverySupplierList = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Set by a supplier row's status button just before settip1 opens, and read when that dialog
     * is confirmed.
     */
    private int deliveryCode;
    /**
     * Loading dialog opened by deliveryaddressPost; it is closed on success, on error, or when an
     * "isServerError" event arrives.
     */
    private Dialog mDialog;
    @BindView(R.id.poiId_tv)
    TextView poiId_tv;
    @BindView(R.id.bind_tv)
    TextView bind_tv;
    @BindView(R.id.copy_zb_lin)
    LinearLayout copy_zb_lin;
    @BindView(R.id.coordinate_tv)
    TextView coordinate_tv;
    @BindView(R.id.lng_tv)
    TextView lng_tv;
    @BindView(R.id.lat_tv)
    TextView lat_tv;
    @BindView(R.id.relevance_tv)
    TextView relevance_tv;//关联打印
    private List<PrinterInfoBean> printerInfoBeanList = new ArrayList<>();
    /**
     * Falls back to 1 when the response has no lbsType; it decides which coordinate pair is
     * displayed and which pair is posted.
     */
    private Integer lbsType = 1;//1 百度 0 高德
    @BindView(R.id.industry_name_tv)
    TextView industry_name_tv;
    /**
     * Industry type dictionary entries appended by dictdatatype, searched by id when the address
     * has no free-text industry.
     */
    private List<TypeBean> mlist = new ArrayList<>();
    /**
     * Raw values from the details response, posted only when lbsType is 0.
     */
    private String gaodeShopLng, gaodeShopLat;
    @BindView(R.id.lat_lin)
    LinearLayout lat_lin;
    @BindView(R.id.lng_lin)
    LinearLayout lng_lin;
    private ClipboardManager clipboardManager;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_address_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("地址详情");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        shopId = getIntent().getStringExtra("shopId");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        dictdatatype();
        deliveryaddress(shopId);
        initAdapter();
    }

    /**
     * Requests the "store_industry_type" dictionary and parses each array element into a TypeBean
     * appended to mlist; an empty array adds nothing.
     */
    private void dictdatatype() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "store_industry_type");
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.dictdatatype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel responbean) {
                Object data = responbean.getData();
                Gson gson = new Gson();
                String dataJson = data.toString();
                JSONArray jsonArray = JSONArray.parseArray(dataJson);

                if (jsonArray.size()>0){
                    for(int i=0;i<jsonArray.size();i++){
                        JSONObject jsonObject=(JSONObject) jsonArray.get(i);
                       TypeBean typeBean= JSON.parseObject(jsonObject.toJSONString(),TypeBean.class);
                       mlist.add(typeBean);
                    }
                }


            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.setAddress_btn_lin, R.id.delete_lin,R.id.copy_zb_lin})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.setAddress_btn_lin: {//修改
                // Type 2 keeps both dialog buttons; confirming opens the edit screen.
                settip("地址修改后，一个小时内完成审核。", 2, "取消", "修改");
            }
            break;
            case R.id.delete_lin: {//删除
                // typeclick 1 makes settip1 call deleteaddress on confirm.
                settip1("确认删除？", 2, "取消", "确认",1);
            }
            break;
            case R.id.copy_zb_lin: {//复制坐标
                // The copied text includes the labels set in deliveryaddress, so a shown longitude
                // of 116.4 and latitude of 39.9 copy as "经度：116.4,纬度：39.9".
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(lng_tv.getText().toString()+","+lat_tv.getText().toString());
                showtoas("复制成功");
            }
            break;
            default:
                break;
        }
    }

    //删除地址
    private void deleteaddress(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.deleteaddress(map,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel responbean) {
                        Object data = responbean.getData();
                        Gson gson = new Gson();
                        String dataJson = data.toString();
                        showtoas("删除成功");
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        showtoas(msg);
                    }
                });
    }

    //地址详情
    private void deliveryaddress(String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel responbean) {
                        Object data = responbean.getData();
                        Gson gson = new Gson();
                        String dataJson = data.toString();
                        try {
                            jsonObject = JSONObject.parseObject(dataJson);
                            store_name_tv.setText(jsonObject.getString("shopName"));
                            consignor_name_tv.setText(jsonObject.getString("contactName"));
                            consignor_phone_tv.setText(jsonObject.getString("contactPhone"));
                            shopAddress.setText(jsonObject.getString("shopAddress"));
                            shopAddressDetail.setText(jsonObject.getString("shopAddressDetail"));
                            // An isDefault of 0 is shown as 是 and any other value as 否.
                            isDefaultTv.setText(jsonObject.getIntValue("isDefault") == 0 ? "是" : "否");
                            addressId = jsonObject.getString("id");
                            // The row is hidden when poiId is empty, but its text is still set.
                            poiId_tv.setVisibility(StringUtils.isEmpty(jsonObject.getString("poiId")) ? View.GONE : View.VISIBLE);
                            poiId_tv.setText("门店id:" + jsonObject.getString("poiId"));
                            bind_tv.setVisibility(jsonObject.getBoolean("showTakeawayPlatform") ? View.VISIBLE : View.GONE);
                            bind_tv.setText("已关联" + jsonObject.getString("takeawayPlatformDesc") + "门店 【" + jsonObject.getString("poiName") + "】");
                            // An empty lbsType gives 1; a value of "0" gives 0, which labels the
                            // row 高德坐标系 and shows gaodeShopLng and gaodeShopLat below.
                            lbsType = StringUtils.isEmpty(jsonObject.getString("lbsType")) ? 1 : jsonObject.getIntValue("lbsType");
                            coordinate_tv.setText(lbsType == 0 ? "高德坐标系" : "百度坐标系");
                            gaodeShopLng = jsonObject.getString("gaodeShopLng");
                            gaodeShopLat = jsonObject.getString("gaodeShopLat");
                            // With lbsType 0 the Gaode pair is shown, otherwise shopLng and
                            // shopLat.
                            lng_tv.setText(lbsType == 0 ? "经度：" + jsonObject.getString("gaodeShopLng") : "经度：" + jsonObject.getString("shopLng"));
                            lat_tv.setText(lbsType == 0 ? "纬度：" + jsonObject.getString("gaodeShopLat") : "纬度：" + jsonObject.getString("shopLat"));
                            // A non-empty free-text industry is shown as "其他-" plus that text;
                            // otherwise industryType is turned into a string and matched against
                            // TypeBean ids, so industryType 3 matches an id of "3" and the first
                            // match wins; with no match the view keeps its previous text.
                            String industry = jsonObject.getString("industry");
                            Integer industryType = jsonObject.getIntValue("industryType");
                            if (StringUtils.isEmpty(industry)) {
                                for (TypeBean typeBean : mlist) {
                                    if (String.valueOf(industryType).equals(typeBean.getId())) {
                                        industry_name_tv.setText(typeBean.getName());
                                        break;
                                    }
                                }
                            } else {
                                industry_name_tv.setText("其他-" + industry);
                            }
                            // Printer lookup uses the address id from this response, so it can
                            // only start once the details have arrived.
                            getStorePrinterInfo(addressId);
                            // Cleared before refilling so a reload after resume or after a post
                            // does not duplicate rows.
                            modelList.clear();
                            JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("deliverySupplierList"));
                            if (jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                                    DeliverySupplierModel model = JSON.parseObject(jsonObject1.toJSONString(), DeliverySupplierModel.class);
                                    modelList.add(model);
                                }
                            }
                            // Hands the rebuilt list to the adapter created by initAdapter.
                            adapter.setNewData(modelList);
                        } catch (Exception e) {
                            // Any parse or view failure above stops filling the remaining fields
                            // and is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String msg) {
                        showtoas(msg);
                    }
                });
    }

    /**
     * 初始化
     */
    private void initAdapter() {
        adapter = new AddressRecordAdapter(R.layout.item_address_details, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(adapter);
    }

    /**
     * 编辑地址确认弹窗
     */
    private void settip(String msg, int type, String leftString, String rightString) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)//点击对话框外，背景暗度
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(msg);
                    cancelname_tv.setText(leftString);
                    ok_tv.setText(rightString);
                    ok_tv.setTextColor(Color.parseColor("#3A64DD"));
                    if (type != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(v -> {
                        Intent intent = new Intent(this, NewCreateAddressActivity.class);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("type", 1);
                        intent.putExtra("addressId", addressId);
                        startActivity(intent);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)//对话框宽度占屏幕宽度的比例
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 待提交，待开通地址/已提交适配器
     */
    class AddressRecordAdapter extends BaseQuickAdapter<DeliverySupplierModel, BaseViewHolder> {
        private Context mContext;

        public AddressRecordAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverySupplierModel item) {
            helper.setText(R.id.deliveryChannelName, item.getDeliveryChannelName());
            TextView tips_tv = (TextView) helper.getView(R.id.tips_tv);
            TextView reason = (TextView) helper.getView(R.id.reason);
            TextView status_tv = (TextView) helper.getView(R.id.status_tv);
            TextView perfect_tv = (TextView) helper.getView(R.id.perfect_tv);
            TextView checkStatus_tv = (TextView) helper.getView(R.id.checkStatus_tv);
            ImageView express_img = (ImageView) helper.getView(R.id.express_img);
            GlideUtil.GlideUtils(mContext, item.getDeliveryIcon(), express_img);
            // Only deliveryStatus 0 and 1 change the row; any other value leaves the views as
            // bound.
            if (item.getDeliveryStatus() == 0) {//0表示即将上线
                tips_tv.setVisibility(View.GONE);
                reason.setVisibility(View.GONE);
                helper.setText(R.id.status_tv, "即将上线");
                status_tv.setTextColor(Color.parseColor("#999999"));
            } else if (item.getDeliveryStatus() == 1) {
                // Within status 1 the null check comes first because the following == comparisons
                // unbox the check status.
                tips_tv.setVisibility(View.VISIBLE);
                tips_tv.setText(item.getDeliveryExplain());
                helper.getView(R.id.duihao_img).setVisibility(View.GONE);
                status_tv.setVisibility(View.VISIBLE);
                // checkStatus: 空-未开通，1-审核中，2-已通过，3-已拒绝，4-地区未开通
                if (item.getCheckStatus() == null) {
                    reason.setVisibility(View.GONE);
                    perfect_tv.setVisibility(View.GONE);
                    helper.setText(R.id.status_tv, "申请开通");
                    status_tv.setTextColor(Color.parseColor("#3964DC"));
                    checkStatus_tv.setVisibility(View.VISIBLE);
                    checkStatus_tv.setText("未开通");
                    checkStatus_tv.setTextColor(Color.parseColor("#999999"));
                    checkStatus_tv.setBackgroundColor(Color.parseColor("#33999999"));
                } else if (item.getCheckStatus() == 1) {
                    perfect_tv.setVisibility(View.GONE);
                    helper.setText(R.id.status_tv, "审核中");
                    reason.setVisibility(View.GONE);
                    status_tv.setTextColor(Color.parseColor("#FF8524"));
                    checkStatus_tv.setVisibility(View.VISIBLE);
                    checkStatus_tv.setText("审核中");
                    checkStatus_tv.setTextColor(Color.parseColor("#FF8524"));
                    checkStatus_tv.setBackgroundColor(Color.parseColor("#33FF8524"));
                } else if (item.getCheckStatus() == 2) {//审核通过
                    reason.setVisibility(View.GONE);
                    perfect_tv.setVisibility(View.GONE);
                    helper.getView(R.id.duihao_img).setVisibility(View.VISIBLE);
                    helper.getView(R.id.status_tv).setVisibility(View.GONE);
                    checkStatus_tv.setVisibility(View.VISIBLE);
                    checkStatus_tv.setText("已通过");
                    checkStatus_tv.setTextColor(Color.parseColor("#21AC05"));
                    checkStatus_tv.setBackgroundColor(Color.parseColor("#3321AC05"));
                } else if (item.getCheckStatus() == 3) {
                    // Rejected rows get the resubmit text, which the status click listener below
                    // accepts.
                    helper.setText(R.id.status_tv, "再次提交");
                    status_tv.setTextColor(Color.parseColor("#3964DC"));
                    // Only channels whose name contains the literal in this check get the extra
                    // button that opens the store information screen.
                    if (item.getDeliveryChannelName().contains("蜂鸟")) {
                        perfect_tv.setVisibility(View.VISIBLE);
                        helper.setText(R.id.perfect_tv, "完善信息");
                        perfect_tv.setTextColor(Color.parseColor("#3964DC"));
                    } else {
                        perfect_tv.setVisibility(View.GONE);

                    }
                    // An empty refusal message is shown as an empty string.
                    reason.setText(StringUtils.isEmpty(item.getRefuseMessage()) ? "" : item.getRefuseMessage());
                    checkStatus_tv.setVisibility(View.VISIBLE);
                    checkStatus_tv.setText("已拒绝");
                    checkStatus_tv.setTextColor(Color.parseColor("#FF2424"));
                    checkStatus_tv.setBackgroundColor(Color.parseColor("#33FF2424"));
                } else if (item.getCheckStatus() == 4) {
                    perfect_tv.setVisibility(View.GONE);
                    helper.getView(R.id.status_tv).setVisibility(View.GONE);
                    helper.getView(R.id.reason).setVisibility(View.GONE);
                    checkStatus_tv.setVisibility(View.VISIBLE);
                    checkStatus_tv.setText("地区未开通");
                    checkStatus_tv.setTextColor(Color.parseColor("#999999"));
                    checkStatus_tv.setBackgroundColor(Color.parseColor("#33999999"));
                }
            }
            // Acts only when the status text is the apply or resubmit text, i.e. for rows with no
            // check status or a rejected one; it stores the row's delivery code and opens settip1
            // with typeclick 0.
            status_tv.setOnClickListener(v -> {//状态按钮（申请开通，再次提交）
                if (status_tv.getText().equals("再次提交") || status_tv.getText().equals("申请开通")) {
                    deliveryCode = item.getDeliveryCode();
                    settip1("将以当前地址信息提交申请是否继续提交？", 2, "取消", "确认",0);
                }
            });
            // Opens the store information screen with isAddress 1 and applies the forward
            // transition.
            perfect_tv.setOnClickListener(v -> {//完善信息
                Intent intent = new Intent(mContext, NewStoreInformationActivity.class);
                intent.putExtra("isAddress", 1);
                mContext.startActivity(intent);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
            });

        }
    }

    /**
     * Shows a loading dialog and posts the address with the given supplier list; on success it
     * toasts the server message, reloads the details, recreates the adapter and closes the dialog;
     * on error it toasts and closes the dialog.
     */
    private void deliveryaddressPost(String cityCode, String cityName, String contactName, String contactPhone, int coordinateType, List<Integer> deliverySupplierList, int isDefault, String shopAddress, String shopAddressDetail, String shopId, String shopLng, String shopLat, String shopName, int source, String storeId, Integer lbsType,String gaodeShopLng,String gaodeShopLat) {
        mDialog = DialogUtil.createLoadingDialog(this, "提交中...");
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        map.put("cityName", cityName);
        map.put("contactName", contactName);
        map.put("contactPhone", contactPhone);
        map.put("coordinateType", coordinateType);
        map.put("deliverySupplierList", deliverySupplierList);
        map.put("isDefault", isDefault);
        map.put("shopAddress", shopAddress);
        map.put("shopAddressDetail", shopAddressDetail);
        map.put("shopId", shopId);
        map.put("shopLng", shopLng);
        map.put("shopLat", shopLat);
        map.put("shopName", shopName);
        map.put("source", source);
        map.put("storeId", storeId);
        map.put("lbsType", lbsType);
        map.put("gaodeShopLng", gaodeShopLng);
        map.put("gaodeShopLat", gaodeShopLat);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postdeliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel responbean) {
                Object data = responbean.getData();
                Gson gson = new Gson();
                String dataJson = data.toString();
                showtoas(responbean.getMessage());
                deliveryaddress(shopId);
                initAdapter();
                DialogUtil.closeDialog(mDialog);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Shared confirmation for supplier applications (typeclick 0) and delete (typeclick 1); type 2
     * keeps the cancel button, and any other typeclick only dismisses on confirm.
     */
    private void settip1(String msg, int type, String leftString, String rightString, int typeclick) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)//点击对话框外，背景暗度
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(msg);
                    cancelname_tv.setText(leftString);
                    ok_tv.setText(rightString);
                    if (type != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    yes_lin.setOnClickListener(v -> {
                        if (typeclick == 0) {
                            // Delivery code 39 skips the address post and instead requests a
                            // binding page through custombind, dismissing here because the return
                            // skips the dismiss at the end.
                            if (deliveryCode == 39) {
                                // 该配送方通过网页完成绑定
                                custombind(jsonObject.getString("shopId"),deliveryCode);
                                dialog.dismiss();
                                return;
                            }
                            // The list holds only the code chosen in the adapter, so each post
                            // applies for a single supplier.
                            deliverySupplierList.clear();
                            deliverySupplierList.add(deliveryCode);
                            String cityCode = jsonObject.getString("cityCode");
                            String cityName = jsonObject.getString("cityName");
                            String contactName = jsonObject.getString("contactName");
                            String contactPhone = jsonObject.getString("contactPhone");
                            int coordinateType = jsonObject.getIntValue("coordinateType");
                            List<Integer> deliverySupplierList1 = deliverySupplierList;
                            int isDefault = jsonObject.getIntValue("isDefault");
                            String shopAddress = jsonObject.getString("shopAddress");
                            String shopAddressDetail = jsonObject.getString("shopAddressDetail");
                            String shopId = jsonObject.getString("shopId");
                            // The coordinate pairs are exclusive: with lbsType 0, shopLng and
                            // shopLat are sent empty and the Gaode pair is sent; with any other
                            // lbsType the Gaode fields are sent empty.
                            String shopLng = lbsType == 0 ? "" :jsonObject.getString("shopLng");
                            String shopLat = lbsType == 0 ? "" :  jsonObject.getString("shopLat");
                            String shopName = jsonObject.getString("shopName");
                            // Source is fixed at 2 and storeId comes from the saved preferences,
                            // not from the details response.
                            int source = 2;
                            String storeId = MainApplication.mSpUtils.getString("storeId");
                            deliveryaddressPost(cityCode, cityName, contactName, contactPhone, coordinateType, deliverySupplierList1, isDefault, shopAddress, shopAddressDetail, shopId, shopLng, shopLat, shopName, source, storeId, lbsType,lbsType == 0 ? gaodeShopLng : "",lbsType == 0 ? gaodeShopLat : "");
                        } else  if(typeclick==1){
                            // Uses the field shopId from the intent; the local shopId declared in
                            // the branch above is out of scope here.
                            deleteaddress(shopId);
                        }
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)//对话框宽度占屏幕宽度的比例
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 获取绑定页面地址并打开网页
     */
    private void custombind(String shopId, Integer deliveryCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("deliveryCode", deliveryCode);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.custombind,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel responbean) {
                        Object data = responbean.getData();
                        Gson gson = new Gson();
                        String dataJson = data.toString();
                        Intent intent = new Intent(NewAddressDetailsActivity.this, NewWebActivity.class);
                        intent.putExtra("url", dataJson);
                        startActivity(intent);
                    }

                    @Override
                    public void error(String msg) {

                    }
                });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        switch (event.getData().toString()) {
            case "FailLogin": {
                Intent intent = new Intent(this, NewLoginActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            case "isServerError": {
                DialogUtil.closeDialog(mDialog);
                break;
            }
            default:
                break;

        }

    }
    /**
     * Fetches printers for the address, keeps them in printerInfoBeanList, and shows the brand
     * names of those with isBind 1 joined by ", ", so bound brands A and B give "A, B" and none
     * gives 未关联.
     */
    private void getStorePrinterInfo(String shopId){
        Map<String,Object> map=new HashMap<>();
        map.put("shopId",shopId);
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getStorePrinterInfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel responbean) {
                Object data = responbean.getData();
                Gson gson = new Gson();
                String dataJson = data.toString();
                try {
                    // Cleared first so repeated loads replace the list instead of appending to it.
                    printerInfoBeanList.clear();
                    JSONArray jsonArray=JSONArray.parseArray(dataJson);
                    for(int i=0;i<jsonArray.size();i++){
                        JSONObject jsonObject=(JSONObject) jsonArray.get(i);
                        PrinterInfoBean printerInfoBean= JSON.parseObject(jsonObject.toJSONString(),PrinterInfoBean.class);
                        printerInfoBeanList.add(printerInfoBean);
                    }

                    String collect = printerInfoBeanList.stream().filter(printerInfoBean -> printerInfoBean.getIsBind()==1).map(PrinterInfoBean::getPrinterBrandName).collect(Collectors.joining(", "));
                    relevance_tv.setText(StringUtils.isEmpty(collect)?"未关联":collect);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }
}
