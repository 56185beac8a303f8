package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for pricing a delivery order and paying for it. It draws the route points on a Baidu map,
 * lets the user pick the cargo type and weight, pages through store addresses, and reacts to
 * payment results that arrive as EventBus messages.
 */
public class PriceRatioActivity extends BaseActivity {


    private BaseAllPresenterImpl baseAllPresenter;

    private TextView quxiao_tv, title_tv;

    private IDialog paydialog;
    private ImageView loading_img;
    private RelativeLayout paytype_rel, paytload_tv;
    private TextView wancheng_tv1;
    private TextView wancheng_tv;
    private Dialog mDialogPay;
    @BindView(R.id.transportnum_tv)
    TextView transportnum_tv;
    @BindView(R.id.payment_tv)
    TextView payment_tv;
    @BindView(R.id.cargoinfo_tv)
    TextView cargoinfo_tv;
    @BindView(R.id.bmapView)
    MapView mMapView;

    private IDialog iDialog;

    private Integer randomAmountType;
    private String deliveryId;
    private String omsOrderId;
    private List<Integer> openOrderIdList;
    private String id;
    private BaiduMap mBaiduMap;
    private SkeletonScreen skeletonScreen;


    private AvailableAdapter adapter;

    private RelativeLayout timelong_rel;
    private TextView error_tv;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mNextRequestPage;

    private Bitmap bitmap;
    private Dialog mDialog;
    private int goodType;
    private int weight;
    private List<GoodTypeModel> goodTypeModelList;
    private int typeposition;
    private CargAdapter cargListAdapter;
    private List<LatLng> points;
    private int weightInt;
    private List<AddressPageModel.ListBean> mList;
    String shopAddressStr;
    private Integer ceCode;

