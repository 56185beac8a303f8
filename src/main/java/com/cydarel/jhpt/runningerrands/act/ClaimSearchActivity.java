/*
 * Shows a searchable, paged list of claim records and lets the user narrow it to one store or one
 * delivery shop chosen in a bottom dialog. getopenmealloss fills the claim list, and refresh,
 * loadMore and setData page it through mNextRequestPage. The dialog has two tabs: a store list
 * that getStorevisible fetches whole, and a shop list paged by refresh2, loadMore2 and setData2.
 * Picking a row sets storeNewId or storeId, clears the other, updates allstore_tv and calls
 * refresh, so the next claim query carries that choice. shopName, isSelect, keyword and the
 * dialog's views are shared fields that the dialog callbacks and both adapters read.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.MealLossBean;
import cn.cyvoto.networkrequest.model.StoreModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.SpacesItemDecoration;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.adapter.ClaimListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClaimSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.claim_recy)
    RecyclerView rlvClaim;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.search_tv)
    TextView search_tv;
    private BaseAllPresenterImpl baseAllPresenter;
    private ClaimListAdapter claimListAdapter;
    /**
     * Sent as the claim page size, and used by setData as the threshold: fewer than 20 rows in a
     * response marks the last page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Next claim page to request. refresh resets it to 1, and setData sets it to 2 after a refresh
     * or adds 1 after an append, so the sequence runs 1, 2, 3 over two load-more calls.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds only the latest page returned, not the accumulated list; the adapter keeps the
     * accumulated rows.
     */
    private List<MealLossBean.ListBean> stringList = new ArrayList<>();

    /**
     * Not assigned anywhere in this class, so every claim request sends an empty status.
     */
    private String status = "";  //状态

    @Override
    public int getContentViewResId() {
        return R.layout.activity_claim_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Offsets the title bar below the status bar and switches the status bar to dark text.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        // The presenter must be attached before initAdapter, because initAdapter calls refresh,
        // which sends the first request through it.
        baseAllPresenter=new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
    }

    @Override
    @OnClick({R.id.iv_back,R.id.allstore_tv,R.id.search_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()){
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.search_tv:  //搜索
                 // The keyword is read only when the search button is pressed; typing in
                 // edit_search by itself leaves the query unchanged.
                 keyword = edit_search.getText().toString();
                 refresh();
                break;
            case R.id.allstore_tv:
               // Clears the dialog's search text before opening, so both tabs first load
               // unfiltered.
               shopName = "";
               getStoreListDialog();
               break;
        }
    }

    private TypeListAdapter typeListAdapter;
    private StoreListAdapter storeListAdapter;

    private IDialog storeListDialog;
    private LinearLayout shop_lin;
    private LinearLayout store_lin;
    @BindView(R.id.allstore_tv)
    TextView allstore_tv;

    //获取门店列表
    private void getStoreListDialog() {
        // Builds a fresh dialog on every call. Its child listener reassigns storeListDialog,
        // shop_lin, store_lin and mSwipeLayout to the new dialog's views, and setAdapter and the
        // row click handlers use those fields afterwards.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_store_address3)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, position) -> {
                    storeListDialog = dialog;
                    ((TextView) dialogView.findViewById(R.id.title_tv)).setText("店铺列表");
                    LinearLayout search_rl = dialogView.findViewById(R.id.search_rl);
                    LinearLayout switch_btn = dialogView.findViewById(R.id.switch_btn);
                    shop_lin = dialogView.findViewById(R.id.shop_lin);
                    store_lin = dialogView.findViewById(R.id.store_lin);
                    EditText search_edit = dialogView.findViewById(R.id.search_edit);
                    mSwipeLayout = dialogView.findViewById(R.id.swipeLayout);
                    RecyclerView shop_recy = dialogView.findViewById(R.id.store_address_recy);
                    shop_recy.addItemDecoration(new SpacesItemDecoration(20));
                    RecyclerView store_recy = dialogView.findViewById(R.id.store_recy);
                    store_recy.addItemDecoration(new SpacesItemDecoration(20));
                    TextView delivery_tv = dialogView.findViewById(R.id.delivery_tv);
                    TextView ordertrack_tv = dialogView.findViewById(R.id.ordertrack_tv);
                    switch_btn.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.VISIBLE);

                    // The dialog always opens on the store tab, so the ternary on the next line
                    // always picks store_recy here.
                    isSelect = 1;
                    setAdapter(isSelect,isSelect == 1?store_recy:shop_recy);

                    // Each text change reloads the active tab: the shop tab restarts paging
                    // through refresh2, and the store tab fetches the whole filtered store list
                    // again.
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            shopName = s.toString();
                            if (isSelect == 2){
                                refresh2();
                            }else {
                                getStorevisible(shopName);
                            }
                        }
                    });

                    //配送
                    delivery_tv.setOnClickListener(v -> {
                        delivery_tv.setBackgroundResource(R.drawable.shape_18_white);
                        delivery_tv.setTextColor(getResources().getColor(R.color.black_33));
                        ordertrack_tv.setBackgroundResource(R.drawable.shape_18_fa);
                        ordertrack_tv.setTextColor(getResources().getColor(R.color.color_999999));
                        isSelect = 1;
                        setAdapter(isSelect,store_recy);
                    });

                    // Marks the order-track tab as active and loads the paged shop list into
                    // shop_recy; initTypeAdapter builds a new adapter, so the tab restarts from
                    // page 1.
                    ordertrack_tv.setOnClickListener(v -> {
                        delivery_tv.setBackgroundResource(R.drawable.shape_18_fa);
                        ordertrack_tv.setBackgroundResource(R.drawable.shape_18_white);
                        delivery_tv.setTextColor(getResources().getColor(R.color.color_999999));
                        ordertrack_tv.setTextColor(getResources().getColor(R.color.black_33));
                        isSelect = 2;
                        setAdapter(isSelect,shop_recy);
                    });

                    // Tapping the dialog's title view closes the dialog.
                    dialogView.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * isSelect 2 shows shop_lin and loads the shop adapter; any other value shows store_lin and
     * loads the store adapter.
     */
    private void setAdapter(int isSelect, RecyclerView recyclerView) {
        shop_lin.setVisibility(isSelect == 2?View.VISIBLE:View.GONE);
        store_lin.setVisibility(isSelect == 2?View.GONE:View.VISIBLE);
        if (isSelect == 1){
            initStoreAdapter(recyclerView);
        }else {
            initTypeAdapter(recyclerView);
        }
    }

    /**
     * The empty view is attached to the RecyclerView's parent, which must therefore be a
     * ViewGroup. The rows arrive asynchronously from getStorevisible, which uses the current
     * shopName.
     */
    private void initStoreAdapter(RecyclerView recyclerView) {
        storeListAdapter = new StoreListAdapter(R.layout.item_ideson_layout, this);
        storeListAdapter.setEmptyView(R.layout.public_list_no_data2,
                  (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(storeListAdapter);
        getStorevisible(shopName);
    }

    /**
     * Rows of the store tab; the highlighted row is the one whose store id equals storeNewId.
     */
    class StoreListAdapter extends BaseQuickAdapter<StoreModel,BaseViewHolder>{
        private Context mContext;

        public StoreListAdapter(int layoutResId,Context context){
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, StoreModel item) {

            ImageView xuanzhong_img = holder.getView(R.id.xuanzhong_img);
            RelativeLayout item_rel = holder.getView(R.id.item_rel);
            TextView dangqian_tv = holder.getView(R.id.dangqian_tv);

            holder.setText(R.id.name_tv,item.getName());
            TextView address_tv = (TextView) holder.getView(R.id.address_tv);
            address_tv.setVisibility(StringUtils.isEmpty(item.getAddress())?View.GONE:View.VISIBLE);
            if (!StringUtils.isEmpty(item.getAddress())){
                address_tv.setText(item.getAddress());
            }

            // highlight the currently selected store
            if (storeNewId.equals(item.getStoreId())){
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_3a);
                dangqian_tv.setVisibility(View.VISIBLE);
                xuanzhong_img.setVisibility(View.VISIBLE);
            }else {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_w);
                dangqian_tv.setVisibility(View.GONE);
                xuanzhong_img.setVisibility(View.GONE);
            }

            // Picking a store sets storeId to null, which getopenmealloss sends as an empty
            // deliveryShopId, so the claim query filters by store alone.
            holder.itemView.setOnClickListener(v -> {
                storeId = null;
                storeNewId = item.getStoreId();
                allstore_tv.setText(item.getName());
                refresh();
                storeListDialog.dismiss();
            });

        }

    }

    private List<StoreModel> storeModelList = new ArrayList<>();
    /**
     * Store filter, sent as storeId in claim requests; set by store-row clicks and cleared by
     * shop-row clicks.
     */
    private String storeNewId = "";
    /**
     * Delivery-shop filter, sent as deliveryShopId; set by shop-row clicks and nulled by store-row
     * clicks.
     */
    private String storeId = "";

    /**
     * Fetches every visible store matching the name in one unpaged request, then rebuilds the list
     * with a locally built entry labelled 全部门店 placed ahead of the server's rows.
     */
    final void getStorevisible(String shopName) {
        Map<String, Object> request = new HashMap<>();
        request.put("name", shopName);
        request.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(request, API.storevisible, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object result = model.getData();
                Gson gson = new Gson();

                String gsonDeviceInfo = result.toString();

                // The shared list is cleared and refilled in place before setNewData, so rows
                // appear in server order after the local first entry.
                storeModelList.clear();
                StoreModel storeModel = new StoreModel("全部门店","");
                storeModelList.add(storeModel);

                // The data is read as a JSON array string, and fastjson converts each element into
                // a StoreModel; an empty array leaves only the local entry.
                JSONArray jsonArray = JSONArray.parseArray(gsonDeviceInfo);
                if (jsonArray.size() > 0){
                    for (int i = 0;i<jsonArray.size();i++){
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        StoreModel bean = JSON.parseObject(jsonObject.toJSONString(), StoreModel.class);
                        storeModelList.add(bean);
                    }
                }

              storeListAdapter.setNewData(storeModelList);

            }

            @Override
            public void error(String info) {
                showtoas(info);
            }
        });

    }

    /**
     * Shop-tab page size; setData2 treats fewer than 10 rows as the last page.
     */
    private static final int PAGE_SIZE2 = 10;

    /**
     * Active dialog tab, 1 for stores and 2 for shops; the search watcher reads it to decide which
     * list to reload.
     */
    Integer isSelect = 1;
    private void initTypeAdapter(RecyclerView recyclerView) {
        typeListAdapter = new TypeListAdapter(R.layout.item_ideson_layout, this);
        typeListAdapter.setEmptyView(R.layout.public_list_no_data2,
                 (ViewGroup) recyclerView.getParent());
        typeListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore2();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(typeListAdapter);
        // The refresh listener goes on the dialog's mSwipeLayout, which getStoreListDialog assigns
        // before this runs.
        initRefreshLayout2();
        refresh2();
    }

    private void initRefreshLayout2() {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh2();
            }
        });
    }

    private void loadMore2() {
        // Requests the page after the last loaded one as an append, filtered by the current
        // shopName.
        getStorecombobox(mNextRequestPage2 == 0, shopName, mNextRequestPage2, PAGE_SIZE2);
    }

    private int mNextRequestPage2 = 1;
    private List<AddressPageModel.ListBean> storeDyModelList = new ArrayList<>();
    /**
     * Adapter position of the highlighted shop row, with -1 for none. It persists across reloads
     * and across new dialogs.
     */
    private Integer positionStore = -1;
    class TypeListAdapter extends BaseQuickAdapter<AddressPageModel.ListBean,BaseViewHolder>{
        private Context mContext;

        public TypeListAdapter(int layoutResId,Context context){
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, AddressPageModel.ListBean item) {

            ImageView xuanzhong_img = holder.getView(R.id.xuanzhong_img);
            RelativeLayout item_rel = holder.getView(R.id.item_rel);
            TextView dangqian_tv = holder.getView(R.id.dangqian_tv);

            holder.setText(R.id.name_tv,item.getShopName());
            TextView address_tv = (TextView) holder.getView(R.id.address_tv);
            address_tv.setVisibility(StringUtils.isEmpty(item.getShopAddress())?View.GONE:View.VISIBLE);
            if (!StringUtils.isEmpty(item.getShopAddress())){
                // The base address and its detail are joined with no separator, and the text is
                // shown only when the base address is non-empty.
                address_tv.setText(item.getShopAddress() + item.getShopAddressDetail());
            }

            // highlight the currently selected shop
            if (positionStore == holder.getAdapterPosition()){
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_3a);
                dangqian_tv.setVisibility(View.VISIBLE);
                xuanzhong_img.setVisibility(View.VISIBLE);
            }else {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_w);
                dangqian_tv.setVisibility(View.GONE);
                xuanzhong_img.setVisibility(View.GONE);
            }

            // Picking a shop sets the delivery-shop filter, clears the store filter, refreshes the
            // claims and closes the dialog.
            holder.itemView.setOnClickListener(v -> {
                positionStore = holder.getAdapterPosition();
                storeId = item.getId();
                storeNewId = "";
                allstore_tv.setText(item.getShopName());
                refresh();
                storeListDialog.dismiss();
            });

        }

    }

    /**
     * Restarts shop paging at page 1 and disables load-more until the response re-enables it, so
     * scrolling cannot request another page in between.
     */
    final void refresh2() {
        mNextRequestPage2 = 1;
        typeListAdapter.setEnableLoadMore(false);
        getStorecombobox(true, shopName, mNextRequestPage2, PAGE_SIZE2);
    }

    String shopName = "";

    /**
     * boo marks a first-page load, which gets a local 全部店铺 row with a null id at index 0 before
     * display; later pages are appended as returned.
     */
    private void getStorecombobox(boolean boo,String shopName,int pageNum,int pageSize) {
        Map<String, Object> request = new HashMap<>();
        request.put("shopName", shopName);
        request.put("pageNum", pageNum);
        request.put("pageSize", pageSize);
        request.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(request, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object result = model.getData();

                String gsonDeviceInfo = result.toString();
                AddressPageModel bean = new Gson().fromJson(gsonDeviceInfo, AddressPageModel.class);
                storeDyModelList = bean.getList();
              
                if (boo){
                    // setData2 counts the inserted row, so a first page of 9 shops gives a size of
                    // 10 and is not treated as the last page.
                    storeDyModelList.add(0,new AddressPageModel.ListBean(null,"全部店铺"));
                    setData2(boo,storeDyModelList);
                    typeListAdapter.setEnableLoadMore(true);
                    if (mSwipeLayout != null) {
                        mSwipeLayout.setRefreshing(false);
                    }
                }else {
                    setData2(boo,storeDyModelList);
                }
                
            }

            @Override
            public void error(String info) {
                showtoas(info);
            }
        });

    }

    private SwipeRefreshLayout mSwipeLayout;
    private void setData2(boolean boo,List<AddressPageModel.ListBean> datas){
        // After a first-page load the next page is 2; after an append it is the current value plus
        // 1.
        mNextRequestPage2 = boo ? 2 : mNextRequestPage2 + 1;
        final int size = datas == null ? 0 : datas.size();
        if (boo) {
            typeListAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                typeListAdapter.addData(datas);
            }
        }
        // loadMoreEnd(boo) hides the no-more-data footer when the first page itself is short.
        if (size < PAGE_SIZE2) {
            //第一页如果不够一页就不显示没有更多数据布局
            typeListAdapter.loadMoreEnd(boo);
        } else {
            typeListAdapter.loadMoreComplete();
        }
        typeListAdapter.setEnableLoadMore(true);

        // Stops the dialog's pull-to-refresh spinner after either kind of load.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }

    }

    @Override
    protected void onResume() {
        // Reloads the claim list from page 1 on every resume, keeping the current keyword and
        // filters.
        super.onResume();
        refresh();
    }

    private void initAdapter() {
        claimListAdapter = new ClaimListAdapter(R.layout.item_claim_layout, this);
        // The empty view is attached to the parent of rlvClaim.
        claimListAdapter.setEmptyView(R.layout.public_list_no_data,
                 (ViewGroup) rlvClaim.getParent());

        claimListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvClaim.setLayoutManager(new LinearLayoutManager(this));
        rlvClaim.setAdapter(claimListAdapter);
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
        // Appends the next claim page using the same keyword and filters as refresh.
        getopenmealloss(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE,keyword,status,storeId,storeNewId);
    }

    /**
     * Restarts the claim list at page 1 and disables load-more until the response re-enables it.
     */
    private void refresh() {
        mNextRequestPage = 1;
        claimListAdapter.setEnableLoadMore(false);
        getopenmealloss(true, mNextRequestPage, PAGE_SIZE,keyword,status,storeId,storeNewId);
    }

    private String keyword = ""; //搜索关键词
    private void setData(boolean isRefresh, List<MealLossBean.ListBean> data) {
        // For example, a refresh sets the next page to 2; the following load-more requests page 2
        // and then sets it to 3.
        mNextRequestPage = isRefresh ? 2 : mNextRequestPage + 1;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            claimListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                claimListAdapter.addData(data);
            }
        }
        // A full 20-row page calls loadMoreComplete so that more can load; 7 rows call loadMoreEnd
        // and stop paging.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            claimListAdapter.loadMoreEnd(isRefresh);
        } else {
            claimListAdapter.loadMoreComplete();
        }
    }

    private void getopenmealloss(boolean boo,int page,int size,String keyword,String status,String storeId,String storeNewId) {
        Map<String, Object> request = new HashMap<>();
        request.put("pageNum", page);
        request.put("pageSize", size);
        request.put("keyword", keyword);
        request.put("status", status);
        // A null storeId is sent as an empty string, and an empty or null storeNewId is sent as
        // empty as well, so the server always receives both keys.
        request.put("deliveryShopId", storeId == null?"":storeId);
        request.put("storeId", StringUtils.isEmpty(storeNewId)?"":storeNewId);
        // The saved token is sent as an Authorization entry in the request map.
        request.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(request, API.openmealloss, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object result = model.getData();

                String gsonDeviceInfo = result.toString();
                // The data object is turned back into text with toString and then parsed by Gson
                // into a MealLossBean.
                MealLossBean bean = new Gson().fromJson(gsonDeviceInfo, MealLossBean.class);
                stringList = bean.getList();

                // Only a refresh re-enables load-more and stops the spinner here; setData alone
                // drives the load-more footer for appends.
                if (boo){  //下拉刷新
                    setData(boo,stringList);
                    claimListAdapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }else {   //上拉加载
                    setData(boo,stringList);
                }

            }

            @Override
            public void error(String info) {
                showtoas(info);
            }
        });

    }

}
