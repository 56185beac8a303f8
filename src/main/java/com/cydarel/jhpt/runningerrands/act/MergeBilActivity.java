/*
 * Loads a group of open orders by an id string and shows them either as a merge screen or as a
 * plain list. In merge mode (type 0) the first order fills a fixed header and the rest fill a
 * checkable list. A "select all" box and per-row taps keep the selection flags on those order
 * objects in step. Pressing initiate sums the weights of the header and the checked orders,
 * serializes the header's addresses to JSON and opens the price screen with the checked ids. In
 * list mode (type 1) every order is a row and tapping one opens its detail screen. Both modes
 * share copy-id, reprint and a bottom-sheet goods list whose image taps open a photo viewer.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Shared fields are filled by the order request in getOpenOrderData and read by the click
 * handlers, so most actions depend on that response having arrived.
 */
public class MergeBilActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.orderId_lin)
    LinearLayout orderId_lin;
    @BindView(R.id.print_tv)
    TextView print_tv;
    @BindView(R.id.goods_orderId_tv)
    TextView goods_orderId_tv;
    @BindView(R.id.productMoney_tv)
    TextView productMoney_tv;
    @BindView(R.id.sourceLogo_img)
    ImageView sourceLogo_img;
    @BindView(R.id.kehu_msg_tv)
    TextView kehu_msg_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.productCount_tv)
    TextView productCount_tv;
    @BindView(R.id.orderId_tv)
    TextView orderId_tv;
    @BindView(R.id.order_recy)
    RecyclerView order_recy;
    @BindView(R.id.rbutton)
    CheckBox rbutton;
    @BindView(R.id.select_lin)
    LinearLayout select_lin;
    @BindView(R.id.top_view_lin)
    LinearLayout top_view_lin;
    @BindView(R.id.button_rel)
    RelativeLayout button_rel;
    @BindView(R.id.initiate_tv)
    TextView initiate_tv;
    @BindView(R.id.goods_all_tv)
    TextView goods_all_tv;
    private BaseAllPresenterImpl baseAllPresenter;
    private List<String> bean=new ArrayList<>();
    private Typeface tf;
    private AssetManager mgr;
    /**
     * Comma-free or comma-separated id string exactly as passed in the intent; it is sent
     * unchanged as the "ids" request parameter.
     */
    private String mergeOrder;
    /**
     * 0 means merge mode with header, checkboxes and bottom bar; 1 means browse mode where rows
     * open order details.
     */
    private Integer mergeOrderType=0;
    private MergeBillListAdapter adapter;
    /**
     * Full order list from the server; in merge mode element 0 is the base order shown in the
     * header and sent as "id".
     */
    private List<OpenOrderModel.ListBean> orderlist=new ArrayList<>();
    /**
     * In merge mode a subList view of orderlist from index 1, so its elements are the same objects
     * and their select flags are what the checkboxes edit.
     */
    private List<OpenOrderModel.ListBean> order2list=new ArrayList<>();
    private List<AddressModel> startPointList =new ArrayList<>(); // 当前选择的发货地址
    private List<AddressModel> modelList =new ArrayList<>();  // 收货地址
    /**
     * Total weight sent to the price screen, recomputed on each initiate click.
     */
    private Integer weight=null;
    private String storeIdStr;
    private Integer sourceInt=null;
    private List<String> openOrderIdList;
    private Integer goodType=0;
    private String goodTypeDesc;
    private boolean canAppointment=false;
    private String orderRemark;
    private String startAddress;
    private String endAddress;
    private GoodsListAdapter goodsListAdapter;
    /**
     * Products of whichever goods dialog was opened last; the photo viewer builds its image and
     * name lists from this, so it must be set before the dialog opens.
     */
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans=new ArrayList<>();
    private List<String> pickupImgList=new ArrayList<>();
    private List<String> nameList=new ArrayList<>();
    private PhotoShowDialog photoShowDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("合并发单");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr = getAssets();
        // The bold condensed font is loaded once here and reused by the adapter for amounts and
        // shop numbers.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        goods_orderId_tv.setTypeface(tf);
        productMoney_tv.setTypeface(tf);
        mergeOrder=getIntent().getStringExtra("mergeOrder");
        // Defaults to 0, so a caller that omits the extra gets merge mode.
        mergeOrderType=getIntent().getIntExtra("mergeOrderType",0);
        top_view_lin.setVisibility(mergeOrderType==0? View.VISIBLE: View.GONE);
        button_rel.setVisibility(mergeOrderType==0? View.VISIBLE: View.GONE);
        // The request is sent before initAdapter, so the response handler relies on adapter being
        // assigned by the time the callback runs.
        getOpenOrderData(mergeOrder);
        initAdapter();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_merge_bil;
    }


    @Override
    @OnClick({R.id.iv_back,R.id.initiate_tv,R.id.goods_all_tv,R.id.orderId_lin,R.id.print_tv,R.id.select_lin})
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Every action except back and select-all reads orderlist.get(0), so those clicks are
        // ignored until at least one order has loaded.
        if (v.getId()!=R.id.iv_back && v.getId()!=R.id.select_lin && (orderlist==null || orderlist.isEmpty())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.orderId_lin:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Header copy always copies the base order's id, not a list row's.
                cm.setText(orderlist.get(0).getOrderId());
                showtoas("复制成功");
                break;
            case R.id.print_tv:
                getIdPrintAgain(String.valueOf(orderlist.get(0).getId()));
                break;
            case R.id.initiate_tv:
                // Adds the weights of checked orders to the base order's weight. The base order is
                // never a row in merge mode, so its flag is not toggled here and its weight is
                // added explicitly; e.g. base 2 with checked rows of 3 and 5 gives 10.
                weight=orderlist.stream().filter(OpenOrderModel.ListBean::isSelect).mapToInt(OpenOrderModel.ListBean::getWeight).sum()+orderlist.get(0).getWeight();
                // Fills startAddress and endAddress from the base order's addresses before they
                // are put in the extras below.
                setIntentData(orderlist.get(0));
                sourceInt=orderlist.get(0).getSource();
                // Only checked rows are collected; their ids go out in the list's toString form,
                // for example "[12, 15]", while the base order's id travels separately as "id".
                openOrderIdList= order2list.stream().filter(OpenOrderModel.ListBean::isSelect).map(OpenOrderModel.ListBean::getId).collect(Collectors.toList());
                Utils.startActivityWithExtras(this, PriceRatioActivity.class,
                        new Pair<>("startAddress", startAddress),
                        new Pair<>("endAddress", endAddress),
                        new Pair<>("storeId", String.valueOf(orderlist.get(0).getFromAddress().getStoreId())),
                        new Pair<>("weight", weight),
                        new Pair<>("canAppointment", orderlist.get(0).getCanAppointment()),
                        new Pair<>("orderRemark", orderlist.get(0).getOrderRemark()),
                        new Pair<>("id", String.valueOf(orderlist.get(0).getId())),
                        new Pair<>("goodType", orderlist.get(0).getGoodType()),
                        new Pair<>("goodTypeDesc", orderlist.get(0).getGoodTypeDesc()),
                        new Pair<>("openOrderIdList", openOrderIdList.toString()),
                        new Pair<>("source", orderlist.get(0).getSource()));
                break;
            case R.id.goods_all_tv:
                productsBeans=orderlist.get(0).getProducts();
                getGoodsListDialog(orderlist.get(0).getProducts());
                break;
            case R.id.select_lin:
                // Flips the master checkbox first and then copies its new state to every row, so
                // select-all and clear-all share one path.
                rbutton.setChecked(!rbutton.isChecked());
                order2list.forEach(item-> item.setSelect(rbutton.isChecked()));
                // A full refresh is needed because every row's checkbox and background change at
                // once.
                adapter.notifyDataSetChanged();
                break;
        }
    }


    private void initAdapter() {
        adapter = new MergeBillListAdapter(R.layout.goods_item_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) order_recy.getParent());
        order_recy.setLayoutManager(new LinearLayoutManager(this));
        order_recy.setAdapter(adapter);
    }

    /**
     * Renders one order row and binds its click actions; it reads the activity's mode, font and
     * order2list directly.
     */
    class MergeBillListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public MergeBillListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, OpenOrderModel.ListBean bean) {
            ImageView sourceLogo_img=holder.getView(R.id.sourceLogo_img);
            LinearLayout goods_lin=holder.getView(R.id.goods_lin);
            TextView tips_tv=holder.getView(R.id.tips_tv);
            TextView time_tv=holder.getView(R.id.time_tv);
            TextView productCount_tv=holder.getView(R.id.productCount_tv);
            TextView productMoney_tv=holder.getView(R.id.productMoney_tv);
            TextView orderId_tv=holder.getView(R.id.orderId_tv);
            TextView goods_orderId_tv=holder.getView(R.id.goods_orderId_tv);
            TextView print_tv=holder.getView(R.id.print_tv);
            CheckBox bill_check=holder.getView(R.id.bill_check);
            productMoney_tv.setTypeface(tf);
            goods_orderId_tv.setTypeface(tf);
            // Sets the row's shop number smaller than the header's.
            goods_orderId_tv.setTextSize(12);
            ViewGroup.LayoutParams para = sourceLogo_img.getLayoutParams();
            // The logo is forced to 25dp square on every bind so recycled rows do not keep a
            // different size.
            para.height = Utils.dp2px(25);
            para.width = Utils.dp2px(25);
            sourceLogo_img.setLayoutParams(para);
            // Row checkboxes only exist in merge mode; in browse mode a row tap opens details
            // instead.
            bill_check.setVisibility(mergeOrderType==0? View.VISIBLE: View.GONE);
            bill_check.setChecked(bean.isSelect());
            // The highlighted background tracks the same select flag as the checkbox, so both
            // change together after a refresh.
            goods_lin.setBackgroundResource(bean.isSelect()? R.drawable.shape_10dp_kd_white_3a: R.drawable.shape_10dp_kd_white);
            tips_tv.setVisibility(View.GONE);
            GlideUtil.GlideUtils(mContext,bean.getSourceLogo(),sourceLogo_img);
            holder.setText(R.id.goods_orderId_tv,bean.getShopNumber());
            holder.setText(R.id.kehu_msg_tv,bean.getReceiverName()+"  "+bean.getReceiverPhone());
            // Without a send-time description, the expected time is shown with a delivery suffix
            // chosen by whether it is a range; e.g. "12:00~12:30" contains "~" and takes the first
            // suffix, a single time takes the second. Otherwise the send-time description gets a
            // ship-before suffix.
            if(StringUtils.isEmpty(bean.getExpectSendTimeDesc())){
                String time="";
                if(bean.getExpectTime().contains("~")){
                    time="送达";
                }else {
                    time="前送达";
                }
                time_tv.setText(bean.getExpectTime()+time);
            }else {
                time_tv.setText(bean.getExpectSendTimeDesc()+"前发货");
            }
            productCount_tv.setText("共"+bean.getProductCount()+"件/实收");
            productMoney_tv.setText("¥"+bean.getShopActualAmount());
            orderId_tv.setText(bean.getOrderId());
            holder.itemView.setOnClickListener(view -> {
                if(mergeOrderType==0){
                    // Toggling the bean's flag changes the shared order object, which initiate
                    // later filters on.
                    bean.setSelect(!bean.isSelect());
                    MergeBillListAdapter.this.notifyDataSetChanged();
                    // The master box is re-derived after each toggle; allMatch is true on an empty
                    // list, so with no rows it would show checked.
                    boolean allCheck=order2list.stream().allMatch(item-> item.isSelect()==true);
                    rbutton.setChecked(allCheck);
                }else if(mergeOrderType==1){
                    Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                    // Browse mode passes the order's numeric id as a string extra.
                    intent.putExtra("id", String.valueOf(bean.getId()));
                    mContext.startActivity(intent);
                }

            });
            // Row copy and reprint act on this row's order, unlike the header controls which
            // always use the base order.
            holder.getView(R.id.orderId_lin).setOnClickListener(view -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(bean.getOrderId());
                showtoas("复制成功");
            });
            holder.getView(R.id.print_tv).setOnClickListener(view -> {
                getIdPrintAgain(String.valueOf(bean.getId()));
            });
            holder.getView(R.id.goods_all_tv).setOnClickListener(view -> {
                // productsBeans is set before the dialog opens so image taps in it index into this
                // order's products.
                productsBeans=bean.getProducts();
                getGoodsListDialog(bean.getProducts());
            });
        }
    }


    /**
     * Requests the orders for the given ids with the stored token, then fills the header and list
     * according to mode.
     */
    private void getOpenOrderData(String mergeOrder) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", mergeOrder);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                try {
                    Object data = model.getData();
                    Gson gson = new Gson();
                    // The response data is parsed from its string form into the order model.
                    OpenOrderModel openOrderModel = gson.fromJson(data.toString(), OpenOrderModel.class);
                    orderlist=openOrderModel.getList();
                    if(mergeOrderType==0){
                        // Merge mode needs at least one order; with an empty list get(0) throws,
                        // the catch below swallows it and nothing is shown.
                        GlideUtil.GlideUtils(MergeBilActivity.this,orderlist.get(0).getSourceLogo(),sourceLogo_img);
                        goods_orderId_tv.setText(orderlist.get(0).getShopNumber());
                        kehu_msg_tv.setText(orderlist.get(0).getReceiverName()+"  "+orderlist.get(0).getReceiverPhone());
                        if (StringUtils.isEmpty(orderlist.get(0).getExpectSendTimeDesc())) {
                            String string;
                            if (orderlist.get(0).getExpectTime().contains("~")) {
                                string = "送达";
                            } else {
                                string = "前送达";
                            }
                            time_tv.setText(orderlist.get(0).getExpectTime() + string);
                        } else {
                            time_tv.setText(orderlist.get(0).getExpectSendTimeDesc() + "前发货");
                        }
                        productCount_tv.setText("共"+orderlist.get(0).getProductCount()+"件/实收");
                        productMoney_tv.setText("¥"+orderlist.get(0).getShopActualAmount());
                        orderId_tv.setText(orderlist.get(0).getOrderId());
                        // With three orders the header shows index 0 and the list shows indexes 1
                        // and 2; with one order the list is empty.
                        order2list=orderlist.subList(1,orderlist.size());
                        adapter.setNewData(order2list);
                    }else {
                        // Browse mode has no header, so every order becomes a row.
                        adapter.setNewData(orderlist);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds one-element sender and receiver address lists from the order, serializes each to JSON
     * and stores them with the remark for the price screen.
     */
    private void setIntentData(OpenOrderModel.ListBean bean) {
        startPointList.clear();
        // The sender address includes the address record id as its last argument; the receiver
        // address has none.
        startPointList.add(new AddressModel(bean.getFromAddress().getContactName(),
                bean.getFromAddress().getContactPhone(), bean.getFromAddress().getShopAddress(), bean.getFromAddress().getShopAddressDetail(),
                bean.getFromAddress().getShopLng(), bean.getFromAddress().getShopLat(), bean.getFromAddress().getCityName(), bean.getFromAddress().getId()));
        modelList.clear();
        modelList.add(new AddressModel(bean.getToAddress().getToReceiverName(),
                bean.getToAddress().getToMobile(), bean.getToAddress().getToAddress(), bean.getToAddress().getToAddressDetail(),
                bean.getToAddress().getToLongitude(), bean.getToAddress().getToLatitude(), bean.getToAddress().getCityName()));
        Gson gson = new Gson();
        String fromPickerAddress = gson.toJson(startPointList);
        String toReceiverAddress = gson.toJson(modelList);
        // The fields are assigned before the empty checks, so those checks only show a message and
        // do not stop the caller from using the values.
        startAddress=fromPickerAddress;
        endAddress=toReceiverAddress;
        orderRemark=bean.getOrderRemark();
        if (StringUtils.isEmpty(fromPickerAddress)) {
            showtoas("发货地址不能为空");
            return;
        }
        if (StringUtils.isEmpty(toReceiverAddress)) {
            showtoas("收货地址不能为空");
            return;
        }
    }
    /**
     * Asks the server to print the order with this id again, then shows the server's message on
     * success or the error text on failure.
     */
    private void getIdPrintAgain(String idstr) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",idstr);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.printAgain, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                data.toString();
                showtoas(model.getMessage());
            }
            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }
    /**
     * Registration lets onReceiveEvent below close this screen from elsewhere.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only the data string is compared; an event carrying "HBDD" closes the screen and any
        // other value is ignored.
        switch (message.getData().toString()) {
            case "HBDD":
                finish();
                break;
        }
    }
    /**
     * Shows the given products in a bottom sheet at full screen width with a half-strength dimmed
     * background; tapping outside or on the title dismisses it.
     */
    private void getGoodsListDialog(List<OpenOrderModel.ListBean.ProductsBean> goodsList) {
        new ZZDialog.Builder(MergeBilActivity.this)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, contentView, position) -> {
                    ((TextView)contentView.findViewById(R.id.title_name_tv)).setText("商品明细");
                    RecyclerView type_recy = contentView.findViewById(R.id.type_recy);
                    initGoodsAdapter(type_recy,goodsList);
                    contentView.findViewById(R.id.title).setOnClickListener(v->{
                        dialog.dismiss();
                    });

                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * A new adapter is created each time the dialog opens, so no state carries between dialogs
     * except productsBeans.
     */
    private void initGoodsAdapter(RecyclerView recyclerView,List<OpenOrderModel.ListBean.ProductsBean> goodsList) {
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_layout, MergeBilActivity.this);
        goodsListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(MergeBilActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(goodsList);
    }
    /**
     * Renders one product line in the goods dialog and opens the photo viewer when its image is
     * tapped.
     */
    class GoodsListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean.ProductsBean, BaseViewHolder> {
        private Context mContext;
        public GoodsListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext=context;
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean.ProductsBean bean) {
            LinearLayout specs_lin=helper.getView(R.id.specs_lin);
            TextView specs_tv=helper.getView(R.id.specs_tv);
            LinearLayout top_lin=helper.getView(R.id.top_lin);
            // Products deeper than level 1 are indented 20dp; level 1 resets the padding, and a
            // null level leaves whatever padding the view already had.
            if(bean.getLevel()!=null){
                if (bean.getLevel()>1) {
                    top_lin.setPadding(Utils.dp2px(20),0,0,0);
                }else {
                    top_lin.setPadding(0,0,0,0);
                }
            }
            helper.setText(R.id.goods_name,bean.getName());
            // A missing count or price shows blank text rather than "null".
            helper.setText(R.id.goods_num,bean.getCount() != null? "x" + bean.getCount() : "");
            helper.setText(R.id.goods_price,!StringUtils.isEmpty(bean.getPrice())? bean.getPrice() : "");
            if(bean.getSpecs()!=null){
                // Specs show only when the list is non-empty, joined with ", "; a null specs list
                // hides the row.
                specs_lin.setVisibility(bean.getSpecs().size()>0? View.VISIBLE: View.GONE);
                specs_tv.setText(String.join(", ",bean.getSpecs()));
            }else {
                specs_lin.setVisibility(View.GONE);
            }
            ImageView goods_img=helper.getView(R.id.goods_img);
            // A black placeholder shows while loading and the same fallback image is used on error
            // or a null picture; images are center-cropped then rounded.
            RequestOptions options = new RequestOptions()
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    .error(R.drawable.zhanwei)
                    .fallback(R.drawable.zhanwei);
            Glide.with(mContext).load(bean.getPicture()).apply(options).into(goods_img);
            goods_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Image and name lists are rebuilt from productsBeans on each tap so both
                    // index the same products; the viewer opens at the tapped row's position.
                    pickupImgList.clear();
                    for (int i = 0; i < productsBeans.size(); i++) {
                        pickupImgList.add(productsBeans.get(i).getPicture());
                    }
                    nameList.clear();
                    for (int i = 0; i < productsBeans.size(); i++) {
                        nameList.add(productsBeans.get(i).getName());
                    }
                    photoShowDialog = new PhotoShowDialog(mContext, pickupImgList,nameList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });
        }
    }

}
