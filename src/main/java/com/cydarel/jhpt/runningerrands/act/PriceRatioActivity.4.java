package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.CouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.UnCouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.BijiaListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that shows the start and end markers, cargo info, insurance toggle and coupon dialogs. It
 * also shows the estimated price range after any coupon is applied.
 */
public class PriceRatioActivity extends BaseActivity {
    @BindView(R.id.cargoinfo_tv)
    TextView cargoinfo_tv;
    @BindView(R.id.estimate_txt)
    TextView estimate_txt;
    @BindView(R.id.yhq_num)
    TextView yhq_num;
    @BindView(R.id.youhui_tv)
    TextView youhui_tv;
    @BindView(R.id.zi_tv)
    TextView zi_tv;
    @BindView(R.id.isSetInsurance_tv)
    TextView isSetInsurance_tv;
    private String storeId;
    private List<AddressModel> startList = new ArrayList<>();
    private List<AddressModel> endtList = new ArrayList<>();
    private String endAddress;
    private BaseAllPresenterImpl baseAllPresenter;
    private int totalCount;
    private Typeface tf;
    private int goodType;
    private int isUseInsurance;//1opt 0cancell
    private int weight;
    private int yhqposition;
    /**
     * null means no coupon, 1 a fixed deduction held in amount, and 2 a discount held in discount.
     */
    private Integer couponType;
    private double amount;
    private double discount;
    private String maxDiscountMoney;//最大减免金额
    private String minDiscountMoney;//最小减免金额
    private String maxEstimateMoney;//最大预估金额
    private String minEstimateMoney;//最小预估金额
    private String maxfinalEstimate;//最大最后的折扣金额
    private String minfinalEstimate;//最小最后的折扣金额
    private List<BillingModel> billingModelList;//业务列表
    private List<BillingModel> SelectedList;//选中业务列表
    private UnCouponListdapter unCouponListdapter;
    private CouponListdapter couponListAdapter;
    private CouponListdapter unCouponListdapter2;
    private List<CouponDeliveryModel.UnavailableBean> availableAlllist;//优惠券查询接口返回的全部可用优惠券集合
    private List<CouponDeliveryModel.UnavailableBean> availablelist;//使用优惠券查询接口返回可用集合
    private List<CouponDeliveryModel.UnavailableBean> unavailablelist;//使用优惠券查询接口返回不可用集合
    private BijiaListAdapter listAdapter;
    private CouponListdapter.OnItemClickListener chakanclick;
    private CouponListdapter.OnItemClickListener bgclick;

