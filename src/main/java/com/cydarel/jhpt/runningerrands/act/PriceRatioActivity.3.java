package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.ReceivingActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.CouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.UnCouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.BijiaListAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares delivery platforms for one order. It draws the route on a Baidu map, lets the user pick
 * platforms under a sort mode, and shows the estimate, subsidy and coupon state for the picked
 * set.
 */
public class PriceRatioActivity extends BaseActivity {
    private String ShopAddressId;
    private double amount;
    private BaseAllPresenterImpl baseAllPresenter;
    private BottomSheetBehavior behavior;
    @BindView(R.id.butie_txt)
    TextView butie_txt;
    @BindView(R.id.butie_txt2)
    TextView butie_txt2;
    @BindView(R.id.copy_orderId_tv)
    TextView copy_orderId_tv;
    private String couponId;
    private CouponListdapter couponListAdapter;
    private double discount;
    private String endAddress;
    @BindView(R.id.estimate_txt)
    TextView estimate_txt;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView horizontal_view;
    @BindView(R.id.jiage_img)
    ImageView jiage_img;
    @BindView(R.id.jiage_tv)
    TextView jiage_tv;
    @BindView(R.id.jiage_view)
    View jiage_view;
    private BijiaListAdapter listAdapter;
    private BaiduMap mBaiduMap;
    @BindView(R.id.bmapView)
    MapView mMapView;
    private RoutePlanSearch mPlanSearch;
    private String maxDiscountMoney;
    private String maxEstimateMoney;
    private AssetManager mgr;
    private String minDiscountMoney;
    private String minEstimateMoney;
    @BindView(R.id.new_order_time_tv)
    TextView new_order_time_tv;
    private List<Integer> openOrderIdList;
    private String orderIdStr;
    @BindView(R.id.payAmount_tv)
    TextView payAmount_tv;
    @BindView(R.id.pinzhi_tv)
    TextView pinzhi_tv;
    /**
     * Set from the current selection. It is 0 if any picked platform has random amount type 0, and
     * 1 only when none has.
     */
    private Integer randomAmountType;
    @BindView(R.id.rbutton)
    CheckBox rbutton;
    @BindView(R.id.red_dian_img)
    ImageView red_dian_img;
    @BindView(R.id.remarks_tv)
    TextView remarks_tv;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.shixiao_tv)
    TextView shixiao_tv;
    @BindView(R.id.shopNumber_tv)
    TextView shopNumber_tv;
    private String startAddress;
    private String storeId;
    private Typeface tf;
    private int totalCount;
    @BindView(R.id.transportnum_tv)
    TextView transportnum_tv;
    @BindView(R.id.typeswitch_tv)
    TextView typeswitch_tv;
    private UnCouponListdapter unCouponListdapter;
    private CouponListdapter unCouponListdapter2;
    @BindView(R.id.yhq_num)
    TextView yhq_num;
    @BindView(R.id.youhui_tv)
    TextView youhui_tv;
    @BindView(R.id.zhuansong_img)
    ImageView zhuansong_img;
    @BindView(R.id.zhuansong_view)
    View zhuansong_view;
    @BindView(R.id.zi_tv)
    TextView zi_tv;
    @BindView(R.id.ziyou_view)
    View ziyou_view;
    @BindView(R.id.ziyun_img)
    ImageView ziyun_img;
    /**
     * Stays empty until the order request returns, so copying before then puts an empty string on
     * the clipboard.
     */
    private String copyOrderIdStr = "";
    private List<AddressModel> startList = new ArrayList<>();
    private List<AddressModel> endtList = new ArrayList<>();
    private String estimateMoney;
    /**
     * Checked state keyed by list position, from 0 to size minus 1, and handed to the list
     * adapter.
     */
    private HashMap<Integer, Boolean> Maps;
    private List<BillingModel> billingModelList;
    /**
     * Separate copies of the picked BillingModel entries. Every sort switch and every deselect-all
     * clears it.
     */
    private List<BillingModel> SelectedList;
    private List<CouponDeliveryModel.UnavailableBean> availableAlllist;
    private List<CouponDeliveryModel.UnavailableBean> availablelist;
    private List<CouponDeliveryModel.UnavailableBean> unavailablelist;
    private List<LatLng> points;
    private String callOrderType;
    private final OnGetRoutePlanResultListener mPlanResultListener;

    /**
     * The order of steps matters. The intent extras, including id, must be read before
     * setOrderData(id). The start and end lists must be parsed before the map, markers and route
     * are drawn.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr = getAssets();
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        isTips = MainApplication.mlockSpUtils.getBoolean("isTypeTips", false);
        isDian = MainApplication.mlockSpUtils.getBoolean("isDian", false);
        billModepostion = MainApplication.mSpUtils.getInt("callOrderType");
        // Any stored value other than 0 means successive calling, and billModepostion keeps the
        // raw stored int.
        callOrderType = MainApplication.mSpUtils.getInt("callOrderType")==0 ? "ALL" : "SUCCESSIVELY";
        typeswitch_tv.setText(callOrderType.equals("ALL") ? "同时呼叫" : "依次呼叫");
        red_dian_img.setVisibility(isDian ? View.GONE : View.VISIBLE);
        estimate_txt.setTypeface(tf);
        youhui_tv.setTypeface(tf);

        storeId = getIntent().getStringExtra("storeId");
        startAddress = getIntent().getStringExtra("startAddress");
        endAddress = getIntent().getStringExtra("endAddress");
        orderIdStr = getIntent().getStringExtra("orderId");
        orderRemark = getIntent().getStringExtra("orderRemark");
        remarks_tv.setText(orderRemark);
        id = getIntent().getStringExtra("id");
        // Defaults to 3 when the caller passes no weight.
        weight = getIntent().getIntExtra("weight", 3);
        goodType = getIntent().getIntExtra("goodType", 0);
        goodTypeDesc = getIntent().getStringExtra("goodTypeDesc");
        canAppointment = getIntent().getBooleanExtra("canAppointment", false);
        source = getIntent().getIntExtra("source", 0);
        reDelivery = getIntent().getBooleanExtra("reDelivery", false);
        orderIdStr = getIntent().getStringExtra("openOrderIdList");
        setOrderData(id);
        Gson gson = new Gson();
        // startAddress must be a JSON array with at least one entry, because the first entry
        // supplies the shop address id and the city name.
        startList = gson.fromJson(startAddress, new TypeToken<List<AddressModel>>() {
        }.getType());
        ShopAddressId = startList.get(0).getId();
        cityName = startList.get(0).getCityName();
        endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
        }.getType());

        // The id list is parsed only from a non-empty string; otherwise openOrderIdList stays
        // null.
        if (!StringUtils.isEmpty(orderIdStr)) {
            openOrderIdList = gson.fromJson(orderIdStr, new TypeToken<List<Integer>>() {
            }.getType());
        }
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mMapView.showZoomControls(false);
        //去除logo
        View child = mMapView.getChildAt(1);
        // Child 1 is hidden only when it is an ImageView or ZoomControls, so a different layout of
        // the map view leaves its children alone.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mPlanSearch = RoutePlanSearch.newInstance();
        mPlanSearch.setOnGetRoutePlanResultListener(mPlanResultListener);
        // The adapters receive the list fields as they stand at this point.
        couponListAdapter = new CouponListdapter(PriceRatioActivity.this, availablelist);
        unCouponListdapter = new UnCouponListdapter(PriceRatioActivity.this, unavailablelist);
        unCouponListdapter2 = new CouponListdapter(PriceRatioActivity.this, availableAlllist);
        initAdapter();
        setBrokenLine(startList, endtList);
        initBottomSheet();
        deliverycount(estimateMoney);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The marker's position in the list decides the action. Position 0 reopens store
                // address selection. Position 1 edits the first receiver, and request code 1090
                // marks that result.
                if (getArrayListPosition(marker.getPosition()) == 0) {
                    selectStoreAddress();
                } else if (getArrayListPosition(marker.getPosition()) == 1) {
                    Intent intent = new Intent(PriceRatioActivity.this, ReceivingActivity.class);
                    intent.putExtra("toReceiverName", endtList.get(0).getToReceiverName());
                    intent.putExtra("toMobile", endtList.get(0).getToMobile());
                    intent.putExtra("toAddress", endtList.get(0).getToAddress());
                    intent.putExtra("toAddressDetail", endtList.get(0).getToAddressDetail());
                    intent.putExtra("toLongitude", endtList.get(0).getToLongitude());
                    intent.putExtra("toLatitude", endtList.get(0).getToLatitude());
                    intent.putExtra("userMobile", "");
                    startActivityForResult(intent, 1090);
                }
                // Returning true consumes the click, including for markers at other positions.
                return true;
            }
        });
        loadIng();
        // 地图缩放到路线范围
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBounds(points, behavior.getPeekHeight());
            }
        }, 1500);
        getFirshOpen();
    }

    /**
     * 获取订单信息
     */
    private void setOrderData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // The stored token is sent in the request map under "Authorization" together with the
        // order id.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel info) {
                // Any failure while reading the response is only printed. Views already filled
                // before the failing field keep their new text.
                try {

                    Object data = info.getData();
                    Gson gson = new Gson();
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());
                    shopNumber_tv.setText(jsonObject.getString("sourceDesc") + "#" + jsonObject.getString("shopNumber"));
                    copyOrderIdStr = jsonObject.getString("orderId");
                    copy_orderId_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_id), copyOrderIdStr)));
                    String expectTime = jsonObject.getString("expectTime");
                    // An expected time containing "~" is a range and gets the "前送达" suffix; a
                    // single time gets "送达".
                    String type = expectTime.contains("~") ? "前送达" : "送达";
                    new_order_time_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.qiwangsongdatime), expectTime, type)));

                    // An empty actual amount shows "--" with no unit; otherwise the value is
                    // followed by "元". For example, 25.5 shows "25.5元".
                    String str = StringUtils.isEmpty(jsonObject.getString("shopActualAmount")) ? "--" : jsonObject.getString("shopActualAmount") + "元";
                    payAmount_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.shishou), str)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Click handling for the whole page. Changing the sort mode or the select-all toggle also
     * recomputes the estimate, subsidy and coupon display.
     */
    @Override
    @OnClick({R.id.set_img, R.id.zhuantai_tv, R.id.jiage_img, R.id.payment_tv, R.id.transportnum_lin,
            R.id.end_img, R.id.discountdetails_tv, R.id.guize_tv, R.id.money_lin, R.id.shixiao_tv, R.id.jiage_tv, R.id.pinzhi_tv,
            R.id.iv_back, R.id.copy_orderId_tv, R.id.xiaofei_rel, R.id.remarks_tv, R.id.baojia_rel, R.id.typeswitch_rel,
            R.id.orderinfo_rel, R.id.quan_rel, R.id.iv_back2, R.id.cargoinfo_rel})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
                case R.id.end_img:
                //滚动到结尾
                horizontal_view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                break;
            case R.id.jiage_tv:
                //价格优先
                jiage_view.setVisibility(View.VISIBLE);
                zhuansong_view.setVisibility(View.GONE);
                ziyou_view.setVisibility(View.GONE);

                jiage_tv.setTextColor(getResources().getColor(R.color.black));
                shixiao_tv.setTextColor(getResources().getColor(R.color.color_999999));
                pinzhi_tv.setTextColor(getResources().getColor(R.color.color_999999));

                jiage_img.setVisibility(View.VISIBLE);
                zhuansong_img.setVisibility(View.GONE);
                ziyun_img.setVisibility(View.GONE);
                // Switching sort mode drops the old selection and resets the estimate and subsidy
                // to "--" before the list reloads.
                SelectedList.clear();
                estimateMoney = "";
                estimate_txt.setText("--");
                butie_txt.setText("补贴 ¥--");
                callOrderSortType = 1;
                setPriceRelationsData();
                break;
            case R.id.shixiao_tv:
                //时效优先
                jiage_view.setVisibility(View.GONE);
                zhuansong_view.setVisibility(View.VISIBLE);
                ziyou_view.setVisibility(View.GONE);

                shixiao_tv.setTextColor(getResources().getColor(R.color.black));
                jiage_tv.setTextColor(getResources().getColor(R.color.color_999999));
                pinzhi_tv.setTextColor(getResources().getColor(R.color.color_999999));

                jiage_img.setVisibility(View.GONE);
                zhuansong_img.setVisibility(View.VISIBLE);
                ziyun_img.setVisibility(View.GONE);
                SelectedList.clear();
                estimateMoney = "";
                estimate_txt.setText("--");
                butie_txt.setText("补贴 ¥--");
                callOrderSortType = 2;
                setPriceRelationsData();
                break;
            case R.id.pinzhi_tv:
                //品质优先
                jiage_view.setVisibility(View.GONE);
                zhuansong_view.setVisibility(View.GONE);
                ziyou_view.setVisibility(View.VISIBLE);

                pinzhi_tv.setTextColor(getResources().getColor(R.color.black));
                jiage_tv.setTextColor(getResources().getColor(R.color.color_999999));
                shixiao_tv.setTextColor(getResources().getColor(R.color.color_999999));

                jiage_img.setVisibility(View.GONE);
                zhuansong_img.setVisibility(View.GONE);
                SelectedList.clear();
                estimateMoney = "";
                estimate_txt.setText("--");
                butie_txt.setText("补贴 ¥--");
                // Quality-first uses sort type 3 only for an order with no appointment and a
                // source other than 4; otherwise it uses 4.
                if (!canAppointment && source != 4) {
                    ziyun_img.setVisibility(View.VISIBLE);
                    callOrderSortType = 3;
                } else {
                    ziyun_img.setVisibility(View.GONE);
                    callOrderSortType = 4;
                }
                setPriceRelationsData();
                break;
            case R.id.orderinfo_rel:
                //订单详情
                Intent intent = new Intent(this, TakeawayDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.discountdetails_tv:
            case R.id.money_lin:
                //优惠详情
                if (SelectedList.size() == 0) {
                    showtoas("请选择快送后，再查看优惠详情");
                    return;
                }
                discountDetails();

                break;
            case R.id.baojia_rel:
                showSetInsuranceDialog();
                break;
            case R.id.xiaofei_rel:
                startActivity(new Intent(this, ExtraTipActivity.class));
                break;
            case R.id.copy_orderId_tv:
                ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm2.setText(copyOrderIdStr);
                showtoas("订单编号：" + copyOrderIdStr + " 复制成功");
                break;
            case R.id.guize_tv:

                //规则说明
                Intent intent2 = new Intent(this, NewWebActivity.class);
                intent2.putExtra("url", API.INVOICE_URL + "invoice/orderServiceRules");
                startActivity(intent2);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
            case R.id.quan_rel:
                //优惠券
                if (SelectedList.stream().filter(model -> model.getDeliveryType() == 4).findAny().isPresent()) {
                    showtoas("包含自有运力，不可使用优惠券");
                    return;
                }
                // With no usable coupons the user goes to the invite page instead of a coupon
                // list.
                if(totalCount == 0){// 无可用优惠券
                    Intent intent_coupon = new Intent(this, StoreInviteActivity.class);
                    startActivity(intent_coupon);
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    return;
                }
                // With nothing picked, all coupons are listed; otherwise coupons are matched to
                // the current lowest estimate.
                if (SelectedList.size() == 0) {
                    //优惠券列表
                    getcouponAllDelivery();
                    return;
                }
                couponDelivery(estimateMoney);
                break;
            case R.id.payment_tv:
                //选择支付方式
                if (SelectedList.size() == 0) {
                    showtoas("请选择跑腿平台");
                    return;
                }
                // An empty id takes the new-order payment path, where random amount type 1 goes
                // through setLottie first.
                if(StringUtils.isEmpty(id)){
                    if(randomAmountType == 1){
                        setLottie();
                    }else {
                        walletstoreauthor();
                    }
                }else {
                    isWalletst();
                }

                break;
            case R.id.remarks_tv:
                getRemarks();
                break;
            case R.id.cargoinfo_rel:
                getTypeWeight();
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.typeswitch_rel:

                // The flag is written and then read back, so the red dot disappears after the
                // first tap and stays hidden.
                MainApplication.mlockSpUtils.putBoolean("isDian", true);
                isDian = MainApplication.mlockSpUtils.getBoolean("isDian", false);
                red_dian_img.setVisibility(isDian ? View.GONE : View.VISIBLE);

                setBillingMode();
                break;
            case R.id.transportnum_lin:
                //选择运力平台

                if (rbutton.isChecked()) {
                    rbutton.setChecked(false);
                    // The loop indexes billingModelList by every key in Maps, so both must cover
                    // the same positions.
                    for (int i = 0; i < Maps.size(); i++) {
                        //然后遍历map中的所有key，设置value为false，即未选中状态
                        Maps.put(i, false);
                    }
                    SelectedList.clear();

                    transportnum_tv.setText("0/" + billingModelList.size());

                } else {
                    rbutton.setChecked(true);
                    BillingModel billingModel;
                    SelectedList.clear();
                    for (int p = 0; p < Maps.size(); p++) {
                        if (billingModelList.get(p).getStatus() == 1) {
                            Maps.put(p, true);
                            // A new BillingModel is built so that SelectedList never holds the
                            // list's own entries.
                            billingModel = new BillingModel(billingModelList.get(p).getEstimateMoney(), billingModelList.get(p).getDiscountMoney(),
                                    billingModelList.get(p).getRandomAmountType(), billingModelList.get(p).getDeliveryCode(), billingModelList.get(p).getDeliveryType(),
                                    billingModelList.get(p).getServiceFee(), billingModelList.get(p).getCustomPrice()
                                    );
                            SelectedList.add(billingModel);
                        }
                    }
                    transportnum_tv.setText(billingModelList.size() + "/" + billingModelList.size());
                }
                listAdapter.setMaps(Maps);
                if(SelectedList.size()>0){
                    // The lowest and highest are ordered by the Big getters, while the displayed
                    // text is the plain string. For example, picks estimating 12 and 18 show "12 ~
                    // 18", and estimateMoney becomes "12".
                    BillingModel maxMoney = (BillingModel) SelectedList.stream().
                            max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                    Log.i("maxMoney======", maxMoney.getEstimateMoney());
                    maxEstimateMoney = maxMoney.getEstimateMoney();
                    minEstimateMoney = estimateMoney = ((BillingModel) SelectedList.stream().
                            min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get()).getEstimateMoney();

                    maxDiscountMoney = ((BillingModel) SelectedList.stream().
                            max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get()).getDiscountMoney();
                    minDiscountMoney = ((BillingModel) SelectedList.stream().
                            min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get()).getDiscountMoney();

                    // Any pick with random amount type 0 hides the second subsidy line.
                    boolean notPresent = SelectedList.stream().filter(model -> model.getRandomAmountType() == 0).findAny().isPresent();
                    if(notPresent){
                        randomAmountType = 0;
                        butie_txt2.setVisibility(View.GONE);
                    }else {
                        randomAmountType = 1;
                        butie_txt2.setVisibility(View.VISIBLE);
                    }
                    if(SelectedList.size()>1){
                        estimate_txt.setText(minEstimateMoney+" ~ "+maxEstimateMoney);
                        // A single subsidy value is shown when the lowest and highest discounts
                        // are equal, for example "补贴 ¥3" rather than "补贴 ¥3 ~ 3".
                        if(minDiscountMoney.equals(maxDiscountMoney)){
                            butie_txt.setText("补贴 ¥"+minDiscountMoney);
                        }else {
                            butie_txt.setText("补贴 ¥"+minDiscountMoney+" ~ "+maxDiscountMoney);
                        }

                    }else if(SelectedList.size() == 1){
                        estimate_txt.setText(minEstimateMoney);
                        butie_txt.setText("补贴 ¥"+minDiscountMoney);
                    }
                }else {
                    estimateMoney = "";
                    estimate_txt.setText("--");
                    butie_txt.setText("补贴 ¥--");
                }
                // A type 4 pick drops any chosen coupon, setting amount and discount to 0 and
                // couponId to empty, and shows the coupon count again.
                if (SelectedList.stream().filter(model -> model.getDeliveryType() == 4).findAny().isPresent()) {
                    amount = 0;
                    discount = 0;
                    couponId = "";
                    youhui_tv.setText("优惠券 >");
                    zi_tv.setText("");
                    yhq_num.setVisibility(View.VISIBLE);
                    yhq_num.setText("" + totalCount);
                } else {
                    // Without type 4, a non-empty selection refreshes the coupon for the lowest
                    // estimate, and an empty one refreshes only the count.
                    if (SelectedList.size() > 0) {
                        couponDelivery2(estimateMoney);
                    } else {
                        deliverycount(estimateMoney);

                    }
                }

                break;
            default:
                break;
        }

    }

    private int weight;
    private String id;
    private int goodType;
    private String goodTypeDesc;
    private boolean canAppointment;
    private Integer source;
    private Boolean reDelivery;
    private String orderRemark;
    /**
     * Sort mode sent with the price request: 1 for price, 2 for speed, 3 or 4 for quality.
     */
    private int callOrderSortType;
    private Boolean isTips;
    private int billModepostion;
    private Boolean isDian;
    private String cityName;


    Handler handler;

}
