/*
 * Searches a merchant's open orders by one of six fields and shows the results page by page, each
 * row carrying the actions allowed for its status. The keyword in search_edit and the selected
 * chip index `position` feed getOpenOrder, whose response goes through setData into
 * OrderListAdapter, while mNextRequestPage tracks the next page. Row buttons report a CustomCode
 * to OrderListAdapter's callback, which opens a ZZDialog or calls a request method, and most
 * successful requests end in refresh(). Many fields are set by one handler and read later by a
 * dialog or adapter, such as deliveryId, parentOrderNo, storeIdStr, code, and the latitude and
 * longitude filled once by the location listener. Live-shot photos go from the picker through
 * onActivityResult, Luban compression and getAutograph into liveShotImage, which uploadLiveShot
 * then sends.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.AliYunModel;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.CustomCode;
import cn.cyvoto.networkrequest.model.DeliveryV2Bean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.QiShouBean;
import cn.cyvoto.networkrequest.model.ReasonBean;
import cn.cyvoto.networkrequest.model.TrackBean;
import cn.cyvoto.networkrequest.model.YunliBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.Luban.library.CompressionPredicate;
import com.cydarel.jhpt.common.Luban.library.Luban;
import com.cydarel.jhpt.common.Luban.library.OnCompressListener;
import com.cydarel.jhpt.common.Luban.library.OnRenameListener;
import com.cydarel.jhpt.common.mymodel.LiveShotDataModel;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.AddYunLIDialog;
import com.cydarel.jhpt.common.view.OrderCustomButton;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.DisPlayUtils;
import com.cydarel.jhpt.common.ykutils.ListUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.ThirdPartyMapsGuide;
import com.cydarel.jhpt.common.ykutils.TimeConverter;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.dialog.OrderInterceptionDialog;
import com.cydarel.jhpt.dialog.SynchronizationDialog;
import com.cydarel.jhpt.runningerrands.adapter.LiveShotAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Screen that owns the search list and every dialog started from its rows. Most fields below are
 * shared scratch state: a click handler writes them, and a dialog, adapter or network callback
 * built later reads them. Treat each such field as belonging to whichever dialog is open at the
 * time. Opening a second dialog of the same kind reassigns the field, so an earlier dialog's
 * callbacks then reach the newer views.
 */
