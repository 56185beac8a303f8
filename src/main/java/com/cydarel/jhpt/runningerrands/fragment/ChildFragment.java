/*
 * Shows one status tab of take-away orders as a paged, pull-to-refresh list and drives the
 * delivery actions on each order. A refresh or load-more calls getOpenOrder. Its response is
 * parsed into OpenOrderModel and handed to setData, which advances mNextRequestPage and tells the
 * adapter whether more pages exist. OrderListAdapter lays out each row by its status code and
 * wires its buttons to network calls (manual accept, no delivery, cancel delivery, status history,
 * tips) or to the pricing and detail screens. Most of these calls end by calling refresh again.
 * Dialogs read shared list fields such as statusModelList and compertenceList that the request
 * before them fills, so each dialog opens only from that request's success callback.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.DeliverySatusModel;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.ListUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.PriceRatioActivity;
import com.cydarel.jhpt.runningerrands.act.TakeawayDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for one order status. It attaches itself to the presenter as the view, so every request
 * callback in this class runs against this fragment's fields and adapters.
 */
public class ChildFragment extends BaseFragment {
    @BindView(R.id.recy_list)
    RecyclerView recyList;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private BaseAllPresenterImpl baseAllPresenter;
    private OrderListAdapter orderListAdapter;
    private StatusListAdapter statusListAdapter;
    private GoodsListAdapter goodsListAdapter;
    private Dialog mReceiveDialog;
    private EditText time_edit;

    private CompetenceAdapter competenceAdapter;
    private TipAdapter tipAdapter;
    /**
     * Store filter sent as openStoreId with every page request. It stays null until an event with
     * code 1043 sets it, and a null value is sent as an empty string rather than left out.
     */
    private Integer storeId = null;
    /**
     * Status code of this tab, sent with every page request. It defaults to 1, is replaced by the
     * constructor, and is then replaced again in init by the value stored in the arguments.
     */
    private Integer status = 1;
    /**
     * Page number the next request asks for. refresh resets it to 1 and setData adds one after
     * each page arrives, so after the first page has loaded it holds 2.
     */
    private int mNextRequestPage = 1;
    /**
     * Rows per page. A page that returns fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private String userName;
    private List<OpenOrderModel.ListBean> orderlist = new ArrayList<>();
    private List<OpenOrderModel.ListBean> orderOnelist = new ArrayList<>();
    private JumpruleUtil jumpruleUtil;
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans = new ArrayList<>();
    private AssetManager mgr;
    private Typeface tf;
    private String startAddress;
    private String endAddress;
    /**
     * Parent delivery order code of the row whose tip button was tapped last. getPendingOrder
     * receives it as an argument, and the tip dialog's confirm later reads it from this field for
     * orderAddTip, so a tip is always sent for the most recently tapped row.
     */
    private String parentOrderNo;

    private List<AddressModel> startPointList = new ArrayList<>();
    private List<AddressModel> modelList = new ArrayList<>();
    /**
     * Delivery history for the status dialog. Each setdeliverystatusData response clears and
     * refills it, and StatusListAdapter also reads its size to find the last row of the timeline.
     */
    private List<DeliverySatusModel> statusModelList = new ArrayList<>();
    private String item_id = "";
    private SkeletonScreen skeletonScreen;
    /**
     * Bound to the looper of the thread that builds the fragment. It is used only to delay the
     * reload after a manual accept.
     */
    Handler handler = new Handler();
    /**
     * Preset tip amounts shown as tappable cells in the tip dialog. init2Adapter rebuilds the list
     * each time the dialog opens.
     */
    private List<String> tipList = new ArrayList<>();
    /**
     * Carriers that can take a tip on the current parent order. An entry's status is 1 when
     * selected and 0 when not. The tip dialog's adapter and its confirm button both read and
     * change this same list.
     */
    private List<CompetenceBean> compertenceList = new ArrayList<>();
    /**
     * Ids of the selected carriers. The list is rebuilt from compertenceList on each confirm of
     * the tip dialog and then sent as orderIdList.
     */
    private List<String> orderIdList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();

    public ChildFragment() {
    }

