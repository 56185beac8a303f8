/*
 * Lets a store user create a delivery order in one of three tabs and send it to the server. The
 * sender store defaults to the first row of a paged address request and can be changed in a
 * bottom-sheet list. The receiver comes back as JSON from ReceivingActivity, while time, goods
 * type and, in the third tab, a product list are picked in dialogs and editable rows. Field
 * tabStatus decides which tab's fields every click, dialog and result handler writes; dateStr,
 * timeStr and their row positions are shared by all tabs. setSaveBill validates and fills
 * defaults, postOpenorder sends the order, and save-type 1 then reloads the new order and opens
 * PriceRatioActivity before closing.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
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
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.AddressPageModel;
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
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.common.ykutils.DataUtils;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.ReceivingActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewOrderActivity extends BaseActivity {
    @BindView(R.id.timedelivery_rel)
    LinearLayout timedelivery_rel;
    @BindView(R.id.goodstype_rel)
    LinearLayout goodstype_rel;
    @BindView(R.id.fahuo_lin)
    LinearLayout fahuo_lin;
    @BindView(R.id.shou_lin)
    LinearLayout shou_lin;

    @BindView(R.id.savebill_tv)
    TextView savebill_tv;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.wuaddress_tv_fetch_me)
    TextView wuaddress_tv_fetch_me;
    @BindView(R.id.goods_name_edit_pickup)
    EditText goods_name_edit_pickup;
    @BindView(R.id.productCount_edit_pickup)
    EditText productCount_edit_pickup;
    @BindView(R.id.productAmount_edit_pickup)
    EditText productAmount_edit_pickup;
    @BindView(R.id.weight_edit_pickup)
    EditText weight_edit_pickup;
    @BindView(R.id.orderRemark_edit_pickup)
    EditText orderRemark_edit_pickup;
    @BindView(R.id.shou_lin_fetch_me)
    LinearLayout shou_lin_fetch_me;
    @BindView(R.id.timedelivery_rel_fetch_me)
    RelativeLayout timedelivery_rel_fetch_me;
    @BindView(R.id.weight_edit_fetch_me)
    EditText weight_edit_fetch_me;
    @BindView(R.id.orderRemark_edit_fetch_me)
    EditText orderRemark_edit_fetch_me;
    @BindView(R.id.receiving_lin_fetch_me)
    RelativeLayout receiving_lin_fetch_me;
    @BindView(R.id.fahuo_lin_fetch_me)
    LinearLayout fahuo_lin_fetch_me;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.datetime_tv)
    TextView datetime_tv;
    @BindView(R.id.datetime_tv_fetch_me)
    TextView datetime_tv_fetch_me;
    @BindView(R.id.fahuotip_tv)
    TextView fahuotip_tv;
    @BindView(R.id.fahuotip_tv_fetch_me)
    TextView fahuotip_tv_fetch_me;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.shopAddress_fetch_me)
    TextView shopAddress_fetch_me;
    @BindView(R.id.contactInfo)
    TextView contactInfo;
    @BindView(R.id.contactInfo_fetch_me)
    TextView contactInfo_fetch_me;
    @BindView(R.id.wuaddress_tv)
    TextView wuaddress_tv;
    @BindView(R.id.shouAddress)
    TextView shouAddress;
    @BindView(R.id.shouAddress_fetch_me)
    TextView shouAddress_fetch_me;

    @BindView(R.id.shouInfo)
    TextView shouInfo;
    @BindView(R.id.shouInfo_fetch_me)
    TextView shouInfo_fetch_me;
    @BindView(R.id.goods_type_tv)
    TextView goods_type_tv;
    @BindView(R.id.sp_count_tv)
    TextView sp_count_tv;

    @BindView(R.id.intra_city_distrib_tv)
    TextView intra_city_distrib_tv;

    @BindView(R.id.goods_name_edit)
    EditText goods_name_edit;
    @BindView(R.id.productCount_edit)
    EditText productCount_edit;
    @BindView(R.id.productAmount_edit)
    EditText productAmount_edit;
    @BindView(R.id.weight_edit)
    EditText weight_edit;
    @BindView(R.id.orderRemark_edit)
    EditText orderRemark_edit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.new_order)
    LinearLayout new_order;

    @BindView(R.id.new_order_fetch_me)
    LinearLayout new_order_fetch_me;
    @BindView(R.id.new_order_customer_pickup)
    LinearLayout new_order_customer_pickup;
    //点击tab
    @BindView(R.id.customer_pick_up_tv)
    TextView customer_pick_up_tv;
    @BindView(R.id.fetch_me_tv)
    TextView fetch_me_tv;
    @BindView(R.id.customer_name_edit_pickup)
    EditText customer_name_edit_pickup;
    @BindView(R.id.customer_phone_edit_pickup)
    EditText customer_phone_edit_pickup;
    @BindView(R.id.extension_phone_edit_pickup)
    EditText extension_phone_edit_pickup;
    @BindView(R.id.subscriber_name_edit_pickup)
    EditText subscriber_name_edit_pickup;
    /**
     * 全局弹框
     */
    private Dialog mDialog;
    /**
     * The three tab buttons set this together with calling setTabStatus, which only changes
     * styling and visibility, so the field and the visible panel must be changed together.
     */
    private int tabStatus = 1;//1即时配送，2 顾客自提 3帮我取
    /**
     * Replaced, not appended, by each address response; the default sender of every tab is read
     * from its first entry.
     */
    private List<AddressPageModel.ListBean> mList = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    private int postions = 0;
    /**
     * Request code used when launching ReceivingActivity; onActivityResult does not check it and
     * reacts to any RESULT_OK.
     */
    private final int REQUEST_ADDRESS = 1090;
    private String startAddress;
    private String endAddress;
    private String storeIdStr;
    /**
     * Handle of the store-address dialog, set when that dialog builds its view; the row tap, the
     * edit button and the new-address button all dismiss through it.
     */
    private IDialog iDialog;
    private DateListAdapter dateListAdapter;
    private TimeListAdapter timeListAdapter;
    private AvailableAdapter adapter;
    private List<AddressModel> endtList = new ArrayList<>();
    private List<String> dateList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    /**
     * Hour and minute captured in setDataAndTime; the date list click reuses them to rebuild
     * today's slots so both lists match.
     */
    private int hour = 0;
    private int minute = 0;
    private int datePosition = 0;
    private int timePosition = 0;
    /**
     * Default selection is the today label plus the immediate label; setSaveBill compares timeStr
     * with that same immediate text to choose orderType 1 or 2, so the strings here and in the
     * slot lists must stay identical.
     */
    private String dateStr = "今天";
    private String timeStr = "立即送达";
    private Integer orderType;//1立即，2 预约
    private String expectTime;
    private String fromAddressId;
    private String productName;
    private String productCount;
    /**
     * Default only; setSaveBill overwrites it from the tab-1 amount field before use.
     */
    private String productAmount = "100";
    private String weight;
    private String orderRemark;
    /**
     * Tab-1 goods type id, preset to 1 and replaced by the first type's id when goodType()
     * succeeds. Tab 3 passes it along, but postOpenorder leaves it out of the tab-3 body.
     */
    private 	Integer goodsIdStr=1;
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();
    /**
     * Index into goodTypeModelList of the highlighted type; starts at 0, survives between type
     * dialogs and is shared by tabs 1 and 2.
     */
    private int typeposition = 0;
    private CargAdapter cargListAdapter;
    private String toAddress;
    private String toAddressDetail;
    private String toLatitude;
    private String toLongitude;
    private String toMobile;
    private String toReceiverName;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Search text sent as shopAddress; reset to empty each time the store dialog opens and updated
     * on every keystroke in its search box.
     */
    String shopAddressStr = "";
    private List<AddressModel> startPointList = new ArrayList<>();
    private List<AddressModel> endPointList = new ArrayList<>();
    /**
     * Next page to request; refresh() resets it to 1 and setData1 advances it after each response.
     */
    private int mNextRequestPage = 1;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    private String fromAddressId_pickup;
    private String productName_pickup;
    private String productCount_pickup;
    /**
     * Fallback amount for the pickup tab, used again in setSaveBill when the amount field is
     * blank.
     */
    private String productAmount_pickup="100";
    private String weightPickUp;
    private String orderRemarkPickUp;
    private 	Integer goodsIdStr_pickup=1;

    private String endAddressFetchMe;
    private String startAddressFetchMe;
    private String toAddressFetchMe;
    private String toAddressDetailFetchMe;
    private String toLatitudeFetchMe;
    private String toLongitudeFetchMe;
    private String toMobileFetchMe;
    private String toReceiverNameFetchMe;
    private String weightFetchMe;
    private String orderRemarkFetchMe;
    private String fromAddressId_fetch_me;

    private String endFdAddressFetchMe;
    private List<AddressModel> endtListFetchMe = new ArrayList<>();
    private List<AddressModel> startPointListFetchMe = new ArrayList<>();
    private List<AddressModel> endPointListFetchMe = new ArrayList<>();
    private Integer sourceIntFetchMe = null;
    @BindView(R.id.fahuo_rel)
    RelativeLayout fahuo_rel;
    @BindView(R.id.fahuo_rel_fetch_me)
    RelativeLayout fahuo_rel_fetch_me;
    @BindView(R.id.fahuotip_tv_pickup)
    TextView fahuotip_tv_pickup;
    @BindView(R.id.fahuo_lin_pickup)
    LinearLayout fahuo_lin_pickup;
    @BindView(R.id.timedelivery_rel_pickup)
    LinearLayout timedelivery_rel_pickup;
    @BindView(R.id.goodstype_rel_pickup)
    LinearLayout goodstype_rel_pickup;
    @BindView(R.id.fahuo_rel_pickup)
    RelativeLayout fahuo_rel_pickup;
    @BindView(R.id.datetime_tv_pickup)
    TextView datetime_tv_pickup;
    @BindView(R.id.goods_type_tv_pickup)
    TextView goods_type_tv_pickup;
    @BindView(R.id.shopAddress_pickup)
    TextView shopAddress_pickup;
    @BindView(R.id.contactInfo_pickup)
    TextView contactInfo_pickup;
    @BindView(R.id.add_goods_tv)
    TextView add_goods_tv;

    private Integer sourceInt = null;
    private boolean canAppointment = false;//是否有预约权限

    /**
     * Products of the fetch-for-me tab. Adapter rows edit these beans in place by adapter
     * position, and the whole list goes into the request under products.
     */
    private List<ProductsBean> productsBeans = new ArrayList<>();
    private ProductsAdapter productsAdapter;
    @BindView(R.id.products_recy_fetch_me)
    RecyclerView products_recy_fetch_me;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_order;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("创建订单");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        goodType();
        deliveryaddress(true, shopAddressStr, mNextRequestPage, PAGE_SIZE);
        // The product list is set up after both requests have started and receives its first row
        // at once.
        initProductsAdapter();
    }

    /**
     * Wires the products RecyclerView of the fetch-for-me tab and seeds one preset row, so the
     * list starts non-empty.
     */
    private void initProductsAdapter() {
        productsAdapter = new ProductsAdapter(R.layout.item_add_sp, this);
        productsAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) products_recy_fetch_me.getParent());
        products_recy_fetch_me.setLayoutManager(new LinearLayoutManager(this));
        products_recy_fetch_me.setAdapter(productsAdapter);

        addProductData();
    }

    /**
     * The seeded row has the same placeholder name setSaveBill uses for a blank product name,
     * price "100" and count 1, so hasEmptyName passes for it without edits.
     */
    private void addProductData() {
        productsBeans.add(new ProductsBean("", "到店查看", "100", 1));
        productsAdapter.setNewData(productsBeans);
        productsAdapter.notifyDataSetChanged();
        updateSpCount();
    }

    /**
     * New rows start with an empty name, price "1" and count 1; the empty name makes hasEmptyName
     * block the next add until this row is named.
     */
    private void addProductData2() {
        productsBeans.add(new ProductsBean("", "", "1", 1));
        productsAdapter.setNewData(productsBeans);
        productsAdapter.notifyDataSetChanged();
        updateSpCount();
    }

    /**
     * The label counts the adapter's rows, so it has to be called after every add or delete to
     * stay in step.
     */
    private void updateSpCount() {
        sp_count_tv.setText("商品明细（" + productsAdapter.getData().size() + "件)");
    }

    @Override
    @OnClick({R.id.timedelivery_rel, R.id.timedelivery_rel_fetch_me, R.id.timedelivery_rel_pickup, R.id.iv_back, R.id.receiving_lin, R.id.goodstype_rel, R.id.goodstype_rel_pickup, R.id.savebill_tv, R.id.fahuo_rel, R.id.fahuo_rel_fetch_me, R.id.fahuo_rel_pickup, R.id.customer_pick_up_tv, R.id.receiving_lin_fetch_me, R.id.intra_city_distrib_tv, R.id.fetch_me_tv, R.id.ok_tv, R.id.add_goods_tv})
    public void onAllClick(View view) {
        // One handler serves every annotated view, after the base implementation runs. Controls
        // that exist once per tab route to shared helpers, which then use tabStatus to choose the
        // fields they write.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_goods_tv://添加商品
                // A row is only added when every existing row has a name, a price and a count.
                if (hasEmptyName()) {
                    showtoas("完善商品信息");
                    return;
                }
                addProductData2();
                break;

            // savebill_tv submits with saveType 1, which opens the price screen after creation;
            // ok_tv submits with 0 and only closes the screen.
            case R.id.savebill_tv:
                setSaveBill(1);
                break;
            case R.id.ok_tv:
                setSaveBill(0);
                break;

            case R.id.timedelivery_rel://选择时间
            case R.id.timedelivery_rel_fetch_me://选择时间
            case R.id.timedelivery_rel_pickup://选择时间
                setDataAndTime();
                break;

            case R.id.customer_pick_up_tv:
                // Hiding savebill_tv means the pickup tab only submits through ok_tv with saveType
                // 0, so its orders never open the price screen.
                tabStatus = 2;
                setTabStatus(2, customer_pick_up_tv, intra_city_distrib_tv, fetch_me_tv);
                savebill_tv.setVisibility(View.GONE);
                break;

            case R.id.intra_city_distrib_tv:
                tabStatus = 1;
                setTabStatus(1, intra_city_distrib_tv,customer_pick_up_tv, fetch_me_tv);
                savebill_tv.setVisibility(View.VISIBLE);

                break;

            case R.id.fetch_me_tv:
                tabStatus = 3;
                setTabStatus(3, fetch_me_tv,customer_pick_up_tv, intra_city_distrib_tv);
                savebill_tv.setVisibility(View.VISIBLE);
                break;

            case R.id.fahuo_rel://选择发货地址
            case R.id.fahuo_rel_fetch_me://选择发货地址
            case R.id.fahuo_rel_pickup://选择发货地址
                // All three tabs share one store dialog; the tapped row is written to whichever
                // tab is active at tap time.
                selectStoreAddress();
                break;
            case R.id.goodstype_rel://获取货物种类
            case R.id.goodstype_rel_pickup://获取货物种类
                // Only tabs 1 and 2 have a goods-type row, and the dialog's confirm has no branch
                // for tab 3.
                getTypeWeight();
                break;
            case R.id.receiving_lin://添加收货
            case R.id.receiving_lin_fetch_me://添加收货
                // The receiver picker starts with empty values each time; its result is applied to
                // tab 1 or tab 3 in onActivityResult.
                Intent intentq = new Intent(this, ReceivingActivity.class);
                intentq.putExtra("toReceiverName", "");
                intentq.putExtra("toMobile", "");
                intentq.putExtra("toAddress", "");
                intentq.putExtra("toAddressDetail", "");
                intentq.putExtra("toLongitude", "");
                intentq.putExtra("toLatitude", "");
                intentq.putExtra("userMobile", "");
                startActivityForResult(intentq, REQUEST_ADDRESS);
                break;

        }
    }

    /**
     * Stops at the first row whose name or price is null or empty, or whose count is null; a count
     * becomes null when its field is cleared in the product row. An empty list returns false.
     */
    private boolean hasEmptyName() {
        List<ProductsBean> data = productsAdapter.getData();
        boolean hasEmptyName = false; // 是否有未填完整的商品
        for (int i = 0; i < data.size(); i++) {
            ProductsBean item = data.get(i);
            if (item.getName() == null || item.getName().isEmpty() || item.getPrice() == null || item.getPrice().isEmpty() || item.getCount() == null) {
                hasEmptyName = true;
                break;
            }
        }
        return hasEmptyName;
    }

    /**
     * The parameter shadows the field of the same name, so callers set the field themselves. A
     * value other than 1, 2 or 3 restyles the buttons but leaves the panel visibility unchanged.
     */
    private void setTabStatus(int tabStatus, TextView selected, TextView unselected1, TextView unselected2) {
        selected.setTextColor(this.getColor(R.color.black33));
        selected.setBackground(this.getDrawable(R.drawable.shape_16_ff));
        unselected1.setTextColor(this.getColor(R.color.color_999999));
        unselected1.setBackground(this.getDrawable(R.drawable.shape_16_fafa));
        unselected2.setTextColor(this.getColor(R.color.color_999999));
        unselected2.setBackground(this.getDrawable(R.drawable.shape_16_fafa));
        if (tabStatus == 1) {
            new_order.setVisibility(View.VISIBLE);
            new_order_customer_pickup.setVisibility(View.GONE);
            new_order_fetch_me.setVisibility(View.GONE);

        } else if (tabStatus == 2) {
            new_order.setVisibility(View.GONE);
            new_order_customer_pickup.setVisibility(View.VISIBLE);
            new_order_fetch_me.setVisibility(View.GONE);
        } else if (tabStatus == 3) {
            new_order.setVisibility(View.GONE);
            new_order_customer_pickup.setVisibility(View.GONE);
            new_order_fetch_me.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one page of sender addresses filtered by the search text, with the saved token sent
     * as Authorization. The refresh flag is captured by the callback: true re-applies defaults and
     * replaces the list, false only appends.
     */
    private void deliveryaddress(boolean refresh, String shopAddressStr, int mNextRequestPage, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("shopAddress", shopAddressStr);
        map.put("pageNum", mNextRequestPage);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object data = t.getData();
                Gson gson = new Gson();
                String json = data.toString();
                AddressPageModel addressPageModel = gson.fromJson(json, AddressPageModel.class);
                // mList now holds only this page, so after a load-more it contains just the new
                // rows.
                mList = addressPageModel.getList();
                if (refresh) {

                    if (mList.size() > 0) {
                        // Each tab takes the first store only while its own sender id is still
                        // null, so a store picked by hand is not overwritten by a later refresh or
                        // search.
                        if (fromAddressId == null) {
                            if (fahuotip_tv != null) {
                                fahuotip_tv.setVisibility(View.GONE);
                            }
                            if (fahuo_lin != null) {
                                fahuo_lin.setVisibility(View.VISIBLE);
                            }
                            shopAddress.setText(mList.get(0).getShopName());
                            contactInfo.setText(mList.get(0).getContactName() + "  " + mList.get(0).getContactPhone());
                            fromAddressId = mList.get(0).getId();//发货地点
                        }
                        if (fromAddressId_pickup == null) {
                            if (fahuotip_tv_pickup != null) {
                                fahuotip_tv_pickup.setVisibility(View.GONE);
                            }
                            if (fahuo_lin_pickup != null) {
                                fahuo_lin_pickup.setVisibility(View.VISIBLE);
                            }
                            shopAddress_pickup.setText(mList.get(0).getShopName());
                            contactInfo_pickup.setText(mList.get(0).getContactName() + "  " + mList.get(0).getContactPhone());
                            fromAddressId_pickup = mList.get(0).getId();//发货地点
                        }

                        if (fromAddressId_fetch_me == null) {
                            if (fahuotip_tv_fetch_me != null) {
                                fahuotip_tv_fetch_me.setVisibility(View.GONE);
                            }
                            if (fahuo_lin_fetch_me != null) {
                                fahuo_lin_fetch_me.setVisibility(View.VISIBLE);
                            }
                            shopAddress_fetch_me.setText(mList.get(0).getShopName());
                            contactInfo_fetch_me.setText(mList.get(0).getContactName() + "  " + mList.get(0).getContactPhone());
                            fromAddressId_fetch_me = mList.get(0).getId();//发货地点
                        }

                    } else {
                        // With no stores every tab's hint text is shown, only tab 1's store block
                        // is hidden as well, and the sender ids keep whatever value they had.
                        if (fahuotip_tv != null) {
                            fahuotip_tv.setVisibility(View.VISIBLE);
                        }
                        if (fahuo_lin != null) {
                            fahuo_lin.setVisibility(View.GONE);
                        }
                        if (fahuotip_tv_pickup != null) {
                            fahuotip_tv_pickup.setVisibility(View.VISIBLE);
                        }
                        if (fahuotip_tv_fetch_me != null) {
                            fahuotip_tv_fetch_me.setVisibility(View.VISIBLE);
                        }

                    }

                    // adapter exists only after the store dialog has been opened once; until then
                    // a response only sets the defaults above.
                    if (adapter != null) {
                        setData1(refresh, mList);
                        adapter.setEnableLoadMore(true);
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                } else {
                    // Load-more responses skip the default logic and append through setData1.
                    if (adapter != null) {
                        setData1(refresh, mList);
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
     * Builds a new bottom sheet on each call, with a fresh adapter and an empty search. The child
     * listener runs when the dialog builds its layout, and from then on iDialog and
     * mSwipeRefreshLayout refer to this dialog.
     */
    private void selectStoreAddress() {
        ZZDialog.Builder builder = new ZZDialog.Builder(NewOrderActivity.this);
        builder.setDialogView(R.layout.dialog_store_address2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    iDialog = dialog;
                    RecyclerView storeAddressRecy = view.findViewById(R.id.store_address_recy);
                    // This must be assigned before initAdapter, because initAdapter calls
                    // initRefreshLayout, which sets a listener on it.
                    mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
                    shopAddressStr = "";
                    initAdapter(storeAddressRecy);
                    TextView new_address_txt = view.findViewById(R.id.guanbi_img);
                    EditText search_edit = view.findViewById(R.id.search_edit);
                    // The view with id guanbi_img serves in this dialog as the new-address button.
                    new_address_txt.setText("新增地址");
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Every keystroke resets to page 1 and sends a new request with the
                            // trimmed text.
                            shopAddressStr = search_edit.getText().toString().trim();
                            refresh();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    view.findViewById(R.id.guanbi_img).setOnClickListener((v) -> {
                        // Opens the address editor with type2 set to 3 and closes the store
                        // dialog.
                        Intent intent = new Intent(NewOrderActivity.this, NewCreateAddressActivity.class);
                        intent.putExtra("type2", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initAdapter(RecyclerView recyclerView) {
        // Load-more is wired before the adapter is attached; refresh() then turns load-more off
        // for the first page and setData1 turns it back on.
        adapter = new AvailableAdapter(R.layout.item_availablelist_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(NewOrderActivity.this));
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
        refresh();//first load
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode alone. The picker returns a JSON array of AddressModel under
        // codedContent and only its first element is read. Tab 2 has no branch, so a result there
        // changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:
                if (tabStatus == 1) {//即时配送
                    if (data.getStringExtra("codedContent") != "") {
                        // The JSON is parsed before the emptiness check; the views and fields
                        // below are only filled when the content is non-empty.
                        endAddress = data.getStringExtra("codedContent");
                        Gson gson = new Gson();
                        endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
                        }.getType());

                        if (!StringUtils.isEmpty(endAddress)) {
                            shou_lin.setVisibility(View.VISIBLE);
                            wuaddress_tv.setVisibility(View.GONE);
                            shouAddress.setText(endtList.get(0).getToAddress() + endtList.get(0).getToAddressDetail());
                            shouInfo.setText(endtList.get(0).getToReceiverName() + "   " + endtList.get(0).getToMobile());

                            // These fields feed the tab-1 request, and a set toLatitude is what
                            // setSaveBill takes as proof that a receiver was chosen.
                            toAddress = endtList.get(0).getToAddress();
                            toAddressDetail = endtList.get(0).getToAddressDetail();
                            toLatitude = endtList.get(0).getToLatitude();
                            toLongitude = endtList.get(0).getToLongitude();
                            toMobile = endtList.get(0).getToMobile();
                            toReceiverName = endtList.get(0).getToReceiverName();
                        }
                    }
                } else if (tabStatus == 3) {//帮我取
                    if (data.getStringExtra("codedContent") != "") {
                        // For this tab the picked address becomes the order's origin: setSaveBill
                        // requires toLatitudeFetchMe, and postOpenorder sends these values under
                        // from keys.
                        endAddressFetchMe = data.getStringExtra("codedContent");
                        Gson gson = new Gson();
                        endtListFetchMe = gson.fromJson(endAddressFetchMe, new TypeToken<List<AddressModel>>() {
                        }.getType());

                        if (!StringUtils.isEmpty(endAddressFetchMe)) {
                            shou_lin_fetch_me.setVisibility(View.VISIBLE);
                            wuaddress_tv_fetch_me.setVisibility(View.GONE);
                            shouAddress_fetch_me.setText(endtListFetchMe.get(0).getToAddress() + endtListFetchMe.get(0).getToAddressDetail());
                            shouInfo_fetch_me.setText(endtListFetchMe.get(0).getToReceiverName() + "   " + endtListFetchMe.get(0).getToMobile());

                            toAddressFetchMe = endtListFetchMe.get(0).getToAddress();
                            toAddressDetailFetchMe = endtListFetchMe.get(0).getToAddressDetail();
                            toLatitudeFetchMe = endtListFetchMe.get(0).getToLatitude();
                            toLongitudeFetchMe = endtListFetchMe.get(0).getToLongitude();
                            toMobileFetchMe = endtListFetchMe.get(0).getToMobile();
                            toReceiverNameFetchMe = endtListFetchMe.get(0).getToReceiverName();
                        }
                    }
                }


                break;
            default:
                break;
        }
    }

    /**
     * Builds seven date entries with the first replaced by the today label, records the current
     * hour and minute, fills today's slots and opens the dialog. Slots are ten minutes apart and
     * hours are not zero-padded. At 14:23 the list is the immediate label, 14:30, 14:40, 14:50,
     * then 15:00 through 23:50; at 14:57 the current hour gets only the immediate label, because m
     * starts at 5.
     */
    public void setDataAndTime() {
        dateList.clear();
        timeList.clear();
        // dateList is a new list after this line, so the date adapter has to be given it
        // afterwards, which getTimeDialog does.
        dateList = DataUtils.setDateList(7);
        dateList.set(0, "今天");
        hour = DataUtils.getHour();
        minute = DataUtils.getMinute();

        for (int h = hour; h < 24; h++) {
            if (h == hour) {
                timeList.add("立即送达");
                int mi = minute / 10;
                // When the minute is not a multiple of ten, m is incremented before use, so the
                // first slot is the next full ten: minute 23 gives 30, 40 and 50.
                if (minute % 10 > 0) {
                    int m = mi;
                    while (m < 5) {
                        m++;
                        int mm = m * 10;
                        if (mm == 0) {
                            timeList.add(h + ":" + "00");
                        } else {
                            timeList.add(h + ":" + mm);
                        }
                    }
                } else {
                    // When the minute is a multiple of ten the loop starts at that minute and
                    // stops before 50: at 14:20 it adds 14:20, 14:30 and 14:40.
                    for (int m = minute / 10; m < 5; m++) {
                        int mm = m * 10;
                        if (mm == 0) {
                            timeList.add(h + ":" + "00");
                        } else {
                            timeList.add(h + ":" + mm);
                        }
                    }
                }

            } else {
                // Every later hour gets all six slots, from :00 to :50.
                for (int m = 0; m < 6; m++) {
                    int mm = m * 10;
                    if (mm == 0) {
                        timeList.add(h + ":" + "00");
                    } else {
                        timeList.add(h + ":" + mm);
                    }
                }
            }
        }
        getTimeDialog();


    }

    /**
     * The dialog's lists write dateStr, timeStr and the two positions directly as rows are tapped,
     * before any button is pressed.
     */
    private void getTimeDialog() {
        ZZDialog.Builder builder = new ZZDialog.Builder(NewOrderActivity.this);
        builder.setDialogView(R.layout.dialog_timedelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    RecyclerView date_recy = view.findViewById(R.id.date_recy);
                    initDateAdapter(date_recy);
                    RecyclerView time_recy = view.findViewById(R.id.time_recy);
                    initTimeAdapter(time_recy);
                    // The selection at open time is copied so the close button can put it back;
                    // timeList and dateList are not restored.
                    String keptDateStr = dateStr;
                    String keptTimeStr = timeStr;
                    int keptDatePosition = datePosition;
                    int keptTimePosition = timePosition;
                    view.findViewById(R.id.guanbi_img).setOnClickListener((v) -> {
                        dateStr = keptDateStr;
                        timeStr = keptTimeStr;
                        datePosition = keptDatePosition;
                        timePosition = keptTimePosition;
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.ok_tv).setOnClickListener((v) -> {
                        // OK only updates the label of the active tab, since the chosen values
                        // already sit in dateStr and timeStr for setSaveBill. The immediate choice
                        // shows just its label; any other shows date and time joined by a space.
                        if (tabStatus == 1) {
                            datetime_tv.setText(timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr);
                        } else if (tabStatus == 2) {
                            datetime_tv_pickup.setText(timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr);
                        } else if (tabStatus == 3) {
                            datetime_tv_fetch_me.setText(timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr);
                        }
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Hands over dateList as it is now, so this must run after setDataAndTime has rebuilt the
     * list.
     */
    private void initDateAdapter(RecyclerView recyclerView) {
        dateListAdapter = new DateListAdapter(R.layout.item_date_layout, this);
        dateListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(NewOrderActivity.this));
        recyclerView.setAdapter(dateListAdapter);
        dateListAdapter.setNewData(dateList);
    }

    /**
     * Date rows; a tap rebuilds timeList for that day and resets the time selection to its first
     * slot.
     */
    class DateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public DateListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            LinearLayout item_lin = helper.getView(R.id.item_lin);
            // Row 0 shows its text whole; every other row shows characters 5 to 9, so those
            // entries must be at least ten characters long.
            String dateStr = helper.getAdapterPosition() == 0 ? item : item.substring(5, 10);
            helper.setText(R.id.date_txt, dateStr);
            if (datePosition == helper.getAdapterPosition()) {
                item_lin.setBackgroundResource(R.color.white);
            } else {
                item_lin.setBackgroundResource(R.color.white_f7);
            }
            helper.itemView.setOnClickListener((view) -> {
                // The position is read at tap time, not at bind time.
                datePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeList.clear();
                // Any day after today offers 144 slots, 0:00 to 23:50, with no immediate option.
                if (datePosition > 0) {
                    for (int h = 0; h < 24; h++) {
                        for (int m = 0; m < 6; m++) {
                            if (m == 0) {
                                timeList.add(h + ":" + "00");
                            } else {
                                timeList.add(h + ":" + m * 10);
                            }
                        }
                    }

                    timeListAdapter.setNewData(timeList);
                } else {
                    // Today is rebuilt from the hour and minute recorded when the dialog opened,
                    // not from the clock at tap time, so it matches the list setDataAndTime built.
                    for (int h = hour; h < 24; h++) {
                        if (h == hour) {
                            timeList.add("立即送达");
                            int mi = minute / 10;
                            if (minute % 10 > 0) {
                                int m = mi;
                                while (m < 5) {
                                    m++;
                                    int mm = m * 10;
                                    if (mm == 0) {
                                        timeList.add(h + ":" + "00");
                                    } else {
                                        timeList.add(h + ":" + mm);
                                    }
                                }
                            } else {
                                for (int m = minute / 10; m < 5; m++) {
                                    int mm = m * 10;
                                    if (mm == 0) {
                                        timeList.add(h + ":" + "00");
                                    } else {
                                        timeList.add(h + ":" + mm);
                                    }
                                }
                            }

                        } else {
                            for (int m = 0; m < 6; m++) {
                                int mm = m * 10;
                                if (mm == 0) {
                                    timeList.add(h + ":" + "00");
                                } else {
                                    timeList.add(h + ":" + mm);
                                }
                            }
                        }
                    }
                }
                // The first slot becomes the selection: the immediate label for today, 0:00 for
                // later days. dateStr takes the raw entry, so for row 0 it is the today label,
                // which setSaveBill later swaps for the real date.
                timePosition = 0;
                NewOrderActivity.this.dateStr = item;
                timeStr = timeList.get(0);
                timeListAdapter.setNewData(timeList);

            });
        }
    }

    private void initTimeAdapter(RecyclerView recyclerView) {
        timeListAdapter = new TimeListAdapter(R.layout.item_time_tiktok_layout, this);
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(NewOrderActivity.this));
        recyclerView.setAdapter(timeListAdapter);
        timeListAdapter.setNewData(timeList);
    }

    /**
     * The check mark follows timePosition; a tap stores the slot text in timeStr, which decides
     * immediate versus scheduled at submit time.
     */
    class TimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TimeListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView choose_img = helper.getView(R.id.choose_img);
            if (timePosition == helper.getAdapterPosition()) {
                choose_img.setVisibility(View.VISIBLE);
            } else {
                choose_img.setVisibility(View.GONE);
            }
            helper.setText(R.id.time_txt, item);
            helper.itemView.setOnClickListener((view) -> {
                timePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeStr = item;
            });
        }
    }

    /**
     * Loads goods types at start. Each array element is serialised again and parsed into a
     * GoodTypeModel. A non-empty list makes its first type the default label and id for tabs 1 and
     * 2; an empty array leaves both ids at 1 and the labels unchanged.
     */
    private void goodType() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.goodType(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object data = t.getData();
                Gson gson = new Gson();
                String json = data.toString();
                // Cleared before filling so the list reflects only this response; the type
                // dialog's adapter reads this same list instance.
                goodTypeModelList.clear();
                JSONArray ret_list = JSONArray.parseArray(json);
                if (!ret_list.isEmpty()) {
                    for (int i = 0; i < ret_list.size(); i++) {
                        JSONObject news1 = (JSONObject) ret_list.get(i);
                        String orderStr = JSONObject.toJSONString(news1);
                        GoodTypeModel goodTypeModel = JSON.parseObject(orderStr, GoodTypeModel.class);
                        goodTypeModelList.add(goodTypeModel);
                    }
                    if (goods_type_tv != null) {
                        goods_type_tv.setText(goodTypeModelList.get(0).getValue());
                    }
                    goodsIdStr = goodTypeModelList.get(0).getId();
                    if (goods_type_tv_pickup != null) {
                        goods_type_tv_pickup.setText(goodTypeModelList.get(0).getValue());
                    }
                    goodsIdStr_pickup = goodTypeModelList.get(0).getId();
                }


            }
        });
    }

    /**
     * Taps outside do not close this dialog; it closes through the confirm control. Confirm writes
     * the chosen type to tab 1 or tab 2 by tabStatus; in any other tab it just closes.
     */
    private void getTypeWeight() {
        ZZDialog.Builder builder = new ZZDialog.Builder(NewOrderActivity.this);
        builder.setDialogView(R.layout.dialog_type_weoght)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView title_tv = view.findViewById(R.id.title_tv);
                    title_tv.setText("货物类型");
                    view.findViewById(R.id.view_bg).setVisibility(View.GONE);
                    LinearLayout button_lin = view.findViewById(R.id.button_lin);
                    button_lin.setVisibility(View.GONE);
                    RecyclerView worecord_recy = view.findViewById(R.id.worecord_recy);
                    initTypeAdapter(worecord_recy);
                    view.findViewById(R.id.setAddress_btn_lin).setOnClickListener((v) -> {
                        // typeposition starts at 0, so confirming without a tap picks the first
                        // type; an empty type list fails the size test and shows the toast
                        // instead.
                        if (typeposition == -1 || typeposition >= goodTypeModelList.size()) {
                            showtoas("请选择货物类型");
                        } else {
                            if (tabStatus == 1) {
                                goods_type_tv.setText(goodTypeModelList.get(typeposition).getValue());
                                goodsIdStr = goodTypeModelList.get(typeposition).getId();
                            } else if (tabStatus == 2) {
                                goods_type_tv_pickup.setText(goodTypeModelList.get(typeposition).getValue());
                                goodsIdStr_pickup = goodTypeModelList.get(typeposition).getId();
                            }
                            dialog.dismiss();
                        }
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Three-column grid; the current typeposition is passed in so the previous choice stays
     * highlighted when the dialog reopens.
     */
    private void initTypeAdapter(RecyclerView recyclerView) {
        cargListAdapter = new CargAdapter(this, goodTypeModelList);
        recyclerView.setLayoutManager(new GridLayoutManager(NewOrderActivity.this, 3));
        recyclerView.setAdapter(cargListAdapter);
        cargListAdapter.setData(goodTypeModelList);
        cargListAdapter.notifyDataSetChanged();
        cargListAdapter.setpositon(typeposition);
        cargListAdapter.setOnItemClickListener(typeclick);
    }

    /**
     * Only taps on cargoinfo_lin change the highlight; the choice is applied when the dialog's
     * confirm is pressed.
     */
    private CargAdapter.OnItemClickListener typeclick = new CargAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, CargAdapter.ViewName viewName, int position) {
            switch (v.getId()) {
                case R.id.cargoinfo_lin:
                    typeposition = position;
                    cargListAdapter.setpositon(typeposition);
                    cargListAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Store rows. Tapping the content sets the active tab's sender store; tapping edit opens the
     * address editor for that shop. Both close the dialog through iDialog.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean item) {
            // The layout position at bind time is what the click listener captures.
            int adapterPosition = helper.getLayoutPosition();
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);
            helper.getView(R.id.neirong_lin).setOnClickListener((v) -> {
                postions = adapterPosition;
                // The active tab decides which set of views and which sender id receive the tapped
                // store.
                if (tabStatus == 1) {
                    fahuotip_tv.setVisibility(View.GONE);
                    fahuo_lin.setVisibility(View.VISIBLE);
                    shopAddress.setText(item.getShopName());
                    contactInfo.setText(item.getContactName() + " " + item.getContactPhone());
                    fromAddressId = item.getId();//发货地点
                } else if (tabStatus == 2) {
                    fahuotip_tv_pickup.setVisibility(View.GONE);
                    fahuo_lin_pickup.setVisibility(View.VISIBLE);
                    shopAddress_pickup.setText(item.getShopName());
                    contactInfo_pickup.setText(item.getContactName() + " " + item.getContactPhone());
                    fromAddressId_pickup = item.getId();//发货地点
                } else if (tabStatus == 3) {
                    fahuotip_tv_fetch_me.setVisibility(View.GONE);
                    fahuo_lin_fetch_me.setVisibility(View.VISIBLE);
                    shopAddress_fetch_me.setText(item.getShopName());
                    contactInfo_fetch_me.setText(item.getContactName() + " " + item.getContactPhone());
                    fromAddressId_fetch_me = item.getId();//发货地点

                }
                iDialog.dismiss();
            });
            helper.getView(R.id.edit_addresslin).setOnClickListener((v) -> {
                // Sends the row's shop id with type 1 to the address editor.
                Intent intent = new Intent(NewOrderActivity.this, NewCreateAddressActivity.class);
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("type", 1);
                startActivity(intent);
                iDialog.dismiss();
            });

        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh goes through the same reset-to-page-1 path as a new search.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * mNextRequestPage starts at 1 and is only reset to 1 or increased, so this passes false and
     * the page is appended.
     */
    private void loadMore() {
        deliveryaddress(mNextRequestPage == 0, shopAddressStr, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Uses adapter, so it is only reached from inside the store dialog after initAdapter has run.
     * Load-more stays off until setData1 enables it again.
     */
    final void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);//禁止滑动
        deliveryaddress(true, shopAddressStr, mNextRequestPage, PAGE_SIZE);
    }


    /**
     * A refresh returning 7 rows sets the next page to 2, replaces the list and calls
     * loadMoreEnd(true). A later page of 10 rows appends, moves the page from 2 to 3 and calls
     * loadMoreComplete.
     */
    private void setData1(boolean refresh, List<AddressPageModel.ListBean> data) {
        mNextRequestPage = refresh ? 2 : mNextRequestPage + 1;
        // Null data counts as zero rows, which ends loading.
        final int size = data == null ? 0 : data.size();
        if (refresh) {
            adapter.setNewData(data);

        } else {
            if (size > 0) {
                adapter.addData(data);

            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);//恢复滑动
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    //发布订单
    private void postOpenorder(String expectTime, String fromAddressId, Integer goodType, String orderRemark, Integer typeInt, String productAmount, String productCount, String productName,
                               String toAddress, String toAddressDetail, String toLatitude, String toLongitude, String toMobile, String toReceiverName, String weight, Integer saveType) {
        // Opens a loading dialog, then builds the body by tab. Tab 2 takes the pickup name and
        // booker mobile straight from the edit texts and sends no receiver address or coordinates.
        // Tab 3 sends the picked address under from keys, the store id as toAddressId and the
        // products list, and sends no goodType or product name, count or amount.
        mDialog = DialogUtil.createLoadingDialog(NewOrderActivity.this, "创建中...");
        Map<String, Object> map = new HashMap<>();
        // The body's type is the tab number, one of 1, 2 or 3.
        map.put("type", tabStatus);
        if (tabStatus == 1) {
            map.put("expectTime", expectTime);
            map.put("fromAddressId", fromAddressId);
            map.put("orderRemark", orderRemark);
            map.put("orderType", typeInt);
            map.put("goodType", goodType);
            map.put("productAmount", productAmount);
            map.put("productCount", productCount);
            map.put("productName", productName);
            map.put("toAddress", toAddress);
            map.put("toAddressDetail", toAddressDetail);
            map.put("toLatitude", toLatitude);
            map.put("toLongitude", toLongitude);
            map.put("toMobile", toMobile);//收货人手机号
            map.put("toReceiverName", toReceiverName);//收货人姓名
            map.put("weight", weight);
        } else if (tabStatus == 2) {
            map.put("expectTime", expectTime);
            map.put("fromAddressId", fromAddressId);
            map.put("orderRemark", orderRemark);
            map.put("orderType", typeInt);
            map.put("goodType", goodType);
            map.put("productAmount", productAmount);
            map.put("productCount", productCount);
            map.put("productName", productName);
            map.put("toMobile", toMobile);//收货人手机号
            map.put("toReceiverName", customer_name_edit_pickup.getText().toString().trim());//收货人姓名
            map.put("weight", weight);
            map.put("bookMobile", subscriber_name_edit_pickup.getText().toString().trim());
        } else if (tabStatus == 3) {
            map.put("expectTime", expectTime);
            map.put("fromAddress", toAddress);
            map.put("fromAddressDetail", toAddressDetail);
            map.put("fromLatitude", toLatitude);
            map.put("fromLongitude", toLongitude);
            map.put("fromMobile", toMobile);//发货人手机号
            map.put("fromReceiverName", toReceiverName);//发货人姓名
            map.put("orderRemark", orderRemark);//备注
            map.put("orderType", typeInt);
            map.put("products", productsBeans);
            map.put("weight", weight);
            map.put("toAddressId", fromAddressId);//收货地点
        }

        // Every request in this class carries the saved token under Authorization in the same way.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.openorderCreate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object data = t.getData();
                Gson gson = new Gson();
                String json = data.toString();
                // On success the loading dialog closes, an event message goes out and a toast is
                // shown. saveType 0 closes the screen; 1 reads the new order's id from the
                // response and loads it through setData.
                DialogUtil.closeDialog(mDialog);
                EventBusUtils.post(new EventMessage<>(1045, "UPDATA"));
                showtoas("创建成功");
                if (saveType == 0) {
                    finish();
                } else if (saveType == 1) {
                    JSONObject json1 = JSONObject.parseObject(json);
                    String orderStr = json1.getString("id");
                    setData(orderStr);
                }
            }
        });

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        switch (event.getData().toString()) {
            case "isServerError":
                DialogUtil.closeDialog(mDialog);
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public void setSaveBill(Integer saveType) {
        if (tabStatus == 1) {//即时
            productName = goods_name_edit.getText().toString();
            productCount = productCount_edit.getText().toString();
            productAmount = productAmount_edit.getText().toString();
            weight = weight_edit.getText().toString();
            orderRemark = orderRemark_edit.getText().toString();

            // Checks run in order: sender store, receiver coordinates, goods type label.
            if (fromAddressId == null) {
                showtoas("请选择发货门店");
                return;
            } else if (StringUtils.isEmpty(toLatitude)) {
                showtoas("请创建收货地址");
                return;
            } else if (StringUtils.isEmpty(goods_type_tv.getText().toString())) {
                showtoas("请选择货物类型");
                return;
            }

            // Blank name, count and weight get defaults; the amount has no default in this tab and
            // a blank one stops the submission.
            if (StringUtils.isEmpty(productName)) {
                productName = "到店查看";
            }
            if (StringUtils.isEmpty(productCount)) {
                productCount = "1";
            }
            if (StringUtils.isEmpty(weight)) {
                weight = "1";
            }
            if (StringUtils.isEmpty(productAmount)) {
                showtoas("请填写商品金额");
                return;
            }
            // With date row 0 and slot 14:30, dateStr becomes today's yyyy-MM-dd and expectTime is
            // that date followed by " 14:30:00"; a one-digit hour stays unpadded, as in "
            // 9:30:00". The real date is written back into dateStr, so later labels and
            // submissions use it instead of the today label.
            if (timeStr.equals("立即送达")) {
                orderType = 1;
                @SuppressLint("SimpleDateFormat") SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sim = time.format(new Date());
                expectTime = sim;
            } else {
                orderType = 2;
                if (dateStr.equals("今天")) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat timedate = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStrtoday = timedate.format(new Date());
                    dateStr = dateStrtoday;
                }
                expectTime = dateStr + " " + timeStr + ":00";
            }
            postOpenorder(expectTime, fromAddressId, goodsIdStr, orderRemark, orderType, productAmount, productCount, productName,
                    toAddress, toAddressDetail, toLatitude, toLongitude, toMobile, toReceiverName, weight, saveType);

        } else if (tabStatus == 2) {//顾客自提
            // Pickup validates store, pickup name, pickup phone, booker phone and goods type in
            // that order; a blank amount falls back to "100" here instead of stopping.
            productName_pickup = goods_name_edit_pickup.getText().toString();
            productCount_pickup = productCount_edit_pickup.getText().toString();
            productAmount_pickup = productAmount_edit_pickup.getText().toString();
            weightPickUp = weight_edit_pickup.getText().toString();
            orderRemarkPickUp = orderRemark_edit_pickup.getText().toString();

            if (fromAddressId_pickup == null) {
                showtoas("请选择发货门店");
                return;
            }
            else if (StringUtils.isEmpty(customer_name_edit_pickup.getText().toString().trim())) {
                showtoas("填写提货人姓名");
                return;
            }
            else if (StringUtils.isEmpty(customer_phone_edit_pickup.getText().toString().trim())) {
                showtoas("填写提货人手机号");
                return;
            }
            else if (StringUtils.isEmpty(subscriber_name_edit_pickup.getText().toString().trim())) {
                showtoas("填写预定人手机号");
                return;
            }else if (StringUtils.isEmpty(goods_type_tv_pickup.getText().toString())) {
                showtoas("请选择货物类型");
                return;
            }


            if (StringUtils.isEmpty(productName_pickup)) {
                productName_pickup = "到店查看";
            }
            if (StringUtils.isEmpty(productCount_pickup)) {
                productCount_pickup = "1";
            }
            if (StringUtils.isEmpty(weightPickUp)) {
                weightPickUp = "1";
            }
            if (StringUtils.isEmpty(productAmount_pickup)) {
                productAmount_pickup = "100";
            }
            if (timeStr.equals("立即送达")) {
                orderType = 1;
                @SuppressLint("SimpleDateFormat") SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sim = time.format(new Date());
                expectTime = sim;
            } else {
                orderType = 2;
                if (dateStr.equals("今天")) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat timedate = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStrtoday = timedate.format(new Date());
                    dateStr = dateStrtoday;
                }
                expectTime = dateStr + " " + timeStr + ":00";
            }
            // The phone sent as toMobile is the pickup phone alone, or the phone and extension
            // joined by an underscore, so 555 and 12 give 555_12. Tab 1's receiver values are
            // passed with it, but postOpenorder does not put them in the tab-2 body.
            String form =  extension_phone_edit_pickup.getText().toString().trim().isEmpty() ? customer_phone_edit_pickup.getText().toString().trim() : customer_phone_edit_pickup.getText().toString().trim() +"_"+ extension_phone_edit_pickup.getText().toString().trim() ;
            postOpenorder(expectTime, fromAddressId_pickup, goodsIdStr_pickup, orderRemarkPickUp, orderType, productAmount_pickup, productCount_pickup, productName_pickup,
                    toAddress, toAddressDetail, toLatitude, toLongitude, form, toReceiverName, weightPickUp, saveType);

        } else if (tabStatus == 3) {//帮我取

            // Product rows are checked before anything else. fromAddressId_fetch_me is the store
            // that receives the goods, so its toast asks for a receiving address, while the picked
            // address is the pickup point.
            if (hasEmptyName()) {
                showtoas("完善商品信息");
                return;
            }
            weightFetchMe = weight_edit_fetch_me.getText().toString();
            orderRemarkFetchMe = orderRemark_edit_fetch_me.getText().toString();
            if (fromAddressId_fetch_me == null) {
                showtoas("请创建收货地址");
                return;
            } else if (StringUtils.isEmpty(toLatitudeFetchMe)) {
                showtoas("请创建发货地址");
                return;
            }
            if (StringUtils.isEmpty(weightFetchMe)) {
                weightFetchMe = "1";
            }
            if (timeStr.equals("立即送达")) {
                orderType =1;
                @SuppressLint("SimpleDateFormat") SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sim = time.format(new Date());
                expectTime = sim;
            } else {
                orderType = 2;
                if (dateStr.equals("今天")) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat timedate = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStrtoday = timedate.format(new Date());
                    dateStr = dateStrtoday;
                }
                expectTime = dateStr + " " + timeStr + ":00";
            }
            // Tab 1's goods id and product fields are passed but not used for this tab; the
            // product rows reach the request through productsBeans.
            postOpenorder(expectTime, fromAddressId_fetch_me, goodsIdStr, orderRemarkFetchMe, orderType, productAmount, productCount, productName,
                    toAddressFetchMe, toAddressDetailFetchMe, toLatitudeFetchMe, toLongitudeFetchMe, toMobileFetchMe, toReceiverNameFetchMe, weightFetchMe, saveType);

        }

    }

    /**
     * Binds editable product rows. Each control writes straight into productsBeans at the row's
     * current adapter position, so the list, not the views, is what validation and the request
     * read.
     */
    class ProductsAdapter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {
        private Context mContext;
        /**
         * Scratch value shared by all rows, overwritten on each plus or minus tap.
         */
        private Integer good_num;

        public ProductsAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductsBean item) {
            TextView minus_text = helper.getView(R.id.minus_text);
            TextView add_text = helper.getView(R.id.add_text);
            EditText goods_num = helper.getView(R.id.goods_num);
            EditText goods_price = helper.getView(R.id.goods_price);
            EditText goods_name = helper.getView(R.id.goods_name);
            helper.setText(R.id.goods_name, item.getName());
            helper.setText(R.id.goods_num, String.valueOf(item.getCount()));
            helper.setText(R.id.goods_price, item.getPrice());

            minus_text.setOnClickListener((v) -> {
                // An empty count field is left unchanged. The new value and the minus colour both
                // come from CommonUtil.calculate2 applied to the current count; the minus control
                // greys out when that result is below 2.
                String res = goods_num.getText().toString();
                if (StringUtils.isEmpty(res)) {
                    return;
                }
                good_num = Integer.valueOf(res);
                goods_num.setText(String.valueOf(CommonUtil.calculate2(good_num)));
                minus_text.setTextColor(CommonUtil.calculate2(good_num) < 2 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.black));
                productsBeans.get(helper.getAdapterPosition()).setCount(Integer.parseInt(goods_num.getText().toString()));
            });

            add_text.setOnClickListener((v) -> {
                // Plus adds one with no upper limit and always turns the minus control black.
                String res = goods_num.getText().toString();
                if (StringUtils.isEmpty(res)) {
                    return;
                }
                good_num = Integer.valueOf(res);
                goods_num.setText(String.valueOf(good_num + 1));
                minus_text.setTextColor(mContext.getResources().getColor(R.color.black));
                productsBeans.get(helper.getAdapterPosition()).setCount(Integer.parseInt(goods_num.getText().toString()));
            });

            goods_num.addTextChangedListener(new TextWatcher() {
                // setText inside afterTextChanged fires this watcher again; the flag makes that
                // nested call return at once, and setSelection puts the cursor back at the end of
                // the reset text.
                private boolean isUpdatingText = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!isUpdatingText) {
                        isUpdatingText = true;
                        // A cleared count is stored as null, which hasEmptyName treats as
                        // incomplete, and the minus control greys out.
                        if (s.length() == 0) {
                            goods_num.setText("");
                            productsBeans.get(helper.getAdapterPosition()).setCount(null);
                            minus_text.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                        } else {
                            goods_num.setText(s.toString());
                            goods_num.setSelection(s.toString().length());
                            productsBeans.get(helper.getAdapterPosition()).setCount(Integer.parseInt(goods_num.getText().toString()));
                            minus_text.setTextColor(CommonUtil.calculate2(Integer.parseInt(goods_num.getText().toString())) < 2 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.black));
                        }
                        isUpdatingText = false;
                    }
                }
            });

            //设置输入金额的监听
            goods_price.addTextChangedListener(new TextWatcher() {
                private boolean isUpdatingText = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!isUpdatingText) {
                        isUpdatingText = true;
                        if (s.length() == 0) {
                            goods_price.setText("");

                        } else {
                            goods_price.setText(s.toString());
                            goods_price.setSelection(s.toString().length());

                        }
                        // The price is stored as text on every change, including the empty string,
                        // so a cleared price fails hasEmptyName.
                        productsBeans.get(helper.getAdapterPosition()).setPrice(goods_price.getText().toString());
                        isUpdatingText = false;
                    }

                }
            });

            //设置输入名字的监听
            goods_name.addTextChangedListener(new TextWatcher() {
                private boolean isUpdatingText = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!isUpdatingText) {
                        isUpdatingText = true;
                        if (s.length() == 0) {
                            goods_name.setText("");
                        } else {
                            goods_name.setText(s.toString());
                            goods_name.setSelection(s.toString().length());

                        }
                        // The name is stored the same way, so a cleared name also blocks adding
                        // rows and submitting tab 3.
                        productsBeans.get(helper.getAdapterPosition()).setName(goods_name.getText().toString());
                        isUpdatingText = false;
                    }
                }
            });

            helper.getView(R.id.sp_del_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last row cannot be deleted, so the list keeps at least one product.
                    if (productsBeans.size() == 1) {
                        showtoas("只有一件商品啦");
                        return;
                    }
                    // The row's current adapter position is removed from productsBeans, the
                    // adapter is told about that single removal and the count label is refreshed.
                    int position = helper.getAdapterPosition();
                    productsBeans.remove(position);
                    productsAdapter.notifyItemRemoved(position);

                    updateSpCount();
                }
            });
        }
    }

    /**
     * One product row. Every row created here has an empty id, the price is kept as text and the
     * count may be null while its field is blank; instances go into the request under products.
     */
    private class ProductsBean {
        private String id;
        private String name;
        private String price;
        private Integer count;

        public ProductsBean(String id, String name, String price, Integer count) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.count = count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }

    /**
     * Fetches the created order by id for setIntent. Any exception in parsing or in setIntent is
     * caught, the user is told, and this screen is closed since the order already exists.
     */
    private void setData(String orderStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderStr);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getIdHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                try {
                    Object data = t.getData();
                    Gson gson = new Gson();
                    String json = data.toString();
                    JSONObject orderInfo = JSONObject.parseObject(json);
                    setIntent(orderInfo, orderStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    showtoas("订单已创建，无法打开比价，请在订单列表中发单");
                    NewOrderActivity.this.finish();
                }
            }
        });
    }

    /**
     * fromAddress and toAddress arrive as JSON strings inside the order and are rebuilt as
     * one-element AddressModel lists, then serialised to JSON for PriceRatioActivity. Tab 1 reads
     * the tab-1 values and tab 3 the fetch-me values; any other tab skips the launch.
     */
    public void setIntent(JSONObject orderInfo, String orderStr) {
        JSONObject fromAddressInfo = JSONObject.parseObject(orderInfo.getString("fromAddress"));
        JSONObject toAddressInfo = JSONObject.parseObject(orderInfo.getString("toAddress"));


        if (tabStatus ==1) {
            startPointList.clear();
            // The start entry takes eight values ending with the store address id, the end entry
            // seven; in both the longitude comes before the latitude.
            startPointList.add(new AddressModel(fromAddressInfo.getString("contactName"), fromAddressInfo.getString("contactPhone"), fromAddressInfo.getString("shopAddress"), fromAddressInfo.getString("shopAddressDetail"), fromAddressInfo.getString("shopLng"), fromAddressInfo.getString("shopLat"), fromAddressInfo.getString("cityName"),fromAddressInfo.getString("id")));
            endPointList.clear();
            endPointList.add(new AddressModel(toAddressInfo.getString("toReceiverName"), toAddressInfo.getString("toMobile"), toAddressInfo.getString("toAddress"), toAddressInfo.getString("toAddressDetail"), toAddressInfo.getString("toLongitude"), toAddressInfo.getString("toLatitude"),toAddressInfo.getString("cityName")));
            Gson gson = new Gson();
            startAddress = gson.toJson(startPointList);
            endAddress = gson.toJson(endPointList);
            // getIntValue yields 0 when the order has no source.
            sourceInt = orderInfo.getIntValue("source");
            // The price screen takes whole kilograms, so a decimal weight is rounded up (1.5 gives 2).
            // canAppointment goes out as false; nothing in this class sets it.
            Utils.startActivityWithExtras(
                    this,
                    PriceRatioActivity.class,
                    new Pair<>("startAddress", startAddress),
                    new Pair<>("endAddress", endAddress),
                    new Pair<>("storeId", fromAddressInfo.getString("storeId")),
                    new Pair<>("weight", (int) Math.ceil(Double.parseDouble(weight))),
                    new Pair<>("canAppointment", canAppointment),
                    new Pair<>("orderRemark", orderRemark),
                    new Pair<>("goodType", orderInfo.getIntValue("goodType")),
                    new Pair<>("goodTypeDesc", orderInfo.getString("goodTypeDesc")),
                    new Pair<>("id", orderStr),
                    new Pair<>("reDelivery", true),//再次配送
                    new Pair<>("source", sourceInt)
            );

        } else if (tabStatus == 3) {
            startPointListFetchMe.clear();
            startPointListFetchMe.add(new AddressModel(fromAddressInfo.getString("contactName"), fromAddressInfo.getString("contactPhone"), fromAddressInfo.getString("shopAddress"), fromAddressInfo.getString("shopAddressDetail"), fromAddressInfo.getString("shopLng"), fromAddressInfo.getString("shopLat"),fromAddressInfo.getString("cityName"), fromAddressInfo.getString("id")));
            endPointListFetchMe.clear();
            endPointListFetchMe.add(new AddressModel(toAddressInfo.getString("toReceiverName"), toAddressInfo.getString("toMobile"), toAddressInfo.getString("toAddress"), toAddressInfo.getString("toAddressDetail"), toAddressInfo.getString("toLongitude"), toAddressInfo.getString("toLatitude"),toAddressInfo.getString("cityName")));
            Gson gson = new Gson();
            startAddressFetchMe = gson.toJson(startPointListFetchMe);
            endFdAddressFetchMe = gson.toJson(endPointListFetchMe);
            sourceIntFetchMe = orderInfo.getIntValue("source");
            // The remark is read again from the field and trimmed here, while tab 1 sends the
            // remark captured at submit time.
            orderRemarkFetchMe = orderRemark_edit_fetch_me.getText().toString().trim();

            // The fetch-me weight gets the same whole-kilogram rounding as tab 1, so 2.3 becomes
            // 3.
            Utils.startActivityWithExtras(
                    this,
                    PriceRatioActivity.class,
                    new Pair<>("startAddress", startAddressFetchMe),
                    new Pair<>("endAddress", endFdAddressFetchMe),
                    new Pair<>("storeId", fromAddressInfo.getString("storeId")),
                    new Pair<>("weight", (int) Math.ceil(Double.parseDouble(weightFetchMe))),
                    new Pair<>("canAppointment", canAppointment),
                    new Pair<>("orderRemark", orderRemarkFetchMe),
                    new Pair<>("goodType", orderInfo.getIntValue("goodType")),
                    new Pair<>("goodTypeDesc", orderInfo.getString("goodTypeDesc")),
                    new Pair<>("id", orderStr),
                    new Pair<>("reDelivery", true),//再次配送
                    new Pair<>("source", sourceIntFetchMe)
            );

        }

        // The screen closes after the launch for tabs 1 and 3, and on its own for any other tab.
        finish();

    }


}
