/*
 * Shows a city picker that loads the area lists from the server and fills a letter-indexed list
 * with them. Typing filters the list, and Baidu location fills in the current city label. The
 * chosen name goes back to the caller with result code 1101, and then the screen finishes. init
 * must create the presenter before initData calls it. initView must create mCityAdapter before the
 * server callback or the text watcher use it. The loading dialog is closed on success, on error,
 * or when an "isServerError" event arrives.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.CitySelect.widget.SideLetterBar;
import com.cydarel.jhpt.common.mymodel.AddressDaseModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.adapter.CityListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CitySelectionActivity extends BaseActivity {
    private CityListAdapter mCityAdapter;
    private Dialog mDialog;
    private BaseAllPresenterImpl baseAllPresenter;
    private List<AddressDaseModel.UseListBean> useListBeanList;
    private List<AddressDaseModel.HotListBean> hotListBeanList;
    private List<AddressDaseModel.AreaListBean> areaListBeanList;
    /**
     * Holds the current search matches; it is reused and cleared on every text change instead of
     * being replaced.
     */
    private List<AddressDaseModel.AreaListBean> areaSearchList = new ArrayList<>();
    /**
     * Starts as "" and is overwritten by each location fix, so tapping the location row before the
     * first fix returns an empty name.
     */
    private String cityName = "";
    /**
     * Used as the result code instead of RESULT_OK, so the caller has to check for 1101 to read
     * the chosen city.
     */
    private final int SEARCH_CITY =1101;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    //关闭按钮
    @BindView(R.id.close_tv)
    ImageView close_tv;
    /**
     * 字母索引栏
     */
    @BindView(R.id.side_letter_bar)
    SideLetterBar mLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView overlay;
    //当前位置
    @BindView(R.id.diqu_tv)
    TextView diqu_tv;
    /**
     * 城市列表
     */
    @BindView(R.id.listview_all_city)
    ListView mListView;
    //搜索城市
    @BindView(R.id.et_city)
    EditText et_city;

    //搜索结果列表layout显示隐藏
    @BindView(R.id.list_rel)
    RelativeLayout list_rel;
    //搜索城市结果提示
    @BindView(R.id.city_tip_tv)
    TextView city_tip_tv;
    //城市布局
    @BindView(R.id.city_lin)
    LinearLayout city_lin;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_city_selection;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    public void init(Bundle savedInstanceState) {
        //titleBar工具
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)
                .init();
        // The presenter must be attached to this view before initData starts its request.
        baseAllPresenter=new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initLocation();
        // initView runs before initData because the server callback writes into mCityAdapter.
        initView();
        initData();
        //搜索城市
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The matches list is cleared even when the full list has not loaded yet, so an
                // early keystroke leaves it empty.
                areaSearchList.clear();
                if (areaListBeanList == null) {
                    return;
                }
                for(int i=0;i<areaListBeanList.size();i++){
                    // This is a case-sensitive substring match anywhere in the name, so an empty
                    // query matches every entry and the whole list is shown again.
                    if(areaListBeanList.get(i).getAreaName().indexOf(s.toString())!=-1){
                        // The copy stores the entry's index in the full list as its first
                        // argument. For example, with names A, BA, C and the query "A", the stored
                        // values are "0" and "1".
                        areaSearchList.add(new AddressDaseModel.AreaListBean(String.valueOf(i),areaListBeanList.get(i).getAreaName()));
                    }
                }
                if(areaSearchList.size()>0){
                    city_tip_tv.setVisibility(View.GONE);
                    list_rel.setVisibility(View.VISIBLE);
                    // When nothing matches, the adapter keeps its previous data, but the list is
                    // hidden and the tip text is shown instead.
                    mCityAdapter.setData(areaSearchList,useListBeanList, hotListBeanList);
                }else {
                    city_tip_tv.setVisibility(View.VISIBLE);
                    list_rel.setVisibility(View.GONE);
                }

                mCityAdapter.notifyDataSetChanged();
            }
        });
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位所在城市并显示
            cityName = location.getCity();
            if (!StringUtils.isEmpty(cityName)){
                diqu_tv.setText(cityName);
            }else {
                // Clears the label so an earlier city does not stay visible when the latest fix
                // has no city.
                diqu_tv.setText("");
            }
        }
    }
    private LocationClient mLocationClient = null;
    private LocationClientOption option = null;
    private MyLocationListener myListener = new MyLocationListener();

    private void initLocation(){
        mLocationClient = new LocationClient(getApplicationContext());

        option = new LocationClientOption();
        /**
         * Hight_Accuracy
         * 高精度定位模式：同时使用网络定位和GPS定位
         */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式

        /**
         * bd09ll
         * 百度经纬度坐标系
         */
        option.setCoorType("bd09ll");
        option.setOpenGps(true);//设置使用gps
        option.setLocationNotify(true);//设置当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true);//设置在stop的时候不杀死定位进程
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);//设置过滤GPS仿真结果
        option.setIsNeedLocationDescribe(true);//需要位置描述信息
        option.setIsNeedLocationPoiList(true);//需要周边POI信息
        option.setIsNeedAddress(true);//需要地址信息

        mLocationClient.setLocOption(option);

        // The listener is registered before start() so that the first result is delivered to it.
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        // The client is unregistered and stopped before super.onDestroy(), so later fixes do not
        // write into a destroyed screen.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void initData(){
        mDialog = DialogUtil.createLoadingDialog(this, "加载中...");
        HashMap<String, Object> params = new HashMap<>();
        // The stored token is sent as the "Authorization" entry in the request parameters.
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.baseaddress(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object obj = data.getData();
                // data.getData() is turned back into JSON text with toString() and then parsed
                // into AddressDaseModel, so this depends on toString() producing valid JSON.
                AddressDaseModel addressModel = new Gson().fromJson(obj.toString(), AddressDaseModel.class);

                useListBeanList=addressModel.getUseList();
                hotListBeanList=addressModel.getHotList();
                areaListBeanList=addressModel.getAreaList();
                // The full lists replace whatever the adapter held, including any earlier search
                // result.
                mCityAdapter.setData(areaListBeanList,useListBeanList, hotListBeanList);
                DialogUtil.closeDialog(mDialog);
                // Click listeners are set only after a successful load, so taps on list cities do
                // nothing until the data arrives. Both listeners toast the name and then return it
                // to the caller.
                mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                    @Override
                    public void onCityClick(String name) {
                        showtoas(name);
                        addaddress(name);
                    }

                    @Override
                    public void onLocateClick() {

                    }
                });
                mCityAdapter.setOnCityUseClickListener(new CityListAdapter.OnCityUseClickListener() {
                    @Override
                    public void onCityClick(String name) {
                        showtoas(name);
                        addaddress(name);
                    }

                    @Override
                    public void onLocateClick() {

                    }
                });
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The event payload is cast to String, and only the "isServerError" message is handled.
        String msg = (String) event.getData();
        switch (msg) {
            case "isServerError":
                DialogUtil.closeDialog(mDialog);
                showtoas("数据获取失败，请稍后重试");
                break;
        }
    }

    protected void initView() {
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the touched letter to a row position, and the list jumps there.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });
        mCityAdapter = new CityListAdapter(this);
        mListView.setAdapter(mCityAdapter);
    }

    /**
     * 返回选中的城市
     */
    private void addaddress(String provinceCode){
        // The launching intent is reused, so any extras it already had go back to the caller as
        // well.
        Intent intent = getIntent();
        intent.putExtra("codedContent", provinceCode);
        // finish() follows right away, so the result is delivered as soon as one city is chosen.
        setResult(SEARCH_CITY, intent);
        finish();
    }

    @Override
    @OnClick({R.id.close_tv,R.id.diqu_tv,R.id.city_lin})
    public void onAllClick(View view) {
        // The base class handles the click first, and then this method handles its own ids.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.close_tv:
                // Closing without setResult gives the caller the default canceled result and no
                // city.
                finish();
                break;
            case R.id.diqu_tv:
            // The location label and the city row both return the located name, which may be "".
            case R.id.city_lin:
                addaddress(cityName);
                break;

        }
    }
}
