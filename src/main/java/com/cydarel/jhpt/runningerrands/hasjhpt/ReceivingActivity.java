/*
 * Lets the user fill in or pick a receiver's name, phone, extension, address and map coordinate,
 * then hands that address back to the calling screen as the "codedContent" result extra. The
 * screen prefills from intent extras and shows two lists: a paged list of recently used addresses
 * with swipe refresh and load more, and a list of customer addresses fetched by phone. Coordinates
 * reach the shared fields toLongitude, toLatitude and cityName in three ways: a picker screen's
 * result, editing a list row, or the geocoding callback; text recognition clears them and opens
 * the search screen. Saving posts the form to the server and only finishes with the result after
 * that call succeeds. init must build the adapters before anything calls refresh, because refresh
 * and the phone watcher use the adapter.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.CustomerAddressModel;
import com.cydarel.jhpt.common.mymodel.ShAddressModel;
import com.cydarel.jhpt.common.view.ScaleTransitionPagerTitleView;
import com.cydarel.jhpt.common.view.SlideLayout;
import com.cydarel.jhpt.common.ykutils.SlideHelper;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.SearchAddressActivity;
import com.wyt.searchbox.SearchFragment;
import com.wyt.searchbox.custom.IOnSearchClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Address form screen; it implements the search box listener so a query typed in the search
 * fragment becomes a customer address lookup.
 */
public class ReceivingActivity extends BaseActivity implements IOnSearchClickListener {

