/*
 * Searches open orders page by page under one of five criteria and returns the order the user
 * picks. A row of criterion chips sets the shared position field, which picks the single request
 * key that carries the search text. A chip tap, the search button or pull-to-refresh calls
 * refresh, which restarts at page 1. getOpenOrder sends page, size, criterion and token to the
 * open-order endpoint and parses the reply with Gson. setData then replaces or appends rows and
 * decides whether a further page may exist. The row whose id equals the "orderId" extra is
 * highlighted, and a tap on any row returns it as JSON with RESULT_OK.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    LinearLayout rlyTitle;
    @BindView(R.id.magic_recy)
    RecyclerView magicRecy;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_tv)
    TextView search_tv;

    private BaseAllPresenterImpl baseAllPresenter;
    private List<String> stringList = new ArrayList<>();
    private ListAdapter adapter;
    private List<String> list = new ArrayList<>();
    /**
     * Index of the selected search criterion, 0 to 4, matching the order of labels added in
     * initSearchAdapter; the chip adapter and getOpenOrder both read it.
     */
    private int position = 0;

    private static final int PAGE_SIZE = 10;
    /**
     * Page number for the next request; reset to 1 by refresh and advanced by setData after each
     * response.
     */
    private int mNextRequestPage = 1;

    private OrderListAdapter orderListAdapter;
    private List<OpenOrderModel.ListBean> orderlist = new ArrayList<>();
    private Typeface tf;
    private AssetManager mgr;
    private Integer storeId = null;
    /**
     * Id of the order to highlight, taken from the starting intent; when absent, no row is
     * highlighted.
     */
    private String orderId;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_oreder_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr = getAssets();
        // The font is loaded once and shared by every bound row for the shop number and amount.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        orderId = getIntent().getStringExtra("orderId");
        // Both adapters are built before any request is made; the order adapter must exist because
        // initOrderListAdapter ends by calling refresh.
        initSearchAdapter();
        initOrderListAdapter();
    }

    @OnClick({R.id.iv_back, R.id.search_tv})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_tv:
                refresh();
                break;
        }
    }

    //搜索条件
    private void initSearchAdapter() {
        adapter = new ListAdapter(R.layout.item_screening_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) magicRecy.getParent());
        magicRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        magicRecy.setAdapter(adapter);
        // The labels must keep this order, since getOpenOrder maps index 0 to serial number, 1 to
        // order code, 2 to delivery order code, 3 to address and 4 to phone.
        list.clear();
        list.add("流水号");
        list.add("订单号");
        list.add("配送单号");
        list.add("收货地址");
        list.add("顾客手机号");
        adapter.setNewData(list);
    }

    /**
     * Only the key for the chosen criterion is added, and an index outside 0 to 4 adds none. For
     * example, position 2 with text "X" on a refresh sends pageNum 1, pageSize 10 and
     * deliveryOrderCode "X".
     */
    private void getOpenOrder(final boolean isRefresh, int pageNo, int pageSize, Integer position, String searev) {
        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        if (position == 0) {
            map.put("shopNumber", searev);
        } else if (position == 1) {
            map.put("orderCode", searev);
        } else if (position == 2) {
            map.put("deliveryOrderCode", searev);
        } else if (position == 3) {
            map.put("receiverAddress", searev);
        } else if (position == 4) {
            map.put("receiverPhone", searev);
        }

        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                final Object data = response.getData();
                Gson gson = new Gson();
                OpenOrderModel openOrderModel = gson.fromJson(data.toString(), OpenOrderModel.class);

                // Holds only this response's page; rows already shown live in the adapter.
                orderlist = openOrderModel.getList();
                if (isRefresh) {
                    setData(isRefresh, orderlist);
                    orderListAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, orderlist);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void initOrderListAdapter() {
        orderListAdapter = new OrderListAdapter(R.layout.item_order_layout2, this);
        orderListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyList.getParent());
        // Called when the list is scrolled to its end while loading more is enabled.
        orderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyList.setLayoutManager(new LinearLayoutManager(this));
        recyList.setAdapter(orderListAdapter);
        initRefreshLayout();
        // The first load runs at startup with criterion 0 and whatever text the search field
        // holds.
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
        // isRefresh is true only when the page counter is 0; otherwise the rows are appended to
        // the list.
        getOpenOrder(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, position, search_edit.getText().toString());
    }

    private void refresh() {
        // Load-more is switched off during a refresh so a scroll at the list end cannot request a
        // page alongside page 1.
        mNextRequestPage = 1;
        orderListAdapter.setEnableLoadMore(false);
        getOpenOrder(true, mNextRequestPage, PAGE_SIZE, position, search_edit.getText().toString());
    }

    private void setData(boolean isRefresh, List<OpenOrderModel.ListBean> data) {
        // Advanced before the rows are handled: after the page 1 reply the counter is 2, so the
        // next load-more asks for page 2.
        mNextRequestPage++;

        // A null list counts as zero rows; on refresh it is still passed to setNewData, and when
        // appending nothing is added.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            orderListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                orderListAdapter.addData(data);
            }
        }
        // A short page marks the end. With PAGE_SIZE 10, a page of 7 rows ends loading, while
        // exactly 10 rows allows another request, which may come back empty and end it then.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            orderListAdapter.loadMoreEnd(isRefresh);
        } else {
            orderListAdapter.loadMoreComplete();
        }
        orderListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Draws the criterion chips, highlighting the one whose layout position equals position.
     */
    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public ListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.screen_tv);

            textView.setText(item);
            if (position == helper.getLayoutPosition()) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackgroundResource(R.drawable.shape_16_screen2);
            } else {
                textView.setTextColor(Color.parseColor("#828AA1"));
                textView.setBackgroundResource(R.drawable.shape_16_screen);
            }

            // A tap sets the criterion and redraws every chip so only the new one is highlighted.
            // It then reloads from page 1 with the current search text.
            textView.setOnClickListener(v -> {
                position = helper.getLayoutPosition();
                notifyDataSetChanged();
                refresh();
            });
        }
    }

    /**
     * Draws one order row, highlights the order passed in as "orderId", and handles copy and pick
     * taps.
     */
    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {

        private final Context mContext;

        public OrderListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean item) {
            LinearLayout lin = helper.getView(R.id.item_lin);
            ImageView logo_img = helper.getView(R.id.logo_img);
            ImageView xz_img = helper.getView(R.id.xz_img);
            TextView shopNumber_tv = helper.getView(R.id.shopNumber_tv);
            TextView payAmount_tv = helper.getView(R.id.payAmount_tv);

            shopNumber_tv.setTypeface(tf);
            payAmount_tv.setTypeface(tf);
            // Concatenating with "" turns the shop number into text whatever its type.
            helper.setText(R.id.shopNumber_tv, "" + item.getShopNumber());
            helper.setText(R.id.poiName_tv, item.getPoiName());
            helper.setText(R.id.orderCreateTime_tv, "下单时间 " + item.getOrderCreateTime());
            helper.setText(R.id.products_size_tv, "共 " + item.getProductCount() + "件/实收");
            helper.setText(R.id.payAmount_tv, " ¥" + item.getPayAmount());
            helper.setText(R.id.orderCode_tv, item.getOrderId());
            GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logo_img);

            // Every row starts with the default indicator image and background; only the
            // preselected order gets the selected icon and the highlighted background.
            int img = R.drawable.wdaaaa;
            if (item.getOrderId().equals(orderId)){
                img = R.mipmap.xuanz;
                lin.setBackgroundResource(R.drawable.shape_10dp_kd_white_3a);
            }else{
                lin.setBackgroundResource(R.drawable.shape_10dp_kd_white);
            }
            GlideUtil.GlideUtils(mContext,  img, xz_img);

            helper.getView(R.id.copy_lin).setOnClickListener(v -> {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order id shown in the row, not the shop number, to the system
                // clipboard.
                clipboardManager.setText(item.getOrderId());
                showtoas("复制成功");
            });

            helper.itemView.setOnClickListener(v -> {
                String temp = new Gson().toJson(item);
                // Reusing the starting intent returns the caller's own extras together with the
                // chosen order under "codedContent".
                Intent intent = getIntent();
                intent.putExtra("codedContent", temp);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
}
