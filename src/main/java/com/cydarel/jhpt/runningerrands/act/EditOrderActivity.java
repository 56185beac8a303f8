/*
 * Loads an existing errand order by the "id" intent extra, shows its sender shop, receiver, time,
 * goods type, amount, weight and remark, and lets the user change them before posting the update.
 * Three bottom-sheet dialogs edit the pickup shop (a paged, refreshable list), the delivery time
 * (date and time lists) and the goods type (a grid fetched from the server). A separate activity
 * picks the receiver and returns a JSON list in onActivityResult. All choices live in activity
 * fields that the confirm click gathers into one update request. The request's loading dialog is
 * closed on success or when an "isServerError" event arrives on the event bus.
 */
package com.cydarel.jhpt.runningerrands.act;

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
import cn.cyvoto.commonbase.eventbus.EventMessage;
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

/**
 * @description:修改订单
 */
public class EditOrderActivity extends BaseActivity {

   @BindView(R.id.contactInfo)TextView contactInfo;
   @BindView(R.id.datetime_tv)TextView datetime_tv;
   @BindView(R.id.goods_type_tv)TextView goods_type_tv;
   @BindView(R.id.productAmount_edit)TextView productAmount_edit;
  @BindView(R.id.weight_edit)TextView weight_edit;
  @BindView(R.id.orderRemark_edit)TextView orderRemark_edit;
  @BindView(R.id.fahuo_lin)LinearLayout fahuo_lin;
  @BindView(R.id.wuaddress_tv)TextView wuaddress_tv;
  @BindView(R.id.fahuotip_tv)TextView fahuotip_tv;
   @BindView(R.id.shou_lin)LinearLayout shou_lin;
   @BindView(R.id.shopAddress)TextView shopAddress;
   @BindView(R.id.shouAddress)TextView shouAddress;
   @BindView(R.id.shouInfo)TextView shouInfo;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
   @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.goodstype_rel)
    LinearLayout goodstype_rel;
    @BindView(R.id.ok_tv)TextView ok_tv;
   private Dialog dialog;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Id of the chosen sender shop, sent as deliveryShopId. It is set from the loaded order's
     * fromAddress and replaced when a row is picked in the shop dialog.
     */
    private String fromId;
    /**
     * Order id from the launching intent, used to load the order, to filter the shop list and as
     * the id of the update request.
     */
    private String id;
    private String endAddress;
    private List<String> dateList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private DateListAdapter dateListAdapter;
    private TimeListAdapter timeListAdapter;
    /**
     * Clock hour and minute taken when the time dialog is built; the date adapter reuses them to
     * rebuild today's slots.
     */
    private int hour = 0;
    private int minute = 0;
    /**
     * Selected row indexes in the date and time lists, read by the adapters' convert to highlight
     * the chosen row.
     */
    private int datePosition = 0;
    private int timePosition = 0;
    /**
     * Chosen date and time labels. The two default strings are sentinels compared in the confirm
     * click: the time default means immediate delivery and the date default means today.
     */
    private String dateStr = "今天";
    private String timeStr = "立即送达";
    private int typeposition = 0;
    private  CargAdapter cargListAdapter;
    /**
     * Goods type id sent as goodType. The default is overwritten by the loaded order's goodType
     * and by a confirmed choice in the type dialog.
     */
    private Integer goodsIdStr = 1;
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();
    /**
     * Handle of the open shop-address dialog, kept so that an adapter row click can dismiss it.
     */
    private IDialog iDialog;

    /**
     * Next page number to request from the shop-address list; reset to 1 on refresh and advanced
     * in setData after each response.
     */
    private int mNextRequestPage = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Latest trimmed search text from the shop dialog, sent as shopAddress on the next refresh or
     * load-more; typing alone triggers no request.
     */
    String shopAddressStr = "";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private List<AddressPageModel.ListBean> mList = new ArrayList<>();
    private AvailableAdapter availableAdapter;
    /**
     * Request code used when starting the receiver picker.
     */
    private final int REQUEST_ADDRESS = 1090;
    /**
     * Working values for the update request; setJson seeds them from the loaded order, and the
     * dialogs and the receiver picker overwrite them.
     */
    private String receiverPhoneExt,receiverPhone,toReceiverName,toMobile,toAddress,toLatitude,toLongitude,orderRemark,weight,productAmount,expectTime,toAddressDetail;
    private List<AddressModel> endtList = new ArrayList<>();
    /**
     * 1 for an immediate order and 2 for a scheduled one, as set in the confirm click; otherwise
     * the value loaded from the order.
     */
    private Integer orderType;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_edit_order;
    }

    /**
     * Sets up the title bar and presenter, then starts loading the order. The presenter must be
     * attached before setOrderData uses it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("修改订单");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        id  = getIntent().getStringExtra("id");
        setOrderData(id);

    }

    /**
     * Returning true registers this screen on the event bus, so onReceiveEvent can close the
     * loading dialog on a server error.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Routes clicks on the back button, the shop row, the goods type row, the time row, the
     * receiver row and the confirm button.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.fahuo_rel,R.id.goodstype_rel,R.id.ok_tv,R.id.timedelivery_rel,R.id.receiving_lin})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.fahuo_rel://发货地址
                selectStoreAddress();
                break;
            case R.id.goodstype_rel:
                goodType();
                break;
            case R.id.receiving_lin://选择收货地址
                // Passes the current receiver to the picker, with empty strings in place of null
                // or empty values; the result comes back through onActivityResult with
                // REQUEST_ADDRESS.
                Intent intent1 = new Intent(this, ReceivingActivity.class);
                intent1.putExtra("toReceiverName", StringUtils.isEmpty(toReceiverName)?"":toReceiverName);
                intent1.putExtra("toMobile", StringUtils.isEmpty(toMobile)?"":toMobile);
                intent1.putExtra("toAddress", StringUtils.isEmpty(toAddress)?"":toAddress);
                intent1.putExtra("toAddressDetail", StringUtils.isEmpty(toAddressDetail)?"":toAddressDetail);
                intent1.putExtra("toLongitude", StringUtils.isEmpty(toLongitude)?"":toLongitude);
                intent1.putExtra("toLatitude", StringUtils.isEmpty(toLatitude)?"":toLatitude);
                intent1.putExtra("userMobile", "");
                startActivityForResult(intent1,REQUEST_ADDRESS);
                break;
            case R.id.ok_tv:
                // The three text boxes are read only now, so edits made after loading are what get
                // sent.
                productAmount = productAmount_edit.getText().toString();
                weight = weight_edit.getText().toString();
                orderRemark = orderRemark_edit.getText().toString();
                // A mobile of the form "555_12" is split into phone "555" and extension "12".
                // Without an underscore the whole value is the phone and the extension is empty.
                receiverPhoneExt = toMobile != null && toMobile.contains("_") ? toMobile.split("_")[1] : "";
                receiverPhone = toMobile != null && toMobile.contains("_") ? toMobile.split("_")[0] : toMobile;
                // expectTime still holds the loaded order's time unless the time dialog's confirm
                // button cleared it, so an unchanged order resends its original time and
                // orderType.
                if (StringUtils.isEmpty(expectTime)) {
                    if (timeStr.equals("立即送达")) {
                        // Immediate delivery uses the current time as expectTime.
                        orderType = 1;
                        expectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    } else {
                        orderType = 2;
                        // The today label is swapped for today's yyyy-MM-dd date before it is
                        // joined to the time. For example, today with "9:30" gives "<today>
                        // 9:30:00"; the hour is not zero-padded.
                        if (dateStr.equals("今天")) {
                            dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                        }
                        expectTime = dateStr + " " + timeStr+":00";
                    }
                }
                postOpenorderupdate(fromId,expectTime,goodsIdStr,id,orderRemark,toAddress,toAddressDetail,toLatitude,toLongitude,toReceiverName,receiverPhone,receiverPhoneExt,productAmount,weight,orderType);
                break;
            case R.id.timedelivery_rel:
                setDataAndTime();
                break;
            default:
                break;
        }
    }
    /**
     * Requests the order by id with the stored token; on success the data's string form goes to
     * setJson.
     */
    private void setOrderData(String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", status);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // A parse failure is caught and printed, which leaves the form showing whatever it
                // held before.
                try {
                    Object data = model.getData();
                    Gson gson = new Gson();
                    String s = data.toString();

                    setJson(s);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Parses the order JSON and fills both the views and the working fields. fromAddress and
     * toAddress are read as nested objects from their string values.
     */
    public void setJson (String s) {

           JSONObject jsonObjects = JSONObject.parseObject(s);
        JSONObject jsonObjectfh = JSONObject.parseObject(jsonObjects.getString("fromAddress"));
        JSONObject jsonObjectst = JSONObject.parseObject(jsonObjects.getString("toAddress"));

        fahuotip_tv.setVisibility(View.GONE);
        fahuo_lin.setVisibility(View.VISIBLE);
        shopAddress.setText(jsonObjectfh.getString("shopName"));
        contactInfo.setText(jsonObjectfh.getString("contactName") + "  " + jsonObjectfh.getString("contactPhone"));
        fromId= jsonObjectfh.getString("id");
        shou_lin.setVisibility(View.VISIBLE);
        wuaddress_tv.setVisibility(View.GONE);
        shouAddress.setText(jsonObjectst.getString("toAddress") + jsonObjectst.getString("toAddressDetail"));//收货人信息
        // The receiver's phone is shown and stored from the order's secretNumber, not from a field
        // of toAddress.
        shouInfo.setText(jsonObjectst.getString("toReceiverName") + "   " + jsonObjects.getString("secretNumber"));
        toAddress = jsonObjectst.getString("toAddress");
        toAddressDetail = jsonObjectst.getString("toAddressDetail");
        toLatitude = jsonObjectst.getString("toLatitude");
        toLongitude = jsonObjectst.getString("toLongitude");
        toMobile = jsonObjects.getString("secretNumber");
        toReceiverName = jsonObjectst.getString("toReceiverName");
        datetime_tv.setText(jsonObjects.getString("expectEndTime"));
        goods_type_tv.setText(jsonObjects.getString("goodTypeDesc"));
        productAmount_edit.setText(jsonObjects.getString("shopActualAmount"));
        weight_edit.setText(jsonObjects.getString("weight"));
        orderRemark_edit.setText(jsonObjects.getString("orderRemark"));
       productAmount = jsonObjects.getString("payAmount");
       goodsIdStr = jsonObjects.getInteger("goodType");
       weight = jsonObjects.getString("weight");
       orderRemark = jsonObjects.getString("orderRemark");
       // expectTime and orderType are kept from the server so the confirm click can resend them
       // unchanged.
       expectTime = jsonObjects.getString("expectEndTime");
       orderType = jsonObjects.getInteger("orderType");
    }
    /**
     * Builds the date list (7 entries, with the first replaced by the today label) and today's
     * time slots, then opens the time dialog.
     */
    public void setDataAndTime() {
        dateList.clear();
        timeList.clear();
        dateList = DataUtils.setDateList(7);
        dateList.set(0, "今天");
        hour = DataUtils.getHour();
        minute = DataUtils.getMinute();
        // Today's slots begin with the immediate-delivery label, then the rest of the current hour
        // in 10-minute steps, then every later hour from :00 to :50.
        for (int i = hour; i < 24; i++) {
            if (i == hour) {
                timeList.add("立即送达");
                // When the minute is not a multiple of ten, the slots start at the next ten. For
                // example, at 14:23 k is 2 and j runs from 2 to 4, giving 14:30, 14:40 and 14:50;
                // at 14:57 k is 5 and the loop adds nothing.
                if (minute % 10 > 0) {
                    int k = minute/10;
                    for (int j = k; j < 5; j++) {
                        int min = (j + 1) * 10;
                        if (min == 0) {
                            timeList.add((i) + ":00");
                        } else {
                            timeList.add((i) + ":" + min);
                        }
                    }
                } else {
                    int k = minute/10;
                    for (int j = k; j < 5; j++) {
                        int min = j * 10;
                        if (min == 0) {
                            timeList.add((i) + ":00");
                        } else {
                            timeList.add((i) + ":" + min);
                        }
                    }
                }

            } else {
                // Each later hour gets six slots, for example 15:00, 15:10 … 15:50.
                for (int k = 0; k < 6; k++) {
                    int min = k * 10;
                    if (min == 0) {
                        timeList.add((i) + ":00");
                    } else {
                        timeList.add((i) + ":" + min);
                    }
                }
            }
        }
        getTimeDialog();
    }
    /**
     * Shows the bottom time dialog over the shared dateList and timeList. Row clicks in its
     * adapters update dateStr and timeStr directly.
     */
    private void getTimeDialog() {
        new ZZDialog.Builder(EditOrderActivity.this)
                .setDialogView(R.layout.dialog_timedelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, position) -> {
                    RecyclerView dateRecy = (RecyclerView) view1.findViewById(R.id.date_recy);
                    RecyclerView timeRecy = (RecyclerView) view1.findViewById(R.id.time_recy);
                    initDateAdapter(dateRecy);
                    initTimeAdapter(timeRecy);
                    View guanbiImg = view1.findViewById(R.id.guanbi_img);
                    View ok_tv = view1.findViewById(R.id.ok_tv);

                    guanbiImg.setOnClickListener(v -> {
                        iDialog.dismiss();
                    });
                    // Clearing expectTime makes the confirm click rebuild it from dateStr and
                    // timeStr. The label shows only the time text for immediate delivery, and the
                    // date plus time otherwise.
                    ok_tv.setOnClickListener(v -> {
                        expectTime = "";
                        datetime_tv.setText(timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr);
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM).show();
    }
    /**
     * The adapter is bound to the same dateList object that setDataAndTime filled, so it must run
     * after that method.
     */
    private void initDateAdapter(RecyclerView recyclerView) {
        dateListAdapter = new DateListAdapter(R.layout.item_date_layout, EditOrderActivity.this);
        dateListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(EditOrderActivity.this));
        recyclerView.setAdapter(dateListAdapter);
        dateListAdapter.setNewData(dateList);

    }


    /**
     * Binds the time adapter to the shared timeList; the date adapter later swaps its contents
     * when a date is picked.
     */
    private void initTimeAdapter(RecyclerView recyclerView) {
        timeListAdapter = new TimeListAdapter(R.layout.item_time_tiktok_layout, EditOrderActivity.this);
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(EditOrderActivity.this));
        recyclerView.setAdapter(timeListAdapter);
        timeListAdapter.setNewData(timeList);

    }
    /**
     * Fetches the goods types, rebuilds goodTypeModelList and records the index whose id matches
     * goodsIdStr as the preselected entry. The dialog opens only when at least one type comes
     * back.
     */
    private void goodType(){
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.goodType, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String s = data.toString();
                goodTypeModelList.clear();
                JSONArray objecta = JSONArray.parseArray(s);
                if (objecta.size() > 0) {
                    for (int i = 0; i < objecta.size(); i++) {
                        JSONObject obj = (JSONObject) objecta.get(i);
                        GoodTypeModel goodTypeModel = (GoodTypeModel) JSON.parseObject(obj.toJSONString(), GoodTypeModel.class);

                        goodTypeModelList.add(goodTypeModel);
                        if (goodTypeModelList.get(i).getId() == goodsIdStr) {
                            typeposition = i;
                        }
                    }
                    getTypeWeight();
                }
            }
        });
    }
    /**
     * Shows the goods type grid. Its button applies the selected entry's value to the label and
     * its id to goodsIdStr, then closes. The dialog cannot be dismissed by touching outside.
     */
    private void getTypeWeight() {
        new ZZDialog.Builder(EditOrderActivity.this)
                .setDialogView(R.layout.dialog_type_weoght)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, position) -> {
                    TextView title = (TextView) view1.findViewById(R.id.title_tv);
                    title.setText("商品类型");
                    view1.findViewById(R.id.view_bg).setVisibility(View.GONE);
                    LinearLayout linearLayout = (LinearLayout) view1.findViewById(R.id.button_lin);
                    linearLayout.setVisibility(View.GONE);
                    RecyclerView recyclerView = (RecyclerView) view1.findViewById(R.id.worecord_recy);

                    initTypeAdapter(recyclerView);
                    view1.findViewById(R.id.setAddress_btn_lin).setOnClickListener(v -> {


                        if (typeposition == -1) {
                            showtoas("请选择货物类型");
                            return;
                        }
                        goods_type_tv.setText(goodTypeModelList.get(typeposition).getValue());
                        goodsIdStr = goodTypeModelList.get(typeposition).getId();
                        iDialog.dismiss();

                    });
                })

                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Creates the 3-column grid adapter and marks typeposition as selected before any tap.
     */
    private void initTypeAdapter(RecyclerView recyclerView) {

        cargListAdapter = new CargAdapter(EditOrderActivity.this, goodTypeModelList);
        recyclerView.setLayoutManager(new GridLayoutManager(EditOrderActivity.this, 3));
        recyclerView.setAdapter(cargListAdapter);
        cargListAdapter.setData(goodTypeModelList);
        cargListAdapter.notifyDataSetChanged();
        cargListAdapter.setpositon(typeposition);
        cargListAdapter.setOnItemClickListener(typeclick);

    }

    /**
     * Only a tap on the cargoinfo_lin view moves the selection; the adapter is told the new
     * position and redrawn, and nothing is applied until the dialog's button is pressed.
     */
    private CargAdapter.OnItemClickListener typeclick = new CargAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CargAdapter.ViewName viewName, int position) {
            if (view.getId() == R.id.cargoinfo_lin) {
                typeposition = position;
                cargListAdapter.setpositon(typeposition);
                cargListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };
    /**
     * Shows the pickup shop dialog with a search box, a pull-to-refresh list and a button
     * relabelled "新增地址" that opens the address creation screen with type2 set to 3.
     */
    private void selectStoreAddress() {
        new ZZDialog.Builder(EditOrderActivity.this)
                .setDialogView(R.layout.dialog_store_address2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view1, position) -> {
                    // Stored so AvailableAdapter rows can dismiss this dialog.
                    this.iDialog = iDialog;
                    EditText search_edit = (EditText) view1.findViewById(R.id.search_edit);
                    TextView guanbi_img = (TextView) view1.findViewById(R.id.guanbi_img);
                    // Must be assigned before initAvAdapter, because initRefreshLayout attaches
                    // its listener to this view.
                    mSwipeRefreshLayout = (SwipeRefreshLayout) view1.findViewById(R.id.swipeLayout);
                    guanbi_img.setText("新增地址");
                    initAvAdapter((RecyclerView) view1.findViewById(R.id.store_address_recy));
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            shopAddressStr = s.toString().trim();
                        }
                    });
                    view1.findViewById(R.id.guanbi_img).setOnClickListener(v -> {
                        Intent intent = new Intent(this, NewCreateAddressActivity.class);
                        intent.putExtra("type2", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM).show();
    }

    /**
     * Wires the load-more callback and refresh listener, then loads page 1 at once.
     */
    private void initAvAdapter(RecyclerView recyclerView) {

        availableAdapter = new AvailableAdapter(R.layout.item_availablelist_layout, this);
        availableAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        availableAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(EditOrderActivity.this));
        recyclerView.setAdapter(availableAdapter);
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
     * Requests the page held in mNextRequestPage as a load-more, with the current search text.
     */
    private void loadMore() {
        getAddressList(mNextRequestPage == 0, shopAddressStr, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * 重新设置刷新
     */
    final void refresh() {
        // Load-more is turned off while page 1 reloads, so a scroll cannot start an overlapping
        // request; setData turns it back on.
        mNextRequestPage = 1;
        availableAdapter.setEnableLoadMore(false);
        getAddressList(true, shopAddressStr, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * 设置adapter
     *
     * @param isRefresh
     * @param list
     */
    private void setData(boolean isRefresh, List<AddressPageModel.ListBean> list) {
        // Advances the page after every response. For example, a refresh returning 10 rows leaves
        // the next page at 2 and allows more; a following load returning 4 rows appends them,
        // moves to 3 and ends loading because 4 < PAGE_SIZE.
        mNextRequestPage++;
        final int size = list == null ? 0 : list.size();
        // A refresh replaces the list, even with null; a load-more appends only when rows came
        // back.
        if (isRefresh) {
            //刷新时
            availableAdapter.setNewData(list);
        } else {
            if (size > 0) {
                //加载更多时追加
                availableAdapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            availableAdapter.loadMoreEnd(isRefresh);
        } else {
            availableAdapter.loadMoreComplete();
        }
        availableAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Requests one page of shops, filtered by the search text and this order's id; flag tells
     * setData whether to replace or append.
     */
    private void getAddressList(boolean flag, String address, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("shopAddress", address);
        map.put("orderId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                AddressPageModel addressPageModel = gson.fromJson(data.toString(), AddressPageModel.class);

                // mList holds only the latest page, not the accumulated list shown by the adapter.
                mList = addressPageModel.getList();
                boolean isRefresh = flag;
                if (isRefresh) {
                    setData(isRefresh, mList);
                    availableAdapter.setEnableLoadMore(true);
                    if (null != mSwipeRefreshLayout) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(isRefresh, mList);
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Handles the receiver picker's result: a JSON array of AddressModel in "codedContent", of
     * which only the first entry is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && intent.getStringExtra("codedContent") != "") {

            endAddress = intent.getStringExtra("codedContent");
            Gson gson = new Gson();
            endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
            }.getType());
            if (!StringUtils.isEmpty(endAddress)) {


                // Updates the receiver views and every field the confirm click sends. toMobile may
                // carry an "_extension" suffix that the confirm click splits off.
                shouAddress.setText(endtList.get(0).getToAddress() + endtList.get(0).getToAddressDetail());//收货人信息
                shouInfo.setText(endtList.get(0).getToReceiverName() + "   " + endtList.get(0).getToMobile());
                toAddress = endtList.get(0).getToAddress();
                toAddressDetail = endtList.get(0).getToAddressDetail();
                toLatitude = endtList.get(0).getToLatitude();
                toLongitude = endtList.get(0).getToLongitude();
                toMobile = endtList.get(0).getToMobile();
                toReceiverName = endtList.get(0).getToReceiverName();


            }
        }
    }

    /**
     * Posts the edited order under a loading dialog. On success it closes the dialog, shows the
     * server message and finishes the screen.
     */
    private void postOpenorderupdate(String deliveryShopId,String expectTime,Integer goodType,String orderId,String orderRemark,String receiverAddress,String receiverAddressDetail,String receiverLatitude,String receiverLongitude,String receiverName,String receiverPhone,String receiverPhoneExt,String shopActualAmount,String weight,Integer orderType) {
         dialog = DialogUtil.createLoadingDialog(this, "修改中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryShopId",deliveryShopId);
        map.put("expectTime",expectTime);
        map.put("goodType",goodType);
        map.put("id",orderId);
        map.put("orderRemark",orderRemark);
        map.put("receiverAddress",receiverAddress);
        map.put("receiverAddressDetail",receiverAddressDetail);
        map.put("receiverLatitude",receiverLatitude);
        map.put("receiverLongitude",receiverLongitude);
        map.put("receiverName",receiverName);
        map.put("receiverPhone",receiverPhone);
        map.put("receiverPhoneExt",receiverPhoneExt);
        map.put("shopActualAmount",shopActualAmount);
        map.put("weight",weight);
        map.put("orderType",orderType);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        // The dialog reference is a field so onReceiveEvent can also close it when the server
        // reports an error.
        baseAllPresenter.postHttp(map, API.openorderupdate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String s = data.toString();
                DialogUtil.closeDialog(dialog);
                showtoas(model.getMessage());
                finish();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });

    }
    /**
     * Closes the loading dialog when an "isServerError" message arrives; other messages are
     * ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {

        switch (eventMessage.getData().toString()) {
            case "isServerError":
                DialogUtil.closeDialog(dialog);
                break;
            default:
                break;
        }
    }
    /**
     * Date column of the time dialog. Tapping a row rebuilds timeList for that date and resets the
     * time selection.
     */
    class DateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public DateListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout itemLin = (LinearLayout) helper.getView(R.id.item_lin);
            // Row 0 shows its label as is; later rows show characters 5 to 9, which for a
            // yyyy-MM-dd string is the MM-dd part.
            helper.setText(R.id.date_txt, helper.getAdapterPosition() == 0 ? item : item.substring(5, 10));
            itemLin.setBackgroundResource(datePosition == helper.getAdapterPosition() ? R.color.white : R.color.white_f7);
            helper.itemView.setOnClickListener(v -> {
                datePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeList.clear();
                // A later date gets all 144 slots, from 0:00 to 23:50. Today repeats
                // setDataAndTime's rule using the stored hour and minute.
                if (datePosition > 0) {
                    for (int i = 0; i < 24; i++) {
                        for (int k = 0; k < 6; k++) {
                            if (k == 0) {
                                timeList.add(i + ":00");
                            } else {
                                timeList.add(i + ":" + k * 10);
                            }
                        }
                    }
                    timeListAdapter.setNewData(timeList);
                } else {
                    for (int i = hour; i < 24; i++) {
                        if (i == hour) {
                            timeList.add("立即送达");

                            if (minute % 10 > 0) {
                                int k = minute/10;
                                for (int j = k; j < 5; j++) {
                                    int min = (j + 1) * 10;
                                    if (min == 0) {
                                        timeList.add((i) + ":00");
                                    } else {
                                        timeList.add((i) + ":" + min);
                                    }
                                }
                            } else {
                                int k = minute/10;
                                for (int j = k; j < 5; j++) {
                                    int min =  j * 10;
                                    if (min == 0) {
                                        timeList.add((i) + ":00");
                                    } else {
                                        timeList.add((i) + ":" + min);
                                    }
                                }
                            }

                        } else {
                            for (int k = 0; k < 6; k++) {
                                int min = k * 10;
                                if (min == 0) {
                                    timeList.add((i) + ":00");
                                } else {
                                    timeList.add((i) + ":" + min);
                                }
                            }
                        }

                    }
                }
                // The selection moves back to the first slot, so timeStr becomes the immediate
                // label for today or "0:00" for a later date. dateStr keeps the raw item, which is
                // the today label for row 0.
                timePosition = 0;
                dateStr = item;
                timeStr = timeList.get(0);
                timeListAdapter.setNewData(timeList);
            });
        }
    }
    /**
     * Time column: shows a check mark on the selected row, and a tap stores that row's text in
     * timeStr.
     */
    class TimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TimeListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = (ImageView) helper.getView(R.id.choose_img);
            imageView.setVisibility(timePosition == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);
            helper.setText(R.id.time_txt, item);
            helper.itemView.setOnClickListener(v -> {
                timePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeStr = item;
            });
        }
    }
    /**
     * Pickup shop rows. Tapping the content sets the sender view and fromId from the row; tapping
     * edit opens the address screen with the row's shopId and type 1. Both close the dialog.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            View imgbg = helper.getView(R.id.imgbg);
            imgbg.setBackgroundResource(R.mipmap.bianji);
            View nrLin = helper.getView(R.id.neirong_lin);
            nrLin.setOnClickListener(v -> {
                fahuotip_tv.setVisibility(View.GONE);
                fahuo_lin.setVisibility(View.VISIBLE);
                shopAddress.setText(item.getShopName());
                contactInfo.setText(item.getContactName() + "  " + item.getContactPhone());
                fromId= String.valueOf(item.getId());


                iDialog.dismiss();
            });
            View editLin = helper.getView(R.id.edit_addresslin);
            editLin.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewCreateAddressActivity.class);
                intent.putExtra("shopId",item.getShopId());
                intent.putExtra("type",1);
                startActivity(intent);
           iDialog.dismiss();
            });
        }
    }

}