    /**
     * Pull to refresh reloads page one of the recent list; setData stops the spinner once a page
     * arrives.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_rt_title)
    ImageView iv_rt_title;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    /**
     * Recent-address list, shown while vipOrcommonly is 0.
     */
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;
    /**
     * Customer-address list, shown for any other tab index.
     */
    @BindView(R.id.worecord_recy1)
    RecyclerView rlvLevel1;
    @BindView(R.id.detailedaddress_edit)
    EditText detailedaddress_edit;
    @BindView(R.id.consignor_phone_edit)
    EditText consignor_phone_edit;
    @BindView(R.id.consignor_name_edit)
    EditText consignor_name_edit;
    @BindView(R.id.setAddress_btn_lin)
    LinearLayout setAddress_btn_lin;
    @BindView(R.id.region_edit)
    TextView region_edit;
    /**
     * Shows the second element of the picker result, the area part of the chosen place.
     */
    @BindView(R.id.sele_address_txt)
    TextView sele_address_txt;
    @BindView(R.id.extension_edit)
    EditText extension_edit;
    @BindView(R.id.commonly_lin)
    LinearLayout commonly_lin;
    @BindView(R.id.vipaddress_lin)
    LinearLayout vipaddress_lin;
    @BindView(R.id.address_rel)
    RelativeLayout address_rel;
    /**
     * Phone or id typed here is sent as the customer lookup key when sousuo_text is tapped.
     */
    @BindView(R.id.kdaddress_edit)
    EditText kdaddress_edit;
    @BindView(R.id.sousuo_text)
    TextView sousuo_text;
    /**
     * Free text pasted here is sent to the server to be split into name, phone and address parts.
     */
    @BindView(R.id.info_edit)
    EditText info_edit;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.iv_clear)
    TextView iv_clear;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.distinguish_tvlin)
    LinearLayout distinguish_tvlin;
    @BindView(R.id.distinguish_edlin)
    LinearLayout distinguish_edlin;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.kdtitle_rel)
    RelativeLayout kdtitle_rel;

    @BindView(R.id.vi_title)
    View viTitle;

    private AddressListAdapter adapter;
    private VipAddressListAdapter vipadapter;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Last page of recent addresses received; it is replaced on every response.
     */
    private List<ShAddressModel.ListBean> mList;
    /**
     * Request code for both picker screens; onActivityResult checks the result code only, not this
     * value.
     */
    private final int REQUEST_ADDRESS = 1090;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Current receiver state shared by the form, the list rows and the callbacks; toMobile may
     * carry an extension in the form "phone_extension".
     */
    private String toReceiverName, toMobile, toExtension,
            toAddress, toAddressDetail, toLongitude, toLatitude, cityName, userMobile = "", addId = "";
    /**
     * Next page of recent addresses to ask for; refresh resets it to 1 and setData advances it
     * after each response.
     */
    private int mNextRequestPage = 1;
    /**
     * Sent as the "region" extra when no coordinate is set yet and the POI picker is opened.
     */
    private String mProvinceName;
    /**
     * Place name passed as "name" to the search screen; set from the picker result or from an
     * edited row's detail.
     */
    private String nameStr;
    /**
     * Phone filter for the recent-address query; starts empty, so the first load asks with an
     * empty filter.
     */
    private String toMobileStr = "";
    /**
     * JSON of modelList, the payload returned as "codedContent" after a save or row pick.
     */
    private String value;
    //指示器标签标题
    private static final String[] CHANNELS = new String[]{"最近使用地址"};
    /**
     * Tab titles; one entry here means the indicator shows a single tab with index 0.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Mode chosen from the tab index: 0 means the recent list, any other value the customer list.
     */
    private int vipOrcommonly = 0;
    /**
     * Reused buffer: cleared on each customer response, refilled, and handed to vipadapter.
     */
    private List<CustomerAddressModel> customerAddressModelList = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    /**
     * Becomes true once the recognition panel is expanded; the click handler only expands it.
     */
    private boolean exhibition = false;
    /**
     * Holds the one AddressModel being returned, so the JSON is always a one-element array;
     * cleared before each use.
     */
    private List<AddressModel> modelList = new ArrayList<>();
    private List<String> addressList = new ArrayList<>();
    private SearchFragment searchFragment;

    /**
     * Layout inflated by the base activity before init runs.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_receiving;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and uses dark status icons on the light
        // background.
        ImmersionBar.with(ReceivingActivity.this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("填写收货地址");
        iv_rt_title.setVisibility(View.GONE);
        iv_rt_title.setBackgroundResource(R.mipmap.search_address);
        // The presenter needs this view attached before any request below is made.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        searchFragment = SearchFragment.newInstance();
        searchFragment.setOnSearchClickListener(this);

        // Intent extras seed the form; getStringExtra gives null for a missing key, and the split
        // below runs on toMobile directly.
        toReceiverName = getIntent().getStringExtra("toReceiverName");
        toMobile = getIntent().getStringExtra("toMobile");
        // The extension sits after an underscore: "555_12" gives extension "12" and the phone
        // field shows "555"; without an underscore the extension is empty.
        toExtension = toMobile.contains("_") ? toMobile.split("_")[1] : "";
        toAddress = getIntent().getStringExtra("toAddress");
        toAddressDetail = getIntent().getStringExtra("toAddressDetail");
        toLongitude = getIntent().getStringExtra("toLongitude");
        toLatitude = getIntent().getStringExtra("toLatitude");
        cityName = getIntent().getStringExtra("cityName");
        userMobile = getIntent().getStringExtra("userMobile");
        consignor_name_edit.setText(toReceiverName);
        consignor_phone_edit.setText(toMobile.contains("_") ? toMobile.split("_")[0] : toMobile);
        extension_edit.setText(toExtension);
        // An empty address shows the tap-to-search hint text instead.
        region_edit.setText(StringUtils.isEmpty(toAddress) ? "点击搜索地址" : toAddress);
        detailedaddress_edit.setText(toAddressDetail);
        // initAdapter ends with a refresh, so the recent list starts loading here, before the
        // phone watcher is registered.
        initMagicIndicator();
        initAdapter();
        initVipAdapter();
        // setFilters replaces the whole filter array, so each call keeps the field's first
        // existing filter and appends one of the two filters declared below.
        detailedaddress_edit.setFilters(new InputFilter[]{detailedaddress_edit.getFilters()[0], mInputFilter});
        consignor_phone_edit.setFilters(new InputFilter[]{consignor_phone_edit.getFilters()[0], mInputKGFilter});
        consignor_name_edit.setFilters(new InputFilter[]{consignor_name_edit.getFilters()[0], mInputKGFilter});
        detailedaddress_edit.setFilters(new InputFilter[]{detailedaddress_edit.getFilters()[0], mInputKGFilter});
        // Every change to the phone field reloads a list; this includes setText calls made when a
        // row is edited or text is recognised.
        consignor_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recent mode uses the typed phone as the filter and restarts from page 1;
                // customer mode looks the typed value up directly.
                if (vipOrcommonly == 0) {
                    toMobileStr = s.toString();
                    mNextRequestPage = 1;
                    refresh();
                } else {
                    getCustomerAddress(s.toString());
                }

            }
        });
    }

    /**
     * Drops line breaks from inserted text; returning a new string replaces what was typed, so
     * pasting "a\nb" inserts "ab".
     */
    InputFilter mInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String editable = source.toString();

            String str = editable.replace("\n", "");

            return str;
        }
    };

    /**
     * Drops spaces from inserted text, so typing or pasting "555 12" inserts "55512".
     */
    InputFilter mInputKGFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String editable = source.toString();

            String str = editable.replace(" ", "");

            return str;
        }
    };

    /**
     * Single click handler for every bound view, routed by view id after the base class has seen
     * the click.
     */
    @OnClick({R.id.iv_back, R.id.setAddress_btn_lin, R.id.sousuo_text, R.id.submit_tv, R.id.iv_clear, R.id.distinguish_tvlin, R.id.address_rel, R.id.iv_rt_title, R.id.region_edit})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // With a coordinate present the user is asked to confirm leaving; otherwise the
                // screen closes at once.
                if (!toLongitude.isEmpty()) {
                    settip("确定放弃此次编辑吗？", 2, "取消", "确认");
                } else {
                    finish();
                }

                break;
            //保存收货人地址
            case R.id.setAddress_btn_lin:
                // Reads the form back into the shared fields before checking them.
                toReceiverName = consignor_name_edit.getText().toString();
                toAddress = region_edit.getText().toString();
                toAddressDetail = detailedaddress_edit.getText().toString();
                toMobile = consignor_phone_edit.getText().toString();
                toExtension = extension_edit.getText().toString();
                // A non-empty extension is joined with an underscore, e.g. phone "555" and
                // extension "12" become "555_12".
                toMobile = StringUtils.isEmpty(toExtension) ? toMobile : toMobile + "_" + toExtension;
                // Checks run in order: name, phone, detail, then coordinate; the first failure
                // shows a message and stops the save.
                if (toReceiverName.isEmpty()) {
                    showtoas("请输入收件人姓名");
                    return;
                } else if (toMobile.isEmpty()) {
                    showtoas("请输入收件人手机号");
                    return;
                } else if (toAddressDetail.isEmpty()) {
                    showtoas("请输入详细收货地址");
                    return;
                } else if (StringUtils.isEmpty(toLongitude)) {
                    // Without a coordinate, any recognition text is sent again so the search
                    // screen can supply one; with none, the user is asked to enter text.
                    String s = info_edit.getText().toString().trim();
                    if (!s.isEmpty()) {
                        showtoas("当前地址未获取正确坐标，请重新选择地址");
                        recognition(s);
                    } else {
                        showtoas("请输入内容后，再识别");
                    }
                    return;
                } else if (toLongitude.isEmpty()) {
                    showtoas("请选择收货地址");
                    return;
                }
                // Builds the one-element JSON payload now; it is only returned after the server
                // accepts the update.
                modelList.clear();
                Gson gson = new Gson();
                AddressModel model = new AddressModel(toReceiverName, toMobile, toAddress, toAddressDetail, toLongitude, toLatitude, cityName);
                modelList.add(model);
                value = gson.toJson(modelList);
                // addId stays empty for a new address and holds the row's id after an edit row was
                // tapped.
                updateuseaddress(addId, toAddress, toAddressDetail, toLatitude, toLongitude, toMobile, toReceiverName);
                break;
            //查询用户
            case R.id.sousuo_text:
                toMobileStr = kdaddress_edit.getText().toString();
                getCustomerAddress(toMobileStr);
                break;
            //识别地址
            case R.id.submit_tv:
                String s = info_edit.getText().toString().trim();
                if (!s.isEmpty()) {
                    recognition(s);
                } else {
                    showtoas("请输入内容后，再识别");
                }
                break;
            //控制框变大
            case R.id.distinguish_tvlin:
                // Expands the recognition area once: swaps the label row for the input row and
                // shows the tips.
                if (!exhibition) {
                    distinguish_tvlin.setVisibility(View.GONE);
                    distinguish_edlin.setVisibility(View.VISIBLE);
                    tips_tv.setVisibility(View.VISIBLE);
                    exhibition = true;
                }
                break;
            case R.id.iv_clear:
                info_edit.setText("");
                break;
            //选择收货地址
            case R.id.address_rel:
            // If getGpsStatus reports false, getGPS is called instead of opening the picker;
            // otherwise location permission is requested first.
            case R.id.region_edit:
                if (!getGpsStatus(ReceivingActivity.this)) {
                    getGPS();
                } else {
                    getPermissionTool();
                }

                break;
            case R.id.iv_rt_title:
                // Opens the search box; its query returns through OnSearchClick.
                searchFragment.showFragment(getSupportFragmentManager(), "SearchFragment");
                break;
        }

    }

    /**
     * Also runs after returning from a picker, so the visible list and the customer data are reset
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (vipOrcommonly == 0) {
            commonly_lin.setVisibility(View.VISIBLE);
            vipaddress_lin.setVisibility(View.GONE);
        } else {
            commonly_lin.setVisibility(View.GONE);
            vipaddress_lin.setVisibility(View.VISIBLE);
        }
        // The account's phone takes priority; otherwise the receiver phone, which may still
        // contain "_extension", is the lookup key.
        if (userMobile != null && !userMobile.isEmpty()) {
            getCustomerAddress(userMobile);
        } else if (toMobile != null && !toMobile.isEmpty()) {
            getCustomerAddress(toMobile);
        }
    }

    /**
     * Only result code 1 is handled, whichever screen sent it; the extra is a JSON list of strings
     * read by position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == resultCode) {
            String codedContent = data.getStringExtra("codedContent");
            Log.i("=====--2--=====", codedContent);
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Index 0 is the place name, 1 the area, 2 latitude, 3 longitude and 5 the city, so at
            // least six entries are needed. E.g. ["Bldg A","Downtown","30.1","120.2",x,"CityX"]
            // shows "DowntownBldg A" and sets longitude 120.2.
            addressList = gson.fromJson(codedContent, type);
            nameStr = addressList.get(0);
            region_edit.setText(addressList.get(1) + addressList.get(0));
            sele_address_txt.setText(addressList.get(1));
            toLongitude = addressList.get(3);
            toLatitude = addressList.get(2);
            cityName = addressList.get(5);

        }
    }

    /**
     * The empty view is added to the list's parent so it appears when a page comes back empty.
     */
    private void initAdapter() {
        //创建对象
        adapter = new AddressListAdapter(R.layout.item_shaddress_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        //设置显示样式
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlvLevel.setLayoutManager(mLinearLayoutManager);
        //绑定adapter
        rlvLevel.setAdapter(adapter);
        // Refresh starts the first page; adapter must already be assigned because refresh uses it.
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

    /**
     * Asks for the page setData stored after the previous response.
     */
    private void loadMore() {
        recentaddress(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, toMobileStr);
    }

    /**
     * Load more is switched off while page one loads so a footer request can't run against a reset
     * page counter; setData switches it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        recentaddress(true, mNextRequestPage, PAGE_SIZE, toMobileStr);
    }

    /**
     * Page bookkeeping: after a refresh the next page is 2, after each load more it grows by one,
     * e.g. loading page 2 sets it to 3.
     */
    private void setData(boolean refresh, List<ShAddressModel.ListBean> items) {
        mNextRequestPage = refresh ? 2 : mNextRequestPage + 1;
        // A null page counts as zero items.
        final int size = items == null ? 0 : items.size();
        if (refresh) {
            adapter.setNewData(items);
        } else {
            if (size > 0) {
                adapter.addData(items);
            }
        }
        // A short page ends paging. E.g. 7 items on a refresh calls loadMoreEnd(true), which hides
        // the no-more footer; 10 items calls loadMoreComplete so scrolling can ask for more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends page, size, phone filter and the stored token; the response data's string form is
     * parsed by Gson into ShAddressModel and its list passed to setData.
     */
    private void recentaddress(boolean refresh, int pageNum, int pageSize, String toMobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("toMobile", toMobile);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.useaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                ShAddressModel model = gson.fromJson(data1.toString(), ShAddressModel.class);
                mList = model.getList();
                // Both branches pass the same flag through to setData.
                if (refresh) {
                    setData(refresh, mList);
                } else {
                    setData(refresh, mList);
                }
            }
        });
    }


    /**
     * Recent-address rows with a swipe-to-reveal delete; one SlideHelper is shared by all rows.
     */
    class AddressListAdapter extends BaseQuickAdapter<ShAddressModel.ListBean, BaseViewHolder> {
        public final SlideHelper mSlideHelper = new SlideHelper();
        private Context mContext;

        public AddressListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        protected void convert(final BaseViewHolder holder, final ShAddressModel.ListBean item) {
            // Holders marked non-recyclable are not reused for other rows, so a row's slide state
            // is not carried to another item.
            holder.setIsRecyclable(false);
            int position = holder.getAdapterPosition();
            SlideLayout sl_slide = holder.getView(R.id.sl_slide);
            // Each bind starts the row closed without animation.
            sl_slide.setOpen(false, false);
            sl_slide.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
                @Override
                public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
                    // Closing every other row before a touch keeps at most one row open; returning
                    // false lets the touch go on to the row.
                    mSlideHelper.closeAll(slideLayout);
                    return false;
                }

                @Override
                public void onStateChanged(SlideLayout slideLayout, boolean open) {
                    mSlideHelper.onStateChanged(slideLayout, open);
                }
            });
            holder.setText(R.id.toReceiverName, item.getToReceiverName());
            holder.setText(R.id.toMobile, item.getToMobile());
            holder.setText(R.id.toAddress, item.getToAddress());
            holder.setText(R.id.toAddressDetail, item.getToAddressDetail());
            // Picking a row returns it directly as the one-element JSON payload, without saving to
            // the server.
            holder.getView(R.id.item_dz).setOnClickListener(v -> {
                modelList.clear();
                Gson gson = new Gson();
                AddressModel model = new AddressModel(item.getToReceiverName(), item.getToMobile(), item.getToAddress(), item.getToAddressDetail(), item.getToLongitude(), item.getToLatitude(), item.getCityName());
                modelList.add(model);
                value = gson.toJson(modelList);
                Intent intent = getIntent();
                intent.putExtra("codedContent", value);
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
            // Edit copies the row into the form and remembers its id, so the next save updates
            // that record; setting the phone text also fires the watcher and reloads the list.
            holder.getView(R.id.bianji_lin).setOnClickListener(v -> {
                modelList.clear();
                Gson gson = new Gson();
                AddressModel model = new AddressModel(item.getToReceiverName(), item.getToMobile(), item.getToAddress(), item.getToAddressDetail(), item.getToLongitude(), item.getToLatitude(), item.getCityName());
                modelList.add(model);
                value = gson.toJson(modelList);
                consignor_name_edit.setText(item.getToReceiverName());
                // Splits the stored "phone_extension" form back into the two fields, e.g. "555_12"
                // gives "555" and "12".
                consignor_phone_edit.setText(item.getToMobile().contains("_") ? item.getToMobile().split("_")[0] : item.getToMobile());
                extension_edit.setText(item.getToMobile().contains("_") ? item.getToMobile().split("_")[1] : "");
                region_edit.setText(item.getToAddress());
                detailedaddress_edit.setText(item.getToAddressDetail());
                toLongitude = item.getToLongitude();
                toLatitude = item.getToLatitude();
                cityName = item.getCityName();
                addId = item.getId();
                nameStr = item.getToAddressDetail();
            });
            // Delete asks the server to remove the row by id; the list refreshes from page one on
            // success.
            holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                deluseaddress(item.getId());
            });
        }
    }

    /**
     * Customer-address rows; picking one returns a comma-joined string rather than JSON.
     */
    class VipAddressListAdapter extends BaseQuickAdapter<CustomerAddressModel, BaseViewHolder> {
        private Context mContext;

        public VipAddressListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        protected void convert(final BaseViewHolder holder, final CustomerAddressModel item) {
            holder.setText(R.id.toReceiverName, item.getName());
            holder.setText(R.id.toMobile, item.getPhone());
            holder.setText(R.id.toAddress, item.getAddress());
            holder.setText(R.id.toAddressDetail, item.getAddressDetail());
            holder.getView(R.id.item_dz).setOnClickListener(v -> {
                // Field order is name, phone, address, detail, longitude, latitude, city, e.g.
                // "Ann,555,Area,Room 3,120.2,30.1,CityX"; a comma inside any field would shift the
                // parts.
                String value = item.getName() + "," + item.getPhone() + "," + item.getAddress() + "," + item.getAddressDetail() + "," + item.getLng() + "," + item.getLat() + "," + item.getCityName();
                Intent intent = getIntent();
                intent.putExtra("codedContent", value);
                setResult(Activity.RESULT_OK, intent);
                finish();
            });

        }
    }

    /**
     * No paging here; rows only change when getCustomerAddress replaces the data.
     */
    private void initVipAdapter() {
        //创建对象
        vipadapter = new VipAddressListAdapter(R.layout.item_shaddress_layout, this);
        vipadapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel1.getParent());

        //设置显示样式
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlvLevel1.setLayoutManager(mLinearLayoutManager);
        //绑定adapter
        rlvLevel1.setAdapter(vipadapter);
    }

    /**
     * Tab bar that switches between the two lists; there is no ViewPager, so tab clicks move the
     * indicator themselves.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_address);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.blue3a));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting and scrolling to the index moves the indicator line under the
                        // tapped tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        vipOrcommonly = index;
                        if (vipOrcommonly == 0) {
                            commonly_lin.setVisibility(View.VISIBLE);
                            vipaddress_lin.setVisibility(View.GONE);
                            iv_rt_title.setVisibility(View.GONE);
                            mNextRequestPage = 1;
                            // Recent mode filters by the account phone when known; otherwise the
                            // last typed filter is kept.
                            if (userMobile != null && !userMobile.isEmpty()) {
                                toMobileStr = userMobile;
                            }
                            refresh();
                        } else {
                            commonly_lin.setVisibility(View.GONE);
                            vipaddress_lin.setVisibility(View.VISIBLE);
                            iv_rt_title.setVisibility(View.VISIBLE);
                            if (userMobile != null && !userMobile.isEmpty()) {
                                getCustomerAddress(userMobile);

                            } else {
                                // Without an account phone, the current text of the phone field is
                                // the lookup key.
                                toMobile = consignor_phone_edit.getText().toString();
                                getCustomerAddress(toMobile);
                            }

                        }

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at this fixed width, with rounded ends of radius 10.
                indicator.setLineWidth(110f);
                indicator.setLineHeight(12f);
                indicator.setColors(ContextCompat.getColor(context, R.color.blue3a));
                indicator.setRoundRadius(10f);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }


    /**
     * The key is sent as "id"; the response data is parsed by fastjson as an array and each object
     * converted to CustomerAddressModel.
     */
    private void getCustomerAddress(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", param);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getCustomerAddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String parseData = data1.toString();
                // Cleared before parsing, so an empty array leaves the list empty and its empty
                // view shows.
                customerAddressModelList.clear();
                JSONArray jsonArray = JSONArray.parseArray(parseData);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject obj = (JSONObject) jsonArray.get(i);
                        String jsonString = obj.toJSONString();
                        CustomerAddressModel customerAddressModel = JSON.parseObject(jsonString, CustomerAddressModel.class);
                        customerAddressModelList.add(customerAddressModel);
                    }

                }
                vipadapter.setNewData(customerAddressModelList);
            }
        });
    }

    //申请定位权限后进入地址选择页
    private void getPermissionTool() {

        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                toAddress = region_edit.getText().toString();
                toAddressDetail = detailedaddress_edit.getText().toString();
                // With a coordinate already set, the search screen opens seeded with city and
                // place name; otherwise the POI picker opens with the region.
                if (!StringUtils.isEmpty(toLongitude)) {
                    Intent intent = new Intent(ReceivingActivity.this, SearchAddressActivity.class);
                    intent.putExtra("isJump", 1);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("name", nameStr);
                    startActivityForResult(intent, REQUEST_ADDRESS);
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                } else {
                    Intent intent = new Intent(ReceivingActivity.this, NewPoiSelectionActivity.class);
                    intent.putExtra("region", mProvinceName);
                    startActivityForResult(intent, REQUEST_ADDRESS);
                    overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                }

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }
        }, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * Confirm dialog; type 2 shows both buttons, any other type hides the cancel button and its
     * divider.
     */
    private void settip(String tips, int type, String cancle, String ok) {
        new ZZDialog.Builder(ReceivingActivity.this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)  //屏幕昏暗的程度0~1
                .setCancelableOutSide(true) //点屏幕以外部分是否可以删除弹框
                .setAnimStyle(R.style.AnimUp)//弹出和关闭的动画
                .setBuildChildListener((dialog, view, position) -> {
                    // This local view belongs to the dialog and hides the activity field of the
                    // same name inside the lambda.
                    TextView tips_tv = (TextView) view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = (TextView) view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = (LinearLayout) view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = (LinearLayout) view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(tips);
                    //可以通过得到得ContentView通过findViewById设置控件事件
                    cancelname_tv.setText(cancle);
                    ok_tv.setText(ok);
                    if (type != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> {
                        dialog.dismiss(); //取消弹框
                    });
                    // Confirm closes the screen, which also runs the finish animation below.
                    yes_lin.setOnClickListener(v -> {
                        finish();
                        dialog.dismiss();

                    });

                }).setScreenWidthP(1f)   //设置宽度所占比例
                .setGravity(Gravity.CENTER)  //设置弹框位置
                .show();
    }

    /**
     * Turns an address string into coordinates; the callback only sets toLongitude and toLatitude,
     * without updating any view.
     */
    private void getBaiduGeocoding(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("address", param);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getBaiduGeocoding(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String parseData = data1.toString();
                JSONObject object = JSONObject.parseObject(parseData.toString());
                toLongitude = object.getString("lng");
                toLatitude = object.getString("lat");
            }
        });
    }

    /**
     * 监听物理按键，实体按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back the same way as the back icon; the repeat check stops a held key from
        // opening the dialog again, and returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //按下的如果是BACK，同时没有重复
            if (!toLongitude.isEmpty()) {
                settip("确定放弃此次编辑吗？", 2, "取消", "确认");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void OnSearchClick(String strInput) {
        // The search box query is used as the customer lookup key.
        getCustomerAddress(strInput);
    }

    /**
     * Sends the pasted text to be split into person, phone, city, county, town and detail, fills
     * the form with them, then opens the search screen with the joined address.
     */
    private void recognition(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("stringValue", param);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.recognition(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String parseData = data1.toString();
                JSONObject object = JSONObject.parseObject(parseData.toString());
                consignor_name_edit.setText(object.getString("person"));
                consignor_phone_edit.setText(object.getString("phonenum"));
                region_edit.setText(object.getString("city") + object.getString("county") + object.getString("town"));
                detailedaddress_edit.setText(object.getString("detail"));
                // Old coordinates are cleared, so a new coordinate must come back from the search
                // screen through onActivityResult.
                toLongitude = "";
                toLatitude = "";
                Intent intent = new Intent(ReceivingActivity.this, SearchAddressActivity.class);
                intent.putExtra("isJump", 1);
                intent.putExtra("cityName", object.getString("city"));
                intent.putExtra("name", object.getString("province") + object.getString("city") + object.getString("county") + object.getString("town") + object.getString("detail"));
                startActivityForResult(intent, REQUEST_ADDRESS);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
            }
        });
    }

    /**
     * Parameters are positional: address, detail, latitude, longitude, mobile, name;
     * coordinateType is always sent as 1.
     */
    private void updateuseaddress(String id, String param1, String param2, String param3, String param4, String param5, String param6) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("toAddress", param1);
        map.put("toAddressDetail", param2);
        map.put("toLatitude", param3);
        map.put("toLongitude", param4);
        map.put("toMobile", param5);
        map.put("coordinateType", 1);
        map.put("toReceiverName", param6);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.updateuseaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String parseData = data1.toString();
                // Returns the payload built in the save handler, so value must be set before this
                // call.
                Intent intent = getIntent();
                intent.putExtra("codedContent", value);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Deletes by id and reloads page one on success.
     */
    private void deluseaddress(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", param);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deluseaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object data1 = data.getData();
                Gson gson = new Gson();
                String parseData = data1.toString();
                refresh();
            }
        });
    }

    /**
     * Every close path, including the dialog and row picks, uses this slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

}
