/*
 * Shows a home screen with two headline figures (storeNum and price) and a paged, pull-to-refresh
 * list of commission records. init sets up the title bar and fonts, creates the presenter and
 * builds the list adapter. initAdapter ends by calling refresh, which resets paging to page 1 and
 * requests both the figures (getStorerole) and the first page (getBrokerageorder). Each page
 * response goes through setData, which advances the page counter and tells the adapter whether
 * more pages follow. When the iSHasSet preference is true, the figures come from stored
 * preferences and the records are random demo rows, not taken from the responses.
 */
package com.cydarel.jhpt.agency.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.NewPromotionRecordActivity;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.Brokeragebean;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.commissionrecords_recy)
    RecyclerView cr_recy;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.storeNum_tv)
    TextView storeNum_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.storeNum_lin)
    LinearLayout storeNum_lin;
    /**
     * Page number the next request asks for; refresh resets it to 1 and setData increments it once
     * per response, so after the first page it is 2.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per request; a response shorter than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private CommissionRecordsAdapter adapter;
    private List<Brokeragebean.ListBean> mList = new ArrayList<>();
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Set true in init; onVisible reloads the figures only once this is set.
     */
    private boolean first;
    private Typeface tf;
    private AssetManager mgr;
    //    静态数据
    private String[] StoreNameArr = new String[]{"诚惠", "旭日", "奥林超市", "奇特超市", "新飞协超市", "馨心", "隆德隆超市", "宛美超市", "尚之佳", "顺发超市", "招财猫", "美源超市", "谦盛多", "悠闲时光 ", "优购时刻"};

    /**
     * Demo only: each row built in getBrokerageorder takes a store name from StoreNameArr and a
     * delivery name from this array.
     */
    private String[] CapacityArr = new String[]{"顺丰 ｜ SF", "达达 ｜ DD", "美团同城达 ｜ TCD", "蜂鸟专送 ｜ SS", "顺丰同城 ｜ TC", "达达优质 ｜ YZ", "闪送 ｜ SS", "顺丰直送 ｜ ZS", "美团光速达 ｜ GSD", "蜂鸟品质达 ｜ PZD", "达达急送 ｜ JS", "UU跑腿 ｜ UU", "快服务 ｜ KFW", "曹操送 ｜ CCS", "爱跑腿 ｜ APT"};

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_layout;
    }

    @Override
    protected void lazyLoad() {
        // Creates and attaches a new presenter, replacing whatever mBaseAllPresenter held.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        tv_title.setText(R.string.app_name);
        iv_back.setVisibility(View.GONE);
        first = true;
        // The presenter must exist before initAdapter, which ends in refresh and issues requests
        // through it.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        mgr = getActivity().getAssets();
        // Loads a bundled font for the two figures; createFromAsset throws if the asset path is
        // missing.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        storeNum_tv.setTypeface(tf);
        price_tv.setTypeface(tf);
        initAdapter();
        getStorerole();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (first) {
            // On each return to view, the figures are reloaded only when the stored identityType
            // is 2.
            if (MainApplication.mSpUtils.getInt("identityType") == 2) {
                getStorerole();
            }
        }
    }

    @Override
    @OnClick({R.id.storeNum_lin})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.storeNum_lin:
                startActivity(new Intent(getActivity(), NewPromotionRecordActivity.class));
                break;
        }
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
        // mNextRequestPage is never 0 in this class, so the flag is false and the page is appended
        // rather than replacing the list.
        getBrokerageorder(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE);
    }

    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Load-more stays off until setData turns it back on after the records response.
        getStorerole();
        getBrokerageorder(true, mNextRequestPage, PAGE_SIZE);
    }

    private void setData(boolean isFresh, List<Brokeragebean.ListBean> newData) {
        // The page counts as consumed even when it came back empty.
        mNextRequestPage++;
        final int size = newData == null ? 0 : newData.size();
        // A refresh replaces the list even with null or empty data, while a load-more only appends
        // when rows came back.
        if (isFresh) {
            adapter.setNewData(newData);
        } else {
            if (size > 0) {
                adapter.addData(newData);
            }
        }
        // E.g. a first page of 7 rows: 7 < 10 gives loadMoreEnd(true); a later page of 7 gives
        // loadMoreEnd(false); exactly 10 rows keep load-more open.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isFresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        // The view field is nulled when the bindings are cleared, so a late response must not
        // touch it.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        adapter = new CommissionRecordsAdapter(R.layout.item_cr_layout, getActivity());
        // The empty view is placed in the RecyclerView's parent, so the recycler must already sit
        // inside a ViewGroup.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) cr_recy.getParent());
        cr_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        cr_recy.setAdapter(adapter);
        initRefreshLayout();
        refresh();
    }

    class CommissionRecordsAdapter extends BaseQuickAdapter<Brokeragebean.ListBean, BaseViewHolder> {
        private final Context mContext;

        public CommissionRecordsAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, final Brokeragebean.ListBean item) {
            helper.setText(R.id.storeName_tv, item.getStoreName());
            // Shown as "+", the price, then "元": a price of 0.37 becomes +0.37元.
            helper.setText(R.id.price_tv, "+" + item.getPrice() + "元");
            helper.setText(R.id.createTime_tv, "完成时间：" + item.getCreateTime());
            helper.setText(R.id.spreadStaffName_tv, "推广人：" + item.getSpreadStaffName());
            // Outside demo mode the line shows the supplier name and the order number passed
            // through StringUtils.bankCard; in demo mode the order number is followed by 15 random
            // digits.
            if (!MainApplication.mSpUtils.getBoolean("iSHasSet")) {
                helper.setText(R.id.runerrands_tv, item.getDeliverySupplierName() + " | " + StringUtils.bankCard(item.getSourceOrderNo()));
            } else {
                helper.setText(R.id.runerrands_tv, item.getSourceOrderNo() + getRandomNickname(15));
            }
        }
    }

    //查询门店新增
    private void getStorerole() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.ordercount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                // Both views are nulled when the bindings are cleared, so a response arriving
                // after that is ignored.
                if (storeNum_tv == null || price_tv == null) {
                    return;
                }
                Object data = t.getData();
                Gson nGson = new Gson();
                // The payload is parsed from its toString form, and storeNum and price are read
                // from it as strings.
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                if (!MainApplication.mSpUtils.getBoolean("iSHasSet")) {
                    storeNum_tv.setText(jsonObject.getString("storeNum"));
                    price_tv.setText(jsonObject.getString("price"));
                } else {
                    // Demo values come from preferences, with "0" when a key was never stored.
                    storeNum_tv.setText(MainApplication.mSpUtils.contains("storeNum") ? MainApplication.mSpUtils.getString("storeNum") : "0");
                    price_tv.setText(MainApplication.mSpUtils.contains("earnings") ? MainApplication.mSpUtils.getString("earnings") : "0");
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //查询佣金记录
    private void getBrokerageorder(boolean isFresh, int mNextRequestPage, int PAGE_SIZE) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.brokerageorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object data = t.getData();
//使用Gson
                Gson nGson = new Gson();
                String re = data.toString();

                if (!MainApplication.mSpUtils.getBoolean("iSHasSet")) {
                    Brokeragebean brokeragebean = nGson.fromJson(re, Brokeragebean.class);
                    mList = brokeragebean.getList();
                } else {
                    //如果是demo
                    long timeMillis = new Date().getTime();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    mList = new ArrayList<>();

                    // Builds 100 demo rows, each stamped 50,000 ms (50 s) earlier than the one
                    // before: row 99 is 4,950,000 ms, about 82 minutes, before now.
                    for (int i = 0; i < 100; ++i) {

                        // "#.00" drops the leading zero, so a random 0.37 formats as ".37" and the
                        // prepended "0" gives "0.37".
                        mList.add(new Brokeragebean.ListBean(StoreNameArr[(int) (0 + Math.random() * 14)], CapacityArr[(int) (0 + Math.random() * 14)], "0" + new DecimalFormat("#.00").format(Math.random()), MainApplication.mSpUtils.getString("staffName") != null ? MainApplication.mSpUtils.getString("staffName") : "", formatter.format(timeMillis - 50000 * i)));
                    }

                }
                // The demo path always passes 100 rows, so each demo load-more appends another 100
                // and never reaches the last-page branch.
                setData(isFresh, mList);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);

            }
        });
    }

    //随机数生成的随机字符串：
    public static String getRandomNickname(int length) {
        // Builds a string of the given number of decimal digits, each 0-9; a length of 0 gives an
        // empty string.
        String str = "";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            str += String.valueOf(random.nextInt(10));
        }
        return str;
    }


    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        // Only the "MYSHUAXIN" message is handled here, by reloading from page 1; the base class
        // sees every message first.
        switch (msg.getData().toString()) {
            case "MYSHUAXIN":
                refresh();
                break;
        }
    }
}
