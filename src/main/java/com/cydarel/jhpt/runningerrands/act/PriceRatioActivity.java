/*
 * Compares delivery quotes from several errand platforms for one shop order, lets the user pick a
 * subset, applies a coupon, and places and pays the order. init parses the start and receiver
 * addresses from intent JSON, marks them on a Baidu map and starts the chain getFirshOpen →
 * storeInformation → goodType → setPriceRelationsData → PriceJoin. PriceJoin fills
 * billingModelList and the index-keyed selection map Maps. Each later selection change rebuilds
 * SelectedList from them and derives the price range, subsidy and coupon text again. Paying runs
 * walletstoreauthor → walletbalance → getExpresspay → orderPay, or isWalletst → isWalletbalance →
 * getIdorderPay, and WeChat results arrive through onReceiveEvent.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;
import butterknife.BindView;
import butterknife.OnClick;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.common.overlayutil.DrivingRouteOverlayPt;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.ReceivingActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.CouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.UnCouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.BijiaListAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import pl.droidsonroids.gif.GifImageView;

/**
 * Registered for EventBus through isRegisteredEventBus, so payment and error broadcasts reach
 * onReceiveEvent; views are bound from activity_price_ratio and all setup runs in the init
 * override.
 */
public class PriceRatioActivity extends BaseActivity {
    private static final int PAGE_SIZE = 10;
    /**
     * Created in init with mPlanResultListener attached; any driving-route result it delivers is
     * drawn onto mBaiduMap.
     */
    private RoutePlanSearch mPlanSearch;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mIconMarker;
    private BitmapDescriptor mIconMarker1;
    /**
     * Filled by deliverycount. When it is 0, tapping the coupon row opens the invite screen
     * instead of a list. When the selection includes own-capacity delivery, this count is written
     * into yhq_num.
     */
    private int totalCount;//优惠券总数量
    //呼叫方式
    private String callOrderType = "ALL";
    /**
     * Parsed in init from the openOrderIdList extra only when that text is non-empty; otherwise it
     * stays null and both pay requests send null under openOrderIdList.
     */
    private List<Integer> openOrderIdList;
    //跑腿开单编号
    private String orderIdStr;
    /**
     * Filled from the order detail's orderId in setOrderData; copy_orderId_tv copies it to the
     * clipboard, so it stays empty until that request succeeds.
     */
    private String copyOrderIdStr = "";
    //货物类型
    private int goodType = 0;
    //发货地址坐标
    private ArrayList<LatLng> mLatLngs;
    /**
     * Parsed from the startAddress extra; only element 0 is ever read, and picking a store address
     * in AvailableAdapter replaces the whole list with one new entry.
     */
    private List<AddressModel> startList = new ArrayList<>();
    /**
     * Parsed from the endAddress extra and replaced on a -1 activity result; element 0 supplies
     * the receiver for every quote and the second map marker.
     */
    private List<AddressModel> endtList = new ArrayList<>();//收货方所有地址
    /**
     * Cargo weight in kg, default 3; the weight dialog keeps it between 1 and 20 and it travels in
     * the receiver entry of each quote request.
     */
    private int weight = 3;
    /**
     * Same value that onActivityResult matches as a result code to store a scanned rider flag on
     * row qishouPost.
     */
    private final static int BIJIASCAN = 2011;
    /**
     * Taken from the intent; when true the third tab is relabelled as a courier tab with
     * callOrderSortType 4 and quoting starts on that tab.
     */
    private boolean canAppointment;
    private String cityCode = "";
    /**
     * Starts at 0 and is set by the insurance dialog and by getDeliverysetting; it is copied into
     * each order's ParamBean, while PriceJoin and PriceJoinB send a fixed 0 in their quote
     * requests.
     */
    private int isUseInsurance = 0;//是否使用保驱险0不使用、1使用
    private String cargoPrice = "";
    /**
     * Lower end of the selected price range, or "" with nothing selected; it is sent as the amount
     * filter of the coupon queries, and an empty value drops that parameter.
     */
    private String estimateMoney = "";
    /**
     * Index into availablelist of the chosen coupon, -1 for none; couponDelivery2 sets it to 0 and
     * every requote resets it to -1.
     */
    private int yhqposition = -1;//选择的优惠券的位置
    private String finalEstimate = "";
    private String discountAmount = "0,00";
    /**
     * Id of the applied coupon as sent in ParamBean: null right after setPriceRelationsData, ""
     * once cleared, or the id text of the chosen coupon.
     */
    private String couponId;
    /**
     * null for no coupon, 1 for a fixed amount held in amount, 2 for a rate held in discount;
     * getQuanListDialog, couponDelivery2, discountDetails and getExpresspay all branch on it.
     */
    private Integer couponType = null;
    /**
     * Upper and lower prices after the coupon, formatted to two decimals; when both ends are equal
     * text only one value is shown.
     */
    private String maxfinalEstimate = "";
    private String minfinalEstimate = "";
    /**
     * Sent unchanged as deliveryType in quote requests and in ParamBean.
     */
    private int deliveryType = 1;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.jiage_lin)
    RelativeLayout jiage_lin;
    @BindView(R.id.jiage_view)
    View jiage_view;
    @BindView(R.id.jiage_img)
    ImageView jiage_img;
    @BindView(R.id.jiage_tv)
    TextView jiage_tv;
    @BindView(R.id.baojia_rel)
    RelativeLayout baojia_rel;
    @BindView(R.id.zhuansong_lin)
    RelativeLayout zhuansong_lin;
    @BindView(R.id.zhuansong_view)
    View zhuansong_view;
    @BindView(R.id.zhuansong_img)
    ImageView zhuansong_img;
    @BindView(R.id.ziyou_lin)
    RelativeLayout ziyou_lin;
    @BindView(R.id.ziyou_view)
    View ziyou_view;
    @BindView(R.id.ziyun_img)
    ImageView ziyun_img;
    @BindView(R.id.zi_tv) TextView zi_tv;//“自”
    @BindView(R.id.red_dian_img)
    ImageView red_dian_img;
    @BindView(R.id.transportnum_lin)
    LinearLayout transportnum_lin;
    @BindView(R.id.transportnum_tv)
    TextView transportnum_tv;
    @BindView(R.id.end_img)
    ImageView end_img;
    @BindView(R.id.money_lin)
    LinearLayout money_lin;
    @BindView(R.id.estimate_txt) TextView estimate_txt;//预估价格TEXT
    @BindView(R.id.butie_txt) TextView butie_txt;//补贴TEXT
    @BindView(R.id.butie_txt2) TextView butie_txt2;//补贴TEXT
    @BindView(R.id.payment_tv)
    TextView payment_tv;
    @BindView(R.id.pinzhi_tv)
    TextView pinzhi_tv;
    @BindView(R.id.shopNumber_tv)
    TextView shopNumber_tv;
    @BindView(R.id.payAmount_tv)
    TextView payAmount_tv;
    @BindView(R.id.yhq_num) TextView yhq_num;//优惠券数量
    @BindView(R.id.discountdetails_tv)
    TextView discountdetails_tv;
    @BindView(R.id.remarks_tv)
    TextView remarks_tv;
    @BindView(R.id.new_order_time_tv)
    TextView new_order_time_tv;
    @BindView(R.id.guize_tv)
    TextView guize_tv;// 计价规则规则
    @BindView(R.id.cargoinfo_tv)
    TextView cargoinfo_tv;//货物信息
    @BindView(R.id.orderinfo_rel)
    RelativeLayout orderinfo_rel;
    @BindView(R.id.youhui_tv) TextView youhui_tv;//优惠券
    @BindView(R.id.cargoinfo_rel)
    RelativeLayout cargoinfo_rel;
    @BindView(R.id.quan_rel)
    RelativeLayout quan_rel;
    @BindView(R.id.shixiao_tv)
    TextView shixiao_tv;
    @BindView(R.id.isSetInsurance_tv)
    TextView isSetInsurance_tv;
    @BindView(R.id.typeswitch_rel)
    RelativeLayout typeswitch_rel;
    @BindView(R.id.tipwitch_tv)
    TextView tipwitch_tv;
    @BindView(R.id.xiaofei_rel)
    RelativeLayout xiaofei_rel;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.horizontal_view)
    HorizontalScrollView horizontal_view;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottom_sheet;
    @BindView(R.id.design_bottom_sheet_bar)
    RelativeLayout design_bottom_sheet_bar;
    @BindView(R.id.typeswitch_tv)
    TextView typeswitch_tv;
    @BindView(R.id.rbutton) CheckBox rbutton;//全选按钮
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;
    @BindView(R.id.copy_orderId_tv)
    TextView copy_orderId_tv;
    //using request code to handle for diff intent
    private final int REQUEST_CARG = 1091;
    /**
     * Intent JSON of the shop address list, parsed into startList in init.
     */
    private String startAddress;
    /**
     * Receiver address JSON; init parses it and a -1 activity result replaces it with the returned
     * text.
     */
    private String endAddress;
    /**
     * Search text of the store-address picker; each keystroke stores it and reloads page 1 of the
     * addresses.
     */
    String shopAddressStr = "";//保存商家地址
    private String omsOrderId;
    private String toReceiverName;
    private String toLatitude;
    private String toLongitude;
    private String toAddressDetail;
    private String toAddress;
    private String toMobile;
    private String industryType;
    private String industryTypeName;
    private String butieModey;
    private String maxEstimateMoney;//选中的最高预估价格
    private String minEstimateMoney;//选中的最低预估价格
    /**
     * Coupon rate counted in tenths of the price, so the payable part is price × discount / 10; a
     * rate of 8 turns 15.00 into 12.00.
     */
    private double discount;
    private String maxDiscountMoney;//选中的最高补贴
    private String minDiscountMoney;//选中的最低补贴
    /**
     * Fixed amount of a type-1 coupon subtracted from each end of the range; reset to 0 when the
     * selection includes own-capacity delivery.
     */
    private double amount;//抵消的金额和折扣
    private double thresholdAmount;
    /**
     * Behaviour of bottom_sheet; its peek height is the bottom padding used when the map frames
     * both markers.
     */
    private BottomSheetBehavior behavior;
    private String goodTypeDesc;
    /**
     * 0 when any selected quote has a real subsidy and 1 when all are random; at 1 payment first
     * shows the animated setLottie dialog. Null until some selection has been derived.
     */
    private Integer randomAmountType;
    /**
     * Toggled value for row currentPostion, reapplied to the replacement row PriceJoinB receives
     * so the row's insurance state does not revert.
     */
    private boolean newSelectedState;//保险选择状态
    private String tips = "";
    /**
     * Selection per quote row, keyed by index into billingModelList. PriceJoin inserts false for
     * every index, so loops from 0 to Maps.size() can unbox Maps.get(i) without null checks.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();
    private BillModeAdapter billModeAdapter;
    private List<BillingModel> billingModelList = new ArrayList<>();
    /**
     * Copies of the selected rows rebuilt from Maps in index order; the price range, subsidy
     * range, coupon amount and delivery-channel list are all derived from it.
     */
    private List<BillingModel> SelectedList = new ArrayList<>();
    private CargAdapter cargListAdapter;
    /**
     * Row whose insurance toggle started PriceJoinB; the reply replaces exactly this index.
     */
    private int currentPostion;//当前options点击的位置
    /**
     * All coupons fetched without an amount, shown read-only when nothing is selected.
     */
    private List<CouponDeliveryModel.UnavailableBean> availableAlllist = new ArrayList<>();
    /**
     * Coupons usable for the current amount, shown selectable through bgclick; yhqposition indexes
     * it.
     */
    private List<CouponDeliveryModel.UnavailableBean> availablelist = new ArrayList<>();
    /**
     * Holds one receiver entry built from endtList element 0, goodType and weight; rebuilt on
     * every requote.
     */
    private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList = new ArrayList<>();
    /**
     * Coupons the current amount cannot use, shown in the second section of the coupon dialog.
     */
    private List<CouponDeliveryModel.UnavailableBean> unavailablelist = new ArrayList<>();
    /**
     * Coupons fetched by couponDelivery2; its first entry is applied automatically.
     */
    private List<CouponDeliveryModel.UnavailableBean> availablelist2 = new ArrayList<>();
    /**
     * Order parameters for submission; both pay requests send only element 0.
     */
    private List<ParamModel.ParamBean> paramBeanList = new ArrayList<>();
    /**
     * Delivery codes of SelectedList in order, sent as deliveryChannelList.
     */
    private List<Integer> deliveryChannelList = new ArrayList<>();
    /**
     * Created on the thread that builds the activity; init uses it to delay the first map framing
     * by 1500 ms.
     */
    Handler handler = new Handler();
    // 路线图bitmap
    private Bitmap bitmap = null;
    /**
     * Store position at index 0 and receiver at index 1, rebuilt by setBrokenLine;
     * getArrayListPosition and setBounds read it.
     */
    private List<LatLng> points = new ArrayList<LatLng>();
    private int postions = 0;
    /**
     * Code of the platform whose open or apply button was tapped; settip1 branches on it and the
     * pay requests send it as deliveryChannel.
     */
    private Integer deliveryCode;
    private String deliveryId;
    /**
     * Usable wallet balance text from the balance query, shown beside the balance pay method.
     */
    private String usableAmt;
    private CouponListdapter couponListAdapter;
    private UnCouponListdapter unCouponListdapter;
    private CouponListdapter unCouponListdapter2;
    private boolean isAvailable = true;
    /**
     * Remark passed in the intent; it is shown at once and preloads the remark dialog when
     * non-empty.
     */
    private String orderRemark = "";
    /**
     * Remark sent in ParamBean; set by the remark dialog's confirm button.
     */
    private String customerRemarks = "";
    /**
     * Next page for the address picker: 1 before and during a refresh, then 2, 3 and so on as
     * pages arrive.
     */
    private int mNextRequestPage = 1;
    private Boolean isTips = false;//是否消耗积分
    /**
     * Row whose rider-scan button started the scanner; onActivityResult writes the scanned flag to
     * that row. Stays -1 until a scan is started.
     */
    private Integer qishouPost = -1;
    /**
     * One entry per selected row with its delivery code and its rider flag, or "" when the row has
     * none.
     */
    private List<ParamModel.ParamBean.RiderListBean> riderListBeans = new ArrayList<>();
    /**
     * Refreshed on every onResume by storeSignisSign; PayAdapter reads it to show the sign-up link
     * and to refuse selecting the password-free entry while it is 0.
     */
    private Integer isSignFlag = 0;//判断是否是提交申请，0：询价，1：提交申请
    /**
     * Index of the chosen pay method in payList; getExpresspay maps it to tradeChannel, for two
     * methods 0 → 4 and 1 → 0.
     */
    private int payPostion = 0;
    private List<PayTypeModel> payList = new ArrayList<>();
    private PayAdapter payAdapter;
    private int appointType = 0;
    /**
     * Set by getJudgeSpreadOrder; at 1 a success event with an open-order id only toasts and
     * leaves the screen open.
     */
    private Integer ceCode = 0;//0常规，1两端都要使用提货码
    /**
     * Trade channel for ParamBean, chosen from payPostion in the pay dialog or set to 4 on the
     * direct balance path.
     */
    private int tradeChannel = 0;
    private String appointmentDate = "";
    private int autoTip = 0;
    /**
     * Besides the values in its comment, getFirshOpen and the quality tab also test for 4.
     */
    private Integer source = 0;//申请详情来源：0：创建页，1：列表二开
    /**
     * Sent with every quote request and with getIdorderPay.
     */
    private Boolean reDelivery = false;//是否支持员工改派
    /**
     * Once the billing-mode row is tapped it is stored as true, which hides red_dian_img from then
     * on.
     */
    private Boolean isDian = false;//是否消耗点券
    /**
     * Single-element list holding deliveryCode, sent to audit.
     */
    private List<Integer> deliverySupplierList = new ArrayList<>();
    /**
     * Icon for the receiver marker at index 1.
     */
    private BitmapDescriptor mEBitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.shou);
    /**
     * Icon for the store marker at index 0.
     */
    private BitmapDescriptor mBitmap = BitmapDescriptorFactory
            .fromResource(R.mipmap.shanghu);
    private String customPrice = "0.01";
    private String cityName = "";
	private String storeId;//商家编号
    private List<Marker> mMarkerList;
    private InfoWindow startInfoWindow;
    private InfoWindow endInfoWindow;
    /**
     * Last page of store addresses returned by deliveryaddress, handed to setData.
     */
    private List<AddressPageModel.ListBean> mList = new ArrayList<>();
    private AvailableAdapter adapter;
    private BijiaListAdapter listAdapter;
    /**
     * Same value init uses as the request code when opening ReceivingActivity from the receiver
     * marker.
     */
    private final int REQUEST_ADDRESS = 1090;
    /**
     * Cargo types loaded by goodType(); typeposition indexes it and the weight dialog lists it.
     */
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();
    /**
     * Chosen cargo type index; goodType() points it at the type whose id equals goodType.
     */
    private int typeposition = 0;
    /**
     * Scratch value for the weight stepper, read from the shown text before each step.
     */
    private int weightInt = 0;
    /**
     * Open-order id from the intent, sent as openOrderId. When it is empty, payment goes through
     * the method dialog and success opens the record list. When it is set, payment tries the
     * direct balance path and success just closes the screen.
     */
    private String id;
    /**
     * Holds at most one entry, for the row whose insurance was last toggled; sent as
     * premiumInfoList by PriceJoinB and inside ParamBean.
     */
    private List<PremiumInfoListBean> selectedPremiumList = new ArrayList<>(); // 选中的保险信息列表
    /**
     * Id of the shop address set in init from startList element 0 and sent in ParamBean.
     */
    private String ShopAddressId;
    /**
     * Sort mode sent with quotes and orders: 1 for the price tab, 2 for the timeliness tab, 3 or 4
     * for the third tab depending on canAppointment and source.
     */
    private int callOrderSortType = 1;
    /**
     * Set to 0 after each successful quote and passed to the list adapter's setpositon.
     */
    private int mposition = -1;
    /**
     * Refresh layout of the store-address dialog, looked up again each time that dialog opens.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shimmer placeholder over rlvLevel, rebuilt by initAdapter and hidden when a quote returns,
     * fails or a server-error event arrives.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Index chosen in the billing-mode list; 0 means ALL and any other index SUCCESSIVELY, and it
     * is persisted under callOrderType.
     */
    private int billModepostion = 0;
    /**
     * The two billing-mode labels; their order defines the index-to-mode mapping above.
     */
    private List<String> billList = new ArrayList<>();
    /**
     * Same value getPermissionTool uses as the scanner's request code.
     */
    private final int ZDQS_SCAN = 103;
    /**
     * Presenter behind every request on this screen; attached in init before the first call.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Endless one-second rotation built by loadIng, started on loading_img while paying and
     * cleared when the result shows.
     */
    private AnimationSet animationSet;
    private AssetManager mgr;
    /**
     * Font loaded from assets in init and applied to the price, coupon, amount and total texts.
     */
    private Typeface tf;
    /**
     * Store-address picker, kept so AvailableAdapter can dismiss it after a choice.
     */
    private IDialog iDialog;
    /**
     * Pay-method dialog; orderPay, PayAdapter and onReceiveEvent dismiss it.
     */
    private IDialog paydialog;
    /**
     * Loading dialog of the latest quote request, closed on reply, on error or by the BCJ and
     * server-error events.
     */
    private Dialog mDialog;
    /**
     * Loading dialog of getIdorderPay.
     */
    private Dialog mDialogPay;
    private PopupWindow mPopWindow;
    /**
     * Views of the pay dialog, assigned when getExpresspay builds it; they stay null until then,
     * which is why onReceiveEvent checks paytype_rel before touching them.
     */
    private ImageView loading_img;
    private TextView error_tv;
    private TextView title_tv;
    private TextView quxiao_tv;
    private TextView wancheng_tv;
    private TextView wancheng_tv1;
    private RelativeLayout paytload_tv;
    private RelativeLayout paytype_rel;
    private RelativeLayout timelong_rel;
    /**
     * Listener for the read-only coupon list shown with nothing selected: tapping a coupon only
     * asks the user to choose a platform first.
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
    /**
     * Listener for the selectable coupon list. Tapping the chosen coupon again clears it, and
     * tapping another stores its type, id and value. The shown price changes only when the
     * dialog's ok button recomputes it.
     */
    private CouponListdapter.OnItemClickListener bgclick = new CouponListdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CouponListdapter.ViewName name, int position) {
            if (view.getId() == R.id.coupon_lin) {
                // Second tap on the highlighted coupon drops the coupon and refreshes the coupon
                // count against the current lower price.
                if (yhqposition == position) {
                    yhqposition = -1;
                    couponType = null;
                    deliverycount(estimateMoney);
                    amount = 0;
                    discount = 0;
                    couponId = "";
                    couponListAdapter.setpositon(yhqposition);
                    couponListAdapter.notifyDataSetChanged();
                } else {
                    // Example: a type-1 coupon with amount "5" sets amount to 5.0; a type-2 coupon
                    // with discount "8" sets discount to 8.0. The other field keeps its old value,
                    // and later code reads whichever one couponType points to.
                    yhqposition = position;
                    couponType = availablelist.get(position).getType();
                    couponId = String.valueOf(availablelist.get(position).getId());
                    if (couponType == 1) {//优惠金额
                        amount = Double.parseDouble(availablelist.get(position).getAmount());
                    } else if (couponType == 2) {//折扣
                        discount = Double.parseDouble(availablelist.get(position).getDiscount());
                    }
                    // The highlight moves to the tapped row; notifyDataSetChanged redraws every
                    // row so the previous highlight clears.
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
        // Dispatches on the id of the tapped view inside a quote row: row selection, customer
        // service, platform opening, insurance toggle or rider scan.
        @Override
        public void onItemClick(View view, BijiaListAdapter.ViewName name, int position) {
            switch (view.getId()) {
                case R.id.bijia_rel:
                    // 点击条目选中
                    if (Maps.get(position)) {
                        // Flips the row's selection; the get above needs an entry for this index,
                        // which every successful quote provides.
                        Maps.put(position, false);
                    } else {
                        Maps.put(position, true);
                    }
                    // 判断是否所有条目都是选中状态
                    if (Maps.containsValue(false)) {
                        // The select-all checkbox is checked only while no row is false.
                        rbutton.setChecked(false);
                    } else {
                        rbutton.setChecked(true);
                    }
                    // 更新选中状态
                    listAdapter.setMaps(Maps);

                    // SelectedList is rebuilt from scratch in index order, so it never keeps rows
                    // from an earlier state.
                    if (Maps.containsValue(true)) {
                        SelectedList.clear();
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
                        // Min and max are chosen through getBigEstimateMoney and their text kept.
                        // Example: selected 12.50, 9.80 and 15.00 give min "9.80", max "15.00",
                        // estimateMoney "9.80" and the range "9.80 ~ 15.00".
                        BillingModel max = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        Log.i("maxMoney======",max.getEstimateMoney());
                        maxEstimateMoney = max.getEstimateMoney();
                        BillingModel min = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        minEstimateMoney = min.getEstimateMoney();
                        estimateMoney = minEstimateMoney;
                        BillingModel maxDis = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        maxDiscountMoney = maxDis.getDiscountMoney();
                        BillingModel minDis = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigDiscountMoney)).get();
                        minDiscountMoney = minDis.getDiscountMoney();
                        // Any selected row with a real subsidy (type 0) makes the whole selection
                        // count as real and hides butie_txt2.
                        if(SelectedList.stream().filter(s -> s.getRandomAmountType()==0).findAny().isPresent()){
                            randomAmountType = 0;
                            butie_txt2.setVisibility(View.GONE);
                        }else{
                            randomAmountType = 1;
                            butie_txt2.setVisibility(View.VISIBLE);
                        }
                        if(SelectedList.size()>1){
                            estimate_txt.setText(minEstimateMoney + " ~ " + maxEstimateMoney);
                            // The subsidy collapses to one value when both ends match as text,
                            // e.g. "2.00" and "2.00".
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
                        // With nothing selected the coupon requests below go out without an
                        // amount.
                        estimateMoney = "";
                        estimate_txt.setText("--");
                        butie_txt.setText("补贴 ¥--");
                    }
                    // Any earlier coupon choice is dropped, since its index belonged to the
                    // previous amount.
                    yhqposition=-1;
                    // Own-capacity rows (deliveryType 4) cannot take a coupon, so the coupon is
                    // cleared and only the total count is shown. Otherwise the first usable coupon
                    // is applied, or, with nothing selected, the count is refreshed.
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
                    // Counter as selected over total, e.g. "2/5".
                    transportnum_tv.setText(SelectedList.size()+"/"+billingModelList.size());
                    break;
                case R.id.bijia_rel2:
                    //客服
                    if(billingModelList.get(position).getStatus() == 2){
                        // Customer-service chat for rows with status 2 goes through the WeChat
                        // SDK. The request is sent only when the installed client reports an API
                        // level at or above the required value; otherwise the tap does nothing.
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
                    // settip1 with type 2 shows both buttons, and opesson 0 makes its confirm call
                    // custombind or audit with the stored deliveryCode.
                    settip1("将以当前地址信息提交申请是否继续提交？", 2, "取消", "确认", 0);
                    break;
                case R.id.isSupportInsurance_rel:
                    // Insurance toggle: flips the row's flag, keeps a single premium entry for
                    // this row with premiumType 1 or 0, and requotes just this row through
                    // PriceJoinB.
                    currentPostion = position;
                    boolean bo = billingModelList.get(position).isChoosedInsurance();
                    newSelectedState = !bo;
                    billingModelList.get(position).setChoosedInsurance(newSelectedState);
                    // Both branches leave exactly one fresh entry in selectedPremiumList.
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
                    // Needs startList to hold the current shop; PriceJoinB replaces row
                    // currentPostion with the first quote in its reply.
                    PriceJoinB(appointType,appointmentDate, startList.get(0).getCityName(), startList.get(0).getId(),deliveryType,receiverListBeanList,callOrderSortType);
                    break;
                case R.id.zcopen_tv://自成运力去开通
                    // Same confirm flow as open_tv, for the own-capacity open button.
                    deliveryCode = billingModelList.get(position).getDeliveryCode();
                    settip1("将以当前地址信息提交申请是否继续提交？", 2, "取消", "确认", 0);
                    break;
                case R.id.kd_zdqs:
                    // Remembers the row so the scan result lands on it, then asks for the camera
                    // permission before the scanner opens.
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
            // Only the index is stored here; goodType changes when the weight dialog's confirm
            // button reads it.
            if (view.getId() == R.id.cargoinfo_lin) {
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
        // Only driving results are drawn; null, ambiguous-address and error results are ignored.
        // With at least one route line, the first is overlaid and the map zooms to fit it.
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            if (result == null) {
                return;
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                // 起终点或途经点地址有岐义
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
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

    /**
     * Single-choice list of billing modes; the tick follows billModepostion, and a tap on a label
     * moves it and redraws every row.
     */
    class BillModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public BillModeAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item);
            // Compared with the layout position so the tick lands on the row at the stored index.
            if (billModepostion == position) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }

            helper.getView(R.id.specname_tv).setOnClickListener(view -> {
                billModepostion = helper.getLayoutPosition();
                notifyDataSetChanged();
            });

        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // White status bar with dark icons, with the title bar pushed below it.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        // The presenter must be attached before any request; setOrderData just below already uses
        // it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr = getAssets();
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        // Flags kept in the lock preferences: isTypeTips suppresses the cargo tips popup in
        // goodType(), and isDian hides the red dot on the billing-mode row.
        isTips = MainApplication.mlockSpUtils.getBoolean("isTypeTips", false);
        isDian = MainApplication.mlockSpUtils.getBoolean("isDian", false);
        // The saved int is both the list index and the mode: 0 is ALL and anything else
        // SUCCESSIVELY.
        billModepostion = MainApplication.mSpUtils.getInt("callOrderType");
        callOrderType = MainApplication.mSpUtils.getInt("callOrderType")==0 ? "ALL" : "SUCCESSIVELY";
        typeswitch_tv.setText(callOrderType.equals("ALL") ? "同时呼叫" : "依次呼叫");
        red_dian_img.setVisibility(isDian ? View.GONE : View.VISIBLE);
        estimate_txt.setTypeface(tf);
        youhui_tv.setTypeface(tf);

        // This storeId from the intent feeds the coupon and wallet requests; storeInformation
        // reads a stored storeId instead.
        storeId = getIntent().getStringExtra("storeId");
        startAddress = getIntent().getStringExtra("startAddress");
        endAddress = getIntent().getStringExtra("endAddress");
        orderIdStr = getIntent().getStringExtra("orderId");
        orderRemark = getIntent().getStringExtra("orderRemark");
        remarks_tv.setText(orderRemark);
        id = getIntent().getStringExtra("id");
        // A missing weight defaults to 3 kg and a missing goodType to 0.
        weight = getIntent().getIntExtra("weight", 3);
        goodType = getIntent().getIntExtra("goodType", 0);
        goodTypeDesc = getIntent().getStringExtra("goodTypeDesc");
        canAppointment = getIntent().getBooleanExtra("canAppointment", false);
        source = getIntent().getIntExtra("source", 0);
        reDelivery = getIntent().getBooleanExtra("reDelivery", false);
        // Second assignment to orderIdStr; it replaces the orderId extra read above, and the JSON
        // parse below uses this value.
        orderIdStr = getIntent().getStringExtra("openOrderIdList");
        // The header texts load independently of the rest of init.
        setOrderData(id);
        Gson gson = new Gson();
        // Needs a JSON array with at least one address; element 0 supplies ShopAddressId and
        // cityName.
        startList = gson.fromJson(startAddress, new TypeToken<List<AddressModel>>() {
        }.getType());
        ShopAddressId = startList.get(0).getId();
        cityName = startList.get(0).getCityName();
        endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
        }.getType());

        // An empty or absent list text leaves openOrderIdList null.
        if (!StringUtils.isEmpty(orderIdStr)) {
            openOrderIdList = gson.fromJson(orderIdStr, new TypeToken<List<Integer>>() {
            }.getType());
        }
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mMapView.showZoomControls(false);
        //去除logo
        View child = mMapView.getChildAt(1);
        // The child at index 1 is hidden only when it is an ImageView or ZoomControls, so any
        // other view there stays visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mPlanSearch = RoutePlanSearch.newInstance();
        mPlanSearch.setOnGetRoutePlanResultListener(mPlanResultListener);
        // The three coupon adapters are bound to the field lists once; later requests clear and
        // refill those same lists in place.
        couponListAdapter = new CouponListdapter(PriceRatioActivity.this, availablelist);
        unCouponListdapter = new UnCouponListdapter(PriceRatioActivity.this, unavailablelist);
        unCouponListdapter2 = new CouponListdapter(PriceRatioActivity.this, availableAlllist);
        // Builds listAdapter and skeletonScreen, which the quote callbacks use, and refreshes the
        // coupon count.
        initAdapter();
        // Fills points before the delayed framing below reads it.
        setBrokenLine(startList, endtList);
        // Must run before the delayed task, which reads behavior.getPeekHeight().
        initBottomSheet();
        // estimateMoney is "" at this point, so the count is requested without an amount.
        deliverycount(estimateMoney);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tapped marker is matched against points. Index 0, or no match at all, opens
                // the store-address picker; index 1 opens the receiver editor with the current
                // receiver fields.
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
                    // Request code 1090; onActivityResult dispatches on the result code, where -1
                    // carries a new receiver list.
                    startActivityForResult(intent, 1090);
                }
                return true;
            }
        });
        loadIng();
        // 地图缩放到路线范围
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Frames both markers above the collapsed sheet 1.5 s after init.
                setBounds(points, behavior.getPeekHeight());
            }
        }, 1500);
        // Chooses the starting tab and starts the quote chain.
        getFirshOpen();
    }

    /**
     * 获取订单信息
     */
    private void setOrderData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Fetches the open order by id and fills the shop number, order id, expected time and shop
        // amount. Any exception, such as a missing field, is printed and leaves the remaining
        // texts as they were.
        baseAllPresenter.getIdHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel info) {
                try {

                    Object data = info.getData();
                    Gson gson = new Gson();
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());
                    shopNumber_tv.setText(jsonObject.getString("sourceDesc") + "#" + jsonObject.getString("shopNumber"));
                    copyOrderIdStr = jsonObject.getString("orderId");
                    copy_orderId_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_id), copyOrderIdStr)));
                    String expectTime = jsonObject.getString("expectTime");
                    // An expectTime range (containing "~") takes the "before" wording, a single
                    // time the plain one.
                    String type = expectTime.contains("~") ? "前送达" : "送达";
                    new_order_time_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.qiwangsongdatime), expectTime, type)));

                    // An empty amount shows "--"; otherwise the value with "元", e.g. "35.00元".
                    String str = StringUtils.isEmpty(jsonObject.getString("shopActualAmount")) ? "--" : jsonObject.getString("shopActualAmount") + "元";
                    payAmount_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.shishou), str)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    @OnClick({R.id.set_img, R.id.zhuantai_tv, R.id.jiage_img, R.id.payment_tv, R.id.transportnum_lin,
            R.id.end_img, R.id.discountdetails_tv, R.id.guize_tv, R.id.money_lin, R.id.shixiao_tv, R.id.jiage_tv, R.id.pinzhi_tv,
            R.id.iv_back, R.id.copy_orderId_tv, R.id.xiaofei_rel, R.id.remarks_tv, R.id.baojia_rel, R.id.typeswitch_rel,
            R.id.orderinfo_rel, R.id.quan_rel, R.id.iv_back2, R.id.cargoinfo_rel})
    public void onAllClick(View view) {
        // Base handling runs first, then this screen routes by view id.
        super.onAllClick(view);
        switch (view.getId()) {
                // Scrolls the header strip to its right end.
                case R.id.end_img:
                //滚动到结尾
                horizontal_view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                break;
            // Each of the three tabs highlights itself, clears the selection and price text, sets
            // callOrderSortType and requotes through setPriceRelationsData.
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
                // Third tab: own capacity (3) with its marker only for immediate orders outside
                // source 4; otherwise courier sort 4 without the marker.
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
                // Opens the order detail for the same open-order id.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.discountdetails_tv:
            case R.id.money_lin:
                //优惠详情
                if (SelectedList.size() == 0) {
                    // Subsidy and coupon details need a selection, because they read the min and
                    // max values derived from it.
                    showtoas("请选择快送后，再查看优惠详情");
                    return;
                }
                discountDetails();

                break;
            case R.id.baojia_rel:
                // The insurance choice takes effect on the dialog's confirm, which requotes.
                showSetInsuranceDialog();
                break;
            case R.id.xiaofei_rel:
                startActivity(new Intent(this, ExtraTipActivity.class));
                break;
            case R.id.copy_orderId_tv:
                // copyOrderIdStr is empty until setOrderData succeeds.
                ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm2.setText(copyOrderIdStr);
                showtoas("订单编号：" + copyOrderIdStr + " 复制成功");
                break;
            case R.id.guize_tv:

                //规则说明
                Intent intent2 = new Intent(this, NewWebActivity.class);
                // The rules page opens in the in-app web view.
                intent2.putExtra("url", API.INVOICE_URL + "invoice/orderServiceRules");
                startActivity(intent2);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
            case R.id.quan_rel:
                //优惠券
                if (SelectedList.stream().filter(model -> model.getDeliveryType() == 4).findAny().isPresent()) {
                    // Coupons are refused while any own-capacity row is selected.
                    showtoas("包含自有运力，不可使用优惠券");
                    return;
                }
                // With no coupons at all, the invite screen opens instead of a list.
                if(totalCount == 0){// 无可用优惠券
                    Intent intent_coupon = new Intent(this, StoreInviteActivity.class);
                    startActivity(intent_coupon);
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    return;
                }
                if (SelectedList.size() == 0) {
                    //优惠券列表
                    getcouponAllDelivery();
                    // With nothing selected all coupons are listed read-only; otherwise the usable
                    // list is fetched for the lower price with selection enabled.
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
                // Without an open-order id, payment goes through the method dialog, after the
                // animation when the subsidy is random. With one, the direct balance path is
                // tried. randomAmountType is non-null here because filling SelectedList always
                // sets it.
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

                // The first tap stores isDian as true, hiding the red dot from then on, and then
                // opens the mode chooser.
                MainApplication.mlockSpUtils.putBoolean("isDian", true);
                isDian = MainApplication.mlockSpUtils.getBoolean("isDian", false);
                red_dian_img.setVisibility(isDian ? View.GONE : View.VISIBLE);

                setBillingMode();
                break;
            case R.id.transportnum_lin:
                //选择运力平台

                if (rbutton.isChecked()) {
                    // Select-all toggle: when checked it clears every row; when unchecked it
                    // selects only rows whose status is 1.
                    rbutton.setChecked(false);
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
                        // Rows with any other status stay false and are left out of SelectedList.
                        if (billingModelList.get(p).getStatus() == 1) {
                            Maps.put(p, true);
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
                    // Same range, subsidy and coupon derivation as a single row tap in storeck.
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
                // Own-capacity rule as in storeck: clear the coupon and show the total, otherwise
                // apply a coupon or refresh the count.
                if (SelectedList.stream().filter(model -> model.getDeliveryType() == 4).findAny().isPresent()) {
                    amount = 0;
                    discount = 0;
                    couponId = "";
                    youhui_tv.setText("优惠券 >");
                    zi_tv.setText("");
                    yhq_num.setVisibility(View.VISIBLE);
                    yhq_num.setText("" + totalCount);
                } else {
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

    /**
     * Bottom dialog for the insurance choice. Toggling the box updates isUseInsurance and the
     * label at once. Confirm requotes, while closing with the X keeps the toggled value without
     * requoting.
     */
    private void showSetInsuranceDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_insured_price_service)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, position) -> {
                    CheckBox isChecked = view.findViewById(R.id.isChooseInsuredPrice);
                    isChecked.setChecked(isUseInsurance == 1);
                    isChecked.setOnCheckedChangeListener((buttonView, isChecked1) -> {
                        isUseInsurance = isChecked1 ? 1 : 0;
                        if (isChecked1) {
                            isSetInsurance_tv.setText("已保价");
                        } else {
                            isSetInsurance_tv.setText("未保价");
                        }
                    });

                    view.findViewById(R.id.guanbi_img).setOnClickListener(view1 -> dialog1.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(view1 -> {
                        // Requoting resets selection and coupon, since setPriceRelationsData
                        // starts over.
                        setPriceRelationsData();
                        dialog1.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Each return to the screen rereads the pay-signing flag and the delivery settings for tips
     * and insurance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        storeSignisSign();
        getDeliverysetting();
    }

    /**
     * Rebuilds points and the marker list from element 0 of each address list, both as latitude
     * then longitude, and redraws the two markers. A malformed coordinate is printed; points keeps
     * what was added before it and no markers are drawn.
     */
    public void setBrokenLine(List<AddressModel> startList, List<AddressModel> endtList) {
        try {
            points.clear();
            points.add(new LatLng(Double.parseDouble(startList.get(0).getToLatitude()), Double.parseDouble(startList.get(0).getToLongitude())));
            points.add(new LatLng(Double.parseDouble(endtList.get(0).getToLatitude()), Double.parseDouble(endtList.get(0).getToLongitude())));

            mLatLngs = new ArrayList<LatLng>();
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
     * Clears every overlay on the map, including any route, then adds the store icon at index 0
     * and the receiver icon at index 1, both at zIndex 4. Needs at least two points.
     */
    private void addMarker(ArrayList<LatLng> points) {

        ArrayList<OverlayOptions> overlayOptionsList = new ArrayList<>();
        mBaiduMap.clear();
        overlayOptionsList.clear();

        overlayOptionsList.add(new MarkerOptions().position(points.get(0)).icon(mBitmap).zIndex(4));
        overlayOptionsList.add(new MarkerOptions().position(points.get(1)).icon(mEBitmap).zIndex(4));
        mBaiduMap.addOverlays(overlayOptionsList);
    }

    @Override
    public void onBackPressed() {
        // Any open info window is hidden before the normal back handling.
        mBaiduMap.hideInfoWindow();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the result code, not the request code: 1 carries cargo type and weight, -1
        // a new receiver list, 2011 a scanned rider flag.
        super.onActivityResult(requestCode, resultCode, data);
		//接收地址返回值
        switch (resultCode) {
            case 1:
                String content = data.getStringExtra("codedContent");
                Log.i("=====--2--=====", content);
                // Expects "id,name,weight". Example: "3,Food,5" sets goodType 3, weight 5 and the
                // label "Food,5kg  >". Fewer than three parts, or a non-numeric id or weight,
                // throws.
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
                    // An empty return leaves the receiver unchanged; malformed JSON is printed and
                    // skipped.
                    if (!"".equals(data.getStringExtra("codedContent"))) {
                        endAddress = data.getStringExtra("codedContent");
                        Gson gson = new Gson();
                        endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
                        }.getType());
                        // Old markers are cleared, both markers redrawn with the new receiver, and
                        // the quotes refetched.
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
                    // Stores the scanned text on the row that started the scan and redraws the
                    // quote list.
                    billingModelList.get(qishouPost).setRiderFlag(codedContent);
                    listAdapter.notifyDataSetChanged();
            default:
        }
    }

    /**
     * Asks for the coupon count, with amount only when non-empty. A count of "0" shows the claim
     * label and hides the badge; anything else shows the count in the badge. The view update is
     * posted with runOnUiThread.
     */
    private void deliverycount(String amount) {
		//使用优惠券查询接口
        Map<String, Object> params = new HashMap<>();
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
                // getIntValue fills totalCount first; the check below compares the raw value as
                // text.
                totalCount = jsonObject.getIntValue("totalCount");
                runOnUiThread(() -> {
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
     * Fetches every coupon with no amount or store filter, fills availableAlllist and opens the
     * read-only list; the dialog opens even when the list is empty.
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
                availableAlllist.clear();
                if (available.size() > 0) {
                    for (int i = 0; i < available.size(); i++) {
                        // Each item goes through its JSON text into the coupon bean.
                        CouponDeliveryModel.UnavailableBean studentBean = JSON.parseObject(((JSONObject) available.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
                        availableAlllist.add(studentBean);
                    }
                    unCouponListdapter2.setData(availableAlllist);
                    unCouponListdapter2.notifyDataSetChanged();
                    // -1 so no row is highlighted; chakanclick only shows a prompt.
                    unCouponListdapter2.setpositon(-1);
                    unCouponListdapter2.setOnItemClickListener(chakanclick);
                }
                getAllQuanListDialog();
            }
        });
    }

    /**
     * Reuses the coupon dialog layout but hides the usable section and shows all coupons in the
     * second list through adapter flag 2; the title and the ok button both close it.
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
     * Flag selects one of the shared adapters: 0 usable, 1 unusable, 2 all; any other value leaves
     * the RecyclerView without an adapter.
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
     * Fetches usable and unusable coupons for the amount and store, refills availablelist and
     * unavailablelist in place, keeps the current highlight and attaches bgclick, then opens the
     * selection dialog.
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
                // An empty array only clears the list; the adapter is updated only when rows
                // arrive.
                if (available.size() > 0) {
                    for (int i = 0; i < available.size(); i++) {
                        CouponDeliveryModel.UnavailableBean studentBean = JSON.parseObject(((JSONObject) available.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
                        availablelist.add(studentBean);
                    }
                    couponListAdapter.setData(availablelist);
                    couponListAdapter.notifyDataSetChanged();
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
     * Shows usable and unusable coupons with their counts, hides any empty section, and shows the
     * empty view only when both are empty. Ok applies the chosen coupon to the price range; the
     * title closes without applying.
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
                        no_data_include.setVisibility(View.VISIBLE);
                    }

                    dialogview.findViewById(R.id.ok_tv)
                            .setOnClickListener(view -> {
                                // Ok turns min and max into two-decimal payable prices. With no
                                // coupon they are only formatted, e.g. 9.8 → "9.80". Type 1
                                // subtracts amount, and any end at zero or below becomes the
                                // highest custom price of the selection. Type 2 multiplies by
                                // discount / 10.
                                DecimalFormat df = new DecimalFormat("0.00");
                                if (couponType == null) {
                                    maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney)));
                                    minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney)));
                                    zi_tv.setText("");
                                    youhui_tv.setText("优惠券");
                                } else if (couponType == 1) {
                                    yhq_num.setVisibility(View.GONE);
                                    zi_tv.setText("抵扣");
                                    youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.dikou), " ¥" + amount)));
                                    // Example: 9.80 ~ 15.00 with amount 5 gives "4.80 ~ 10.00";
                                    // with amount 10 the low end falls to GetMaximumAmountInList,
                                    // e.g. "0.01" when no row has a custom price.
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
                                    // Example: 9.80 ~ 15.00 with discount 8 gives "7.84 ~ 12.00".
                                    maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) * (discount / 10)));
                                    minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) * (discount / 10)));
                                    yhq_num.setVisibility(View.GONE);
                                    zi_tv.setText("已选");
                                    youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhekou), discount)));
                                }
                                // Equal ends are shown as a single price.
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
     * Breakdown of platform subsidy and coupon saving. Type 1: the saving is amount and the total
     * is subsidy plus amount, e.g. subsidy 2.0 with amount 5.0 shows "7.0". Type 2: the saving is
     * computed on the highest estimate and added to each subsidy end. No coupon hides the coupon
     * row.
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
                    if (minDiscountMoney.equals(maxDiscountMoney)) {
                        commdiscount_txt.setText(minDiscountMoney);
                    } else {
                        commdiscount_txt.setText(minDiscountMoney + " ~ " + maxDiscountMoney);
                    }
                    if (couponType != null) {
                        if (couponType == 1) {
                            jianmiantxt.setText(String.valueOf(amount));
                            if (minDiscountMoney.equals(maxDiscountMoney)) {
                                totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + amount));
                            } else {
                                totaloffers_tv.setText(String.valueOf(Double.parseDouble(minDiscountMoney) + amount) + " ~ "
                                        + String.valueOf(Double.parseDouble(maxDiscountMoney) + amount));
                            }
                        } else if (couponType == 2) {
                            // Example: highest estimate 15.00 at rate 8 saves 15.00 − 12.00 =
                            // "3.00".
                            jianmiantxt.setText(String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10))));
                            if (StringUtils.isEmpty(maxDiscountMoney)) {
                                totaloffers_tv.setText(String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10) + Double.parseDouble(minDiscountMoney))));
                            } else if (StringUtils.isEmpty(minDiscountMoney)) {
                                totaloffers_tv.setText(String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - Double.parseDouble(maxEstimateMoney) * (discount / 10) + Double.parseDouble(maxDiscountMoney))));
                            } else {
                                // With subsidies 1.00 ~ 2.00 and a saving of 3.00 the total reads
                                // "4.00 ~ 5.00".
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

    /**
     * Starts a full requote. It drops the coupon, selection, quotes and premium entry, and
     * rebuilds the list adapter with its shimmer. It builds the single receiver entry from
     * endtList element 0 with the current cargo type and weight, then calls PriceJoin with
     * startList element 0's city and id.
     */
    private void setPriceRelationsData() {

        yhqposition = -1;
        couponId = null;
        // Clearing before initAdapter leaves the new adapter over empty lists while the shimmer
        // shows.
        Maps.clear();
        billingModelList.clear();
        receiverListBeanList.clear();
        selectedPremiumList.clear();
        initAdapter();
        // Needs endtList and startList to hold at least one address each.
        receiverListBeanList.add(new ParamModel.ParamBean.ReceiverListBean(endtList.get(0).getToAddress(), endtList.get(0).getToAddressDetail(), endtList.get(0).getToLongitude(), endtList.get(0).getToLatitude(), endtList.get(0).getToReceiverName(), endtList.get(0).getToMobile(), goodType, weight));
        PriceJoin(appointType, appointmentDate, startList.get(0).getCityName(), startList.get(0).getId(), deliveryType, receiverListBeanList, callOrderSortType);

    }

    private void PriceJoin(int appointType, String appointmentDate, String cityName, String deliveryShopId, int deliveryType, List<ParamModel.ParamBean.ReceiverListBean> receiverList, int callOrderSortType) {
        // Requests quotes for the receiver list and sort mode, rebuilds billingModelList and Maps
        // from the reply, preselects rows and derives range, subsidy and coupon state. Insurance,
        // tips and trade channel go out fixed as 0, "" and 0.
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
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.orderbillin(map, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                // Every index gets an entry, false at first, which the later Maps.get(i) loops
                // depend on.
                Maps.clear();
                billingModelList.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        BillingModel ff = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(), BillingModel.class);
                        billingModelList.add(ff);
                        Maps.put(i, false);
                    }
                }
                // Empty reply: a fresh empty adapter, shimmer hidden, counter "0/0" and the
                // loading dialog closed.
                if (jsonArray.size() == 0) {
                    initAdapter();
                    skeletonScreen.hide();
                    showtoas("暂无可使用跑腿");
                    transportnum_tv.setText("0/0");
                    DialogUtil.closeDialog(mDialog);
                    return;
                }

                mposition = 0;
                estimate_txt.setText("--");
                butie_txt.setText("");

                DialogUtil.closeDialog(mDialog);
                //大于2条默认勾选前三条
                if (billingModelList.size() > 2) {
                    // With more than two quotes only the first three rows are considered, and
                    // those with status 1 are selected. Example: statuses 1, 2, 1, 1, 1 select
                    // rows 0 and 2, so the counter shows "2/5".
                    for (int i = 0; i < 3; i++) {
                        if (billingModelList.get(i).getStatus() == 1) {
                            isAvailable = billingModelList.get(i).getStatus() == 1;
                            Maps.put(i, billingModelList.get(i).getStatus() == 1);
                        }
                    }
                } else {
                    // With two or fewer quotes every status-1 row is selected and the select-all
                    // box is checked.
                    for (int i = 0; i < billingModelList.size(); i++) {
                        if (billingModelList.get(i).getStatus() == 1) {
                            isAvailable = billingModelList.get(i).getStatus() == 1;
                            Maps.put(i, billingModelList.get(i).getStatus() == 1);
                        }
                    }
                    rbutton.setChecked(true);
                }
                // Rebuilt once more so the adapter shows the new rows; setMaps then hands it the
                // preselection.
                initAdapter();
                listAdapter.setMaps(Maps);
                skeletonScreen.hide();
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

                transportnum_tv.setText(SelectedList.size() + "/" + billingModelList.size());

                // Same derivation as a row tap; estimateMoney becomes the lower price used for
                // coupons.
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
                // Own-capacity rule: clear the coupon and show the count; otherwise auto-apply the
                // first usable coupon, or only refresh the count when nothing is selected.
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
                // On error the lists stay as setPriceRelationsData cleared them; only the toast,
                // shimmer and loading dialog are handled.
                showtoas(msg);
                skeletonScreen.hide();
                DialogUtil.closeDialog(mDialog);
            }
        });

    }

    private void PriceJoinB(int appointType, String appointmentDate, String cityName, String deliveryShopId, int deliveryType, List<ParamModel.ParamBean.ReceiverListBean> receiverList, int callOrderSortType) {
        // Requotes with premiumInfoList for the row whose insurance was toggled and replaces only
        // row currentPostion with the first quote of the reply, keeping the toggled state. An
        // empty reply only closes the loading dialog.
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
                DialogUtil.closeDialog(mDialog);
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (!jsonArray.isEmpty()) {
                    // 只更新当前条目
                    BillingModel updatedModel = JSON.parseObject(((JSONObject) jsonArray.get(0)).toJSONString(), BillingModel.class);
                    updatedModel.setChoosedInsurance(newSelectedState);
                    billingModelList.set(currentPostion, updatedModel);
                    // The row's selection becomes its status: status 1 selects it even if it was
                    // unselected before, and any other status deselects it.
                    Maps.put(currentPostion, billingModelList.get(currentPostion).getStatus() == 1);
                    // Only that row is redrawn; the other rows keep their state.
                    listAdapter.notifyItemChanged(currentPostion);

                    //勾选的data
                    if (Maps.containsValue(true)) {
                        // SelectedList and the derived values below follow the same steps as in
                        // PriceJoin.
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
                super.error(msg);
                DialogUtil.closeDialog(mDialog);
                showtoas(msg);
            }
        });
    }

    private void initAdapter() {
        // Cleared first so deliverycount below sends no amount.
        estimateMoney = "";
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        // A new quote adapter over the same billingModelList and Maps objects, so later changes to
        // those collections show after a notify.
        listAdapter = new BijiaListAdapter(this, billingModelList, Maps);
        listAdapter.setOnItemClickListener(storeck);
        listAdapter.setpositon(mposition);
        rlvLevel.setAdapter(listAdapter);
        deliverycount(estimateMoney);
        // Ten shimmer rows cover the list until skeletonScreen.hide() is called.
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

	/**
	 * Fetches usable coupons for the given amount and applies the first at once, rewriting the
	 * coupon label and price range with the same rules as the coupon dialog's ok. It computes from
	 * the minEstimateMoney and maxEstimateMoney fields; the parameter is only the amount filter.
	 * With no usable coupon nothing changes.
	 */
	private void couponDelivery2(String maxEstimateMoney2) {
		//取可用的配送优惠券，并用第一张计算预估金额
		Map<String, Object> parammap = new HashMap<>();
		if(!maxEstimateMoney2.equals(""))
			parammap.put("amount",maxEstimateMoney2);
		parammap.put("storeId", storeId);
		parammap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.couponDelivery(parammap, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModels) {
				Object data = loginModels.getData();
				Gson gson = new Gson();
				JSONObject jsonObject = JSONObject.parseObject(data.toString());
				JSONArray availablelist = JSONArray.parseArray(jsonObject.getString("available"));//array:available
				availablelist2.clear();
				if(availablelist.size() > 0){
					for (int i = 0; i < availablelist.size(); i++) {
						CouponDeliveryModel.UnavailableBean model = JSON.parseObject(((JSONObject) availablelist.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
						availablelist2.add(model);
					}

					// The first coupon becomes the choice, index 0 in the order the server
					// returned.
					yhqposition = 0;
					couponType = availablelist2.get(0).getType();
					couponId = String.valueOf(availablelist2.get(0).getId());
					if(couponType == 1){//金额抵现
						amount=Double.parseDouble(availablelist2.get(0).getAmount());
					}else if(couponType == 2){//折扣券
						discount=Double.parseDouble(availablelist2.get(0).getDiscount());
					}

					DecimalFormat df = new DecimalFormat("0.00");
					if(couponType == 1){
						zi_tv.setText("抵扣");
						yhq_num.setVisibility(View.GONE);
						youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.dikou),
								" ¥"+amount)));
						// Type 1 example: 9.80 ~ 15.00 with amount 3 gives "6.80 ~ 12.00".
						if(Double.parseDouble(minEstimateMoney) - amount > 0){
							minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
						}else {
							minfinalEstimate = GetMaximumAmountInList(SelectedList);
						}

						if(Double.parseDouble(maxEstimateMoney) - amount > 0){
							maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
						}else {
							maxfinalEstimate = GetMaximumAmountInList(SelectedList);
						}
					}else if(couponType == 2){
						maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney)*(discount/10)));
						minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney)*(discount/10)));
						yhq_num.setVisibility(View.GONE);
						zi_tv.setText("已选");
						youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhekou),
								discount)));
					}
					if(maxfinalEstimate.equals(minfinalEstimate)){
						estimate_txt.setText(minfinalEstimate);
					}else{
						estimate_txt.setText(minfinalEstimate+" ~ "+maxfinalEstimate);
					}

				}
			}
		});
	}

	//弹框，点击后查询是否授权和余额
	private void setLottie() {
		// Animated dialog that cannot be dismissed by tapping outside; only tapping the animation
		// continues to the wallet check.
		ZZDialog.Builder builder =new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_lottie_ayout)
				.setWindowBackgroundP(0.9f)
				.setCancelableOutSide(false)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position) -> {
					GifImageView send_igv = view.findViewById(R.id.send_igv);
					send_igv.setOnClickListener(v -> {
						walletstoreauthor();
						dialog.dismiss();
					});
				})
				.setScreenWidthP(1)
				.setGravity(Gravity.CENTER);
		builder.show();
	}

	/**
	 * First step of the dialog pay flow: asks whether the store authorized wallet payment and
	 * passes the raw result text to walletbalance.
	 */
	private void walletstoreauthor() {
		//首先调用此接口，查看是否授权；
		Map<String, Object> parammap = new HashMap<>();
		parammap.put("storeId", storeId);
		parammap.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
		parammap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.walletstoreauthor(parammap, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModels) {
				Object data = loginModels.getData();
				Gson gson = new Gson();
				walletbalance(data.toString());
			}
		});
	}

	/**
	 * Reads the usable balance and rebuilds payList. Exactly "true" gives balance then WeChat;
	 * anything else gives WeChat alone. getExpresspay maps indexes to trade channels by this
	 * order, so reordering here changes which channel is charged. A parse failure is printed and
	 * the dialog does not open.
	 */
	private void walletbalance(String walletstoreauthor) {
		//查看余额，并根据授权结果生成支付方式列表
		Map<String, Object> parammap = new HashMap<>();
		parammap.put("storeId", storeId);
		parammap.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
		parammap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.walletbalance(parammap, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModels) {
				Object data = loginModels.getData();
				Gson gson = new Gson();
				JSONObject jsonObject = null;
				try {
					jsonObject = JSONObject.parseObject(data.toString());
					usableAmt = jsonObject.getString("usableAmt");

					payList.clear();
					if(walletstoreauthor.equals("true")){//已授权
						payList.add(new PayTypeModel("余额支付","(可用 ¥"+usableAmt+")"));
						payList.add(new PayTypeModel("微   信",""));
					}else{
						payList.add(new PayTypeModel("微   信",""));
					}
					// The shown estimate text, including any applied coupon, becomes the dialog's
					// amount source.
					getExpresspay(estimate_txt.getText().toString());

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * A new adapter each time the pay dialog is built; setNewData binds payList itself, and the
	 * empty view shows when payList is empty.
	 */
	private void initPayAdapter(RecyclerView pay_recy) {//支付方式
		payAdapter = new PayAdapter(R.layout.item_expresspay_layout, this);
		payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_recy.getParent());
		pay_recy.setLayoutManager(new LinearLayoutManager(this));
		pay_recy.setAdapter(payAdapter);

		payAdapter.setNewData(payList);
	}

	/**设置加载动画**/
	private void loadIng() {
		// 组合动画,参数true和false，表示多个动画是否共用同一个动画渐变器
		animationSet = new AnimationSet(true);
		// 创建一个RotateAnimation对象。该对象的效果是让控件从初始到结束角度旋转
		RotateAnimation ra = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// 设置重复次数，-1表示无限重复
		ra.setRepeatCount(-1);
		// 设置开始偏移
		ra.setStartOffset(0);
		// 设置动画执行时间
		ra.setDuration(1000);
		//创建一个LinearInterpolator对象（动画渐变器）
		LinearInterpolator ali = new LinearInterpolator();
		//使动画效果为匀速
		animationSet.setInterpolator(ali);
		//将RotateAnimation类对象加入到AnimationSet类中
		animationSet.addAnimation(ra);
	}

	/**获取支付金额等******/
	private void getExpresspay(String estimateText) {
		// Pay dialog: shows the amount, lists the methods, and on confirm builds the order and
		// calls orderPay. The cancel buttons close it; after success one button leaves the screen
		// and another requotes.
		ZZDialog.Builder builder =new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_expresspay)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(false)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position) -> {
					// The dialog and its views are kept in fields so orderPay and onReceiveEvent
					// can switch it between paying, success and failure.
					paydialog = dialog;
					title_tv = view.findViewById(R.id.title_tv);
					quxiao_tv = view.findViewById(R.id.quxiao_tv);
					paytype_rel = view.findViewById(R.id.paytype_rel);
					paytload_tv = view.findViewById(R.id.paytload_tv);
					timelong_rel = view.findViewById(R.id.timelong_rel);
					RecyclerView pay_recy = view.findViewById(R.id.pay_recy);
					loading_img = view.findViewById(R.id.loading_img);
					error_tv = view.findViewById(R.id.error_tv);
					wancheng_tv1 = view.findViewById(R.id.wancheng_tv1);
					wancheng_tv = view.findViewById(R.id.wancheng_tv);
					TextView tip_tv = view.findViewById(R.id.tip_tv);

					if(SelectedList.size() > 1){
						tip_tv.setVisibility(View.VISIBLE);
					}else{
						tip_tv.setVisibility(View.VISIBLE);
					}

					initPayAdapter(pay_recy);
					TextView expressmoney_tv = view.findViewById(R.id.expressmoney_tv);
					expressmoney_tv.setTypeface(tf);

					// Shows the upper end of a range. Example: "9.80 ~ 15.00" shows "15.00"; a
					// single value is shown with "¥" removed.
					if(estimateText.contains("~")){
						expressmoney_tv.setText(estimateText.replace("¥","").split(" ~ ")[1]);
					}else{
						expressmoney_tv.setText(estimateText.replace("¥",""));
					}
					String smoney = expressmoney_tv.getText().toString();

					// With more than one selection, max and min are taken from SelectedList and
					// the coupon applied again. This overwrites both fields with payable values,
					// and the shown amount becomes the payable maximum.
					if(SelectedList.size() > 1){
						//获取SelectedList里的最大值；
						maxEstimateMoney = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get().getEstimateMoney();
						DecimalFormat df = new DecimalFormat("0.00");

						if(couponType != null){
							if(couponType==1){
								if(Double.parseDouble(maxEstimateMoney) - amount > 0){
									maxEstimateMoney = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
								}else {
									maxEstimateMoney = GetMaximumAmountInList(SelectedList);
								}
							}else if(couponType == 2){
								maxEstimateMoney = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney)*(discount/10)));
							}
						}

						expressmoney_tv.setText(maxEstimateMoney);

						minEstimateMoney = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get().getEstimateMoney();
						if(couponType != null){
							if(couponType==1){
								if(Double.parseDouble(minEstimateMoney) - amount > 0){
									minEstimateMoney = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
								}else {
									minEstimateMoney = GetMaximumAmountInList(SelectedList);
								}
							}else if(couponType == 2) {
								minEstimateMoney = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) * (discount / 10)));
							}
						}

						estimateMoney  = minEstimateMoney;

					}else{
						// A single own-capacity selection shows the highest custom price instead.
						if (SelectedList.stream().filter(billingModel -> billingModel.getDeliveryType()==4).findAny().isPresent()){//取最大值
							expressmoney_tv.setText(GetMaximumAmountInList(SelectedList));
						}
					}

					view.findViewById(R.id.quxiao_tv).setOnClickListener(view1 -> dialog.dismiss());

					view.findViewById(R.id.quxiao_tv2).setOnClickListener(view1 -> dialog.dismiss());

					//用户下单
					view.findViewById(R.id.pay_ok_tv).setOnClickListener(view1 -> {
						// Cleared so this submission carries only the order built below.
						paramBeanList.clear();

						// Method index to trade channel: with two methods 0 → 4 (balance), 1 → 0
						// (WeChat), 2 → 5; with one method 0 → 0, 1 → 5. Any other index asks the
						// user to choose a method.
						if(payList.size() > 1){
							if(payPostion == 0){
								tradeChannel = 4;

								// The price sent is taken from the text captured when the dialog
								// opened: the part after "~" for a range, else the whole text
								// without "¥".
								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else if(payPostion == 1){
								tradeChannel = 0;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else if(payPostion == 2){
								tradeChannel = 5;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else{
								showtoas("请选择支付方式"); return;
							}
						}else{
							if(payPostion == 0){
								tradeChannel = 0;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else if(payPostion == 1){
								tradeChannel = 5;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else{
								showtoas("请选择支付方式"); return;
							}
						}

						riderListBeans.clear();
						// One rider entry per selected row, carrying its scanned flag or "".
						for (int i = 0; i < Maps.size(); i++) {
							if (Maps.get(i)) {//取值
								riderListBeans.add(new ParamModel.ParamBean.RiderListBean(billingModelList.get(i).getDeliveryCode(),
										StringUtils.isEmpty(billingModelList.get(i).getRiderFlag())?"":billingModelList.get(i).getRiderFlag()));
							}
						}

						//订单消息
						ParamModel.ParamBean paramBean = new ParamModel.ParamBean(cityName, receiverListBeanList, appointmentDate, deliveryType, tradeChannel, 1, ShopAddressId, cityCode,
								isUseInsurance,cargoPrice, tips, appointType, couponId, maxEstimateMoney, callOrderSortType, customerRemarks, riderListBeans,selectedPremiumList);
						paramBeanList.add(paramBean);

						//送达类型
						deliveryChannelList.clear();
						// Delivery codes follow SelectedList order.
						for (int i = 0; i < SelectedList.size(); i++) {
							deliveryChannelList.add(Integer.valueOf(SelectedList.get(i).getDeliveryCode()));
						}

						// Switches the dialog to its paying state with the spinner until orderPay
						// or an event replaces it.
						title_tv.setText("支付中");
						quxiao_tv.setVisibility(View.GONE);
						paytload_tv.setVisibility(View.VISIBLE);
						loading_img.startAnimation(animationSet);
						paytype_rel.setVisibility(View.GONE);
						wancheng_tv.setVisibility(View.GONE);
						// autoPay 0 on this dialog path.
						orderPay(paramBeanList,deliveryCode,maxEstimateMoney,minEstimateMoney,deliveryChannelList,callOrderType,0);

					});

					//支付完成，跳到记录
					View.OnClickListener listener1 = v -> {
						// Without an open-order id completion opens the record list; in both cases
						// this screen closes.
						if(StringUtils.isEmpty(id)){
							Intent intent = new Intent(PriceRatioActivity.this, NewExpressRecordActivity.class);
							startActivity(intent);
							overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
							finish();
						}else {
							finish();
						}

					};
					view.findViewById(R.id.wancheng_tv).setOnClickListener(listener1);

					view.findViewById(R.id.wancheng_tv2).setOnClickListener(view12 -> {
						// Requotes and closes so the user can pick again.
						setPriceRelationsData();//再次获取价格数据
						dialog.dismiss();
					});

				})
				.setScreenWidthP(1)
				.setGravity(Gravity.BOTTOM);
		builder.show();
	}

    /**
     * Submits the order. For a WeChat channel it builds PayReq from the reply fields, launches the
     * client and closes the dialog; the outcome arrives in onReceiveEvent. Any other channel shows
     * success in the dialog.
     */
    private void orderPay(List<ParamModel.ParamBean> param, Integer deliveryChannel, String higPrice, String lowPrice, List<Integer> deliveryChannelList, String callOrderType, int autoPay) {
        // Disabled until the error callback or any EventBus message enables it again, so a second
        // tap cannot submit twice.
        payment_tv.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderId", id);
        // Only the first ParamBean is sent.
        map.put("param", param.get(0));
        map.put("isApp", 1);
        map.put("deliveryChannel", deliveryChannel);
        map.put("omsOrderId", omsOrderId);
        map.put("higPrice", higPrice);
        map.put("lowPrice", lowPrice);
        map.put("deliveryChannelList", deliveryChannelList);
        map.put("callOrderType", callOrderType);
        map.put("autoPay", autoPay);
        map.put("openOrderIdList", openOrderIdList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.orderPay(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                if (jsonObject.getString("tradeChannelType").equals("WX")) {
                    deliveryId = jsonObject.getString("deliveryId");
                    String appId = jsonObject.getString("appId");
                    // The app is registered with the appId from the reply before the pay request
                    // is sent.
                    IWXAPI wxAPi = WXAPIFactory.createWXAPI(PriceRatioActivity.this, appId, true);
                    wxAPi.registerApp(appId);
                    PayReq req = new PayReq();
                    req.appId = appId;
                    req.partnerId = jsonObject.getString("partnerId");
                    req.prepayId = jsonObject.getString("prepayId");
                    req.packageValue = jsonObject.getString("packageStr");
                    req.nonceStr = jsonObject.getString("nonceStr");
                    req.timeStamp = jsonObject.getString("timeStamp");
                    req.sign = jsonObject.getString("paySign");
                    wxAPi.sendReq(req);
                    // The dialog closes at once; success or failure comes back as an event.
                    paydialog.dismiss();
                } else {
                    title_tv.setText("支付结果");
                    quxiao_tv.setVisibility(View.GONE);
                    // Replaces the spinner with the success image and shows the finish button.
                    loading_img.clearAnimation();
                    loading_img.setBackgroundResource(R.mipmap.sccess);
                    wancheng_tv.setVisibility(View.VISIBLE);
                    wancheng_tv1.setText("支付成功");
                }
            }

            @Override
            public void error(String msg) {
                super.error(msg);
                // Re-enables the pay button so the user can retry.
                payment_tv.setEnabled(true);
            }
        });
    }

    /**
     * 接收事件
     *
     * @param event
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // Events arrive as text codes: "0" paid, "-1" failed, "-2" cancelled, "-5" failed,
        // "FailLogin", "BCJ" reload and "isServerError" stop loading. Code 1040 is handled after
        // the switch, and the pay button is enabled after any event.
        switch (event.getData().toString()) {

            case "0":// 支付成功
                if (StringUtils.isEmpty(id)) {
                    showtoas("支付成功");
                    startActivity(new Intent(this, NewExpressRecordActivity.class));
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    finish();
                } else {
                    // With an open-order id and ceCode 1, success only toasts and the screen stays
                    // open.
                    if (ceCode == 1) {
                        showtoas("差额支付成功");
                    } else {
                        showtoas("支付成功");
                        finish();
                    }
                }
                break;
            case "-1"://支付失败
                if (StringUtils.isEmpty(id)) {
                    startActivity(new Intent(this, NewExpressRecordActivity.class));
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    finish();
                } else {
                    finish();
                }
                break;
            case "-2":// 支付取消
                showtoas("支付取消");
                finish();
                break;
            case "-5":
                showtoas("支付失败");
                finish();
                break;
            case "FailLogin":
                startActivity(new Intent(PriceRatioActivity.this, NewLoginActivity.class));
                finish();
                break;
            case "BCJ":
                // BCJ closes every quote and pay dialog, then reloads the difference flag and
                // store information; getJudgeSpreadOrder also calls storeInformation from either
                // of its callbacks.
                if (null != mDialog) {
                    DialogUtil.closeDialog(mDialog);
                }
                if (null != paydialog) {
                    paydialog.dismiss();
                }
                if (null != mDialogPay) {
                    DialogUtil.closeDialog(mDialogPay);
                }
                getJudgeSpreadOrder();
                Log.i("dayin-----", "8");
                storeInformation();
                break;
            case "isServerError":
                // Server error: stop the shimmer, show "0/0" and close all dialogs.
                if (null != skeletonScreen) {
                    skeletonScreen.hide();
                    transportnum_tv.setText("0/0");
                }
                if (null != mDialog) {
                    DialogUtil.closeDialog(mDialog);
                }
                if (null != paydialog) {
                    paydialog.dismiss();
                }
                if (null != mDialogPay) {
                    DialogUtil.closeDialog(mDialogPay);
                }
                break;

        }

        if (event.getCode() == 1040) {
            String type = (String) event.getData();
            // Code 1040 carries a message. A low-balance message other than the first exact text
            // compared restarts method choice. If the pay dialog was built, it turns into a
            // failure view showing the message.
            if (!type.equals("账户余额不足，请更换其他方式补差价！")) {
                if (type.contains("余额不足")) {
                    if (randomAmountType == 1) {
                        setLottie();
                    } else {
                        walletstoreauthor();
                    }
                }
            }
            if (paytype_rel != null) {
                paytype_rel.setVisibility(View.GONE);
                paytload_tv.setVisibility(View.GONE);
                timelong_rel.setVisibility(View.VISIBLE);
                title_tv.setText("支付失败");
                error_tv.setText(type);
            }
        }

        // Runs after every event, including those that finish the screen.
        payment_tv.setEnabled(true);
    }

    /**
     * 将覆盖物转换为bitmap位图
     *
     * @param marker
     * @param logo
     */
    private void showMarker(LatLng marker, BitmapDescriptor logo, String what) {
        // Renders a label view with the text, combines it with the logo below, and adds the result
        // as a marker; gc then recycles the composed bitmap held in bitmap.
        View viewWindow = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_map_layout, null);
        TextView tvTitle = viewWindow.findViewById(R.id.tv_title);
        tvTitle.setText(what + "");
        bitmap = getViewBitmap(viewWindow);
        bitmap = overlay(bitmap, logo.getBitmap());
        MarkerOptions option = new MarkerOptions().position(marker).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        if (null != mBaiduMap)
            mBaiduMap.addOverlay(option);

        gc();
    }

    /**
     * 合并两个Bitmap为一个Bitmap
     *
     * @param background
     * @param foreground
     * @return Bitmap
     */
    public static Bitmap overlay(Bitmap background, Bitmap foreground) {
        try {
            // Output has the background's width and the two heights added. Example: a 200×60
            // background and a 40×40 logo give a 200×100 bitmap with the logo drawn from (70, 70).
            // Any failure returns null.
            Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight() + foreground.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(background, 0, 0, null);
            canvas.drawBitmap(foreground, background.getWidth() / 2 - 30, background.getHeight() + 10, null);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * view转Bitmap
     *
     * @param view
     * @return Bitmap
     */
    private Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // Unspecified specs let the view take its natural size before layout and cache building.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }

    /**
     * gc方法 释放一部分内存
     */
    private void gc() {
        // Recycles only the field's bitmap and asks the VM to collect.
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
    }

    /**
     * 更改地图缩放
     */
    private void updateMap(List<LatLng> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : points) {
            builder = builder.include(latLng);
        }
        /*地图聚焦*/
        Double latude = (points.get(0).latitude + points.get(1).latitude) / 2;
        // Centres on the midpoint of the first two points at zoom 14; needs at least two points.
        Double longitude = (points.get(0).longitude + points.get(1).longitude) / 2;
        LatLng latLng = new LatLng(latude, longitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(14)//更改缩放等级
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

        /*地图缩放*/
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(), mMapView.getHeight());
        // Issued right after the centring animation, fitting the bounds of all points to the map
        // view's size.
        mBaiduMap.animateMapStatus(update);
    }

    /**
     * 根据经纬度返回集合的下标
     *
     * @param meicenterpOI
     * @return
     */
    private int getArrayListPosition(LatLng meicenterpOI) {
        // Exact double comparison against points; no match returns 0, the store index.
        for (int i = 0; i < points.size(); i++) {
            if (meicenterpOI.latitude == points.get(i).latitude && meicenterpOI.longitude == points.get(i).longitude) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 选择门店地址
     */
    private void selectStoreAddress() {
        // Bottom dialog listing approved store addresses with search. Each text change reloads
        // page 1, the relabelled header opens the new-address screen, and choosing a row in
        // AvailableAdapter replaces the start address.
        new ZZDialog.Builder(PriceRatioActivity.this)
                .setDialogView(R.layout.dialog_store_address2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    // Kept so AvailableAdapter can dismiss the picker after a choice.
                    iDialog = dialog;
                    mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
                    EditText search_edit = view.findViewById(R.id.search_edit);
                    // guanbi_img is a TextView in this layout, relabelled as the add-address
                    // action.
                    TextView store_title_tv = view.findViewById(R.id.guanbi_img);
                    store_title_tv.setText("新增地址");
                    RecyclerView rv = (RecyclerView) view.findViewById(R.id.store_address_recy);
                    // Must run after mSwipeRefreshLayout is found, because the overload wires its
                    // refresh listener.
                    initAdapter(rv);
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            shopAddressStr = search_edit.getText().toString();
                            refresh();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    view.findViewById(R.id.guanbi_img).setOnClickListener(view1 -> {
                        Intent intent1 = new Intent(PriceRatioActivity.this, NewCreateAddressActivity.class);
                        intent1.putExtra("type2", 3);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Overload for the address list: a new AvailableAdapter with an empty view and load-more, the
     * refresh listener, then page 1.
     */
    private void initAdapter(RecyclerView recyclerView) {
        adapter = new AvailableAdapter(R.layout.item_availablelist_layout, PriceRatioActivity.this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(PriceRatioActivity.this));
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
        refresh();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        // mNextRequestPage is at least 2 after any load, so this passes false and appends the next
        // page.
        deliveryaddress(mNextRequestPage == 0, shopAddressStr,
                mNextRequestPage, 10);
    }

    final void refresh() {
        // Back to page 1 with load-more off, so scrolling cannot fetch a later page while the
        // refresh is in flight.
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        deliveryaddress(true, shopAddressStr,
                mNextRequestPage, 10);
    }

    private void setData(boolean isRefresh, List<AddressPageModel.ListBean> data) {
        // Page counter: a refresh that loaded page 1 sets 2, and each appended page adds 1.
        // Example: a refresh and two load-mores request pages 1, 2 and 3, leaving 4.
        mNextRequestPage = isRefresh ? 2 : mNextRequestPage + 1;
        // A null page counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer than 10 rows marks the end; on a refresh isRefresh is passed as the flag that
        // hides the end footer.
        if (size < 10) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    // 门店地址分页
    private void deliveryaddress(boolean isRefresh, String shopAddress, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Requests approved addresses (checkStatus 2) matching the search text for one page; the
        // refresh branch again enables load-more and stops the spinner after setData.
        map.put("checkStatus", 2);
        map.put("shopAddress", shopAddress);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel mLoginModel) {
                Object data = mLoginModel.getData();
                Gson gson = new Gson();
                // Parsed with Gson into the page model; its list goes straight to setData.
                AddressPageModel mAddressPageModel = gson.fromJson(data.toString(), AddressPageModel.class);
                mList = mAddressPageModel.getList();
                if (isRefresh) {
                    setData(isRefresh, mList);
                    adapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(isRefresh, mList);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 获取货物类型重量弹框
     */
    private void getTypeWeight() {
        // Dialog for cargo type and weight. The stepper starts from the current weight; minus
        // never shows less than 1 and plus refuses any value above 20 with a toast. Confirm needs
        // a chosen type, stores type and weight, updates the label and requotes.
        new ZZDialog.Builder(PriceRatioActivity.this)
                .setDialogView(R.layout.dialog_type_weoght)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("货物类型");

                    TextView weight_reduce_tv = view.findViewById(R.id.weight_reduce_tv);
                    TextView weight_plus_tv = view.findViewById(R.id.weight_plus_tv);
                    TextView weight_tv = view.findViewById(R.id.weight_tv);
                    weight_tv.setText(String.valueOf(weight));
                    weight_reduce_tv.setOnClickListener(v -> {
                        // Each tap reads the shown number. Example: at 1, minus still shows "1";
                        // at 20, plus gives 21, toasts and the text stays "20".
                        weightInt = Integer.parseInt(weight_tv.getText().toString());
                        weightInt--;
                        if (weightInt <= 1) {
                            weight_tv.setText("1");
                        } else {
                            weight_tv.setText(weightInt + "");
                        }
                    });
                    weight_plus_tv.setOnClickListener(v -> {
                        weightInt = Integer.parseInt(weight_tv.getText().toString());
                        weightInt++;
                        if (weightInt <= 1) {
                            weight_tv.setText("1");
                        } else if (weightInt > 20) {
                            showtoas("货物重量不可超过20kg");
                        } else {
                            weight_tv.setText(weightInt + "");
                        }
                    });
                    RecyclerView worecord_recy = view.findViewById(R.id.worecord_recy);
                    initTypeAdapter(worecord_recy);
                    view.findViewById(R.id.setAddress_btn_lin).setOnClickListener(v -> {
                        // typeposition must be a valid index into goodTypeModelList.
                        if (typeposition == -1 || typeposition >= goodTypeModelList.size()) {
                            showtoas("请选择货物类型");
                            return;
                        }
                        goodType = goodTypeModelList.get(typeposition).getId();
                        weight = Integer.parseInt(weight_tv.getText().toString());
                        if (weight == 0) {
                            showtoas("请输入重量");
                            return;
                        }
                        // Label shows the type value and weight, e.g. "Food/5kg >".
                        cargoinfo_tv.setText(goodTypeModelList.get(typeposition).getValue() + "/" + weight + "kg >");
                        setPriceRelationsData();
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initTypeAdapter(RecyclerView worecord_recy) {
        cargListAdapter = new CargAdapter(PriceRatioActivity.this, goodTypeModelList);
        // Three-column grid with the highlight on typeposition and typeclick handling taps.
        worecord_recy.setLayoutManager(new GridLayoutManager(this, 3));
        worecord_recy.setAdapter(cargListAdapter);
        cargListAdapter.setData(goodTypeModelList);
        cargListAdapter.notifyDataSetChanged();
        cargListAdapter.setpositon(typeposition);
        cargListAdapter.setOnItemClickListener(typeclick);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    private void goodType() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Loads cargo types and points typeposition at the type matching goodType. It then sets
        // the label from goodTypeDesc when given, else from the matched type, shows the tips popup
        // unless dismissed, and requotes. An empty list stops without quoting; exceptions are
        // printed.
        baseAllPresenter.goodType(paramMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                try {
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            String jsonString = jsonObject.toJSONString();
                            GoodTypeModel goodTypeModel = JSON.parseObject(jsonString, GoodTypeModel.class);
                            goodTypeModelList.add(goodTypeModel);
                            // When several types match the last one wins; no match leaves
                            // typeposition at its previous value.
                            if (goodTypeModel.getId( ) == goodType) {
                                typeposition = i;
                            }

                        }

                        if (!StringUtils.isEmpty(goodTypeDesc)) {
                            cargoinfo_tv.setText(goodTypeDesc + "/" + weight + "kg" + " >");
                        }else {
                            cargoinfo_tv.setText(goodTypeModelList.get(typeposition).getValue() + "/" + weight + "kg" + " >");

                        }
                        if (!isTips) {
                            showTypeTipsPopupWindow(cargoinfo_tv);
                        }
                        Log.i("dayin-----","2");
                        setPriceRelationsData();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    private void setListener() {

        // Sets a sheet callback that only fades the top bar, without the map framing
        // initBottomSheet's callback does on collapse.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            // Fades the top bar in while the sheet is dragged near the top
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Log.i("top------->1", bottomSheet.getTop() + "");
                Log.i("top------->2", design_bottom_sheet_bar.getHeight() * 2 + "");
                // The bar shows with alpha equal to slideOffset while the sheet top is above twice
                // the bar height, e.g. above 112 px for a 56 px bar; otherwise it is invisible.
                if (bottomSheet.getTop()<design_bottom_sheet_bar.getHeight()*2){
                    AnimationSet animationSet=new AnimationSet(true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, slideOffset);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setDuration(200);
                    animationSet.setFillAfter(true);

                    design_bottom_sheet_bar.setAlpha(slideOffset);
                    design_bottom_sheet_bar.setVisibility(View.VISIBLE);
                }else{
                    design_bottom_sheet_bar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void storeInformation() {
        Map<String, Object> map = new HashMap<>();
        // Uses the storeId stored in preferences, not the intent's.
        map.put("id", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.STORE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                industryTypeName = jsonObject.getString("industryTypeName") != null ? jsonObject.getString("industryTypeName") : "";
                industryType = jsonObject.getString("industryType") != null ? jsonObject.getString("industryType") : "";
                // When goodTypeDesc is empty goodType takes industryType, which must be numeric
                // text; goodType() then loads types and requotes.
                goodType = StringUtils.isEmpty(goodTypeDesc) ? Integer.parseInt(industryType) : goodType;

                goodType();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void initBottomSheet() {
        behavior = BottomSheetBehavior.from(bottom_sheet);
        // On collapse the markers are reframed above the peek height; while sliding the top bar
        // fades in near the top.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (points == null) {
                        return;
                    }
                    setBounds(points, behavior.getPeekHeight());
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (bottom_sheet.getTop() < design_bottom_sheet_bar.getHeight() * 2) {
                    AnimationSet animationSet = new AnimationSet(true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, slideOffset);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setDuration(200);
                    animationSet.setFillAfter(true);

                    design_bottom_sheet_bar.setAlpha(slideOffset);
                    design_bottom_sheet_bar.setVisibility(View.VISIBLE);
                } else {
                    design_bottom_sheet_bar.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Starts collapsed, so the peek height is the initial bottom padding.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Frames the bounds of points with 350 px padding on the left, top and right and the peek
     * height at the bottom, then pads the map view's bottom by height − 100. Example: a 600 px
     * peek gives 600 px of padding and a 500 px view padding.
     */
    private void setBounds(List<LatLng> points, int height) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        builder.include(points);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(builder.build(),350,350,350,height);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        mBaiduMap.setViewPadding(0,0,0,height-100);

    }

    private void setBillingMode() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_billmode)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((choseDialog, dialogView, layoutRes) -> {
                    RecyclerView worecord_recy = dialogView.findViewById(R.id.worecord_recy);
                    // The adapter's tick follows billModepostion, loaded in init from the saved
                    // mode.
                    initBillmodeAdapter(worecord_recy);
                    dialogView.findViewById(R.id.setAddress_btn_lin).setOnClickListener(v->{
                        if (billModepostion ==-1) {
                            showtoas("\u8bf7\u9009\u62e9\u53d1\u5355\u6a21\u5f0f");
                        }

                        // Confirm writes the label from billList, sets ALL for index 0 and
                        // SUCCESSIVELY otherwise, and persists the index that init reads back.
                        typeswitch_tv.setText(billList.get(billModepostion));
                        callOrderType = billModepostion==0?"ALL":"SUCCESSIVELY";
                        MainApplication.mSpUtils.putInt("callOrderType",billModepostion);
                            choseDialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    public void initBillmodeAdapter(RecyclerView recy_accept){

        billModeAdapter = new BillModeAdapter(R.layout.item_spec_layout,this);
        billModeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recy_accept.getParent());
        recy_accept.setLayoutManager(new LinearLayoutManager(this));
        recy_accept.setAdapter(billModeAdapter);
        // Cleared and refilled with exactly two entries, so the index mapping stays 0 and 1.
        billList.clear();
        billList.add("\u540c\u65f6\u547c\u53eb") ;
        billList.add("\u4f9d\u6b21\u547c\u53eb") ;
        billModeAdapter.setNewData(billList);

    }

    /**
     * Direct pay path used when an open-order id exists: checks wallet authorization, then
     * continues in isWalletbalance.
     */
    private void isWalletst() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId",storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletstoreauthor(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String walletstoreauthor = data.toString();
                isWalletbalance(walletstoreauthor);
            }

        });
    }

    /**
     * When authorized, it pays from the balance on channel 4 with the upper price from the shown
     * estimate text. It builds the rider list and order param and submits with autoPay 1 through
     * getIdorderPay, without the method dialog. When not authorized it falls back to the dialog
     * flow.
     */
    private void isWalletbalance(final String walletstoreauthor) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId",storeId);
        map.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletbalance(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                usableAmt = jsonObject.getString("usableAmt");
                payList.clear();
                if (walletstoreauthor.equals("true")) {
                    String text = estimate_txt.getText().toString().trim();
                    if (text.contains("~")) {
                        String[] split = text.replace("\u00a5", "").split(" ~ ");
                        String highMoney = split[1];
                    } else {
                        text.replace("\u00a5", "");

                    }

                    // With more than one selection the raw min is refreshed and sent as lowPrice,
                    // while higPrice comes from the shown text below.
                    if (SelectedList.size() > 1) {
                        BillingModel sositemaxModel = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        maxEstimateMoney = sositemaxModel.getEstimateMoney();
                        BillingModel sositemixModel = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get();
                        minEstimateMoney = sositemixModel.getEstimateMoney();
                        estimateMoney = minEstimateMoney;
                    } else if (SelectedList.stream().filter(s -> s.getDeliveryType() ==4).findAny().isPresent()) {
                        for (int pisition = 0; pisition <SelectedList.size();pisition++) {
                            if (SelectedList.get(pisition).getServiceFee().equals("0")) {
                                GetMaximumAmountInList(SelectedList);
                            } else {
                                SelectedList.get(pisition).getServiceFee();
                            }
                        }
                    }

                    // Example: shown text "9.80 ~ 15.00" yields the part after "~"; "12.00" is
                    // used whole.
                    if (text.contains("~")) {
                        String[] split = text.replace("\u00a5", "").split("~");
                        maxEstimateMoney = split[1];
                    } else {
                        maxEstimateMoney = text.replace("\u00a5", "");

                    }
                    tradeChannel = 4;
                    riderListBeans.clear();
                    for (int a = 0;a <Maps.size();a++) {
                        if (Maps.get(a)) {
                            riderListBeans.add(new ParamModel.ParamBean.RiderListBean(billingModelList.get(a).getDeliveryCode(),StringUtils.isEmpty(billingModelList.get(a).getRiderFlag())?"":billingModelList.get(a).getRiderFlag()));
                        }
                    }
                    // Appended to paramBeanList; getIdorderPay sends element 0.
                    paramBeanList.add(new ParamModel.ParamBean(cityName, receiverListBeanList, appointmentDate, deliveryType, tradeChannel, 1, ShopAddressId, cityCode, isUseInsurance, cargoPrice, tips, appointType, couponId, maxEstimateMoney, callOrderSortType, customerRemarks, riderListBeans, selectedPremiumList));
                    deliveryChannelList.clear();
                    for (int pos =0;pos <SelectedList.size();pos++) {
                        deliveryChannelList.add(SelectedList.get(pos).getDeliveryCode());
                    }
                    getIdorderPay(paramBeanList, deliveryCode, maxEstimateMoney, minEstimateMoney, deliveryChannelList, callOrderType, 1);
                } else {
                    if (randomAmountType == 1) {
                        setLottie();

                    } else {
                        walletstoreauthor();

                    }

                }
            }

        });
    }

    private void getRemarks() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_remark)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((choseDialog, dialogView, layoutRes) -> {
                    EditText remark_edit = dialogView.findViewById(R.id.remark_edit);
                    TextView count_tv = dialogView.findViewById(R.id.count_tv);
                    // A non-empty intent remark replaces customerRemarks each time the dialog
                    // opens.
                    if ( !StringUtils.isEmpty(orderRemark)) {
                        customerRemarks = orderRemark;
                    }
                    remark_edit.setText(customerRemarks);
                    // Counter shows characters used out of 200, e.g. "35/200".
                    count_tv.setText(StringUtils.isEmpty(customerRemarks) ? "0/200" : customerRemarks.length() + "/200");
                    remark_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable editable) {
                            count_tv.setText(StringUtils.isEmpty(remark_edit.getText().toString().trim()) ? "0/200" : remark_edit.getText().toString().trim().length() + "/200");
                            // Over 200 trimmed characters the text is cut to the first 200,
                            // written back and the cursor moved to the end; the setText call runs
                            // this watcher again with the shorter text.
                            if (remark_edit.getText().toString().trim().length() > 200) {
                                customerRemarks = remark_edit.getText().toString().trim().substring(0, 200);
                                remark_edit.setText(customerRemarks);
                                remark_edit.setSelection(remark_edit.getText().toString().length());
                            }
                        }
                    });
                    dialogView.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        // Confirm saves the trimmed text, which is sent later as customerRemarks.
                        customerRemarks = remark_edit.getText().toString().trim();
                         remarks_tv.setText(StringUtils.isEmpty(customerRemarks) ? "" : customerRemarks);
                        choseDialog.dismiss();
                    });
                    dialogView.findViewById(R.id.title_tv).setOnClickListener(v -> {
                        choseDialog.dismiss();
                    });

                }).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();

    }

    /**
     * Shows the tips popup below the cargo label, offset 10 px left and 16 px up. "Don't show
     * again" stores isTypeTips, which init reads to skip the popup next time.
     */
    public void showTypeTipsPopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_type_tips, null);
        mPopWindow = new PopupWindow(contentView);

        contentView.findViewById(R.id.no_tips_tv).setOnClickListener(v -> {
            MainApplication.mlockSpUtils.putBoolean("isTypeTips",true);
            mPopWindow.dismiss();
        });

        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(view, 0 - 10, 0 - 16);
    }

    private void storeSignisSign() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Refreshes isSignFlag, which PayAdapter reads for the password-free entry.
        baseAllPresenter.getHttp(map, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                isSignFlag = jsonObject.getInteger("isSignFlag");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void getIdorderPay(List<ParamModel.ParamBean> param, Integer
            deliveryChannel, String higPrice, String lowPrice, List<Integer> deliveryChannelList, String payType, int isDispatch) {
        //打开支付等待dialog
        mDialogPay = DialogUtil.createLoadingDialog(this, "支付中...");
        // Same submission as orderPay plus reDelivery, behind its own loading dialog. A WeChat
        // channel launches the client; any other channel posts refresh event 1006 and closes this
        // screen, opening the record list when there is no open-order id.
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderId", id);//下单详情ID
        map.put("param", param.get(0));
        map.put("isApp", 1);
        map.put("deliveryChannel", deliveryChannel);//物流公司code
        map.put("omsOrderId", omsOrderId);//订单ID
        map.put("higPrice", higPrice);
        map.put("lowPrice", lowPrice);
        map.put("deliveryChannelList", deliveryChannelList);
        map.put("callOrderType", payType);
        map.put("autoPay", isDispatch);
        map.put("reDelivery", reDelivery);//是否再次配送
        map.put("openOrderIdList", openOrderIdList);//批量下单
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));//Token
        baseAllPresenter.orderPay(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                JSONObject subModel = JSONObject.parseObject(data.toString());
                if (subModel.getString("tradeChannelType").equals("WX")) {
                    deliveryId = subModel.getString("deliveryId");
                    String wxappID = subModel.getString("appId");
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(PriceRatioActivity.this, wxappID, true);
                    msgApi.registerApp(wxappID);
                    PayReq req = new PayReq();
                    req.appId = wxappID;
                    req.partnerId = subModel.getString("partnerId");
                    req.prepayId = subModel.getString("prepayId");
                    req.packageValue = subModel.getString("packageStr");
                    req.nonceStr = subModel.getString("nonceStr"); //随机字符串
                    req.timeStamp = subModel.getString("timeStamp"); //时间
                    req.sign = subModel.getString("paySign");
                    //在支付之前，先将应用注册到微信
                    msgApi.sendReq(req);

                } else {
                    EventBusUtils.post(new EventMessage<>(1006, "HBDD"));//通知刷新

                    if (StringUtils.isEmpty(id)) {
                        //跳转到快递记录页并关闭当前页
                        startActivity(new Intent(PriceRatioActivity.this, NewExpressRecordActivity.class));
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                        finish();
                    } else {
                        finish();
                    }
                }
                // The loading dialog closes on both success branches and on error.
                DialogUtil.closeDialog(mDialogPay);
            }

            @Override
            public void error(String error) {
                super.error(error);
                DialogUtil.closeDialog(mDialogPay);
            }
        });
    }

    private void getDeliverysetting() {
        Map<String, Object> map = new HashMap<>();
        //Token
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                try {
                    Object data = loginModel.getData();
                    Gson gson = new Gson();
                    JSONObject subModel = JSONObject.parseObject(data.toString());
                    // Tip setting: 0 shows "not set", anything else "set".
                    autoTip = subModel.getIntValue("autoTip");
                    tipwitch_tv.setText(autoTip == 0 ? "未设置" : "已设置");
                    if (subModel.getIntValue("insuredstatus") == 1) {
                        // Insured only when the setting is on and the paid amount reaches the
                        // threshold, e.g. 120 against 100. payAmount_tv is parsed as a number;
                        // non-numeric text throws, is printed, and the insurance label keeps its
                        // previous value.
                        if (Double.parseDouble(payAmount_tv.getText().toString()) >= Double.parseDouble(subModel.getString("insuredPrice"))) {
                            isSetInsurance_tv.setText("已保价");
                            isUseInsurance = 1;
                        } else {
                            isSetInsurance_tv.setText("未保价");
                            isUseInsurance = 0;
                        }

                    } else {
                        isSetInsurance_tv.setText("未保价");
                        isUseInsurance = 0;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private void getJudgeSpreadOrder() {
        // Asks for the price-difference code into ceCode, then loads store information whether the
        // request succeeds or fails.
        NetworkManager networkManager = new NetworkManager(this);
        Map<String, Object> map = new HashMap<>();
        //主键
        map.put("storeId", storeId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        networkManager.requestData(API.courierlist, map, new NetworkManager.RequestCallback() {
            @Override
            public void onSuccess(Integer data) {
                ceCode = data;
                Log.i("dayin-----", "3");
                storeInformation();
            }

            @Override
            public void onFailure(String error) {
                Log.i("dayin-----", "4");
                storeInformation();//请求出错时直接加载商家信息
            }
        });
    }

    /**
     * 按是否可预约重置选中状态并加载数据
     */
    private void getFirshOpen() {
        // With appointment the third tab becomes a courier tab with sort 4 and the chain starts at
        // once. Otherwise the price tab is active with sort 1; source 4 relabels the third tab and
        // fetches the difference flag first, while any other source labels it own capacity.
        if (canAppointment) {
            jiage_view.setVisibility(View.GONE);
            zhuansong_view.setVisibility(View.GONE);
            ziyou_view.setVisibility(View.VISIBLE);
            pinzhi_tv.setTextColor(getResources().getColor(R.color.black));
            jiage_tv.setTextColor(getResources().getColor(R.color.color_999999));
            shixiao_tv.setTextColor(getResources().getColor(R.color.color_999999));
            jiage_img.setVisibility(View.GONE);
            zhuansong_img.setVisibility(View.GONE);
            ziyun_img.setVisibility(View.GONE);
            SelectedList.clear();
            estimateMoney = "";
            estimate_txt.setText("--");
            butie_txt.setText("补贴 ¥--");
            pinzhi_tv.setText("快递");
            callOrderSortType = 4;
            Log.i("dayin-----", "5");
            storeInformation();
        } else {
            jiage_view.setVisibility(View.VISIBLE);
            zhuansong_view.setVisibility(View.GONE);
            ziyou_view.setVisibility(View.GONE);
            jiage_tv.setTextColor(getResources().getColor(R.color.black));
            shixiao_tv.setTextColor(getResources().getColor(R.color.color_999999));
            pinzhi_tv.setTextColor(getResources().getColor(R.color.color_999999));
            jiage_img.setVisibility(View.VISIBLE);
            zhuansong_img.setVisibility(View.GONE);
            ziyun_img.setVisibility(View.GONE);
            SelectedList.clear();
            estimateMoney = "";
            estimate_txt.setText("--");
            butie_txt.setText("补贴 ¥--");
            callOrderSortType = 1;
            if (source == 4) {
                pinzhi_tv.setText("快递");
                getJudgeSpreadOrder();
                Log.i("dayin-----", "6");
            } else if (!canAppointment) {
                pinzhi_tv.setText("自有运力");
                Log.i("dayin-----", "7");
                storeInformation();
            }
        }
    }

    /**
     * Confirmation dialog: type 2 shows both buttons and any other type only confirm. With opesson
     * 0, confirm either opens the binding page when deliveryCode is 39 or submits an application
     * for that single code with source 2; deliveryCode must be set before this opens.
     */
    private void settip1(String t, int type, String cancelname, String ok, int opesson) {
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialogFragment, dialogView, position) -> {//设置控件

                    TextView tips_tv = dialogView.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = dialogView.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = dialogView.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = dialogView.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = dialogView.findViewById(R.id.yes_lin);
                    View xian_view = dialogView.findViewById(R.id.xian_view);
                    tips_tv.setText(t);//显示提示信息
                    cancelname_tv.setText(cancelname);
                    ok_tv.setText(ok);
                    if (type != 2) {//非2类型只显示确认按钮
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    //取消点击事件
                    no_lin.setOnClickListener(view -> dialogFragment.dismiss());
                    //确认点击事件
                    yes_lin.setOnClickListener(view -> {
                        if (opesson == 0) {
                            //deliveryCode 为 39 时跳转绑定链接
                            if (deliveryCode == 39) {
                                custombind(String.valueOf(startList.get(0).getId()), deliveryCode);
                                dialogFragment.dismiss();
                                return;
                            }
                            deliverySupplierList.clear();
                            deliverySupplierList.add(deliveryCode);
                            audit(String.valueOf(startList.get(0).getId()), deliverySupplierList, 2);
                        }
                        dialogFragment.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)//屏幕宽度比例
                .setGravity(Gravity.CENTER)
                .show();//显示dialog
    }

    /**
     * 跳转绑定链接
     *
     * @param shopId
     * @param deliveryCode
     */
    private void custombind(String shopId, Integer deliveryCode) {
        // Asks the server for a binding URL for the shop and platform and opens it in the in-app
        // web view; errors are ignored.
        Map<String, Object> map = new HashMap<>();
        //主键
        map.put("shopId", shopId);
        map.put("deliveryCode", deliveryCode);//物流公司code
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));//Token
        baseAllPresenter.postHttp(map, API.custombind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String url = data.toString();
                Intent intent = new Intent(PriceRatioActivity.this, NewWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * Submits the application for the listed platforms; on success the quotes are fetched again,
     * and errors are ignored.
     */
    private void audit(String shopId, List<Integer> deliverySupplierList, Integer source) {
        Map<String, Object> map = new HashMap<>();
        //主键
        map.put("shopId", shopId);
        map.put("deliverySupplierList", deliverySupplierList);//物流公司code
        map.put("source", source);//下单来源
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));//Token
        baseAllPresenter.postHttp(map, API.audit, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String url = data.toString();
                Log.i("dayin-----", "1");
                setPriceRelationsData();
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * 返回列表中自定义价格的最大值，价格为空按 0.01 计，列表为空返回 0.00
     *
     * @param model
     * @return
     */
    private static String GetMaximumAmountInList(List<BillingModel> model) {
        // Example: custom prices "3.5", "" and "8" map to 3.5, 0.01 and 8.0 and return "8.0"; the
        // result is the double's text, not two-decimal formatted.
        Optional<Double> max = model.
                stream().map(billingModel -> Double.parseDouble(StringUtils.isEmpty(billingModel.getCustomPrice()) ?
                        "0.01" : billingModel.getCustomPrice())).max(Double::compare);
        return max.isPresent() ? String.valueOf(max.get()) : "0.00";
    }

    /**
     * Pay-method rows: the icon depends on how many methods exist and on the row position, the
     * chosen row is ticked and shaded, and taps choose a method or open recharge or signing
     * screens.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private Context mContext;

        public PayAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, PayTypeModel item) {
            int position = holder.getLayoutPosition();
            holder.setText(R.id.pay_name_tv, item.getName());
            holder.setText(R.id.usableAmt_tv, item.getUsableAmt());
            RelativeLayout item_rel = holder.getView(R.id.item_rel);
            ImageView yixuan_img = holder.getView(R.id.yixuan_img);
            ImageView pay_logo_image = holder.getView(R.id.pay_logo_image);
            TextView recharge_tv = holder.getView(R.id.recharge_tv);
            //按支付方式数量决定各位置的图标
            if (payList.size() > 1) {
                // With two or more methods, position 0 is the balance row with a recharge link, 1
                // WeChat and 2 the password-free entry.
                if (position == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (position == 2) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    // The sign-up link shows only while signing is missing (isSignFlag 0).
                    if (isSignFlag == 0) {//显示 支付宝去开通
                        recharge_tv.setVisibility(View.VISIBLE);
                    } else {
                        recharge_tv.setVisibility(View.GONE);
                    }
                    recharge_tv.setText("去开通");
                }
            } else {
                // With a single method, position 0 is WeChat and 1 the password-free entry.
                if (position == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (position == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    if (isSignFlag == 0) {//显示 支付宝去开通
                        recharge_tv.setVisibility(View.VISIBLE);
                    } else {
                        recharge_tv.setVisibility(View.GONE);
                    }
                    recharge_tv.setText("去开通");
                }
            }
            // The row at payPostion gets the tick and a light grey background; the others are
            // white.
            if (payPostion == position) {//选中
                yixuan_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                yixuan_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            holder.getView(R.id.item_rel).setOnClickListener(v -> {
                //支付宝免密 未签约时只有管理员可去签约
                if (item.getName().equals("支付宝(免密支付)")) {
                    // The password-free entry cannot be chosen while unsigned: non-admins
                    // ("isMain" of "0") get a toast, and admins go to the signing screen and the
                    // dialog closes.
                    if (isSignFlag == 0) {//未签约
                        //非管理员直接toast 管理员跳转签约页面
                        if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                            showtoas("非管理员不可操作");
                            return;
                        } else {//管理员
                            startActivity(new Intent(mContext, NosecretActivity.class));
                            paydialog.dismiss();
                        }
                    } else {//已经签约过了 可以选中
                        // Any other row, or the signed password-free entry, becomes the choice and
                        // all rows redraw.
                        payPostion = holder.getLayoutPosition();
                        notifyDataSetChanged();
                    }
                } else {//其他情况
                    payPostion = holder.getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
            //充值点击事件
            recharge_tv.setOnClickListener(v -> {//点击去充值
                // Recharge on the balance row opens the money screen and closes the dialog; on the
                // password-free entry it does so only for an unsigned admin.
                if (item.getName().equals("余额支付")) {
                    Intent intent = new Intent(mContext, MoneyActivity.class);
                    mContext.startActivity(intent);
                    paydialog.dismiss();
                } else if (item.getName().equals("支付宝(免密支付)")) {//去开通
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        showtoas("非管理员不可操作");
                        return;
                    }
                    if (isSignFlag == 0) {//未签约
                        startActivity(new Intent(mContext, MoneyActivity.class));
                        paydialog.dismiss();
                    } else {
                        return;
                    }
                }
            });
        }
    }

    /**
     * Store-address rows: tapping the content makes the address the new start, and the edit area
     * opens the address editor.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean item) {
            int position = helper.getLayoutPosition();
            // Address and detail are joined without a separator.
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            // 设置编辑图标背景
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);
            // 中间选中事件
            helper.getView(R.id.neirong_lin).setOnClickListener(v -> {
                // Choosing an address rebuilds startList with one entry, redraws both markers,
                // requotes and closes the picker.
                postions = position;
                startList.clear();
                startList.add(new AddressModel(item.getContactName(), item.getContactPhone(), item.getShopAddress(), item.getShopAddressDetail(), item.getShopLng(), item.getShopLat(), item.getCityName(), item.getId()));
                mBaiduMap.clear();
                setBrokenLine(startList, endtList);
                setPriceRelationsData();
                iDialog.dismiss();
            });
            // 编辑
            helper.getView(R.id.edit_addresslin).setOnClickListener(v -> {
                // Opens the editor for this shop with type 1.
                Intent intent = new Intent(mContext, NewCreateAddressActivity.class);
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("type", 1);
                startActivity(intent);
            });
        }
    }

    /**
     * 权限获取
     */
    private void getPermissionTool() {
        // Requests the camera and, once granted, opens the scanner in bijia mode with request code
        // 103; the scanned flag comes back as result code 2011 in onActivityResult. A denial does
        // nothing.
        PermissionTool.requestPermission(PriceRatioActivity.this, new PermissionTool.PermissionQuestListener() {
            @Override
            public String onAlwaysDeniedData() {
                return null;
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(PriceRatioActivity.this, ScanActivity.class);
                intent.putExtra("bijiaScan", 1);
                startActivityForResult(intent, 103);
            }

            @Override
            public void onDenied(List<String> deniedList) {

            }
        }, new String[]{Manifest.permission.CAMERA});
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_price_ratio;
    }

    /**
     * Returning true subscribes this screen to EventBus, which onReceiveEvent depends on.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
