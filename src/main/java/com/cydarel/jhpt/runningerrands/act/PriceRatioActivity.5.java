package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.BijiaListAdapter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceRatioActivity extends BaseActivity {

    @BindView(R.id.butie_txt)
    TextView butie_txt;
    @BindView(R.id.butie_txt2)
    TextView butie_txt2;
    @BindView(R.id.estimate_txt)
    TextView estimate_txt;
    @BindView(R.id.rbutton)
    CheckBox rbutton;
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;
    @BindView(R.id.transportnum_tv)
    TextView transportnum_tv;
    @BindView(R.id.yhq_num)
    TextView yhq_num;
    @BindView(R.id.youhui_tv)
    TextView youhui_tv;
    @BindView(R.id.zi_tv)
    TextView zi_tv;

    private Dialog mDialog;

    private BaseAllPresenterImpl baseAllPresenter;
    private List<AddressModel> startList = new ArrayList<>();//发起方所有地址
    private List<AddressModel> endtList = new ArrayList<>();//收货方所有地址
    private BijiaListAdapter listAdapter;

    private int weight;//货物重量
    private int goodType;//货物大小
    private String estimateMoney, minEstimateMoney, maxEstimateMoney, maxDiscountMoney, minDiscountMoney;
    private int deliveryType, appointType;//业务类型，是否预约
    private Integer randomAmountType;
    private String appointmentDate;//预约时间（预约必填）
    private List<BillingModel> SelectedList;
    private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList;
    private int callOrderSortType;
    private Boolean reDelivery;
    private int yhqposition;//优惠劵的位置
    private double discount, amount;
    private String couponId;
    private boolean isAvailable;//是否可用
    private HashMap<Integer, Boolean> Maps;
    private List<BillingModel> billingModelList;
    private SkeletonScreen skeletonScreen;
    private String id;
    private int mposition;//适配器的位置
    private int currentPostion;//当前options点击的位置
    private List<PremiumInfoListBean> selectedPremiumList;
    private boolean newSelectedState;//保险选择状态
    private int totalCount;
    private BijiaListAdapter.OnItemClickListener storeck;

    /**
     * This starts a fresh comparison. It drops the picked coupon, all ticks, the rows, the
     * receivers and the chosen insurance, then shows the skeleton over the empty list. startList
     * and endtList must each hold at least one address.
     */
    private void setPriceRelationsData() {

        // -1 marks that no coupon is picked.
        yhqposition = -1;
        couponId = null;
        Maps.clear();
        billingModelList.clear();
        receiverListBeanList.clear();
        selectedPremiumList.clear();
        initAdapter();
        // Only the first receiving address is sent, carrying the goods size and weight.
        receiverListBeanList.add(new ParamModel.ParamBean.ReceiverListBean(endtList.get(0).getToAddress(), endtList.get(0).getToAddressDetail(), endtList.get(0).getToLongitude(), endtList.get(0).getToLatitude(), endtList.get(0).getToReceiverName(), endtList.get(0).getToMobile(), goodType, weight));
        PriceJoin(appointType, appointmentDate, startList.get(0).getCityName(), startList.get(0).getId(), deliveryType, receiverListBeanList, callOrderSortType);

    }


    /**
     * This asks for prices from all services for the current order and ticks the default rows. The
     * loading dialog is closed on every path through the callback.
     */
    private void PriceJoin(int appointType, String appointmentDate, String cityName, String deliveryShopId, int deliveryType, List<ParamModel.ParamBean.ReceiverListBean> receiverList, int callOrderSortType) {
        mDialog = DialogUtil.createLoadingDialog(this, "比价中...");
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderId", id);
        map.put("appointType", appointType);
        map.put("appointmentDate", appointmentDate);
        map.put("cityName", cityName);
        map.put("coordinateType", 1);
        map.put("deliveryShopId", deliveryShopId);
        map.put("deliveryType", deliveryType);
        map.put("isUseInsurance", 0);
        map.put("receiverList", receiverList);
        map.put("tips", "");
        map.put("tradeChannel", 0);
        map.put("callOrderSortType", callOrderSortType);
        map.put("reDelivery", reDelivery);
        // The token is sent in the same map as the body fields, read from stored settings under
        // "tokenId".
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.orderbillin(map, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                // The response data is expected to be a JSON array in text form.
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                // The response replaces the whole list. Every row starts unticked under the same
                // index as in billingModelList.
                Maps.clear();
                billingModelList.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        BillingModel ff = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(), BillingModel.class);
                        billingModelList.add(ff);
                        Maps.put(i, false);
                    }
                }
                // An empty result leaves the list empty and shows "0/0". It returns before the
                // estimate and subsidy texts are touched.
                if (jsonArray.size() == 0) {
                    initAdapter();
                    skeletonScreen.hide();
                    showtoas("暂无可使用跑腿");
                    transportnum_tv.setText("0/0");
                    DialogUtil.closeDialog(mDialog);
                    return;
                }

                // This resets the highlighted row that initAdapter passes to the adapter.
                mposition = 0;
                estimate_txt.setText("--");
                butie_txt.setText("");

                DialogUtil.closeDialog(mDialog);
                //大于2条默认勾选前三条
                if (billingModelList.size() > 2) {
                    for (int i = 0; i < 3; i++) {
                        if (billingModelList.get(i).getStatus() == 1) {
                            // isAvailable is assigned only when a status-1 row is found, so
                            // otherwise it keeps the value from an earlier comparison.
                            isAvailable = billingModelList.get(i).getStatus() == 1;
                            Maps.put(i, billingModelList.get(i).getStatus() == 1);
                        }
                    }
                } else {
                    for (int i = 0; i < billingModelList.size(); i++) {
                        if (billingModelList.get(i).getStatus() == 1) {
                            isAvailable = billingModelList.get(i).getStatus() == 1;
                            Maps.put(i, billingModelList.get(i).getStatus() == 1);
                        }
                    }
                    rbutton.setChecked(true);
                }
                // initAdapter clears estimateMoney, so it must run before the estimate is worked
                // out below. It also shows the skeleton, which is why hide follows it.
                initAdapter();
                listAdapter.setMaps(Maps);
                skeletonScreen.hide();
                //勾选的data
                if (Maps.containsValue(true)) {
                    SelectedList.clear();
                    // Maps is read by index 0..size-1, so its keys must match billingModelList
                    // positions one to one; a missing key would fail when Maps.get(i) is unboxed.
                    for (int i = 0; i < Maps.size(); i++) {
                        if (Maps.get(i)) {
                            // Only the pricing fields are copied into the selection. Insurance and
                            // status are not carried over.
                            SelectedList.add(new BillingModel(billingModelList.get(i).getEstimateMoney(), billingModelList.get(i).getDiscountMoney(), billingModelList.get(i).getRandomAmountType(), billingModelList.get(i).getDeliveryCode(), billingModelList.get(i).getDeliveryType(), billingModelList.get(i).getServiceFee(), billingModelList.get(i).getCustomPrice()));
                        }
                    }
                } else {
                    SelectedList.clear();
                }

                // This shows ticked rows over all rows, e.g. "3/5".
                transportnum_tv.setText(SelectedList.size() + "/" + billingModelList.size());


                if (SelectedList.size() > 0) {
                    if (isAvailable) {

                        // Rows are ordered by getBigEstimateMoney, but the string from
                        // getEstimateMoney is what gets shown. For selected prices 12.5, 8 and 20
                        // the text is "8 ~ 20", and estimateMoney becomes "8", the lowest.
                        BillingModel velocityMax = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        maxEstimateMoney = velocityMax.getEstimateMoney();
                        BillingModel velocityMin = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        minEstimateMoney = velocityMin.getEstimateMoney();
                        estimateMoney = minEstimateMoney;

                        BillingModel DiscountMoneyMax = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        maxDiscountMoney = DiscountMoneyMax.getDiscountMoney();
                        BillingModel DiscountMoneyMin = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        minDiscountMoney = DiscountMoneyMin.getDiscountMoney();

                        //判断增补是随机还是真实（0：真实，1：随机）
                        if (SelectedList.stream().filter(cod -> cod.getRandomAmountType() == 0).findAny().isPresent()) {
                            randomAmountType = 0;
                            butie_txt2.setVisibility(View.GONE);
                        } else {
                            randomAmountType = 1;
                            butie_txt2.setVisibility(View.VISIBLE);
                        }


                        if (SelectedList.size() > 1) {
                            estimate_txt.setText(minEstimateMoney + " ~ " + maxEstimateMoney);
                            // The strings are compared, so the subsidy shows as a single value
                            // only when both ends read the same.
                            if (minDiscountMoney.equals(maxDiscountMoney)) {
                                butie_txt.setText("补贴 ¥" + minDiscountMoney);

                            } else {
                                butie_txt.setText("补贴 ¥" + minDiscountMoney + " ~ " + maxDiscountMoney);
                            }

                        } else {
                            estimate_txt.setText(minEstimateMoney);
                            butie_txt.setText("补贴 ¥" + minDiscountMoney);
                        }

                    } else {
                        estimateMoney = "";
                        estimate_txt.setText("--");
                        butie_txt.setText("补贴 ¥--");
                    }

                } else {
                    estimateMoney = "";
                    estimate_txt.setText("--");
                    butie_txt.setText("补贴 ¥--");

                }

                yhqposition = -1;
                // If any selected row has delivery type 4, the coupon is cleared and only the
                // count is shown. Otherwise the coupon lookup uses the lowest estimate, or an
                // empty one when nothing is selected.
                if (SelectedList.stream().filter(cod -> cod.getDeliveryType() == 4).findAny().isPresent()) {
                    amount = 0;
                    discount = 0;
                    couponId = "";
                    youhui_tv.setText("优惠券");
                    zi_tv.setText("");
                    yhq_num.setVisibility(View.VISIBLE);
                    yhq_num.setText(totalCount + "");
                } else if (SelectedList.size() > 0) {
                    couponDelivery2(estimateMoney);
                } else {
                    deliverycount(estimateMoney);
                }


            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                skeletonScreen.hide();
                DialogUtil.closeDialog(mDialog);
            }
        });

    }

    /**
     * This is the same request plus the chosen insurance list, used to re-price the single row at
     * currentPostion. The default ticking is not applied again.
     */
    private void PriceJoinB(int appointType, String appointmentDate, String cityName, String deliveryShopId, int deliveryType, List<ParamModel.ParamBean.ReceiverListBean> receiverList, int callOrderSortType) {
        mDialog = DialogUtil.createLoadingDialog(this, "比价中...");
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderId", id);
        map.put("appointType", appointType);
        map.put("appointmentDate", appointmentDate);
        map.put("cityName", cityName);
        map.put("coordinateType", 1);
        map.put("deliveryShopId", deliveryShopId);
        map.put("deliveryType", deliveryType);
        map.put("isUseInsurance", 0);
        map.put("receiverList", receiverList);
        map.put("tips", "");
        map.put("tradeChannel", 0);
        map.put("callOrderSortType", callOrderSortType);
        map.put("reDelivery", reDelivery);
        map.put("premiumInfoList", selectedPremiumList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.orderbillin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                super.Success(model);
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                // The dialog is closed before parsing. An empty response changes nothing on
                // screen.
                DialogUtil.closeDialog(mDialog);
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (!jsonArray.isEmpty()) {
                    // 只更新当前条目
                    BillingModel updatedModel = JSON.parseObject(((JSONObject) jsonArray.get(0)).toJSONString(), BillingModel.class);
                    // The response model carries over the insurance choice, so the row keeps
                    // showing what the user picked.
                    updatedModel.setChoosedInsurance(newSelectedState);
                    // Only the row at currentPostion is replaced, with the first element of the
                    // response. All other rows and their ticks stay as they were.
                    billingModelList.set(currentPostion, updatedModel);
                    // The row's tick now follows its new status, so a row that comes back
                    // unavailable is unticked.
                    Maps.put(currentPostion, billingModelList.get(currentPostion).getStatus() == 1);
                    // Only this row is refreshed. Rebuilding the adapter would also reset the
                    // position and the skeleton.
                    listAdapter.notifyItemChanged(currentPostion);

                    //勾选的data
                    if (Maps.containsValue(true)) {
                        SelectedList.clear();
                        for (int i = 0; i < Maps.size(); i++) {
                            if (Maps.get(i)) {
                                SelectedList.add(new BillingModel(billingModelList.get(i).getEstimateMoney(), billingModelList.get(i).getDiscountMoney(), billingModelList.get(i).getRandomAmountType(), billingModelList.get(i).getDeliveryCode(), billingModelList.get(i).getDeliveryType(), billingModelList.get(i).getServiceFee(), billingModelList.get(i).getCustomPrice()));
                            }
                        }
                    } else {
                        SelectedList.clear();
                    }


                    if (SelectedList.size() > 0) {
                        if (isAvailable) {

                            BillingModel velocityMax = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                            maxEstimateMoney = velocityMax.getEstimateMoney();
                            BillingModel velocityMin = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                            minEstimateMoney = velocityMin.getEstimateMoney();
                            estimateMoney = minEstimateMoney;

                            BillingModel DiscountMoneyMax = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                            maxDiscountMoney = DiscountMoneyMax.getDiscountMoney();
                            BillingModel DiscountMoneyMin = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                            minDiscountMoney = DiscountMoneyMin.getDiscountMoney();

                            //判断增补是随机还是真实（0：真实，1：随机）
                            if (SelectedList.stream().filter(cod -> cod.getRandomAmountType() == 0).findAny().isPresent()) {
                                randomAmountType = 0;
                                butie_txt2.setVisibility(View.GONE);
                            } else {
                                randomAmountType = 1;
                                butie_txt2.setVisibility(View.VISIBLE);
                            }


                            if (SelectedList.size() > 1) {
                                estimate_txt.setText(minEstimateMoney + " ~ " + maxEstimateMoney);
                                if (minDiscountMoney.equals(maxDiscountMoney)) {
                                    butie_txt.setText("补贴 ¥" + minDiscountMoney);

                                } else {
                                    butie_txt.setText("补贴 ¥" + minDiscountMoney + " ~ " + maxDiscountMoney);
                                }

                            } else {
                                estimate_txt.setText(minEstimateMoney);
                                butie_txt.setText("补贴 ¥" + minDiscountMoney);
                            }

                        } else {
                            estimateMoney = "";
                            estimate_txt.setText("--");
                            butie_txt.setText("补贴 ¥--");
                        }

                    } else {
                        estimateMoney = "";
                        estimate_txt.setText("--");
                        butie_txt.setText("补贴 ¥--");

                    }

                    yhqposition = -1;
                    if (SelectedList.stream().filter(cod -> cod.getDeliveryType() == 4).findAny().isPresent()) {
                        amount = 0;
                        discount = 0;
                        couponId = "";
                        youhui_tv.setText("优惠券");
                        zi_tv.setText("");
                        yhq_num.setVisibility(View.VISIBLE);
                        yhq_num.setText(totalCount + "");
                    } else if (SelectedList.size() > 0) {
                        couponDelivery2(estimateMoney);
                    } else {
                        deliverycount(estimateMoney);
                    }


                }


            }

            @Override
            public void error(String msg) {
                // Unlike PriceJoin, the skeleton is not hidden here, since this path never shows
                // it.
                super.error(msg);
                DialogUtil.closeDialog(mDialog);
                showtoas(msg);
            }
        });
    }

    /**
     * This builds a new adapter over the same list and Maps, with an empty estimate, and shows the
     * skeleton. Each caller must hide the skeleton once its data is set.
     */
    private void initAdapter() {
        estimateMoney = "";
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BijiaListAdapter(this, billingModelList, Maps);
        listAdapter.setOnItemClickListener(storeck);
        listAdapter.setpositon(mposition);
        rlvLevel.setAdapter(listAdapter);
        deliverycount(estimateMoney);
        skeletonScreen = Skeleton.bind(rlvLevel)
                .adapter(listAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.item_skeleton_news)
                .show();
    }
}
