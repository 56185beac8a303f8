package com.cydarel.jhpt.runningerrands.act;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.common.overlayutil.DrivingRouteOverlayPt;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.CouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.BijiaListAdapter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Price comparison screen. It lists delivery options for comparison and handles multi-select,
 * coupon choice, per-option insurance, customer service entry and the driving route on the map.
 */
public class PriceRatioActivity extends BaseActivity {

    private CargAdapter cargListAdapter;
    private int goodType = 0;
    private int weight = 3;
    private final int REQUEST_CARG = 1091;

    private BijiaListAdapter listAdapter;
    private List<AddressModel> startList = new ArrayList<>();

    private String estimateMoney = "";
    private double amount, discount;//抵消的金额和折扣
    /**
     * -1 means no coupon is selected.
     */
    private int yhqposition = -1;//选择的优惠券的位置
    private String couponId, cityName = "", finalEstimate = "", discountAmount = "0,00";
    private Integer couponType = null;
    private String minfinalEstimate = "", maxfinalEstimate = "";
    private int totalCount;//优惠券总数量
    private int deliveryType = 1;
    private int tradeChannel = 0;
    private int appointType = 0;
    private String appointmentDate = "";
    private int mposition = -1;

    private List<PayTypeModel> payList = new ArrayList<>();
    private int payPostion = 0;

    private String cityCode = "";
    private int isUseInsurance = 0;//是否使用保驱险0不使用、1使用
    private String cargoPrice = "";
    private String tips = "";

    @BindView(R.id.estimate_txt) TextView estimate_txt;//预估价格TEXT
    @BindView(R.id.butie_txt) TextView butie_txt;//补贴TEXT
    @BindView(R.id.butie_txt2) TextView butie_txt2;//补贴TEXT
    @BindView(R.id.rbutton) CheckBox rbutton;//全选按钮
    @BindView(R.id.youhui_tv) TextView youhui_tv;//优惠券
    @BindView(R.id.yhq_num) TextView yhq_num;//优惠券数量
    @BindView(R.id.zi_tv) TextView zi_tv;//“自”
    @BindView(R.id.transportnum_tv) TextView transportnum_tv;//数量

