/*
 * Runs the store's home tab. init sets up a presenter, the title bar, the bottom-sheet behaviour,
 * a banner of at most one item and a one-shot location fix, and each onResume asks the backend
 * again for delivery addresses to fill the sender block. The fix arrives asynchronously in the
 * listener, which recentres the map at zoom 17, writes city and district into the tip text and
 * stops the client, so each further fix needs another start, which the home button does. The map
 * view gets the lifecycle calls from onResume, onPause and onDestroy. Nearly every other tap opens
 * another activity from onAllClick.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.AddressModel;
import com.cydarel.jhpt.common.view.AttachButton2;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.outerlayer.IdentitySwitchActivity;
import com.cydarel.jhpt.runningerrands.act.BecomeAgentActivity;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import com.cydarel.jhpt.runningerrands.act.NewOrderActivity;
import com.cydarel.jhpt.runningerrands.act.StoreInviteActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewMyAddressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's home tab: a map centred on where the phone is, and over it a bottom sheet with the
 * sender (the store's first approved delivery address with its contact), the receiver entry that
 * starts a new order, the cached ad as a banner and the customer-service button.
 */
public class RunErrandsHomeFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.coordLayout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.mBSC_lin)
    LinearLayout mBSC_lin;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.fahuotip_tv)
    TextView fahuotip_tv;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.contactInfo)
    TextView contactInfo;
    @BindView(R.id.fahuo_lin)
    LinearLayout fahuo_lin;
    @BindView(R.id.fahuo_rel)
    RelativeLayout fahuo_rel;
    @BindView(R.id.receiving_lin)
    RelativeLayout receiving_lin;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    @BindView(R.id.become_img)
    ImageView become_img;
    @BindView(R.id.home_img)
    ImageView home_img;
    @BindView(R.id.down_view_rel)
    RelativeLayout down_view_rel;
    @BindView(R.id.setnewaddress_tv)
    TextView setnewaddress_tv;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottom_sheet;
    @BindView(R.id.top_rel_btn)
    RelativeLayout top_rel_btn;
    @BindView(R.id.hasdd_rel)
    RelativeLayout hasdd_rel;
    @BindView(R.id.store_lin)
    LinearLayout store_lin;
    @BindView(R.id.banner_recy)
    RecyclerView banner_recy;
    @BindView(R.id.map_tip_tv)
    TextView map_tip_tv;
    @BindView(R.id.kefu_btn)
    AttachButton2 kefu_btn;

    /**
     * Created and attached in init; the address request and its callback both go through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Wraps bottom_sheet; only the expand/collapse toggle in onAllClick reads or changes its
     * state.
     */
    private BottomSheetBehavior<RelativeLayout> behavior;
    /**
     * Created in initLocation, stopped after each received fix and in onDestroy, and started again
     * by the home button.
     */
    private LocationClient mLocationClient;
    private BannerAdapter bannerAdapter;
    /**
     * Holds zero or one URL, the cached picture; it is refilled only in initBanner.
     */
    private final List<String> banners = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_run_errands_home;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        ivBack.setVisibility(View.GONE);
        // The cached store name is read twice; when StringUtils.isEmpty rejects it, the fixed
        // title is shown instead.
        tvTitle.setText(StringUtils.isEmpty(MainApplication.mSpUtils.getString("storeName")) ? "同城配送" : MainApplication.mSpUtils.getString("storeName"));
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("送货记录");
        // from() needs bottom_sheet to be a child of a CoordinatorLayout with a
        // BottomSheetBehavior in its layout params, otherwise it throws.
        behavior = BottomSheetBehavior.from(bottom_sheet);
        initBanner();
        initLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must receive the host's lifecycle calls; onPause and onDestroy below
        // forward them the same way.
        mMapView.onResume();
        // The sender may have been set up on another screen in the meantime.
        deliveryaddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // mLocationClient stays null until initLocation runs, so both releases are guarded.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.fahuotip_tv, R.id.fahuo_rel, R.id.receiving_lin, R.id.animation_view,
            R.id.become_img, R.id.home_img, R.id.down_view_rel, R.id.setnewaddress_tv, R.id.store_lin, R.id.kefu_btn})
    public void onAllClick(View view) {
        // The base handler runs first for every click; the switch then handles only the ids listed
        // above, and iv_back, hidden in init, has no case.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.tv_rt_title:
                startActivity(new Intent(getActivity(), NewExpressRecordActivity.class));
                break;
            //发货地址
            case R.id.fahuotip_tv:
            case R.id.fahuo_rel:
            case R.id.setnewaddress_tv:
                startActivity(new Intent(getActivity(), NewMyAddressActivity.class));
                break;
            //收货人：新建订单
            case R.id.receiving_lin:
                startActivity(new Intent(getActivity(), NewOrderActivity.class));
                break;
            //邀请门店
            case R.id.animation_view:
                startActivity(new Intent(getActivity(), StoreInviteActivity.class));
                break;
            //成为代理商
            case R.id.become_img:
                startActivity(new Intent(getActivity(), BecomeAgentActivity.class));
                break;
            //回到当前位置
            case R.id.home_img:
                // Restarting is enough: the listener recentres the map on the next fix and stops
                // the client again.
                mLocationClient.start();
                break;
            //展开/收起
            case R.id.down_view_rel:
                // Any state other than expanded, including dragging, settling or hidden, leads to
                // expanding; only an expanded sheet collapses.
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                break;
            //切换门店
            case R.id.store_lin:
                startActivity(new Intent(getActivity(), IdentitySwitchActivity.class));
                break;
            case R.id.kefu_btn:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
        }
    }

    /**
     * 发货地址：第一个已审核的地址
     */
    private void deliveryaddress() {
        // The request is filtered by checkStatus 2 and carries the cached token as Authorization.
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                // The reply can arrive after the views were unbound and fahuo_lin set to null;
                // then nothing is touched.
                if (fahuo_lin == null) return;
                // getData() is turned back into text and parsed as a JSON array; a null array and
                // an empty one both go to the else branch, which shows the prompt instead of the
                // sender block.
                JSONArray jsonArray = JSONArray.parseArray(response.getData().toString());
                if (jsonArray != null && jsonArray.size() > 0) {
                    // Only element 0 is shown; if the reply holds three addresses, the other two
                    // are ignored.
                    AddressModel address = JSON.parseObject(jsonArray.getJSONObject(0).toJSONString(), AddressModel.class);
                    fahuotip_tv.setVisibility(View.GONE);
                    fahuo_lin.setVisibility(View.VISIBLE);
                    // Address and detail are joined with no separator, while name and phone get
                    // two spaces between them.
                    shopAddress.setText(address.getShopAddress() + address.getShopAddressDetail());
                    contactInfo.setText(address.getContactName() + "  " + address.getContactPhone());
                } else {
                    fahuo_lin.setVisibility(View.GONE);
                    fahuotip_tv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 轮播：启动页缓存的广告图，点击按其跳转地址打开
     */
    private void initBanner() {
        // Clearing first keeps the list at zero or one entry even if this runs again.
        banners.clear();
        if (!StringUtils.isEmpty(MainApplication.mSpUtils.getString("picture"))) {
            banners.add(MainApplication.mSpUtils.getString("picture"));
        }
        // The RecyclerView is hidden when no picture is cached, so an empty banner takes no room.
        banner_recy.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        bannerAdapter = new BannerAdapter(R.layout.image_layout, getActivity());
        banner_recy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        banner_recy.setAdapter(bannerAdapter);
        bannerAdapter.setNewData(banners);
    }

    /**
     * 定位：地图中心移到当前位置
     */
    private void initLocation() {
        // Lets the map draw the location marker that the listener feeds through setMyLocationData.
        mMapView.getMap().setMyLocationEnabled(true);
        // The client is given the application context, not the activity.
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll coordinates are the Baidu map's own, so the fix can be placed on it without
        // conversion.
        option.setCoorType("bd09ll");
        // Asks for address details, which the tip text reads through getCity and getDistrict.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A fix that arrives after unbinding, when mMapView is null, is dropped.
                if (location == null || mMapView == null) return;
                mMapView.getMap().setMyLocationData(new MyLocationData.Builder()
                        .latitude(location.getLatitude()).longitude(location.getLongitude())
                        .accuracy(location.getRadius()).build());
                mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(17).build()));
                // A null city or district becomes empty text, so a fix with neither shows only the
                // label.
                map_tip_tv.setText("当前位置：" + (location.getCity() == null ? "" : location.getCity())
                        + (location.getDistrict() == null ? "" : location.getDistrict()));
                // Stopping after the first fix means the map is recentred once per start, not on
                // every later fix.
                mLocationClient.stop();
            }
        });
        mLocationClient.start();
    }

    /**
     * Shows each URL as an image in image_layout; tapping any item opens the same cached jumpUrl
     * through JumpruleUtil, whatever its picture.
     */
    class BannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public BannerAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.image_view);
            GlideUtil.GlideUtils(mContext, item, imageView);
            // The target is read from the cache when the tap happens, not when the item is bound.
            imageView.setOnClickListener(v -> new JumpruleUtil(mContext).Jumprule(MainApplication.mSpUtils.getString("jumpUrl"), ""));
        }
    }
}