    /**
     * Bottom sheet for turning insured delivery on or off.
     */
    private void showSetInsuranceDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_insured_price_service)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, position) -> {
                    CheckBox isChecked = view.findViewById(R.id.isChooseInsuredPrice);
                    // The checkbox mirrors isUseInsurance: 1 means checked and 0 unchecked.
                    isChecked.setChecked(isUseInsurance == 1);
                    isChecked.setOnCheckedChangeListener((buttonView, isChecked1) -> {
                        // The flag and label change as soon as the box is toggled, but the price
                        // is recalculated only on confirm. Closing with guanbi_img keeps the new
                        // flag without recalculating.
                        isUseInsurance = isChecked1 ? 1 : 0;
                        if (isChecked1) {
                            isSetInsurance_tv.setText("已保价");
                        } else {
                            isSetInsurance_tv.setText("未保价");
                        }
                    });

                    view.findViewById(R.id.guanbi_img).setOnClickListener(view1 -> dialog1.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(view1 -> {
                        // The price data is recalculated before the dialog is dismissed.
                        setPriceRelationsData();
                        dialog1.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private BaiduMap mBaiduMap;
    private ArrayList<LatLng> mLatLngs;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, and Android calls onActivityResult before onResume,
        // so these refreshes follow any returned result.
        storeSignisSign();
        getDeliverysetting();
    }


    /**
     * Only the first entry of each list is used, and both lists must be non-empty. Coordinates
     * arrive as strings, and a NumberFormatException is printed and swallowed after points has
     * already been cleared.
     */
    public void setBrokenLine(List<AddressModel> startList, List<AddressModel> endtList) {
        try {
            points.clear();
            // LatLng takes latitude first, then longitude.
            points.add(new LatLng(Double.parseDouble(startList.get(0).getToLatitude()), Double.parseDouble(startList.get(0).getToLongitude())));
            points.add(new LatLng(Double.parseDouble(endtList.get(0).getToLatitude()), Double.parseDouble(endtList.get(0).getToLongitude())));

            mLatLngs = new ArrayList<LatLng>();
            // Here x is the longitude and y the latitude, which is why they are passed to LatLng
            // in reverse order.
            double xpoisition = Double.parseDouble(startList.get(0).getToLongitude());
            double ypoisition = Double.parseDouble(startList.get(0).getToLatitude());
            LatLng pointx = new LatLng(ypoisition, xpoisition);
            mLatLngs.add(pointx);

            double xpoisition2 = Double.parseDouble(endtList.get(0).getToLongitude());
            double ypoisition2 = Double.parseDouble(endtList.get(0).getToLatitude());
            LatLng pointy = new LatLng(ypoisition2, xpoisition2);
            mLatLngs.add(pointy);

            addMarker(mLatLngs);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects exactly two points: index 0 gets the start icon mBitmap and index 1 the end icon
     * mEBitmap, both at zIndex 4.
     */
    private void addMarker(ArrayList<LatLng> points) {

        ArrayList<OverlayOptions> overlayOptionsList = new ArrayList<>();
        // Clearing first removes every earlier overlay, so repeated calls never stack markers.
        mBaiduMap.clear();
        overlayOptionsList.clear();

        overlayOptionsList.add(new MarkerOptions().position(points.get(0)).icon(mBitmap).zIndex(4));
        overlayOptionsList.add(new MarkerOptions().position(points.get(1)).icon(mEBitmap).zIndex(4));
        mBaiduMap.addOverlays(overlayOptionsList);
    }

    private BitmapDescriptor mBitmap;
    private BitmapDescriptor mEBitmap;
    private List<LatLng> points;
    private Integer qishouPost;

    /**
     * The map info window is hidden before the screen is left.
     */
    @Override
    public void onBackPressed() {
        mBaiduMap.hideInfoWindow();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		//接收地址返回值
        switch (resultCode) {
            case 1:
                String content = data.getStringExtra("codedContent");
                Log.i("=====--2--=====", content);
                // codedContent is "goodType,label,weight". For example, "3,文件,5" shows "文件,5kg  >"
                // and sets goodType 3 and weight 5. Both ints are parsed with Integer.parseInt.
                String[] sourceStrArray = content.split(",");
                cargoinfo_tv.setTextColor(getResources().getColor(R.color.black));
                cargoinfo_tv.setText(sourceStrArray[1] + "," + sourceStrArray[2] + "kg  >");
                goodType = Integer.parseInt(sourceStrArray[0]);
                weight = Integer.parseInt(sourceStrArray[2]);
                Log.i("dayin-----", "1");
                setPriceRelationsData();
                break;

            case -1:
                try {
                    // An empty result leaves the current end address and markers unchanged.
                    // Otherwise the whole end list is replaced by the parsed JSON.
                    if (!"".equals(data.getStringExtra("codedContent"))) {
                        endAddress = data.getStringExtra("codedContent");
                        Gson gson = new Gson();
                        endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
                        }.getType());
                        // The map is cleared before the route is drawn again, so only the new pair
                        // of markers remains.
                        mBaiduMap.clear();
                        setBrokenLine(startList, endtList);
                        Log.i("dayin-----", "1");
                        setPriceRelationsData();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case 2011:
                    String codedContent = data.getStringExtra("codedContent");
                    // qishouPost must hold the index of the billingModelList row the rider flag
                    // belongs to.
                    billingModelList.get(qishouPost).setRiderFlag(codedContent);
                    listAdapter.notifyDataSetChanged();
            default:
        }
    }


    /**
     * Fetches the coupon count for the badge next to the coupon label.
     */
    private void deliverycount(String amount) {
		//使用优惠券查询接口
        Map<String, Object> params = new HashMap<>();
        // An empty amount is left out of the request rather than sent as an empty value.
        if (!amount.equals("")) {
            params.put("amount", amount);
        }
        params.put("storeId", storeId);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliverycount(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                totalCount = jsonObject.getIntValue("totalCount");
                // View changes are posted through runOnUiThread.
                runOnUiThread(() -> {
                    // A count of zero turns the label into an invitation to claim coupons and
                    // hides the badge. Any other count is shown in the badge.
                    if (jsonObject.getString("totalCount").equals("0")) {
                        youhui_tv.setText("领取优惠券");
                        zi_tv.setText("");
                        yhq_num.setVisibility(View.GONE);
                    } else {
                        youhui_tv.setText("优惠券");
                        zi_tv.setText("");
                        yhq_num.setVisibility(View.VISIBLE);
                        yhq_num.setText(String.valueOf(totalCount));
                    }
                });
            }
        });
    }

    /**
     * Loads every available coupon for the read-only list, without amount or storeId.
     */
    private void getcouponAllDelivery() {
		//使用优惠券查询接口
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.couponDelivery(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
				/*
				可用接口
				 */
                JSONArray available = JSONArray.parseArray(jsonObject.getString("available"));
                // The list is cleared before refilling so that repeated opens do not pile up
                // entries.
                availableAlllist.clear();
                if (available.size() > 0) {
                    for (int i = 0; i < available.size(); i++) {
                        CouponDeliveryModel.UnavailableBean studentBean = JSON.parseObject(((JSONObject) available.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
                        availableAlllist.add(studentBean);
                    }
                    unCouponListdapter2.setData(availableAlllist);
                    unCouponListdapter2.notifyDataSetChanged();
                    // The view-all list passes -1 here, while the selectable list restores
                    // yhqposition.
                    unCouponListdapter2.setpositon(-1);
                    unCouponListdapter2.setOnItemClickListener(chakanclick);
                }
                // The dialog opens after the response is parsed, even when no coupon came back.
                getAllQuanListDialog();
            }
        });
    }

    /**
     * Read-only list of all coupons; its ok and title buttons only dismiss it.
     */
    private void getAllQuanListDialog() {
        // 优惠券
        new ZZDialog.Builder(PriceRatioActivity.this)
                .setDialogView(R.layout.dialog_coupon_list)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((alertDialog, dialogview, position) -> {
                    TextView title_tv = dialogview.findViewById(R.id.title_tv);
                    title_tv.setText("查看优惠券");
                    title_tv.setOnClickListener(v -> alertDialog.dismiss());

                    LinearLayout available_lin = dialogview.findViewById(R.id.available_lin);
                    // The view-all dialog hides the available section and shows every coupon in
                    // the uncoupon_recy area through the Flag 2 adapter.
                    available_lin.setVisibility(View.GONE);
                    TextView bukeyong_tv = dialogview.findViewById(R.id.bukeyong_tv);
                    bukeyong_tv.setText("优惠券（共" + availableAlllist.size() + "张）");
                    RecyclerView uncoupon_recy = dialogview.findViewById(R.id.uncoupon_recy);
                    initCouponAdapter(uncoupon_recy, 2);

                    dialogview.findViewById(R.id.ok_tv)
                            .setOnClickListener(view -> alertDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * Flag 0 selects the available adapter, 1 the unavailable one and 2 the view-all one. Any
     * other value leaves the RecyclerView without an adapter.
     */
    public void initCouponAdapter(RecyclerView recyclerView, int Flag) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
		/* Flag==0 可用优惠券
		Flag==1 不可用优惠券
		Flag==2 全部优惠券*/
        if (Flag == 0) {
            recyclerView.setAdapter(couponListAdapter);
        } else if (Flag == 1) {
            recyclerView.setAdapter(unCouponListdapter);
        } else if (Flag == 2) {
            recyclerView.setAdapter(unCouponListdapter2);
        }

    }


    /**
     * Loads the coupons split into usable and unusable for the current amount and store, then
     * opens the picker.
     */
    private void couponDelivery(String amount) {
		//使用优惠券查询接口
        Map<String, Object> params = new HashMap<>();
        if (!amount.equals("")) {
            params.put("amount", amount);
        }
        params.put("storeId", storeId);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.couponDelivery(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
				/*
				可用接口
				 */
                JSONArray available = JSONArray.parseArray(jsonObject.getString("available"));
                availablelist.clear();
                if (available.size() > 0) {
                    for (int i = 0; i < available.size(); i++) {
                        CouponDeliveryModel.UnavailableBean studentBean = JSON.parseObject(((JSONObject) available.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
                        availablelist.add(studentBean);
                    }
                    couponListAdapter.setData(availablelist);
                    couponListAdapter.notifyDataSetChanged();
                    // Re-marks the coupon chosen earlier so reopening the list keeps the
                    // selection.
                    couponListAdapter.setpositon(yhqposition);
                    couponListAdapter.setOnItemClickListener(bgclick);
                }
				/*
				不可用接口
				 */
                JSONArray unavailable = JSONArray.parseArray(jsonObject.getString("unavailable"));
                unavailablelist.clear();
                if (unavailable.size() > 0) {
                    for (int i = 0; i < unavailable.size(); i++) {
                        CouponDeliveryModel.UnavailableBean studentBean = JSON.parseObject(((JSONObject) unavailable.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
                        unavailablelist.add(studentBean);
                    }
                    unCouponListdapter.setData(unavailablelist);
                    unCouponListdapter.notifyDataSetChanged();
                }
                getQuanListDialog();
            }
        });
    }

    /**
     * Coupon picker; pressing ok writes the final estimate from couponType, amount and discount.
     */
    private void getQuanListDialog() {
        // 优惠券
        new ZZDialog.Builder(PriceRatioActivity.this)
                .setDialogView(R.layout.dialog_coupon_list)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((alertDialog, dialogview, position) -> {
                    RecyclerView coupon_recy = dialogview.findViewById(R.id.coupon_recy);
                    RecyclerView uncoupon_recy = dialogview.findViewById(R.id.uncoupon_recy);
                    TextView keyong_tv = dialogview.findViewById(R.id.keyong_tv);
                    TextView bukeyong_tv = dialogview.findViewById(R.id.bukeyong_tv);
                    LinearLayout available_lin = dialogview.findViewById(R.id.available_lin);
                    LinearLayout unavailable_lin = dialogview.findViewById(R.id.unavailable_lin);
                    View no_data_include = dialogview.findViewById(R.id.no_data_include);

                    initCouponAdapter(coupon_recy, 0);
                    initCouponAdapter(uncoupon_recy, 1);
                    keyong_tv.setText("可供使用的优惠券（共" + availablelist.size() + "张）");
                    bukeyong_tv.setText("不可使用的优惠券（共" + unavailablelist.size() + "张）");
                    // Each section is hidden when its list is empty.
                    if (availablelist.size() == 0) {
                        available_lin.setVisibility(View.GONE);
                    } else {
                        available_lin.setVisibility(View.VISIBLE);
                    }
                    if (unavailablelist.size() == 0) {
                        unavailable_lin.setVisibility(View.GONE);
                    } else {
                        unavailable_lin.setVisibility(View.VISIBLE);
                    }

                    // The no-data view appears only when both lists are empty.
                    if (availablelist.size() == 0 && unavailablelist.size() == 0) {
                        no_data_include.setVisibility(View.VISIBLE);
                    }


                    dialogview.findViewById(R.id.ok_tv)
                            .setOnClickListener(view -> {
                                // "0.00" always gives two decimals and at least one integer digit,
                                // so 0.5 shows as "0.50". The same pattern is used for both ends,
                                // which lets the equals check below compare them as text.
                                DecimalFormat df = new DecimalFormat("0.00");
                                // With no coupon chosen, the final estimates are just the plain
                                // estimates reformatted, so "12.5" becomes "12.50".
                                if (couponType == null) {
                                    maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney)));
                                    minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney)));
                                    zi_tv.setText("");
                                    youhui_tv.setText("优惠券");
                                } else if (couponType == 1) {
                                    yhq_num.setVisibility(View.GONE);
                                    zi_tv.setText("抵扣");
                                    youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.dikou), " ¥" + amount)));
                                    // Type 1 subtracts the fixed amount from each end of the
                                    // range. For example, a min of 12.50 less 5 gives 7.50. When
                                    // the result is zero or below, the value
                                    // GetMaximumAmountInList returns for SelectedList is used
                                    // instead.
                                    if (Double.parseDouble(minEstimateMoney) - amount > 0) {
                                        minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
                                    } else {
                                        minfinalEstimate = GetMaximumAmountInList(SelectedList);
                                    }
                                    if (Double.parseDouble(maxEstimateMoney) - amount > 0) {
                                        maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
                                    } else {
                                        maxfinalEstimate = GetMaximumAmountInList(SelectedList);
                                    }
                                } else if (couponType == 2) {
                                    // Type 2 multiplies each estimate by discount / 10, so a
                                    // discount of 8 turns 20.00 into 16.00. Both ends keep the
                                    // two-decimal format.
                                    maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) * (discount / 10)));
                                    minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) * (discount / 10)));
                                    yhq_num.setVisibility(View.GONE);
                                    zi_tv.setText("已选");
                                    youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhekou), discount)));
                                }
                                // Equal ends collapse to a single price. Otherwise the label shows
                                // "min ~ max".
                                if (maxfinalEstimate.equals(minfinalEstimate)) {
                                    estimate_txt.setText(minfinalEstimate);
                                } else {
                                    estimate_txt.setText(minfinalEstimate + " ~ " + maxfinalEstimate);
                                }
                                alertDialog.dismiss();
                            });
                    dialogview.findViewById(R.id.title_tv)
                            .setOnClickListener(view -> alertDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * Breakdown of the common discount, the coupon saving and their total.
     */
    private void discountDetails() {
        // 优惠券
        new ZZDialog.Builder(PriceRatioActivity.this)
                .setDialogView(R.layout.dialog_details_kd)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((alertDialog, dialogview, position) -> {
                    TextView commdiscount_txt = dialogview.findViewById(R.id.commdiscount_txt);
                    TextView jianmiantxt = dialogview.findViewById(R.id.jianmiantxt);
                    TextView totaloffers_tv = dialogview.findViewById(R.id.totaloffers_tv);
                    RelativeLayout youhui_rel = dialogview.findViewById(R.id.youhui_rel);
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                    totaloffers_tv.setTypeface(tf);
                    // Equal bounds are shown as one value, otherwise as a range.
                    if (minDiscountMoney.equals(maxDiscountMoney)) {
                        commdiscount_txt.setText(minDiscountMoney);
                    } else {
                        commdiscount_txt.setText(minDiscountMoney + " ~ " + maxDiscountMoney);
                    }
                    // The coupon row is hidden when no coupon is chosen or the type is neither 1
                    // nor 2.
                    if (couponType != null) {
                        if (couponType == 1) {
                            jianmiantxt.setText(String.valueOf(amount));
                            if (minDiscountMoney.equals(maxDiscountMoney)) {
                                // The fixed-amount total is printed with String.valueOf(double)
                                // rather than df, so 1 + 5 shows as "6.0".
                                totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + amount));
                            } else {
                                totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + amount) + " ~ "
                                        + String.valueOf(Double.parseDouble(maxDiscountMoney) + amount));
                            }
                        } else if (couponType == 2) {
                            // The saving for a discount coupon is taken from the max estimate
                            // only. For example, 20.00 - 20.00 * 0.8 = 4.00.
                            jianmiantxt.setText(String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10))));
                            // Total offers is the coupon saving plus the common discount. If
                            // maxDiscountMoney is empty only the min is added, and if
                            // minDiscountMoney is empty only the max is added.
                            if (StringUtils.isEmpty(maxDiscountMoney)) {
                                totaloffers_tv.setText(String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10) + Double.parseDouble(minDiscountMoney))));
                            } else if (StringUtils.isEmpty(minDiscountMoney)) {
                                totaloffers_tv.setText(String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10) + Double.parseDouble(maxDiscountMoney))));
                            } else {
                                // With both bounds present the result is a range. A saving of 4.00
                                // with bounds 1 and 2 shows "5.00 ~ 6.00".
                                double min = Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10) + Double.parseDouble(minDiscountMoney);
                                double max = Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10) + Double.parseDouble(maxDiscountMoney);
                                totaloffers_tv.setText(df.format(min) + " ~ " + df.format(max));
                            }
                        } else {
                            youhui_rel.setVisibility(View.GONE);
                        }
                    } else {
                        youhui_rel.setVisibility(View.GONE);
                    }
                    dialogview.findViewById(R.id.ok_tv)
                            .setOnClickListener(view -> alertDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


}
