/*
 * Shows a Baidu map for grouping a shop's open delivery orders, then requesting delivery quotes
 * and sending the grouped orders out. On start, `deliveryaddress2` picks the first approved shop,
 * centres the map on it and calls `mapconfig`, which sets default time and interval filters and
 * then calls `openordermap` to load that shop's open orders. Each order is drawn as an
 * `InfoWindow` label; tapping one adds it to `selectedList` through `putSelectedList`, and
 * `updateList` redraws the labels so picked orders turn red. In share mode (`isSwitch` true), up
 * to three picks are priced by `orderbill` and sent with `ordercreate`; in batch mode
 * `dispatchorder` sends every pick at once. The shop id in `id`, `mapBeanList`, `selectedList`,
 * `infoWindowList` and the filter values are fields shared by all the dialogs, adapters and
 * network callbacks.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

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
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.BillBean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.MapBean;
import cn.cyvoto.networkrequest.model.MapConfigBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.twiceyuan.dropdownmenu.Utils;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.MaxHeightRecyclerView;
import com.cydarel.jhpt.common.view.SpacesItemDecoration;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 地图拼单
 * */
public class MapShareBillActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    /**
     * Taken from `mMapView` in `init`; every marker, label and camera move goes through it.
     */
    private BaiduMap mBaiduMap;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Holds the latest page of shop addresses returned by `deliveryaddress`, whether or not the
     * picker list is showing.
     */
    private List<AddressPageModel.ListBean> mList = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AvailableAdapter adapter;
    private ShopAdapter shopAdapter;
    private YunliAdapter yunliAdapter;
    private TimeAdapter timeAdapter;
    private IntervalsAdapter intervalsAdapter;

    /**
     * Adapter position of the highlighted row in the shop picker; it starts at 0, so the first row
     * is highlighted until the user taps another.
     */
    private int postions = 0;
    /**
     * Next page number for the shop picker; `setData1` sets it to 2 after a refresh and adds 1
     * after each appended page.
     */
    private int mNextRequestPage = 1;
    /**
     * A page with fewer than 30 rows tells `setData1` that no more pages remain.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Search text for the shop picker; it is reset to empty each time the picker dialog is built.
     */
    String shopAddressStr = "";
    public LocationClient mLocationClient = null;
    private LocationClientOption option = null;
    private boolean isFirstLocation = true;
    private IDialog iDialog;
    /**
     * Shop icon placed by `setPoint` at the selected shop's position.
     */
    private BitmapDescriptor mBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.shanghu);
    private BitmapDescriptor mEBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.me);
    /**
     * Id of the current delivery shop, set by `deliveryaddress2` or by a tap in the picker, and
     * sent as `deliveryShopId` to the order, quote and create requests.
     */
    private String id;
    private Marker marker;
    /**
     * Open orders currently drawn on the map; `openordermap` refills this same list instance, and
     * `updateList` sets each order's `ishas` flag from it.
     */
    public List<MapBean> mapBeanList = new ArrayList<>();
    @BindView(R.id.shuaxin_img)
    ImageView shuaxin_img;
    @BindView(R.id.left_text)
    TextView left_text;
    @BindView(R.id.clear_tv)
    TextView clear_tv;
    @BindView(R.id.switch_map)
    Switch switch_map;
    @BindView(R.id.yunli_recy)
    RecyclerView yunli_recy;
    @BindView(R.id.shopNumber_recy)
    MaxHeightRecyclerView shopNumber_recy;
    @BindView(R.id.shopNumber_editText)
    EditText shopNumber_editText;
    @BindView(R.id.close_img)
    ImageView close_img;
    @BindView(R.id.yijian_tv)
    TextView yijian_tv;
    @BindView(R.id.fadan_tv)
    TextView fadan_tv;
    @BindView(R.id.beizhu_tv)
    TextView beizhu_tv;
    @BindView(R.id.bottom_lin)
    LinearLayout bottom_lin;
    @BindView(R.id.zhe_lin)
    LinearLayout zhe_lin;
    @BindView(R.id.jiantou_img)
    ImageView jiantou_img;
    @BindView(R.id.sq_tv)
    TextView sq_tv;

    private LatLng currentLatLng;
    /**
     * Filter ids sent to `openordermap`; they stay null until `mapconfig` succeeds, so earlier
     * order queries go out without them.
     */
    private String intervalValue;
    private String timeValue;
    private List<MapConfigBean.IntervalsBean> intervalsBeanList = new ArrayList<>();
    private List<MapConfigBean.TimesBean> timesBeanList = new ArrayList<>();
    /**
     * The column count, spacing and edge flag are passed to `GridSpacingItemDecoration` for both
     * filter grids in `initSXAdaper`.
     */
    private int spanCount = 3; // 3 columns
    private int spacing = 25;
    private boolean includeEdge = false;
    /**
     * Highlighted positions in the time and interval grids; they only change the highlight, while
     * `timeValue` and `intervalValue` carry the ids that are sent.
     */
    private int timepostion = 0;
    private int intervalspostion = 0;
    private Dialog mDialog;
    /**
     * Labels built by the last `addMarker` pass; `clearAllInfoWindows` empties it so the next pass
     * starts fresh.
     */
    private List<InfoWindow> infoWindowList = new ArrayList<>();
    /**
     * Orders the user has picked. Several paths replace this list with a new one instead of
     * changing it in place, so each of them hands the new reference to `shopAdapter` with
     * `setNewData`.
     */
    private List<MapBean> selectedList = new ArrayList<>();
    private IDialog selectDialog;
    private List<String> items = new ArrayList<>();
    /**
     * True means share mode (at most three orders, priced by `orderbill`); false means batch mode
     * for one-tap dispatch. It starts true.
     */
    private Boolean isSwitch = true;
    /**
     * Shop-number filter typed into `shopNumber_editText`; an empty string means no filter.
     */
    private String shopNumber = "";
    private List<Integer> openOrderIdList = new ArrayList<>();
    /**
     * Remark saved by the remarks dialog and sent with `ordercreate`; it is null until the user
     * saves one.
     */
    private String customerRemarks;
    /**
     * Delivery quotes from `orderbill`, shown horizontally in `yunli_recy`.
     */
    private List<BillBean> billBeanList = new ArrayList<>();
    /**
     * Highlighted quote row; it is reset to 0 whenever new quotes arrive, matching the default
     * channel chosen in `orderbill`.
     */
    private int posttion = 0;
    /**
     * Holds at most one delivery code: the first quote's code after `orderbill`, replaced when the
     * user taps another quote.
     */
    private List<Integer> deliveryChannelList = new ArrayList<>();
    private String selectedShopNumber = null;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_map_share_bill;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle bundle) {
        // Adds top margin to the title bar so it sits below the status bar, and sets dark
        // status-bar text.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // 获取地图控件引用
        mBaiduMap = mMapView.getMap();
        // The map opens on the normal layer with location display on; zoom is limited to 15 at
        // most, and the scale and zoom buttons are hidden.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showScaleControl(false);//比例尺不显示
        mMapView.showZoomControls(false);//将缩放控件隐藏
        mBaiduMap.setMaxAndMinZoomLevel(15.0f,0.0f);//设置地图显示的最大级别和最小级别
        mMapView.getChildAt(1).setPadding(20, 0, 0, 150);
        // Two requests start here: the first picks and shows the default shop and leads to the
        // order query, the second loads page 1 of the shop list into `mList` for the picker.
        deliveryaddress2();
        deliveryaddress(true,shopAddressStr,mNextRequestPage,PAGE_SIZE);
        // Both bottom-panel adapters are created here, before any selection is possible, because
        // the selection and quote code calls `setNewData` on them directly.
        initShopAdaper();
        initYunliAdaper();



        // Switching modes swaps which bottom buttons are visible: share mode shows the quote
        // strip, send and remark buttons; batch mode shows clear and one-tap dispatch.
        switch_map.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //根据按钮的是否按下来分辨是否是用户手动触发状态改变
                if(!switch_map.isPressed()) return;
                // Only a press by the user gets this far, so a mode change made from code does not
                // alter the selection.
                isSwitch = isChecked;
                clear_tv.setVisibility(isSwitch?View.GONE:View.VISIBLE);
                yunli_recy.setVisibility(isSwitch?View.VISIBLE:View.GONE);
                yijian_tv.setVisibility(isSwitch?View.GONE:View.VISIBLE);
                fadan_tv.setVisibility(isSwitch?View.VISIBLE:View.GONE);
                beizhu_tv.setVisibility(isSwitch?View.VISIBLE:View.GONE);
                // Entering share mode keeps the first three entries of `selectedList` in its
                // current order. For example, 5 picks become 3, `updateList` turns the other two
                // labels blue again, and quotes are requested for the three kept.
                if(isSwitch && selectedList.size()>0){
                    //拼单模式最多保留3单
                    selectedList = selectedList.stream().limit(3).collect(Collectors.toList());
                    updateList();
                    orderbill(id,getOpenOrderIdList(selectedList));

                }
                // Share mode lists the picked shop numbers, such as "起点> #12 #15"; batch mode
                // shows only the count, such as "已选2个".
                left_text.setText(isSwitch ? "起点> "+getShopNumbersAsString(selectedList) : "已选" + selectedList.size()+"个");
                shopAdapter.setNewData(selectedList);
                shopAdapter.notifyDataSetChanged();
            }
        });
        // Each edit of the shop-number box re-queries the map orders with the new text, including
        // when the box is emptied.
        shopNumber_editText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shopNumber = s.toString();

                openordermap(id,intervalValue, timeValue, shopNumber);
            }
        });


    }

    @Override
    @OnClick({R.id.iv_back,R.id.tv_title,R.id.tv_rt_title,R.id.shuaxin_img,R.id.clear_tv,R.id.yijian_tv,R.id.close_img,R.id.fadan_tv,R.id.beizhu_tv,R.id.zhe_lin})
    public void onAllClick(View view) {
        // The base class handles the click first, then this switch handles the ids bound here.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                selectStoreAddress();
                break;
            case R.id.tv_rt_title:
                selectDialog();
                break;
            // Refresh drops the selection and reloads the default shop. That chain resets the map,
            // restores the default time and interval filters and reloads the orders.
            case R.id.shuaxin_img:
                selectedList.clear();
                deliveryaddress2();
                bottom_lin.setVisibility(View.GONE);
                break;
            // Batch-mode clear: empties the selection, turns every label blue through `updateList`
            // and collapses the picked-order list.
            case R.id.clear_tv:
                selectedList.clear();
                left_text.setText("已选" + selectedList.size()+"个");
                shopAdapter.setNewData(selectedList);
                shopAdapter.notifyDataSetChanged();
                updateList();
                sq_tv.setText("展开");
                GlideUtil.GlideUtils(this,R.mipmap.shang_map,jiantou_img);
                collapseView(shopNumber_recy);
                isExpanded = !isExpanded;
                break;
            // Setting the text to empty also fires the text watcher, which queries with an empty
            // shop number as well.
            case R.id.close_img:
                shopNumber_editText.setText("");
                shopNumber = "";
                openordermap(id,intervalValue, timeValue, shopNumber);
                break;
            // One-tap dispatch sends the ids of every picked order in a single request, whatever
            // their count.
            case R.id.yijian_tv:
                //一键叫跑腿
                dispatchorder(getOpenOrderIdList(selectedList));
                break;
            // Sends the saved remark, the single chosen delivery channel, the shop id and the
            // picked order ids.
            case R.id.fadan_tv:
                ordercreate(customerRemarks,deliveryChannelList,id,getOpenOrderIdList(selectedList));
                break;
            case R.id.beizhu_tv:
                //备注
                remarksDialog();

                break;
            // Toggles the picked-order list: when open it collapses and the label becomes "展开";
            // when closed it expands to 200dp and the label becomes "收起".
            case R.id.zhe_lin:
                if(isExpanded) {
                    sq_tv.setText("展开");
                    GlideUtil.GlideUtils(this,R.mipmap.shang_map,jiantou_img);
                    collapseView(shopNumber_recy);
                } else {
                    sq_tv.setText("收起");
                    GlideUtil.GlideUtils(this,R.mipmap.xia_map,jiantou_img);
                    expandView(shopNumber_recy);
                }
                isExpanded = !isExpanded;
                break;
        }
    }

    /**
     * Requests one page of approved shops (`checkStatus` 2) whose address matches the search text,
     * using the saved token as `Authorization`. The response data is turned back into JSON text
     * and parsed with Gson. If the picker has never been opened (`adapter` is null), the page is
     * only kept in `mList`.
     */
    private void deliveryaddress(boolean isRefresh,String shopAddress,int pageNum,int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("shopAddress", shopAddress);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                AddressPageModel pageModel = gson.fromJson(data.toString(), AddressPageModel.class);
                mList = pageModel.getList();
                // A first-page result replaces the list, re-enables load-more (turned off by
                // `refresh`) and stops the pull-to-refresh spinner.
                if(isRefresh){//第一页
                    if (adapter != null) {
                        setData1(isRefresh,mList);
                        adapter.setEnableLoadMore(true);
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }else {
                    if (adapter != null) {
                        setData1(isRefresh,mList);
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
     * Opens the shop picker as a full-width bottom sheet. The build callback keeps the dialog in
     * the `iDialog` field so a row tap can dismiss it, clears the search text and builds a new
     * adapter, which loads page 1 at once.
     */
    private void selectStoreAddress() {
        ZZDialog.Builder dialogBuilder = new ZZDialog.Builder(this);
        dialogBuilder.setDialogView(R.layout.dialog_store_address4)
                .setWindowBackgroundP(0.5f)//将背景强制置灰
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog iDialog, View view, int i) {
                        MapShareBillActivity.this.iDialog = iDialog;
                        shopAddressStr = "";
                        RecyclerView recy = view.findViewById(R.id.store_address_recy);
                        recy.addItemDecoration(new SpacesItemDecoration(20));
                        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
                        initAdapter(recy);
                        ImageView guanbi_img = view.findViewById(R.id.guanbi_img);
                        EditText search_edit = view.findViewById(R.id.search_edit);
                        search_edit.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Each keystroke restarts from page 1 with the new search text, so
                                // results from a shorter query are replaced, not appended.
                                shopAddressStr = search_edit.getText().toString();
                                mNextRequestPage = 1;
                                deliveryaddress(true,shopAddressStr,mNextRequestPage,PAGE_SIZE);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        guanbi_img.setOnClickListener(v -> {
                            MapShareBillActivity.this.iDialog.dismiss();

                        });
                    }
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Load-more requests go to `loadMore`, pull-to-refresh goes to `refresh`, and `refresh()` is
     * called once at the end so the picker opens with page 1.
     */
    private void initAdapter(RecyclerView recy) {
        adapter = new AvailableAdapter(R.layout.item_ideson_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recy.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                loadMore();
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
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
        // Asks for page `mNextRequestPage`; the refresh flag is true only when that counter is 0,
        // so later pages are appended by `setData1`.
        deliveryaddress(mNextRequestPage==0,shopAddressStr,mNextRequestPage,PAGE_SIZE);
    }

    final void refresh() {
        mNextRequestPage =1;
        // Load-more is switched off while page 1 reloads so reaching the list end cannot start a
        // second request; `deliveryaddress` and `setData1` switch it back on.
        adapter.setEnableLoadMore(false);
        deliveryaddress(true,shopAddressStr,mNextRequestPage,PAGE_SIZE);
    }

    /**
     * Example: a refresh returns 30 rows, so the next page becomes 2 and `loadMoreComplete` allows
     * more. Page 2 then returns 12 rows, so the next page becomes 3, the rows are appended and
     * `loadMoreEnd(false)` shows the no-more footer. A null list counts as 0 rows.
     */
    private void setData1(boolean isRefresh, List<AddressPageModel.ListBean> list) {
        mNextRequestPage = isRefresh ? 2 : mNextRequestPage + 1;
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        if(mSwipeRefreshLayout!=null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Rows show shop name and full address; the row at `postions` gets the grey selected
     * background.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int viewResId, Context context) {
            super(viewResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean bean) {
            ImageView xuanzhong_img = helper.getView(R.id.xuanzhong_img);
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            TextView dangqian_tv = helper.getView(R.id.dangqian_tv);
            TextView goon_tv = helper.getView(R.id.goon_tv);
            TextView address_tv = helper.getView(R.id.address_tv);
            goon_tv.setVisibility(View.GONE);
            address_tv.setVisibility(View.VISIBLE);
            helper.setText(R.id.name_tv,bean.getShopName());
            address_tv.setText(bean.getShopAddress()+bean.getShopAddressDetail());
            if(postions==helper.getAdapterPosition())
            {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_3a);
                //当前选中
            }
            else
            {
                //当前未选中
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_w);
            }
            helper.itemView.setOnClickListener(v->{
                // Picking a shop moves the map to it, loads its orders with the current filters,
                // and clears the previous selection, bottom bar and quotes before closing the
                // picker.
                postions = helper.getAdapterPosition();
                tvTitle.setText(bean.getShopName());
                id = bean.getId();
                setPoint(Double.valueOf(bean.getShopLat()), Double.valueOf(bean.getShopLng()),mBitmap);
                //发起获取配送地址
                openordermap(id,intervalValue, timeValue, shopNumber);
                //清空上一次已选中的订单
                selectedList.clear();
                left_text.setText(isSwitch ? "起点> " : "已选0个");
                bottom_lin.setVisibility(View.GONE);
                shopAdapter.setNewData(selectedList);
                shopAdapter.notifyDataSetChanged();
                billBeanList.clear();
                yunliAdapter.setNewData(billBeanList);
                yunliAdapter.notifyDataSetChanged();
                iDialog.dismiss();
            });
        }
    }

    /**
     * Requests one approved shop with no address filter to use as the default. An empty result
     * leaves the title and `id` unchanged and does not start the config and order requests.
     */
    private void deliveryaddress2() {
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("shopAddress", "");
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {

                Object data = loginModel.getData();
                Gson gson = new Gson();
                AddressPageModel pageModel = gson.fromJson(data.toString(), AddressPageModel.class);
                List<AddressPageModel.ListBean> list = pageModel.getList();
                if(list!=null&&!list.isEmpty()) {
                    tvTitle.setText(list.get(0).getShopName());
                    id = list.get(0).getId();
                    // Latitude and longitude arrive as strings; `Double.valueOf` throws on text
                    // that is not a number.
                    setPoint(Double.valueOf(pageModel.getList().get(0).getShopLat()), Double.valueOf(pageModel.getList().get(0).getShopLng()),mBitmap);
                    mapconfig();
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Removes every existing overlay, animates the camera to the point at zoom 13 and places a
     * single marker with the given icon.
     */
    public void setPoint(Double lat, Double lon, BitmapDescriptor icon) {
        // 清除所有图层
        mBaiduMap.clear();
        // 定义Maker坐标点
        LatLng point = new LatLng(lat, lon);
        // 构建MapStatus对象，去设置地图缩放级别为13
        MapStatus mapStatus = new MapStatus.Builder().target(point).zoom(13.0f).build();
        // 在地图中展示这个MapStatus对象
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        // 构建MarkerOptions对象
        OverlayOptions options = new MarkerOptions().position(point).icon(icon).zIndex(4);
        // 将maker添加到地图中
        mBaiduMap.addOverlay(options);
    }

    // 获取配送筛选地址
    private void openordermap(String deliveryShopId,String intervalValue, String timeValue, String shopNumber){
        // Sends the shop id, both filter ids and the shop-number text. A success refills
        // `mapBeanList` in place, parsing each array element with fastjson, shows "暂无数据" for an
        // empty array, and then rebuilds every label.
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryShopId",deliveryShopId);
        map.put("intervalValue",intervalValue);
        map.put("timeValue", timeValue);
        map.put("shopNumber", shopNumber);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openordermap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String string = data.toString();
                // The same list object is reused, so `updateList` and the tap handlers keep seeing
                // the current orders; `selectedList` is not touched here.
                if(mapBeanList.size()>0){
                    mapBeanList.clear();
                }
                JSONArray jsonObject = JSONArray.parseArray(string);
                if(jsonObject.size()>0){
                    for (int i = 0; i < jsonObject.size(); i++) {
                        JSONObject jo = (JSONObject) jsonObject.get(i);
                        MapBean mapBean = JSON.parseObject(jo.toJSONString(),MapBean.class);
                        mapBeanList.add(mapBean);
                    }
                }else {
                    showtoas("暂无数据");
                }
                clearAllInfoWindows();
                addMarker(mapBeanList);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });

    }

    /**
     * Each order becomes a label reading "#" plus its shop number at its receiver coordinates, and
     * all labels are shown together with `showInfoWindows`. The coordinates are parsed with
     * `Double.parseDouble`, which throws on text that is not a number.
     */
    private void addMarker(List<MapBean>mapBeanList) {
        // 添加Marker点

        ArrayList<OverlayOptions> options = new ArrayList<>();
        options.clear();
        for (MapBean mapBean:mapBeanList) {
            double longitude = Double.parseDouble(mapBean.getReceiverLongitude());
            double latitude = Double.parseDouble(mapBean.getReceiverLatitude());
            LatLng llDot = new LatLng(latitude, longitude);
            setInfoWindow("#"+mapBean.getShopNumber(),llDot,mapBean);
        }
        mBaiduMap.showInfoWindows(infoWindowList);
        // 将点添加至地图
        mBaiduMap.addOverlays(options);
    }

    /**
     * The label is drawn as a bitmap from the inflated view: red background when the order's
     * `ishas` flag is set, blue otherwise. The -80 y offset lifts it above the point.
     */
    private void setInfoWindow(String title,LatLng ll,MapBean mapBean) {
        View view = View.inflate(this, R.layout.order_infowindow, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setBackgroundResource(mapBean.isIshas()?R.mipmap.pop_bg_red:R.mipmap.pop_bg_blue);
        // 创建InfoWindow展示的view
         InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view),ll, -80,
        new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                Gson gson = new Gson();
                bottom_lin.setVisibility(View.VISIBLE);
                // The tapped order's latitude is stored before `putSelectedList` runs, because
                // that method selects by this value, not by the tapped object.
                receiverLatitudeCurrt = mapBean.getReceiverLatitude();
                putSelectedList(mapBean);

                updateList();
            }
        });
        infoWindowList.add(mInfoWindow);
    }

    /*** 将 View 绕着其中心点旋转 angle 度。**/
    private void rotateViewAroundCenter(ImageView view, float angle) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        Matrix matrix = new Matrix();
        matrix.postTranslate(
                -centerX, -centerY
        );
        matrix.postRotate(angle);
        matrix.postTranslate(
                centerX, centerY
        );
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
    private String receiverLatitudeCurrt;

    /**
     * Matches by exact string equality of receiver latitude, so one tap selects every order at
     * that latitude. For example, two orders whose latitude is "30.12" are both picked, while
     * "30.1" and "30.10" do not match.
     */
    private List<MapBean> filterByName(List<MapBean> list, String name) {
        List<MapBean> filteredList = new ArrayList<>();
        for (MapBean item : list) {
            if (item.getReceiverLatitude().equals(name)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }
    /**
     * Returns a new list holding `list1` then `list2`; duplicates are kept here and removed by the
     * caller.
     */
    public <T> List<T> mergeLists(List<T> list1, List<T> list2) {
        List<T> mergedList = new ArrayList<>();
        mergedList.addAll(list1);
        mergedList.addAll(list2);
        return mergedList;
    }

    /**
     * Merges the current picks with every order at the tapped latitude, then removes duplicates
     * through a `HashSet`, which uses `MapBean`'s `equals`/`hashCode` and does not keep order.
     * Example: picks [A], tapping B where C shares B's latitude gives [A, B, C]. Tapping an order
     * that is already picked adds nothing and does not remove it.
     */
    private void putSelectedList(MapBean mapBean){
        Gson gson = new Gson();
        List<MapBean> mergedList = mergeLists(selectedList,  filterByName(mapBeanList, receiverLatitudeCurrt));

        HashSet<MapBean> set = new HashSet<>(mergedList);
            List<MapBean> uniqueList = new ArrayList<>(set);
            selectedList = uniqueList;

        // With nothing picked, the bottom bar is hidden and the list is marked expanded.
        if(selectedList.size()==0){
            bottom_lin.setVisibility(View.GONE);
            isExpanded = true;
        }
        shopAdapter.setNewData(selectedList);
        left_text.setText(isSwitch ? "起点> " + getShopNumbersAsString(selectedList) : "已选" + selectedList.size()+"个");
        //获取已选列表地址 数据
        if (isSwitch && selectedList.size()>0) {
            // More than three picks in share mode shows a warning and skips the quote request, but
            // the larger selection is still stored and listed.
            if (selectedList.size()>3) {
                showtoas("拼单模式，最多拼3单");
                return;
            }

            orderbill(id, getOpenOrderIdList(selectedList));

        }
    }

    private void addOrUpdate(List<MapBean> list, MapBean newObj) {
        // 遍历查找并删除
        boolean isFound = false;
        Iterator<MapBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            MapBean item = iterator.next();
            if (item.getReceiverLatitude()==newObj.getReceiverLatitude()) {
                isFound = true;
                iterator.remove();
                break;
            }
        }
        // 添加新对象
        if (!isFound) {
            list.add(newObj);
        }
    }

    // 清除所有 InfoWindow
    private void clearAllInfoWindows() {
        for (InfoWindow infoWindow : infoWindowList) {
            mBaiduMap.hideInfoWindow();
        }
        infoWindowList.clear();
    }

    /**
     * Opens the filter sheet from the top, holding a time grid and an interval grid; the dialog is
     * kept in `selectDialog` so a grid tap can close it.
     */
    private void selectDialog() {
        ZZDialog.Builder dialogBuilder = new ZZDialog.Builder(this);
        dialogBuilder.setDialogView(R.layout.dialog_screen)
                .setWindowBackgroundP(0.5f)//将背景强制置灰
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.dialog_animation)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog iDialog, View view, int i) {
                        MapShareBillActivity.this.selectDialog = iDialog;

                        RecyclerView time_recy = view.findViewById(R.id.time_recy);
                        RecyclerView intervals_recy = view.findViewById(R.id.intervals_recy);

                        initSXAdaper(time_recy,intervals_recy);

                    }
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.TOP)
                .show();
    }

    /**
     * Loads the filter options, picks the first time and the last interval as defaults, then
     * queries orders. It expects both lists to be non-empty, since it reads `get(0)` and
     * `size()-1` directly.
     */
    private void mapconfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.mapconfig, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                MapConfigBean mapConfigBean = gson.fromJson(data.toString(), MapConfigBean.class);
                intervalsBeanList = mapConfigBean.getIntervals();
                timesBeanList = mapConfigBean.getTimes();
                timeValue = timesBeanList.get(0).getId();
                intervalValue = intervalsBeanList.get(intervalsBeanList.size()-1).getId();
                // Moves the interval highlight to the last item to match the default value; the
                // time highlight stays at its starting 0.
                intervalspostion = intervalsBeanList.size()-1;
                openordermap(id,intervalValue, timeValue, shopNumber);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    /**
     * Both grids use 3 columns with 25 spacing and no edge spacing. They show whatever `mapconfig`
     * last stored, so they show the empty view until that request succeeds.
     */
    private void initSXAdaper(RecyclerView time_recy, RecyclerView intervals_recy) {
        time_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        time_recy.setLayoutManager(new GridLayoutManager(this,3));
        timeAdapter = new TimeAdapter(R.layout.item_select_layout, this);
        timeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_recy.getParent());
        time_recy.setAdapter(timeAdapter);

        intervals_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        intervals_recy.setLayoutManager(new GridLayoutManager(this,3));
        intervalsAdapter = new IntervalsAdapter(R.layout.item_select_layout, this);
        intervalsAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) intervals_recy.getParent());
        intervals_recy.setAdapter(intervalsAdapter);
        timeAdapter.setNewData(timesBeanList);
        intervalsAdapter.setNewData(intervalsBeanList);
    }
    private void initShopAdaper() {
        shopNumber_recy.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new ShopAdapter(R.layout.item_shop_layout, this);
        shopNumber_recy.setAdapter(shopAdapter);
    }
    private void initYunliAdaper() {
        yunli_recy.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        yunliAdapter = new YunliAdapter(R.layout.item_yunli_map_layout, this);
        yunli_recy.setAdapter(yunliAdapter);
    }

    /**
     * A time tap stores the new time id and re-queries orders, closing the sheet; the current
     * selection is kept.
     */
    class TimeAdapter extends BaseQuickAdapter<MapConfigBean.TimesBean, BaseViewHolder> {
        private Context mContext;

        public TimeAdapter(int viewResId, Context context) {
            super(viewResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MapConfigBean.TimesBean bean) {
            LinearLayout item_lin = helper.getView(R.id.item_lin);
            helper.setText(R.id.name_tv,bean.getName());
            item_lin.setBackgroundResource(timepostion==helper.getAdapterPosition()?R.drawable.shape_10_3a_3a:R.drawable.shape_10_gray_w);
            helper.itemView.setOnClickListener(v->{
                timepostion = helper.getAdapterPosition();
                timeValue = bean.getId();
                openordermap(id,intervalValue, timeValue, shopNumber);
                selectDialog.dismiss();
            });
        }
    }
    /**
     * An interval tap also clears the selection and hides the bottom bar before re-querying,
     * unlike a time tap.
     */
    class IntervalsAdapter extends BaseQuickAdapter<MapConfigBean.IntervalsBean, BaseViewHolder> {
        private Context mContext;

        public IntervalsAdapter(int viewResId, Context context) {
            super(viewResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MapConfigBean.IntervalsBean bean) {
            LinearLayout item_lin = helper.getView(R.id.item_lin);
            helper.setText(R.id.name_tv,bean.getName());
            item_lin.setBackgroundResource(intervalspostion==helper.getAdapterPosition()?R.drawable.shape_10_3a_3a:R.drawable.shape_10_gray_w);
            helper.itemView.setOnClickListener(v->{
                intervalspostion = helper.getAdapterPosition();
                intervalValue = bean.getId();
                selectDialog.dismiss();
                selectedList.clear();
                left_text.setText(isSwitch ? "起点> " : "已选0个");
                bottom_lin.setVisibility(View.GONE);
                shopAdapter.setNewData(selectedList);
                shopAdapter.notifyDataSetChanged();
                openordermap(id,intervalValue, timeValue, shopNumber);
            });
        }
    }
    /**
     * Example: picks with shop numbers 3 and 7 give "#3 #7"; a null or empty list gives "".
     */
    public static String getShopNumbersAsString(List<MapBean> selectedList) {
        if (selectedList == null) {
            return "";
        }

        return selectedList.stream()
                .map(bean -> "#"+bean.getShopNumber())
                .collect(Collectors.toList()).stream()
                .collect(Collectors.joining(" "));
    }

    /**
     * Each row shows "#" plus the shop number and the receiver's full address; the delete icon
     * removes that order from the picks.
     */
    class ShopAdapter extends BaseQuickAdapter<MapBean, BaseViewHolder> {
        private Context mContext;

        public ShopAdapter(int viewResId, Context context) {
            super(viewResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MapBean bean) {
            ImageView delete_img = helper.getView(R.id.delete_img);
            helper.setText(R.id.shopNumber_tv,"#"+bean.getShopNumber());
            helper.setText(R.id.address_tv,bean.getReceiverAddress()+bean.getReceiverAddressDetail());
            delete_img.setOnClickListener(v->{
                selectedList = selectedList.stream().filter(old -> old.getId()!=bean.getId()).collect(Collectors.toList());
                // After a delete the label, list, bottom bar and label colours are refreshed, and
                // in share mode with picks left, quotes are requested again for the smaller set.
                left_text.setText(isSwitch ? "起点> " + getShopNumbersAsString(selectedList) : "已选" + selectedList.size()+"个");
                shopAdapter.setNewData(selectedList);
                shopAdapter.notifyDataSetChanged();
                if (selectedList.size()==0){
                    bottom_lin.setVisibility(View.GONE);
                }
                updateList();
                    if (isSwitch && selectedList.size()>0) {
                        orderbill(id, getOpenOrderIdList(selectedList));
                    }

            });
        }
    }
    /**
     * Old quotes are cleared right away so stale prices are not shown while the request runs. On a
     * non-empty result the first quote's delivery code becomes the default channel and row 0 is
     * highlighted. An empty result leaves the earlier channel in `deliveryChannelList`.
     */
    private void orderbill(String deliveryShopId,List<String> openOrderIdList) {
        billBeanList.clear();
        yunliAdapter.setNewData(billBeanList);
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryShopId",deliveryShopId);
        map.put("openOrderIdList", openOrderIdList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.orderbill, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                JSONArray jsonObject = JSONArray.parseArray(data.toString());
                if(jsonObject.size()>0){
                    for (int i = 0; i < jsonObject.size(); i++) {
                        JSONObject jo = (JSONObject) jsonObject.get(i);
                        BillBean billBean = JSON.parseObject(jo.toJSONString(),BillBean.class);
                        billBeanList.add(billBean);
                    }
                    deliveryChannelList.clear();
                    // The delivery code arrives as a string; `Integer.valueOf` throws on text that
                    // is not a number.
                    deliveryChannelList.add(Integer.valueOf(billBeanList.get(0).getDeliveryCode()));
                    posttion = 0;
                }
                yunliAdapter.setNewData(billBeanList);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    /**
     * Each quote shows channel name, distance, estimate and discount; the row at `posttion` gets
     * the selected background and tick.
     */
    class YunliAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
        private Context mContext;

        public YunliAdapter(int viewResId, Context context) {
            super(viewResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, BillBean bean) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView isSelect_img = helper.getView(R.id.isSelect_img);
            helper.setText(R.id.yunli_name_tv,bean.getDeliveryChannelName());
            helper.setText(R.id.yunli_distance_tv,bean.getDistance());
            helper.setText(R.id.yunli_amount_tv,bean.getEstimateMoney());
            helper.setText(R.id.yunli_favorable_tv,bean.getDiscountMoney());
            item_rel.setBackgroundResource(posttion==helper.getAdapterPosition()?R.drawable.shape_10dp_addyunli:R.drawable.shape_10dp_unadd);
            isSelect_img.setVisibility(posttion==helper.getAdapterPosition()?View.VISIBLE:View.GONE);
            item_rel.setOnClickListener(v->{
                // Tapping a quote makes its delivery code the only channel to send and redraws all
                // rows to move the highlight.
                posttion = helper.getAdapterPosition();
                //清空
                deliveryChannelList.clear();
                //添加 配送渠道
                deliveryChannelList.add(Integer.valueOf(bean.getDeliveryCode()));

                notifyDataSetChanged();
            });
        }
    }

    /**
     * Maps the picks to their ids in list order, as sent to the quote, create and dispatch
     * requests.
     */
    public static List<String> getOpenOrderIdList(List<MapBean> dataList) {
        return dataList.stream()
                .map(MapBean::getId)
                .collect(Collectors.toList());
    }

    /**
     * Pre-fills the saved remark and shows its length against 200. Only the confirm button saves,
     * after trimming; tapping the title closes without saving. The live counter counts untrimmed
     * text.
     */
    private void remarksDialog() {
        ZZDialog.Builder dialogBuilder = new ZZDialog.Builder(this);
        dialogBuilder.setDialogView(R.layout.dialog_remark)
                .setWindowBackgroundP(0.5f)//将背景强制置灰
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog iDialog, View view, int i) {
                        EditText remark_edit = view.findViewById(R.id.remark_edit);
                        TextView count_tv = view.findViewById(R.id.count_tv);
                        remark_edit.setText(customerRemarks);
                        count_tv.setText(StringUtils.isEmpty(customerRemarks)?"0/200":customerRemarks.length()+"/200");
                        remark_edit.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                int length = s.length();
                                count_tv.setText(length+"/200");
                            }
                        });
                        view.findViewById(R.id.ok_tv).setOnClickListener(v->{
                            customerRemarks = remark_edit.getText().toString().trim();
                            iDialog.dismiss();
                        });
                        view.findViewById(R.id.title_tv).setOnClickListener(v->{
                            iDialog.dismiss();
                        });
                    }
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    //确定接口
    private void ordercreate(String customerRemarks,List<Integer> deliveryChannelList,String deliveryShopId,List<String> openOrderIdList) {
        // The loading dialog is closed on success, or when the `isServerError` event reaches
        // `onReceiveEvent`; the error callback itself only shows a toast.
        mDialog = DialogUtil.createLoadingDialog(this, "发单中...");
        Map<String, Object> map = new HashMap<>();
        map.put("customerRemarks",customerRemarks);
        map.put("deliveryChannelList", deliveryChannelList);
        map.put("deliveryShopId", deliveryShopId);
        map.put("openOrderIdList", openOrderIdList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.ordercreate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String string = data.toString();
                DialogUtil.closeDialog(mDialog);
                // A successful create ends this screen.
                finish();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    //一键发配送单
    private void dispatchorder(List<String> openOrderIdList) {
        // Sends only the order ids, with no shop, channel or remark, and closes the screen on
        // success; no loading dialog is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderIdList", openOrderIdList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.dispatchorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String string = data.toString();
                finish();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    /**
     * Whether `shopNumber_recy` is open; it starts true, so the first tap on the toggle bar
     * collapses it.
     */
    private boolean isExpanded = true;

    /**
     * Grows the view from 0 to a fixed 200dp over 500 ms, whatever its content height, by setting
     * the layout height on each animation frame. Example: on a 3x screen, 200dp is about 600px.
     */
    private void expandView(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //用视图的内容高度创建动画
        final int targetHeight = Utils.dp2px(200); //视图内容的目标高度
        v.getLayoutParams().height = 0; // 从 0 开始动画到目标高度
        v.setVisibility(View.VISIBLE);
        // 创建一个动画控制器
        ValueAnimator anim = ValueAnimator.ofInt(0, targetHeight);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        anim.setDuration(500); // 设置动画时长
        anim.start();
    }
    /**
     * Shrinks the view from its last measured height to 0 over 500 ms, then sets it to GONE so it
     * takes no space.
     */
    private void collapseView(View v) {
        // 创建一个动画控制器
        ValueAnimator anim = ValueAnimator.ofInt(v.getMeasuredHeight(), 0);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });

        anim.setDuration(500); // 设置动画时长
        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.start();
    }
    /**
     * Marks each map order as picked when its id is in the selection, then rebuilds every label so
     * picked orders show red. Example: picks with ids 5 and 9 turn those two labels red and all
     * others blue.
     */
    private void updateList() {
        Set<String> selectedIds = selectedList.stream()
                .map(MapBean::getId)
                .collect(Collectors.toSet());
        for (MapBean shop : mapBeanList) {
            shop.setIshas(selectedIds.contains(shop.getId()));
        }
        clearAllInfoWindows();
        addMarker(mapBeanList);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Event 1006 with the tag "isServerError" closes the loading dialog that `ordercreate`
        // opened.
        if (1006 == event.getCode()) {
            String tag = (String) event.getData();
            switch (tag) {
                case "isServerError":
                    DialogUtil.closeDialog(mDialog);
                    break;
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity so their callbacks do not run
        // after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
