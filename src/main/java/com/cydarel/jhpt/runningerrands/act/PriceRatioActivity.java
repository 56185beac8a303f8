package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.SkeletonScreen;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.CouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.adapter.UnCouponListdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.BijiaListAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceRatioActivity extends BaseActivity {
    private static final int PAGE_SIZE = 10;
    private RoutePlanSearch mPlanSearch;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mIconMarker;
    private BitmapDescriptor mIconMarker1;
    private int totalCount;
    //呼叫方式
    private String callOrderType;
    private List<Integer> openOrderIdList;
    //跑腿开单编号
    private String orderIdStr;
    /**
     * Starts as a non-null string, so string calls on it cannot throw before an order number has
     * been assigned.
     */
    private String copyOrderIdStr = "";
    //货物类型
    private int goodType;
    //发货地址坐标
    private ArrayList<LatLng> mLatLngs;
    /**
     * Both address lists are created empty here, so they can be read or appended to before any
     * address has been loaded, without a null check.
     */
    private List<AddressModel> startList = new ArrayList<>();
    private List<AddressModel> endtList = new ArrayList<>();
    private int weight;
    /**
     * Request code for a result coming back to this activity. It must stay distinct from
     * REQUEST_CARG, REQUEST_ADDRESS and ZDQS_SCAN, since returned results are told apart only by
     * this number.
     */
    private final static int BIJIASCAN = 2011;
    private boolean canAppointment;
    private String cityCode;
    private int isUseInsurance;
    private String cargoPrice;
    private String estimateMoney;
    private int yhqposition;
    private String finalEstimate;
    private String discountAmount;
    private String couponId;
    private Integer couponType;
    private String maxfinalEstimate;
    private String minfinalEstimate;
    private int deliveryType;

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
    @BindView(R.id.zi_tv)
    TextView zi_tv;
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
    @BindView(R.id.estimate_txt)
    TextView estimate_txt;
    @BindView(R.id.butie_txt)
    TextView butie_txt;
    @BindView(R.id.butie_txt2)
    TextView butie_txt2;
    @BindView(R.id.payment_tv)
    TextView payment_tv;
    @BindView(R.id.pinzhi_tv)
    TextView pinzhi_tv;

    @BindView(R.id.shopNumber_tv)
    TextView shopNumber_tv;

    @BindView(R.id.payAmount_tv)
    TextView payAmount_tv;
    @BindView(R.id.yhq_num)
    TextView yhq_num;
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
    @BindView(R.id.youhui_tv)
    TextView youhui_tv;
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
    @BindView(R.id.rbutton)
    CheckBox rbutton;
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;

    @BindView(R.id.copy_orderId_tv)
    TextView copy_orderId_tv;
    //using request code to handle for diff intent
    private final int REQUEST_CARG;
    private String startAddress;
    private String endAddress;
    String shopAddressStr;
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
    private String maxEstimateMoney;
    private String minEstimateMoney;
    private double discount;
    private String maxDiscountMoney;
    private String minDiscountMoney;
    private double amount;
    private double thresholdAmount;
    private BottomSheetBehavior behavior;
    private String goodTypeDesc;
    private Integer randomAmountType;
    private boolean newSelectedState;
    private String tips;
    private HashMap<Integer, Boolean> Maps;
    private BillModeAdapter billModeAdapter;
    private List<BillingModel> billingModelList;
    private List<BillingModel> SelectedList;
    private CargAdapter cargListAdapter;
    private int currentPostion;
    private List<CouponDeliveryModel.UnavailableBean> availableAlllist;
    private List<CouponDeliveryModel.UnavailableBean> availablelist;// 可使用优惠券（实际计算后可用优惠券）参数
    private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList;
    private List<CouponDeliveryModel.UnavailableBean> unavailablelist;// 不可使用优惠券（实际计算后失效优惠券）参数
    private List<CouponDeliveryModel.UnavailableBean> availablelist2;//（所有）可用优惠券参数

    private List<ParamModel.ParamBean> paramBeanList;
    private List<Integer> deliveryChannelList;
    Handler handler;
    private Bitmap bitmap;
    private List<LatLng> points;

    private int postions;
    private Integer deliveryCode;
    private String deliveryId;
    private String usableAmt;
    private CouponListdapter couponListAdapter;
    private UnCouponListdapter unCouponListdapter;
    private CouponListdapter unCouponListdapter2;
    private boolean isAvailable;
    private String orderRemark;
    private String customerRemarks;
    private int mNextRequestPage;
    private Boolean isTips;
    private Integer qishouPost;
    private List<ParamModel.ParamBean.RiderListBean> riderListBeans;
    private Integer isSignFlag;
    private int payPostion;
    private List<PayTypeModel> payList;
    private PayAdapter payAdapter;
    private int appointType;
    private Integer ceCode;
    private int tradeChannel;
    private String appointmentDate;
    private int autoTip;
    private Integer source;
    private Boolean reDelivery;
    private Boolean isDian;
    private List<Integer> deliverySupplierList;
    private BitmapDescriptor mEBitmap;
    private BitmapDescriptor mBitmap;
    private String customPrice;
    private String cityName;
    private String storeId;
    private List<Marker> mMarkerList;
    private InfoWindow startInfoWindow;
    private InfoWindow endInfoWindow;
    private List<AddressPageModel.ListBean> mList;
    private AvailableAdapter adapter;
    private BijiaListAdapter listAdapter;
    private final int REQUEST_ADDRESS;
    private List<GoodTypeModel> goodTypeModelList;
    private int typeposition;
    private int weightInt;
    private String id;
    private List<PremiumInfoListBean> selectedPremiumList;
    private String ShopAddressId;
    private int callOrderSortType;
    private int mposition;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SkeletonScreen skeletonScreen;
    private int billModepostion;
    private List<String> billList;
    private final int ZDQS_SCAN;

    private BaseAllPresenterImpl baseAllPresenter;
    private AnimationSet animationSet;
    private AssetManager mgr;
    private Typeface tf;
    private IDialog iDialog;
    private IDialog paydialog;
    private Dialog mDialog;
    private Dialog mDialogPay;
    private PopupWindow mPopWindow;
    private ImageView loading_img;
    private TextView error_tv;
    private TextView title_tv;
    private TextView quxiao_tv;
    private TextView wancheng_tv;
    private TextView wancheng_tv1;
    private RelativeLayout paytload_tv;
    private RelativeLayout paytype_rel;
    private RelativeLayout timelong_rel;
    private CouponListdapter.OnItemClickListener chakanclick;
    private CouponListdapter.OnItemClickListener bgclick;
    private BijiaListAdapter.OnItemClickListener storeck;
    private CargAdapter.OnItemClickListener typeclick;
    private final OnGetRoutePlanResultListener mPlanResultListener;


    /**
     * Single-choice list of billing mode labels. The chosen row is kept in the activity's
     * billModepostion field rather than in the adapter, so the activity can read the choice
     * directly and every rebind draws from that one value.
     */
    class BillModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public BillModeAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Binds the label and shows the check image only on the row whose position equals
            // billModepostion. If billModepostion matches no row, no row shows the check.
            int position = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item);
            // Both branches set visibility on purpose: a recycled holder may arrive still showing
            // the check from the row it last displayed, so hiding it on every other row keeps
            // exactly one row marked.
            if (billModepostion == position) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }

            // The position is read again when the click happens instead of reusing the value from
            // binding time, because the holder can be rebound to a different row between binding
            // and the tap.
            helper.getView(R.id.specname_tv).setOnClickListener(view -> {
                // Writes the outer field, so the choice is shared with the activity and survives
                // any later rebind of this list.
                billModepostion = helper.getLayoutPosition();
                // A full refresh is needed because the previously marked row is not tracked here.
                // Every visible row is rebound through convert, which clears the old check and
                // draws the new one.
                notifyDataSetChanged();
            });

        }
    }

}