public class OrederSearchActivity extends BaseActivity {
    @Override
    public int getContentViewResId() {
        return com.cydarel.jhpt.R.layout.activity_oreder_search;
    }
    /**
     * The keyword box. refresh() and loadMore() read it at request time, so editing it without
     * tapping search changes what the next page or pull-to-refresh asks for.
     */
    @BindView(com.cydarel.jhpt.R.id.search_edit)
    EditText search_edit;
    @BindView(com.cydarel.jhpt.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.cydarel.jhpt.R.id.search_tv)
    TextView search_tv;
    @BindView(com.cydarel.jhpt.R.id.recy_list)
    RecyclerView recyList;
    @BindView(com.cydarel.jhpt.R.id.rly_title)
    LinearLayout rlyTitle;
    /**
     * Horizontal row of filter chips built by initAdapter(); the chip tapped there sets
     * `position`.
     */
    @BindView(com.cydarel.jhpt.R.id.magic_recy)
    RecyclerView magicRecy;
    @BindView(com.cydarel.jhpt.R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Chip labels in a fixed order. A label's index becomes `position`, and getOpenOrder maps that
     * index to a query key, so reordering this list changes which field is searched.
     */
    private List<String> list = new ArrayList<>();
    private ListAdapter adapter;
    private StatusListAdapter statusListAdapter;
    private SonAdapter sonAdapter;
    private OrderListAdapter orderListAdapter;
    /**
     * Page length sent as pageSize. setData also treats any page shorter than this as the last
     * page.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Index of the selected filter chip, 0 to 5. ListAdapter reads it to highlight a chip and
     * getOpenOrder reads it to pick the query key. It starts at 0, so the first chip is active
     * before any tap.
     */
    private int position = 0;
    /**
     * Store ids from the launching intent, sent with every list request. Blank values go out as
     * empty strings.
     */
    private String storeId = "";
    /**
     * One-based number of the page to request next. refresh() sets it to 1 and setData adds one
     * after each response. Example: a refresh asks for page 1 and the counter becomes 2; a
     * load-more asks for page 2 and it becomes 3.
     */
    private int mNextRequestPage = 1;
    private SkeletonScreen skeletonScreen;
    /**
     * Holds only the page most recently received. The full list shown lives inside
     * orderListAdapter.
     */
    private List<OpenOrderModel.ListBean> orderlist = new ArrayList<>();
    /**
     * Filled by setIntentData before the scheduling confirmation, then read by settip's status-3
     * branch when it opens PriceRatioActivity. They stay set until the next row overwrites them.
     */
    private Integer weight = null;
    private String startAddress, endAddress, orderRemark;
    /**
     * Comparison loading dialog opened by originalcoupon. It is closed in both getfilterbilling
     * callbacks and on the server-error event.
     */
    private Dialog addDialog;
    /**
     * Counter text of the live-shot dialog built most recently. It is reassigned every time that
     * dialog builds, and the fetch, add and remove paths all rewrite it as "(n/6)".
     */
    private TextView picNumCount_tv;
    /**
     * Loading dialog shown while uploadLiveShot runs. Either callback closes it, and so does the
     * server-error event.
     */
    private Dialog zipeiDialog;
    private AssetManager mgr;
    /**
     * Font loaded from assets in init and applied to the amount and shop number of every row. Rows
     * bind only after init, so it is never null when used.
     */
    private Typeface tf;
    /**
     * Store-address dialog set by selectStoreAddress. AvailableAdapter rows dismiss it on tap.
     */
    private IDialog iDialog;
    private BaseAllPresenterImpl baseAllPresenter;
    private AvailableAdapter availableAdapter;
    private CompetenceAdapter competenceAdapter;
    /**
     * Delivery id of the channel row whose appoint-rider button was tapped last. QiShouAdapter
     * sends it with the rider chosen in the popup.
     */
    private String deliveryId;
    private String goodTypeDesc;
    private GoodsListAdapter goodsListAdapter;
    private LiveShotAdapter liveShotAdapter;
    private AddYunLIDialog mAddYunLIDialog;
    private IDialog mapDialog;
    private MapListAdapter mapListAdapter;
    private IDialog offDialog;
    private OrderTrackListAdapter orderTrackListAdapter;
    /**
     * Parent order number set by the add-tip action. getTipDialog's confirm button reads it after
     * getPendingOrder has loaded candidates.
     */
    private String parentOrderNo;
    /**
     * Prices read by originalcoupon and handed on to getfilterbilling and AddYunLIDialog.
     */
    private double payPrice;
    private PhotoShowDialog photoShowDialog;
    private PopupWindow popupWindow;
    private double price;
    private QiShouAdapter qiShouAdapter;
    private ReasonAdapter reasonAdapter;
    /**
     * Child list of the status row bound most recently. StatusListAdapter overwrites it for each
     * row.
     */
    private RecyclerView son_recy;
    private Integer source;
    private StrListAdapter strListAdapter;
    /**
     * Tip amount box of the open tip dialog. TipAdapter presets write straight into it.
     */
    private EditText time_edit;
    private TipAdapter tipAdapter;
    private List<AddressModel> startPointList = new ArrayList<>();
    private List<AddressModel> modelList = new ArrayList<>();
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans = new ArrayList<>();
    private List<String> tipList = new ArrayList<>();
    /**
     * Carriers that can take a tip. getPendingOrder fills it with every entry selected (status 1),
     * CompetenceAdapter toggles the entries in place, and the tip confirm collects the ids whose
     * status is 1.
     */
    private List<CompetenceBean> compertenceList = new ArrayList<>();
    private List<String> orderIdList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    /**
     * Created only after location permission is granted. MyLocationListener stops it after the
     * first fix.
     */
    public LocationClient mLocationClient = null;
    private LocationClientOption option = null;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Last device position, 0.0 until the first fix arrives. Pick-up, finish and self-delivery
     * read these at tap time, so an early tap sends 0.0 for both.
     */
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    /**
     * Store addresses matching the typed keyword. getAddressList replaces the contents and
     * AvailableAdapter shows them.
     */
    private List<com.cydarel.jhpt.common.mymodel.AddressModel> mList = new ArrayList<>();
    private String shopAddressStr = "";
    private List<YunliBean> yunliBeans = new ArrayList<>();
    private String storeNewId = "";
    private List<DeliveryV2Bean> statusModelList = new ArrayList<>();
    private List<String> pickupImgList = new ArrayList<>();
    private List<TrackBean> trackBeanList = new ArrayList<>();
    private List<String> contontList = new ArrayList<>();
    private List<ReasonBean> reasonBeanList = new ArrayList<>();
    /**
     * Index and id of the refund-refusal reason tapped in ReasonAdapter. getreasonDialog refuses
     * to submit while code is empty.
     */
    private int reasonPosition = -1;
    private String code = "";
    private String remark = "";
    /**
     * Sent to the track request as hideLocation. getSeeTypeDialog sets it back to true on each
     * build, and the reveal toggle flips it.
     */
    private boolean hideLocation = true;
    private List<String> imgList = new ArrayList<>();
    private String storeIdStr = "";
    /**
     * Values set by the scheduling-order branches for settip status 3, alongside storeIdStr and
     * goodTypeDesc.
     */
    private boolean canAppointment = false;
    private Integer goodType = 0;
    private List<QiShouBean> qiShouBeanList = new ArrayList<>();
    /**
     * Status of the order whose progress dialog was opened. StatusListAdapter shows its
     * appoint-rider button only when this is 2.
     */
    private Integer statusZjqs = 0;
    private boolean hasMapApp = false;
    /**
     * Labels of the installed map apps, in the fixed order added by the navigation tap.
     * MapListAdapter reads this field directly to decide what a tapped row opens.
     */
    private List<String> mapList = new ArrayList<>();
    private List<String> openOrderIdList = new ArrayList<>();
    /**
     * Image URLs for the open live-shot dialog. It is cleared when the dialog opens, replaced by
     * the fetched list for an edit, grown by one per uploaded file, shrunk by remove taps, and
     * sent whole on confirm.
     */
    private List<String> liveShotImage = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    /**
     * Request code of the last successful activity result. getAutograph adds an uploaded image
     * only when this is 1002, the code the live-shot picker uses.
     */
    private int codeLiveShot = 0;
    /**
     * Setup order matters. The presenter is attached before any request, the intent ids are read
     * before initOrderListAdapter fires the first refresh, and the typeface is loaded before any
     * row binds.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).
                init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Both ids go into every list request; getOpenOrder sends blank ones as empty strings.
        storeId = getIntent().getStringExtra("storeId");
        storeNewId = getIntent().getStringExtra("storeNewId");
        mgr = getAssets();
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        initAdapter();
        // Builds the order list and immediately requests page 1 with an empty keyword and the
        // first filter.
        initOrderListAdapter();
        // Pick-up and finish send the device position, so the location starts here.
        getPermissionTool();
    }
    /**
     * The search button rebuilds the order list rather than filtering it locally. The keyword and
     * `position` are read afresh when the request goes out.
     */
    @Override
    @OnClick({com.cydarel.jhpt.R.id.iv_back, com.cydarel.jhpt.R.id.search_tv})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case com.cydarel.jhpt.R.id.iv_back:
                finish();
                break;
            case com.cydarel.jhpt.R.id.search_tv:
                // Creates a new OrderListAdapter and registers the refresh listener again, then
                // requests page 1, so earlier rows and paging state are dropped.
                initOrderListAdapter();
                break;
        }
    }
    /**
     * Fills the chip row with the six search fields. Each label sits at the index getOpenOrder
     * maps to its query key: 0 shop number, 1 order code, 2 delivery order code, 3 receiver
     * address, 4 receiver phone, 5 courier phone.
     */
    private void initAdapter() {
        adapter = new ListAdapter(com.cydarel.jhpt.R.layout.item_screening_layout, this);
        adapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data2, (ViewGroup) magicRecy.getParent());
        magicRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        magicRecy.setAdapter(adapter);
        list.clear();
        list.add("流水号");
        list.add("订单号");
        list.add("配送单号");
        list.add("收货地址");
        list.add("顾客手机号");
        list.add("骑手手机号");
        adapter.setNewData(list);
    }
    /**
     * Hooks the adapter's load-more event to loadMore(), attaches the swipe refresh, and starts
     * page 1. setData later re-enables load-more.
     */
    private void initOrderListAdapter() {
        orderListAdapter = new OrderListAdapter(com.cydarel.jhpt.R.layout.item_order_new_layout, this);
        //设置空布局
        orderListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyList.getParent());
        orderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyList.setLayoutManager(new LinearLayoutManager(this));
        recyList.setAdapter(orderListAdapter);
        initRefreshLayout();
        refresh();
    }
    /**
     * 初始化SwipeRefreshLayout
     */
    private void initRefreshLayout() {
        // Pull-to-refresh goes through the same refresh() path as the search button, so it keeps
        // the current keyword and filter.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    /**
     * A stored page of 0 would be treated as a refresh. In the code here the counter starts at 1
     * and only grows, so every load-more asks for page mNextRequestPage as an append.
     */
    private void loadMore() {
        int state = 0;
        if (mNextRequestPage == 0) {
            state = 0;
        } else {
            state = 1;
        }
        getOpenOrder(state == 0 ? true : false, storeId, mNextRequestPage, PAGE_SIZE, position, search_edit.getText().toString(), storeNewId);
    }
    /**
     * Load-more is switched off while page 1 is pending, so a scroll to the bottom cannot fire
     * page 2 at the same time. setData turns it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        orderListAdapter.setEnableLoadMore(false);
        getOpenOrder(true, storeId, mNextRequestPage, PAGE_SIZE, position, search_edit.getText().toString(), storeNewId);
    }
    /**
     * Merges a response into the list. Example: a refresh returns 10 rows, so they replace the
     * list, the counter becomes 2 and loadMoreComplete allows more. A load-more then returns 4
     * rows, so they are appended, the counter becomes 3 and loadMoreEnd(false) shows the end
     * footer. A first page of 3 rows calls loadMoreEnd(true), which hides that footer. Null data
     * counts as zero rows.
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
        // Fewer rows than PAGE_SIZE means the server has no further page.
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
     * 取消
     */
    private void selfCancel(String id) {
        // Cancels a self-pickup order: the id is appended to the URL and the token travels in the
        // map like in every request here. Success shows the server's message and reloads page 1.
        Map<String, Object> header = new HashMap<>();
        header.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(header, API.selfCancel + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                showtoas(model.getMessage());
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 完成
     */
    private void selfFinish(String id) {
        // Finishes a self-pickup order. The id goes both in the URL and in the map, and success
        // shows the server's message and reloads page 1.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.selfFinish + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                showtoas(model.getMessage());
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 完结弹窗
     */
    private void getCompleteDialog(String id) {
        // Confirmation for completing an unexpected order. Confirm starts completedOrder and
        // dismisses at once, without waiting for the response.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_to_complete)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView cancel_tv = view.findViewById(com.cydarel.jhpt.R.id.cancel_tv);
                            TextView confirm_tv = view.findViewById(com.cydarel.jhpt.R.id.confirm_tv);
                            cancel_tv.setOnClickListener(v -> iDialog.dismiss());
                            confirm_tv.setOnClickListener(v -> {
                                completedOrder(id);
                                iDialog.dismiss();
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
    /**
     * 直接完成
     */
    private void completedOrder(String id) {
        // GET request that completes the order by id. On success it opens the detail screen for
        // that order and leaves the list as it is.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.completedOrder + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                Intent intent = new Intent(OrederSearchActivity.this, TakeawayDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 实拍返图弹窗
     */
    private void getLiveShotDialog(int status, String title, String tip, String id) {
        // Live-shot dialog for one order. status is the row's realImageType: 1 starts empty, 2
        // loads the images already sent. The shared list is cleared first so images from another
        // order never show. picNumCount_tv is assigned before the adapter or fetch, because their
        // callbacks write to it.
        if (!liveShotImage.isEmpty()) {
            liveShotImage.clear();
        }
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_liveshot)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView title_tv = view.findViewById(com.cydarel.jhpt.R.id.title_tv);
                            TextView tipMsg_tv = view.findViewById(com.cydarel.jhpt.R.id.tipMsg_tv);
                            title_tv.setText(title);
                            tipMsg_tv.setText(tip);
                            picNumCount_tv = view.findViewById(com.cydarel.jhpt.R.id.picNumCount_tv);
                            RecyclerView liveShot_recy = view.findViewById(com.cydarel.jhpt.R.id.liveShot_recy);
                            initLiveShotAdapter(liveShot_recy);
                            if (status == 2) {
                                // Edit mode: fetches the previously sent URLs, which replace
                                // liveShotImage.
                                getLiveShotData(id);
                            }
                            view.findViewById(com.cydarel.jhpt.R.id.topic_rel).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.cancel_tv).setOnClickListener(v -> iDialog.dismiss());
                            // Confirm sends the list as it stands at tap time; uploadLiveShot
                            // closes this dialog before posting.
                            view.findViewById(com.cydarel.jhpt.R.id.confirm_tv).setOnClickListener(v -> {
                                uploadLiveShot(id, liveShotImage, iDialog);
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * 实拍返图列表数据
     */
    private void getLiveShotData(String id) {
        // GET of an order's live-shot URLs. Gson parses the data into a List<String>, which
        // becomes the new liveShotImage and is pushed into the adapter. Example: four URLs give
        // "(4/6)".
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.uploadLiveShot + "/" + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String json = modelData.toString();
                LiveShotDataModel liveShotDataModel = new LiveShotDataModel();
                List<String> liveShotList = gson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                liveShotDataModel.setData(liveShotList);
                // The field now points at the new list, so later add and remove taps change this
                // list rather than the one the adapter was built on; setmData hands it over.
                liveShotImage = liveShotDataModel.getData();
                liveShotAdapter.setmData(liveShotImage);
                picNumCount_tv.setText("(" + liveShotImage.size() + "/6)");
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 实拍返图adapter
     */
    private void initLiveShotAdapter(RecyclerView recyclerView) {
        // Three-column grid over liveShotImage. The add tile asks for storage and camera
        // permissions and then opens a picker with request code 1002, and a remove tap deletes
        // index i from the same list.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        liveShotAdapter = new LiveShotAdapter(this.liveShotImage, this);
        recyclerView.setAdapter(liveShotAdapter);
        liveShotAdapter.setOnItemClickListener(new LiveShotAdapter.OnItemClickListener() {
            //添加
            @Override
            public void onAddClick() {
                PermissionTool.requestPermission(OrederSearchActivity.this,
                        new PermissionTool.PermissionQuestListener() {
                            @Override
                            public void onGranted() {
                                if (Build.VERSION.SDK_INT < 19) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                                    startActivityForResult(intent, 1002);
                                } else {//4.4
                                    Intent innerIntent = new Intent(Intent.ACTION_PICK);
                                    innerIntent.setType("image/*");
                                    innerIntent.setAction(Intent.ACTION_GET_CONTENT);
                                    innerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                    startActivityForResult(innerIntent, 1002);
                                }
                            }
                            @Override
                            public String onAlwaysDeniedData() {
                                return null;
                            }
                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                            }
                        }, 3, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
            //移除
            @Override
            public void onItemDetailsClick(View view, int i) {
                // The index comes from the adapter, so it must line up with liveShotImage. The
                // counter is rewritten before the grid redraws.
                liveShotImage.remove(i);
                // 更新界面
                picNumCount_tv.setText("(" + liveShotImage.size() + "/6)");
                liveShotAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Any OK result, whatever its request code, collects local files and starts compression.
     * Multi-select results arrive as ClipData, single picks as getData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Stored for getAutograph, which keeps uploads only for the picker's 1002.
            codeLiveShot = requestCode;
            files.clear();
            // In a multi-pick, URIs that resolve to no path are skipped quietly; a single pick
            // that fails shows a toast instead.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    String path = DisPlayUtils.getPathFromUri(this, uri);
                    if (path != null) files.add(new File(path));
                }
            } else if (data.getData() != null) {
                Uri fullPhotoUri = data.getData();
                Log.i("DisPlay", fullPhotoUri.toString());
                String filePath = DisPlayUtils.convertContentUriToLocalPath(this, fullPhotoUri);
                if (filePath != null) {
                    File imageFile = new File(filePath);
                    files.add(imageFile);
                } else {
                    showtoas("转换失败");
                }
            }
            // Runs even when no path resolved, in which case Luban receives an empty list.
            withLs(files);
        }
    }
    /**
     * Called once per compressed file. It fetches storage credentials, then, for picker results,
     * uploads the file with UploadHelper and appends the returned string to liveShotImage. Three
     * picked files mean three credential requests and three appends.
     */
    private void getAutograph(String autographPath) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.aliYunOss(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String json = modelData.toString();
                AliYunModel aliYunModel = gson.fromJson(json, AliYunModel.class);
                //请求码为1002时
                if (codeLiveShot == 1002) {
                    //上传到阿里云
                    String picture = UploadHelper.uploadImage(autographPath);
                    liveShotImage.add(picture);
                    liveShotAdapter.setmData(liveShotImage);
                    picNumCount_tv.setText("(" + liveShotImage.size() + "/6)");
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 压缩照片
     */
    private <T> void withLs(List<T> files) {
        // Compresses the picked images into getPath(). Files at or under 100 KB are left as they
        // are, GIFs are filtered out, and each file that succeeds is passed to getAutograph.
        // Compression failures are only logged.
        Luban.with(this)
                .load(files)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .setFocusAlpha(false)                            //是否保留png 通道
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and any path ending in .gif (any case) are excluded from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));//不压缩gif
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        //重命名(MD5)
                        try {
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            // The signum 1 keeps the 128-bit digest positive. In base 32 it spells
                            // at most 26 characters, since 128 bits over 5 bits per digit is 25.6,
                            // and leading zeros are dropped. The same source path always gives the
                            // same output name.
                            return new BigInteger(1, md.digest()).toString(32) + ".png";
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //   压缩开始前调用（可在方法内启动loading UI）
                        Log.i("TAG=======", "aaaa");
                    }
                    @Override
                    public void onSuccess(File file) {
                        //  压缩成功后调用，返回压缩后的图片文件
                        Log.i("TAG=======", file.getAbsolutePath());
                        //拿到图片地址执行接口得到url
                        getAutograph(file.getAbsolutePath());
                    }
                    @Override
                    public void onError(Throwable e) {
                        //   当压缩过程出现问题时调用
                        Log.i("TAG=======", e.toString());
                    }
                }).launch();    //启动压缩
    }
    /**
     * Compression cache folder, with a trailing slash. Above API 29 it sits in the app-specific
     * external directory, otherwise under the shared external storage root. uploadLiveShot deletes
     * the same path after a successful upload.
     */
    private String getPath() {
        String xqpath;
        if (Build.VERSION.SDK_INT > 29) {
            xqpath = getExternalFilesDir(null).getAbsolutePath() + "/Claim/";
        } else {
            xqpath = Environment.getExternalStorageDirectory().getPath() + "/Claim/";
        }
        File fileTop = new File(xqpath);
        // The mkdirs result is ignored; an existing folder also returns false here.
        if (fileTop.mkdirs()) {
        }
        return xqpath;
    }
    /**
     * 删除照片缓存文件夹
     */
    public static boolean deleteDirectory(File dir) {
        // Deletes a file, or a folder depth-first. Children go before their parent, and the first
        // child that fails stops the walk and returns false, leaving the rest in place.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
    /**
     * 实拍上传
     */
    private void uploadLiveShot(String id, List<String> autographPathList, IDialog iDialog) {
        // Posts the order id with the whole URL list. On success it removes the compression cache,
        // closes the loading dialog and reloads page 1. On error only the loading dialog closes,
        // and the URLs stay in liveShotImage until the dialog is next opened.
        iDialog.dismiss();
        zipeiDialog = DialogUtil.createLoadingDialog(this, "提交中...");
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        params.put("id", id);
        params.put("images", autographPathList);
        baseAllPresenter.postHttp(params, API.uploadLiveShot, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //先删除压缩产生的缓存文件夹
                File file = new File(getPath());
                deleteDirectory(file);
                DialogUtil.closeDialog(zipeiDialog);
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
                DialogUtil.closeDialog(zipeiDialog);
            }
        });
    }
    /**
     * 获取列表
     */
    private void getOpenOrder(boolean refresh, String storeId, int startPage, int pageSize, Integer status, String keyword, String storeNewId) {
        // Builds one list request. `status` is the chip index, and it picks the single key the
        // keyword is sent under. Example: chip 1 with keyword A1 sends orderCode=A1. An empty
        // keyword is still sent under that key, and an index outside 0 to 5 sends no keyword.
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryShopId", StringUtils.isEmpty(storeId) ? "" : storeId);
        params.put("storeId", StringUtils.isEmpty(storeNewId) ? "" : storeNewId);
        params.put("pageNum", startPage);
        params.put("pageSize", pageSize);
        //搜索
        if (status == 0) {
            params.put("shopNumber", keyword);
        } else if (status == 1) {
            params.put("orderCode", keyword);
        } else if (status == 2) {
            params.put("deliveryOrderCode", keyword);
        } else if (status == 3) {
            params.put("receiverAddress", keyword);
        } else if (status == 4) {
            params.put("receiverPhone", keyword);
        } else if (status == 5) {
            params.put("deliveryCourierMobile", keyword);
        }
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                OpenOrderModel openOrderModel = gson.fromJson(jsonStr, OpenOrderModel.class);
                // Only the latest page is parsed here. setData decides whether it replaces the
                // rows or is appended to them.
                orderlist = openOrderModel.getList();
                if (refresh) {   // 第一页刷新
                    setData(refresh, orderlist);
                    orderListAdapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(refresh, orderlist);
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 查看商品明细
     */
    private void getGoodsListDialog(List<OpenOrderModel.ListBean.ProductsBean> goodsList) {
        // Bottom sheet listing the products handed in; tapping the title closes it.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView title_name_tv = view.findViewById(com.cydarel.jhpt.R.id.title_name_tv);
                            title_name_tv.setText("商品明细");
                            RecyclerView type_recy = view.findViewById(com.cydarel.jhpt.R.id.type_recy);
                            initGoodsAdapter(type_recy, goodsList);
                            view.findViewById(com.cydarel.jhpt.R.id.title).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * The empty view appears when the order has no products.
     */
    private void initGoodsAdapter(RecyclerView recyclerView, List<OpenOrderModel.ListBean.ProductsBean> goodsList) {
        goodsListAdapter = new GoodsListAdapter(com.cydarel.jhpt.R.layout.item_goods_layout, this);
        goodsListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(goodsList);
    }
    /**
     * GET of the per-channel delivery status for an order, parsed one array element at a time with
     * fastjson. The list is cleared first, so opening the dialog and then tapping the delivery tab
     * does not double the rows. Results go to the status adapter built most recently.
     */
    private void setdeliverystatusData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.deliveryV2status, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                statusModelList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        DeliveryV2Bean deliveryV2Bean = JSON.parseObject(jsonStr3, DeliveryV2Bean.class);
                        statusModelList.add(deliveryV2Bean);
                    }
                }
                statusListAdapter.setNewData(statusModelList);
            }
        });
    }
    /**
     * 配送进度
     */
    private void getSeeDialog() {
        // Bottom sheet containing only an empty status list; something else must load data into
        // statusListAdapter afterwards.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_newtype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            RecyclerView type_recy = view.findViewById(com.cydarel.jhpt.R.id.type_recy);
                            initStatusAdapter(type_recy);
                            view.findViewById(com.cydarel.jhpt.R.id.title).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * Each call makes a new adapter and stores it in statusListAdapter, so setdeliverystatusData
     * always fills the list in the dialog built last.
     */
    private void initStatusAdapter(RecyclerView recyclerView) {
        statusListAdapter = new StatusListAdapter(com.cydarel.jhpt.R.layout.item_type_one_layout, this);
        //设置空布局
        statusListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(statusListAdapter);
    }
    /**
     * setCount gives SonAdapter the row count, which it needs to recognise the last timeline row.
     */
    private void initSonAdapter(RecyclerView recyclerView, List<DeliveryV2Bean.ListBean> sonList) {
        sonAdapter = new SonAdapter(com.cydarel.jhpt.R.layout.item_order_type, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sonAdapter);
        sonAdapter.setNewData(sonList);
        sonAdapter.setCount(sonList.size());
    }
    /**
     * 旋转图片
     */
    public Bitmap rotateBitmap(Bitmap bm, float orientationDegree) {
        // Returns a new bitmap rotated by the given degrees, with filtering on. StatusListAdapter
        // uses 0 or 180 to flip the expand arrow.
        Matrix m = new Matrix();
        m.postRotate(orientationDegree);
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                bm.getHeight(), m, true);
        return bm;
    }
    /**
     * Posts the order id to the no-delivery endpoint and reloads page 1 on success.
     */
    private void postNoDeliveryEvent(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.noDeliveryEvent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Cancels delivery for an order. It is reached from the cancel confirmation (settip status 0)
     * and from the interception check when the server answers isCancel Y.
     */
    private void postCancelDeliveryEvent(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.cancelDeliveryEvent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Shared confirmation. type 2 shows both buttons; any other value hides the cancel button and
     * its divider. On confirm, status picks the action: 0 cancel delivery, 1 picked up, 2
     * finished, 3 open scheduling with the staged fields, 4 agree to the refund. The dialog closes
     * after whichever action ran.
     */
    private void settip(String msg, int type, String cancelName, String okName, String id, Integer status) {
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView tips_tv = view.findViewById(com.cydarel.jhpt.R.id.tips_tv);
                            TextView cancelname_tv = view.findViewById(com.cydarel.jhpt.R.id.cancelname_tv);
                            TextView ok_tv = view.findViewById(com.cydarel.jhpt.R.id.ok_tv);
                            ok_tv.setTextColor(getResources().getColor(com.cydarel.jhpt.R.color.red));
                            LinearLayout no_lin = view.findViewById(com.cydarel.jhpt.R.id.no_lin);
                            LinearLayout yes_lin = view.findViewById(com.cydarel.jhpt.R.id.yes_lin);
                            View xian_view = view.findViewById(com.cydarel.jhpt.R.id.xian_view);
                            ImageView close_img = view.findViewById(com.cydarel.jhpt.R.id.close_img);
                            tips_tv.setText(msg);
                            cancelname_tv.setText(cancelName);
                            ok_tv.setText(okName);
                            if (type != 2) {
                                no_lin.setVisibility(View.GONE);
                                xian_view.setVisibility(View.GONE);
                            }
                            no_lin.setOnClickListener(v -> iDialog.dismiss());
                            yes_lin.setOnClickListener(v -> {
                                // Pick-up and finish read latitude and longitude at tap time, so
                                // they carry the single fix taken when the screen opened, or 0.0
                                // if none came.
                                if (status == 0) {      //取消
                                    postCancelDeliveryEvent(id);
                                } else if (status == 1) {       //已取货
                                    openorderpickup(id, latitude, longitude);
                                } else if (status == 2) {       //完成
                                    openorderfinish(id, latitude, longitude);
                                } else if (status == 3) {       //立即配送
                                    // Uses the fields staged by the dispatch or re-dispatch branch
                                    // and by setIntentData, not the row directly. Those must be
                                    // set before settip is called with status 3.
                                    Utils.startActivityWithExtras(this, PriceRatioActivity.class,
                                            new Pair<>("startAddress", startAddress),
                                            new Pair<>("endAddress", endAddress),
                                            new Pair<>("storeId", storeIdStr),
                                            new Pair<>("weight", weight),
                                            new Pair<>("canAppointment", canAppointment),
                                            new Pair<>("orderRemark", orderRemark),
                                            new Pair<>("id", String.valueOf(id)),
                                            new Pair<>("goodType", goodType),
                                            new Pair<>("goodTypeDesc", goodTypeDesc),
                                            new Pair<>("source", source)
                                    );
                                } else if (status == 4) {      //同意退单
                                    openorderrefund(true, "", id, "");
                                }
                                iDialog.dismiss();
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
    /**
     * Manual order acceptance by id, then page 1 is reloaded.
     */
    private void postManualReceive(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postIdHttp(params, API.manualReceive, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 加小费弹窗
     */
    private void getTipDialog() {
        // Tip sheet. Preset amounts fill time_edit, and the carrier grid shows compertenceList
        // with every entry preselected by getPendingOrder. Confirm needs at least one selected
        // carrier and a non-empty amount. Example: three candidates with one deselected send two
        // ids with the typed amount.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_tip)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            time_edit = view.findViewById(com.cydarel.jhpt.R.id.time_edit);
                            RecyclerView time_recy = view.findViewById(com.cydarel.jhpt.R.id.time_recy);
                            init2Adapter(time_recy);
                            RecyclerView competence_recy = view.findViewById(com.cydarel.jhpt.R.id.competence_recy);
                            initCompetenceAdapter(competence_recy);
                            competenceAdapter.setNewData(compertenceList);
                            view.findViewById(com.cydarel.jhpt.R.id.ok_tv).setOnClickListener(v -> {
                                String timeNum = time_edit.getText().toString().trim();
                                orderIdList.clear();
                                for (int i = 0; i < compertenceList.size(); i++) {
                                    if (compertenceList.get(i).getStatus() == 1) {
                                        orderIdList.add(compertenceList.get(i).getId());
                                    }
                                }
                                if (orderIdList.size() < 1) {
                                    showtoas("请选择加小费运力");
                                } else {
                                    if (StringUtils.isEmpty(timeNum)) {
                                        showtoas("请输入小费金额");
                                    } else {
                                        orderAddTip(parentOrderNo, orderIdList, timeNum);
                                        iDialog.dismiss();
                                    }
                                }
                            });
                            view.findViewById(com.cydarel.jhpt.R.id.title).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.close_tv).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * Four-column grid sharing compertenceList itself, so toggles in CompetenceAdapter change the
     * entries the confirm reads.
     */
    private void initCompetenceAdapter(RecyclerView recyclerView) {
        competenceAdapter = new CompetenceAdapter(com.cydarel.jhpt.R.layout.item_competence_layout2, this);
        //设置空布局
        competenceAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(competenceAdapter);
        competenceAdapter.setNewData(compertenceList);
    }
    /**
     * Preset tip amounts come from the string-array resource, copied into a resizable list.
     */
    private void init2Adapter(RecyclerView recyclerView) {
        tipAdapter = new TipAdapter(com.cydarel.jhpt.R.layout.item_time_layout, this);
        //设置空布局
        tipAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(tipAdapter);
        tipList.clear();
        tipList = new ArrayList<>(Arrays.asList(getResources().getStringArray(com.cydarel.jhpt.R.array.time)));
        tipAdapter.setNewData(tipList);
    }
    /**
     * Loads carriers that can take a tip for the parent order and marks each one selected. The tip
     * sheet opens only when at least one came back; otherwise a toast explains there are none.
     */
    private void getPendingOrder(String parentOrderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", parentOrderNo);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.getPendingOrder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                compertenceList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        CompetenceBean competenceBean = JSON.parseObject(jsonStr3, CompetenceBean.class);
                        competenceBean.setStatus(1);
                        compertenceList.add(competenceBean);
                    }
                    getTipDialog();
                } else {
                    showtoas("暂无可添加小费运力，请稍后再试");
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * The response is an array of strings, one per carrier. They are joined with newlines into one
     * toast, and page 1 is reloaded even when the array is empty.
     */
    private void orderAddTip(String parentOrderNo, List<String> orderIdList, String timeNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", parentOrderNo);
        params.put("orderIdList", orderIdList);
        params.put("tip", timeNum);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.orderAddTip, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                stringList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        String message = (String) jsonArray1.get(i);
                        stringList.add(message);
                    }
                    String message = ListUtils.List2String(stringList, "\n");
                    showtoas(message);
                }
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 自行配送弹窗
     */
    private void getAutogamyDialog(String id, String contactPhone) {
        // Self-delivery form with the name prefilled and the logged-in phone from preferences.
        // Only the name is required. Submission sends the current latitude and longitude. Tapping
        // outside does not close it.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_autogamy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            EditText name_tv = view.findViewById(com.cydarel.jhpt.R.id.name_tv);
                            EditText mobile_tv = view.findViewById(com.cydarel.jhpt.R.id.mobile_tv);
                            name_tv.setText("商家自配");
                            mobile_tv.setText(MainApplication.mSpUtils.getString("loginPhone"));
                            view.findViewById(com.cydarel.jhpt.R.id.close_tv).setOnClickListener(v -> iDialog.dismiss());
                            view.findViewById(com.cydarel.jhpt.R.id.ok_tv).setOnClickListener(v -> {
                                String name = name_tv.getText().toString();
                                String mobile = mobile_tv.getText().toString();
                                if (StringUtils.isEmpty(name)) {
                                    showtoas("请输入骑手姓名");
                                } else {
                                    openorderselfdelivery(mobile, name, id, latitude, longitude);
                                    iDialog.dismiss();
                                }
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
    /**
     * Location starts only after both location permissions are granted; on denial latitude and
     * longitude stay 0.0.
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(this,
                new PermissionTool.PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        initLocation();
                    }
                    @Override
                    public String onAlwaysDeniedData() {
                        return null;
                    }
                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }
    private void initLocation() {
        // Built on the application context, so the client does not hold on to this activity.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        option.setIsNeedLocationDescribe(true);
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的位置信息，此处必须为true
        option.setIsNeedLocationPoiList(true);
        //可选，是否需要POI信息，默认为不需要，即参数为false
        //如果开发者需要获得当前点的POI信息，此处必须为true
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // The first result arrives in MyLocationListener, which keeps it and stops the client.
        mLocationClient.start();
    }
    /**
     * One-shot listener. It stores the first fix in latitude and longitude and stops the client,
     * so later actions reuse that position for as long as the screen stays open.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.i("loaction", bdLocation.getLatitude() + "-----" + bdLocation.getLongitude());
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            mLocationClient.stop();
        }
    }
    /**
     * Posts the courier name and phone entered in the self-delivery form with the order id and
     * position, then reloads page 1.
     */
    private void openorderselfdelivery(String courierMobile, String courierName, String id, Double latitude, Double longitude) {
        Map<String, Object> param = new HashMap<>();
        param.put("deliveryCourierMobile", courierMobile);
        param.put("deliveryCourierName", courierName);
        param.put("id", id);
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(param, API.openorderselfdelivery, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                String modelData = model.getData().toString();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 完成配送
     */
    private void openorderfinish(String id, Double latitude, Double longitude) {
        // Marks delivery finished with the position passed in from settip, then reloads page 1.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.openorderfinish, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                String modelData = model.getData().toString();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 已取货
     */
    private void openorderpickup(String id, Double latitude, Double longitude) {
        // Marks goods picked up with the position passed in from settip, then reloads page 1.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.openorderpickup, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 选择取货地址
     */
    private void selectStoreAddress() {
        // Store-address sheet. The dialog is saved in iDialog so address rows can close it. Every
        // keystroke starts getAddressList with the full text. The header button is relabelled to
        // open the create-address screen with type2 set to 3.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_store_address)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            this.iDialog = iDialog;
                            EditText search_edit = view.findViewById(com.cydarel.jhpt.R.id.search_edit);
                            TextView guanbi_img = view.findViewById(com.cydarel.jhpt.R.id.guanbi_img);
                            guanbi_img.setText("新增地址");
                            RecyclerView store_address_recy = view.findViewById(com.cydarel.jhpt.R.id.store_address_recy);
                            initAdapter(store_address_recy);
                            search_edit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }
                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    // Fires one request per change. Clearing the text sends an
                                    // empty keyword, and that response opens another copy of this
                                    // sheet.
                                    shopAddressStr = charSequence.toString();
                                    getAddressList(shopAddressStr);
                                }
                                @Override
                                public void afterTextChanged(Editable editable) {
                                }
                            });
                            guanbi_img.setOnClickListener(v -> {
                                startActivity(new Intent(this, NewCreateAddressActivity.class).putExtra("type2", 3));
                                overridePendingTransition(com.cydarel.jhpt.R.anim.tran_next_enter, com.cydarel.jhpt.R.anim.tran_next_exit);
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * Overload that shows mList; the other initAdapter versions fill the chip row and the map
     * list.
     */
    private void initAdapter(RecyclerView mRecyclerView) {
        availableAdapter = new AvailableAdapter(com.cydarel.jhpt.R.layout.item_availablelist_layout, this);
        //设置空布局
        availableAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(availableAdapter);
        availableAdapter.setNewData(mList);
    }
    /**
     * 根据关键字查询商铺地址接口
     */
    final void getAddressList(String shopAddress) {
        // Fetches addresses matching the keyword with checkStatus fixed at 2 and replaces mList.
        // An empty keyword opens the address sheet over the fresh data; otherwise the open sheet's
        // adapter is refreshed.
        Map<String, Object> params = new HashMap<>();
        params.put("checkStatus", 2);
        params.put("shopAddress", shopAddress);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                mList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        com.cydarel.jhpt.common.mymodel.AddressModel addressModel = JSON.parseObject(jsonStr3, com.cydarel.jhpt.common.mymodel.AddressModel.class);
                        mList.add(addressModel);
                    }
                }
                if (StringUtils.isEmpty(shopAddress)) {
                    selectStoreAddress();
                } else {
                    availableAdapter.setNewData(mList);
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 展示运力
     */
    private void getfilterbilling(String parentOrderNo, String id, double payPrice, double price) {
        // Loads the carriers that can be added to an order, each marked unselected, and opens
        // AddYunLIDialog with both prices and storeIdStr. With no carriers a toast shows instead.
        // Both callbacks close the comparison loading dialog.
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", parentOrderNo);
        params.put("openOrderId", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.filterbilling, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                yunliBeans.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        YunliBean yunliBean = JSON.parseObject(jsonStr3, YunliBean.class);
                        // isSelect 0 starts every carrier unselected in AddYunLIDialog.
                        yunliBean.setIsSelect(0);
                        yunliBeans.add(yunliBean);
                    }
                }
                if (yunliBeans.size() > 0) {
                    mAddYunLIDialog = new AddYunLIDialog(OrederSearchActivity.this, yunliBeans, parentOrderNo, id, payPrice, price, storeIdStr);
                    mAddYunLIDialog.show();
                } else {
                    showtoas("暂无可用运力");
                }
                DialogUtil.closeDialog(addDialog);
            }
            @Override
            public void error(String error) {
                DialogUtil.closeDialog(addDialog);
                showtoas(error);
            }
        });
    }
    /**
     * 比价
     */
    private void originalcoupon(String parentOrderNo, String id) {
        // First step of adding carriers. It shows a loading dialog, reads the quoted prices, then
        // chains to getfilterbilling. An empty response leaves payPrice and price at their
        // previous values.
        addDialog = DialogUtil.createLoadingDialog(this, "比价中...");
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", parentOrderNo);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.originalcoupon, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                if (!StringUtils.isEmpty(jsonStr)) {
                    JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                    payPrice = jsonObject.getDouble("payPrice");
                    // A missing price is sent on as 0.
                    price = jsonObject.getString("price") != null ? jsonObject.getDouble("price") : 0;
                }
                Log.i("--------------", payPrice + "====" + price);
                getfilterbilling(parentOrderNo, id, payPrice, price);
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Requests that OkGo tagged with this activity are cancelled, so their callbacks do not touch
     * a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * 配送进度2
     */
    private void getSeeTypeDialog(String id, String orderId) {
        // Progress sheet with two tabs: the delivery-status list, which is the default and loads
        // at once, and the order track. The reveal switch is shown only on the track tab. Flipping
        // it reloads the track with the new hideLocation and swaps its icon and label.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_type_new)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            // Reset on every build, so each opening starts with location hidden.
                            hideLocation = true;
                            LinearLayout reveal_lin = view.findViewById(com.cydarel.jhpt.R.id.reveal_lin);
                            ImageView reveal_img = view.findViewById(com.cydarel.jhpt.R.id.reveal_img);
                            TextView reveal_tv = view.findViewById(com.cydarel.jhpt.R.id.reveal_tv);
                            TextView delivery_tv = view.findViewById(com.cydarel.jhpt.R.id.delivery_tv);
                            TextView ordertrack_tv = view.findViewById(com.cydarel.jhpt.R.id.ordertrack_tv);
                            RecyclerView type_recy = view.findViewById(com.cydarel.jhpt.R.id.type_recy);
                            initStatusAdapter(type_recy);
                            RecyclerView ordertrack_recy = view.findViewById(com.cydarel.jhpt.R.id.ordertrack_recy);
                            initOrderTrackAdapter(ordertrack_recy);
                            setdeliverystatusData(id);
                            reveal_img.setBackgroundResource(hideLocation ? com.cydarel.jhpt.R.mipmap.zhengyan : com.cydarel.jhpt.R.mipmap.biyan);
                            view.findViewById(com.cydarel.jhpt.R.id.title).setOnClickListener(v -> iDialog.dismiss());
                            delivery_tv.setOnClickListener(v -> {
                                delivery_tv.setBackgroundResource(com.cydarel.jhpt.R.drawable.shape_18_white);
                                delivery_tv.setTextColor(getResources().getColor(com.cydarel.jhpt.R.color.black_33));
                                ordertrack_tv.setBackgroundResource(com.cydarel.jhpt.R.drawable.shape_18_fa);
                                ordertrack_tv.setTextColor(getResources().getColor(com.cydarel.jhpt.R.color.color_999999));
                                type_recy.setVisibility(View.VISIBLE);
                                ordertrack_recy.setVisibility(View.GONE);
                                reveal_lin.setVisibility(View.GONE);
                                setdeliverystatusData(id);
                            });
                            ordertrack_tv.setOnClickListener(v -> {
                                delivery_tv.setBackgroundResource(com.cydarel.jhpt.R.drawable.shape_18_fa);
                                ordertrack_tv.setBackgroundResource(com.cydarel.jhpt.R.drawable.shape_18_white);
                                delivery_tv.setTextColor(getResources().getColor(com.cydarel.jhpt.R.color.color_999999));
                                ordertrack_tv.setTextColor(getResources().getColor(com.cydarel.jhpt.R.color.black_33));
                                type_recy.setVisibility(View.GONE);
                                ordertrack_recy.setVisibility(View.VISIBLE);
                                reveal_lin.setVisibility(View.VISIBLE);
                                setOrderlog(orderId, hideLocation);
                            });
                            reveal_lin.setOnClickListener(v -> {
                                hideLocation = !hideLocation;
                                reveal_img.setBackgroundResource(hideLocation ? com.cydarel.jhpt.R.mipmap.zhengyan : com.cydarel.jhpt.R.mipmap.biyan);
                                reveal_tv.setText(hideLocation ? "显示回传信息" : "隐藏回传信息");
                                setOrderlog(orderId, hideLocation);
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * 轨迹
     */
    private void setOrderlog(String orderId, boolean isHide) {
        // GET of the order track with the hide flag. Rows are parsed one by one; setCount lets the
        // adapter draw the last timeline row. Any parsing exception is printed and the list is
        // left as it was.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("hideLocation", isHide);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.orderlog, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                try {
                    Object modelData = model.getData();
                    Gson gson = new Gson();
                    String jsonStr = modelData.toString();
                    trackBeanList.clear();
                    JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                    if (jsonArray1.size() > 0) {
                        for (int i = 0; i < jsonArray1.size(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                            String jsonStr3 = jsonObject.toJSONString();
                            TrackBean trackBean = JSON.parseObject(jsonStr3, TrackBean.class);
                            trackBeanList.add(trackBean);
                        }
                    }
                    orderTrackListAdapter.setNewData(trackBeanList);
                    orderTrackListAdapter.setCount(trackBeanList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void initOrderTrackAdapter(RecyclerView recyclerView) {
        orderTrackListAdapter = new OrderTrackListAdapter(com.cydarel.jhpt.R.layout.item_order_track, this);
        //设置空布局
        orderTrackListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderTrackListAdapter);
    }
    private void initStrAdapter(RecyclerView str_recy, String content) {
        strListAdapter = new StrListAdapter(com.cydarel.jhpt.R.layout.item_string_layout, this);
        //设置空布局
        strListAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data, (ViewGroup) str_recy.getParent());
        str_recy.setLayoutManager(new LinearLayoutManager(this));
        str_recy.setAdapter(strListAdapter);
        // Content lines are separated by CRLF. Example: "a\r\nb" gives the rows a and b.
        // Arrays.asList returns a fixed-size list.
        contontList = Arrays.asList(content.split("\\r\\n"));
        strListAdapter.setNewData(contontList);
    }
    /**
     * 同意或拒绝退单
     */
    private void openorderrefund(boolean flag, String code, String id, String remark) {
        // agree true comes from the settip confirmation with an empty code and remark; false comes
        // from the reason dialog with the chosen code and remark. Success reloads page 1.
        Map<String, Object> params = new HashMap<>();
        params.put("agree", flag);
        params.put("code", code);
        params.put("id", id);
        params.put("remark", remark);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.openorderrefund, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Loads refusal reasons, then opens the reason dialog even when the list is empty.
     */
    private void refundreason(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.refundreason, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                reasonBeanList.clear();
                JSONArray jsonArray1 = JSONArray.parseArray(jsonStr);
                if (jsonArray1.size() > 0) {
                    for (int i = 0; i < jsonArray1.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray1.get(i);
                        String jsonStr3 = jsonObject.toJSONString();
                        ReasonBean reasonBean = JSON.parseObject(jsonStr3, ReasonBean.class);
                        reasonBeanList.add(reasonBean);
                    }
                }
                getreasonDialog(id);
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    private void getreasonDialog(String id) {
        // Submitting needs a reason tapped in ReasonAdapter, which sets `code`; the free-text
        // remark is optional.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_reason_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            EditText reason_edit = view.findViewById(com.cydarel.jhpt.R.id.reason_edit);
                            RecyclerView reason_recy = view.findViewById(com.cydarel.jhpt.R.id.reason_recy);
                            initReasonAdapter(reason_recy);
                            view.findViewById(com.cydarel.jhpt.R.id.ok_tv).setOnClickListener(v -> {
                                remark = reason_edit.getText().toString().trim();
                                // `code` keeps its value from an earlier tap, so this check passes
                                // when any reason has been tapped during this screen's life.
                                if (StringUtils.isEmpty(code)) {
                                    showtoas("请选择拒绝原因");
                                } else {
                                    openorderrefund(false, code, id, remark);
                                    iDialog.dismiss();
                                }
                            });
                            view.findViewById(com.cydarel.jhpt.R.id.cancel_tv).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
    private void initReasonAdapter(RecyclerView recyclerView) {
        reasonAdapter = new ReasonAdapter(com.cydarel.jhpt.R.layout.item_reason_layout, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(reasonAdapter);
        reasonAdapter.setNewData(reasonBeanList);
    }
    /**
     * 核销
     */
    private void setWriteOff(String id, String certificatePicture, String secretNumber) {
        // Write-off dialog for an order's certificate. The image opens full-screen on tap and the
        // call button dials the secret number. Cancel and confirm each post a request whose
        // success closes this dialog through offDialog and reloads page 1.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_writeoff_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            offDialog = iDialog;
                            ImageView certificate_img = view.findViewById(com.cydarel.jhpt.R.id.certificate_img);
                            GlideUtil.GlideUtils(this, certificatePicture, certificate_img);
                            certificate_img.setOnClickListener(v -> {
                                imgList.clear();
                                imgList.add(certificatePicture);
                                photoShowDialog = new PhotoShowDialog(this, imgList, 0);
                                photoShowDialog.show();
                            });
                            view.findViewById(com.cydarel.jhpt.R.id.callkefu_tv).setOnClickListener(v -> callPhone(secretNumber, this));
                            view.findViewById(com.cydarel.jhpt.R.id.cancel_tv).setOnClickListener(v -> postCertificatecancel(id));
                            view.findViewById(com.cydarel.jhpt.R.id.ok_tv).setOnClickListener(v -> postCertificatefinish(id));
                            view.findViewById(com.cydarel.jhpt.R.id.choose_img).setOnClickListener(v -> offDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
    /**
     * Rejects the certificate. On success it closes the write-off dialog held in offDialog.
     */
    private void postCertificatecancel(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.certificatecancel, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                offDialog.dismiss();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Confirms the certificate with the id-style POST. On success it closes the write-off dialog
     * and reloads page 1.
     */
    private void postCertificatefinish(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postIdHttp(params, API.certificatefinish, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                offDialog.dismiss();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Returning true subscribes this screen to event-bus messages, which arrive in onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    /**
     * The message payload is read as a string. "isServerError" closes both loading dialogs and
     * "OKPAY" reloads page 1; any other value is ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        String data = message.getData().toString();
        switch (data) {
            case "isServerError":
                DialogUtil.closeDialog(addDialog);
                if (zipeiDialog != null) {
                    DialogUtil.closeDialog(zipeiDialog);
                }
                break;
            case "OKPAY":
                refresh();
                break;
        }
    }
    private void setIntentData(OpenOrderModel.ListBean bean) {
        startPointList.clear();
        // Builds one-element start and end address lists from the order and serialises them with
        // Gson into the JSON arrays the scheduling screen receives. Only the start address carries
        // an id. Both constructors take longitude before latitude.
        startPointList.add(new AddressModel(bean.getFromAddress().getContactName(), bean.getFromAddress().getContactPhone(),
                bean.getFromAddress().getShopAddress(), bean.getFromAddress().getShopAddressDetail(),
                bean.getFromAddress().getShopLng(), bean.getFromAddress().getShopLat(), bean.getFromAddress().getCityName(), bean.getFromAddress().getId()));
        modelList.clear();
        modelList.add(new AddressModel(bean.getToAddress().getToReceiverName(), bean.getToAddress().getToMobile(),
                bean.getToAddress().getToAddress(), bean.getToAddress().getToAddressDetail(),
                bean.getToAddress().getToLongitude(), bean.getToAddress().getToLatitude(), bean.getToAddress().getCityName()));
        Gson gson = new Gson();
        startAddress = gson.toJson(startPointList);
        endAddress = gson.toJson(modelList);
        orderRemark = bean.getOrderRemark();
        weight = bean.getWeight();
        if (StringUtils.isEmpty(startAddress)) {
            showtoas("发货地址不能为空");
            return;
        } else if (StringUtils.isEmpty(endAddress)) {
            showtoas("收货地址不能为空");
            return;
        }
    }
    /**
     * 指定弹窗
     */
    private void showPopupDialog(TextView parentView, String id) {
        // Full-screen popup anchored at the bottom of the window that holds the tapped button. The
        // back button, the close button and the background layer each dismiss it. The rider list
        // loads as soon as it is built.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(com.cydarel.jhpt.R.layout.layout_appoint, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(com.cydarel.jhpt.R.style.AnimUp);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LinearLayout item_lin = layout.findViewById(com.cydarel.jhpt.R.id.item_lin);
        RecyclerView qishou_recy = layout.findViewById(com.cydarel.jhpt.R.id.qishou_recy);
        ImageView back_tv = layout.findViewById(com.cydarel.jhpt.R.id.back_tv);
        ImageView guanbi_img = layout.findViewById(com.cydarel.jhpt.R.id.guanbi_img);
        initQiShouAdapter(qishou_recy, id);
        back_tv.setOnClickListener(view1 -> popupWindow.dismiss());
        guanbi_img.setOnClickListener(view1 -> popupWindow.dismiss());
        item_lin.setOnClickListener(view1 -> popupWindow.dismiss());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * 骑手列表
     */
    private void initQiShouAdapter(RecyclerView recyclerView, String id) {
        // Requests the riders for the delivery id right away, and the result fills this adapter.
        qiShouAdapter = new QiShouAdapter(com.cydarel.jhpt.R.layout.item_appoint_qishou, this);
        //设置空布局
        qiShouAdapter.setEmptyView(com.cydarel.jhpt.R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(qiShouAdapter);
        getOrderAdditionRiders(id);
    }
    /**
     * 获取骑手列表
     */
    private void getOrderAdditionRiders(String id) {
        // Gson parses the data through Guava's TypeToken into a new rider list, which replaces
        // qiShouBeanList.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.getOrderAdditionRiders, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                qiShouBeanList.clear();
                qiShouBeanList = gson.fromJson(jsonStr, new com.google.common.reflect.TypeToken<ArrayList<QiShouBean>>() {
                }.getType());
                qiShouAdapter.setNewData(qiShouBeanList);
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * 指定
     */
    private void postorderAddition(String deliveryId, String transporterId) {
        // Appoints a rider: both ids go in the URL path and in the map. Success shows a toast and
        // closes the popup, and the order list is not reloaded.
        Map<String, Object> header = new HashMap<>();
        header.put("deliveryId", deliveryId);
        header.put("transporterId", transporterId);
        header.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(header, API.orderAddition + "/" + deliveryId + "/" + transporterId, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                showtoas("指定完成，等待骑手接单");
                popupWindow.dismiss();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * Marks the order as picking, then reloads page 1.
     */
    private void postOpenoOrderPicking(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postIdHttp(params, API.picking, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                //成功后刷新列表
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * The order code is sent under the key id. If isOrderInterception is N, a dialog shows desc
     * with a call button for mobile. Otherwise, if isCancel is Y, delivery is cancelled directly;
     * any other answer opens OrderInterceptionDialog with the expected time window, which reloads
     * page 1 on success. Parse errors are printed and nothing opens.
     */
    private void isOrderInterception(String orderCode, OpenOrderModel.ListBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderCode);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.isOrderInterception, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                try {
                    Object modelData = model.getData();
                    Gson gson = new Gson();
                    String jsonStr = modelData.toString();
                    JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                    String isOrderInterception = jsonObject.getString("isOrderInterception");
                    String desc = jsonObject.getString("desc");
                    String mobile = jsonObject.getString("mobile");
                    if ("N".equals(isOrderInterception)) {
                        setSFlanjietip(desc, 2, "取消", "联系客服", mobile);
                    } else {
                        if ("Y".equals(jsonObject.getString("isCancel"))) {
                            postCancelDeliveryEvent(item.getId());
                        } else {
                            new OrderInterceptionDialog(OrederSearchActivity.this).requestDialog(item.getId(), item.getExpectStartTime(), item.getExpectEndTime(), new OrderInterceptionDialog.RequestCallback() {
                                @Override
                                public void onSuccess() {
                                    refresh();
                                }
                                @Override
                                public void onFailure(String error) {
                                    showtoas(error);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Same layout as settip, but confirm opens the dialer with the given phone through
     * ACTION_DIAL, which only fills in the number, so no call permission is involved.
     */
    private void setSFlanjietip(String msg, int type, String cancelName, String okName, String phone) {
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            TextView tips_tv = view.findViewById(com.cydarel.jhpt.R.id.tips_tv);
                            TextView cancelname_tv = view.findViewById(com.cydarel.jhpt.R.id.cancelname_tv);
                            TextView ok_tv = view.findViewById(com.cydarel.jhpt.R.id.ok_tv);
                            LinearLayout no_lin = view.findViewById(com.cydarel.jhpt.R.id.no_lin);
                            LinearLayout yes_lin = view.findViewById(com.cydarel.jhpt.R.id.yes_lin);
                            View xian_view = view.findViewById(com.cydarel.jhpt.R.id.xian_view);
                            tips_tv.setText(msg);
                            cancelname_tv.setText(cancelName);
                            ok_tv.setText(okName);
                            ok_tv.setTextColor(Color.parseColor("#3A64DD"));
                            if (type != 2) {
                                no_lin.setVisibility(View.GONE);
                                xian_view.setVisibility(View.GONE);
                            }
                            no_lin.setOnClickListener(v -> iDialog.dismiss());
                            yes_lin.setOnClickListener(v -> {
                                Uri uri = Uri.parse("tel:" + phone);
                                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                                startActivity(it);
                                iDialog.dismiss();
                            });
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }
    /**
     * 地图App弹窗
     */
    private void getMapAppDialog(List<String> mList, OpenOrderModel.ListBean item) {
        // Map-app chooser. mapDialog keeps the dialog so a row tap in MapListAdapter can close it.
        new ZZDialog.Builder(this).setDialogView(com.cydarel.jhpt.R.layout.dialog_mapapp_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(com.cydarel.jhpt.R.style.AnimUp)
                .setBuildChildListener(
                        (iDialog, view, position) -> {
                            mapDialog = iDialog;
                            RecyclerView map_recy = view.findViewById(com.cydarel.jhpt.R.id.map_recy);
                            initAdapter(map_recy, mList, item);
                            view.findViewById(com.cydarel.jhpt.R.id.cancel_tv).setOnClickListener(v -> iDialog.dismiss());
                        }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void initAdapter(RecyclerView recyclerView, List<String> mapList, OpenOrderModel.ListBean item) {
        mapListAdapter = new MapListAdapter(com.cydarel.jhpt.R.layout.item_mapapp_layout, item, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mapListAdapter);
        mapListAdapter.setNewData(mapList);
    }
    /**
     * Row per installed map app. The divider is hidden on the last row. A tap compares the label
     * at that position in the shared mapList and starts navigation to the order's destination. For
     * the entry that needs GCJ-02, the stored coordinates are converted with bd09togcj02 first;
     * the other two pass them unchanged.
     */
    class MapListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;
        private OpenOrderModel.ListBean item;
        public MapListAdapter(int layoutResId, OpenOrderModel.ListBean item, Context context) {
            super(layoutResId);
            this.item = item;
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String statusModel) {
            View view_bg = helper.getView(com.cydarel.jhpt.R.id.view_bg);
            helper.setText(com.cydarel.jhpt.R.id.map_name_tv, statusModel);
            view_bg.setVisibility(helper.getAdapterPosition() == mapList.size() - 1 ? View.GONE : View.VISIBLE);
            helper.itemView.setOnClickListener(v -> {
                double[] gaoDe = null;
                if (mapList.get(helper.getAdapterPosition()).equals("高德地图")) {
                    double toLongitude_high, toLatitude_high;
                    // bd09togcj02 takes longitude then latitude and returns them in that order, so
                    // index 0 is longitude; the navigation call then receives latitude first.
                    gaoDe = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(item.getToAddress().getToLongitude()), Double.valueOf(item.getToAddress().getToLatitude()));
                    toLongitude_high = gaoDe[0];
                    toLatitude_high = gaoDe[1];
                    ThirdPartyMapsGuide.goToGaoDeMap(mContext, String.valueOf(toLatitude_high), String.valueOf(toLongitude_high));
                } else if (mapList.get(helper.getAdapterPosition()).equals("百度地图")) {
                    ThirdPartyMapsGuide.baiduMap(mContext, Double.valueOf(item.getToAddress().getToLongitude()), Double.valueOf(item.getToAddress().getToLatitude()));
                } else if (mapList.get(helper.getAdapterPosition()).equals("腾讯地图")) {
                    ThirdPartyMapsGuide.goToTencentMap(mContext, "", Double.valueOf(item.getToAddress().getToLongitude()), Double.valueOf(item.getToAddress().getToLatitude()));
                }
                mapDialog.dismiss();
            });
        }
    }
    /**
     * One row per delivery channel, with an expandable child timeline. The header tap expands only
     * when the channel has children. The appoint-rider button shows only when the opened order's
     * status is 2 and the channel name contains the fixed text checked below.
     */
    class StatusListAdapter extends BaseQuickAdapter<DeliveryV2Bean, BaseViewHolder> {
        private Context mContext;
        public StatusListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean statusModel) {
            son_recy = helper.getView(com.cydarel.jhpt.R.id.son_recy);
            LinearLayout details_type_lin = helper.getView(com.cydarel.jhpt.R.id.details_type_lin);
            ImageView zhuankai_img = helper.getView(com.cydarel.jhpt.R.id.zhuankai_img);
            ImageView yunli_logo_img = helper.getView(com.cydarel.jhpt.R.id.yunli_logo_img);
            TextView appointrider_tv = helper.getView(com.cydarel.jhpt.R.id.appointrider_tv);
            GlideUtil.GlideUtils(mContext, statusModel.getDeliveryIcon(), yunli_logo_img);
            helper.setText(com.cydarel.jhpt.R.id.yubli_down_num_tv, statusModel.getName());
            helper.setText(com.cydarel.jhpt.R.id.order_type_tv, statusModel.getOrderStatusDesc());
            helper.setText(com.cydarel.jhpt.R.id.time_tv, statusModel.getCreateTime());
            helper.setText(com.cydarel.jhpt.R.id.order_money_tv, StringUtils.isEmpty(statusModel.getDiscountLastMoney()) ? "" : "¥" + statusModel.getDiscountLastMoney());
            if (statusZjqs == 2) {
                appointrider_tv.setVisibility(statusModel.getName().contains("达达") ? View.VISIBLE : View.GONE);
            } else {
                appointrider_tv.setVisibility(View.GONE);
            }
            // Each bind makes a fresh SonAdapter, so every channel row keeps its own child list.
            initSonAdapter(son_recy, statusModel.getList());
            helper.getView(com.cydarel.jhpt.R.id.top_rel).setOnClickListener(v -> {
                if (statusModel.getList().size() > 0) {
                    details_type_lin.setVisibility(details_type_lin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    Bitmap zhuankai = ((BitmapDrawable) getResources().getDrawable(com.cydarel.jhpt.R.mipmap.zhankai)).getBitmap();
                    // A collapsed list gets the arrow at 0 degrees and an expanded one at 180.
                    zhuankai_img.setImageBitmap(rotateBitmap(zhuankai, details_type_lin.getVisibility() == View.GONE ? 0 : 180));
                    ((SonAdapter) ((RecyclerView) helper.getView(com.cydarel.jhpt.R.id.son_recy)).getAdapter()).setNewData(statusModel.getList());
                }
            });
            appointrider_tv.setOnClickListener(view -> {
                deliveryId = statusModel.getDeliveryId();
                if (StringUtils.isEmpty(deliveryId)) {
                    showtoas("暂无骑手列表");
                } else {
                    showPopupDialog(appointrider_tv, statusModel.getDeliveryId());
                }
            });
        }
    }
    /**
     * Timeline of status changes inside a channel row. count marks the last row, which gets the
     * grey marker and no line below. Row 0 gets the blue marker and dark text, and middle rows get
     * the grey marker. With one item, position 0 equals count minus 1, so the last-row style wins.
     */
    class SonAdapter extends BaseQuickAdapter<DeliveryV2Bean.ListBean, BaseViewHolder> {
        private Integer count = 0;
        private Context mContext;
        public SonAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        public void setCount(int count) {
            this.count = count;
        }
        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean.ListBean statusModel) {
            View top_view = helper.getView(com.cydarel.jhpt.R.id.top_view);
            View botton_view = helper.getView(com.cydarel.jhpt.R.id.botton_view);
            View hollow_circle_red_view = helper.getView(com.cydarel.jhpt.R.id.hollow_circle_red_view);
            View hollow_circle_blue_view = helper.getView(com.cydarel.jhpt.R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(com.cydarel.jhpt.R.id.gray_shape);
            TextView createTime_tv = helper.getView(com.cydarel.jhpt.R.id.createTime_tv);
            TextView statusDesc_tv = helper.getView(com.cydarel.jhpt.R.id.statusDesc_tv);
            TextView reason_tv = helper.getView(com.cydarel.jhpt.R.id.reason_tv);
            TextView rider_tv = helper.getView(com.cydarel.jhpt.R.id.rider_tv);
            TextView phone_tv = helper.getView(com.cydarel.jhpt.R.id.phone_tv);
            LinearLayout rider_lin = helper.getView(com.cydarel.jhpt.R.id.rider_lin);
            // The rider line is hidden when no courier name is present; tapping it dials the
            // courier's phone.
            rider_lin.setVisibility(StringUtils.isEmpty(statusModel.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
            rider_tv.setText("骑手" + "   |   " + statusModel.getDeliveryCourierName() + "     " + statusModel.getDeliveryCourierMobile());
            createTime_tv.setText(statusModel.getCreateTime());
            statusDesc_tv.setText(statusModel.getStatusDesc());
            reason_tv.setVisibility(StringUtils.isEmpty(statusModel.getReason()) ? View.GONE : View.VISIBLE);
            reason_tv.setText(statusModel.getReason());
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.GONE);
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else {
                if (helper.getLayoutPosition() == 0) {
                    botton_view.setVisibility(View.VISIBLE);
                    statusDesc_tv.setTextColor(Color.parseColor("#333333"));
                    reason_tv.setTextColor(Color.parseColor("#333333"));
                    createTime_tv.setTextColor(Color.parseColor("#333333"));
                    hollow_circle_red_view.setVisibility(View.GONE);
                    hollow_circle_blue_view.setVisibility(View.VISIBLE);
                    gray_shape.setVisibility(View.GONE);
                } else {
                    hollow_circle_red_view.setVisibility(View.GONE);
                    hollow_circle_blue_view.setVisibility(View.GONE);
                    gray_shape.setVisibility(View.VISIBLE);
                }
            }
            rider_lin.setOnClickListener(view -> callPhone(statusModel.getDeliveryCourierMobile(), mContext));
        }
    }
    /**
     * Rider list in the appoint popup. A tap pairs the rider's id with the deliveryId stored when
     * the popup was opened.
     */
    class QiShouAdapter extends BaseQuickAdapter<QiShouBean, BaseViewHolder> {
        private Context mContext;
        public QiShouAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, QiShouBean statusModel) {
            helper.setText(com.cydarel.jhpt.R.id.qishou_name_tv, statusModel.getName());
            helper.setText(com.cydarel.jhpt.R.id.qishou_phone_tv, statusModel.getPhone());
            helper.itemView.setOnClickListener(v -> {
                postorderAddition(deliveryId, statusModel.getId());
            });
        }
    }
    /**
     * Preset tip amounts; a tap copies the amount into the tip box and leaves any later edit to
     * the user.
     */
    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;
        public TipAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String statusModel) {
            helper.setText(com.cydarel.jhpt.R.id.timeNum_tv, statusModel);
            helper.itemView.setOnClickListener(v -> {
                time_edit.setText(statusModel);
            });
        }
    }
    /**
     * Carrier tile in the tip sheet. Status 1 means selected: check icon, highlighted background
     * and blue text. Anything else is drawn grey. A tap flips the entry at this position in
     * compertenceList and redraws the grid, and the tip confirm reads that same flag.
     */
    class CompetenceAdapter extends BaseQuickAdapter<CompetenceBean, BaseViewHolder> {
        private Context mContext;
        public CompetenceAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, CompetenceBean statusModel) {
            RelativeLayout item_rel = helper.getView(com.cydarel.jhpt.R.id.item_rel);
            ImageView status_img = helper.getView(com.cydarel.jhpt.R.id.status_img);
            ImageView yunli_logo_img = helper.getView(com.cydarel.jhpt.R.id.yunli_logo_img);
            TextView tips_tv = helper.getView(com.cydarel.jhpt.R.id.tips_tv);
            TextView competence_tv = helper.getView(com.cydarel.jhpt.R.id.competence_tv);
            TextView accumulate_tv = helper.getView(com.cydarel.jhpt.R.id.accumulate_tv);
            TextView danwei_txt = helper.getView(com.cydarel.jhpt.R.id.danwei_txt);
            GlideUtil.GlideUtils(mContext, statusModel.getDeliveryIcon(), yunli_logo_img);
            status_img.setVisibility(statusModel.getStatus() == 1 ? View.VISIBLE : View.GONE);
            item_rel.setBackgroundResource(statusModel.getStatus() == 1 ? com.cydarel.jhpt.R.drawable.shape_10dp_addyunli : com.cydarel.jhpt.R.drawable.shape_10dp_unadd);
            helper.setText(com.cydarel.jhpt.R.id.competence_tv, statusModel.getDeliveryChannelName());
            tips_tv.setText(statusModel.getDiscountLastMoney());
            accumulate_tv.setText(StringUtils.isEmpty(statusModel.getTips()) ? "" : "已累加" + "¥" + statusModel.getTips());
            competence_tv.setTextColor(statusModel.getStatus() == 1 ? mContext.getResources().getColor(com.cydarel.jhpt.R.color.blue3a) : mContext.getResources().getColor(com.cydarel.jhpt.R.color.color_999999));
            tips_tv.setTextColor(statusModel.getStatus() == 1 ? mContext.getResources().getColor(com.cydarel.jhpt.R.color.blue3a) : mContext.getResources().getColor(com.cydarel.jhpt.R.color.color_999999));
            accumulate_tv.setTextColor(statusModel.getStatus() == 1 ? mContext.getResources().getColor(com.cydarel.jhpt.R.color.blue3a) : mContext.getResources().getColor(com.cydarel.jhpt.R.color.color_999999));
            danwei_txt.setTextColor(statusModel.getStatus() == 1 ? mContext.getResources().getColor(com.cydarel.jhpt.R.color.blue3a) : mContext.getResources().getColor(com.cydarel.jhpt.R.color.color_999999));
            helper.itemView.setOnClickListener(v -> {
                compertenceList.get(helper.getLayoutPosition()).setStatus(statusModel.getStatus() == 1 ? 0 : 1);
                competenceAdapter.notifyDataSetChanged();
            });
        }
    }
    /**
     * Single-choice reason list. The row whose position equals reasonPosition shows the checked
     * icon. A tap records the row and its id in `code`, then redraws every row.
     */
    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
        private Context mContext;
        public ReasonAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, ReasonBean statusModel) {
            ImageView sw_img = helper.getView(com.cydarel.jhpt.R.id.sw_img);
            helper.setText(com.cydarel.jhpt.R.id.name_tv, statusModel.getName());
            sw_img.setBackgroundResource(reasonPosition == helper.getLayoutPosition() ? com.cydarel.jhpt.R.mipmap.xuanz : com.cydarel.jhpt.R.drawable.wdaaaa);
            helper.itemView.setOnClickListener(v -> {
                reasonPosition = helper.getLayoutPosition();
                code = statusModel.getId();
                notifyDataSetChanged();
            });
        }
    }
    /**
     * Store-address row. Tapping the body shows the address id and closes the sheet; the edit area
     * opens the address editor with the store id and type 1, then closes the sheet. Both go
     * through the activity-level iDialog.
     */
    class AvailableAdapter extends BaseQuickAdapter<com.cydarel.jhpt.common.mymodel.AddressModel, BaseViewHolder> {
        private Context mContext;
        public AvailableAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, com.cydarel.jhpt.common.mymodel.AddressModel item2) {
            int position = helper.getLayoutPosition();
            helper.setText(com.cydarel.jhpt.R.id.address, item2.getShopAddress() + item2.getShopAddressDetail());
            helper.setText(com.cydarel.jhpt.R.id.people_name, item2.getShopName());
            helper.setText(com.cydarel.jhpt.R.id.people_phone, item2.getContactPhone());
            View imgbg = helper.getView(com.cydarel.jhpt.R.id.imgbg);
            imgbg.setBackgroundResource(com.cydarel.jhpt.R.mipmap.bianji);
            helper.getView(com.cydarel.jhpt.R.id.neirong_lin).setOnClickListener(v -> {
                showtoas("" + item2.getId());
                iDialog.dismiss();
            });
            helper.getView(com.cydarel.jhpt.R.id.edit_addresslin).setOnClickListener(view -> {
                startActivity(new Intent(OrederSearchActivity.this, NewCreateAddressActivity.class).putExtra("shopId", item2.getShopId()).putExtra("type", 1));
                iDialog.dismiss();
            });
        }
    }
    /**
     * Order-track timeline. Each row splits its content into lines through its own StrListAdapter.
     * The last row keeps its bottom view invisible, which holds its space, while the first row
     * gets the blue marker. Copy puts the content and the trace-id line on the clipboard.
     */
    class OrderTrackListAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {
        private Context mContext;
        private Integer count = 0;
        public OrderTrackListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        public void setCount(int count) {
            this.count = count;
        }
        @Override
        protected void convert(BaseViewHolder helper, TrackBean statusModel) {
            View top_view = helper.getView(com.cydarel.jhpt.R.id.top_view);
            View hollow_circle_blue_view = helper.getView(com.cydarel.jhpt.R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(com.cydarel.jhpt.R.id.gray_shape);
            TextView botton_view = helper.getView(com.cydarel.jhpt.R.id.botton_view);
            TextView log_tv = helper.getView(com.cydarel.jhpt.R.id.log_tv);
            TextView copy_tv = helper.getView(com.cydarel.jhpt.R.id.copy_tv);
            RecyclerView str_recy = helper.getView(com.cydarel.jhpt.R.id.str_recy);
            helper.setText(com.cydarel.jhpt.R.id.createTime_tv, statusModel.getCreateTime());
            helper.setText(com.cydarel.jhpt.R.id.title_tv, statusModel.getTitle());
            initStrAdapter(str_recy, statusModel.getContent());
            log_tv.setVisibility(StringUtils.isEmpty(statusModel.getTraceId()) ? View.GONE : View.VISIBLE);
            helper.setText(com.cydarel.jhpt.R.id.log_tv, "日志ID：" + statusModel.getTraceId());
            // count comes from setOrderlog; with a single track entry the last-row branch applies
            // to row 0.
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.INVISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else {
                if (helper.getLayoutPosition() == 0) {
                    botton_view.setVisibility(View.VISIBLE);
                    top_view.setVisibility(View.GONE);
                    hollow_circle_blue_view.setVisibility(View.VISIBLE);
                    gray_shape.setVisibility(View.GONE);
                } else {
                    botton_view.setVisibility(View.VISIBLE);
                    top_view.setVisibility(View.GONE);
                    hollow_circle_blue_view.setVisibility(View.GONE);
                    gray_shape.setVisibility(View.VISIBLE);
                }
            }
            copy_tv.setOnClickListener(view -> {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(statusModel.getContent() + "\r\n" + "日志ID：" + statusModel.getTraceId());
                showtoas("复制成功");
            });
        }
    }
    /**
     * Binds one order card. Visibility of every block depends on status, order type, source type
     * and optional fields. Action buttons report a CustomCode through OrderCustomButton, and the
     * callback below turns each code into a dialog, a screen or a request. Recycled views keep any
     * state a branch leaves unset, so every branch that hides a view must have a matching branch
     * that shows it.
     */
    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {
        private final Context mContext;
        public OrderListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean item) {
            // setGone shows the self-pickup label only when orderSourceType is 2, and hides it
            // otherwise.
            helper.setGone(com.cydarel.jhpt.R.id.isZiTi_tv, item.getOrderSourceType() == 2);
            RelativeLayout qs_phone = helper.getView(com.cydarel.jhpt.R.id.qs_phone);
            LinearLayout order_lin = helper.getView(com.cydarel.jhpt.R.id.order_lin);
            LinearLayout one_lin = helper.getView(com.cydarel.jhpt.R.id.one_lin);
            TextView distribution_tv = helper.getView(com.cydarel.jhpt.R.id.distribution_tv);
            TextView dis_btn = helper.getView(com.cydarel.jhpt.R.id.dis_btn);
            TextView tips_tv = helper.getView(com.cydarel.jhpt.R.id.tips_tv);
            TextView type_tv = helper.getView(com.cydarel.jhpt.R.id.type_tv);
            TextView data_tv = helper.getView(com.cydarel.jhpt.R.id.data_tv);
            TextView data_tv2 = helper.getView(com.cydarel.jhpt.R.id.data_tv2);
            TextView typetip_tv = helper.getView(com.cydarel.jhpt.R.id.typetip_tv);
            ImageView logo_img = helper.getView(com.cydarel.jhpt.R.id.logo_img);
            ImageView ordertype_img = helper.getView(com.cydarel.jhpt.R.id.ordertype_img);
            ImageView phone_shou_img = helper.getView(com.cydarel.jhpt.R.id.phone_shou_img);
            ImageView phone_img = helper.getView(com.cydarel.jhpt.R.id.phone_img);
            TextView shopNumber_tv = helper.getView(com.cydarel.jhpt.R.id.shopNumber_tv);
            TextView orderCode_tv = helper.getView(com.cydarel.jhpt.R.id.orderCode_tv);
            TextView payAmount_tv = helper.getView(com.cydarel.jhpt.R.id.payAmount_tv);
            TextView selfdelivery_btn = helper.getView(com.cydarel.jhpt.R.id.selfdelivery_btn);
            TextView new_order_reason_tv = helper.getView(com.cydarel.jhpt.R.id.new_order_reason_tv);
            TextView readdition_btn = helper.getView(com.cydarel.jhpt.R.id.readdition_btn);
            TextView alter_tv = helper.getView(com.cydarel.jhpt.R.id.alter_tv);
            RelativeLayout title_bg_rel = helper.getView(com.cydarel.jhpt.R.id.title_bg_rel);
            LinearLayout typeDesc_rel = helper.getView(com.cydarel.jhpt.R.id.typeDesc_rel);
            LinearLayout remark_lin = helper.getView(com.cydarel.jhpt.R.id.remark_lin);
            TextView ordertime_tv = helper.getView(com.cydarel.jhpt.R.id.ordertime_tv);
            TextView timeset_tv = helper.getView(com.cydarel.jhpt.R.id.timeset_tv);
            TextView remainingtime_tv = helper.getView(com.cydarel.jhpt.R.id.remainingtime_tv);
            TextView poiName_tv = helper.getView(com.cydarel.jhpt.R.id.poiName_tv);
            ImageView store_logo_img = helper.getView(com.cydarel.jhpt.R.id.store_logo_img);
            LinearLayout tip_lin = helper.getView(com.cydarel.jhpt.R.id.tip_lin);
            LinearLayout btn_lin = helper.getView(com.cydarel.jhpt.R.id.btn_lin);
            TextView agree_btn = helper.getView(com.cydarel.jhpt.R.id.agree_btn);
            TextView refuse_btn = helper.getView(com.cydarel.jhpt.R.id.refuse_btn);
            TextView phone_tv = helper.getView(com.cydarel.jhpt.R.id.phone_tv);
            TextView use_time_tv = helper.getView(com.cydarel.jhpt.R.id.use_time_tv);
            TextView yuyue_kd_tv = helper.getView(com.cydarel.jhpt.R.id.yuyue_kd_tv);
            TextView old_client_tv = helper.getView(com.cydarel.jhpt.R.id.old_client_tv);
            TextView hoardText_tv = helper.getView(com.cydarel.jhpt.R.id.hoardText_tv);
            LinearLayout new_order_lin = helper.getView(com.cydarel.jhpt.R.id.new_order_lin);
            TextView new_order_time_tv = helper.getView(com.cydarel.jhpt.R.id.new_order_time_tv);
            TextView new_order_tip_tv = helper.getView(com.cydarel.jhpt.R.id.new_order_tip_tv);
            LinearLayout lanhuo_lin = helper.getView(com.cydarel.jhpt.R.id.lanhuo_lin);
            TextView pickingtime_tv = helper.getView(com.cydarel.jhpt.R.id.pickingtime_tv);
            TextView jianhuo_tv = helper.getView(com.cydarel.jhpt.R.id.jianhuo_tv);
            View xu3_view = helper.getView(com.cydarel.jhpt.R.id.xu3_view);
            LinearLayout orderCode_lin = helper.getView(com.cydarel.jhpt.R.id.orderCode_lin);
            TextView mergeMsg_tv = helper.getView(com.cydarel.jhpt.R.id.mergeMsg_tv);
            TextView merge_tv = helper.getView(com.cydarel.jhpt.R.id.merge_tv);
            TextView hebing_name = helper.getView(com.cydarel.jhpt.R.id.hebing_name);
            LinearLayout merge_lin = helper.getView(com.cydarel.jhpt.R.id.merge_lin);
            TextView left_text_tv = helper.getView(com.cydarel.jhpt.R.id.left_text_tv);
            ImageView dh_shou_img = helper.getView(com.cydarel.jhpt.R.id.dh_shou_img);
            TextView liveShot_tv = helper.getView(com.cydarel.jhpt.R.id.liveShot_tv);
            TextView liveShot_name = helper.getView(com.cydarel.jhpt.R.id.liveShot_name);
            LinearLayout liveShot_lin = helper.getView(com.cydarel.jhpt.R.id.liveShot_lin);
            TextView onlyRefundCount_tv = helper.getView(com.cydarel.jhpt.R.id.onlyRefundCount_tv);
            // With a null count the label is left as the recycled view had it; zero hides it.
            if (item.getOnlyRefundCount() != null) {
                onlyRefundCount_tv.setVisibility(item.getOnlyRefundCount() == 0 ? View.GONE : View.VISIBLE);
                onlyRefundCount_tv.setText("收货仅退款+" + item.getOnlyRefundCount());
            }
            //合并发单
            merge_lin.setVisibility(item.isMerge() ? View.VISIBLE : View.GONE);
            mergeMsg_tv.setText(item.getMergeMsg());
            // Statuses 1 and 5 offer merged dispatch; others only show details. merge_tv's click
            // uses the same test to send mergeOrderType 0 or 1.
            merge_tv.setText((item.getStatus() == 1 || item.getStatus() == 5) ? "合并发单" : "查看详情");
            hebing_name.setText((item.getStatus() == 1 || item.getStatus() == 5) ? "可合并发单" : "合并发单中");
            // The picking block appears only for orders awaiting acceptance that allow picking.
            // Without a picking time a fixed prompt shows; otherwise the time goes into an HTML
            // string resource.
            if (item.getStatus() == 1) {    //待接单
                lanhuo_lin.setVisibility(item.isCanPicking() ? View.VISIBLE : View.GONE);
                if (StringUtils.isTipEmpty(item.getPickingTime())) {
                    pickingtime_tv.setText("请及时拣货");
                } else {
                    pickingtime_tv.setText(Html.fromHtml(String.format(getResources().getString(com.cydarel.jhpt.R.string.jianhuo_time), item.getPickingTime())));
                }
            } else {
                lanhuo_lin.setVisibility(View.GONE);
            }
            payAmount_tv.setTypeface(tf);
            shopNumber_tv.setTypeface(tf);
            helper.setText(com.cydarel.jhpt.R.id.poiName_tv, item.getShopName());
            helper.setText(com.cydarel.jhpt.R.id.shopNumber_tv, item.getShopNumber() + "");
            GlideUtil.GlideUtils(mContext, item.getSourceLogo(), logo_img);
            // Type 1 hides the returning-customer label and type 2 shows it with the purchase
            // count; other values leave it unchanged.
            if (item.getCustomerType() == 1) {      //1=新客户，2=老客户
                old_client_tv.setVisibility(View.GONE);
            } else if (item.getCustomerType() == 2) {
                old_client_tv.setVisibility(View.VISIBLE);
                old_client_tv.setText("老客户+" + item.getTotalPurchaseCount());
            }
            if (StringUtils.isEmpty(item.getHoardText())) {  //囤货标签
                hoardText_tv.setVisibility(View.GONE);
            } else {
                hoardText_tv.setVisibility(View.VISIBLE);
                hoardText_tv.setText(item.getHoardText());
            }
            //实拍返图(0：未返图，1：首次返图，2：二次及以上)
            if (item.getRealImageType() == 0) {
                liveShot_lin.setVisibility(View.GONE);
            } else if (item.getRealImageType() == 1) {
                liveShot_lin.setVisibility(View.VISIBLE);
                liveShot_name.setText("若拣货完成，可上传实拍图给顾客");
                liveShot_tv.setText("实拍返图");
            } else {
                liveShot_lin.setVisibility(View.VISIBLE);
                liveShot_name.setText("已进行了实拍返图，可进行修改");
                liveShot_tv.setText("修改");
            }
            // realImageType 1 means the first upload and any higher value an edit. The dialog
            // receives it as status, so only edits preload the images already sent, and the tip
            // text includes how many times images were sent.
            liveShot_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLiveShotDialog(item.getRealImageType(), item.getRealImageType() == 1 ? "实拍商品图发给顾客" : "修改实拍商品图发给顾客", item.getRealImageType() == 1 ? "\u30fb骑手取货前将实拍商品图发给顾客，有助于提高顾客满意度减少差评\n\u30fb请注意表现商品状态良好(如拍摄光线，细节等)" : "\u30fb修改实拍图可再次发送，已发送" + item.getRealImageCount() + "次，最多可发送3次", item.getId());
                }
            });
            // Order type 2 switches the number, time, store name and pin icon to the orange set;
            // every other type uses blue.
            shopNumber_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.f88a00) : getResources().getColor(R.color.blue3a));
            ordertime_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.ff8) : getResources().getColor(R.color.blue28));
            poiName_tv.setTextColor(item.getOrderType() == 2 ? getResources().getColor(R.color.yell99) : getResources().getColor(R.color.blue84));
            GlideUtil.GlideMipUtils(mContext, item.getOrderType() == 2 ? R.mipmap.dingw : R.mipmap.dingw2, store_logo_img);
            // The appointment flag wins over orderType for the header style. Otherwise types 1, 2
            // and 3 pick their own header and badge, and other types leave them unchanged.
            if (item.getCanAppointment()) {     //预约配送单
                title_bg_rel.setBackgroundResource(R.drawable.bg_order);
                typeDesc_rel.setVisibility(View.VISIBLE);
                typeDesc_rel.setBackgroundResource(R.mipmap.kd_yu_bg);
                left_text_tv.setText("递");
            } else {  //正常
                if (item.getOrderType() == 1) {   //老单
                    title_bg_rel.setBackgroundResource(R.drawable.bg_order_old);
                    typeDesc_rel.setVisibility(View.GONE);
                } else if (item.getOrderType() == 2) {  //预订单
                    title_bg_rel.setBackgroundResource(R.drawable.bg_order_orage);
                    typeDesc_rel.setVisibility(View.VISIBLE);
                    typeDesc_rel.setBackgroundResource(R.mipmap.yu_bg);
                    left_text_tv.setText("预");
                } else if (item.getOrderType() == 3) {   //预约配送单
                    title_bg_rel.setBackgroundResource(R.drawable.bg_order);
                    typeDesc_rel.setVisibility(View.VISIBLE);
                    typeDesc_rel.setBackgroundResource(R.mipmap.kd_yu_bg);
                    left_text_tv.setText("递");
                }
            }
            // Without a send-time description, the expected time shows with a suffix chosen by
            // whether it is a range. Example: 12:00~12:30 contains a tilde and gets the plain
            // delivered label, while 12:30 gets the deliver-before label.
            if (StringUtils.isEmpty(item.getExpectSendTimeDesc())) {
                helper.setText(com.cydarel.jhpt.R.id.ordertime_tv, item.getExpectTime());
                timeset_tv.setText(item.getExpectTime().contains("~") ? "送达" : "前送达");
            } else {
                helper.setText(com.cydarel.jhpt.R.id.ordertime_tv, item.getExpectSendTimeDesc());
                timeset_tv.setText("前发货");
            }
            // 0：不显示；1：黑色；其它：红色
            remainingtime_tv.setVisibility(item.getDeliveryRemainTimeStatus() == 0 ? View.GONE : View.VISIBLE);
            remainingtime_tv.setTextColor(item.getDeliveryRemainTimeStatus() == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.redf6));
            remainingtime_tv.setText(item.getDeliveryRemainTime());        // 配送剩余时间
            helper.setText(com.cydarel.jhpt.R.id.to_address_tv, item.getReceiverAddress() + item.getReceiverAddressDetail());
            helper.setText(com.cydarel.jhpt.R.id.toAddress_people, item.getReceiverName());
            helper.setText(com.cydarel.jhpt.R.id.privacy_tv, item.getSecretNumber());
            helper.setText(com.cydarel.jhpt.R.id.phone_tv, item.getReceiverPhone());
            // The real phone is shown only when it differs from the secret number.
            if (!StringUtils.isEmpty(item.getReceiverPhone())) {
                phone_tv.setVisibility(item.getSecretNumber().equals(item.getReceiverPhone()) ? View.GONE : View.VISIBLE);
            } else {
                phone_tv.setVisibility(View.GONE);
            }
            helper.setText(com.cydarel.jhpt.R.id.products_size_tv, item.getProductCount() + "件商品");
            helper.setText(com.cydarel.jhpt.R.id.orderCode_tv, "订单号：" + item.getOrderId());
            helper.setText(com.cydarel.jhpt.R.id.productName_tv, item.getProductName());
            helper.setText(com.cydarel.jhpt.R.id.payAmount_tv, StringUtils.isEmpty(item.getShopActualAmount()) ? "" : "实收" + " " + item.getShopActualAmount() + "元");
            helper.setText(com.cydarel.jhpt.R.id.orderRemark_tv, "备注：" + item.getOrderRemark());
            type_tv.setText(item.getDeliverySendStatusDesc());        // 配送状态描述
            tip_lin.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            typetip_tv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
            typetip_tv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getStatusDesc() + ": " + item.getReason());      // 原因
            use_time_tv.setVisibility(StringUtils.isEmpty(item.getCurrStatusSpend()) ? View.GONE : View.VISIBLE);
            use_time_tv.setText(item.getCurrStatusSpend() + ",");     // 耗时
            OrderCustomButton orderCustomButton = helper.getView(com.cydarel.jhpt.R.id.order_custom_btn);
            RelativeLayout self_rel = helper.getView(com.cydarel.jhpt.R.id.self_rel);
            // Source type 2 is self-pickup. Its own cancel and finish row shows only while the
            // order awaits acceptance, and the generic button bar is hidden. Every other source
            // gets the button bar configured by status.
            if (item.getOrderSourceType() == 2) {
                if (item.getStatus() == 1) {     // 待接单
                    self_rel.setVisibility(View.VISIBLE);
                } else {
                    self_rel.setVisibility(View.GONE);
                }
                orderCustomButton.setVisibility(View.GONE);
            } else {
                self_rel.setVisibility(View.GONE);
                // 按钮
                orderCustomButton.setVisibility(View.VISIBLE);
                orderCustomButton.setButtonParameter(item.getStatus(), item, mContext);
            }
            helper.getView(com.cydarel.jhpt.R.id.selfCancel_tv).setOnClickListener(view -> selfCancel(item.getId()));
            helper.getView(com.cydarel.jhpt.R.id.selfFinish_tv).setOnClickListener(view -> selfFinish(item.getId()));
            orderCustomButton.setCustomViewCallback(new OrderCustomButton.CustomViewCallback() {
                @Override
                public void onCustomViewAction(Object viewCode) {
                    // The code comes from OrderCustomButton as an Integer. Each branch below
                    // handles one CustomCode constant, and codes not listed do nothing.
                    int code = (Integer) viewCode;
                    // 意外单：已完成
                    if (code == CustomCode.yctowc) {
                        getCompleteDialog(item.getId());
                    } else if (code == CustomCode.jhl) {
                        refresh();
                    } else if (code == CustomCode.qwzps) {    // 自行配送
                        getAutogamyDialog(item.getId(), item.getFromAddress().getContactPhone());
                    } else if (code == CustomCode.sdhx) {    // 手动核销
                        setWriteOff(item.getId(), item.getCertificatePicture(), item.getSecretNumber());
                    } else if (code == CustomCode.psxd) {    // 配送下单
                        // Sets up the address JSON first. A booked order (type 2) without the
                        // appointment flag stores its fields and asks for confirmation via settip
                        // status 3; any other order opens PriceRatioActivity directly with values
                        // read from the row.
                        setIntentData(item);
                        source = item.getSource();
                        if (item.getOrderType() == 2 && !item.getCanAppointment()) {
                            goodType = item.getGoodType();
                            goodTypeDesc = item.getGoodTypeDesc();
                            storeIdStr = item.getFromAddress().getStoreId();
                            canAppointment = item.getCanAppointment();
                            settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                        } else {
                            Utils.startActivityWithExtras(mContext, PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", String.valueOf(item.getFromAddress().getStoreId())),
                                    new Pair<>("weight", item.getWeight()),
                                    new Pair<>("canAppointment", item.getCanAppointment()),
                                    new Pair<>("orderRemark", item.getOrderRemark()),
                                    new Pair<>("id", String.valueOf(item.getId())),
                                    new Pair<>("goodType", item.getGoodType()),
                                    new Pair<>("goodTypeDesc", item.getGoodTypeDesc()),
                                    new Pair<>("source", item.getSource())
                            );
                        }
                    } else if (code == CustomCode.qxps) {    // 取消配送
                        settip("是否确认取消订单", 2, "取消", "确认", item.getId(), 0);
                    } else if (code == CustomCode.zjyl) {    // 加派运力
                        // storeIdStr is stored for AddYunLIDialog. originalcoupon then quotes
                        // prices and chains to getfilterbilling.
                        storeIdStr = item.getFromAddress().getStoreId();
                        originalcoupon(item.getDeliveryParentOrderCode(), item.getId() + "");
                    } else if (code == CustomCode.jxf) {    // 加小费
                        // Stored for getTipDialog's confirm, which runs after getPendingOrder has
                        // loaded candidates.
                        parentOrderNo = item.getDeliveryParentOrderCode();
                        getPendingOrder(parentOrderNo);
                    } else if (code == CustomCode.yqh) {    // 已取货
                        settip("是否确认已取货", 2, "取消", "确认", item.getId(), 1);
                    } else if (code == CustomCode.wccs) {    // 完成配送
                        settip("是否确认完成配送?", 2, "取消", "确认", item.getId(), 2);
                    } else if (code == CustomCode.sdjd) {    // 手动接单
                        postManualReceive(item.getId());
                    } else if (code == CustomCode.zcps) {    // 重新配送
                        // Re-dispatch follows the same path as first dispatch but leaves `source`
                        // unchanged from the last dispatch tap.
                        setIntentData(item);
                        if (item.getOrderType() == 2 && !item.getCanAppointment()) {
                            goodType = item.getGoodType();
                            goodTypeDesc = item.getGoodTypeDesc();
                            storeIdStr = item.getFromAddress().getStoreId();
                            canAppointment = item.getCanAppointment();
                            settip("当前订单为预约单，是否立即配送", 2, "取消", "确认", item.getId(), 3);
                        } else {
                            Utils.startActivityWithExtras(mContext, PriceRatioActivity.class,
                                    new Pair<>("startAddress", startAddress),
                                    new Pair<>("endAddress", endAddress),
                                    new Pair<>("storeId", String.valueOf(item.getFromAddress().getStoreId())),
                                    new Pair<>("weight", item.getWeight()),
                                    new Pair<>("canAppointment", item.getCanAppointment()),
                                    new Pair<>("orderRemark", item.getOrderRemark()),
                                    new Pair<>("id", String.valueOf(item.getId())),
                                    new Pair<>("goodType", item.getGoodType()),
                                    new Pair<>("goodTypeDesc", item.getGoodTypeDesc()),
                                    new Pair<>("source", item.getSource())
                            );
                        }
                    } else if (code == CustomCode.tytd) {     // 同意退单
                        settip("是否同意退单？", 2, "取消", "确认", item.getId(), 4);
                    } else if (code == CustomCode.jjtd) {    // 拒绝退单
                        // Refusal opens a separate screen here instead of this screen's reason
                        // dialog.
                        Utils.startActivityWithExtras(mContext, RefusalRefundActivity.class, new Pair<>("id", item.getId()));
                    } else if (code == CustomCode.wchc) {
                        new SynchronizationDialog(mContext).requestData(item, new SynchronizationDialog.RequestCallback() {
                            @Override
                            public void onSuccess() {
                                refresh();
                            }
                            @Override
                            public void onFailure(String error) {
                                showtoas(error);
                            }
                        });
                    } else if (code == CustomCode.ddlj) {     // 订单拦截
                        isOrderInterception(item.getOrderCode(), item);
                    } else if (code == CustomCode.bcj) {
                        // Requests the courier list for the order's store and reloads page 1 on
                        // success; on failure nothing further happens here.
                        NetworkManager networkManager = new NetworkManager(mContext);
                        Map<String, Object> params = new HashMap<>();
                        params.put("storeId", String.valueOf(item.getFromAddress().getStoreId()));
                        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                        networkManager.requestData(API.courierlist, params, new NetworkManager.RequestCallback() {
                            @Override
                            public void onSuccess(Integer totalCount) {
                                refresh();
                            }
                            @Override
                            public void onFailure(String error) {
                            }
                        });
                    } else if (code == CustomCode.yjfd) {      // 一键发单
                        // 判断是否核销
                        if (item.getCertificateStatus() == 0) {
                            showtoas("请先手动核销订单");
                            return;
                        }
                        // 判断是否接单
                        if (item.getOrderReceiveStatus() == 0) {
                            showtoas("请先手动接单该订单");
                            return;
                        }
                        // Reached only when both write-off and acceptance flags are non-zero. The
                        // dispatch request takes a list, filled here with this single order.
                        openOrderIdList.clear();
                        openOrderIdList.add(item.getId());
                        dispatchorder(openOrderIdList);
                    }
                }
            });
            // Status picks what the courier line says. Statuses 3 to 8 hide the status text when
            // the reason line is showing, since that line already starts with the status
            // description. Statuses outside 1 to 8 leave the recycled views as they were.
            switch (item.getStatus()) {
                case 1:      //待接单
                    one_lin.setVisibility(View.GONE);
                    ordertype_img.setVisibility(View.GONE);
                    new_order_reason_tv.setVisibility(StringUtils.isEmpty(item.getReason()) ? View.GONE : View.VISIBLE);
                    new_order_reason_tv.setText(StringUtils.isEmpty(item.getReason()) ? "" : item.getReason());       // 开单原因
                    xu3_view.setVisibility(View.GONE);
                    // Old orders show time elapsed since creation. Example: an order created ten
                    // minutes ago gives 600000 ms to TimeConverter, and the result goes into the
                    // timer string. A parse failure is printed and leaves the default time text.
                    if (item.getOrderType() == 1) { // 老单一直展示计时
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            long date = simpleDateFormat.parse(item.getOrderCreateTime()).getTime();
                            // 获得现在时间
                            long currentTimeMillis = System.currentTimeMillis();
                            String str1 = TimeConverter.getTimeString(currentTimeMillis - date);
                            ordertime_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.jishidan), str1 + "前")));
                            timeset_tv.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    yuyue_kd_tv.setVisibility(item.getCanAppointment() ? View.VISIBLE : View.GONE);
                    break;
                case 2:      //正在叫单
                    one_lin.setVisibility(View.VISIBLE);
                    data_tv.setText(item.getCallingSupplierName() == null ? "正在叫单：无" : "正在叫单：" + item.getCallingSupplierName());
                    data_tv2.setVisibility(View.GONE);
                    phone_img.setVisibility(View.GONE);
                    break;
                case 3:      //取货中
                    one_lin.setVisibility(View.VISIBLE);
                    type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    type_tv.setText("取货中");
                    data_tv2.setVisibility(View.GONE);
                    qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    data_tv.setText("骑手：" + item.getDeliveryCourierName() + "    " + item.getDeliveryCourierMobile());
                    phone_img.setVisibility(View.VISIBLE);
                    break;
                case 4:      //配送中
                    one_lin.setVisibility(View.VISIBLE);
                    type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    type_tv.setText("配送中");
                    qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    data_tv.setText("骑手：" + item.getDeliveryCourierName() + "     " + item.getDeliveryCourierMobile());
                    data_tv2.setVisibility(View.GONE);
                    phone_img.setVisibility(View.VISIBLE);
                    break;
                case 5:      // 异常单
                    one_lin.setVisibility(View.VISIBLE);
                    type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    type_tv.setText("异常单");
                    type_tv.setTextColor(Color.parseColor("#EE1C1C"));
                    String deliveryCourierName2 = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    String deliveryCourierMobile2 = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    data_tv.setText("骑手：" + deliveryCourierName2 + "    " + deliveryCourierMobile2);
                    data_tv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    data_tv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    " + "复制");
                    phone_img.setVisibility(View.VISIBLE);
                    yuyue_kd_tv.setVisibility(item.getCanAppointment() ? View.VISIBLE : View.GONE);
                    break;
                case 6:      // 退款单
                    one_lin.setVisibility(View.VISIBLE);
                    type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    type_tv.setText("退款单");
                    String deliveryCourierName = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    String deliveryCourierMobile = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    data_tv.setText("骑手：" + deliveryCourierName + "    " + deliveryCourierMobile);
                    phone_img.setVisibility(View.VISIBLE);
                    GlideUtil.GlideUtils(mContext, R.mipmap.tuikuan, ordertype_img);
                    data_tv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    data_tv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    " + "复制");
                    xu3_view.setVisibility(View.GONE);
                    break;
                case 7:      // 已完成
                    one_lin.setVisibility(View.VISIBLE);
                    type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    type_tv.setText(item.getRefundStatus() == 1 ? "已退款" : "已完成");
                    GlideUtil.GlideUtils(mContext, R.mipmap.wanc, ordertype_img);
                    String deliveryCourierName4 = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    String deliveryCourierMobile4 = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    data_tv.setText("骑手：" + deliveryCourierName4 + "     " + deliveryCourierMobile4);
                    phone_img.setVisibility(View.VISIBLE);
                    // one_lin was shown above, but this later GONE wins, so completed orders end
                    // with the courier line hidden.
                    one_lin.setVisibility(View.GONE);
                    xu3_view.setVisibility(View.GONE);
                    break;
                case 8:      //已取消
                    one_lin.setVisibility(View.VISIBLE);
                    type_tv.setVisibility(typetip_tv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    type_tv.setText("已取消");
                    GlideUtil.GlideUtils(mContext, R.mipmap.quxiao, ordertype_img);
                    String deliveryCourierName5 = item.getDeliveryCourierName() == null ? "无" : item.getDeliveryCourierName();
                    String deliveryCourierMobile5 = item.getDeliveryCourierMobile() == null ? "无" : item.getDeliveryCourierMobile();
                    qs_phone.setVisibility(StringUtils.isEmpty(item.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
                    data_tv.setText("骑手：" + deliveryCourierName5 + "     " + deliveryCourierMobile5);
                    phone_img.setVisibility(View.VISIBLE);
                    data_tv2.setVisibility(StringUtils.isEmpty(item.getDeliveryOrderCode()) ? View.GONE : View.VISIBLE);
                    data_tv2.setText("配送订单:" + item.getDeliveryOrderCode() + "    " + "复制");
                    xu3_view.setVisibility(View.GONE);
                    break;
            }
            // Copying works only while the label carries the delivery-order prefix, which statuses
            // 5, 6 and 8 set.
            data_tv2.setOnClickListener(view -> {
                if (data_tv2.getText().toString().contains("配送订单:")) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(item.getDeliveryOrderCode());
                    showtoas("复制成功");
                }
            });
            orderCode_lin.setOnClickListener(view -> {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(item.getOrderId());
                showtoas("复制成功");
            });
            phone_shou_img.setOnClickListener(view -> {
                if (StringUtils.isEmpty(item.getSecretNumber())) {
                    showtoas("手机号为空，请稍后再试");
                } else {
                    callPhone(item.getSecretNumber(), mContext);
                }
            });
            helper.getView(com.cydarel.jhpt.R.id.phone_img).setOnClickListener(view -> {
                if (StringUtils.isEmpty(item.getDeliveryCourierMobile())) {
                    showtoas("手机号为空，请稍后再试");
                } else {
                    // Only the part before the first underscore is dialled. Example: x_y dials x.
                    if (item.getDeliveryCourierMobile().contains("_")) {
                        String[] split = item.getDeliveryCourierMobile().split("_");
                        String number = split[0];
                        callPhone(number, mContext);
                    } else {
                        callPhone(item.getDeliveryCourierMobile(), mContext);
                    }
                }
            });
            helper.getView(com.cydarel.jhpt.R.id.goods_xq).setOnClickListener(view -> {
                // The products are stored in productsBeans so GoodsListAdapter's image tap builds
                // its gallery from the same list, keeping gallery positions equal to row
                // positions.
                productsBeans = item.getProducts();
                getGoodsListDialog(productsBeans);
            });
            helper.getView(com.cydarel.jhpt.R.id.title_bg_rel).setOnClickListener(view -> {
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", "" + item.getId());
                mContext.startActivity(intent);
            });
            one_lin.setOnClickListener(view -> {
                // Stored before the dialog opens, because StatusListAdapter reads it to decide on
                // the appoint-rider button.
                statusZjqs = item.getStatus();
                getSeeTypeDialog(String.valueOf(item.getId()), item.getOrderId());
            });
            helper.getView(com.cydarel.jhpt.R.id.alter_rel).setOnClickListener(view -> {
                Intent intent = new Intent(mContext, TakeawayDetailsActivity.class);
                intent.putExtra("id", "" + item.getId());
                mContext.startActivity(intent);
            });
            jianhuo_tv.setOnClickListener(view -> {
                postOpenoOrderPicking(item.getId());
            });
            merge_tv.setOnClickListener(view -> {
                // Merged order ids are joined with commas. Example: [11, 12] becomes "11,12".
                String ids = item.getMergeOrder().stream().map(String::valueOf).collect(Collectors.joining(","));
                Intent in = new Intent(OrederSearchActivity.this, MergeBilActivity.class);
                in.putExtra("mergeOrder", ids);
                // 0发单，1详情
                in.putExtra("mergeOrderType", item.getStatus() == 1 || item.getStatus() == 5 ? 0 : 1);
                startActivity(in);
            });
            dh_shou_img.setOnClickListener(view -> {
                // Checks whether any of the three map apps is installed, then lists the installed
                // ones in a fixed order. The chooser opens only when at least one is present.
                hasMapApp = ThirdPartyMapsGuide.isAvilible(OrederSearchActivity.this, "com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map");
                if (hasMapApp) {
                    mapList.clear();
                    if (ThirdPartyMapsGuide.isOneAvilible(OrederSearchActivity.this, "com.baidu.BaiduMap")) {
                        mapList.add("百度地图");
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(OrederSearchActivity.this, "com.autonavi.minimap")) {
                        mapList.add("高德地图");
                    }
                    if (ThirdPartyMapsGuide.isOneAvilible(OrederSearchActivity.this, "com.tencent.map")) {
                        mapList.add("腾讯地图");
                    }
                    getMapAppDialog(mapList, item);
                } else {
                    showtoas("请先安装地图软件");
                }
            });
        }
    }
    /**
     * Product row. Products whose level is above 1 are indented 20 dp, and a null level leaves the
     * padding as it was. Specs are joined with commas and hidden when absent or empty. The image
     * loads with a black placeholder, centre crop and rounded corners, falling back to a local
     * drawable on error or null.
     */
    class GoodsListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean.ProductsBean, BaseViewHolder> {
        private Context mContext;
        public GoodsListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean.ProductsBean statusModel) {
            LinearLayout specs_lin = helper.getView(com.cydarel.jhpt.R.id.specs_lin);
            TextView specs_tv = helper.getView(R.id.specs_tv);
            LinearLayout top_lin = helper.getView(R.id.top_lin);
            if (statusModel.getLevel() != null) {
                if (statusModel.getLevel() > 1) {
                    top_lin.setPadding(Utils.dp2px(20f), 0, 0, 0);
                } else {
                    top_lin.setPadding(0, 0, 0, 0);
                }
            }
            helper.setText(com.cydarel.jhpt.R.id.goods_name, statusModel.getName());
            helper.setText(com.cydarel.jhpt.R.id.goods_num, statusModel.getCount() == null ? "" : "x" + statusModel.getCount());
            helper.setText(com.cydarel.jhpt.R.id.goods_price, StringUtils.isEmpty(statusModel.getPrice()) ? "" : statusModel.getPrice() + "");
            if (statusModel.getSpecs() != null) {
                specs_lin.setVisibility(statusModel.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
                specs_tv.setText(String.join(", ", statusModel.getSpecs()));
            } else {
                specs_lin.setVisibility(View.GONE);
            }
            ImageView goods_img = helper.getView(com.cydarel.jhpt.R.id.goods_img);
            RequestOptions options = new RequestOptions()
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    .error(R.drawable.zhanwei)
                    .fallback(R.drawable.zhanwei);
            Glide.with(mContext).load(statusModel.getPicture()).apply(options).into(goods_img);
            goods_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickupImgList.clear();
                    // Builds the gallery from productsBeans, the list the goods dialog shows, so
                    // the tapped position opens the matching picture.
                    for (int i = 0; i < productsBeans.size(); i++) {
                        pickupImgList.add(productsBeans.get(i).getPicture());
                    }
                    photoShowDialog = new PhotoShowDialog(mContext, pickupImgList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });
        }
    }
    class StrListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;
        public StrListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String statusModel) {
            TextView string_tv = helper.getView(com.cydarel.jhpt.R.id.string_tv);
            // Empty lines, such as one after a trailing CRLF, are hidden instead of drawn blank.
            string_tv.setVisibility(StringUtils.isEmpty(statusModel) ? View.GONE : View.VISIBLE);
            string_tv.setText(statusModel);
        }
    }
    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;
        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String statusModel) {
            TextView screen_tv = helper.getView(R.id.screen_tv);
            screen_tv.setText(statusModel);
            // The chip whose index equals `position` gets white text and the selected background;
            // the rest are grey.
            if (position == helper.getLayoutPosition()) {
                screen_tv.setTextColor(Color.parseColor("#FFFFFF"));
                screen_tv.setBackgroundResource(R.drawable.shape_16_screen2);
            } else {
                screen_tv.setTextColor(Color.parseColor("#828AA1"));
                screen_tv.setBackgroundResource(R.drawable.shape_16_screen);
            }
            screen_tv.setOnClickListener(v -> {
                // Selecting a chip changes the query key and reloads page 1 at once, keeping the
                // keyword already typed.
                position = helper.getLayoutPosition();
                notifyDataSetChanged();
                refresh();
            });
        }
    }
    /**
     * One-tap dispatch of the listed order ids. Success shows the server's message and reloads
     * page 1.
     */
    private void dispatchorder(List<String> openOrderIdList) {
        Map<String, Object> params = new HashMap<>();
        params.put("openOrderIdList", openOrderIdList);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, API.dispatchorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object modelData = model.getData();
                Gson gson = new Gson();
                String jsonStr = modelData.toString();
                showtoas(model.getMessage());
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
}
