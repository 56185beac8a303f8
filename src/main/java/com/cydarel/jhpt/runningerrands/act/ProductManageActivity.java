/*
 * Shows one shop's products in a paged, pull-to-refresh list, filtered by shop, category, sale
 * status and a search keyword, and lets each product's status and stock be changed. At start it
 * loads the shop list through the presenter and picks the first shop. It then loads that shop's
 * categories and the first product page. Tapping the title opens a shop picker, and its result
 * resets every filter and reloads. The filters live in shopId, categoryId, status and keyword;
 * refresh and loadMore read them for every list request, and mNextRequestPage and mRequestSeq are
 * shared between each request and its response. Edits go through putHttp and are followed by a
 * refresh, and event-bus messages can also refresh the list, switch to login or close the loading
 * dialog.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OpenProductBean;
import cn.cyvoto.networkrequest.model.ShopBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.twiceyuan.dropdownmenu.DropdownMenu;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.ListBean;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.custom.AnimatedHeader;
import com.cydarel.jhpt.custom.TypelistType;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 商品管理
 * */
public class ProductManageActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_img)
    ImageView title_img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.goods_recy)
    RecyclerView rlvLevel;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.commoditytype_txt)
    TextView commoditytype_txt;
    @BindView(R.id.commoditybrand_txt)
    TextView commoditybrand_txt;


    /**
     * Request code passed to startActivityForResult when the title opens the shop picker.
     */
    private final int REQUEST_STORELIST = 1100;
    private GoodsListAdapter goodsListAdapter;
    /**
     * Items asked for per page; a response with fewer items than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * Page number for the next list request: refresh sets it to 1 and setData adds one after each
     * applied response, so once the first page is shown it is 2.
     */
    private int mNextRequestPage = 1;
    /**
     * Number of the latest product request. A response whose number is no longer the latest is
     * ignored, so only the newest request updates the list and the page counter.
     */
    private int mRequestSeq = 0;
    /**
     * Holds only the items of the most recent applied response, not the whole list shown by the
     * adapter.
     */
    private List<OpenProductBean.ListBean> mList = new ArrayList<>();
    private List<ShopBean.ListBean> addressList = new ArrayList<>();
    /**
     * Category choices for the first dropdown; once openproductcategory succeeds, index 0 is the
     * entry with an empty id, so picking it sets categoryId back to "".
     */
    private List<ListBean> typeBeanList = new ArrayList<>();
    /**
     * Status choices rebuilt by DropdownMenuList: ids "", "0" and "1", in that order, matching the
     * indexes the menu reports.
     */
    private List<ListBean> statusList = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Current filters sent with every product request; the "全部" entries and a shop change set
     * categoryId, status and keyword back to "".
     */
    private String shopId = "";
    private String status = "";
    private String categoryId = "";
    private String shopName = "";
    private String keyword = "";
    /**
     * Loading dialog opened by putOpenproduct; its callbacks or an "isServerError" event close it.
     */
    private Dialog mDialog;
    /**
     * Shared by the stock dialog's minus, plus and confirm buttons, each of which re-reads it from
     * the edit box first.
     */
    private Integer quantity;
    /**
     * Font loaded once in init and applied to the price text of every row.
     */
    private Typeface tf;
    private AssetManager mgr;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_product_manage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        title_img.setVisibility(View.VISIBLE);
        // The presenter must be attached before deliveryaddress, since every request below goes
        // through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr = getAssets();//得到AssetManager
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");//根据路径得到Typeface
        // Must run before deliveryaddress: its success path calls refresh, which uses
        // goodsListAdapter.
        initAdapter();
        deliveryaddress();
        // The category menu is built while typeBeanList is still empty; openproductcategory later
        // fills the same list object in place.
        DropdownMenuList();
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change to the search text sets keyword and refreshes, so typing sends one
                // request per change; mRequestSeq lets only the last response reach the list.
                keyword = editable.toString();
                refresh();
            }
        });
    }

    /* 配置一些跳转*/
    @OnClick({R.id.tv_title, R.id.iv_back})
    @Override
    public void onAllClick(final View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.tv_title:
                Intent it = new Intent(this, StoreListActivity.class);
                // The current shopId is passed under "selectedShopId"; the picked shop comes back
                // in onActivityResult.
                it.putExtra("selectedShopId", shopId);
                startActivityForResult(it, REQUEST_STORELIST);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initAdapter() {
        goodsListAdapter = new GoodsListAdapter(R.layout.item_product_layout, this);
        // Empty-state layout, added to the RecyclerView's parent and shown when the adapter has no
        // items.
        goodsListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        // The adapter calls this when the list end is reached while load-more is enabled.
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(goodsListAdapter);
        initRefreshLayout();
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
        // The first argument is true only when mNextRequestPage is 0. The counter starts at 1 and
        // is only reset to 1 or increased, so these responses take the append path in setData.
        openproduct(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, shopId, categoryId, keyword, status);
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more stays off while page 1 is reloading, so a scroll cannot request page 2 of the
        // old filters; the refresh success path turns it back on.
        goodsListAdapter.setEnableLoadMore(false);
        openproduct(true, mNextRequestPage, PAGE_SIZE, shopId, categoryId, keyword, status);
    }

    /**
     * Applies one page. A refresh replaces the adapter data and a load-more appends it. The page
     * counter moves on either way.
     */
    private void setData(boolean isRefresh, List<OpenProductBean.ListBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            goodsListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                goodsListAdapter.addData(data);
            }
        }
        // Example: 100 items means more may follow, so loadMoreComplete is called; 37 items or
        // none ends loading, with isRefresh passed as loadMoreEnd's flag.
        if (size < PAGE_SIZE) {
            goodsListAdapter.loadMoreEnd(isRefresh);
        } else {
            goodsListAdapter.loadMoreComplete();
        }
    }

    /**
     * Fetches the shop list; on success it selects the first shop, then loads its categories and
     * the first product page.
     */
    private void deliveryaddress() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openproductshop, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object mbean = loginModel.getData();
                Gson gson = new Gson();
                String aa = mbean.toString();
                ShopBean orderBean = gson.fromJson(aa, ShopBean.class);
                addressList = orderBean.getList();
                // With no shops, the title gets a fixed label and neither categories nor products
                // are requested.
                if (addressList.size() > 0) {
                    shopId = addressList.get(0).getId();
                    tvTitle.setText(addressList.get(0).getShopName());
                    // Both calls use the shopId just set, so categories and products belong to the
                    // same shop.
                    openproductcategory(shopId);
                    refresh();
                } else {
                    tvTitle.setText("商品管理");
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // codedContent is expected as "id,name". For example, "12,East" gives shopId "12"
                // and shopName "East". Only a RESULT_OK result with non-empty content changes
                // anything.
                if (!TextUtils.isEmpty(data.getStringExtra("codedContent"))) {
                    shopId = data.getStringExtra("codedContent").split(",")[0];
                    shopName = data.getStringExtra("codedContent").split(",")[1];
                    tvTitle.setText(shopName);
                    openproductcategory(shopId);
                    // Resets both dropdown labels and their filters, because categories belong to
                    // the old shop.
                    commoditybrand_txt.setText("商品类型");
                    categoryId = "";
                    commoditytype_txt.setText("沽清状态");
                    status = "";
                    // Clearing the box can fire the text watcher, which refreshes as well; the
                    // request counter keeps only the response to the last request.
                    search_edit.setText("");
                    keyword = "";
                    // Rebuilds both menus with the reset status list and the category list being
                    // reloaded for the new shop.
                    DropdownMenuList();
                    refresh();
                }
                break;
        }
    }

    /**
     * Loads one shop's categories into typeBeanList, emptying the list first so no category of the
     * previous shop remains.
     */
    private void openproductcategory(String sId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopId", sId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openproductcategory, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object mbean = loginModel.getData();
                Gson gson = new Gson();
                String aa = mbean.toString();
                typeBeanList.clear();
                // The entry at index 0 has an empty id, so choosing it clears the category filter.
                typeBeanList.add(new ListBean("", "全部"));
                JSONArray jsonArray = JSONArray.parseArray(aa);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        // Each array element is re-serialized and parsed into a ListBean; an empty
                        // array leaves only the index-0 entry.
                        ListBean bean = JSON.parseObject(jsonObject.toJSONString(), ListBean.class);
                        typeBeanList.add(bean);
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
     * Builds the two dropdowns. The chosen index is mapped to a ListBean, which sets the label
     * text and the filter id and then refreshes the list.
     */
    private void DropdownMenuList() {
        statusList.clear();
        statusList.add(new ListBean("", "全部"));
        statusList.add(new ListBean("0", "沽清"));
        statusList.add(new ListBean("1", "售卖"));
        DropdownMenu<String, ListBean> menu1 = new DropdownMenu.Builder<String, ListBean>()
                .header(new AnimatedHeader((ViewGroup) findViewById(R.id.layout_artist_header)))
                .content(new TypelistType(this, typeBeanList))
                .build();
        menu1.setOnChooseListener(new OnChooseListener<String>() {
            @Override
            public void onChoose(String choice) {
                commoditybrand_txt.setTextColor(getResources().getColor(R.color.black33));
                // choice is the entry index as a string. For example, "2" in the status menu
                // selects id "1" and the name "售卖".
                commoditybrand_txt.setText(typeBeanList.get(Integer.parseInt(choice)).getName());
                categoryId = typeBeanList.get(Integer.parseInt(choice)).getId();
                refresh();
            }
        });
        DropdownMenu<String, ListBean> menu2 = new DropdownMenu.Builder<String, ListBean>()
                .header(new AnimatedHeader((ViewGroup) findViewById(R.id.layout_commoditytype_header)))
                .content(new TypelistType(this, statusList))
                .build();
        menu2.setOnChooseListener(new OnChooseListener<String>() {
            @Override
            public void onChoose(String choice) {
                commoditytype_txt.setTextColor(getResources().getColor(R.color.black33));
                commoditytype_txt.setText(statusList.get(Integer.parseInt(choice)).getName());
                status = statusList.get(Integer.parseInt(choice)).getId();
                refresh();
            }
        });
    }

    /**
     * Requests one product page with the given filters; mState true means the response replaces
     * the list, false means it is appended.
     */
    private void openproduct(boolean mState, int pageNum, int pageSize, String shopId, String categoryId, String keyword, String status) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("shopId", shopId);
        map.put("categoryId", categoryId);
        map.put("keyword", keyword);
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Takes a new sequence number for this request; the callback compares it with the latest
        // one before touching the list.
        final int requestSeq = ++mRequestSeq;
        baseAllPresenter.getHttp(map, API.openproduct, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                Object mbean = loginModel.getData();
                Gson gson = new Gson();
                String aa = mbean.toString();
                OpenProductBean orderBean = gson.fromJson(aa, OpenProductBean.class);
                mList = orderBean.getList();
                // Only a refresh response turns load-more back on and stops the pull-to-refresh
                // spinner.
                if (mState) {
                    setData(mState, mList);
                    goodsListAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(mState, mList);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Changes one field of a product, the one named by key, such as "status" or "quantity", then
     * reloads the list so the row shows the new value.
     */
    private void putOpenproduct(String id, Integer shopId, String key, String value) {
        // Kept in a field so the error callback and the "isServerError" event can close it.
        mDialog = DialogUtil.createLoadingDialog(this, "修改中...");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("shopId", shopId);
        map.put(key, value);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(map, API.openproduct, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object mbean = loginModel.getData();
                Gson gson = new Gson();
                String aa = mbean.toString();
                showtoas(loginModel.getMessage());
                DialogUtil.closeDialog(mDialog);
                // Reloads from page 1, because the changed product could sit on any loaded page.
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }


    /*
     * 编辑商品成功刷新事件
     *
     * */
    @Override
    public void onReceiveEvent(EventMessage message) {
        // Only code 1006 is handled, and its data is read as a String naming the action.
        int resultCode = message.getCode();
        if (1006 == resultCode) {
            switch ((String) message.getData()) {
                case "SETGOODS":
                    refresh();
                    break;
                case "FailLogin":
                    startActivity(new Intent(this, NewLoginActivity.class));
                    finish();
                    break;
                case "isServerError":
                    DialogUtil.closeDialog(mDialog);
                    break;
            }
        }
    }

    /**
     * Renders one product row and wires its status, stock and details buttons to the activity's
     * methods.
     */
    class GoodsListAdapter extends BaseQuickAdapter<OpenProductBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public GoodsListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, final OpenProductBean.ListBean item) {
            ImageView icon_goods_img = helper.getView(R.id.icon_goods_img);
            TextView delist_tv = helper.getView(R.id.delist_tv);
            TextView originAmount_tv = helper.getView(R.id.originAmount_tv);
            RecyclerView menu_recy = helper.getView(R.id.menu_recy);
            originAmount_tv.setTypeface(tf);
            GlideUtils.loadImage(mContext, item.getImageUrl(), icon_goods_img, 5, "#FFFFFF", 0);
            // Status 0 shows the delist badge, and the button then offers the opposite state as
            // its label.
            delist_tv.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.categoryName_tv, item.getCategoryName());
            helper.setText(R.id.originAmount_tv, "¥" + item.getActualAmount());
            helper.setText(R.id.id_tv, "编码：" + item.getId() + "  ｜  ");
            helper.setText(R.id.quantity_tv, "库存：" + item.getQuantity());
            helper.setText(R.id.status_tv, item.getStatus() == 0 ? "售卖" : "沽清");
            helper.getView(R.id.status_tv).setOnClickListener(v -> {
                // Sends the opposite status: a product with status 0 sends "1", and any other
                // status sends "0".
                putOpenproduct(item.getId(), item.getShopId(), "status", item.getStatus() == 0 ? "1" : "0");
            });
            // Opens the bottom stock dialog for this product.
            helper.getView(R.id.setquantity_lin).setOnClickListener(v -> {
                getQuantityDialog(item);
            });
            helper.getView(R.id.details_tv).setOnClickListener(v -> {
                // Opens the edit screen for this product; a later "SETGOODS" event refreshes this
                // list.
                Intent intent = new Intent(this.mContext, EditorGoodActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("shopId", item.getShopId());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Bottom-sheet dialog for changing one product's stock, which starts from the product's
     * current quantity.
     */
    private void getQuantityDialog(OpenProductBean.ListBean item) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_quantity)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, childIndex) -> {
                    ImageView icon_goods_img = view.findViewById(R.id.icon_goods_img);
                    TextView delist_tv = view.findViewById(R.id.delist_tv);
                    TextView name_tv = view.findViewById(R.id.name_tv);
                    TextView categoryName_tv = view.findViewById(R.id.categoryName_tv);
                    TextView originAmount_tv = view.findViewById(R.id.originAmount_tv);
                    EditText quantity_edit = view.findViewById(R.id.quantity_edit);
                    GlideUtils.loadImage(this, item.getImageUrl(), icon_goods_img, 5, "#FFFFFF", 0);
                    delist_tv.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
                    name_tv.setText(item.getName());
                    categoryName_tv.setText(item.getCategoryName());
                    originAmount_tv.setText("¥" + item.getActualAmount());
                    quantity_edit.setText(item.getQuantity() + "");

                    view.findViewById(R.id.clear_img).setOnClickListener(v -> {
                        // An empty box counts as 0. A value of 0 shows a toast and does not go
                        // lower; 5 becomes 4.
                        if (StringUtils.isEmpty(quantity_edit.getText().toString())) {
                            quantity_edit.setText("0");
                        }
                        quantity = Integer.parseInt(quantity_edit.getText().toString());
                        if (quantity > 0) {
                            quantity--;
                            quantity_edit.setText(String.valueOf(quantity));
                        } else {
                            showtoas("库存不能小于0");
                        }
                    });
                    view.findViewById(R.id.add_img).setOnClickListener(v -> {
                        if (StringUtils.isEmpty(quantity_edit.getText().toString())) {
                            quantity_edit.setText("0");
                        }
                        quantity = Integer.parseInt(quantity_edit.getText().toString());
                        // Capped at 999999: 999998 becomes 999999, and 999999 shows a toast and is
                        // written back unchanged.
                        if (quantity < 999999) {
                            quantity++;
                        } else {
                            showtoas("库存数量不能超过999999");
                        }
                        quantity_edit.setText(String.valueOf(quantity));
                    });
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        // An empty box shows a toast and keeps the dialog open; otherwise the
                        // value is sent and the dialog closes before the server answers.
                        if (StringUtils.isEmpty(quantity_edit.getText().toString())) {
                            showtoas("库存数量不能为空");
                        } else {
                            quantity = Integer.parseInt(quantity_edit.getText().toString());
                            putOpenproduct(item.getId(), item.getShopId(), "quantity", String.valueOf(quantity));
                            dialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

}
