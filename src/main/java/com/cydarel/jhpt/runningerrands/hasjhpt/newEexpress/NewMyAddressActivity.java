/*
 * Requests the sender addresses one page at a time through a shared presenter and shows them in a
 * paged adapter. refresh and loadMore both go through deliveryaddress, whose callback hands the
 * page to setData. setData then moves the page counter and ends or continues paging. Two values
 * drive every request: mNextRequestPage and shopAddress, the current search text. Typing, pulling
 * down and returning to the screen each start a fresh load from page 1.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.LoginModel;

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
 * The store's sender addresses (function code "fhdz"): a paged list, searched by address as the
 * user types, pulled down to reload. A row opens the address's details, its pencil opens the
 * editor, and the add button opens the editor for a new address.
 */
public class NewMyAddressActivity extends BaseActivity {
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the last page.
     */
    private static final int PAGE_SIZE = 10;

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
    @BindView(R.id.address_recycler)
    RecyclerView rlvLevel;
    @BindView(R.id.address_add)
    LinearLayout address_add;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.search_edit)
    EditText search_edit;

    private BaseAllPresenterImpl baseAllPresenter;
    private AddressAdapter adapter;
    /**
     * Next page to ask for: refresh sets it to 1, and setData sets it to 2 after a refresh reply
     * or adds one after a load-more reply.
     */
    private int mNextRequestPage = 1;
    /**
     * Search text sent with every request; empty until the user types.
     */
    private String shopAddress = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_my_address;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("发货地址");
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter needs this activity attached before any getHttp call made by
        // deliveryaddress.
        baseAllPresenter.attachView(this);
        adapter = new AddressAdapter(R.layout.item_availablelist_layout, this);
        // The empty view is placed in the recycler's parent and is shown when a reply has no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        // Fires when the list is scrolled to its end and paging has not been ended by setData.
        adapter.setOnLoadMoreListener(this::loadMore);
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets to page 1 and requests again, so every keystroke sends one
                // request.
                shopAddress = s.toString().trim();
                refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the editor or the details, the list shows their changes.
        refresh();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.address_add})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.address_add:
                Intent intent = new Intent(this, NewCreateAddressActivity.class);
                // Type 0 opens the editor for a new address; the pencil on a row passes 1 with the
                // shopId.
                intent.putExtra("type", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
        }
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off until the reply arrives, so it cannot request a page with the
        // counter just reset.
        adapter.setEnableLoadMore(false);
        deliveryaddress(true, shopAddress, mNextRequestPage, PAGE_SIZE);
    }

    private void loadMore() {
        deliveryaddress(false, shopAddress, mNextRequestPage, PAGE_SIZE);
    }

    private void setData(boolean isRefresh, List<AddressPageModel.ListBean> data) {
        // Example: a refresh reply sets the counter to 2; the load-more reply for page 2 then sets
        // it to 3.
        mNextRequestPage = isRefresh ? 2 : mNextRequestPage + 1;
        // A null list counts as zero rows: a refresh then shows an empty list, and a load-more
        // adds nothing.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data == null ? new ArrayList<>() : data);
        } else if (size > 0) {
            adapter.addData(data);
        }
        // Example: 7 rows is fewer than 10, so paging ends; after a refresh the end footer is
        // hidden, after a load-more it is shown.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void deliveryaddress(boolean isRefresh, String shopAddress, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopAddress", shopAddress);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The saved token goes into the parameter map with the paging and search values.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel mLoginModel) {
                // The response's data is turned to a string and parsed again with Gson into the
                // page model.
                AddressPageModel model = new Gson().fromJson(mLoginModel.getData().toString(), AddressPageModel.class);
                setData(isRefresh, model.getList());
                // Both callbacks turn load-more back on and stop the refresh spinner, so a failed
                // request does not leave the list stuck.
                adapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                adapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    class AddressAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AddressAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean item) {
            // Area and street detail are joined with no separator.
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);
            // A tap on the row body opens the details for this shopId.
            helper.getView(R.id.neirong_lin).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewAddressDetailsActivity.class);
                intent.putExtra("shopId", item.getShopId());
                startActivity(intent);
            });
            // The pencil opens the editor in mode 1 for this shopId.
            helper.getView(R.id.edit_addresslin).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewCreateAddressActivity.class);
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("type", 1);
                startActivity(intent);
            });
        }
    }
}
