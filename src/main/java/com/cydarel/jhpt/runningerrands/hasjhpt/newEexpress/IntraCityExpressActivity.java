package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.LoginStatusModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.AddressModel;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CancelruleModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.mymodel.CustomerAddressModel;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;
import com.cydarel.jhpt.common.mymodel.GuizeModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.RuleModel;
import com.cydarel.jhpt.common.view.CycleWheelViewHous;
import com.cydarel.jhpt.common.view.UpVersionAppDialog;
import com.cydarel.jhpt.common.view.UpVersionAppProDialog;
import com.cydarel.jhpt.common.ykutils.DateUtils;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.push.MyReceiver;
import com.cydarel.jhpt.runningerrands.act.PersonalCenterActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.CargoInformationActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.ReceivingActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.CouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.UnCouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import pl.droidsonroids.gif.GifImageView;

/**
 * The two update-dialog interfaces are implemented here: OnClickRandomUpgradeApp starts the
 * download and install, and OutOutOnClick has an empty body.
 */
public class IntraCityExpressActivity extends BaseActivity implements UpVersionAppDialog.OutOnClick, UpVersionAppDialog.RandomUpgradeAppOnClick{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cancelrule_lin)
    LinearLayout cancelrule_lin;
    @BindView(R.id.cancelrule_txt)
    TextView cancelrule_txt;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.estimate_txt)
    TextView estimate_txt;
    @BindView(R.id.discountdetails_tv)
    TextView discountdetails_tv;
    @BindView(R.id.fahuotip_tv)
    TextView fahuotip_tv;
    /**
     * One RecyclerView is shared by two adapters: initAdapterKd puts in the plain carrier list and
     * initAdapter() puts in the selectable quote list, so whichever ran last decides what is
     * shown.
     */
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;
    @BindView(R.id.fahuo_lin)
    LinearLayout fahuo_lin;
    @BindView(R.id.contactInfo)
    TextView contactInfo;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.transportnum_tv)
    TextView transportnum_tv;
    @BindView(R.id.hasDz_lin)
    LinearLayout hasDz_lin;
    @BindView(R.id.consigneeinfo_tv)
    TextView consigneeinfo_tv;
    @BindView(R.id.consigneeaddress_tv)
    TextView consigneeaddress_tv;
    @BindView(R.id.wuaddress_tv)
    TextView wuaddress_tv;
    @BindView(R.id.fahuo_rel)
    RelativeLayout fahuo_rel;
    @BindView(R.id.receiving_lin)
    RelativeLayout receiving_lin;
    @BindView(R.id.cargoinfo_rel)
    RelativeLayout cargoinfo_rel;
    @BindView(R.id.expense_details_lin)
    LinearLayout expense_details_lin;
    @BindView(R.id.hwxinxi_txt)
    TextView hwxinxi_txt;
    @BindView(R.id.payment_tv)
    TextView payment_tv;
    @BindView(R.id.pickup_txt)
    RelativeLayout pickup_txt;
    @BindView(R.id.pickup)
    TextView pickup;
    /**
     * Created and attached in init; every request method calls it, so none of them may run before
     * init.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Sent as deliveryShopId in the quote request and inside ParamBean at payment; set from the
     * first address in deliveryaddress1 or from the row tapped in the address dialog.
     */
    private String shopAddressId;
    private String shopId;

    /**
     * Read from the launching intent and passed unchanged to orderPay.
     */
    private String omsOrderId;
    /**
     * Read from the launching intent; when not empty, deliveryaddress uses it to load the
     * customer's saved address, and it is forwarded to ReceivingActivity.
     */
    private String userMobile;
    /**
     * Both lists are filled from the same deliveryaddress request: mList backs the address dialog
     * and is reloaded in onResume, while mList1 is only read for its first entry to prefill the
     * sender block.
     */
    private List<AddressModel> mList = new ArrayList<>();
    private List<AddressModel> mList1= new ArrayList<>();
    private AvailableAdapter adapter;
    private int postions = 0;
    /**
     * These request codes are passed to startActivityForResult, but onActivityResult branches on
     * resultCode alone.
     */
    private final int REQUEST_CARG = 1091;
    private final int REQUEST_ADDRESS = 1090;
    /**
     * Cargo type and weight sent with the receiver; the defaults 10 and 1 hold until
     * CargoInformationActivity returns new values.
     */
    private int goodType = 10;
    private int weight = 1;
    private String value = "";
    /**
     * Label lists for the day, hour and minute wheels; the hour and minute lists are cleared and
     * refilled each time a wheel above them changes.
     */
    private List<String> daysDatas = new ArrayList<>();
    private List<String> housDatas = new ArrayList<>();
    private List<String> minDatas = new ArrayList<>();
    /**
     * Current pickup selection. These values outlive the dialog, so reopening it restores the last
     * choice; the title tap resets the three labels but leaves the positions unchanged.
     */
    String isday = "今天";
    int dayposition = 0;
    private String isHours = "立即取件";
    private int hoursposition = 0;
    private String isMin = "";
    private int minposition = 0;
    private String cityName = "";
    private String appointmentDate = "";
    /**
     * deliveryType is sent as 1; tradeChannel becomes 4 for wallet or 0 for WeChat in
     * getExpresspay; appointType is 0 for immediate pickup and 1 for a booked time.
     */
    private int deliveryType = 1;
    private int tradeChannel = 0;
    private int appointType = 0;
    /**
     * Today's date as yyyy-MM-dd, set once by setTimedata and used as the date part of a booked
     * time.
     */
    private String today;
    /**
     * Holds at most one receiver, because setData1 clears the list before adding the single
     * current receiver.
     */
    private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList = new ArrayList<>();
    private List<ParamModel.ParamBean> paramBeanList = new ArrayList<>();
    private String cityCode = "";
    private int isUseInsurance = 0;
    private String cargoPrice = "";
    private String tips = "";
    /**
     * Quotes in server order; index i matches key i in Maps and row i in the quote list, which the
     * selection logic depends on.
     */
    private List<BillingModel> billingModelList = new ArrayList<>();
    private AnimationSet animationSet;
    /**
     * mDialog covers the quote request and mDialogPay covers payment; each is closed by its
     * callback, by onReceiveEvent or, for mDialogPay, by onResume.
     */
    private Dialog mDialog, mDialogPay;
    /**
     * Copies of the ticked quotes, rebuilt from Maps on each change; its size decides whether
     * coupons can be chosen and whether payment is allowed.
     */
    private List<BillingModel> SelectedList = new ArrayList<>();
    private BijiaListAdapter listAdapter;
    private WuBijiaListAdapter wuBijiaListAdapter;
    /**
     * Passed to the quote adapter through setpositon; it is 0 after quotes load and -1 after the
     * sender address changes.
     */
    private int mposition = -1;
    private List<CustomerAddressModel> customerAddressModelList = new ArrayList<>();
    private List<DeliverySupplierModel> modelList = new ArrayList<>();
    /**
     * availablelist backs the selectable coupon dialog, unavailablelist its second section, and
     * availablelist2 is used only to pick the first coupon automatically.
     */
    private List<CouponDeliveryModel.UnavailableBean> availablelist = new ArrayList<>();
    private List<CouponDeliveryModel.UnavailableBean> unavailablelist = new ArrayList<>();
    private List<CouponDeliveryModel.UnavailableBean> availablelist2 = new ArrayList<>();
    /**
     * Lowest selected estimate, or "" when nothing is selected; "" makes the coupon requests leave
     * out the amount parameter.
     */
    private String estimateMoney = "";
    /**
     * amount is the money off for a type 1 coupon; discount is the rate for a type 2 coupon in
     * tenths, so 8 means pay 80 percent.
     */
    private double amount;
    private double discount;
    private double thresholdAmount;
    private String couponId;
    private String toReceiverName;
    private String toMobile;
    private String toAddress;
    private String toAddressDetail;
    private String toLongitude;
    private String toLatitude;
    private String deliveryId;
    /**
     * Index of the chosen coupon in availablelist, or -1 for none.
     */
    private int yhqposition = -1;
    private String finalEstimate = "";
    private String maxEstimateMoney;
    private String minEstimateMoney;
    private String maxDiscountMoney;
    private String minDiscountMoney;
    /**
     * Saving from a type 2 coupon on the lowest estimate, formatted to two decimals and shown in
     * the discount details.
     */
    private String discountAmount = "0.00";
    /**
     * null means no coupon; 1 is a fixed amount off and 2 is a discount rate. The pricing code
     * compares it with ==, which unboxes it, so each such check runs only after a null check or
     * after a non-null assignment.
     */
    private Integer couponType = null;
    private List<CancelruleModel> list = new ArrayList<>();
    private LoginStatusModel mBrandListModles;
    private List<RuleModel> ruleModelList = new ArrayList<>();
    private List<GuizeModel> deliveryDamageCargoDescResList = new ArrayList<>();
    private String deliveryDamageCargoTitle;
    private Integer deliveryCode;
    private ImageView loading_img;
    private RelativeLayout paytload_tv;
    private TextView error_tv;
    private TextView wancheng_tv1;
    private RelativeLayout timelong_rel;
    private RelativeLayout paytype_rel;
    private List<PayTypeModel> payList = new ArrayList<>();
    private int payPostion = 0;
    /**
     * Tick state of each quote, keyed 0 to n-1. PriceJoin fills every key, and the selection loops
     * rely on those keys being contiguous because they call get(i) for i below size().
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();
    private IDialog iDialog;
    private Typeface tf;
    private PayAdapter payAdapter;
    private String usableAmt;
    @BindView(R.id.butie_txt)
    TextView butie_txt;
    @BindView(R.id.quan_txt)
    TextView quan_txt;
    @BindView(R.id.quan_rel)
    RelativeLayout quan_rel;
    @BindView(R.id.butie_txt2)
    TextView butie_txt2;
    /**
     * All available coupons, loaded without an amount and shown view-only when no carrier is
     * selected.
     */
    private List<CouponDeliveryModel.UnavailableBean> availableAlllist = new ArrayList<>();
    private int totalCount;
    /**
     * Final prices after the coupon, as shown in estimate_txt.
     */
    private String maxfinalEstimate = "";
    private String minfinalEstimate = "";
    /**
     * 0 if any selected quote has random amount type 0, otherwise 1; with 1, the pay button first
     * shows the setLottie dialog.
     */
    private Integer randomAmountType;
    /**
     * Tomorrow's date, derived from today by DateUtils, used as the date part of a booked time for
     * tomorrow.
     */
    private String mindays;
    /**
     * Kept as fields because getHousCy rebuilds the minute wheel through minCY whenever the hour
     * list changes.
     */
    CycleWheelViewHous housCY, minCY;
    /**
     * The open payment sheet; orderPay, onReceiveEvent and the recharge button dismiss it, so
     * those paths need the sheet to have been shown.
     */
    private IDialog paydialog;
    @BindView(R.id.youhui_lin)
    LinearLayout youhui_lin;
    /**
     * Toggles the tapped quote, then repeats the recalculation PriceJoin runs after loading:
     * selected copies, min and max estimate and subsidy, random-amount flag, and an automatic
     * coupon pick.
     */
    private BijiaListAdapter.OnItemClickListener storeck = new BijiaListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, BijiaListAdapter.ViewName viewName, int position) {
            int id = view.getId();
            if (id == R.id.bijia_rel) {
                // Flips the tick for this row; Maps must already hold the key, which PriceJoin
                // ensures for every quote index.
                if (Maps.get(position)) {
                    Maps.put(position, false);
                } else {
                    Maps.put(position, true);
                }
                listAdapter.setMaps(Maps);
                if (Maps.containsValue(true)) {
                    SelectedList.clear();
                    // Rebuilds SelectedList from scratch in index order, so the selection never
                    // holds duplicates or rows that were unticked.
                    for (int i = 0; i < Maps.size(); i++) {
                        if (Maps.get(i)) {
                            SelectedList.add(new BillingModel(billingModelList.get(i).getEstimateMoney(),billingModelList.get(i).getDiscountMoney()
                                    ,billingModelList.get(i).getRandomAmountType(),billingModelList.get(i).getDeliveryCode()));
                        }
                    }
                } else {
                    SelectedList.clear();
                }
                if (SelectedList.size() > 0) {
                    // Compares by getBigEstimateMoney rather than by the estimate string. For
                    // example, ticked estimates 12.50 and 18.00 give a max of "18.00", a min of
                    // "12.50", and the coupon lookup then uses "12.50".
                    BillingModel billingModel = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                    Log.i("maxMoney======",billingModel.getEstimateMoney());
                    maxEstimateMoney= billingModel.getEstimateMoney();//最大预估金额
                    BillingModel billingModel1 = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                    minEstimateMoney = billingModel1.getEstimateMoney();//最小预估金额
                    estimateMoney=minEstimateMoney;//筛选优惠券参数赋值

                    BillingModel billingModel3 = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                    maxDiscountMoney = billingModel3.getDiscountMoney();
                    BillingModel billingModel4 = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                    minDiscountMoney = billingModel4.getDiscountMoney();

                    // A single selected quote with random amount type 0 makes the whole selection
                    // type 0 and hides the extra subsidy label.
                    Optional<BillingModel> first = SelectedList.stream()
                            .filter(billing -> billing.getRandomAmountType() == 0).findAny();
                    if (first.isPresent()){
                        randomAmountType=0;
                        butie_txt2.setVisibility(View.GONE);
                    }else {
                        randomAmountType=1;
                        butie_txt2.setVisibility(View.VISIBLE);
                    }
                    // Two or more ticks show a range, such as "¥12.50 ~ 18.00"; the subsidy
                    // becomes a range only when the lowest and highest subsidies differ.
                    if (SelectedList.size() > 1) {
                        estimate_txt.setText("¥" + minEstimateMoney +" ~ " + maxEstimateMoney);
                        if (minDiscountMoney.equals(maxDiscountMoney)){
                            butie_txt.setText("补贴 ¥" +minDiscountMoney);
                        }else {
                            butie_txt.setText("补贴 ¥" +minDiscountMoney+ " ~ " + maxDiscountMoney);
                        }
                    } else {
                        estimate_txt.setText("¥" + minEstimateMoney);
                        butie_txt.setText("补贴 ¥" +minDiscountMoney);
                    }
                } else {
                    // With no tick left, the price resets to placeholders and estimateMoney
                    // becomes "", which drops the amount from the coupon count request.
                    estimateMoney="";
                    estimate_txt.setText("¥--");
                    butie_txt.setText("补贴 ¥" + "--");
                }
                // Any coupon chosen earlier is dropped, because it was matched to the previous
                // price; couponDelivery2 then picks the first coupon valid for the new lowest
                // estimate.
                yhqposition=-1;
                if (SelectedList.size()>0){
                    couponDelivery2(estimateMoney);
                }else {
                    deliverycount(estimateMoney);
                }
                // The carrier count always reflects the rebuilt selection, including "0" after the
                // last untick.
                transportnum_tv.setText("已选" + SelectedList.size() + "个运力");
            }
        }
        @Override
        public void onItemLongClick(View view) {
        }
    };
    private List<Integer> deliveryChannelList = new ArrayList<>();
    private String appAndUrl = "";
    private UpVersionAppDialog mUpVersionAppDialog;
    private AssetManager mgr;
    private UpVersionAppProDialog mUpVersionAppProDialog;
    private MyReceiver myReceiver;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_intra_city_express;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Sets up the title bar and fonts, then starts the loading chain; the steps run in this order
     * because setTimedata must fill the day list before the pickup dialog opens, and the coupon
     * adapters must exist before any coupon callback fills them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("同城跑腿");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("送货记录");
        // Missing values become "", so the alias is tenantId followed by at most the first 16
        // characters of id; a 20-character id contributes 16 characters, and a 3-character id
        // contributes all 3 because Math.min keeps substring in range.
        String code=MainApplication.mSpUtils.getString("tenantId")!=null?MainApplication.mSpUtils.getString("tenantId"):"";
        String id=MainApplication.mSpUtils.getString("id")!=null?MainApplication.mSpUtils.getString("id"):"";
        setJP(code+id.substring(0, Math.min(16, id.length())));
        omsOrderId = getIntent().getStringExtra("omsOrderId");
        userMobile = getIntent().getStringExtra("userMobile");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr=getAssets();
        // The bold condensed font is loaded from assets once and reused for the price, the subsidy
        // and the payment amount.
        tf =Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        estimate_txt.setTypeface(tf);
        butie_txt.setTypeface(tf);

        //检测更新
        getUpdate();
        setTimedata();
        getPermissionTool();
        // Both calls hit the same address endpoint: the first prefills the sender and then loads
        // the carrier preview, the second fills the dialog list and then looks up the customer's
        // receiver address.
        deliveryaddress1();//回单地址
        deliveryaddress();//发货地址
        // estimateMoney is still "" here, so the coupon badge first counts coupons without an
        // amount.
        deliverycount(estimateMoney);
        // Builds the spinner animation that the payment sheet plays after a success event.
        loadIng();
        getByLoginStatus();
        // These adapters wrap the coupon list fields and are reused by every coupon dialog, each
        // of which attaches them to its own RecyclerView.
        couponListAdapter = new CouponListdapter(IntraCityExpressActivity.this, availablelist);
        unCouponListdapter = new UnCouponListdapter(IntraCityExpressActivity.this, unavailablelist);
        unCouponListdapter2 = new CouponListdapter(IntraCityExpressActivity.this, availableAlllist);
    }
    /**
     * Registers the push alias with JPush using sequence number 1.
     */
    public void setJP(String orgCode) {
        Log.i("code====",orgCode);
        JPushInterface.setAlias(this, 1, orgCode);
    }
    /**
     * The annotation lists numeric view ids, and the switch matches them against R.id constants.
     */
    @Override
    @OnClick({2131297332, 2131297012, 2131298748, 2131298031, 2131297888, 2131296594, 2131297844, 2131296879,
            2131296990, 2131297981, 2131296586, 2131298924, 2131296584})
    public void onAllClick(View view) {
        // The base class handler runs first on every click.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Back opens PersonalCenterActivity instead of finishing this screen.
                Intent intent = new Intent(this, PersonalCenterActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                break;
            case R.id.cancelrule_lin:
                Intent intent1 = new Intent(this, NewWebActivity.class);
                // Opens the service rules page, built from the API base URL plus a fixed path.
                intent1.putExtra("url", API.INVOICE_URL + "invoice/orderServiceRules");
                startActivity(intent1);
                overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                break;
            //发货地址
            case R.id.fahuo_rel:
                selectStoreAddress();
                break;
            //优惠券
            case R.id.quan_rel:
                // With no carrier ticked, a read-only list of all coupons is shown; otherwise the
                // list is filtered by the lowest estimate and a coupon can be selected.
                if (SelectedList.size()==0){
                    getcouponAllDelivery();
                }else {
                    couponDelivery(estimateMoney);
                }
                break;
            case R.id.youhui_lin:
            case R.id.discountdetails_tv:
                if (SelectedList.size()==0){
                    showtoas("请选择快递后，再查看优惠详情");
                }else {
                    // Details need the subsidy range, which exists only after quotes load, and
                    // quotes load only after a receiver with coordinates is set; without one the
                    // tap does nothing.
                    if (!StringUtils.isEmpty(toLongitude)) {
                        discountDetails();
                    }
                }
                break;
            //物品信息
            case R.id.cargoinfo_rel:
                // Cargo changes trigger a new quote through setData1, which needs a receiver, so
                // the editor stays closed until one is chosen.
                if (StringUtils.isEmpty(toLongitude)) {
                    showtoas("请选择收货人后，再修改货物信息");
                } else {
                    Intent intent4 = new Intent(this, CargoInformationActivity.class);
                    intent4.putExtra("goodType", goodType);
                    intent4.putExtra("weight", weight);
                    startActivityForResult(intent4, REQUEST_CARG);
                    overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                }

                break;
            //收货人信息
            case R.id.receiving_lin:
                Intent intent10 = new Intent(this, ReceivingActivity.class);
                // An empty receiver list means no quote has been built yet, so ReceivingActivity
                // gets blank fields instead of the stored receiver.
                if (receiverListBeanList.isEmpty()) {
                    intent10.putExtra("toReceiverName", "");
                    intent10.putExtra("toMobile", "");
                    intent10.putExtra("toAddress", "");
                    intent10.putExtra("toAddressDetail", "");
                    intent10.putExtra("toLongitude", "");
                    intent10.putExtra("toLatitude", "");
                } else {
                    intent10.putExtra("toReceiverName", toReceiverName);
                    intent10.putExtra("toMobile", toMobile);
                    intent10.putExtra("toAddress", toAddress);
                    intent10.putExtra("toAddressDetail", toAddressDetail);
                    intent10.putExtra("toLongitude", toLongitude);
                    intent10.putExtra("toLatitude", toLatitude);
                }
                intent10.putExtra("userMobile", userMobile);
                startActivityForResult(intent10, REQUEST_ADDRESS);
                break;
            //支付
            case R.id.payment_tv:
                // Payment needs at least one ticked carrier; a random-amount selection goes
                // through setLottie, whose tap leads to the same setOrderPayData call.
                if (SelectedList.size() == 0) {
                    showtoas("请选择跑腿平台");
                } else {
                    if (randomAmountType==1){
                        setLottie();
                    }else {
                        setOrderPayData();
                    }
                }
                break;
            //更改取件时间
            case R.id.pickup_txt:
                // A new pickup time triggers a new quote, so it is allowed only once a receiver is
                // set.
                if (StringUtils.isEmpty(toLongitude)) {
                    showtoas("请选择收货人后，再修改取货时间");
                } else {
                    pickup();
                }
                break;
            case R.id.tv_rt_title:
              Intent intent2 = new Intent(this, NewExpressRecordActivity.class);
              startActivity(intent2);
              overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                break;

        }
    }

    /**
     * A new connectivity receiver is registered on each resume and released in onPause, which
     * keeps the two calls paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(myReceiver, intentFilter);
        // Re-enables the pay button, which orderPay disables while a payment is in progress.
        payment_tv.setEnabled(true);
        // Closes any payment loading dialog still open on return to this screen.
        if (mDialogPay != null) {
            DialogUtil.closeDialog(mDialogPay);
        }
        // adapter exists only after the address dialog has been opened once; the addresses are
        // then reloaded so edits made in NewCreateAddressActivity appear, and the list is reset at
        // once to the current data while the request runs.
        if (adapter != null) {
            deliveryaddress();
            adapter.setNewData(mList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers a new receiver each time, so each one is released here.
        unregisterReceiver(myReceiver);
    }

    private void getByLoginStatus() {
    }

    /**
     * Loads the shop addresses into mList, then, when a user mobile was passed in, loads that
     * customer's receiver address, which goes on to trigger the first quote.
     */
    private void deliveryaddress() {
        /**
         * 获取发货地址
         */
        Map<String, Object> map = new HashMap<>();
        // checkStatus 2 is sent as a filter on the addresses, together with the stored token.
        map.put("checkStatus", 2);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String s = data.toString();
                // The list is cleared before parsing, so on an empty response mList ends up empty
                // while neither the customer lookup nor the adapter refresh runs.
                mList.clear();
                JSONArray jsonArray = JSONArray.parseArray(s);
                // 循环遍历
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        AddressModel addressModel = JSON.parseObject(jsonobject.toJSONString(), AddressModel.class);
                        mList.add(addressModel);
                    }
                    if (userMobile != null && !userMobile.isEmpty()) {
                        getCustomerAddress(userMobile);
                    }
                    if (adapter != null) {
                        adapter.setNewData(mList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    /**
     * 获取回单地址
     */
    private void deliveryaddress1() {
        // Prefills the sender block from the first returned address and stores its id and city for
        // quoting; the carrier preview is loaded whether or not any address came back.
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String s = data.toString();
                mList1.clear();
                JSONArray jsonArray = JSONArray.parseArray(s);
                // 循环遍历
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        AddressModel model = JSON.parseObject(jsonobject.toJSONString(), AddressModel.class);
                        mList1.add(model);
                    }
                    // The hint is swapped for the sender block only when at least one address
                    // exists; the first entry becomes the default sender.
                    fahuotip_tv.setVisibility(View.GONE);
                    fahuo_lin.setVisibility(View.VISIBLE);
                    shopAddress.setText(mList1.get(0).getShopAddress() + mList1.get(0).getShopAddressDetail());
                    contactInfo.setText(mList1.get(0).getContactName() + "  " + mList1.get(0).getContactPhone());
                    shopAddressId = mList1.get(0).getId();
                    cityName = mList1.get(0).getCityName();
                }
                // Runs after the address result, so the carrier preview appears even when the shop
                // has no address.
                addresssupplier();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    private void selectStoreAddress() {
        /**
         * 点击选择回单地址
         */
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    // The dialog gets a fresh adapter, and iDialog is stored so that a tap on a
                    // row in that adapter can close this dialog.
                    RecyclerView storerecy = (RecyclerView) view.findViewById(R.id.store_address_recy);
                    initAdapter(storerecy);
                    iDialog = dialog1;
                    TextView guanbi_img = (TextView) view.findViewById(R.id.guanbi_img);
                    guanbi_img.setText("新增地址");
                    // New addresses are added in another screen and reach this list through the
                    // reload in onResume.
                    guanbi_img.setOnClickListener(v -> {
                        Intent intent = new Intent(this, NewCreateAddressActivity.class);
                        intent.putExtra("type2",3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                    });
                }).setScreenWidthP(1).setGravity(Gravity.BOTTOM).show();
    }
    /**
     * Replaces the adapter field that onResume checks, so later reloads refresh the list shown in
     * the most recently opened dialog.
     */
    private void initAdapter(RecyclerView recyclerView) {
        adapter = new AvailableAdapter(R.layout.item_availablelist_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mList);
    }

    /**
     * The branch is chosen by resultCode: 1 carries cargo text and -1 carries receiver text, and
     * both cases end in setData1, which requests new quotes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == resultCode) {
            String codedContent = data.getStringExtra("codedContent");
            Log.i("=====--2--=====", codedContent);
            // Cargo text is "type,name,weight"; for "3,Docs,5" the label shows "Docs,5kg",
            // goodType becomes 3 and weight 5. Fields 0 and 2 must parse as integers.
            String[] split = codedContent.split(",");
            hwxinxi_txt.setTextColor(getResources().getColor(R.color.black));
            hwxinxi_txt.setText(split[1] + "," + split[2] + "kg");
            goodType = Integer.parseInt(split[0]);
            weight = Integer.parseInt(split[2]);
            setData1();
        } else if (-1 == resultCode) {
            value = data.getStringExtra("codedContent");
            Log.i("=====--3--=====", value);
            // Receiver text is "name,mobile,address,detail,lng,lat"; for "A,B,C,D,120.1,30.2" the
            // block shows "A B" and "CD" and the coordinates are stored as text. The six
            // assignments below need all six fields.
            String[] split1 = value.split(",");
            // An empty result shows the no-receiver hint instead of the receiver block.
            if (value.isEmpty()) {
                hasDz_lin.setVisibility(View.GONE);
                wuaddress_tv.setVisibility(View.VISIBLE);
            } else {
                wuaddress_tv.setVisibility(View.GONE);
                hasDz_lin.setVisibility(View.VISIBLE);
                consigneeinfo_tv.setText(split1[0] + " " + split1[1]);
                consigneeaddress_tv.setText(split1[2] + split1[3]);

            }
            toReceiverName = split1[0];
            toMobile = split1[1];
            toAddress = split1[2];
            toAddressDetail = split1[3];
            toLongitude = split1[4];
            toLatitude = split1[5];
            setData1();
        }
    }

    /**
     * Shows the three pickup wheels at the stored positions; confirming turns the selection into
     * appointType and appointmentDate and requests new quotes.
     */
    private void pickup() {
        /**
         * 点击更改取货时间
         */
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_pickup)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    CycleWheelViewHous dayCy = (CycleWheelViewHous) view.findViewById(R.id.dayCw);
                    housCY = (CycleWheelViewHous) view.findViewById(R.id.housCy);
                    minCY = (CycleWheelViewHous) view.findViewById(R.id.minCy);
                    dayCy.setLabels(daysDatas);
                    dayCy.setSelection(dayposition);
                    // The hour wheel depends on the chosen day, and the minute wheel on the hour,
                    // so both are rebuilt here and again whenever the wheel above them changes.
                    getHousCy(dayposition, housCY);
                    getMinDate(isHours, minCY);
                    dayCy.setDivider(Color.parseColor("#F4E4A0"), 1);//显示分割线并设置分割线的颜色
                    dayCy.setAlphaGradual(0.5f);
                    dayCy.setOnWheelItemSelectedListener(new CycleWheelViewHous.WheelItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, String label) {
                            Log.d("test========", label);
                            // Picking a day stores its label and position and rebuilds the hour
                            // list, because today's list starts two hours from now while
                            // tomorrow's covers 01 to 23.
                            isday = label;
                            dayposition = position;
                            getHousCy(position, housCY);
                        }
                    });
                    // The title tap resets the choice to immediate pickup today without touching
                    // the pickup text or the quote.
                    view.findViewById(R.id.title).setOnClickListener(v -> {
                        isday = "今天";
                        isHours = "立即取件";
                        isMin = "";
                        dialog1.dismiss();
                    });
                    view.findViewById(R.id.nextbtn_lin).setOnClickListener(v -> {
                        // Today with the immediate label clears the booked time. A chosen hour
                        // such as "15" with minute "30" gives appointType 1 and appointmentDate
                        // "<today> 15:30"; a blank minute counts as ":00".
                        if (isday.equals("今天")) {
                            if (isHours.equals("立即取件")) {
                                pickup.setText(isday + " " + isHours);
                                appointmentDate = "";
                                appointType = 0;
                            } else {
                                appointType = 1;
                                if (isMin.equals("")) {
                                    pickup.setText(isday + " " + isHours + ":" + "00");
                                    appointmentDate = today + " " + isHours + ":" + "00";
                                } else {
                                    pickup.setText(isday + " " + isHours + ":" + isMin);
                                    appointmentDate = today + " " + isHours + ":" + isMin;
                                }
                            }
                        } else if (isday.equals("明天")) {
                            appointType = 1;
                            if (isHours.equals("立即取件")) {
                                pickup.setText(isday + " " + "01：00");
                                appointmentDate = mindays + " " + "01:00";
                            } else {
                                if (isMin.equals("")) {
                                    pickup.setText(isday + " " + isHours + ":" + "00");
                                    appointmentDate = mindays + " " + isHours + ":" + "00";
                                } else {
                                    pickup.setText(isday + " " + isHours + ":" + isMin);
                                    appointmentDate = mindays + " " + isHours + ":" + isMin;
                                }
                            }
                        }
                        // A new pickup time can change prices, so quotes are requested again
                        // before the dialog closes.
                        setData1();
                        dialog1.dismiss();
                    });
                }).setScreenWidthP(1).setGravity(Gravity.BOTTOM).show();
    }

    /**
     * Fills the hour wheel for day 0 (today) or 1 (tomorrow), keeps the stored hour position when
     * it still fits, and rebuilds the minute wheel through the minCY field.
     */
    final void getHousCy(int type, CycleWheelViewHous houscy) {
        housDatas.clear();
        Calendar date = Calendar.getInstance();
        int hour = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);
        // Today offers the immediate label, then whole hours starting two hours from now,
        // zero-padded; at 14:xx the list is the label plus "16" to "23", 9 entries, and from 22:00
        // on only the label is left.
        if (type == 0) {
            housDatas.add("立即取件");
            hour += 2;
            for (; hour < 24; hour++) {
                if (hour < 10) {
                    housDatas.add("0" + hour);
                } else {
                    housDatas.add("" + hour);
                }
            }
        } else if (type == 1) {
            // Tomorrow offers "01" to "23", 23 entries; there is no "00".
            for (int i = 1; i < 24; i++) {
                if (i < 10) {
                    housDatas.add("0" + i);
                } else {
                    housDatas.add("" + i);
                }
            }
            // This selection is replaced a few lines below by the stored hoursposition.
            houscy.setSelection(0);
        }
        houscy.setLabels(housDatas);
        // An hour picked in the other day's longer list falls back to this list's first entry.
        if (hoursposition >= housDatas.size()) {
            hoursposition = 0;
            isHours = housDatas.get(0);
        }
        houscy.setSelection(hoursposition);
        houscy.setDivider(Color.parseColor("#F4E4A0"), 1);//显示分割线并设置分割线的颜色
        houscy.setAlphaGradual(0.5f);
        // At position 0 the label is not copied, so the immediate choice survives a switch to
        // tomorrow and the confirm handler maps it to 01:00.
        if (hoursposition>0){
            isHours=housDatas.get(hoursposition);
        }

        // minCY must already be assigned; pickup sets it before it first calls this method.
        getMinDate(isHours, minCY);
        houscy.setOnWheelItemSelectedListener(new CycleWheelViewHous.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
                Log.d("test========1", label);
                isHours = label;
                hoursposition = position;
                getMinDate(isHours, minCY);
            }
        });
    }

    /**
     * Fills the minute wheel with "00", "10" to "50" and "59"; only today with immediate pickup
     * adds a blank first entry, which the confirm handler reads as ":00".
     */
    private void getMinDate(String label, CycleWheelViewHous mincy) {
        minDatas.clear();
        if (isday.equals("今天") && label.equals("立即取件")) {
            minDatas.add("");
        }
        // i from 0 to 5 gives "00" to "50", and i = 6 gives "59"; the list has 7 entries, or 8
        // with the blank one.
        for (int i = 0; i < 7; i++) {
            if (i == 6) {
                minDatas.add("59");
            } else {
                minDatas.add(i + "0");
            }
        }
        mincy.setLabels(minDatas);
        // minposition is reused as is, so when the blank entry appears or disappears the same
        // index points at a different minute, such as "00" instead of "10", and isMin keeps its
        // old label until the wheel reports a selection.
        mincy.setSelection(minposition);
        mincy.setDivider(Color.parseColor("#F4E4A0"), 1);//显示分割线并设置分割线的颜色
        mincy.setAlphaGradual(0.5f);
        mincy.setOnWheelItemSelectedListener(new CycleWheelViewHous.WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String label) {
                Log.d("test========1", label);
                minposition = position;
                isMin = label;
            }
        });
    }

    /**
     * Appends the two day labels without clearing, so it relies on being called once, from init;
     * it also stores today and tomorrow as yyyy-MM-dd strings for booked times.
     */
    public void setTimedata() {
        daysDatas.add("今天");
        daysDatas.add("明天");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        today = sdf.format(curDate);
        mindays = DateUtils.getSpecifiedDayAfter(today);
    }

    private void getPermissionTool() {
        /**
         * 申请录音、存储和定位权限
         */
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION
                ,Manifest.permission.ACCESS_FINE_LOCATION};
        // All three callbacks are empty or only log, so the screen carries on the same way whether
        // the permissions are granted or not.
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
            }

            @Override
            public String onAlwaysDeniedData() {
                Log.i("aaaaa--------", "2222");
                return null;
            }
        }, permissions);
    }

    /**
     * Without receiver coordinates only the carrier preview is reloaded; with them, the coupon
     * choice is cleared, the single receiver entry is rebuilt from current fields and new quotes
     * are requested.
     */
    private void setData1() {
        if (StringUtils.isEmpty(toLongitude)) {
            addresssupplier();
        } else {
            // Quotes change with the receiver, cargo or time, so a coupon picked for the old price
            // is dropped first.
            yhqposition=-1;
            couponId=null;
            receiverListBeanList.clear();
            receiverListBeanList.add(new ParamModel.ParamBean.ReceiverListBean(toAddress, toAddressDetail, toLongitude, toLatitude
                    , toReceiverName, toMobile, goodType, weight));
            PriceJoin(appointType, appointmentDate, cityName, shopAddressId, deliveryType, receiverListBeanList);
        }
    }

    /**
     * Requests one quote per carrier for the current sender, receiver and time; the result
     * pre-ticks the first quote and runs the same recalculation as storeck.
     */
    private void PriceJoin(int appointType, String appointmentDate, String cityName, String shopAddressId, int deliveryType, List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList) {
        // The loading dialog is closed by initAdapter() on success or by the error callback.
        mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("appointType", appointType);
        map.put("appointmentDate", appointmentDate);
        map.put("cityName", cityName);
        // Coordinate type, insurance, tips and trade channel are sent as fixed values here,
        // whatever the matching fields hold.
        map.put("coordinateType", 1);
        map.put("deliveryShopId", shopAddressId);
        map.put("deliveryType", deliveryType);
        map.put("isUseInsurance", 0);
        map.put("receiverList", receiverListBeanList);
        map.put("tips", "");
        map.put("tradeChannel", 0);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.orderbillin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                // Maps and billingModelList are cleared together and refilled with the same
                // indices, which keeps tick keys and quote rows aligned.
                Maps.clear();
                billingModelList.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        BillingModel billingModel = JSON.parseObject(jsonobject.toJSONString(), BillingModel.class);
                        billingModelList.add(billingModel);
                        Maps.put(i, false);
                    }
                }

                // No quotes: the empty list is shown and the dialog closed; initAdapter() has
                // already closed it, so the second close repeats that step.
                if (jsonArray.size() == 0) {
                    initAdapter();
                    showtoas("暂无可使用跑腿");
                    DialogUtil.closeDialog(mDialog);
                } else {
                    // The first quote is ticked by default, so a fresh quote always starts with
                    // one carrier selected when any quote exists.
                    mposition = 0;
                    estimate_txt.setText("¥--");
                    butie_txt.setText("");
                    // initAdapter() resets estimateMoney to "" and refreshes the coupon badge
                    // before the selection below sets the real lowest estimate.
                    initAdapter();
                    transportnum_tv.setText("已选" + 1 + "个运力");
                    Maps.put(0, true);
                    listAdapter.setMaps(Maps);
                    if (Maps.containsValue(true)) {
                        SelectedList.clear();
                        for (int i = 0; i < Maps.size(); i++) {
                            if (Maps.get(i)) {
                                SelectedList.add(new BillingModel(billingModelList.get(i).getEstimateMoney(),billingModelList.get(i).getDiscountMoney()
                                        ,billingModelList.get(i).getRandomAmountType(),billingModelList.get(i).getDeliveryCode()));
                            }
                        }
                    } else {
                        SelectedList.clear();
                    }
                    if (SelectedList.size() > 0) {
                        BillingModel billingModel = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        Log.i("maxMoney======",billingModel.getEstimateMoney());
                        maxEstimateMoney= billingModel.getEstimateMoney();//最大预估金额
                        BillingModel billingModel1 = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                         minEstimateMoney = billingModel1.getEstimateMoney();//最小预估金额
                        estimateMoney=minEstimateMoney;//筛选优惠券参数赋值

                        BillingModel billingModel3 = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        maxDiscountMoney = billingModel3.getDiscountMoney();
                        BillingModel billingModel4 = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        minDiscountMoney = billingModel4.getDiscountMoney();

                        Optional<BillingModel> first = SelectedList.stream()
                                .filter(billing -> billing.getRandomAmountType() == 0).findAny();
                        if (first.isPresent()){
                            randomAmountType=0;
                            butie_txt2.setVisibility(View.GONE);
                        }else {
                            randomAmountType=1;
                            butie_txt2.setVisibility(View.VISIBLE);
                        }
                        if (SelectedList.size() > 1) {
                            estimate_txt.setText("¥" + minEstimateMoney +" ~ " + maxEstimateMoney);
                            if (minDiscountMoney.equals(maxDiscountMoney)){
                                butie_txt.setText("补贴 ¥" +minDiscountMoney);
                            }else {
                                butie_txt.setText("补贴 ¥" +minDiscountMoney+ " ~ " + maxDiscountMoney);
                            }
                        } else {
                            estimate_txt.setText("¥" + minEstimateMoney);
                            butie_txt.setText("补贴 ¥" +minDiscountMoney);
                        }

                    } else {
                        estimateMoney="";
                        estimate_txt.setText("¥--");
                        butie_txt.setText("补贴 ¥" + "--");
                    }

                    yhqposition=-1;
                    if (SelectedList.size()>0){
                        // couponDelivery2 asks for coupons valid for the new lowest estimate and
                        // applies the first one to the shown price.
                        couponDelivery2(estimateMoney);
                    }else {
                        deliverycount(estimateMoney);
                    }
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Builds the quote list over the same billingModelList and Maps objects that the selection
     * code changes, so setMaps calls redraw the ticks without rebuilding the adapter.
     */
    private void initAdapter() {
        estimateMoney = "";
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new BijiaListAdapter(this, billingModelList,Maps);
        listAdapter.setOnItemClickListener(storeck);
        listAdapter.setpositon(mposition);
        rlvLevel.setAdapter(listAdapter);
        deliverycount(estimateMoney);
        DialogUtil.closeDialog(mDialog);
    }

    /**
     * Payment begins by checking wallet authorization; that callback loads the balance, which
     * opens the payment sheet.
     */
    private void setOrderPayData() {
        walletstoreauthor();
    }

    /**
     * Sends the pay request with the first ParamBean and the delivery codes of all ticked
     * carriers; the pay button stays disabled until onResume, onReceiveEvent or the error callback
     * enables it again.
     */
    private void orderPay(List<ParamModel.ParamBean> paramBeanList, Integer deliveryChannel, String higPrice, String lowPrice,List<Integer> deliveryChannelList) {
        mDialogPay = DialogUtil.createLoadingDialog(this, "支付中...");
        payment_tv.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("param", paramBeanList.get(0));
        map.put("isApp", 1);
        map.put("deliveryChannel", deliveryChannel);
        map.put("omsOrderId", omsOrderId);
        map.put("higPrice", higPrice);
        map.put("lowPrice", lowPrice);
        map.put("deliveryChannelList", deliveryChannelList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.orderPay(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                // For WeChat the response carries the signed order fields, which are copied into a
                // PayReq and sent through the SDK; onReceiveEvent handles the "0" and "-1"
                // results.
                if (jsonObject.getString("tradeChannelType").equals("WX")) {
                    deliveryId = jsonObject.getString("deliveryId");
                    String appId = jsonObject.getString("appId");
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(IntraCityExpressActivity.this, appId, true);
                    wxApi.registerApp(appId);
                    PayReq request = new PayReq();
                    request.appId = appId;
                    request.partnerId = jsonObject.getString("partnerId");
                    request.prepayId = jsonObject.getString("prepayId");
                    request.packageValue = jsonObject.getString("packageStr");
                    request.nonceStr = jsonObject.getString("nonceStr");
                    request.timeStamp = jsonObject.getString("timeStamp");
                    request.sign = jsonObject.getString("paySign");
                    wxApi.sendReq(request);
                } else {
                    // Any other channel, such as wallet payment, goes straight to the delivery
                    // records and closes the payment sheet.
                    Intent intent = new Intent(IntraCityExpressActivity.this, NewExpressRecordActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                    paydialog.dismiss();
                }
                DialogUtil.closeDialog(mDialogPay);
            }
            @Override
            public void error(String msg) {
                super.error(msg);
                paydialog.dismiss();
                payment_tv.setEnabled(true);
                DialogUtil.closeDialog(mDialogPay);
            }
        });
    }

    /**
     * Reacts to event-bus messages by data string: "0" plays the success spinner, "-1" shows
     * failure and opens the records, a server error closes loading dialogs and a failed login goes
     * back to the login screen.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        switch (event.getData().toString()) {
            case "0":
                DialogUtil.closeDialog(mDialogPay);
                showtoas("支付成功");
                paytype_rel.setVisibility(View.GONE);
                paytload_tv.setVisibility(View.VISIBLE);
                // The spinner turns for 3 seconds and is then replaced by the success icon and
                // text.
                loading_img.startAnimation(animationSet);

                // 3秒后执行Runnable
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading_img.clearAnimation();
                        loading_img.setBackgroundResource(R.mipmap.sccess);
                        wancheng_tv1.setText("支付成功");
                    }
                }, 3000);
                break;
            case "-1":
                DialogUtil.closeDialog(mDialogPay);
                showtoas("支付失败");
                paydialog.dismiss();
                Intent intent = new Intent(this, NewExpressRecordActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                break;
            case "isServerError":
                DialogUtil.closeDialog(mDialogPay);
                DialogUtil.closeDialog(mDialog);
                break;
            case "FailLogin":
                Intent intent1 = new Intent(this, NewLoginActivity.class);
                startActivity(intent1);
                finish();
                break;
        }
        // Code 1040 switches the payment sheet to its timeout panel with the message text;
        // paytype_rel is null until a payment sheet has been opened, so the check skips this when
        // none exists.
        if (event.getCode() == 1040) {
            String datas = (String) event.getData();
            if (paytype_rel != null) {
                paytype_rel.setVisibility(View.GONE);
                paytload_tv.setVisibility(View.GONE);
                timelong_rel.setVisibility(View.VISIBLE);
                error_tv.setText(datas);
            }
        }
        // Every event, whatever its type, enables the pay button again.
        payment_tv.setEnabled(true);
    }

    /**
     * Loads the customer's saved addresses, copies the first one into the receiver fields, shows
     * it and requests quotes through setData1.
     */
    private void getCustomerAddress(String userMobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userMobile);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getCustomerAddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        CustomerAddressModel model = JSON.parseObject(jsonobject.toJSONString(), CustomerAddressModel.class);
                        // Results are appended without clearing, so after repeated calls index 0
                        // still holds the first response's first address.
                        customerAddressModelList.add(model);
                    }
                    toReceiverName = customerAddressModelList.get(0).getName();
                    toMobile = customerAddressModelList.get(0).getPhone();
                    toAddress = customerAddressModelList.get(0).getAddress();
                    toAddressDetail = customerAddressModelList.get(0).getAddressDetail();
                    toLongitude = customerAddressModelList.get(0).getLng();
                    toLatitude = customerAddressModelList.get(0).getLat();
                    if (customerAddressModelList.isEmpty()) {
                        hasDz_lin.setVisibility(View.GONE);
                        wuaddress_tv.setVisibility(View.VISIBLE);
                    } else {
                        wuaddress_tv.setVisibility(View.GONE);
                        hasDz_lin.setVisibility(View.VISIBLE);
                        consigneeinfo_tv.setText(toReceiverName + " " + toMobile);
                        consigneeaddress_tv.setText(toAddress + toAddressDetail);
                    }
                    setData1();
                }
            }
        });
    }
    /**
     * A full-screen dialog that cannot be closed by tapping outside it; tapping the animation
     * continues to payment and closes it.
     */
    private void setLottie() {
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_lottie_ayout)
                .setWindowBackgroundP(0.9f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    GifImageView send_igv = (GifImageView) view.findViewById(R.id.send_igv);
                    send_igv.setOnClickListener(v -> {
                        setOrderPayData();
                        dialog1.dismiss();
                    });
                }).setScreenWidthP(1).setGravity(Gravity.CENTER).show();
    }

    /**
     * Loads the carrier list shown before any quote exists; id "-1" is sent as given, and the list
     * is shown whatever its size.
     */
    private void addresssupplier() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "-1");
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.addresssupplier(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String s = data.toString();
                modelList.clear();
                JSONArray jsonArray = JSONArray.parseArray(s);
                // 循环遍历
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        DeliverySupplierModel model = JSON.parseObject(jsonobject.toJSONString(), DeliverySupplierModel.class);
                        modelList.add(model);
                    }
                }
                initAdapterKd();
            }
            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Puts the non-selectable carrier list into rlvLevel, replacing any quote list that was there.
     */
    private void initAdapterKd() {
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        wuBijiaListAdapter = new WuBijiaListAdapter(this, modelList);
        rlvLevel.setAdapter(wuBijiaListAdapter);
    }

    /**
     * Shows the platform subsidy and, for a chosen coupon, the total saving; it needs
     * minDiscountMoney and maxDiscountMoney, which are set once quotes are selected.
     */
    private void discountDetails() {
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_details_kd)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    TextView commdiscount_txt = (TextView) view.findViewById(R.id.commdiscount_txt);
                    TextView jianmiantxt = (TextView) view.findViewById(R.id.jianmiantxt);
                    TextView totaloffers_tv = (TextView) view.findViewById(R.id.totaloffers_tv);
                    RelativeLayout youhui_rel = (RelativeLayout) view.findViewById(R.id.youhui_rel);
                    if (minDiscountMoney.equals(maxDiscountMoney)) {
                        commdiscount_txt.setText(minDiscountMoney);
                    } else {
                        commdiscount_txt.setText(minDiscountMoney + " ~ " + maxDiscountMoney);
                    }
                    if (couponType != null) {
                        // For an amount coupon the total is subsidy plus amount as a double;
                        // subsidy "2.00" and amount 3.0 show "5.0", and a subsidy range is added
                        // to at both ends.
                        if (couponType == 1) {
                            jianmiantxt.setText(String.valueOf(amount));
                            if (minDiscountMoney.equals(maxDiscountMoney)) {
                                totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + amount));
                            } else {
                                totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + amount) + " ~ "
                                        + String.valueOf(Double.parseDouble(maxDiscountMoney) + amount));
                            }
                        } else if (couponType == 2) {
                            jianmiantxt.setText(discountAmount);
                            totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + Double.parseDouble(discountAmount)));
                        } else {
                            youhui_rel.setVisibility(View.GONE);
                        }
                    } else {
                        youhui_rel.setVisibility(View.GONE);
                    }
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                }).setScreenWidthP(1).setGravity(Gravity.BOTTOM).show();
    }

    /**
     * Address rows for the sender dialog; tapping a row makes it the sender and requests new
     * quotes, and the edit button opens the address editor for that shop.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, AddressModel item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);
            helper.getView(R.id.neirong_lin).setOnClickListener(v -> {
                postions = position;
                // Only row 0 swaps the hint for the sender block; other rows update text inside
                // the block without changing its visibility.
                if (postions==0){
                    fahuotip_tv.setVisibility(View.GONE);
                    fahuo_lin.setVisibility(View.VISIBLE);
                }
                // The old prices belong to the previous sender, so they are cleared before
                // setData1 requests new ones.
                mposition=-1;
                estimate_txt.setText("¥--");
                butie_txt.setText("");
                shopId = item.getShopId();
                shopAddressId = item.getId();
                cityName = item.getCityName();
                shopAddress.setText(item.getShopAddress() + item.getShopAddressDetail());
                contactInfo.setText(item.getContactName() + " " + item.getContactPhone());
                setData1();
                // iDialog was stored when the dialog was built, so it is the dialog holding this
                // row.
                iDialog.dismiss();
            });
            helper.getView(R.id.edit_addresslin).setOnClickListener(v -> {
                Intent intent = new Intent(IntraCityExpressActivity.this, NewCreateAddressActivity.class);
                intent.putExtra("shopId",item.getShopId());
                intent.putExtra("type",1);
                startActivity(intent);
            });
        }
    }

    private UnCouponListdapter unCouponListdapter;
    /**
     * Tapping the chosen coupon again clears the choice and resets amount, discount and type;
     * tapping another coupon stores its type, id and value. The price shown changes only when the
     * dialog's OK button is pressed.
     */
    private CouponListdapter.OnItemClickListener bgclick = new CouponListdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CouponListdapter.ViewName viewName, int position) {
            int id = view.getId();
            if (id == R.id.coupon_lin) {
                if (yhqposition==position){
                    yhqposition = -1;
                    deliverycount(estimateMoney);
                    amount=0;
                    discount=0;
                    couponType=null;
                    couponId="";
                    couponListAdapter.setpositon(yhqposition);
                    couponListAdapter.notifyDataSetChanged();
                }else {
                    yhqposition = position;
                    couponType = availablelist.get(position).getType();
                    couponId = String.valueOf(availablelist.get(position).getId());
                    // Only the value matching the coupon type is updated, so the other of amount
                    // or discount can keep a value from an earlier coupon.
                    if (couponType == 1) {
                        amount = Double.parseDouble(availablelist.get(position).getAmount());
                    } else if (couponType == 2) {
                        discount = Double.parseDouble(availablelist.get(position).getDiscount());
                    }
                    couponListAdapter.setpositon(position);
                    couponListAdapter.notifyDataSetChanged();
                }
            }
        }
        @Override
        public void onItemLongClick(View view) {
        }
    };
    /**
     * Used for the read-only coupon list shown while no carrier is ticked; a tap only tells the
     * user to choose a carrier first.
     */
    private CouponListdapter.OnItemClickListener chakanclick = new CouponListdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CouponListdapter.ViewName viewName, int position) {
            int id = view.getId();
            if (id == R.id.coupon_lin) {
                showtoas("请选择跑腿后，再使用优惠券。");
            }
        }
        @Override
        public void onItemLongClick(View view) {
        }
    };
    private CouponListdapter couponListAdapter;
    private CouponListdapter unCouponListdapter2;

    /**
     * 0 attaches the selectable list, 1 the unavailable list and 2 the read-only full list; any
     * other value leaves the RecyclerView without an adapter.
     */
    public void initCouponAdapter(RecyclerView coupon_recy, int i) {
        coupon_recy.setLayoutManager(new LinearLayoutManager(this));
        if (i == 0) {
            coupon_recy.setAdapter(couponListAdapter);
        } else if (i == 1) {
            coupon_recy.setAdapter(unCouponListdapter);
        }else if (i == 2) {
            coupon_recy.setAdapter(unCouponListdapter2);
        }
    }

    /**
     * Shows available and unavailable coupons with their counts; OK applies the chosen coupon to
     * the estimate range.
     */
    private void getQuanListDialog() {
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_coupon_list)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    RecyclerView coupon_recy = (RecyclerView) view.findViewById(R.id.coupon_recy);
                    RecyclerView uncoupon_recy = (RecyclerView) view.findViewById(R.id.uncoupon_recy);
                    TextView keyong_tv = (TextView) view.findViewById(R.id.keyong_tv);
                    TextView bukeyong_tv = (TextView) view.findViewById(R.id.bukeyong_tv);
                    LinearLayout available_lin = (LinearLayout) view.findViewById(R.id.available_lin);
                    LinearLayout unavailable_lin = (LinearLayout) view.findViewById(R.id.unavailable_lin);
                    View noData = view.findViewById(R.id.no_data_include);
                    initCouponAdapter(coupon_recy,0);
                    initCouponAdapter(uncoupon_recy,1);
                    // Sections with no coupons are hidden, and the no-data view appears only when
                    // both are empty.
                    keyong_tv.setText("可供使用的优惠券（共"+availablelist.size()+"张）");
                    bukeyong_tv.setText("不可使用的优惠券（共"+unavailablelist.size()+"张）");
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
                    if (availablelist.size() == 0 && unavailablelist.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    }
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        // With no coupon chosen the estimate is shown without a discount.
                        if (couponType == null) {
                            estimate_txt.setText(minEstimateMoney.equals(maxEstimateMoney) ? "¥" + minEstimateMoney : "¥" + minEstimateMoney + " ~ " + maxEstimateMoney);
                            dialog1.dismiss();
                            return;
                        }
                        quan_txt.setTextSize(18);
                        quan_txt.setTextColor(getResources().getColor(R.color.ff_28));
                        quan_txt.setBackgroundResource(R.color.white);
                        DecimalFormat df = new DecimalFormat("0.00");
                        // Amount coupon: with estimates 12.50 and 18.00 and amount 5, the price
                        // shows "¥7.50 ~ 13.00"; any end that would not stay above zero becomes
                        // "0.01", so amount 15 gives "0.01 ~ 3.00".
                        if (couponType == 1) {
                            quan_txt.setText("-¥" + amount);
                            if ((Double.parseDouble(minEstimateMoney) - amount) > 0) {
                                minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
                            } else {
                                minfinalEstimate = "0.01";
                            }
                            if ((Double.parseDouble(maxEstimateMoney) - amount) > 0) {
                                maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
                            } else {
                                maxfinalEstimate = "0.01";
                            }
                        } else if (couponType == 2) {
                            maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) * (discount / 10)));
                            minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) * (discount / 10)));
                            // The saving on the lowest estimate, shown in the discount details.
                            discountAmount = df.format(Double.parseDouble(minEstimateMoney) - Double.parseDouble(minfinalEstimate));
                            quan_txt.setText(discount + "折");
                        }
                        // Equal ends collapse to one price, which happens with a single ticked
                        // quote or when both ends fall to "0.01".
                        if (maxfinalEstimate.equals(minfinalEstimate)){
                            estimate_txt.setText("¥" + minfinalEstimate);
                        }else {
                            estimate_txt.setText("¥" + minfinalEstimate+" ~ " +maxfinalEstimate);
                        }
                            dialog1.dismiss();
                        });
                    view.findViewById(R.id.title_tv).setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                }).setScreenWidthP(1).setGravity(Gravity.BOTTOM).show();
    }

    /*!---------------------------优惠券-------------------------------!*/
    private void couponDelivery(String estimateMoney) {
        // Loads coupons matched to the lowest estimate, refills the selectable and unavailable
        // lists and then opens the coupon dialog, even when both lists are empty.
        Map<String, Object> map = new HashMap<>();
        if (!estimateMoney.equals("")) {
            map.put("amount", estimateMoney);
        }
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.couponDelivery(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("available"));
                availablelist.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        CouponDeliveryModel.UnavailableBean model = JSON.parseObject(jsonobject.toJSONString(),
                                CouponDeliveryModel.UnavailableBean.class);
                        availablelist.add(model);
                    }
                    couponListAdapter.setData(availablelist);
                    couponListAdapter.notifyDataSetChanged();
                    // The adapter gets the current choice and the selecting listener each time the
                    // list is refilled.
                    couponListAdapter.setpositon(yhqposition);
                    couponListAdapter.setOnItemClickListener(bgclick);
                }
                JSONArray jsonArray1 = JSONArray.parseArray(jsonObject.getString("unavailable"));
                unavailablelist.clear();

                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray1.getJSONObject(i);
                        CouponDeliveryModel.UnavailableBean model = JSON.parseObject(jsonobject.toJSONString(),
                                CouponDeliveryModel.UnavailableBean.class);
                        unavailablelist.add(model);
                    }
                    unCouponListdapter.setData(unavailablelist);
                    unCouponListdapter.notifyDataSetChanged();
                }
                getQuanListDialog();
            }
        });
    }

    /**
     * Refreshes the coupon badge from the server's totalCount for the given amount, or without an
     * amount when it is "".
     */
    private void deliverycount(String estimateMoney) {
        Map<String, Object> map = new HashMap<>();
        if (!estimateMoney.equals("")) {
            map.put("amount", estimateMoney);
        }
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliverycount(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                totalCount = jsonObject.getIntValue("totalCount");
                // A count of "0" shows a red "no coupons" label; any other count shows a white
                // label on a red background with the number.
                if (jsonObject.getString("totalCount").equals("0")) {
                    quan_txt.setTextSize(12);
                    quan_txt.setTextColor(getResources().getColor(R.color.red));
                    quan_txt.setBackgroundResource(R.color.white);
                    quan_txt.setText("暂无优惠券");
                } else {
                    quan_txt.setTextSize(12);
                    quan_txt.setTextColor(getResources().getColor(R.color.white));
                    quan_txt.setBackgroundResource(R.drawable.point_btn_corners_five_red);
                    quan_txt.setText("有" + jsonObject.getString("totalCount") + "张优惠券");
                }
            }
        });
    }

    /**
     * Opens the payment sheet for the shown price text; paying takes the upper end of a range and
     * builds the order parameters from the current fields.
     */
    private void getExpresspay(String expressmoney) {
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_expresspay)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    // The sheet's panels are stored in fields so onReceiveEvent can switch between
                    // method list, spinner and timeout message.
                    paydialog=dialog1;
                    paytype_rel = (RelativeLayout) view.findViewById(R.id.paytype_rel);
                    paytload_tv = (RelativeLayout) view.findViewById(R.id.paytload_tv);
                    timelong_rel = (RelativeLayout) view.findViewById(R.id.timelong_rel);
                    RecyclerView pay_recy = (RecyclerView) view.findViewById(R.id.pay_recy);
                    loading_img = (ImageView) view.findViewById(R.id.loading_img);
                    error_tv = (TextView) view.findViewById(R.id.error_tv);
                    wancheng_tv1 = (TextView) view.findViewById(R.id.wancheng_tv1);
                    TextView tip_tv = (TextView) view.findViewById(R.id.tip_tv);
                    if (SelectedList.size() > 1) {
                        tip_tv.setVisibility(View.VISIBLE);
                    } else {
                        tip_tv.setVisibility(View.VISIBLE);
                    }
                    initPayAdapter(pay_recy);
                    TextView expressyuan = (TextView) view.findViewById(R.id.expressmoney_tv);
                    expressyuan.setTypeface(tf);
                    // For "¥7.50 ~ 13.00" the sheet shows " 13.00", the upper end; the leading
                    // space does no harm when parsing, because Double.parseDouble trims
                    // whitespace.
                    if (expressmoney.contains("~")){
                        expressyuan.setText(expressmoney.replace("¥", "").split("~")[1]);
                    }else {
                        expressyuan.setText(expressmoney.replace("¥", ""));
                    }
                    view.findViewById(R.id.quxiao_tv).setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                    view.findViewById(R.id.quxiao_tv2).setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                    view.findViewById(R.id.pay_ok_tv).setOnClickListener(v -> {
                        paramBeanList.clear();
                        // With two methods, position 0 is the wallet (channel 4) and 1 is WeChat
                        // (channel 0); with one method it is WeChat. The wallet is refused when
                        // the upper price is above the usable balance, for example 13.00 against
                        // 10.00.
                        if (payList.size()>1){
                            if (payPostion==0){//余额支付
                                if (expressmoney.contains("~")){
                                    maxEstimateMoney =expressmoney.replace("¥", "").split("~")[1];
                                }else {
                                    maxEstimateMoney=expressmoney.replace("¥", "");
                                }
                                if (Double.parseDouble(maxEstimateMoney)>Double.parseDouble(usableAmt)){
                                    showtoas("余额不足,请选择其他支付方式");
                                    return;
                                }else {
                                    tradeChannel=4;
                                }
                            }else if (payPostion==1){//线上（微信）支付
                                tradeChannel=0;
                                if (expressmoney.contains("~")){
                                    maxEstimateMoney =expressmoney.replace("¥", "").split("~")[1];
                                }else {
                                    maxEstimateMoney=expressmoney.replace("¥", "");
                                }
                            }else {
                                showtoas("请选择支付方式");
                                return;
                            }
                        }else {
                            tradeChannel=0;
                            if (expressmoney.contains("~")){
                                maxEstimateMoney =expressmoney.replace("¥", "").split("~")[1];
                            }else {
                                maxEstimateMoney=expressmoney.replace("¥", "");
                            }
                        }
                        // The order carries coupon id, time, sender, receiver list and the upper
                        // price; coupon and time come from the last quote and coupon choices.
                        paramBeanList.add(new ParamModel.ParamBean(cityName, receiverListBeanList, appointmentDate
                                , deliveryType, tradeChannel, 1, shopAddressId, cityCode, isUseInsurance
                                , cargoPrice, tips, appointType,couponId,maxEstimateMoney));
                        deliveryChannelList.clear();
                        // Each ticked carrier's delivery code is sent, so the order can go to any
                        // of them.
                        for (int x=0;x<SelectedList.size();x++){
                            deliveryChannelList.add(SelectedList.get(x).getDeliveryCode());
                        }
                        orderPay(paramBeanList, deliveryCode, maxEstimateMoney,minEstimateMoney,deliveryChannelList);
                    });
                    // The two buttons on the result panels either open the records or request new
                    // quotes and close the sheet.
                    view.findViewById(R.id.wancheng_tv).setOnClickListener(v -> {
                        Intent intent1 = new Intent(this, NewExpressRecordActivity.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                    });
                    view.findViewById(R.id.wancheng_tv2).setOnClickListener(v -> {
                        setData1();
                        dialog1.dismiss();
                    });
                }).setScreenWidthP(1).setGravity(Gravity.BOTTOM).show();
    }
    /**
     * Asks whether wallet payment is authorized; the response is passed on as text, and
     * walletbalance compares it with "true".
     */
    private void walletstoreauthor() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletstoreauthor(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                String s = data.toString();//是否已授权（true/false）
                walletbalance(s);
            }});
    }
    /**
     * Loads the usable balance and builds the method list, with the wallet first only when
     * authorized, then opens the payment sheet with the price currently shown.
     */
    private void walletbalance(String walletstoreauthor) {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletbalance(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                usableAmt = jsonObject.getString("usableAmt");//可用金额
                // payPostion is not reset here, so the sheet opens with the method chosen last
                // time.
                payList.clear();
                if (walletstoreauthor.equals("true")){
                    payList.add(new PayTypeModel("余额支付","(可用 ¥"+usableAmt+")"));
                    payList.add(new PayTypeModel("微   信",""));
                }else {
                    payList.add(new PayTypeModel("微   信",""));
                }
                getExpresspay(estimate_txt.getText().toString().trim());
            }});
    }
    /**
     * Each payment sheet gets a new adapter over the shared payList.
     */
    private void initPayAdapter(RecyclerView pay_recy) {
        payAdapter = new PayAdapter(R.layout.item_expresspay_layout, this);
        payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_recy.getParent());
        pay_recy.setLayoutManager(new LinearLayoutManager(this));
        pay_recy.setAdapter(payAdapter);
        payAdapter.setNewData(payList);
    }
    /**
     * Method rows for the payment sheet; icons depend on position when two methods exist, and the
     * selected row is marked from payPostion.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private Context mContext;

        public PayAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, PayTypeModel item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.pay_name_tv,item.getName());
            helper.setText(R.id.usableAmt_tv,item.getUsableAmt());
            RelativeLayout item_rel =  helper.getView(R.id.item_rel);
            ImageView yixuan_img =  helper.getView(R.id.yixuan_img);
            ImageView pay_logo_image =  helper.getView(R.id.pay_logo_image);
            TextView recharge_tv =  helper.getView(R.id.recharge_tv);
            // With two methods row 0 is the wallet and shows the recharge button; a single method
            // is WeChat.
            if (payList.size()>1){
                if (position==0){
                    pay_logo_image.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                }else {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                }
            }else {
                pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                recharge_tv.setVisibility(View.GONE);
            }
            if (payPostion==position){
                yixuan_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }else {
                yixuan_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // Tapping a row stores its position as the method and redraws every row so only one
            // stays marked.
            helper.getView(R.id.item_rel).setOnClickListener(v -> {
                payPostion=helper.getLayoutPosition();
                notifyDataSetChanged();
            });
            // Recharging opens the wallet screen and closes the sheet, so paying again starts from
            // the pay button.
            recharge_tv.setOnClickListener(v -> {
                Intent intent=new Intent(mContext,MoneyActivity.class);
                mContext.startActivity(intent);
               paydialog.dismiss();
            });
        }
    }

    /**
     * Builds a rotation about the image's center, 0 to 359 degrees in 1 second with linear timing;
     * a repeat count of -1 repeats it until clearAnimation stops it.
     */
    private void loadIng() {
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1000);
        LinearInterpolator lir = new LinearInterpolator();
        animationSet.setInterpolator(lir);
        animationSet.addAnimation(rotateAnimation);
    }

    /**
     * Loads all available coupons without an amount for the read-only list, then opens it whether
     * or not any came back.
     */
    private void getcouponAllDelivery() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.couponDelivery(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("available"));
                availableAlllist.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        CouponDeliveryModel.UnavailableBean model = JSON.parseObject(jsonobject.toJSONString(),
                                CouponDeliveryModel.UnavailableBean.class);
                        availableAlllist.add(model);
                    }
                    unCouponListdapter2.setData(availableAlllist);
                    unCouponListdapter2.notifyDataSetChanged();
                    unCouponListdapter2.setpositon(-1);
                    unCouponListdapter2.setOnItemClickListener(chakanclick);
                }
                getAllQuanListDialog();
            }
        });
    }

    /**
     * Reuses the coupon list layout with the first section hidden, showing every coupon in the
     * second list through the read-only adapter.
     */
    private void getAllQuanListDialog() {
        new ZZDialog.Builder(IntraCityExpressActivity.this)
                .setDialogView(R.layout.dialog_coupon_list)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, i) -> {
                    TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
                    title_tv.setText("查看优惠券");
                    title_tv.setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                    LinearLayout available_lin = (LinearLayout) view.findViewById(R.id.available_lin);
                    available_lin.setVisibility(View.GONE);
                    TextView bukeyong_tv = (TextView) view.findViewById(R.id.bukeyong_tv);
                    bukeyong_tv.setText("优惠券（共"+availableAlllist.size()+"张）");
                    RecyclerView uncoupon_recy = (RecyclerView) view.findViewById(R.id.uncoupon_recy);
                    initCouponAdapter(uncoupon_recy,2);
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                }).setScreenWidthP(1).setGravity(Gravity.BOTTOM).show();
    }

    /**
     * Picks the first coupon valid for the new lowest estimate and prices it the same way as the
     * coupon dialog's OK button; with no available coupon it leaves the shown price as it is.
     */
    private void couponDelivery2(String estimateMoney) {
        Map<String, Object> map = new HashMap<>();
        if (!estimateMoney.equals("")) {
            map.put("amount", estimateMoney);
        }
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.couponDelivery(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("available"));
                availablelist2.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // 得到 jsonobject 对象
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        CouponDeliveryModel.UnavailableBean model = JSON.parseObject(jsonobject.toJSONString(),
                                CouponDeliveryModel.UnavailableBean.class);
                        availablelist2.add(model);
                    }
                    // The automatic choice becomes index 0, so opening the coupon dialog
                    // afterwards shows it as selected.
                    yhqposition = 0;
                    couponType = availablelist2.get(0).getType();
                    couponId = String.valueOf(availablelist2.get(0).getId());
                    if (couponType == 1) {
                        amount = Double.parseDouble(availablelist2.get(0).getAmount());
                    } else if (couponType == 2) {
                        discount = Double.parseDouble(availablelist2.get(0).getDiscount());
                    }
                    quan_txt.setTextSize(18);
                    quan_txt.setTextColor(getResources().getColor(R.color.ff_28));
                    quan_txt.setBackgroundResource(R.color.white);
                    DecimalFormat df = new DecimalFormat("0.00");
                    if (couponType == 1) {
                        quan_txt.setText("-¥" + amount);
                        if ((Double.parseDouble(minEstimateMoney) - amount) > 0) {
                            minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
                        } else {
                            minfinalEstimate = "0.01";
                        }
                        if ((Double.parseDouble(maxEstimateMoney) - amount) > 0) {
                            maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
                        } else {
                            maxfinalEstimate = "0.01";
                        }
                    } else if (couponType == 2) {
                        maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) * (discount / 10)));
                        minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) * (discount / 10)));
                        // The saving on the lowest estimate, shown in the discount details.
                        discountAmount = df.format(Double.parseDouble(minEstimateMoney) - Double.parseDouble(minfinalEstimate));
                        quan_txt.setText(discount + "折");
                    }
                    if (maxfinalEstimate.equals(minfinalEstimate)){
                        estimate_txt.setText("¥" + minfinalEstimate);
                    }else {
                        estimate_txt.setText("¥" + minfinalEstimate+" ~ " +maxfinalEstimate);
                    }
                }
            }
        });
    }

    @Override
    public void OutOutOnClick() {
    }

    /**
     * Sends the installed version name and osType "1"; a download URL is kept only when urlType is
     * 1, and types 1 and 2 open the update dialog, differing only in the boolean they pass.
     */
    private void getUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        map.put("nowVersion", getVersion());
        map.put("osType", "1");
        baseAllPresenter.appVersion(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object data = response.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                if (jsonObject.getIntValue("urlType") == 1) {
                    appAndUrl = jsonObject.getString("downloadUrl");
                }
                int type = jsonObject.getIntValue("type");
                switch (type) {
                    case 1:
                        mUpVersionAppDialog = new UpVersionAppDialog(IntraCityExpressActivity.this,
                                jsonObject.getString("version"),
                                true,
                                jsonObject.getString("content"),
                                IntraCityExpressActivity.this, IntraCityExpressActivity.this);
                        mUpVersionAppDialog.show();
                        break;
                    case 2:
                        mUpVersionAppDialog = new UpVersionAppDialog(IntraCityExpressActivity.this,
                                jsonObject.getString("version"),
                                false,
                                jsonObject.getString("content"),
                                IntraCityExpressActivity.this, IntraCityExpressActivity.this);
                        mUpVersionAppDialog.show();
                        break;
                }

            }
        });

    }

    /**
     * Downloading needs the URL kept by getUpdate; without one, a toast asks the user to contact
     * support.
     */
    @Override
    public void OnClickRandomUpgradeApp() {
        if (appAndUrl.equals("")) {
            showtoas("获取下载地址为空，请联系客服人员");
        } else {
            showtoas("开始下载");
            mUpVersionAppProDialog = new UpVersionAppProDialog(IntraCityExpressActivity.this);
            mUpVersionAppProDialog.show();
            try {
                RandomUpgradeapp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns the package's version name, or a string resource when the package info can't be
     * read.
     */
    public String getVersion() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            return "" + version;
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.can_not_find_version_name);
        }
    }
    /**
     * Starts the download on a new thread and saves it under a fixed file name; progress feeds the
     * progress dialog and success hands the file to installApp.
     */
    public void RandomUpgradeapp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkGo.<File>get(appAndUrl).execute(new FileCallback("门店端APP.apk") {
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // The fraction is rounded to two decimals and scaled: 0.456 becomes 0.46
                        // and then 46, shown as "46%"; a full download shows "100%".
                        Float progress1 = Math.round(progress.fraction * 100) / 100f;
                        float progress2 = progress1 * 100;
                        Log.d("EasyHttpActivity", "当前进度" + progress2);
                        if (progress2 != 100.0) {
                            mUpVersionAppProDialog.RandomUpdataProgres((int) progress2 + "%");
                        } else {
                            mUpVersionAppProDialog.RandomUpdataProgres("100%");
                        }
                    }
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        installApp(file);
                        Log.d("EasyHttpActivity", "下载完成");
                        mUpVersionAppProDialog.dismiss();
                    }
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        mUpVersionAppProDialog.dismiss();
                        showtoas(response.getException().getMessage());
                    }
                });
            }
        }).start();


    }

    /*安装应用的流程*/
    private void installApp(File file) {
        // API 24 and later pass a content URI from FileProvider with the authority packageName +
        // ".FileProvider" and a read grant (API 26 and later add a write grant); older versions
        // pass a plain file URI.
        Uri fileUri = null;
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.putExtra("name", "jupt.apk");
        install.addCategory(Intent.CATEGORY_DEFAULT);
        String packageName = getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(this, packageName + ".FileProvider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(this, packageName + ".FileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        install.setDataAndType(fileUri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }
}
