/*
 * Lets the user pick a shop. init sets up the title bar, presenter and list, then makes one
 * request to API.openproductshop for up to 10000 shops. The row whose id equals the selectedShopId
 * extra shows a check mark. Tapping a row returns "id,name" in the codedContent extra with
 * RESULT_OK and closes the screen.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.ShopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择店铺
 */

public class StoreListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.title_img)
    ImageView title_img;
    @BindView(R.id.store_recy)
    RecyclerView store_recy;
    private BaseAllPresenterImpl baseAllPresenter;
    private StoreListAdapter storeListAdapter;
    private List<ShopBean.ListBean> addressList = new ArrayList<>();
    /**
     * Becomes null when the starting intent has no selectedShopId extra; convert checks for that.
     */
    private String selectedShopId = "";
    /**
     * The single request asks for up to 10000 shops, and nothing requests a second page.
     */
    private final static int PAGE_SIZE = 10000;
    private int mNextRequestPage = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and switches the status icons to dark.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("选择店铺");
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter gets this activity attached before any request is made through it.
        baseAllPresenter.attachView(StoreListActivity.this);
        selectedShopId = getIntent().getStringExtra("selectedShopId");
        initAdapter();
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        // The base class handler runs first; only the back button is handled here.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_store_list;
    }


    private void initAdapter() {
        storeListAdapter = new StoreListAdapter(R.layout.item_store_list_layout, this);
        storeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) store_recy.getParent());
        store_recy.setLayoutManager(new LinearLayoutManager(this));
        store_recy.setAdapter(storeListAdapter);
        // The shop request starts only after the adapter is attached, so the reply has a list to
        // fill.
        deliveryaddress();
    }

    class StoreListAdapter extends BaseQuickAdapter<ShopBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public StoreListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopBean.ListBean item) {
            ImageView ima_xz = helper.getView(R.id.ima_xz);
            helper.setText(R.id.storeName_tv, item.getShopName());
            helper.setText(R.id.store_address_tv, item.getShopAddress() + item.getShopAddressDetail());
            // Example: with selectedShopId "8" only the row whose id is "8" shows the check mark;
            // a null selection shows none.
            ima_xz.setVisibility(selectedShopId != null && selectedShopId.equals(item.getId()) ? View.VISIBLE : View.GONE);
            helper.itemView.setOnClickListener(item2 -> {
                // Example: shop "8" named "North" returns "8,North". getIntent is reused as the
                // result, so the extras it arrived with, selectedShopId included, go back as well.
                String shopintent = item.getId() + "," + item.getShopName();
                Intent intent = getIntent();
                intent.putExtra("codedContent", shopintent);
                StoreListActivity.this.setResult(RESULT_OK, intent);
                finish();
            });
        }
    }

    /**
     * 我的店铺
     */
    private void deliveryaddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mNextRequestPage);
        params.put("pageSize", PAGE_SIZE);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Success replaces the whole list; an error only shows a toast, leaving the list empty so
        // its empty view appears.
        baseAllPresenter.getHttp(params, API.openproductshop, new BaseViewCallback<LoginModel>() {

            @Override
            public void error(String error) {
                showtoas(error);
            }

            @Override
            public void Success(LoginModel body) {
                Object dataBean = body.getData();
                Gson gson = new Gson();
                // Relies on the data object's toString yielding JSON that Gson can map to
                // ShopBean.
                ShopBean model = gson.fromJson(dataBean.toString(), ShopBean.class);
                addressList = model.getList();
                storeListAdapter.setNewData(addressList);
            }

        });
    }

}