    /**
     * Key is the row index in billingModelList and value is whether that row is selected. Every
     * row needs an entry before it can be tapped, because the value is unboxed directly. Keys must
     * run 0..n-1 with no gaps.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();
    private String maxEstimateMoney;//选中的最高预估价格
    private String minEstimateMoney;//选中的最低预估价格
    private String maxDiscountMoney;//选中的最高补贴
    private String minDiscountMoney;//选中的最低补贴
    private Integer randomAmountType;//0:一口价随机  1：区间随机
    private List<BillingModel> billingModelList = new ArrayList<>();
    private List<BillingModel> SelectedList = new ArrayList<>();
    private List<CouponDeliveryModel.UnavailableBean> availableAlllist = new ArrayList<>();
    private List<CouponDeliveryModel.UnavailableBean> availablelist = new ArrayList<>();
    private List<CouponDeliveryModel.UnavailableBean> unavailablelist = new ArrayList<>();
    private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList = new ArrayList<>();
    private List<CouponDeliveryModel.UnavailableBean> availablelist2 = new ArrayList<>();
    private List<ParamModel.ParamBean> paramBeanList = new ArrayList<>();

    private Integer deliveryCode;
    private List<Integer> deliveryChannelList = new ArrayList<>();

    // 路线图bitmap
    private Bitmap bitmap = null;
    private List<LatLng> points = new ArrayList<LatLng>();

    private int postions = 0;
    private BaiduMap mBaiduMap;
    private List<AddressPageModel.ListBean> mList = new ArrayList<>();
    private final int REQUEST_ADDRESS = 1090;
    private int typeposition = -1;
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();
    private int weightInt = 0;

    private String id;
    private int callOrderSortType = 1;
    private boolean isAvailable = true;
    private int billModepostion = 0;
    private List<String> billList = new ArrayList<>();

    private String callOrderType = "ALL";
    private String customerRemarks = "";
    private Boolean isTips = false;//是否消耗积分
    private Boolean isDian = false;//是否消耗点券
    Handler handler = new Handler();
    private Integer isSignFlag = 0;//判断是否是提交申请，0：询价，1：提交申请
    private int autoTip = 0;
    private String orderRemark = "";
    String shopAddressStr = "";//保存商家地址
    private int mNextRequestPage = 1;
    private Integer ceCode = 0;//0常规，1两端都要使用提货码
    private Integer source = 0;//申请详情来源：0：创建页，1：列表二开
    private Boolean reDelivery = false;//是否支持员工改派
    private List<Integer> deliverySupplierList = new ArrayList<>();

    private BitmapDescriptor mEBitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.shou);

    private BitmapDescriptor mBitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.shanghu);
    private String customPrice = "0.01";

    private final int ZDQS_SCAN = 103;
    private Integer qishouPost = -1;
    private List<ParamModel.ParamBean.RiderListBean> riderListBeans = new ArrayList<>();
    private List<PremiumInfoListBean> selectedPremiumList = new ArrayList<>(); // 选中的保险信息列表

    private int currentPostion;
    private boolean newSelectedState;

    private CouponListdapter couponListAdapter;
    /**
     * Used while no delivery option is selected: tapping a coupon only shows a hint and selects
     * nothing.
     */
    private CouponListdapter.OnItemClickListener chakanclick = new CouponListdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CouponListdapter.ViewName name, int position) {
            if (view.getId() == R.id.coupon_lin) {
                showtoas("请选择跑腿后，再使用优惠券。");
            }
        }
        @Override
        public void onItemLongClick(View view) {}
    };
    private CouponListdapter.OnItemClickListener bgclick = new CouponListdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CouponListdapter.ViewName name, int position) {
            if (view.getId() == R.id.coupon_lin) {
                // Tapping the coupon that is already selected deselects it and clears the amount,
                // discount and id.
                if (yhqposition == position) {
                    yhqposition = -1;
                    couponType = null;
                    // This runs before amount, discount and couponId are reset, so it still sees
                    // the previous coupon values.
                    deliverycount(estimateMoney);
                    amount = 0;
                    discount = 0;
                    couponId = "";
                    couponListAdapter.setpositon(yhqposition);
                    couponListAdapter.notifyDataSetChanged();
                } else {
                    yhqposition = position;
                    couponType = availablelist.get(position).getType();
                    couponId = String.valueOf(availablelist.get(position).getId());
                    // Type 1 reads a fixed amount and type 2 a discount. Any other type leaves
                    // both unchanged. Double.parseDouble throws on a null or non-numeric string.
                    if (couponType == 1) {//优惠金额
                        amount = Double.parseDouble(availablelist.get(position).getAmount());
                    } else if (couponType == 2) {//折扣
                        discount = Double.parseDouble(availablelist.get(position).getDiscount());
                    }
                    couponListAdapter.setpositon(position);
                    couponListAdapter.notifyDataSetChanged();
                }
            }
        }
        @Override
        public void onItemLongClick(View view) {}
    };


    /**
     * 订单预估适配器回调
     */
    private BijiaListAdapter.OnItemClickListener storeck = new BijiaListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, BijiaListAdapter.ViewName name, int position) {
            switch (view.getId()) {
                case R.id.bijia_rel:
                    // 点击条目选中
                    if (Maps.get(position)) {
                        Maps.put(position, false);
                    } else {
                        Maps.put(position, true);
                    }
                    // 判断是否所有条目都是选中状态
                    if (Maps.containsValue(false)) {
                        rbutton.setChecked(false);
                    } else {
                        rbutton.setChecked(true);
                    }
                    // 更新选中状态
                    listAdapter.setMaps(Maps);

                    if (Maps.containsValue(true)) {
                        SelectedList.clear();
                        // Walks indices 0..Maps.size()-1, so Maps and billingModelList must stay
                        // the same length and order. Each selected row is copied into a new
                        // BillingModel rather than shared.
                        for (int i = 0;i< Maps.size();i++){
                            if(Maps.get(i)){
                                SelectedList.add(new BillingModel(billingModelList.get(i).getEstimateMoney(),
                                        billingModelList.get(i).getDiscountMoney(),
                                        billingModelList.get(i).getRandomAmountType(),
                                        billingModelList.get(i).getDeliveryCode(),
                                        billingModelList.get(i).getDeliveryType(),
                                        billingModelList.get(i).getServiceFee(),billingModelList.get(i).getCustomPrice()));
                            }
                        }
                    } else {
                        SelectedList.clear();
                    }
                    if (SelectedList.size() > 0) {
                        // Compares on getBigEstimateMoney rather than the display string, so
                        // ordering is numeric. For example "9.8" sorts below "12.5", though as
                        // text "12.5" < "9.8". The matching string is kept for display.
                        BillingModel max = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        Log.i("maxMoney======",max.getEstimateMoney());
                        maxEstimateMoney = max.getEstimateMoney();
                        BillingModel min = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        minEstimateMoney = min.getEstimateMoney();
                        // The lowest selected estimate becomes the base price for coupon
                        // calculation. For selected rows 9.8 and 12.5, the text shows "9.8 ~ 12.5"
                        // and estimateMoney is "9.8".
                        estimateMoney = minEstimateMoney;
                        BillingModel maxDis = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        maxDiscountMoney = maxDis.getDiscountMoney();
                        BillingModel minDis = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        minDiscountMoney = minDis.getDiscountMoney();
                        // If any selected row has type 0, the whole selection is treated as type 0
                        // and the second subsidy line is hidden. It is shown only when no row has
                        // type 0.
                        if(SelectedList.stream().filter(s -> s.getRandomAmountType()==0).findAny().isPresent()){
                            randomAmountType = 0;
                            butie_txt2.setVisibility(View.GONE);
                        }else{
                            randomAmountType = 1;
                            butie_txt2.setVisibility(View.VISIBLE);
                        }
                        if(SelectedList.size()>1){
                            estimate_txt.setText(minEstimateMoney + " ~ " + maxEstimateMoney);
                            // This is a string comparison, so "5" and "5.00" count as different
                            // and display as a range.
                            if(minDiscountMoney.equals(maxDiscountMoney)){
                                butie_txt.setText("补贴 ¥" + minDiscountMoney);
                            }else{
                                butie_txt.setText("补贴 ¥" + minDiscountMoney + " ~ " + maxDiscountMoney);
                            }
                        }else {
                            estimate_txt.setText(minEstimateMoney);
                            butie_txt.setText("补贴 ¥" + minDiscountMoney);
                        }
                    } else {
                        // With nothing selected, the price shows "--" and estimateMoney is emptied
                        // before the coupon refresh below.
                        estimateMoney = "";
                        estimate_txt.setText("--");
                        butie_txt.setText("补贴 ¥--");
                    }
                    // Any change in the selection drops the chosen coupon, because its value was
                    // tied to the previous price.
                    yhqposition=-1;
                    // If any selected row has deliveryType 4, coupons are not applied. Amount,
                    // discount and id are cleared, and only the total count is shown.
                    if(SelectedList.stream().filter(s -> s.getDeliveryType()==4).findAny().isPresent()){
                        amount = 0;
                        discount = 0;
                        couponId = "";
                        youhui_tv.setText("优惠券");
                        zi_tv.setText("");
                        yhq_num.setVisibility(View.VISIBLE);
                        yhq_num.setText(totalCount+"");
                    }else{
                        if(SelectedList.size()>0){
                            couponDelivery2(estimateMoney);
                        }else{
                            deliverycount(estimateMoney);
                        }
                    }
                    // Shows selected over total, for example "2/5".
                    transportnum_tv.setText(SelectedList.size()+"/"+billingModelList.size());
                    break;
                case R.id.bijia_rel2:
                    //客服
                    if(billingModelList.get(position).getStatus() == 2){
                        String appid = "YOUR_WX_APP_ID";
                        IWXAPI api = WXAPIFactory.createWXAPI(PriceRatioActivity.this, appid);
                        int wxSdkVersion = api.getWXAppSupportAPI();
                        // 微信版本需支持企业微信客服
                        if(wxSdkVersion >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = "YOUR_CORP_ID";
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                            api.sendReq(req);
                        }
                    }
                    break;
                case R.id.open_tv:
                    //点击去开通平台保价
                    deliveryCode = billingModelList.get(position).getDeliveryCode();
                    settip1("将以当前地址信息提交申请是否继续提交？", 2, "取消", "确认", 0);
                    break;
                case R.id.isSupportInsurance_rel:
                    currentPostion = position;
                    boolean bo = billingModelList.get(position).isChoosedInsurance();
                    // Flips this row's insurance choice.
                    newSelectedState = !bo;
                    billingModelList.get(position).setChoosedInsurance(newSelectedState);
                    // Both branches leave selectedPremiumList holding exactly one fresh entry.
                    // Only the most recently toggled row is described, with premiumType 1 when it
                    // is now chosen and 0 when it is not.
                    if(selectedPremiumList.isEmpty()){
                        PremiumInfoListBean premiumInfoBean = new PremiumInfoListBean();
                        selectedPremiumList.add(premiumInfoBean);
                    }else {
                        selectedPremiumList.clear();
                        PremiumInfoListBean premiumInfoBean = new PremiumInfoListBean();
                        selectedPremiumList.add(premiumInfoBean);
                    }
                    PremiumInfoListBean premiumInfoBean = selectedPremiumList.get(0);
                    premiumInfoBean.setDeliveryCode(billingModelList.get(position).getDeliveryCode());
                    premiumInfoBean.setPremiumType(newSelectedState ? 1 : 0);
                    // Requests prices again with the new insurance choice. This reads the first
                    // start address, so startList must not be empty here.
                    PriceJoinB(appointType,appointmentDate, startList.get(0).getCityName(), startList.get(0).getId(),deliveryType,receiverListBeanList,callOrderSortType);
                    break;
                case R.id.zcopen_tv://自成运力去开通
                    deliveryCode = billingModelList.get(position).getDeliveryCode();
                    settip1("将以当前地址信息提交申请是否继续提交？", 2, "取消", "确认", 0);
                    break;
                case R.id.kd_zdqs:
                    // Stores the row before the permission request so the later scan result can be
                    // matched to it.
                    qishouPost = position;
                    getPermissionTool();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {}
    };

    private CargAdapter.OnItemClickListener typeclick = new CargAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CargAdapter.ViewName name, int position) {
            if (view.getId() == R.id.cargoinfo_lin) {
                // The chosen cargo type is highlighted by index. -1 means none is chosen.
                typeposition = position;
                cargListAdapter.setpositon(typeposition);
                cargListAdapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onItemLongClick(View view) {}
    };


    // 路线规划结果回调
    private final OnGetRoutePlanResultListener mPlanResultListener = new OnGetRoutePlanResultListener() {
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {}
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // A null result, an ambiguous address, or any error other than NO_ERROR leaves the map
            // unchanged without a message.
            if (result == null) {
                return;
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                // 起终点或途经点地址有岐义
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only the first returned route line is drawn, and the map zooms to fit it.
                if (result.getRouteLines().size() >= 1) {
                    DrivingRouteOverlayPt overlay = new DrivingRouteOverlayPt(mBaiduMap);
                    overlay.setData(result.getRouteLines().get(0));
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
            }
        }
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {}
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {}
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {}
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {}
    };

}