    /**
     * Disables the pay button so a second tap cannot submit the order twice. The button is enabled
     * again on a request error here, or at the end of onReceiveEvent. param must hold at least one
     * entry, because only param.get(0) is sent.
     */
    private void orderPay(List<ParamModel.ParamBean> param, Integer deliveryChannel, String higPrice, String lowPrice, List<Integer> deliveryChannelList, String callOrderType, int autoPay) {
        payment_tv.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderId", id);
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
                // "WX" means the server created a WeChat prepay order, so the client must launch
                // WeChat Pay. The result then comes back later as an event. Any other channel is
                // treated as already paid, and the dialog switches straight to its success view.
                if (jsonObject.getString("tradeChannelType").equals("WX")) {
                    deliveryId = jsonObject.getString("deliveryId");
                    String appId = jsonObject.getString("appId");
                    // The app is registered with the appId returned by the server, so the request
                    // and the registration always use the same id.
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
                    paydialog.dismiss();
                } else {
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
        // The event data is compared by its string form. Every case falls through to the shared
        // code-1040 check and the final button re-enable below.
        switch (event.getData().toString()) {

            case "0":// 支付成功
                // An empty id means a new order. On success it goes to the record list. A
                // non-empty id means an existing order being paid again.
                if (StringUtils.isEmpty(id)) {
                    showtoas("支付成功");
                    startActivity(new Intent(this, NewExpressRecordActivity.class));
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    finish();
                } else {
                    // ceCode is unboxed here, so it must be non-null whenever id is non-empty.
                    // When it is 1 (difference payment), the screen stays open.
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
            // Closes every payment dialog that may be open, then reloads the spread order and
            // store information.
            case "BCJ":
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

        // For code 1040 the data must be a String, because it is cast directly. The one
        // insufficient-balance message about paying a difference is excluded. Any other message
        // containing "余额不足" opens a follow-up flow chosen by randomAmountType, which must
        // therefore be non-null.
        if (event.getCode() == 1040) {
            String type = (String) event.getData();
            if (!type.equals("账户余额不足，请更换其他方式补差价！")) {
                if (type.contains("余额不足")) {
                    if (randomAmountType == 1) {
                        setLottie();
                    } else {
                        walletstoreauthor();
                    }
                }
            }
            // paytype_rel is only set once the pay dialog has been built. The null check skips the
            // failure view when no dialog exists.
            if (paytype_rel != null) {
                paytype_rel.setVisibility(View.GONE);
                paytload_tv.setVisibility(View.GONE);
                timelong_rel.setVisibility(View.VISIBLE);
                title_tv.setText("支付失败");
                error_tv.setText(type);
            }
        }

        // Runs for every event, so any payment outcome unlocks the pay button.
        payment_tv.setEnabled(true);
    }


    /**
     * 将覆盖物转换为bitmap位图
     *
     * @param marker
     * @param logo
     */
    private void showMarker(LatLng marker, BitmapDescriptor logo, String what) {
        View viewWindow = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_map_layout, null);
        TextView tvTitle = viewWindow.findViewById(R.id.tv_title);
        tvTitle.setText(what + "");
        // The label view is rendered to a bitmap, and the logo is appended under it to form the
        // marker icon. gc() then recycles the field and clears it.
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
            // The result is as wide as the background and as tall as both bitmaps together. For a
            // 200x80 label and a 60x40 logo, the output is 200x120 and the logo is drawn at (70,
            // 90). Returns null if creating or drawing the bitmap throws.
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
        // The inflated view is not attached to any window. Measuring with UNSPECIFIED gives it its
        // natural size, and layout() must run before the drawing cache can hold anything.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // Takes a separate bitmap from the drawing cache, so the returned image does not depend on
        // the view's cache afterwards.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }

    /**
     * gc方法 释放一部分内存
     */
    private void gc() {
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
        // points must hold at least two entries, because the first two are read directly below.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : points) {
            builder = builder.include(latLng);
        }
        /*地图聚焦*/
        Double latude = (points.get(0).latitude + points.get(1).latitude) / 2;
        Double longitude = (points.get(0).longitude + points.get(1).longitude) / 2;
        LatLng latLng = new LatLng(latude, longitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(14)//更改缩放等级
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

        /*地图缩放*/
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(), mMapView.getHeight());
        mBaiduMap.animateMapStatus(update);
    }

    /**
     * 根据经纬度返回集合的下标
     *
     * @param meicenterpOI
     * @return
     */
    private int getArrayListPosition(LatLng meicenterpOI) {
        for (int i = 0; i < points.size(); i++) {
            // Coordinates are compared with exact double equality. A point that is not found also
            // returns 0, so a miss looks the same as a match at index 0.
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
        new ZZDialog.Builder(PriceRatioActivity.this)
                .setDialogView(R.layout.dialog_store_address2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    // Keeps a reference to the dialog so other code in this activity can reach it.
                    iDialog = dialog;
                    mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
                    EditText search_edit = view.findViewById(R.id.search_edit);
                    TextView store_title_tv = view.findViewById(R.id.guanbi_img);
                    store_title_tv.setText("新增地址");
                    RecyclerView rv = (RecyclerView) view.findViewById(R.id.store_address_recy);
                    initAdapter(rv);
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Every keystroke restarts paging at page 1 with the new search text.
                            shopAddressStr = search_edit.getText().toString();
                            refresh();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The guanbi_img view is relabelled "新增地址" above and opens address creation
                    // with type2 = 3.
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
        // The first page is loaded as soon as the list is set up.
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
        // isRefresh is true only when mNextRequestPage is 0. After any refresh the counter starts
        // at 1 and then grows, so it is never 0 from that point.
        deliveryaddress(mNextRequestPage == 0, shopAddressStr,
                mNextRequestPage, 10);
    }

    final void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off while page 1 loads, so scrolling cannot request a later page at the
        // same time. setData turns it back on.
        adapter.setEnableLoadMore(false);
        deliveryaddress(true, shopAddressStr,
                mNextRequestPage, 10);
    }

    private void setData(boolean isRefresh, List<AddressPageModel.ListBean> data) {
        // The counter moves past the page just received, so the next loadMore asks for the
        // following page.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page with fewer than 10 rows is treated as the last page. On a refresh, the "no more
        // data" footer is hidden rather than shown. This threshold must match the pageSize of 10
        // used in the requests.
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
        // Only addresses with checkStatus 2 are listed.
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
                        // The value is read back from the text each time, so the view holds the
                        // current weight. It never goes below 1.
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
                        } else if (weightInt > 40) {
                            showtoas("货物重量不可超过20kg");
                        } else {
                            weight_tv.setText(weightInt + "");
                        }
                    });
                    RecyclerView worecord_recy = view.findViewById(R.id.worecord_recy);
                    initTypeAdapter(worecord_recy);
                    view.findViewById(R.id.setAddress_btn_lin).setOnClickListener(v -> {
                        // A typeposition of -1 means no cargo type has been chosen yet.
                        if (typeposition == -1) {
                            showtoas("请选择货物类型");
                            return;
                        }
                        goodType = goodTypeModelList.get(typeposition).getId();
                        weight = Integer.parseInt(weight_tv.getText().toString());
                        if (weight == 0) {
                            showtoas("请输入重量");
                            return;
                        }
                        // The label reads "<type>/<weight>kg >", for example "文件/3kg >". The price
                        // data is then reloaded with the new type and weight.
                        cargoinfo_tv.setText(goodTypeModelList.get(typeposition).getValue() + "/" + weight + "kg >");
                        setPriceRelationsData();
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private CargAdapter.OnItemClickListener typeclick;

    private void initTypeAdapter(RecyclerView worecord_recy) {
        cargListAdapter = new CargAdapter(PriceRatioActivity.this, goodTypeModelList);
        worecord_recy.setLayoutManager(new GridLayoutManager(this, 3));
        worecord_recy.setAdapter(cargListAdapter);
        cargListAdapter.setData(goodTypeModelList);
        cargListAdapter.notifyDataSetChanged();
        // Restores the previously chosen type's highlight each time the dialog is rebuilt.
        cargListAdapter.setpositon(typeposition);
        cargListAdapter.setOnItemClickListener(typeclick);
    }

}
