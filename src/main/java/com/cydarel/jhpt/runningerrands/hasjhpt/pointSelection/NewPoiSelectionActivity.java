/*
 * Lets the user pick a delivery point on a map and hands it back to the calling screen. The start
 * point is either a shop position passed in the intent or the device's live location, and the
 * search screen or panning the map can change it. The location callback, map-status listener and
 * search result all write the same latitude, longitude and text fields. On selection the fields
 * become an eight-string JSON list in a fixed order, returned under "codedContent" with result
 * code 1. That happens at once when type is 10, or only after a server call succeeds.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewPoiSelectionActivity extends BaseActivity {
    private String TAG = "NewPoiSelectionActivity";
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.shuaxin_img)
    ImageView shuaxin_img;
    @BindView(R.id.diqu_tv)
    TextView diqu_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.selection_tv)
    TextView selection_tv;
    @BindView(R.id.et_keyword)
    TextView et_keyword;
    @BindView(R.id.top_view_rel)
    RelativeLayout top_view_rel;
    @BindView(R.id.delete_img)
    ImageView delete_img;
    @BindView(R.id.nailname_tv)
    TextView nailname_tv;
    @BindView(R.id.fpsh)
    FpShadowLayout fpsh;
    private BaiduMap mBaiduMap;
    private MyLocationListener myListener = new MyLocationListener();
    private LocationClient mLocationClient = null;
    private LocationClientOption option = null;
    /**
     * The chosen point, written by the location callback, the map-status listener and a search
     * result. A latitude of 0, the start value, is what the select button treats as no point yet.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * With province, cityName, area and districtName these make the eight-slot record. Its order
     * matches both the search result list and the outgoing poiList.
     */
    private String name = "";
    private String address = "";
    private String province = "";
    private String cityName = "";
    private String area = "";
    private String districtName = "";
    //搜索地址
    private final int SEARCH_ADDRESS = 1100;
    /**
     * Read from the intent with default 0. Only the value 10 lets a selection return without the
     * server call.
     */
    private int type = 0;
    /**
     * Last list parsed from the search screen. Its first entry, the name, is sent back as a
     * prefill when search opens again.
     */
    private List<String> addressList = new ArrayList<>();
    /**
     * Reused buffer for the outgoing result, cleared before each fill so repeated attempts never
     * stack entries.
     */
    private List<String> poiList = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    private Handler mHandler;

    /**
     * Shop fields come from the intent. An empty shopLng sends initMap to live location instead of
     * a fixed point.
     */
    private String shopLng = "";
    private String shopLat = "";
    private String shopAddress = "";
    private String shopAddressDetail = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_poi_selection;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("选择地址");
        // The presenter is attached here, before any click can reach addaddress, which uses it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The extras must be read before initMap, because initMap branches on shopLng and uses
        // shopLat and shopAddressDetail.
        shopLng = getIntent().getStringExtra("shopLng");
        shopLat = getIntent().getStringExtra("shopLat");
        shopAddress = getIntent().getStringExtra("shopAddress");
        shopAddressDetail = getIntent().getStringExtra("shopAddressDetail");
        type = getIntent().getIntExtra("type", 0);
        cityName = getIntent().getStringExtra("cityName");
        province = getIntent().getStringExtra("provinceName");
        districtName = getIntent().getStringExtra("districtName");

        // Seeds name so that a selection made before any location fix or search still carries a
        // name.
        name = shopAddress;
        name_tv.setText(shopAddressDetail);
        address_tv.setText(shopAddress);
        diqu_tv.setText(cityName);

        // In the shown code this handler is used only to clear pending messages in onDestroy.
        mHandler = new Handler(this.getMainLooper());
        initMap();
    }


    private void initMap() {


        //设置监听
        mBaiduMap = mMapView.getMap();
        // Registered first so that every pan or animation that finishes updates latitude and
        // longitude.
        mBaiduMap.setOnMapStatusChangeListener(mOnMapStatusChangeListener);
        // 普通地图 ,mBaiduMap是地图控制器对象
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap.setMaxAndMinZoomLevel(20, 0);
        //屏蔽百度地图标
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // Has to come after mBaiduMap is assigned, since configure writes its marker setup into
        // it.
        configure();
        if (StringUtils.isEmpty(shopLng)) {
            initLocation();
        } else {
            // setPoint itself does not write latitude or longitude; those fields change only when
            // a map status change finishes.
            setPoint(Double.parseDouble(shopLat), Double.parseDouble(shopLng), shopAddressDetail);
        }




    }



    @Override
    @OnClick({R.id.iv_back,R.id.shuaxin_img,R.id.selection_tv,R.id.top_view_rel,R.id.delete_img})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.shuaxin_img:
                initLocation();
                break;
            case R.id.selection_tv://选择当前地址
                // Latitude stays 0 until a fix, a finished map move or a search result sets it.
                // Selecting before then shows a toast and returns nothing.
                if (latitude == 0) {
                    showtoas("当前地址经纬度有误，请重新选择地址！");
                    return;
                }
                // cityName is passed as areaName, the only server parameter apart from the token.
                addaddress(cityName);
                break;
            case R.id.top_view_rel://搜索
                Intent intent = new Intent(NewPoiSelectionActivity.this, SearchAddressActivity.class);
                intent.putExtra("cityName", cityName);
                if (addressList.size() > 0) {
                    intent.putExtra("name", addressList.get(0));
                }
                startActivityForResult(intent, SEARCH_ADDRESS);
                // The custom transition takes effect because it is applied right after the new
                // activity starts.
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
            case R.id.delete_img:
                et_keyword.setText("");
                // Clearing the keyword also drops back to the live location, so the point no
                // longer reflects the cleared search.
                initLocation();
                break;
        }
    }


    /**
     * 配置定位SDK参数
     */
    private void initLocation() {

        //声明LocationClient类
        if (mLocationClient != null) {
            // The previous client is stopped before a new one replaces it, so repeated refreshes
            // leave no older client still calling the shared listener.
            mLocationClient.stop();
        }
        // A fresh client and option set are built on every call, and the same listener instance is
        // registered on each new client.
        mLocationClient = new LocationClient(getApplicationContext());
        // 设置定位参数
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        // bd09ll is the coordinate system the map SDK uses, so fixes can go straight into LatLng
        // without conversion.
        option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
        option.setOpenGps(true);// 使用gps
        option.setLocationNotify(true);// gps有效时输出GPS结果
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationDescribe(true);
        // POI list, description and address are requested because the callback reads getPoiList,
        // getAddrStr, getProvince, getCity and getDistrict.
        option.setIsNeedLocationPoiList(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    /**
     * 接受百度返回地址
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null) {
                return;
            }
            // The coordinates are stored before the mMapView check, so they are kept even when the
            // view is already gone.
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            if (mMapView == null) {
                return;
            }

            MyLocationData.Builder builder = new MyLocationData.Builder();
            builder.accuracy(location.getRadius());
            // 此处设置开发者获取到的方向信息，顺时针0-360
            builder.direction(location.getDirection());
            builder.latitude(location.getLatitude());
            builder.longitude(location.getLongitude());
            MyLocationData locData = builder.build();
            //设置搜索中心点
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(new LatLng(latitude, longitude))
                    .zoom(19)
                    .build();
            MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(msu);
            mBaiduMap.setMyLocationData(locData);
            // With a non-empty POI list, name and address come from the first POI. Otherwise both
            // are set to the same full address string.
            if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                address = location.getPoiList().get(0).getAddr();
                name = location.getPoiList().get(0).getName();
            } else {
                address = location.getAddrStr();
                name = address;
            }
            province = location.getProvince();
            // Area is reset to empty because a location fix supplies no value for it, so no stale
            // value from an earlier search is kept.
            area = "";
            cityName = location.getCity();
            districtName = location.getDistrict();
            address_tv.setText(address);
            name_tv.setText(name);
            diqu_tv.setText(cityName);
            fpsh.setVisibility(View.VISIBLE);
            nailname_tv.setVisibility(View.VISIBLE);
            nailname_tv.setText(name);
        }
    }

    /**
     * 生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler work is dropped and the location client is stopped. This keeps callbacks
        // from writing into views after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMapView != null)
            mMapView.onDestroy();
    }

    public void configure() {
        //定位图标
        BitmapDescriptor currentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.poi_icon);
        // NORMAL mode with direction enabled draws this icon wherever setMyLocationData places the
        // location.
        MyLocationConfiguration configuration
                = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, currentMarker);
        mBaiduMap.setMyLocationConfiguration(configuration);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (SEARCH_ADDRESS == resultCode) {
            String message = data.getStringExtra("codedContent");
            Log.i("=====--2--=====", message);
            // Expects a JSON array of at least eight strings in this order: name, address,
            // latitude, longitude, province, city, area, district. That is the same layout
            // addaddress writes.
            addressList = new Gson().fromJson(message, new TypeToken<List<String>>() {
            }.getType());
            name = addressList.get(0);
            address = addressList.get(1);
            // Latitude and longitude arrive as text and are parsed here, so index 2 is latitude
            // and index 3 is longitude.
            latitude = Double.parseDouble(addressList.get(2));
            longitude = Double.parseDouble(addressList.get(3));
            province = addressList.get(4);
            cityName = addressList.get(5);
            area = addressList.get(6);
            districtName = addressList.get(7);
            address_tv.setText(address);
            name_tv.setText(name);
            et_keyword.setText(name);
            diqu_tv.setText(cityName);
            fpsh.setVisibility(View.VISIBLE);
            nailname_tv.setText(name);
            //设置搜索中心点
            MapStatus mMapStatus = new MapStatus.Builder().target(new LatLng(latitude, longitude)).zoom(19).build();
            //地图状态更新
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mapStatusUpdate);

        }
    }

    /**
     * 添加收货地址
     */
    private void addaddress(String areaName) {
        // With type 10 the point is returned straight away. Any other type first posts areaName
        // and the token to the server, then returns the same list on success.
        if (type == 10) {
            try {

                poiList.clear();
                poiList.add(name);
                poiList.add(address);
                // Coordinates become strings by concatenation, so 30.5 becomes "30.5", which the
                // reader parses back with parseDouble.
                poiList.add(latitude + "");
                poiList.add(longitude + "");
                poiList.add(province);
                poiList.add(cityName);
                poiList.add(area);
                poiList.add(districtName);
                String mjson = new Gson().toJson(poiList);

                // The intent that started this activity is reused and given the extra, then handed
                // back as the result.
                Intent intent = getIntent();
                intent.putExtra("codedContent", mjson);
                // Result code 1 together with the "codedContent" JSON is what the caller receives.
                setResult(1, intent);
                finish();

            } catch (Exception e) {
                e.printStackTrace();

            }
            return;
        }



        Map<String, Object> params = new HashMap<>();
        params.put("areaName", areaName);
        // The token stored in shared preferences under "tokenId" is sent as the Authorization
        // parameter.
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.addaddress(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                data.toString();
                try {

                    poiList.clear();
                    poiList.add(name);
                    poiList.add(address);
                    poiList.add(latitude + "");
                    poiList.add(longitude + "");
                    poiList.add(province);
                    poiList.add(cityName);
                    poiList.add(area);
                    poiList.add(districtName);
                    String mjson = new Gson().toJson(poiList);

                    Intent intent = getIntent();
                    intent.putExtra("codedContent", mjson);
                    setResult(1, intent);
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void error(String msg) {
                // On failure the message is shown and the screen stays open, keeping the current
                // point.
                showtoas(msg);
            }
        });
    }


    /**
     * 地圖改變監聽
     */
    BaiduMap.OnMapStatusChangeListener mOnMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
            Log.d(TAG,  "1");
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int i ) {
            Log.d(TAG,  "2   ");
        }

        //地图改变的时候调用此接口
        @Override
        public void onMapStatusChange(MapStatus status) {
            Log.d(TAG,  "3");
        }

        //地图状态改变结束
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            Log.d(TAG,  "4-----"+status.toString());
            // Only the coordinates follow the map centre here. The name and address labels keep
            // whatever the last fix or search set.
            LatLng target = status.target;
            //获取变化结束后的经纬度信息
            latitude = target.latitude;
            longitude = target.longitude;
        }

    };

    /**
     * 设置商店地址
     * @param lat
     * @param lng
     * @param address
     */
    public void setPoint(Double lat, Double lng, String address) {
        // Clears map overlays, centres on the shop at zoom 19 and places the location marker there
        // without accuracy or direction. The pin label then shows the given text.
        mBaiduMap.clear();
        //设置搜索中心点
        LatLng latLng = new LatLng(lat, lng);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(19)
                .build();
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(msu);
        MyLocationData.Builder builder1 = new MyLocationData.Builder();
        builder1.latitude(lat);
        builder1.longitude(lng);
        MyLocationData locData1 = builder1.build();
        mBaiduMap.setMyLocationData(locData1);
        nailname_tv.setVisibility(View.VISIBLE);
        fpsh.setVisibility(View.VISIBLE);
        nailname_tv.setText(address);
    }

}