    /**
     * Builds a tab for the given status code. The tab argument is accepted but not stored.
     */
    public ChildFragment(Integer type, String tab) {
        this.status = type;
        // Kept in the arguments too, so a page the system re-creates lists the same status.
        Bundle args = new Bundle();
        args.putSerializable("status", type);
        setArguments(args);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_ceshi2;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Creates and attaches a new presenter. init does the same, so later requests go through
     * whichever instance was attached last.
     */
    @Override
    protected void lazyLoad() {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    /**
     * Order matters here. The presenter has to exist before initOrderListAdapter runs, because
     * that method ends with a refresh that sends the first request at once.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // When arguments are present, their status replaces whatever the constructor set.
        if (getArguments() != null) status = (Integer) getArguments().getSerializable("status");
        jumpruleUtil = new JumpruleUtil(getActivity());
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initOrderListAdapter();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * Wires the main list: empty view, load-more callback, layout manager and adapter. It then
     * covers the list with ten shimmering placeholder rows from item_order_skeleton, which stay
     * until getOpenOrder hides them on either success or error. The pull-to-refresh listener is
     * set before the first refresh is sent.
     */
    private void initOrderListAdapter() {
        orderListAdapter = new OrderListAdapter(R.layout.item_order_layout, getActivity());
        // The empty view is attached to the RecyclerView's parent, so a first page with no rows
        // shows the no-data layout instead of a blank list.
        orderListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyList.getParent());
        orderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyList.setAdapter(orderListAdapter);
        skeletonScreen = Skeleton.bind(recyList)
                .adapter(orderListAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.item_order_skeleton)
                .show();
        initRefreshLayout();
        refresh();
    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the id remembered when a row opened the detail screen, then reloads from
                // page 1.
                item_id = null;
                refresh();

            }
        });
    }

    private void loadMore() {
        // Asks for the page held in mNextRequestPage. The refresh flag works out false here,
        // because the counter starts at 1, refresh resets it to 1 and setData only increases it.
        // As a result, the rows are appended rather than replacing the list.
        getOpenOrder(mNextRequestPage == 0, storeId, status, mNextRequestPage, PAGE_SIZE);
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more is switched off while page 1 loads, so scrolling cannot request page 2 at the
        // same moment. Both setData and the error callback turn it back on.
        orderListAdapter.setEnableLoadMore(false);
        getOpenOrder(true, storeId, status, mNextRequestPage, PAGE_SIZE);

    }

    /**
     * Applies one page to the adapter. A refresh replaces all rows, while a later page is appended
     * only when it has rows. The page size then decides whether the adapter shows the end of the
     * list or waits for more. The counter grows even when the page is empty.
     */
    private void setData(boolean isRefresh, List<OpenOrderModel.ListBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            orderListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                orderListAdapter.addData(data);
            }
        }
        // Example: a refresh that returns 7 rows calls setNewData and then loadMoreEnd(true), so
        // no "no more data" footer appears under a short first page. A second page of 10 rows is
        // appended, loadMoreComplete keeps paging open, and the counter moves on to 3.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            orderListAdapter.loadMoreEnd(isRefresh);
        } else {
            orderListAdapter.loadMoreComplete();
        }

        orderListAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * 开单订单列表
     */
    private void getOpenOrder(boolean isRefresh, Integer openStoreId, Integer status, int pageNum, int pageSize) {
        // Request parameters for one page. The authorization token is read from the app's saved
        // preferences under the key tokenId on every call.
        Map<String, Object> map = new HashMap<>();
        map.put("openStoreId", openStoreId != null ? openStoreId : "");
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel orderModel) {
                Object object = orderModel.getData();
                Gson gson = new Gson();
                // The data payload's text form is parsed with Gson into the page model. orderlist
                // then holds only this latest page, not every row shown.
                OpenOrderModel openOrderModel = gson.fromJson(object.toString(), OpenOrderModel.class);
                orderlist = openOrderModel.getList();
                // Both branches pass the same flag to setData. The refresh branch repeats the
                // load-more and spinner reset that setData has just done.
                if (isRefresh) {
                    setData(isRefresh, orderlist);
                    orderListAdapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(isRefresh, orderlist);
                }
                // Placeholder rows are hidden after each response: here on success, and in the
                // error callback below.
                skeletonScreen.hide();

            }

            @Override
            public void error(String msg) {
                // Shows the message the presenter passes for the failed request.
                showtoas(msg);
                skeletonScreen.hide();
                // The spinner stops and load-more comes back, so the page can be asked for again.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                orderListAdapter.setEnableLoadMore(true);
                orderListAdapter.loadMoreComplete();
            }
        });
    }

    /**
     * Opens a full-width bottom sheet listing one order's products. It reuses the dialog_seetype
     * layout of the status dialog, sets the title to the goods-detail label and binds a new
     * GoodsListAdapter to type_recy. Tapping the title dismisses it.
     */
    private void getGoodsListDialog(List<OpenOrderModel.ListBean.ProductsBean> productsBeans) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView titleName_tv = view.findViewById(R.id.title_name_tv);
                    titleName_tv.setText("商品明细");
                    initGoodsAdapter(view.findViewById(R.id.type_recy), productsBeans);
                    view.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());

                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Creates a new adapter for each dialog. Its empty view uses public_list_no_data2, so an order
     * with no products shows that layout instead of rows.
     */
    private void initGoodsAdapter(RecyclerView recyclerView, List<OpenOrderModel.ListBean.ProductsBean> productsBeans) {
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_layout, getActivity());
        goodsListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(productsBeans);

    }

    class GoodsListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean.ProductsBean, BaseViewHolder> {
        private Context mContext;

        public GoodsListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean.ProductsBean item) {
            // Count and price are shown blank when null. Otherwise the count gets an "x" prefix
            // and the price a yuan suffix, so 3 and 12.5 show as x3 and 12.5元.
            helper.setText(R.id.goods_name, item.getName());
            helper.setText(R.id.goods_num, item.getCount() != null ? "x" + item.getCount() : "");
            helper.setText(R.id.goods_price, item.getPrice() != null ? item.getPrice() + "元" : "");
        }
    }


    /**
     * Binds one order row. convert first sets the texts common to all statuses. A switch on the
     * status code then shows or hides the two action rows and sets the main button's label.
     * Finally it attaches click listeners that capture this row's item, so each tap acts on the
     * order it was bound to.
     */
    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {
        private final Context mContext;

        public OrderListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }


        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean item) {
            RelativeLayout qs_phone = helper.getView(R.id.qs_phone);
            LinearLayout orderLin = helper.getView(R.id.order_lin);
            LinearLayout oneLin = helper.getView(R.id.one_lin);
            TextView distributionTv = helper.getView(R.id.distribution_tv);
            TextView disBtn = helper.getView(R.id.dis_btn);
            TextView tipsTv = helper.getView(R.id.tips_tv);
            TextView typeTv = helper.getView(R.id.type_tv);
            TextView dataTv = helper.getView(R.id.data_tv);
            TextView dataTv2 = helper.getView(R.id.data_tv2);
            TextView typetipTv = helper.getView(R.id.typetip_tv);
            ImageView logoImg = helper.getView(R.id.logo_img);
            ImageView ordertypeImg = helper.getView(R.id.ordertype_img);
            ImageView phoneShouImg = helper.getView(R.id.phone_shou_img);
            ImageView phoneImg = helper.getView(R.id.phone_img);
            TextView shopNumberTv = helper.getView(R.id.shopNumber_tv);
            TextView orderCodeTv = helper.getView(R.id.orderCode_tv);
            TextView originalAmountTv = helper.getView(R.id.originalAmount_tv);
            TextView payAmountTv = helper.getView(R.id.payAmount_tv);

            originalAmountTv.setTypeface(tf);
            payAmountTv.setTypeface(tf);
            shopNumberTv.setTypeface(tf);
            helper.setText(R.id.poiName_tv, item.getPoiName());
            helper.setText(R.id.shopNumber_tv, item.getShopNumber() + "");
            GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logoImg);
            // Joins the order type description with the expected end time, reading as "<type>
            // expected to arrive before <time>".
            helper.setText(R.id.ordertime_tv, item.getOrderTypeDesc() + "   预计" + item.getExpectEndTime() + "前送达");
            helper.setText(R.id.to_address_tv, item.getReceiverAddress() + item.getReceiverAddressDetail());
            helper.setText(R.id.products_size_tv, item.getProductCount() + "件商品");
            helper.setText(R.id.orderCode_tv, "订单号：" + item.getOrderId() + "   复制");
            helper.setText(R.id.productName_tv, item.getProductName());
            helper.setText(R.id.originalAmount_tv, item.getOriginalAmount());
            // The paid amount is left blank when the server sends an empty value.
            payAmountTv.setText(StringUtils.isEmpty(item.getShopActualAmount()) ? "" : item.getShopActualAmount());
            helper.setText(R.id.orderRemark_tv, "备注：" + item.getOrderRemark());

            // The default label is the server's delivery status text. Statuses 2 through 8
            // overwrite it below with a fixed label.
            typeTv.setText(item.getDeliverySendStatusDesc());
            switch (item.getStatus()) {
                // Not yet dispatched: the action row is shown and the delivery row is hidden. The
                // button reads manual accept when orderReceiveStatus is 0 and place delivery order
                // otherwise, and that label later decides what a tap on the button does.
                case 1:
                    oneLin.setVisibility(View.VISIBLE);
                    orderLin.setVisibility(View.GONE);
                    typetipTv.setVisibility(View.GONE);
                    tipsTv.setVisibility(View.VISIBLE);
                    disBtn.setText(item.getOrderReceiveStatus() == 0 ? "手动接单" : "配送下单");
                    disBtn.setBackgroundResource(R.drawable.shape_5_3a);
                    break;
                // Waiting for a carrier: the button reads add tip, or shows the tip already added
                // when tip is not empty. Both labels route a tap to the tip flow. The courier call
                // icon is hidden because no courier is assigned yet.
                case 2:
                    oneLin.setVisibility(View.VISIBLE);
                    orderLin.setVisibility(View.VISIBLE);
                    typetipTv.setVisibility(View.GONE);
                    typeTv.setText("待接单");
                    dataTv.setText(item.getCallingSupplierName() == null ? "正在叫单：无" : "正在叫单：" + item.getCallingSupplierName());
                    distributionTv.setText("取消配送");
                    tipsTv.setVisibility(View.GONE);
                    disBtn.setVisibility(View.VISIBLE);
                    disBtn.setText(StringUtils.isTipEmpty(item.getTip()) ? "加小费" : "已加" + getSubString(item.getTip(), ".") + "元");
                    disBtn.setBackgroundResource(R.drawable.shape_5_f88a00);
                    dataTv2.setVisibility(View.GONE);
                    phoneImg.setVisibility(View.GONE);
                    break;
                // Picking up: the delivery row shows the courier's name and phone and the call
                // icon. The button reads add delivery and leads to the pricing screen. Status 4
                // below uses the same layout with the delivering label.
                case 3:
                    oneLin.setVisibility(View.VISIBLE);
                    orderLin.setVisibility(View.VISIBLE);
                    typetipTv.setVisibility(View.GONE);
                    typeTv.setText("取货中");
                    tipsTv.setVisibility(View.GONE);
                    dataTv2.setVisibility(View.GONE);
                    dataTv.setText("骑手：" + item.getDeliveryCourierName() + "     手机号：" + item.getDeliveryCourierMobile());
                    distributionTv.setText("取消配送");
                    tipsTv.setVisibility(View.GONE);
                    disBtn.setText("追加配送");
                    disBtn.setBackgroundResource(R.drawable.shape_5_3a);
                    phoneImg.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    oneLin.setVisibility(View.VISIBLE);
                    orderLin.setVisibility(View.VISIBLE);
                    typetipTv.setVisibility(View.GONE);
                    typeTv.setText("配送中");
                    tipsTv.setVisibility(View.GONE);
                    dataTv.setText("骑手：" + item.getDeliveryCourierName() + "     手机号：" + item.getDeliveryCourierMobile());
                    dataTv2.setVisibility(View.GONE);
                    distributionTv.setText("取消配送");
                    tipsTv.setVisibility(View.GONE);
                    disBtn.setText("追加配送");
                    disBtn.setBackgroundResource(R.drawable.shape_5_3a);
                    phoneImg.setVisibility(View.VISIBLE);
                    break;
                // Exception order: the label turns red, the reason is shown in parentheses, and a
                // missing courier name or phone shows as none. The delivery order line is visible
                // only when a code exists, and it carries a copy hint. The button reads deliver
                // again.
                case 5:
                    oneLin.setVisibility(View.VISIBLE);
                    orderLin.setVisibility(View.VISIBLE);
                    tipsTv.setVisibility(View.VISIBLE);
                    typetipTv.setVisibility(View.VISIBLE);
                    typeTv.setText("异常单");
                    typeTv.setTextColor(Color.parseColor("#EE1C1C"));
                    typetipTv.setText(StringUtils.isEmpty(item.getReason()) ? "" : "(" + item.getReason() + ")");
                    dataTv.setText("骑手：" + (item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName()) + "     手机号：" + (item.getDeliveryCourierMobile() != null ? item.getDeliveryCourierMobile() : "无"));
                    dataTv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    dataTv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    复制");
                    distributionTv.setText("无需配送");
                    disBtn.setText("再次配送");
                    disBtn.setBackgroundResource(R.drawable.shape_5_3a);
                    phoneImg.setVisibility(View.VISIBLE);
                    break;
                // Refund order: the action row is made INVISIBLE, which hides it but keeps its
                // space. The delivery row still shows courier details, with none for missing
                // values.
                case 6:
                    orderLin.setVisibility(View.VISIBLE);
                    tipsTv.setVisibility(View.VISIBLE);
                    typetipTv.setVisibility(View.GONE);
                    typeTv.setText("退款单");
                    oneLin.setVisibility(View.INVISIBLE);
                    dataTv.setText("骑手：" + (item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName()) + "     手机号：" + (item.getDeliveryCourierMobile() != null ? item.getDeliveryCourierMobile() : "无"));

                    distributionTv.setText("无需配送");
                    disBtn.setText("再次配送");
                    disBtn.setBackgroundResource(R.drawable.shape_5_3a);
                    phoneImg.setVisibility(View.VISIBLE);
                    break;
                // Statuses 7 and 8 are both shown as completed. They also load the completed stamp
                // image into ordertypeImg and hide the action row the same way as the refund case.
                case 7:
                case 8:
                    orderLin.setVisibility(View.VISIBLE);
                    tipsTv.setVisibility(View.VISIBLE);
                    typetipTv.setVisibility(View.GONE);
                    typeTv.setText("已完成");
                    GlideUtil.GlideUtils(mContext, R.mipmap.wanc, ordertypeImg);
                    dataTv.setText("骑手：" + (item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName()) + "     手机号：" + (item.getDeliveryCourierMobile() != null ? item.getDeliveryCourierMobile() : "无"));
                    oneLin.setVisibility(View.INVISIBLE);
                    disBtn.setText("再次配送");
                    disBtn.setBackgroundResource(R.drawable.shape_5_3a);
                    phoneImg.setVisibility(View.VISIBLE);
                    break;
            }
            // Copies the delivery order code only when the line carries the delivery order prefix.
            // In this method, only the status 5 branch writes that prefix.
            dataTv2.setOnClickListener(v -> {
                if (dataTv2.getText().toString().contains("配送订单:")) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(item.getDeliveryOrderCode());
                    showtoas("复制成功");
                }
            });
            // Tapping the order number copies the raw order id, without the label or the copy
            // hint, to the clipboard.
            orderCodeTv.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(item.getOrderId());
                showtoas("复制成功");
            });
            // Calls the customer through the order's secret number. When that number is empty, a
            // try-later toast is shown instead.
            phoneShouImg.setOnClickListener(v -> {
                if (StringUtils.isEmpty(item.getSecretNumber())) {
                    showtoas("手机号为空，请稍后再试");
                    return;
                }
                callPhone(item.getSecretNumber(), mContext);
            });
            helper.getView(R.id.phone_img).setOnClickListener(v -> {
                if (StringUtils.isEmpty(item.getDeliveryCourierMobile())) {
                    showtoas("手机号为空，请稍后再试");
                    return;
                }
                callPhone(item.getDeliveryCourierMobile(), mContext);
            });
            // Stores this order's products in the field and opens the goods dialog for them.
            helper.getView(R.id.goods_xq).setOnClickListener(v -> {
                productsBeans = item.getProducts();
                getGoodsListDialog(productsBeans);
            });

            // Remembers the tapped order's id and opens the detail screen, passing the id as a
            // string extra named id.
            helper.getView(R.id.title_bg_rel).setOnClickListener(v -> {
                item_id = item.getId();
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", item.getId() + "");
                mContext.startActivity(intent);
            });

            // For statuses 1, 5 and 6, the no-delivery request is sent at once with no
            // confirmation. For statuses 2 to 4, a confirmation dialog is shown first and
            // cancellation follows only on confirm. Other statuses do nothing.
            oneLin.setOnClickListener(v -> {
                //status （1：未配送  2：待接单  3：取货中  4：配送中  5：异常单  6：退款单  7：已完成）
                switch (item.getStatus()) {
                    case 1:
                    case 5:
                    case 6:
                        //无需配送
                        postNoDeliveryEvent(item.getId());
                        break;
                    case 2:
                    case 3:
                    case 4:
                        //取消配送
                        settip("是否确认取消订单", 2, "取消", "确认", item.getId());
                        break;
                }
            });
            // The button's current label picks the action. The order of checks matters: manual
            // accept goes first, then either tip label opens the tip flow, and every other label
            // goes to the pricing screen.
            disBtn.setOnClickListener(v -> {
                if (disBtn.getText().toString().equals("手动接单")) {
                    postManualReceive(item.getId());
                    return;
                }
                if( disBtn.getText().toString().contains("已加")|| disBtn.getText().toString().contains("加小费")){
                    parentOrderNo = item.getDeliveryParentOrderCode();
                    getPendingOrder(parentOrderNo);
                    return;
                }
                // Builds one-entry lists for the sender and the receiver from the order's from and
                // to addresses, then turns both into JSON for the pricing screen. Only the sender
                // entry carries an address id.
                startPointList.clear();
                startPointList.add(new AddressModel(item.getFromAddress().getContactName(), item.getFromAddress().getContactPhone(), item.getFromAddress().getShopAddress(),
                        item.getFromAddress().getShopAddressDetail(), item.getFromAddress().getShopLng(),
                        item.getFromAddress().getShopLat(), item.getFromAddress().getCityName(), item.getFromAddress().getId()));
                modelList.clear();
                modelList.add(new AddressModel(item.getToAddress().getToReceiverName(), item.getToAddress().getToMobile(), item.getToAddress().getToAddress(),
                        item.getToAddress().getToAddressDetail(), item.getToAddress().getToLongitude(),
                        item.getToAddress().getToLatitude(), item.getToAddress().getCityName()));
                Gson gson = new Gson();
                startAddress = gson.toJson(startPointList);
                endAddress = gson.toJson(modelList);
                if (StringUtils.isEmpty(startAddress)) {
                    showtoas("发货地址不能为空");
                    return;
                }
                if (StringUtils.isEmpty(endAddress)) {
                    showtoas("收货地址不能为空");
                    return;
                }
                // Extras depend on status. Status 1 sends both addresses, the remark, the order id
                // and the store id. Status 5 sends the addresses, the id and the store id.
                // Statuses 2, 3, 4, 6, 7 and 8 send only the addresses and the store id. Other
                // statuses open nothing.
                Intent intent = new Intent(getActivity(), PriceRatioActivity.class);
                //status （1：未配送  2：待接单  3：取货中  4：配送中  5：异常单  6：退款单  7：已完成）
                switch (item.getStatus()) {
                    case 1:
                        //配送下单
                        intent.putExtra("startAddress", startAddress);
                        intent.putExtra("endAddress", endAddress);
                        intent.putExtra("orderRemark", item.getOrderRemark());
                        intent.putExtra("id", String.valueOf(item.getId()));
                        intent.putExtra("storeId", String.valueOf(item.getFromAddress().getStoreId()));
                        startActivity(intent);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                        intent.putExtra("startAddress", startAddress);
                        intent.putExtra("endAddress", endAddress);
                        intent.putExtra("storeId", String.valueOf(item.getFromAddress().getStoreId()));
                        startActivity(intent);
                        break;
                    case 5:
                        //再次配送
                        intent.putExtra("startAddress", startAddress);
                        intent.putExtra("endAddress", endAddress);
                        intent.putExtra("id", String.valueOf(item.getId()));
                        intent.putExtra("storeId", String.valueOf(item.getFromAddress().getStoreId()));
                        startActivity(intent);
                        break;
                }
            });
            // Tapping the delivery row fetches this order's status history, which then opens in a
            // dialog.
            orderLin.setOnClickListener(v -> {
                //传值请求接口

                setdeliverystatusData(String.valueOf(item.getId()));

            });
        }
    }

    /**
     * 配送状态记录
     */
    private void setdeliverystatusData(String id) {
        // Fetches the delivery history of one order and replaces statusModelList with it before
        // opening the history dialog. An empty array still opens the dialog, where the adapter's
        // empty view shows.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.deliverystatus, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel orderModel) {
                Object object = orderModel.getData();
                Gson gson = new Gson();
                String result = object.toString();
                JSONObject jsonObject = null;
                statusModelList.clear();
                // The payload text is parsed as a JSON array, and each element is converted to
                // DeliverySatusModel through fastjson, keeping the server's order.
                JSONArray jsonArray = JSONArray.parseArray(result);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        jsonObject = (JSONObject) jsonArray.get(i);
                        DeliverySatusModel deliverySatusModel = JSON.parseObject(jsonObject.toJSONString(), DeliverySatusModel.class);
                        statusModelList.add(deliverySatusModel);
                    }
                }
                getSeeDialog();
            }
        });
    }

    /**
     * Opens a full-width bottom sheet for the history timeline, built from statusModelList as it
     * stands when the dialog is created. Tapping the title dismisses it.
     */
    private void getSeeDialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    initStatusAdapter(view.findViewById(R.id.type_recy));
                    view.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());

                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * The new adapter is given statusModelList, the same list StatusListAdapter measures to find
     * the last row.
     */
    private void initStatusAdapter(RecyclerView recyclerView) {
        statusListAdapter = new StatusListAdapter(R.layout.item_order_type, getActivity());
        statusListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(statusListAdapter);
        statusListAdapter.setNewData(statusModelList);

    }


    /**
     * Draws a vertical timeline. The first row gets the blue marker, dark text and no line above
     * it. The last row hides the line below it and shows the gray marker. Every row in between
     * shows only the gray marker.
     */
    class StatusListAdapter extends BaseQuickAdapter<DeliverySatusModel, BaseViewHolder> {
        private Context mContext;

        public StatusListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverySatusModel item) {
            View topView = helper.getView(R.id.top_view);
            View bottonView = helper.getView(R.id.botton_view);
            View hollowCircleRedView = helper.getView(R.id.hollow_circle_red_view);
            View hollowCircleBlueView = helper.getView(R.id.hollow_circle_blue_view);
            LinearLayout grayShape = helper.getView(R.id.gray_shape);
            TextView createTimeTv = helper.getView(R.id.createTime_tv);
            TextView statusDescTv = helper.getView(R.id.statusDesc_tv);
            TextView reasonTv = helper.getView(R.id.reason_tv);
            createTimeTv.setText(item.getCreateTime());
            statusDescTv.setText(item.getStatusDesc());
            reasonTv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            reasonTv.setText(item.getReason());
            // Example with three entries: row 0 takes the first branch, row 2 matches size minus
            // one, and row 1 falls to the else branch. With a single entry, row 0 takes the first
            // branch, so its line below stays visible.
            if (helper.getLayoutPosition() == 0) {
                bottonView.setVisibility(View.VISIBLE);
                topView.setVisibility(View.INVISIBLE);
                statusDescTv.setTextColor(Color.parseColor("#333333"));
                reasonTv.setTextColor(Color.parseColor("#333333"));
                createTimeTv.setTextColor(Color.parseColor("#333333"));
                hollowCircleRedView.setVisibility(View.GONE);
                hollowCircleBlueView.setVisibility(View.VISIBLE);
                grayShape.setVisibility(View.GONE);
            } else if (helper.getLayoutPosition() == statusModelList.size() - 1) {
                bottonView.setVisibility(View.INVISIBLE);
                topView.setVisibility(View.VISIBLE);
                hollowCircleRedView.setVisibility(View.GONE);
                hollowCircleBlueView.setVisibility(View.GONE);
                grayShape.setVisibility(View.VISIBLE);
            } else {
                hollowCircleRedView.setVisibility(View.GONE);
                hollowCircleBlueView.setVisibility(View.GONE);
                grayShape.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 手动接单
     */
    private void postManualReceive(String id) {
        // The loading dialog is kept in a field, so both the success and the error callback can
        // close it.
        mReceiveDialog = DialogUtil.createLoadingDialog(getActivity(), "接单中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postIdHttp(map, API.manualReceive, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel orderModel) {
                Object object = orderModel.getData();
                Gson gson = new Gson();
                String result = object.toString();
                // On success, the loading dialog stays open for 1500 ms, and the list reloads from
                // page 1 only after that delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.closeDialog(mReceiveDialog);
                        refresh();
                    }
                }, 1500);
            }

            @Override
            public void error(String msg) {
                // On failure, the dialog closes at once and the server message is shown.
                DialogUtil.closeDialog(mReceiveDialog);
                showtoas(msg);
            }
        });


    }

    /**
     * 无需配送
     */
    private void postNoDeliveryEvent(String id) {

        // Marks an order as needing no delivery. On success it posts event 1006 so that other
        // subscribers can reload, then refreshes this list. onReceiveEvent here ignores code 1006.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.noDeliveryEvent, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel orderModel) {
                Object object = orderModel.getData();
                Gson gson = new Gson();
                String result = object.toString();
                EventBusUtils.post(new EventMessage<>(1006, "REFRESHDATEA"));
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 确认订单取消配送
     */
    private void postCancelDeliveryEvent(String id) {

        // Cancels an order's delivery after the user confirms in settip. On success it does the
        // same as the no-delivery call: it posts event 1006 and refreshes this list.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.cancelDeliveryEvent, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel orderModel) {
                Object object = orderModel.getData();
                Gson gson = new Gson();
                String result = object.toString();
                EventBusUtils.post(new EventMessage<>(1006, "REFRESHDATEA"));
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * 加小费之前获取聚合单待配送订单
     */
    private void getPendingOrder(String parentOrderNo) {
        // Loads the carriers that can still take a tip under the given parent order. The tip
        // dialog opens only when at least one exists; otherwise a toast says none are available.
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", parentOrderNo);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getPendingOrder, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel baseModel) {
                Object object = baseModel.getData();
                Gson gson = new Gson();
                String result = object.toString();
                compertenceList.clear();
                JSONObject jsonObject = null;
                JSONArray jsonArray = JSONArray.parseArray(result);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        jsonObject = (JSONObject) jsonArray.get(i);
                        CompetenceBean competenceBean = JSON.parseObject(jsonObject.toJSONString(), CompetenceBean.class);
                        // Every carrier starts selected, so confirming without any taps tips all
                        // of them.
                        competenceBean.setStatus(1);
                        compertenceList.add(competenceBean);
                    }
                    getTipDialog();
                } else {
                    showtoas("暂无可添加小费运力，请稍后再试");
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * 加小费
     */
    private void getTipDialog() {
        // Builds the tip dialog with a grid of preset amounts and a grid of carriers, then fills
        // the carriers from compertenceList. time_edit is the amount input, and the preset cells
        // write into it.
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_tip)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    init2Adapter(view.findViewById(R.id.time_recy));
                    initCompetenceAdapter(view.findViewById(R.id.competence_recy));
                    competenceAdapter.setNewData(compertenceList);
                    time_edit = view.findViewById(R.id.time_edit);
                    // Confirm gathers the ids of the selected carriers, requires at least one of
                    // them and a non-empty amount, and only then sends the tip. A failed check
                    // shows a toast and leaves the dialog open.
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        String time = time_edit.getText().toString().trim();
                        orderIdList.clear();
                        for (int i = 0; i < compertenceList.size(); i++) {
                            if (compertenceList.get(i).getStatus()==1){
                                orderIdList.add(compertenceList.get(i).getId());
                            }
                        }
                        if(orderIdList.size()<1){
                            showtoas("请选择加小费运力");
                            return;
                        }
                        if (StringUtils.isEmpty(time)) {
                            showtoas("请输入小费金额");
                            return;
                        }
                        orderAddTip(parentOrderNo, orderIdList,time);
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.title).setOnClickListener(v -> dialog.dismiss());
                    view.findViewById(R.id.close_tv).setOnClickListener(v -> dialog.dismiss());

                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Fills the amount grid with eight presets in four columns, which gives two rows. tipList is
     * cleared first so that reopening the dialog does not add the presets twice.
     */
    private void init2Adapter(RecyclerView recyclerView) {
        tipAdapter = new TipAdapter(R.layout.item_time_layout, getActivity());
        tipAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(tipAdapter);
        tipList.clear();
        tipList.add("1");
        tipList.add("2");
        tipList.add("3");
        tipList.add("4");
        tipList.add("5");
        tipList.add("7");
        tipList.add("10");
        tipList.add("15");
        tipAdapter.setNewData(tipList);

    }

    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TipAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.timeNum_tv, item);
            // Tapping a preset copies its amount into the input, where it can still be edited
            // before confirming.
            helper.itemView.setOnClickListener(v -> {
                time_edit.setText(item);
            });

        }
    }

    /**
     * This grid has no empty view. getTipDialog opens only after getPendingOrder has found at
     * least one carrier.
     */
    private void initCompetenceAdapter(RecyclerView recyclerView) {
        competenceAdapter = new CompetenceAdapter(R.layout.item_competence_layout2, getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(competenceAdapter);

    }

    class CompetenceAdapter extends BaseQuickAdapter<CompetenceBean, BaseViewHolder> {
        private Context mContext;

        public CompetenceAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, CompetenceBean item) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView statusImg = helper.getView(R.id.status_img);
            ImageView yunliLogoImg = helper.getView(R.id.yunli_logo_img);
            TextView tipsTv = helper.getView(R.id.tips_tv);
            GlideUtil.GlideUtils(mContext, item.getDeliveryIcon(), yunliLogoImg);
            // Shows the current fee, plus the accumulated tip when there is one. For example, a
            // fee of 8 with tips of 3 reads "当前：¥8 | 当前已累加3元".
            if (StringUtils.isEmpty(item.getTips())) {
                tipsTv.setText("当前：¥" + item.getDiscountLastMoney());
            } else {
                tipsTv.setText("当前：¥" + item.getDiscountLastMoney() + " | 当前已累加" + item.getTips() + "元");
            }
            // Selected carriers show the check image and the added background; unselected ones
            // show the other background and no check.
            statusImg.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
            item_rel.setBackgroundResource(item.getStatus() == 1 ? R.drawable.shape_10dp_addyunli : R.drawable.shape_10dp_unadd);
            helper.setText(R.id.competence_tv, item.getDeliveryChannelName());
            helper.itemView.setOnClickListener(v -> {
                // Flips the status between 1 and 0 on the entry at this row's position in
                // compertenceList, then redraws every cell. This lines up because compertenceList
                // is the list handed to this adapter in getTipDialog.
                compertenceList.get(helper.getLayoutPosition()).setStatus(item.getStatus() == 1 ? 0 : 1);
                competenceAdapter.notifyDataSetChanged();
            });

        }
    }

    /**
     * 加小费
     */
    private void orderAddTip(String parentOrderNo, List<String> orderIdList, String tip) {
        // Sends the tip amount for the selected carriers of one parent order. The response is an
        // array of strings that are joined with line breaks into one toast, so ["a","b"] shows a
        // on one line and b on the next. The list reloads from page 1 even when the array is
        // empty.
        Map<String, Object> map = new HashMap<>();
        map.put("parentOrderNo", parentOrderNo);
        map.put("orderIdList", orderIdList);
        map.put("tip", tip);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.orderAddTip, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel baseModel) {
                Object object = baseModel.getData();
                Gson gson = new Gson();
                String result = object.toString();
                stringList.clear();
                JSONArray jsonArray = JSONArray.parseArray(result);
                if(jsonArray.size()>0){
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String string = (String) jsonArray.get(i);
                        stringList.add(string);
                    }
                    String s = ListUtils.List2String(stringList, "\n");
                    showtoas(s);
                }
                refresh();

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });

    }

    /**
     * Shows a centred yes-or-no dialog with the given message and button labels, with the confirm
     * text in red. Confirming always cancels delivery for the given id.
     */
    private void settip(String tips, int types, String cancelName, String okName, String id) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tipsTv = view.findViewById(R.id.tips_tv);

                    TextView cancelnameTv = view.findViewById(R.id.cancelname_tv);
                    TextView okTv = view.findViewById(R.id.ok_tv);
                    okTv.setTextColor(getResources().getColor(R.color.red));

                    LinearLayout noLin = view.findViewById(R.id.no_lin);
                    LinearLayout yesLin = view.findViewById(R.id.yes_lin);
                    View xianView = view.findViewById(R.id.xian_view);

                    tipsTv.setText(tips);
                    cancelnameTv.setText(cancelName);
                    okTv.setText(okName);

                    // Any types value other than 2 hides the cancel button and its divider,
                    // leaving only confirm. The only caller shown passes 2.
                    if (types != 2) {
                        noLin.setVisibility(View.GONE);
                        xianView.setVisibility(View.GONE);
                    }
                    noLin.setOnClickListener(v -> dialog.dismiss());
                    yesLin.setOnClickListener(v -> {
                        //确认取消订单
                        postCancelDeliveryEvent(id);
                        dialog.dismiss();
                    });

                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Code 1043 carries the store to filter by. It only updates storeId and does not reload, so
     * the new filter applies from the next refresh or load-more.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 1043) {
            // The event data must be an Integer, or null to clear the filter; any other type
            // throws ClassCastException here.
            storeId = (Integer) eventMessage.getData();
        }
    }


}
