/*
 * Shows one delivery order's details and reloads them on start and on every resume. It posts
 * parentOrderId and deliveryChannel to the detail endpoint, copies the returned JSON into the
 * bound views and fields, and redraws the Baidu map from the sender, receiver and courier
 * coordinates. The pay, cancel, complaint, call and share actions read fields filled by that
 * response, so they act on the most recently loaded order. Paying is a chain: a
 * wallet-authorisation check, then a balance request, then a bottom dialog whose selected row
 * picks the trade channel for the pay request. WeChat payment outcomes arrive later as event-bus
 * messages, which reload the order or switch the pay dialog to its failure state.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.util.ScreenUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.overlayutil.DrivingRouteOverlay;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.WxShareUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.CancelOrderActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields annotated with BindView are views from activity_express_details injected by ButterKnife;
 * init and every callback below use them as already bound.
 */
public class ExpressDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title1)
    ImageView iv_rt_title;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.yujiMoney)
    TextView yujiMoney;
    @BindView(R.id.additionalPrice_tv)
    TextView additionalPrice_tv;    //小费
    @BindView(R.id.rollbackAmount_tv)
    TextView rollbackAmount_tv;        //退回配送费
    @BindView(R.id.refundMoney_tv)
    TextView refundMoney_tv;        //退款金额
    @BindView(R.id.customerDeliveryAmount_tv)
    TextView customerDeliveryAmount_tv;    //配送费
    @BindView(R.id.deliveryPremium_tv)
    TextView deliveryPremium_tv;    //保价费
    @BindView(R.id.goodType)
    TextView goodType;
    @BindView(R.id.continuWeight)
    TextView continuWeight;        //重量
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.distance_tv)
    TextView distance_tv;
    @BindView(R.id.butie_rel)
    RelativeLayout butie_rel;
    @BindView(R.id.fromAddressDetail)
    TextView fromAddressDetail;
    @BindView(R.id.toAddressDetail)
    TextView toAddressDetail;
    @BindView(R.id.pingtai_txt)
    TextView pingtai_txt;
    @BindView(R.id.cope1_txt)
    TextView cope1_txt; //三方账单号复制
    @BindView(R.id.orderStatusType)
    LinearLayout orderStatusType;
    @BindView(R.id.pay_list)
    LinearLayout pay_list;
    @BindView(R.id.outto_lin)
    LinearLayout outto_lin;
    @BindView(R.id.cope_txt)
    TextView cope_txt;
    @BindView(R.id.dingdan_rel)
    RelativeLayout dingdan_rel;
    @BindView(R.id.time_wc)
    TextView time_wc;
    @BindView(R.id.phoneCall_rel)
    RelativeLayout phoneCall_rel;
    @BindView(R.id.phoneCall2_rel)
    RelativeLayout phoneCall2_rel;
    @BindView(R.id.phoneCall_tv)
    TextView phoneCall_tv;
    @BindView(R.id.phone_img)
    ImageView phone_img;
    @BindView(R.id.kefuphone_img)
    ImageView kefuphone_img;
    @BindView(R.id.courierVOname)
    TextView courierVOname;
    @BindView(R.id.kefuphone_tv)
    TextView kefuphone_tv;
    @BindView(R.id.doubt_tv)
    TextView doubt_tv;
    @BindView(R.id.tipMoney)
    TextView tipMoney;
    @BindView(R.id.appointType)
    TextView appointType;
    @BindView(R.id.remarks_tv)
    TextView remarks_tv;
    @BindView(R.id.danhao_txt)
    TextView danhao_txt;        //配送订单编号
    @BindView(R.id.discountLastMoney)
    TextView discountLastMoney; //原价
    @BindView(R.id.butieMoney)
    TextView butieMoney;        //补贴
    @BindView(R.id.shifuMoney)
    TextView shifuMoney;        //实付金额
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.songda_rel)
    RelativeLayout songda_rel;
    @BindView(R.id.failmessage_tv)
    TextView failmessage_tv;
    @BindView(R.id.quhuo_rel)
    RelativeLayout quhuo_rel;
    @BindView(R.id.pickingCode_tv)
    TextView pickingCode_tv;
    @BindView(R.id.quhuo_name_tv)
    TextView quhuo_name_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.shuaxin_img)
    ImageView shuaxin_img;
    /**
     * Typeface loaded from assets in init and applied only to the amount text in the pay dialog.
     */
    private Typeface tf;
    private BaseAllPresenterImpl baseAllPresenter;
    private int dingdanid;
    /**
     * Order id from the launching intent, forwarded to DoubtActivity as orderId; detail requests
     * use parentOrderId instead.
     */
    private String id = "";
    private String thirdPartyOrderNo; //三方账单
    private String orderNo; //平台订单编号
    /**
     * Read from the intent with a default of 0 and sent with every detail request and to
     * CancelOrderActivity.
     */
    private int deliveryChannel = 0;
    private String dateStr = "";
    private String storeId;//门店id
    /**
     * Set from payPostion when the pay button is tapped. With two or more pay rows, position 0
     * gives 4, 1 gives 0 and 2 gives 5. With one row, 0 gives 0 and 1 gives 5.
     */
    private int tradeChannel = 0;//交易通道
    /**
     * The id field of the detail response, used by the cancel screen and copied into payId when
     * payment starts.
     */
    private String orderId;
    /**
     * Sent as "id" on every detail request, including the reloads after paying, cancelling or
     * closing the pay dialog.
     */
    private String parentOrderId = "";
    private String pickingCode;
    private String fromSenderNamel, toReceiverName, complaintContent, complaintTypeDesc;
    /*百度地图*/
    private int intwidth;// 屏幕宽度
    private int inthight;// 屏幕高度
    private BaiduMap mBaiduMap;
    private Dialog mDialogPay;
    private RoutePlanSearch mPlanSearch;
    List<PlanNode> lu = new ArrayList<>();
    List<OverlayOptions> options = new ArrayList<>();
    private ImageView loading_img;
    private TextView wancheng_tv1, title_tv, quxiao_tv, wancheng_tv, error_tv;
    /**
     * Courier latitude from courierVO. When it is non-null, the map centres on the courier, and
     * statuses 3 and 4 also draw the rider marker.
     */
    private Double expressLat;
    private Double expressLng;
    private AnimationSet animationSet;
    private RelativeLayout paytype_rel, timelong_rel, paytload_tv;
    private String usableAmt;
    private PopupWindow tipPpw;
    private String phonekefu;
    private int status;
    private String phoneNum;
    private PayAdapter payAdapter;
    private final List<PayTypeModel> payList = new ArrayList<>();
    /**
     * Index of the selected pay row. It starts at 0 so the first row is preselected, and nothing
     * shown resets it when the dialog is rebuilt.
     */
    private int payPostion = 0;
    private String supportDate;
    private String title;
    private String payId;
    private int isComplaint;
    /**
     * Handle of the pay dialog, assigned when that dialog builds and null before the first payment
     * attempt.
     */
    private IDialog iDialog;
    /**
     * Refreshed from the isSignNew endpoint on each resume. A value of 0 shows the 去开通 link on the
     * '支付宝(免密支付)' row and routes taps on that row to signing instead of selecting it.
     */
    private Integer isSignFlag = 0;
    private String sendStatus;
    private Double mStartLat;
    private Double mstartLng;
    private Double mEndLat;
    private Double mEndLng;
    /**
     * Sender point at index 0 and receiver point at index 1; addMarker picks each icon by that
     * index.
     */
    private ArrayList<LatLng> mLatLngs = new ArrayList<>();
    /**
     * Holds at most one point, the courier's position, so setPoint targets it directly.
     */
    private ArrayList<LatLng> mLatLngsqishou = new ArrayList<>();
    private InfoWindow startInfoWindow, endInfoWindow, qsInfoWindow;
    /**
     * Marker icon for index 0 in addMarker (sender); mBitmap2 is used for index 1 (receiver).
     */
    private BitmapDescriptor mBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.shanghu);
    private BitmapDescriptor mBitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.shou);
    /**
     * ygmoney keeps the raw estimateMoney string that the pay dialog shows as the amount to pay.
     */
    private String riderDistance, ygmoney;
    private AssetManager mgr;
    private String inviteUrl;
    private String shareDesc;
    private String shareImgUrl;
    private String shareTitle;
    /**
     * Thumbnail bytes decoded from the server's base64 answer and passed to the WeChat web share.
     */
    private byte[] thumbData;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.quhuo_proof_recy)
    RecyclerView quhuoProofRecyy;
    private PickUpProofAdapter pickupProofAdapter;
    private List<String> pickupImgList = new ArrayList<>();
    @BindView(R.id.quhuo_proof_rel)
    RelativeLayout quhuo_proof_rel;
    private DeliveryProofAdapter deliveryProofAdapter;
    @BindView(R.id.proof2_recy)
    RecyclerView proof2Recy;   //送达凭证
    private List<String> deliveryImgList = new ArrayList<>();
    private PhotoShowDialog photoShowDialog;
    @BindView(R.id.isComplaint_lin)
    LinearLayout isComplaint_lin;
    @BindView(R.id.desc_tv)
    TextView desc_tv;
    @BindView(R.id.thirdPartyOrderNo_txt)
    TextView thirdPartyOrderNo_txt;// 三方账单号
    /**
     * Value 1 hides dingdan_rel, butie_rel, doubt_tv and phoneCall2_rel, and is also forwarded to
     * CancelOrderActivity.
     */
    private int isMultipleAndNoTakeOrder;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_express_details;
    }

    /**
     * Opts this screen in to event-bus delivery, so payment results and login expiry reach
     * onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and switches the status bar icons to dark for
        // the light title area.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("订单详情");
        iv_rt_title.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr = getAssets();
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        // A missing extra leaves id and parentOrderId null and deliveryChannel 0.
        id = getIntent().getStringExtra("id");
        deliveryChannel = getIntent().getIntExtra("deliveryChannel", 0);
        parentOrderId = getIntent().getStringExtra("parentOrderId");
        // 百度
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mMapView.showZoomControls(false);
        // Child 1 of the MapView is hidden only when it is an ImageView or ZoomControls, so a
        // different child at that index is left alone.
        View zoom = mMapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }
        //取货凭证
        initPickUpProofAdapter();
        //送货凭证
        initDeliveryAdapter();
        deliverydetail(parentOrderId);
        // The route listener is registered on this search handle, which onDestroy releases.
        mPlanSearch = RoutePlanSearch.newInstance();
        mPlanSearch.setOnGetRoutePlanResultListener(mPlanResultListener);
        // Builds the spinner animation up front; the pay dialog starts it on loading_img when a
        // payment request is sent.
        loadIng();
    }

    private void initPickUpProofAdapter() {
        // The adapter is given the same pickupImgList instance that the detail callback clears and
        // refills, so later setNewData calls reuse it.
        pickupProofAdapter = new PickUpProofAdapter(R.layout.item_image_layout, this);
        quhuoProofRecyy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        quhuoProofRecyy.setAdapter(pickupProofAdapter);
        pickupProofAdapter.setNewData(pickupImgList);
    }

    private void initDeliveryAdapter() {
        deliveryProofAdapter = new DeliveryProofAdapter(R.layout.item_image_layout, this);
        proof2Recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        proof2Recy.setAdapter(deliveryProofAdapter);
        deliveryProofAdapter.setNewData(deliveryImgList);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.doubt_tv, R.id.iv_rt_title1, R.id.phoneCall_rel, R.id.kefuphone_img, R.id.content_tv, R.id.outto_lin, R.id.pay_list, R.id.shuaxin_img})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.doubt_tv:
                // The complaint screen opens only when the carrier supplied a support number;
                // otherwise a toast points the user to platform support.
                if (phonekefu != null) {
                    Intent intent = new Intent(ExpressDetailsActivity.this, DoubtActivity.class);
                    intent.putExtra("supportDate", supportDate);
                    intent.putExtra("thirdPartyOrderNo", thirdPartyOrderNo);
                    intent.putExtra("phonekefu", phonekefu);
                    intent.putExtra("title", title);
                    intent.putExtra("orderId", id);
                    startActivity(intent);
                } else {
                    showtoas("该运力未提供客服，请联系平台客服");
                }
                break;
            case R.id.iv_rt_title1:
                shareConfig();
                break;
            case R.id.phoneCall_rel:
                if (phoneNum != null) {
                    callPhone(phoneNum);
                }
                break;
            case R.id.kefuphone_img:
                if (phonekefu != null) {
                    callPhone(phonekefu);
                }
                break;
            case R.id.content_tv:
                getContentDialog();
                break;
            case R.id.outto_lin:
                // Passes the ids from the last detail response. Before that response arrives,
                // orderId and orderNo are still null.
                Intent intent = new Intent(ExpressDetailsActivity.this, CancelOrderActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("phonekefu", phonekefu);
                intent.putExtra("isComplaint", isComplaint);
                intent.putExtra("deliveryChannel", deliveryChannel);
                intent.putExtra("thirdPartyOrderNo", thirdPartyOrderNo);
                intent.putExtra("parentOrderId", parentOrderId);
                intent.putExtra("isMultipleAndNoTakeOrder", isMultipleAndNoTakeOrder);
                startActivity(intent);
                break;
            case R.id.pay_list:
                // payId is fixed when the user starts paying, so orderPay uses the order shown at
                // that moment even if a later reload changes orderId.
                payId = this.orderId;
                walletstoreauthor();
                break;
            case R.id.shuaxin_img:
                deliverydetail(parentOrderId);
                break;
            default:
                break;
        }
    }

    //配送详情
    private void deliverydetail(String id) {
        // Every request in this activity puts the stored token under "Authorization" in the same
        // parameter map as its other values.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("id", id);
        userParams.put("deliveryChannel", deliveryChannel);
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliverydetail(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                // The response data is converted to a string and parsed again with fastjson, so it
                // must serialise to a JSON object.
                JSONObject json = JSONObject.parseObject(o.toString());
                orderId = json.getString("id");
                storeId = json.getString("storeId");

                // Only the pickup-code block is guarded; an exception here is printed, and the
                // rest of the detail still renders.
                try {
                    pickingCode = json.getString("pickingCode");
                    if (StringUtils.isEmpty(pickingCode)) {
                        quhuo_rel.setVisibility(View.GONE);
                    } else {
                        quhuo_rel.setVisibility(View.VISIBLE);
                        // The tip popup is created once, the first time a pickup code appears;
                        // later reloads only update the code text.
                        if (tipPpw == null) {
                            popWindow(quhuo_name_tv);
                        }
                        pickingCode_tv.setText(pickingCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //这个订单是多单并且未接单，需要隐藏
                isMultipleAndNoTakeOrder = json.getIntValue("isMultipleAndNoTakeOrder");
                dingdan_rel.setVisibility(isMultipleAndNoTakeOrder == 1 ? View.GONE : View.VISIBLE);
                butie_rel.setVisibility(isMultipleAndNoTakeOrder == 1 ? View.GONE : View.VISIBLE);
                doubt_tv.setVisibility(isMultipleAndNoTakeOrder == 1 ? View.GONE : View.VISIBLE);
                phoneCall2_rel.setVisibility(isMultipleAndNoTakeOrder == 1 ? View.GONE : View.VISIBLE);

                // Missing text fields show "--". customerRemarks also treats an empty string as
                // missing because it goes through StringUtils.isEmpty.
                failmessage_tv.setText(json.getString("failMessage") == null ? "--" : json.getString("failMessage"));
                remarks_tv.setText(StringUtils.isEmpty(json.getString("customerRemarks")) ? "--" : json.getString("customerRemarks"));
                isComplaint = json.getIntValue("isComplaint");
                // A non-zero isComplaint means the nested deliveryOrderComplaintRes JSON is parsed
                // for the summary shown here and for the two fields getContentDialog shows later.
                if (isComplaint == 0) {
                    isComplaint_lin.setVisibility(View.GONE);
                } else {
                    isComplaint_lin.setVisibility(View.VISIBLE);
                    JSONObject jsonObjc = JSONObject.parseObject(json.getString("deliveryOrderComplaintRes"));
                    complaintTypeDesc = jsonObjc.getString("complaintTypeDesc");
                    complaintContent = jsonObjc.getString("complaintContent");
                    desc_tv.setText(jsonObjc.getString("complaintTypeDesc"));
                }
                thirdPartyOrderNo = json.getString("thirdPartyOrderNo");// 三方账单号
                thirdPartyOrderNo_txt.setText(json.getString("thirdPartyOrderNo"));
                // The copy listeners are replaced on every reload, and each one reads from this
                // callback's json, so it copies the value from the latest load.
                cope1_txt.setOnClickListener(view -> {
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                    clip.setText(json.getString("thirdPartyOrderNo"));
                    showtoas("复制成功");
                });
                orderNo = json.getString("orderNo");// 平台配送订单
                danhao_txt.setText(json.getString("orderNo"));
                cope_txt.setOnClickListener(view -> {
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                    clip.setText(json.getString("orderNo"));
                    showtoas("复制成功");
                });

                // appointType "0" is labelled 立即单; any other value is labelled 预约单.
                if (json.getString("appointType").equals("0")) {
                    appointType.setText("立即单");
                } else {
                    appointType.setText("预约单");
                }
                // StringUtils.isTipEmpty decides whether the tip and the rolled-back delivery fee
                // show "--" or the amount followed by 元.
                additionalPrice_tv.setText(StringUtils.isTipEmpty(json.getString("additionalPrice")) ? "--" : (json.getString("additionalPrice") + "元")); //小费
                rollbackAmount_tv.setText(StringUtils.isTipEmpty(json.getString("rollbackAmount")) ? "--" : (json.getString("rollbackAmount") + "元")); //退回配送费
                status = json.getIntValue("status"); //状态
                type_tv.setText(json.getString("statusStr"));
                //更改显示
                switch (status) {
                    case 1:
                        orderStatusType.setVisibility(View.VISIBLE);
                        pay_list.setVisibility(View.VISIBLE);
                        outto_lin.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        orderStatusType.setVisibility(View.VISIBLE);
                        pay_list.setVisibility(View.GONE);
                        outto_lin.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        orderStatusType.setVisibility(View.VISIBLE);
                        pay_list.setVisibility(View.GONE);
                        outto_lin.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        orderStatusType.setVisibility(View.VISIBLE);
                        pay_list.setVisibility(View.GONE);
                        outto_lin.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        orderStatusType.setVisibility(View.GONE);
                        pay_list.setVisibility(View.GONE);
                        outto_lin.setVisibility(View.GONE);
                        break;
                    case 6:
                        orderStatusType.setVisibility(View.GONE);
                        pay_list.setVisibility(View.GONE);
                        outto_lin.setVisibility(View.GONE);
                        break;
                    case 7:
                        orderStatusType.setVisibility(View.VISIBLE);
                        pay_list.setVisibility(View.GONE);
                        outto_lin.setVisibility(View.VISIBLE);
                        break;
                }

                customerDeliveryAmount_tv.setText(StringUtils.isTipEmpty(json.getString("customerDeliveryAmount")) ? "--" : (json.getString("customerDeliveryAmount") + "元")); //配送费
                refundMoney_tv.setText(json.getString("refundMoney") == null ? "--" : (json.getString("refundMoney") + "元"));  //退款金额
                createTime.setText(json.getString("createTime"));
                discountLastMoney.setText(json.getString("originalPrice") + "元"); //原价
                butieMoney.setText(json.getString("discountMoney") + "元"); //补贴
                shifuMoney.setText(json.getString("discountLastMoney") == null ? "--" : (json.getString("discountLastMoney") + "元")); //实付
                deliveryPremium_tv.setText(json.getString("premium") == null ? "--" : (json.getString("premium") + "元")); //保价费

                // The header shows estimateMoneyShow, while the raw estimateMoney is saved for the
                // pay dialog.
                ygmoney = json.getString("estimateMoney");
                yujiMoney.setText("预计支付 ¥" + json.getString("estimateMoneyShow"));
                goodType.setText(json.getString("goodType") == null ? "--" : json.getString("goodType"));
                // A missing weight shows "0kg"; otherwise the value gets a "(kg)" suffix.
                continuWeight.setText(json.getString("weight") == null ? "0kg" : json.getString("weight") + "(kg)");
                time_tv.setText(json.getString("pickUpIme") == null ? "--" : json.getString("pickUpIme"));
                distance_tv.setText(json.getString("distance") == null ? "--" : json.getString("distance"));
                pingtai_txt.setText(json.getString("deliverySupplierName") == null ? "--" : json.getString("deliverySupplierName"));
                // The supplier name is kept for DoubtActivity even when it is null and "--" is
                // displayed.
                title = json.getString("deliverySupplierName");
                time_wc.setText(json.getString("actualDeliveryTime") == null ? "--" : json.getString("actualDeliveryTime"));
                kefuphone_tv.setText(json.getString("supportMobile") == null ? "--" : json.getString("supportMobile"));
                tipMoney.setText(StringUtils.isEmpty(json.getString("tip")) ? "--" : json.getString("tip"));
                // phonekefu gates both the customer-service call and the complaint screen. Its
                // call icon is only ever switched to visible here.
                phonekefu = json.getString("supportMobile");
                if (phonekefu != null) {
                    kefuphone_img.setVisibility(View.VISIBLE);
                }
                supportDate = json.getString("supportDate");
                sendStatus = json.getString("sendStatus");
                riderDistance = json.getString("riderDistance");    //气象距离  取: 门店 送: 顾客
                //取货凭证
                pickupImgList.clear();
                if (!StringUtils.isEmpty(json.getString("courierPickupOrderPhotos"))) {
                    // The photos field arrives as a JSON array string, and each element is kept in
                    // its string form as an image URL for Glide.
                    JSONArray jsonArray = JSONArray.parseArray(json.getString("courierPickupOrderPhotos"));
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            pickupImgList.add(jsonArray.get(i).toString());
                        }
                    }
                }
                quhuo_proof_rel.setVisibility(pickupImgList.size() > 0 ? View.VISIBLE : View.GONE);
                pickupProofAdapter.setNewData(pickupImgList);
                //送达凭证
                deliveryImgList.clear();
                if (!StringUtils.isEmpty(json.getString("courierDeliveryOrderPhotos"))) {
                    JSONArray jsonArray = JSONArray.parseArray(json.getString("courierDeliveryOrderPhotos"));
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            deliveryImgList.add(jsonArray.get(i).toString());
                        }
                    }
                }
                songda_rel.setVisibility(deliveryImgList.size() > 0 ? View.VISIBLE : View.GONE);
                deliveryProofAdapter.setNewData(deliveryImgList);
                //地址s
                JSONObject jsonAddress = JSONObject.parseObject(json.getString("deliveryOrderAddress"));
                fromSenderNamel = jsonAddress.getString("fromSenderName");
                toReceiverName = jsonAddress.getString("toReceiverName");
                // Each address line is the address plus its detail, then on a new line the contact
                // name and phone number separated by four spaces.
                fromAddressDetail.setText(jsonAddress.getString("fromAddress") + jsonAddress.getString("fromAddressDetail") + "\n" + fromSenderNamel + "    " + jsonAddress.getString("fromMobile"));
                toAddressDetail.setText(jsonAddress.getString("toAddress") + jsonAddress.getString("toAddressDetail") + "\n" + toReceiverName + "    " + jsonAddress.getString("toMobile"));
                mStartLat = jsonAddress.getDouble("fromLatitude");
                mstartLng = jsonAddress.getDouble("fromLongitude");
                mEndLat = jsonAddress.getDouble("toLatitude");
                mEndLng = jsonAddress.getDouble("toLongitude");
                mLatLngs.clear();
                LatLng sLatLng = new LatLng(mStartLat, mstartLng);
                mLatLngs.add(sLatLng);
                LatLng eLatLng = new LatLng(mEndLat, mEndLng);
                mLatLngs.add(eLatLng);
                //骑手定位
                JSONObject courierVO = JSONObject.parseObject(json.getString("courierVO"));
                if (courierVO != null) {
                    phoneNum = courierVO.getString("mobile");
                    if (phoneNum != null) {
                        phone_img.setVisibility(View.VISIBLE);
                    }
                    courierVOname.setText(courierVO.getString("name") != null ? courierVO.getString("name") : "--");
                    expressLat = courierVO.getDouble("latitude");
                    expressLng = courierVO.getDouble("longitude");
                    // Only latitude is checked. A courier with a latitude gets a one-point list
                    // that setPoint uses as the camera target.
                    if (expressLat != null) {
                        mLatLngsqishou.clear();
                        mLatLngsqishou.add(new LatLng(expressLat, expressLng));
                    }
                } else {
                    // With no courier, the phone number, name and coordinates are reset so values
                    // from an earlier load are neither shown nor passed to setPoint.
                    phoneNum = null;
                    courierVOname.setText("--");
                    expressLat = null;
                    expressLng = null;
                    mLatLngsqishou.clear();
                }
                // Centres on the courier when there is one and otherwise on the receiver, which is
                // index 1 of mLatLngs. Sender and receiver markers are drawn in both cases.
                setPoint(expressLat != null ? mLatLngsqishou : mLatLngs);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }

        });
    }

    //跳转打电话
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void setInfoWindow(int type, String sendStatus, String title, LatLng point, InfoWindow infoWindow2) {
        // Only title and point are used: the custom bubble layout gets the text and is shown at
        // the point with a y offset of -10.
        View view = View.inflate(this, R.layout.custom_infowindow, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        infoWindow2 = new InfoWindow(view, point, -10);
        mBaiduMap.showInfoWindow(infoWindow2);
    }

    //百度地图
    @Override
    protected void onPause() {
        // The Baidu MapView needs the activity lifecycle forwarded: pause goes to the map before
        // the activity pauses, and resume goes after.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Each return to this screen reloads the order and the sign state, so changes made on
        // screens started from here show up on return.
        deliverydetail(parentOrderId);
        storeSignisSign();
    }

    @Override
    protected void onDestroy() {
        // Releases the route search and the map, then cancels any OkGo requests tagged with this
        // activity before the base class tears down.
        mPlanSearch.destroy();
        mMapView.onDestroy();
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void ordercancel(String id) {
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("id", id);
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // On success, shows the server's message and reloads the order so the status and the
        // buttons reflect the cancellation.
        baseAllPresenter.ordercancel(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                String json = o.toString();
                showtoas(message.getMessage());
                deliverydetail(parentOrderId);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }

        });
    }

    private void orderPay(String id, int tradeChannel) {
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("id", id);
        userParams.put("tradeChannel", tradeChannel);
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The response's tradeChannelType decides the flow. "WX" carries WeChat app-pay
        // parameters, which are handed to the WeChat app, and the outcome arrives later as an
        // event. Any other channel is treated as settled, and the dialog switches to its success
        // state at once.
        baseAllPresenter.neworderpay(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(o.toString());
                if (jsonObject.getString("tradeChannelType").equals("WX")) {
                    String WXappId = jsonObject.getString("appId");
                    IWXAPI api = WXAPIFactory.createWXAPI(ExpressDetailsActivity.this, WXappId, true);
                    api.registerApp(WXappId);
                    // Each PayReq field is copied from the matching server field; packageValue
                    // comes from "packageStr" and sign from "paySign".
                    PayReq req = new PayReq();
                    req.appId = WXappId;
                    req.partnerId = jsonObject.getString("partnerId");
                    req.prepayId = jsonObject.getString("prepayId");
                    req.packageValue = jsonObject.getString("packageStr");
                    req.nonceStr = jsonObject.getString("nonceStr");
                    req.timeStamp = jsonObject.getString("timeStamp");
                    req.sign = jsonObject.getString("paySign");
                    api.sendReq(req);
                    // The pay dialog closes right after the hand-off to WeChat; onReceiveEvent
                    // reports the outcome and reloads the order.
                    iDialog.dismiss();
                } else {
                    // The success state reuses the open dialog: the cancel button is hidden, the
                    // spinner is stopped and replaced by the success image, and the finish button
                    // is shown.
                    title_tv.setText("支付结果");
                    quxiao_tv.setVisibility(View.GONE);
                    loading_img.clearAnimation();
                    loading_img.setBackgroundResource(R.mipmap.sccess);
                    wancheng_tv.setVisibility(View.VISIBLE);
                    wancheng_tv1.setText("支付成功");
                }

            }

            @Override
            public void error(String msg) {
                super.error(msg);
            }
        });

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The event data is matched as a string: "0" means payment success, "-1" payment failure,
        // and "FailLogin" opens the login screen and closes this one. "isServerError" is
        // deliberately ignored.
        switch (event.getData().toString()) {
            case "0":
                showtoas("支付成功");
                // After a success, the reload waits 1500 ms; after a failure, it runs at once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        deliverydetail(parentOrderId);
                    }
                }, 1500);
                break;
            case "-1":
                if (iDialog != null) {
                    iDialog.dismiss();
                }
                showtoas("支付失败");
                deliverydetail(parentOrderId);
                break;
            case "isServerError":
                break;
            case "FailLogin"://token失效，请重新登录
                startActivity(new Intent(this, NewLoginActivity.class));
                finish();
                break;
        }
        // Code 1040 is checked apart from the data switch. Its data becomes the failure text in
        // the pay dialog, whose views are assigned only when that dialog builds.
        if (event.getCode() == 1040) {
            String goodsinfop = (String) event.getData();
            paytype_rel.setVisibility(View.GONE);
            paytload_tv.setVisibility(View.GONE);
            timelong_rel.setVisibility(View.VISIBLE);
            title_tv.setText("支付失败");
            error_tv.setText(goodsinfop);
        }
    }

    //百度规划
    private final OnGetRoutePlanResultListener mPlanResultListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        // Only driving results are handled; the other callbacks are empty. An ambiguous address is
        // ignored. A success with at least one route draws the first route with
        // DrivingRouteOverlay and zooms to fit it. A success with no routes shows a toast.
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            if (drivingRouteResult != null && drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {

            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                return;
            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (drivingRouteResult.getRouteLines().size() >= 1) {
                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
                    overlay.setData(drivingRouteResult.getRouteLines().get(0));
                    overlay.addToMap();
                    overlay.zoomToSpan();
                } else {
                    showtoas("暂无路径规划");
                }

            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }

    };

    private void popWindow(TextView iv) {
        // The popup wraps its content and is shown once per screen, from the first detail load
        // that carries a pickup code.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_expop2, null);
        tipPpw = new PopupWindow(contentView);
        tipPpw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPpw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The computed position is shifted 400 px left and 90 px up. For example, on a 1080
        // px-wide screen with a 300 px-wide popup, x is 1080 − 300 = 780 before the shift and 380
        // after it.
        int[] a = calculatePopWindowPos(iv, contentView);
        a[0] = a[0] - 400;
        a[1] = a[1] - 90;
        tipPpw.setFocusable(true);
        tipPpw.showAtLocation(iv, Gravity.TOP | Gravity.START, a[0], a[1]);
    }

    /**
     * Returns screen coordinates for a popup anchored to anchorView. The popup is aligned to the
     * right screen edge and placed below the anchor, unless the space under the anchor is shorter
     * than the popup, in which case it goes above.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the content's natural
        // size before it is shown.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    private void shareConfig() {
        // First step of sharing: fetches the link, title, description and image URL, then chains
        // into toBase64. The share happens only when both requests succeed.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.shareConfig(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                JSONObject json = JSONObject.parseObject(o.toString());
                inviteUrl = json.getString("inviteUrl");
                shareDesc = json.getString("shareDesc");
                shareImgUrl = json.getString("shareImgUrl");
                shareTitle = json.getString("shareTitle");
                toBase64(shareImgUrl);
            }

            @Override
            public void error(String msg) {
                super.error(msg);
            }
        });
    }

    private void toBase64(String url) {
        // Asks the server to convert the image URL into a base64 string and decodes it into
        // thumbnail bytes. It then shares a web page to WeChat whose link is inviteUrl with
        // "?orderNo=" and the current orderNo appended.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("url", url);
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.toBase64(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                String baes = o.toString();
                thumbData = base64String2ByteFun(baes);
                WxShareUtils.shareWeb(ExpressDetailsActivity.this
                        , "YOUR_WX_APP_ID", inviteUrl + "?orderNo=" + orderNo, shareTitle, shareDesc, thumbData);

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }

        });
    }

    public byte[] base64String2ByteFun(String base64Str) {
        // Expects "prefix,payload" data-URI text and decodes only the part after the first comma.
        // Text without a comma makes split[1] throw ArrayIndexOutOfBoundsException.
        String[] split = base64Str.split(",");
        return Base64.decode(split[1], Base64.DEFAULT);
    }

    //获取 查看跟多信息弹出框
    private void getContentDialog() {
        // Opens a centred, full-width dialog with the complaint type and content saved by the last
        // detail load; both are null if no complaint has been loaded.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.layout_content_dialog)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, positon) -> {
                    TextView complaintTypeDesc_tv = v.findViewById(R.id.complaintTypeDesc_tv);
                    TextView complaintContent_tv = v.findViewById(R.id.complaintContent_tv);
                    complaintTypeDesc_tv.setText(complaintTypeDesc);
                    complaintContent_tv.setText(complaintContent);
                    v.findViewById(R.id.ok_tv).setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    private void walletstoreauthor() {
        // First step of payment: asks whether the store's wallet is authorised and passes the
        // answer, as a string, to walletbalance. Only Success is overridden here, so failures go
        // to BaseViewCallback's own handling.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("storeId", storeId); // storeId
        userParams.put("tenantId", MainApplication.mSpUtils.getString("tenantId")); // tenantId
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletstoreauthor(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                String flag = o.toString();
                walletbalance(flag);
            }
        });
    }

    private void walletbalance(String hasWallet) {
        // Rebuilds payList and then opens the pay dialog with the stored estimate. An answer of
        // "true" lists balance first and WeChat second; any other answer lists WeChat alone.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("storeId", storeId); // storeId
        userParams.put("tenantId", MainApplication.mSpUtils.getString("tenantId")); // tenantId
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletbalance(userParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                JSONObject json = JSONObject.parseObject(o.toString());
                usableAmt = json.getString("usableAmt");
                payList.clear();
                if (hasWallet.equals("true")) {
                    payList.add(new PayTypeModel("余额支付", "(可用" + usableAmt + ")"));
                    payList.add(new PayTypeModel("微   信", ""));
                } else {
                    payList.add(new PayTypeModel("微   信", ""));
                }
                getExpresspay(ygmoney);
            }
        });
    }

    //支付回调
    private void initPayAdapter(RecyclerView rv_list) {
        // Runs each time the pay dialog builds, giving that dialog's list a fresh adapter over the
        // shared payList. The empty view is attached to the list's parent.
        payAdapter = new PayAdapter(R.layout.item_expresspay_layout, this);
        payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rv_list.getParent());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(payAdapter);
        payAdapter.setNewData(payList);
    }

    /**
     * Renders pay rows by position rather than by name. With two or more rows, row 0 gets the
     * balance icon and recharge link, row 1 WeChat, and row 2 the '支付宝(免密支付)' icon. With one row,
     * row 0 is WeChat and row 1 the '支付宝(免密支付)' icon.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private final Context mContext;

        public PayAdapter(int layouId, Context mContext) {
            super(layouId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayTypeModel item) {
            final int position = helper.getLayoutPosition();
            helper.setText(R.id.pay_name_tv, item.getName());
            helper.setText(R.id.usableAmt_tv, item.getUsableAmt());
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView yixuan_img = helper.getView(R.id.yixuan_img);
            ImageView pay_logo_image = helper.getView(R.id.pay_logo_image);
            TextView recharge_tv = helper.getView(R.id.recharge_tv);
            if (payList.size() > 1) {
                if (position == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (position == 2) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    // The 去开通 link shows only while isSignFlag is 0, that is, until the store has
                    // signed.
                    recharge_tv.setVisibility(isSignFlag == 0 ? View.VISIBLE : View.GONE);
                    recharge_tv.setText("去开通");
                }
            } else {
                if (position == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (position == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    recharge_tv.setVisibility(isSignFlag == 0 ? View.VISIBLE : View.GONE);
                    recharge_tv.setText("去开通");
                }
            }
            // Only the row at payPostion shows the tick and the grey background;
            // notifyDataSetChanged in the click handlers redraws every row after a change.
            if (payPostion == position) {
                yixuan_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                yixuan_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            helper.getView(R.id.item_rel).setOnClickListener(v -> {
                if (item.getName().equals("支付宝(免密支付)")) {
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        showtoas("非管理员不可操作");
                    } else {
                        if (isSignFlag == 0) {
                            startActivity(new Intent(mContext, NosecretActivity.class));
                            iDialog.dismiss();
                        } else {
                            payPostion = helper.getLayoutPosition();
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    payPostion = helper.getLayoutPosition();
                    notifyDataSetChanged();
                }

            });
            recharge_tv.setOnClickListener(v -> {
                // The recharge link on the balance row opens MoneyActivity and closes the dialog.
                // On the '支付宝(免密支付)' row it does the same, but only for users whose isMain is not
                // "0" and only while unsigned.
                if (item.getName().equals("余额支付")) {
                    Intent intent = new Intent(mContext, MoneyActivity.class);
                    mContext.startActivity(intent);
                    iDialog.dismiss();
                } else if (item.getName().equals("支付宝(免密支付)")) {
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")) {
                        showtoas("非管理员不可操作");
                    } else {
                        if (isSignFlag == 0) {
                            startActivity(new Intent(mContext, MoneyActivity.class));
                            iDialog.dismiss();
                        }
                    }
                }
            });
        }
    }

    private void loadIng() {
        // Builds an endless, constant-speed spin around the view's centre at one turn per second;
        // the same set is reused for every payment attempt.
        animationSet = new AnimationSet(true);
        RotateAnimation rotate = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);//设置动画的循环次数
        rotate.setStartOffset(0);//执行前的等待时间
        rotate.setDuration(1000);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animationSet.setInterpolator(linearInterpolator);
        animationSet.addAnimation(rotate);
    }

    private void getExpresspay(String payMoney) {
        // Builds the bottom pay dialog and stores its view references in fields, so orderPay and
        // onReceiveEvent can switch it between the choosing, paying, success and failure states.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_expresspay)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, positon) -> {
                    iDialog = dialog;
                    title_tv = v.findViewById(R.id.title_tv);
                    quxiao_tv = v.findViewById(R.id.quxiao_tv);
                    paytype_rel = v.findViewById(R.id.paytype_rel);
                    paytload_tv = v.findViewById(R.id.paytload_tv);
                    timelong_rel = v.findViewById(R.id.timelong_rel);
                    RecyclerView pay_recy = v.findViewById(R.id.pay_recy);
                    loading_img = v.findViewById(R.id.loading_img);
                    error_tv = v.findViewById(R.id.error_tv);
                    wancheng_tv1 = v.findViewById(R.id.wancheng_tv1);
                    wancheng_tv = v.findViewById(R.id.wancheng_tv);
                    initPayAdapter(pay_recy);
                    TextView expressmoney_tv = v.findViewById(R.id.expressmoney_tv);
                    expressmoney_tv.setTypeface(tf);
                    expressmoney_tv.setText(payMoney.replace("¥", ""));
                    // Both cancel buttons, like both finish buttons below, reload the order before
                    // dismissing, so the page shows the state after whatever the dialog did.
                    v.findViewById(R.id.quxiao_tv).setOnClickListener(view -> {
                        deliverydetail(parentOrderId);
                        dialog.dismiss();
                    });
                    v.findViewById(R.id.quxiao_tv2).setOnClickListener(view -> {
                        deliverydetail(parentOrderId);
                        dialog.dismiss();
                    });

                    v.findViewById(R.id.pay_ok_tv).setOnClickListener(view -> {
                        // For example, with balance and WeChat listed and row 1 selected,
                        // tradeChannel becomes 0; with WeChat alone and row 0 selected, it is also
                        // 0. A position with no matching branch stops with a toast and sends
                        // nothing.
                        if (payList.size() > 1) {
                            if (payPostion == 0) {
                                tradeChannel = 4;
                            } else if (payPostion == 1) {
                                tradeChannel = 0;
                            } else if (payPostion == 2) {
                                tradeChannel = 5;
                            } else {
                                showtoas("请选择支付方式");
                                return;
                            }
                        } else {
                            if (payPostion == 0) {
                                tradeChannel = 0;
                            } else if (payPostion == 1) {
                                tradeChannel = 5;
                            } else {
                                showtoas("请选择支付方式");
                                return;
                            }
                        }

                        // Switches the dialog to its paying state and starts the spinner before
                        // the request, which uses the payId captured when pay_list was tapped.
                        title_tv.setText("支付中");
                        quxiao_tv.setVisibility(View.GONE);
                        paytload_tv.setVisibility(View.VISIBLE);
                        loading_img.startAnimation(animationSet);
                        paytype_rel.setVisibility(View.GONE);
                        wancheng_tv.setVisibility(View.GONE);
                        orderPay(payId, tradeChannel);

                    });
                    v.findViewById(R.id.wancheng_tv).setOnClickListener(view -> {
                        deliverydetail(parentOrderId);
                        dialog.dismiss();
                    });
                    v.findViewById(R.id.wancheng_tv2).setOnClickListener(view -> {
                        deliverydetail(parentOrderId);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    //是否免密签约
    private void storeSignisSign() {
        // Reads isSignFlag from the isSignNew endpoint on every resume; fastjson's getInteger
        // gives null when the field is missing.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(userParams, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel message) {
                Object o = message.getData();
                Gson gson = new Gson();
                JSONObject json = JSONObject.parseObject(o.toString());
                isSignFlag = json.getInteger("isSignFlag");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //添加显示 百度地图 marker 标记
    private void addMarker(ArrayList<LatLng> mLatLngs) {
        // Only the first two points get markers: index 0 uses the sender icon and index 1 the
        // receiver icon, and any further points are skipped. Both are added in one addOverlays
        // call at z-index 4.
        List<OverlayOptions> markerOptions = new ArrayList<>();
        for (int i = 0; i < mLatLngs.size(); i++) {
            if (i == 0) {
                OverlayOptions mOptions = new MarkerOptions().position(mLatLngs.get(i)).icon(mBitmap).zIndex(4);
                markerOptions.add(mOptions);
            } else if (i == 1) {
                OverlayOptions mOptions = new MarkerOptions().position(mLatLngs.get(i)).icon(mBitmap2).zIndex(4);
                markerOptions.add(mOptions);
            }
        }
        mBaiduMap.addOverlays(markerOptions);
    }

    /**
     * 描述：设置marker
     *
     * @param mLatLngs
     */
    public void setPoint(ArrayList<LatLng> mLatLngs) {
        // The parameter only chooses the camera target, which is index 1 when it has two or more
        // points and index 0 otherwise. Markers are always drawn from the field this.mLatLngs.
        try {
            // 清除地图上所有的覆盖物
            mBaiduMap.clear();
            MapStatus mMapStatus = new MapStatus.Builder().target(mLatLngs.size() > 1 ? mLatLngs.get(1) : mLatLngs.get(0)).zoom(17).build();  // 比例尺设置
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
            //添加marker点
            addMarker(this.mLatLngs);
            /*骑手位置*/
            if (status == 3 || status == 4) {
                if (expressLat != null) {
                    LatLng point = new LatLng(expressLat, expressLng);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.mipmap.qishou_right);
                    OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
                    mBaiduMap.addOverlay(option);
                    if (sendStatus.equals("30")) {
                        setInfoWindow(2, sendStatus, riderDistance != null ? ("距门店" + riderDistance) : "--", point, qsInfoWindow);
                    } else if (sendStatus.equals("40")) {
                        setInfoWindow(2, sendStatus, riderDistance != null ? ("距顾客" + riderDistance) : "--", point, qsInfoWindow);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //取货凭证
    class PickUpProofAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private final Context mContext;

        public PickUpProofAdapter(int layouId, Context mContext) {
            super(layouId);
            this.mContext = mContext;
        }

        /**
         * Loads each photo URL through GlideUtil. Tapping a thumbnail opens PhotoShowDialog over
         * the whole pickup list, starting at the tapped position.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView proof_img = helper.getView(R.id.proof_img);
            GlideUtil.GlideUtils(mContext, item, proof_img);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoShowDialog = new PhotoShowDialog(mContext, pickupImgList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });
        }
    }

    //送达凭证
    class DeliveryProofAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private final Context mContext;

        public DeliveryProofAdapter(int layouId, Context mContext) {
            super(layouId);
            this.mContext = mContext;
        }

        /**
         * Same as the pickup adapter, but the viewer opens over deliveryImgList.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView proof_img = helper.getView(R.id.proof_img);
            GlideUtil.GlideUtils(mContext, item, proof_img);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoShowDialog = new PhotoShowDialog(mContext, deliveryImgList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });
        }
    }
}
