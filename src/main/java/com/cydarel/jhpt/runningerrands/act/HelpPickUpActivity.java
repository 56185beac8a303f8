/*
 * Loads an existing pick-up order by the id passed in the Intent, shows its sender store,
 * receiver, weight and product lines, and lets the user change them before posting a new order.
 * The sender store is picked from a searchable, paged bottom dialog, the receiver comes back from
 * ReceivingActivity, and the delivery time comes from a date/time bottom dialog that writes the
 * shared fields dateStr, timeStr, datePosition and timePosition. ProductsAdapter edits
 * productsBeans in place, and that same list is posted. Saving posts to API.bangqu and then either
 * closes the screen or re-reads the saved order and opens PriceRatioActivity with it.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cn.cyvoto.networkrequest.model.ProdutcBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DataUtils;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.ReceivingActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description : 帮我取
 */
public class HelpPickUpActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.orderRemark_edit)
    EditText orderRemark_edit;
    @BindView(R.id.shouAddress)
    TextView shouAddress;
    @BindView(R.id.wuaddress_tv)
    TextView wuaddress_tv;
    @BindView(R.id.shouInfo)
    TextView shouInfo;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.contactInfo)
    TextView contactInfo;
    @BindView(R.id.savebill_tv)
    TextView savebill_tv;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.timedelivery_rel)
    RelativeLayout timedelivery_rel;
    @BindView(R.id.datetime_tv)
    TextView datetime_tv;
    @BindView(R.id.weight_edit)
    EditText weight_edit;
    /**
     * Date labels for the time dialog, rebuilt by setDataAndTime each time the dialog opens; entry
     * 0 is always relabelled 今天.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Time slot labels for the currently selected date. DateListAdapter clears and refills this
     * same list when the date changes, so its first entry is always the default selection.
     */
    private List<String> timeList = new ArrayList<>();
    private DateListAdapter dateListAdapter;
    private TimeListAdapter timeListAdapter;
    /**
     * Clock hour and minute captured when the time dialog opens. DateListAdapter reuses them when
     * the user goes back to today, so today's slots are not recomputed from a fresh clock reading.
     */
    private int hour = 0;
    private int minute = 0;
    /**
     * Indexes of the highlighted date and time rows, read by the adapters' convert methods to draw
     * the selection and restored by the dialog's close button.
     */
    private int datePosition = 0;
    private int timePosition = 0;
    /**
     * Default selection meaning immediate delivery; setSaveBill tests timeStr against 立即送达 to
     * choose orderType 1 or 2.
     */
    private String dateStr = "今天";
    private String timeStr = "立即送达";
    @BindView(R.id.products_recy)
    RecyclerView products_recy;
    private ProductsAdapter productsAdapter;
    /**
     * Product lines of the loaded order. ProductsAdapter writes count and price edits straight
     * into these beans, and setSaveBill posts this list.
     */
    private List<ProdutcBean> productsBeans = new ArrayList<>();
    private List<ProdutcBean> newlist = new ArrayList<>();
    private Integer goodsNum;
    @BindView(R.id.receiving_lin)
    RelativeLayout receiving_lin;
    /**
     * Handle of the open store-address dialog, stored by selectStoreAddress so AvailableAdapter
     * rows can dismiss it after a pick or an edit.
     */
    private IDialog iDialog;
    @BindView(R.id.fahuotip_tv)
    TextView fahuotip_tv;
    /**
     * Search text from the store dialog, sent as the shopAddress filter on every page request;
     * reset to empty each time the dialog opens.
     */
    String shopAddressStr = "";
    private int postions = 0;
    @BindView(R.id.fahuo_rel)
    RelativeLayout fahuo_rel;
    @BindView(R.id.fahuo_lin)
    LinearLayout fahuo_lin;
    @BindView(R.id.shou_lin)
    LinearLayout shou_lin;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Receiver list parsed from ReceivingActivity's result; only its first entry is used.
     */
    private List<AddressModel> endtList = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.goods_num_tv)
    TextView goods_num_tv;
    /**
     * Holds only the most recently fetched page; the adapter keeps the accumulated rows.
     */
    private List<AddressPageModel.ListBean> mList = new ArrayList<>();
    private AvailableAdapter adapter;
    /**
     * Page number for the next address request: refresh sets it to 1, a finished refresh sets it
     * to 2, and each load-more result adds 1.
     */
    private int mNextRequestPage = 1;
    /**
     * A page shorter than this many rows tells setData1 that the address list has ended.
     */
    private static final int PAGE_SIZE = 10;
    private final int REQUEST_ADDRESS = 0x442;
    /**
     * JSON arrays of one AddressModel each, built in setIntent and passed to the price screen as
     * startAddress and endAddress.
     */
    private String startAddress;
    private String endAddress;
    private String endFdAddress;
    private List<AddressModel> startPointList = new ArrayList<>();
    private List<AddressModel> endPointList = new ArrayList<>();
    private String orderRemark;
    private Integer orderType;
    private String expectTime;
    private Integer sourceInt = null;
    private String storeIdStr;
    /**
     * Stays false in this class and is passed to the price screen as is.
     */
    private boolean canAppointment = false;
    private String weight;
    private String toAddress;
    private String toAddressDetail;
    private String toLatitude;
    private String toLongitude;
    private String toMobile;
    private String toReceiverName;
    /**
     * Id of the chosen store address, set from the loaded order's fromAddress or from a tapped
     * dialog row, and posted under the toAddressId key.
     */
    private String fromAddressId;
    private Dialog mDialog;
    /**
     * Order id from the Intent; used to load the order, posted as originalId, and also posted as
     * id when bwqxg is 1.
     */
    private String id;
    private JSONObject toAddressJson;
    private JSONObject fromAddressJson;
    private JSONObject productsJson;
    /**
     * Intent flag defaulting to 0. Any nonzero value shows the loaded expected start time; exactly
     * 1 also sends the order id as id when saving.
     */
    private Integer bwqxg = null;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_help_pick_up;
    }

    /**
     * Returns true; onReceiveEvent depends on event delivery to close the loading dialog after a
     * server error.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and switches the status bar to dark icons to
        // suit the light title.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("帮我取");
        // The presenter must be attached before setData runs, because every request in this screen
        // goes through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // getIntExtra returns 0 when the extra is absent, so bwqxg is never null after this.
        bwqxg = intent.getIntExtra("bwqxg", 0);
        setData(id);
        initProductsAdapter();
    }

    /**
     * ok_tv saves and closes (type 0); savebill_tv saves and then opens the price screen (type 1).
     * receiving_lin opens ReceivingActivity with empty prefill extras, and its reply is handled in
     * onActivityResult.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.timedelivery_rel, R.id.savebill_tv, R.id.receiving_lin, R.id.ok_tv, R.id.fahuo_rel})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.fahuo_rel:
                selectStoreAddress();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ok_tv:
                setSaveBill(0);
                break;
            case R.id.receiving_lin:
                Intent intent = new Intent(this, ReceivingActivity.class);
                intent.putExtra("toReceiverName", "");
                intent.putExtra("toMobile", "");
                intent.putExtra("toAddress", "");
                intent.putExtra("toAddressDetail", "");
                intent.putExtra("toLongitude", "");
                intent.putExtra("toLatitude", "");
                intent.putExtra("userMobile", "");
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.savebill_tv:
                setSaveBill(1);
                break;
            case R.id.timedelivery_rel:
                setDataAndTime();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the order detail and fills every form field from it. All parsing sits in one try
     * block, so a failure partway, such as a missing products array, leaves the remaining fields
     * unfilled and only prints the stack trace.
     */
    private void setData(String string) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("id", string);
        stringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(stringMap, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                try {
                    Object data = model.getData();
                    Gson gson = new Gson();
                    // The payload is turned back into text and re-parsed with fastjson, so string
                    // fields are read by key instead of through a model class.
                    JSONObject datas = JSON.parseObject(data.toString());
                    weight = datas.getString("weight");
                    weight_edit.setText(weight);
                    // The store block is shown, and fromAddressId set, only when fromAddress
                    // parses to an object; otherwise the 'pick a store' tip stays visible.
                    fromAddressJson = JSONObject.parseObject(datas.getString("fromAddress"));
                    if (fromAddressJson != null) {
                        fahuotip_tv.setVisibility(View.GONE);
                        fahuo_lin.setVisibility(View.VISIBLE);
                        shopAddress.setText(fromAddressJson.getString("shopName"));
                        contactInfo.setText(fromAddressJson.getString("contactName") + "  " + fromAddressJson.getString("contactPhone"));
                        fromAddressId = fromAddressJson.getString("id");
                    }
                    // The loaded expected time is only displayed; setSaveBill later rebuilds
                    // expectTime from timeStr and dateStr regardless.
                    if (bwqxg != 0) {
                        datetime_tv.setText(datas.getString("expectStartTime"));
                        expectTime = datas.getString("expectStartTime");
                    }
                    shou_lin.setVisibility(View.VISIBLE);
                    wuaddress_tv.setVisibility(View.GONE);
                    shouAddress.setText(datas.getString("receiverAddress"));
                    // The receiver phone comes from secretNumber, and the same value is kept as
                    // toMobile for posting.
                    shouInfo.setText(datas.getString("receiverName") + "  " + datas.getString("secretNumber"));
                    toAddress = datas.getString("receiverAddress");
                    toAddressDetail = datas.getString("receiverAddressDetail");
                    toLatitude = datas.getString("receiverLatitude");
                    toLongitude = datas.getString("receiverLongitude");
                    toMobile = datas.getString("secretNumber");
                    toReceiverName = datas.getString("receiverName");
                    // Cleared first so that loading again does not append duplicate lines.
                    productsBeans.clear();
                    JSONArray productsArry = JSONArray.parseArray(datas.getString("products"));
                    if (productsArry.size() > 0) {
                        for (int i = 0; i < productsArry.size(); i++) {
                            // Each array element is serialised back to JSON and mapped onto
                            // ProdutcBean, so unknown keys are simply ignored.
                            ProdutcBean products = JSON.parseObject(((JSONObject) productsArry.get(i)).toJSONString(), ProdutcBean.class);
                            productsBeans.add(products);
                        }
                    }
                    // Counts product lines, not units: three lines with counts 2, 1 and 5 show
                    // 共计3件.
                    goods_num_tv.setText("共计" + productsBeans.size() + "件");
                    productsAdapter.setNewData(productsBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 选择日期和时间
     */
    public void setDataAndTime() {
        // The cleared list is then replaced by a fresh list that DataUtils builds for 7 days.
        dateList.clear();
        dateList = DataUtils.setDateList(7);
        dateList.set(0, "今天");
        timeList.clear();
        hour = DataUtils.getHour();
        minute = DataUtils.getMinute();
        // Builds today's slots. The current hour gets 立即送达 followed by later ten-minute marks, and
        // each later hour gets :00 to :50. At 14:23, minute%10 is 3, so j runs 2..4 and k=(j+1)*10
        // gives 14:30, 14:40, 14:50. At 14:20, k=j*10 gives 14:20, 14:30, 14:40. At 14:53, j
        // starts at 5, so the current hour gets only 立即送达. Hours are not zero-padded, for example
        // 9:30.
        for (int i = hour; i < 24; i++) {
            if (i == hour) {
                timeList.add("立即送达");
                if (minute % 10 > 0) {
                    for (int j = minute / 10; j < 5; j++) {
                        int k = (j + 1) * 10;
                        if (k == 0) {
                            timeList.add(i + ":" + "00");
                        } else {
                            timeList.add(i + ":" + k);
                        }
                    }
                } else {
                    for (int j = minute / 10; j < 5; j++) {
                        int k = j * 10;
                        if (k == 0) {
                            timeList.add(i + ":" + "00");
                        } else {
                            timeList.add(i + ":" + k);
                        }
                    }
                }
            } else {
                for (int j = 0; j < 6; j++) {
                    int k = j * 10;
                    if (k == 0) {
                        timeList.add(i + ":" + "00");
                    } else {
                        timeList.add(i + ":" + k);
                    }
                }
            }
        }
        // The lists must be complete before the dialog opens, because its adapters bind to them
        // directly.
        getTimeDialog();
    }

    /**
     * 时间弹窗
     */
    private void getTimeDialog() {
        // Bottom sheet with date and time lists. Both adapters are rebuilt on every opening, and
        // DateListAdapter's click handler reaches timeListAdapter through the field, so the two
        // inits must both run here before any click.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_timedelivery)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    RecyclerView date_recy = view.findViewById(R.id.date_recy);
                    RecyclerView time_recy = view.findViewById(R.id.time_recy);
                    initDateAdapter(date_recy);
                    initTimeAdapter(time_recy);
                    // Snapshot of the selection taken at opening, so the close icon can undo
                    // choices made while the dialog was open.
                    String keptDateStr = dateStr;
                    String keptTimeStr = timeStr;
                    int keptDatePosition = datePosition;
                    int keptTimePosition = timePosition;
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> {
                        dateStr = keptDateStr;
                        timeStr = keptTimeStr;
                        datePosition = keptDatePosition;
                        timePosition = keptTimePosition;
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
                        // Immediate delivery shows only its label; any other choice shows date and
                        // time, for example 今天 14:30.
                        datetime_tv.setText(timeStr.equals("立即送达") ? timeStr : dateStr + " " + timeStr);
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 设置Date
     *
     * @param dateRecy
     */
    private void initDateAdapter(RecyclerView dateRecy) {
        // Binds the adapter to the dateList object itself, so the dialog shows the list that
        // setDataAndTime just built.
        dateListAdapter = new DateListAdapter(R.layout.item_date_layout, this);
        dateListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) dateRecy.getParent());
        dateRecy.setLayoutManager(new LinearLayoutManager(this));
        dateRecy.setAdapter(dateListAdapter);
        dateListAdapter.setNewData(dateList);
    }

    /**
     * 设置time
     *
     * @param timeRecy
     */
    private void initTimeAdapter(RecyclerView timeRecy) {
        timeListAdapter = new TimeListAdapter(R.layout.item_time_tiktok_layout, this);
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) timeRecy.getParent());
        timeRecy.setLayoutManager(new LinearLayoutManager(this));
        timeRecy.setAdapter(timeListAdapter);
        // The adapter holds the timeList object itself; DateListAdapter refills that same list in
        // place and calls setNewData again.
        timeListAdapter.setNewData(timeList);
    }

    /**
     * 物品的adapter
     */
    private void initProductsAdapter() {
        // No data is set here; setData's callback fills the list once the order detail arrives.
        productsAdapter = new ProductsAdapter(R.layout.item_products_layout, this);
        productsAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) products_recy.getParent());
        products_recy.setLayoutManager(new LinearLayoutManager(this));
        products_recy.setAdapter(productsAdapter);
    }

    /**
     * Requests one page of addresses with checkStatus 2, filtered by shopName. Results are applied
     * only while an address adapter exists. A refresh also stops the pull-to-refresh spinner. A
     * failure only shows a toast.
     */
    private void deliveryaddress(final boolean isRefresh, String shopName, int nextRequestPage, int pagesizes) {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("checkStatus", 2);
        stringMap.put("shopAddress", shopName);
        stringMap.put("pageNum", nextRequestPage);
        stringMap.put("pageSize", pagesizes);
        stringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringMap, API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                AddressPageModel addressPage = gson.fromJson(data.toString(), AddressPageModel.class);
                mList = addressPage.getList();
                if (isRefresh) {
                    if (adapter != null) {
                        setData1(isRefresh, mList);
                        adapter.setEnableLoadMore(true);
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                } else {
                    if (adapter != null) {
                        setData1(isRefresh, mList);
                    }
                }
            }

            @Override
            public void error(String errorMessage) {
                showtoas(errorMessage);
            }
        });
    }

    /**
     * 选择发货地址
     */
    private void selectStoreAddress() {
        // Store-address picker. The search text is reset on every opening, and initAdapter
        // immediately loads page 1 unfiltered. Each change to the search text reloads page 1, and
        // empty text hides the list. The relabelled 新增地址 button opens the address editor with
        // type2 = 3 and closes the dialog, so a new address appears only after the dialog is
        // opened again.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_store_address2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    this.iDialog = dialog;
                    RecyclerView recyAddress = view.findViewById(R.id.store_address_recy);
                    mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
                    shopAddressStr = "";
                    initAdapter(recyAddress);
                    TextView newCreate = view.findViewById(R.id.guanbi_img);
                    EditText searchEdit = view.findViewById(R.id.search_edit);
                    newCreate.setText("新增地址");
                    searchEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            shopAddressStr = s.toString();
                            if (shopAddressStr.equals("")) {
                                recyAddress.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                            } else {
                                recyAddress.setVisibility(View.VISIBLE);
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                refresh();
                            }
                        }
                    });
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> {
                        Intent intent = new Intent(this, NewCreateAddressActivity.class);
                        intent.putExtra("type2", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 初始化adapter
     *
     * @param recyAddress
     */
    private void initAdapter(RecyclerView recyAddress) {
        // mSwipeRefreshLayout must already be assigned (selectStoreAddress does this first) before
        // initRefreshLayout runs, and adapter must be assigned before refresh, which disables its
        // load-more.
        adapter = new AvailableAdapter(R.layout.item_availablelist_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyAddress.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyAddress.setLayoutManager(new LinearLayoutManager(this));
        recyAddress.setAdapter(adapter);
        initRefreshLayout();
        refresh();
    }

    /**
     * Row adapter for the store dialog. A tap on the row body makes that store the sender: it
     * fills the sender labels, sets fromAddressId from the row id, and closes the dialog. The edit
     * icon opens the address editor with the row's shopId and type 1.
     */
    class AvailableAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean item) {
            // Position captured when the row is bound and copied into postions when the row is
            // tapped.
            int position = helper.getLayoutPosition();
            // Street address and detail are joined without a separator.
            helper.setText(R.id.address, item.getShopAddress() + item.getShopAddressDetail());
            helper.setText(R.id.people_name, item.getShopName());
            helper.setText(R.id.people_phone, item.getContactPhone());
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);
            helper.getView(R.id.neirong_lin).setOnClickListener(v -> {
                postions = position;
                fahuotip_tv.setVisibility(View.GONE);
                fahuo_lin.setVisibility(View.VISIBLE);
                shopAddress.setText(item.getShopName());
                contactInfo.setText(item.getContactName() + " " + item.getContactPhone());
                fromAddressId = String.valueOf(item.getId());
                iDialog.dismiss();
            });
            helper.getView(R.id.edit_addresslin).setOnClickListener(v -> {
                Intent intent = new Intent(HelpPickUpActivity.this, NewCreateAddressActivity.class);
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("type", 1);
                startActivity(intent);
                iDialog.dismiss();
            });
        }
    }

    /**
     * 下拉刷新监听
     */
    private void initRefreshLayout() {
        // Pull-to-refresh reloads page 1 using the current search text.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        // mNextRequestPage is never 0 here (it is only set to 1, 2 or incremented), so load-more
        // always takes the append path.
        deliveryaddress(mNextRequestPage == 0, shopAddressStr, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Load-more is switched off while page 1 reloads so that reaching the list end cannot fire a
     * competing page request; setData1 switches it back on.
     */
    final void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        deliveryaddress(true, shopAddressStr, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Updates paging after each reply. A refresh of 10 rows replaces the list, sets the next page
     * to 2 and calls loadMoreComplete. A following load-more returning 4 rows appends them, sets
     * the next page to 3 and calls loadMoreEnd(false), which ends paging. A null page counts as 0
     * rows.
     */
    private void setData1(boolean isRefresh, List<AddressPageModel.ListBean> data) {
        mNextRequestPage = isRefresh ? 2 : mNextRequestPage + 1;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // On a refresh, true hides the end-of-list footer entirely; after an append, the
            // footer stays to mark the end.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK reply is handled the same way. The codedContent extra is a JSON array of
        // AddressModel, and its first entry becomes the receiver shown and kept in the to* fields.
        if (resultCode == RESULT_OK) {
            if (data.getStringExtra("codedContent") != "") {
                endAddress = data.getStringExtra("codedContent");
                Gson gson = new Gson();
                endtList = gson.fromJson(endAddress, new TypeToken<List<AddressModel>>() {
                }.getType());
                if (!StringUtils.isEmpty(endAddress)) {
                    shou_lin.setVisibility(View.VISIBLE);
                    wuaddress_tv.setVisibility(View.GONE);
                    shouAddress.setText(endtList.get(0).getToAddress() + endtList.get(0).getToAddressDetail());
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
    }

    /**
     * 获取当前订单详情
     */
    private void getOrderData(String getId) {
        // Called after a save-and-dispatch with the id that the save returned. It re-reads that
        // order so setIntent can build the price-screen extras from the server's copy.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("id", getId);
        stringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(stringMap, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                try {
                    Object data = model.getData();
                    Gson gson = new Gson();
                    JSONObject data3 = JSONObject.parseObject(data.toString());
                    setIntent(data3, getId);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The order exists already, so say so and leave, as a plain save does.
                    showtoas("订单已创建，无法打开比价，请在订单列表中发单");
                    finish();
                }
            }
        });

    }

    /**
     * 创建跳转意图
     *
     * @param data
     */
    public void setIntent(JSONObject data, String getId) {
        // Both address objects must be present in the order detail. A missing one makes the
        // getString calls below throw, and the caller's catch tells the user and closes this screen.
        JSONObject fromAddress = JSONObject.parseObject(data.getString("fromAddress"));
        JSONObject toAddress = JSONObject.parseObject(data.getString("toAddress"));
        startPointList.clear();
        // The sender model carries the address id as its last argument; the receiver model below
        // has none. Longitude comes before latitude in both.
        startPointList.add(new AddressModel(fromAddress.getString("contactName"), fromAddress.getString("contactPhone"), fromAddress.getString("shopAddress"), fromAddress.getString("shopAddressDetail"), fromAddress.getString("shopLng"), fromAddress.getString("shopLat"), fromAddress.getString("cityName"), fromAddress.getString("id")));
        endPointList.clear();
        endPointList.add(new AddressModel(toAddress.getString("toReceiverName"), toAddress.getString("toMobile"), toAddress.getString("toAddress"), toAddress.getString("toAddressDetail"), toAddress.getString("toLongitude"), toAddress.getString("toLatitude"), toAddress.getString("cityName")));
        Gson gson = new Gson();
        startAddress = gson.toJson(startPointList);
        endFdAddress = gson.toJson(endPointList);
        // getIntValue yields 0 when source is absent, and the same holds for goodType below.
        sourceInt = data.getIntValue("source");
        // The remark is read again from the field, so an edit made after saving still reaches the
        // price screen.
        orderRemark = orderRemark_edit.getText().toString().trim();

        // The price screen takes whole kilograms, so a decimal weight is rounded up (2.5 gives 3).
        Utils.startActivityWithExtras(HelpPickUpActivity.this, PriceRatioActivity.class,
                new Pair<>("startAddress", startAddress),
                new Pair<>("endAddress", endFdAddress),
                new Pair<>("storeId", fromAddress.getString("storeId")),
                new Pair<>("weight", (int) Math.ceil(Double.parseDouble(weight))),
                new Pair<>("canAppointment", canAppointment),
                new Pair<>("orderRemark", orderRemark),
                new Pair<>("goodType", data.getIntValue("goodType")),
                new Pair<>("goodTypeDesc", data.getString("goodTypeDesc")),
                new Pair<>("id", getId),
                new Pair<>("reDelivery", true),
                new Pair<>("source", sourceInt)
        );

        // This screen closes after launching the price screen, so going back skips over it.
        finish();
    }

    /**
     * 保存或者保存并发单
     *
     * @param type
     */
    public void setSaveBill(Integer type) {
        // Builds the post fields from the form. An empty weight is sent as 1. Immediate delivery
        // gives orderType 1 with an empty expectTime. Otherwise orderType is 2 and expectTime is
        // date, space, time and :00, for example 9:30 on today becomes today's yyyy-MM-dd, then
        // 9:30:00.
        orderRemark = orderRemark_edit.getText().toString().trim();
        weight = weight_edit.getText().toString();
        if (StringUtils.isEmpty(weight)) {
            weight = "1";
        }
        if (timeStr.equals("立即送达")) {
            orderType = 1;
            expectTime = "";
        } else {
            orderType = 2;
            if (dateStr.equals("今天")) {
                // Overwrites the dateStr field itself, so after a save the stored date is the
                // formatted day rather than 今天.
                dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            }
            expectTime = dateStr + " " + timeStr + ":00";
        }
        postbangqu(expectTime, toAddress, toAddressDetail, toLatitude, toLongitude, toMobile, toReceiverName, orderRemark, orderType, id, productsBeans, fromAddressId, weight, type);

    }

    /**
     * The receiver fields go out under from* keys and the chosen store id under toAddressId. The
     * loading dialog opened here closes on success, or through onReceiveEvent on a server-error
     * event; the error callback itself only shows a toast.
     */
    private void postbangqu(String expectTime, String toAddress, String toAddressDetail, String toLatitude, String toLongitude, String toMobile, String toReceiverName, String remarken, Integer selectedTypeValue, String id, List<ProdutcBean> productsBeans, String fromAddressId, String weight, Integer type) {
        mDialog = DialogUtil.createLoadingDialog(this, "创建中...");
        Map<String, Object> strMap = new HashMap<>();
        strMap.put("expectTime", expectTime);
        strMap.put("fromAddress", toAddress);
        strMap.put("fromAddressDetail", toAddressDetail);
        strMap.put("fromLatitude", toLatitude);
        strMap.put("fromLongitude", toLongitude);
        strMap.put("fromMobile", toMobile);
        strMap.put("fromReceiverName", toReceiverName);
        strMap.put("orderRemark", remarken);
        strMap.put("orderType", selectedTypeValue);
        strMap.put("originalId", id);
        // The bean list is placed in the map as is, carrying the counts and prices edited in
        // ProductsAdapter.
        strMap.put("products", productsBeans);
        strMap.put("weight", weight);
        strMap.put("toAddressId", fromAddressId);
        if (bwqxg == 1) {
            strMap.put("id", id);
        }
        strMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(strMap, API.bangqu, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String datas = data.toString();
                showtoas("创建成功");
                DialogUtil.closeDialog(mDialog);
                // Broadcasts code 1045 with UPDATA over the event bus after a successful save, for
                // any listening screen.
                EventBusUtils.post(new EventMessage<Object>(1045, "UPDATA"));
                if (type == 0) {
                    finish();
                } else if (type == 1) {
                    showtoas("保存并发单");
                    // For save-and-dispatch, the reply must contain the new order's id; that id is
                    // re-read in getOrderData before the price screen opens.
                    JSONObject data2 = JSONObject.parseObject(datas);
                    String id2 = data2.getString("id");
                    getOrderData(id2);
                }
            }

            @Override
            public void error(String errorMessage) {
                showtoas(errorMessage);
            }
        });
    }


    /**
     * 时间adapter
     */
    class TimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Shows a tick on the row matching timePosition. A tap records the index and label and
         * redraws every row, so the previous tick clears.
         */
        private Context mContext;

        public TimeListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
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
            helper.itemView.setOnClickListener(v -> {
                timePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeStr = item;
            });
        }
    }

    /**
     * 日期adapter
     */
    class DateListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public DateListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Row 0 shows its label as is (今天); later rows show characters 5 to 9 of their date
            // string. The selected row gets a white background and the others a light grey one.
            LinearLayout item_lin = helper.getView(R.id.item_lin);
            helper.setText(R.id.date_txt, helper.getAdapterPosition() == 0 ? item : item.substring(5, 10));
            if (datePosition == helper.getAdapterPosition()) {
                item_lin.setBackgroundResource(R.color.white);
            } else {
                item_lin.setBackgroundResource(R.color.white_f7);
            }
            helper.itemView.setOnClickListener(v -> {
                datePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
                timeList.clear();
                // A later day gets all 144 slots, 0:00 to 23:50. Today is rebuilt with the same
                // rules as setDataAndTime, using the hour and minute saved when the dialog opened.
                if (datePosition > 0) {
                    for (int i = 0; i < 24; i++) {
                        for (int j = 0; j < 6; j++) {
                            if (j == 0) {
                                timeList.add(i + ":" + "00");
                            } else {
                                timeList.add(i + ":" + (j * 10));
                            }
                        }
                    }
                    timeListAdapter.setNewData(timeList);
                } else {
                    for (int i = hour; i < 24; i++) {
                        if (i == hour) {
                            timeList.add("立即送达");
                            if (minute % 10 > 0) {
                                for (int j = minute / 10; j < 5; j++) {
                                    int k = (j + 1) * 10;
                                    if (k == 0) {
                                        timeList.add(i + ":" + "00");
                                    } else {
                                        timeList.add(i + ":" + k);
                                    }
                                }
                            } else {
                                for (int j = minute / 10; j < 5; j++) {
                                    int k = j * 10;
                                    if (k == 0) {
                                        timeList.add(i + ":" + "00");
                                    } else {
                                        timeList.add(i + ":" + k);
                                    }
                                }
                            }
                        } else {
                            for (int j = 0; j < 6; j++) {
                                int k = j * 10;
                                if (k == 0) {
                                    timeList.add(i + ":" + "00");
                                } else {
                                    timeList.add(i + ":" + k);
                                }
                            }
                        }
                    }
                }
                // Each date change resets the time choice to the first slot: 立即送达 for today, 0:00
                // for later days. The list is never empty at this point, so get(0) always has an
                // entry.
                timePosition = 0;
                dateStr = item;
                timeStr = timeList.get(0);
                timeListAdapter.setNewData(timeList);
            });
        }
    }

    /**
     * 物品信息adapter
     */
    class ProductsAdapter extends BaseQuickAdapter<ProdutcBean, BaseViewHolder> {
        private Context mContext;

        public ProductsAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        /**
         * Binds one product line. A missing count or price shows as 0. Glide shows a black
         * placeholder while loading and the zhanwei image on error or when the picture is null.
         * The minus and plus buttons and both text fields write their values straight into the
         * matching bean in productsBeans.
         */
        @Override
        protected void convert(BaseViewHolder helper, ProdutcBean item) {
            TextView minus_text = helper.getView(R.id.minus_text);
            TextView add_text = helper.getView(R.id.add_text);
            EditText goods_num = helper.getView(R.id.goods_num);
            EditText goods_price = helper.getView(R.id.goods_price);
            helper.setText(R.id.goods_name, item.getName());
            helper.setText(R.id.goods_num, item.getCount() != null ? item.getCount() + "" : "0");
            helper.setText(R.id.goods_price, item.getPrice() != null ? item.getPrice() + "" : "0");
            ImageView picture_img = helper.getView(R.id.picture_img);
            RequestOptions options = new RequestOptions()
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    .error(R.drawable.zhanwei)
                    .fallback(R.drawable.zhanwei);
            Glide.with(mContext).load(item.getPicture()).apply(options).into(picture_img);
            minus_text.setOnClickListener(v -> {
                // The new count comes from CommonUtil.calculate applied to the current count, and
                // the minus label turns grey when that result is below 1.
                goodsNum = Integer.valueOf(goods_num.getText().toString());
                goods_num.setText(CommonUtil.calculate(goodsNum) + "");
                minus_text.setTextColor(CommonUtil.calculate(goodsNum) < 1 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.black));
                ProdutcBean produtcBean = productsBeans.get(helper.getAdapterPosition());
                produtcBean.setCount(Integer.parseInt(goods_num.getText().toString()));
            });
            add_text.setOnClickListener(v -> {
                // Adds one and turns the minus label black, since the count is then at least 1 for
                // any non-negative starting value.
                goodsNum = Integer.valueOf(goods_num.getText().toString());
                goods_num.setText((goodsNum + 1) + "");
                minus_text.setTextColor((goodsNum + 1) > 0 ? mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.color_999999));
                ProdutcBean produtcBean = productsBeans.get(helper.getAdapterPosition());
                produtcBean.setCount(Integer.parseInt(goods_num.getText().toString()));
            });
            goods_num.addTextChangedListener(new TextWatcher() {
                private boolean isUpdatingText;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // setText inside afterTextChanged fires this watcher again; the flag stops
                    // that second call from recursing.
                    if (!isUpdatingText) {
                        isUpdatingText = true;
                        if (s.length() == 0) {
                            // 输入为空时设置默认值为 0
                            goods_num.setText("0");
                        } else {
                            // 输入不为空时设置实际输入值
                            goods_num.setText(s.toString());
                        }
                        // Moves the cursor to the end, because setText would otherwise leave it at
                        // the start and break further typing.
                        goods_num.setSelection(goods_num.getText().length());
                        ProdutcBean produtcBean = productsBeans.get(helper.getAdapterPosition());
                        produtcBean.setCount(Integer.parseInt(goods_num.getText().toString()));
                        isUpdatingText = false;
                    }
                }
            });
            goods_price.addTextChangedListener(new TextWatcher() {
                private boolean isUpdatingText;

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
                            goods_price.setText("0");
                        } else {
                            goods_price.setText(s.toString());
                        }
                        goods_price.setSelection(goods_price.getText().length());
                        ProdutcBean produtcBean = productsBeans.get(helper.getAdapterPosition());
                        // Price is stored as the raw text and not parsed, so decimals are kept as
                        // typed.
                        produtcBean.setPrice(goods_price.getText().toString());
                        isUpdatingText = false;
                    }
                }
            });
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        String sortData = event.getData().toString();
        switch (sortData) {
            case "isServerError":
                DialogUtil.closeDialog(mDialog);
                break;
        }
    }
}
