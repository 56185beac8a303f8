/*
 * Shows the store's delivery orders as a paged, filterable list and lets the user act on each
 * order. Status tabs, a filter popup and a calendar dialog write filter values into fields.
 * refresh() and loadMore() send those fields to deliveryorder(), and setData() puts the response
 * into RecordAdapter. Paying runs as a chain of calls: walletstoreauthor(), walletbalance(), the
 * getExpresspay() dialog, then orderPay(); when WeChat handles the payment, its outcome arrives
 * later through onReceiveEvent(). Adding a tip runs getPendingOrder(), getTipDialog() and
 * orderAddTip(), and sharing runs shareConfig(), toBase64() and WxShareUtils.shareWeb().
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.DeliverySupplierModel;
import com.cydarel.jhpt.common.mymodel.ExpressRecordModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.view.ScaleTransitionPagerTitleView;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.ListUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.WxShareUtils;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.act.ExpressDetailsActivity;
import com.cydarel.jhpt.runningerrands.act.NosecretActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.MoneyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The activity is its own listener for the supplier checkbox adapter (select) and for the
 * calendar's intercept, range and month callbacks. Many dialogs and adapters write into its
 * fields, and later asynchronous steps read them back, so the order in which those fields are set
 * matters.
 */
public class NewExpressRecordActivity extends BaseActivity implements com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.ExpressListAdapter.FoodActionCallback,CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener  {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;
    /**
     * Tab titles; a tab's index is also the status filter sent to the server, and index 0 sends an
     * empty status.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待付款", "进行中", "已完成", "已取消"};
    @BindView(R.id.vi_title)
    View viTitle;
    /**
     * mDialog holds the loading dialog that orderAddTip opens; it is also closed when an
     * "isServerError" event arrives.
     */
    private Dialog mDialog, mDialogPay;
    /**
     * Rows requested per page; a response with fewer rows than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Backs the tab navigator; its size is the tab count.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private RecordAdapter adapter;
    /**
     * Every request in this screen goes through this presenter, so it must be attached in init
     * before any call.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Starts at 1; setData moves it forward after each response, and refresh puts it back to 1.
     */
    private int mNextRequestPage = 1;//第几页查询
    /**
     * Holds only the rows of the most recent response, not the whole list shown.
     */
    private List<ExpressRecordModel.ListBean> listBeans = new ArrayList<>();
    private PopupWindow mPopWindow;
    /**
     * Checked state of each supplier by its position in modelList; the same map object is given to
     * ExpressListAdapter, so clearing and refilling it here changes what that adapter draws.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();
    /**
     * The selection map last reported through select(); the filter's confirm button reads it to
     * build supplierListArr.
     */
    private HashMap<Integer, Boolean> FinalMaps = new HashMap<>();
    private ExpressListAdapter expressListAdapter;
    /**
     * Supplier list from supplier(); its indexes are the keys of Maps and FinalMaps.
     */
    private List<DeliverySupplierModel> modelList = new ArrayList<>();
    /**
     * startTime and endTime are day strings such as year-MM-dd built in onCalendarRangeSelect;
     * both stay empty until a day is picked.
     */
    private String startTime = "";
    private String endTime = "";
    private String mouthStr = "";
    private String daysStr = "";
    /**
     * Day strings with a time of day added, sent as the creation-time range; empty means no date
     * filter.
     */
    private String createTimeEnd = "";
    private String createTimeStart = "";
    private String orderNo = "";
    private String storeName = "";
    private String receiver = "";
    /**
     * Empty for the first tab, otherwise the tab index as text.
     */
    private String status = "";
    private List<Integer> supplierList = new ArrayList<>();
    /**
     * Comma-joined supplier codes sent as supplierListStr; empty means no supplier filter.
     */
    private String supplierListArr = "";
    /**
     * Id of the order whose pay button was tapped last; orderPay sends it.
     */
    private String payId;
    /**
     * Pay choices for the open pay dialog: either balance then WeChat, or WeChat alone, as filled
     * by walletbalance.
     */
    private List<PayTypeModel> payList = new ArrayList<>();
    private PayAdapter payAdapter;
    /**
     * Index of the selected row in payList; walletbalance resets it to 0 so the first choice
     * starts selected.
     */
    private int payPostion = 0;
    /**
     * Channel code sent to orderPay, picked from payPostion and the size of payList in the
     * dialog's confirm handler.
     */
    private int tradeChannel = 0;
    /**
     * Views of the current pay dialog, kept in fields so orderPay and onReceiveEvent can switch
     * the dialog between choosing, paying, result and failure states.
     */
    private RelativeLayout paytype_rel, timelong_rel, paytload_tv;
    private TextView title_tv, quxiao_tv, wancheng_tv, wancheng_tv1, error_tv;
    private Typeface tf;
    private ImageView loading_img;
    /**
     * Spinning animation built once in loadIng and started on loading_img when a payment begins.
     */
    private AnimationSet animationSet;
    /**
     * The pay dialog currently open; the WeChat branch of orderPay, a "-1" event and some
     * PayAdapter taps dismiss it.
     */
    private IDialog iDialog;
    /**
     * Share texts come from shareConfig; storeId, ygmoney and payId come from the tapped row;
     * usableAmt comes from walletbalance; parentOrderNo comes from the tip button.
     */
    private String shareImgUrl, shareTitle, shareDesc, inviteUrl,storeId,ygmoney,usableAmt,parentOrderNo;
    /**
     * Thumbnail bytes decoded from the server's base64 answer and passed to the share call.
     */
    private byte[] thumbData;
    private AssetManager mgr;
    /**
     * Preset tip amounts read from a string-array resource each time the tip dialog opens.
     */
    private List<String> tipList = new ArrayList<>();
    private TipAdapter tipAdapter;
    /**
     * Amount box of the tip dialog; TipAdapter writes into it and the confirm button reads it.
     */
    private EditText time_edit;
    private CompetenceAdapter competenceAdapter;
    /**
     * Carriers that can receive a tip; status 1 marks one as chosen, and getPendingOrder sets
     * every entry to 1 when it loads them.
     */
    private List<CompetenceBean> compertenceList = new ArrayList<>();
    /**
     * Ids of the chosen carriers, rebuilt on each tip confirm.
     */
    private List<String> orderIdList = new ArrayList<>();
    /**
     * Messages returned by orderAddTip, joined into one toast.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Integer flag from storeSignisSign; while it is 0, PayAdapter shows the open link on the
     * password-free row and a tap there opens the signing screen instead of selecting the row.
     */
    private Integer isSignFlag = 0;
    /**
     * Order number of the row whose share button was tapped last; toBase64 adds it to the invite
     * link.
     */
    private String orderNos;

    /**
     * Sets up the title bar, the presenter, the font and the tabs, then builds the list adapter
     * (which calls refresh), loads suppliers and builds the spinner animation. The presenter must
     * be attached before initAdapter and supplier, because both send requests at once.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("送货记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the drawable's own size first; without this the arrow next to the filter label would not
        // show.
        Drawable drawable = getResources().getDrawable(R.mipmap.xia);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRtTitle.setCompoundDrawables(null, null, drawable, null);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(NewExpressRecordActivity.this);
        mgr = getAssets();
        // Bold condensed font applied to the money text in list rows and in the pay dialog.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        initMagicIndicator();
        initAdapter();
        supplier();
        loadIng();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_express_record;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    /**
     * The back arrow closes the screen; the right title label opens the filter popup under itself.
     */
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                popWindow(tvRtTitle);
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Reloads the first page and the sign flag each time the screen comes back, so changes made in
     * the payment, recharge or signing screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
        storeSignisSign();
    }

    /**
     * Builds a tab strip with no pager behind it. A tab click moves the indicator itself and
     * reloads the list with the new status.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_storeaddresslist);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(NewExpressRecordActivity.this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.blue3a));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this navigator, so the click calls onPageSelected
                        // and onPageScrolled directly to move the highlight and the underline.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Example: tapping the third tab (index 2) sets status to "2"; tapping the
                        // first tab sets it to "" so every status is listed.
                        status = index != 0 ? index + "" : "";
                        refresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY makes the underline exactly the given line width instead of the
                // title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(100);
                indicator.setLineHeight(10);
                indicator.setColors(ContextCompat.getColor(context, R.color.blue3a));
                indicator.setRoundRadius(20);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Creates the order adapter with an empty-state view placed in the RecyclerView's parent,
     * wires scroll-to-end to loadMore, and loads the first page.
     */
    private void initAdapter() {
        adapter = new RecordAdapter(R.layout.item_recordnew_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(adapter);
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
     * Asks for the page in mNextRequestPage with the current filters. The counter starts at 1 and
     * only grows, so the refresh flag here is false and the response is appended.
     */
    private void loadMore() {
        deliveryorder(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, createTimeEnd, createTimeStart, orderNo, receiver, status, supplierListArr, storeName);
    }

    /**
     * Goes back to page 1 and turns load-more off until the first page arrives; deliveryorder
     * turns it back on for a refresh response. This avoids a scroll-triggered page request running
     * alongside the reload.
     */
    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        deliveryorder(true, mNextRequestPage, PAGE_SIZE, createTimeEnd, createTimeStart, orderNo, receiver, status, supplierListArr, storeName);
    }

    private void setData(boolean isRefresh, List<ExpressRecordModel.ListBean> data) {
        // The page counter advances on every response, and a refresh response sets it to 2, so the
        // next loadMore asks for the following page. For example, with 23 records the pages return
        // 10, 10 and 3 items. The short third page ends loading, and the counter stands at 4.
        mNextRequestPage = isRefresh ? 2 : mNextRequestPage + 1;
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces every row, so an empty first page leaves the list empty and the
            // empty view shows.
            adapter.setNewData(data);
        } else {
            // On a later page, adding is skipped when the page is empty, and the end state is
            // still set below.
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Example: with PAGE_SIZE 10, a page of 7 rows ends loading and a page of 10 lets the next
        // scroll ask for more. The refresh flag is passed on, so a short first page is ended
        // differently from a short later page.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Builds a new full-screen filter popup on each open and fills its fields from the current
     * filter values. Typed values become filters only when the confirm button is pressed; the
     * reset button clears the inputs and date fields without sending a request.
     */
    private void popWindow(TextView view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_screen_layout, null);
        mPopWindow = new PopupWindow(popupView);
        LinearLayout finish_lin = (LinearLayout) popupView.findViewById(R.id.lin_finish);
        LinearLayout delete_lin = (LinearLayout) popupView.findViewById(R.id.delete_lin);
        LinearLayout setAddress_btn_lin = (LinearLayout) popupView.findViewById(R.id.setAddress_btn_lin);
        EditText ordernumber_tv = (EditText) popupView.findViewById(R.id.ordernumber_tv);
        EditText addresseeInfo_edit = (EditText) popupView.findViewById(R.id.addresseeInfo_edit);
        // Kept in a field so the calendar dialog can write the chosen range into it.
        datatime_tv = (TextView) popupView.findViewById(R.id.datatime_tv);
        EditText ordername_tv = (EditText) popupView.findViewById(R.id.ordername_tv);
        RecyclerView worecord_recy = (RecyclerView) popupView.findViewById(R.id.worecord_recy);
        worecord_recy.setLayoutManager(new GridLayoutManager(this, 3));
        if (!StringUtils.isEmpty(orderNo)) {
            ordernumber_tv.setText(orderNo);
        }
        if (!StringUtils.isEmpty(receiver)) {
            addresseeInfo_edit.setText(receiver);
        }
        if (!StringUtils.isEmpty(startTime)) {
            datatime_tv.setText(startTime + " - " + endTime);
        }
        if (!StringUtils.isEmpty(storeName)) {
            ordername_tv.setText(storeName);
        }
        // The supplier grid uses the adapter that supplier() built, with its checked state held in
        // Maps.
        worecord_recy.setAdapter(expressListAdapter);
        datatime_tv.setOnClickListener(view1 -> setcustom());
        finish_lin.setOnClickListener(view1 -> mPopWindow.dismiss());
        setAddress_btn_lin.setOnClickListener(view1 -> {
            orderNo = ordernumber_tv.getText().toString().trim();
            receiver = addresseeInfo_edit.getText().toString().trim();
            storeName = ordername_tv.getText().toString().trim();
            // Builds the supplier filter from the reported selection. Example: FinalMaps {0=true,
            // 1=false, 2=true} with codes 7, 9 and 12 gives supplierList [7, 12], the buffer
            // "7,12," and, after the last comma is cut off, "7,12".
            if (FinalMaps.size() > 0) {
                supplierList.clear();
                for (int i = 0; i < FinalMaps.size(); i++) {
                    // Keys are 0 to size-1 because the maps are filled by position, so each get in
                    // this loop finds a value.
                    if (FinalMaps.get(i)) {
                        supplierList.add(modelList.get(i).getDeliveryCode());
                    }
                }
                if (supplierList.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < supplierList.size(); i++) {
                        sb.append(supplierList.get(i).toString().trim() + ",");
                    }
                    // The buffer always ends with a comma here because the list is not empty, so
                    // cutting one character removes only that comma.
                    supplierListArr = sb.substring(0, sb.length() - 1).toString();
                } else {
                    supplierListArr = "";
                }
            } else {
                supplierListArr = "";
            }
            // Reloads from page 1 with the new filters before the popup closes.
            refresh();
            mPopWindow.dismiss();
        });
        // Puts every supplier back to unchecked in the map the grid adapter shares and redraws it.
        // It also blanks the inputs and clears the date and store filters.
        delete_lin.setOnClickListener(view1 -> {
            supplierList.clear();
            Maps.clear();
            for (int i = 0; i < modelList.size(); i++) {
                Maps.put(i, false);
            }
            if (expressListAdapter != null) {
                expressListAdapter.notifyDataSetChanged();
            }
            ordernumber_tv.setText("");
            addresseeInfo_edit.setText("");
            createTimeStart = "";
            createTimeEnd = "";
            startTime = "";
            endTime = "";
            storeName = "";
            datatime_tv.setText("");
        });
        // Full-screen and focusable so the text fields can take keyboard input.
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(view);
        mPopWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Loads the delivery suppliers, rebuilds the selection map with one false entry per supplier,
     * and creates the grid adapter that the filter popup shows.
     */
    private void supplier() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.supplier(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                // Both lists are cleared first, so a repeated load does not add suppliers twice or
                // keep stale checks.
                Maps.clear();
                modelList.clear();
                // The response data is expected to be JSON array text; each element becomes one
                // DeliverySupplierModel.
                JSONArray array = JSONArray.parseArray(userInfo);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        DeliverySupplierModel indexHomeModels = JSON.parseObject(((JSONObject) array.get(i)).toJSONString(), DeliverySupplierModel.class);
                        modelList.add(indexHomeModels);
                    }
                }
                for (int i = 0; i < modelList.size(); i++) {
                    Maps.put(i, false);
                }
                // The adapter gets the same modelList and Maps objects, so later changes to them
                // show when it redraws.
                expressListAdapter = new ExpressListAdapter(NewExpressRecordActivity.this, modelList, NewExpressRecordActivity.this, Maps);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Called by ExpressListAdapter with its selection map; the map is kept by reference and read
     * when the filter is confirmed.
     */
    @Override
    public void select(HashMap<Integer, Boolean> isSelected) {
        FinalMaps = isSelected;
        Log.i("mapsssss", isSelected.toString());
    }

    /**
     * Views of the calendar dialog, kept in fields so the month and range callbacks can update
     * them.
     */
    TextView datatime_tv, date_txt;
    CalendarView mCalendarView;

    /**
     * Opens a bottom calendar dialog limited to the range from 2000-01-01 to today. The range
     * callbacks fill startTime and endTime, and the confirm button turns them into the
     * creation-time filter and shows them in the popup.
     */
    private void setcustom() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_custom)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, process) -> {
                    mCalendarView = (CalendarView) view.findViewById(R.id.calendarView);
                    date_txt = (TextView) view.findViewById(R.id.date_txt);
                    mCalendarView.setOnCalendarRangeSelectListener(this);
                    mCalendarView.setOnMonthChangeListener(this);
                    mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(),
                            mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                    // Scrolling is posted so it runs after the calendar has been laid out; before
                    // that the scroll has nothing to move.
                    mCalendarView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCalendarView.scrollToCurrent();
                        }
                    });

                    view.findViewById(R.id.no_lin).setOnClickListener(view1 -> dialog.dismiss());
                    view.findViewById(R.id.ok_lin).setOnClickListener(view13 -> {
                        // A start day is required; confirming with only a start day makes the
                        // range that single day.
                        if (startTime.equals("")) {
                            showtoas("请选择时间区间进行筛选");
                        } else {
                            if (endTime.equals("")) {
                                endTime = startTime;
                            }
                            datatime_tv.setText(startTime + " - " + endTime);
                            // Example: a single picked day D becomes the range from D 00:00:00 to
                            // D 23:59:59, so orders from the whole day match.
                            createTimeStart = startTime + " 00:00:00";
                            createTimeEnd = endTime + " 23:59:59";
                            dialog.dismiss();
                        }
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Puts the shown year and month in the header as the year, the 年 sign, the month and the 月
     * sign.
     */
    @Override
    public void onMonthChange(int year, int month) {
        date_txt.setText(year + "年" + month + "月");
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // Pads month and day to two digits. Example: month 3 and day 7 give "03" and "07", so the
        // strings look the same as two-digit dates.
        if (calendar.getMonth() < 10) {
            mouthStr = "0" + calendar.getMonth();
        } else {
            mouthStr = calendar.getMonth() + "";
        }
        if (calendar.getDay() < 10) {
            daysStr = "0" + calendar.getDay();
        } else {
            daysStr = calendar.getDay() + "";
        }
        // Picking a start day begins a new range, so the old end is cleared first. The year comes
        // from the picked day.
        if (!isEnd) {
            startTime = "";
            endTime = "";
            startTime = calendar.getYear() + "-" + mouthStr + "-" + daysStr;
        } else {
            endTime = calendar.getYear() + "-" + mouthStr + "-" + daysStr;
        }
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    /**
     * Sends one page request with every filter, using empty strings for unused filters, and the
     * saved login token. On success the Gson-parsed page goes to setData; a refresh response also
     * turns load-more back on and stops the pull-to-refresh spinner. A failure only shows the
     * message.
     */
    private void deliveryorder(boolean isRefresh, int pageNum, int pageSize, String createTimeEnd, String createTimeStart, String orderNo, String receiver, String status, String supplierListArr, String storeName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("createTimeEnd", createTimeEnd);
        paramsMap.put("createTimeStart", createTimeStart);
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("receiver", receiver);
        paramsMap.put("status", status);
        paramsMap.put("supplierListStr", supplierListArr);
        paramsMap.put("storeName", storeName);
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryorder(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                // Parses the data's string form with Gson into ExpressRecordModel, whose list
                // holds the page's rows.
                ExpressRecordModel model = gson.fromJson(data.toString(), ExpressRecordModel.class);
                listBeans = model.getList();
                if (isRefresh) {
                    setData(isRefresh, listBeans);
                    adapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(isRefresh, listBeans);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Cancels the order with this id, shows the server's message and reloads the first page.
     */
    private void ordercancel(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.ordercancel(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                showtoas(resultBean.getMessage());
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Binds one order row and its buttons. Each click handler uses that row's bean. The pay, share
     * and tip buttons store the row's values in activity fields, and the next asynchronous step
     * reads them from there.
     */
    class RecordAdapter extends BaseQuickAdapter<ExpressRecordModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public RecordAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpressRecordModel.ListBean homeBean) {
            TextView settip_tv = helper.getView(R.id.settip_tv);
            TextView estimateMoney = helper.getView(R.id.estimateMoney);
            TextView butieMoney = helper.getView(R.id.butieMoney);
            TextView pay_tv = helper.getView(R.id.pay_tv);
            TextView pay_share = helper.getView(R.id.pay_share);
            TextView orderStatusDesc = helper.getView(R.id.orderStatusDesc);
            RelativeLayout paybtn_rel = helper.getView(R.id.paybtn_rel);
            ImageView icon_img = helper.getView(R.id.icon_img);
            LinearLayout expense_lin = helper.getView(R.id.expense_lin);
            TextView expense_tv = helper.getView(R.id.expense_tv);
            estimateMoney.setTypeface(tf);
            butieMoney.setTypeface(tf);
            expense_tv.setTypeface(tf);
            // Loads the carrier icon from the row's icon URL.
            GlideUtil.GlideUtils(mContext, homeBean.getDeliveryIcon(), icon_img);
            helper.setText(R.id.express_name, homeBean.getDeliveryChannelName());
            helper.setText(R.id.createTime, homeBean.getCreateTime());
            helper.setText(R.id.orderStatusDesc, homeBean.getOrderStatusDesc());
            helper.setText(R.id.shopAddress, homeBean.getFromAddress() + homeBean.getFromAddressDetail());
            helper.setText(R.id.toAddress, homeBean.getToAddress() + homeBean.getToAddressDetail());
            helper.setText(R.id.contactInfo, homeBean.getFromSenderName() + "   " + homeBean.getFromMobile());
            helper.setText(R.id.toReceiverName, homeBean.getToReceiverName() + "   " + homeBean.getToMobile());
            helper.setText(R.id.orderid_tv, "单号：" + homeBean.getOrderNo());
            helper.setText(R.id.estimateMoney, "¥" + homeBean.getEstimateMoneyYuanShow());
            // Distance and the expense line both depend on getDiscountLastMoney. Example: an empty
            // value shows "--" as distance and hides the expense line; a value such as 12.5 shows
            // the distance and "¥12.5".
            helper.setText(R.id.distance_tv, StringUtils.isEmpty(homeBean.getDiscountLastMoney()) ? "配送距离：--" : "配送距离：" + homeBean.getDistance());
            expense_lin.setVisibility(StringUtils.isEmpty(homeBean.getDiscountLastMoney()) ? View.GONE : View.VISIBLE);
            expense_tv.setText(StringUtils.isEmpty(homeBean.getDiscountLastMoney()) ? "--" : "¥" +homeBean.getDiscountLastMoney());
            // Only orders with status 1 show the pay button.
            if (homeBean.getOrderStatus() == 1) {
                paybtn_rel.setVisibility(View.VISIBLE);
                pay_tv.setVisibility(View.VISIBLE);
            } else {
                paybtn_rel.setVisibility(View.GONE);
                pay_tv.setVisibility(View.GONE);
            }
            // Sets the tip button and the status color by status. Statuses 1 and 2 are blue, 3 and
            // 4 orange, 5 and 6 grey, and only status 2 shows the tip button. Other values change
            // neither.
            switch (homeBean.getOrderStatus()) {
                case 1:
                    settip_tv.setVisibility(View.GONE);
                    orderStatusDesc.setTextColor(Color.parseColor("#3964DC"));
                    break;
                case 2:
                    settip_tv.setVisibility(View.VISIBLE);
                    // With no tip yet the button offers to add one; otherwise it shows the amount
                    // already added with the 已加 prefix and the 元 suffix.
                    settip_tv.setText(StringUtils.isTipEmpty(homeBean.getTip())?"加小费":"已加"+homeBean.getTip()+"元");
                    orderStatusDesc.setTextColor(Color.parseColor("#3964DC"));
                    break;
                case 3:
                case 4:
                    settip_tv.setVisibility(View.GONE);
                    orderStatusDesc.setTextColor(Color.parseColor("#FF8524"));
                    break;
                case 5:
                case 6:
                    settip_tv.setVisibility(View.GONE);
                    orderStatusDesc.setTextColor(Color.parseColor("#999999"));
                    break;
            }
            // The subsidy line shows only when the amount text is neither "0" nor "0.00"; the
            // value must not be null, since equals is called on it.
            if (!homeBean.getDiscountMoneyYuan().equals("0") && !homeBean.getDiscountMoneyYuan().equals("0.00")) {
                helper.getView(R.id.butie_lin).setVisibility(View.VISIBLE);
                helper.setText(R.id.butieMoney, homeBean.getDiscountMoneyYuan());
            } else {
                helper.getView(R.id.butie_lin).setVisibility(View.GONE);
            }
            // Copies the order number to the clipboard.
            helper.getView(R.id.cope_txt).setOnClickListener(view -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(homeBean.getOrderNo());
                showtoas("复制成功");
            });
            // Opens order details with the order id, delivery channel and parent order id as
            // extras.
            helper.getView(R.id.item_lin).setOnClickListener(view -> {
                Intent intent = new Intent(NewExpressRecordActivity.this, ExpressDetailsActivity.class);
                intent.putExtra("id", homeBean.getId());
                intent.putExtra("deliveryChannel",homeBean.getDeliveryChannel());
                intent.putExtra("parentOrderId",homeBean.getParentOrderId());
                startActivity(intent);
            });
            // Stores the row's id, store and estimated price, then checks wallet authorization.
            // The pay dialog opens only after that check and the balance call return.
            helper.getView(R.id.pay_tv).setOnClickListener(view -> {
                payId = homeBean.getId();
                storeId = homeBean.getStoreId();
                ygmoney = homeBean.getEstimateMoneyYuan();
                walletstoreauthor();
            });
            // Stores the order number for the invite link, then fetches the share settings.
            helper.getView(R.id.pay_share).setOnClickListener(view -> {
                orderNos=homeBean.getOrderNo();
                shareConfig();
            });
            // Stores the parent order number for orderAddTip and loads the carriers that can take
            // a tip.
            helper.getView(R.id.settip_tv).setOnClickListener(view -> {
                parentOrderNo=homeBean.getParentOrderNo();
                getPendingOrder(parentOrderNo);
            });
        }

    }

    /**
     * Opens the bottom pay dialog with the price, without the ¥ sign, and the pay choices in
     * payList. It cannot be closed by touching outside. Its views are stored in fields so later
     * responses and events can switch it to paying, result or failure states.
     */
    private void getExpresspay(String money) {
        new ZZDialog.Builder(NewExpressRecordActivity.this)
                .setDialogView(R.layout.dialog_expresspay)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, process) -> {
                    iDialog = dialog;
                    title_tv = view.findViewById(R.id.title_tv);
                    quxiao_tv = view.findViewById(R.id.quxiao_tv);
                    paytype_rel = view.findViewById(R.id.paytype_rel);
                    paytload_tv = view.findViewById(R.id.paytload_tv);
                    timelong_rel = view.findViewById(R.id.timelong_rel);
                    RecyclerView pay_recy = view.findViewById(R.id.pay_recy);
                    loading_img = view.findViewById(R.id.loading_img);
                    error_tv = view.findViewById(R.id.error_tv);
                    wancheng_tv1 = view.findViewById(R.id.wancheng_tv1);
                    wancheng_tv = view.findViewById(R.id.wancheng_tv);
                    initPayAdapter(pay_recy);
                    TextView expressmoney_tv = view.findViewById(R.id.expressmoney_tv);
                    expressmoney_tv.setTypeface(tf);
                    expressmoney_tv.setText(money.replace("¥", ""));
                    view.findViewById(R.id.quxiao_tv).setOnClickListener(view14 -> dialog.dismiss());
                    view.findViewById(R.id.quxiao_tv2).setOnClickListener(view1 -> dialog.dismiss());
                    view.findViewById(R.id.pay_ok_tv).setOnClickListener(view12 -> {
                        // Maps the selected row to a channel code by list layout. Example: with
                        // balance and WeChat listed, tapping the WeChat row (position 1) sends 0
                        // and the balance row sends 4; with WeChat alone, position 0 sends 0. A
                        // position with no mapping shows a toast and sends nothing.
                        if (payList.size() > 1) {
                            if (payPostion == 0) {
                                tradeChannel = 4;
                            } else if (payPostion == 1) {
                                tradeChannel = 0;
                            } else if (payPostion == 2) {
                                tradeChannel = 5;
                            } else {
                                showtoas("请选择支付方式");
                                return;
                            }
                        } else {
                            if (payPostion == 0) {
                                tradeChannel = 0;
                            } else if (payPostion == 1) {
                                tradeChannel = 5;
                            } else {
                                showtoas("请选择支付方式");
                                return;
                            }
                        }
                        // Switches the dialog to its paying state: spinner running, choices and
                        // cancel hidden. The request is sent last.
                        title_tv.setText("支付中");
                        quxiao_tv.setVisibility(View.GONE);
                        paytload_tv.setVisibility(View.VISIBLE);
                        loading_img.startAnimation(animationSet);
                        paytype_rel.setVisibility(View.GONE);
                        wancheng_tv.setVisibility(View.GONE);
                        orderPay(payId, tradeChannel);
                    });
                    // Both done buttons reload the list so the paid order's new status shows, then
                    // close the dialog.
                    view.findViewById(R.id.wancheng_tv).setOnClickListener(view1 -> {
                        refresh();
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.wancheng_tv2).setOnClickListener(view1 -> {
                        refresh();
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Requests payment of the order on the chosen channel. When the response's tradeChannelType is
     * "WX", a WeChat PayReq is built from the response fields and handed to the WeChat SDK, and
     * the dialog closes; the result arrives later as an event. Any other type is shown at once as
     * success in the dialog.
     */
    private void orderPay(String id, int tradeChannel) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("tradeChannel", tradeChannel);
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.neworderpay(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                JSONObject object = JSONObject.parseObject(userInfo);
                if (object.getString("tradeChannelType").equals("WX")) {
                    //微信支付
                    String appid = object.getString("appId");
                    // The app id comes from the server response, and the app is registered with it
                    // before sendReq, as the WeChat SDK needs.
                    IWXAPI api = WXAPIFactory.createWXAPI(NewExpressRecordActivity.this, appid, true);
                    api.registerApp(appid);
                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = object.getString("partnerId");
                    request.prepayId = object.getString("prepayId");
                    request.packageValue = object.getString("packageStr");
                    request.nonceStr = object.getString("nonceStr");
                    request.timeStamp = object.getString("timeStamp");
                    request.sign = object.getString("paySign");
                    api.sendReq(request);
                    iDialog.dismiss();
                } else {
                    // Stops the spinner, shows the success image and text, and shows the done
                    // button.
                    title_tv.setText("支付结果");
                    quxiao_tv.setVisibility(View.GONE);
                    loading_img.clearAnimation();
                    loading_img.setBackgroundResource(R.mipmap.sccess);
                    wancheng_tv.setVisibility(View.VISIBLE);
                    wancheng_tv1.setText("支付成功");
                }
            }

            @Override
            public void error(String msg) {
                super.error(msg);
            }
        });
    }

    /**
     * Handles events from elsewhere in the app by the string form of their data: "0" shows success
     * and reloads after 1500 ms; "-1" closes any open pay dialog, shows failure and reloads now;
     * "isServerError" closes the loading dialog; "FailLogin" opens the login screen and ends this
     * one. The data must not be null, since toString is called on it first.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        switch (event.getData().toString()) {
            case "0":
                showtoas("支付成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 1500);
                break;
            case "-1":
                if (iDialog != null) {
                    iDialog.dismiss();
                }
                showtoas("支付失败");
                refresh();
                break;
            case "isServerError":
                DialogUtil.closeDialog(mDialog);
                break;
            case "FailLogin":
                startActivity(new Intent(this, NewLoginActivity.class));
                finish();
                break;
        }
        // Code 1040 carries failure text as its data; it is shown in the pay dialog only if a pay
        // dialog has been built, which paytype_rel being set shows.
        if (event.getCode()==1040){
            String payInfo=(String) event.getData();
            if (paytype_rel!=null){
                paytype_rel.setVisibility(View.GONE);
                paytload_tv.setVisibility(View.GONE);
                timelong_rel.setVisibility(View.VISIBLE);
                title_tv.setText("支付失败");
                error_tv.setText(payInfo);
            }

        }
    }

    /**
     * Fetches the invite link, share texts and image URL, then passes the image URL to toBase64;
     * the share goes out only when that second call succeeds.
     */
    private void shareConfig() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.shareConfig(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                JSONObject object = JSONObject.parseObject(userInfo);
                inviteUrl = object.getString("inviteUrl");
                shareDesc = object.getString("shareDesc");
                shareImgUrl = object.getString("shareImgUrl");
                shareTitle = object.getString("shareTitle");
                toBase64(shareImgUrl);
            }

            @Override
            public void error(String msg) {
                super.error(msg);
            }
        });
    }

    /**
     * Asks the server to turn the share image URL into base64 text, decodes it into thumbnail
     * bytes, and shares a web page through WeChat. The link is the invite URL with the tapped
     * order number added as the orderNo query parameter.
     */
    private void toBase64(String shareImgUrl) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("url", shareImgUrl);
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.toBase64(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                thumbData = base64String2ByteFun(userInfo);
                Log.i("TAGGGGGG",inviteUrl+"?orderNo="+orderNos);
                WxShareUtils.shareWeb(NewExpressRecordActivity.this, "YOUR_WX_APP_ID", inviteUrl+"?orderNo="+orderNos, shareTitle, shareDesc, thumbData);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Decodes the part after the first comma of a "header,payload" string. Example:
     * "header,payload" splits into ["header", "payload"] and "payload" is decoded; a string with
     * no comma has no second element and throws ArrayIndexOutOfBoundsException.
     */
    public byte[] base64String2ByteFun(String base64Str) {
        String[] strings = base64Str.split(",");
        return Base64.decode(strings[1], Base64.DEFAULT);
    }

    /**
     * Asks whether the tapped order's store has authorized its wallet and passes the raw answer
     * text to walletbalance; no error handler is set here, so a failure ends the pay chain.
     */
    private void walletstoreauthor() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("storeId", storeId);
        paramsMap.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletstoreauthor(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                //true授权
                walletbalance(userInfo);
            }
        });
    }

    /**
     * Reads the store's usable balance and rebuilds the pay choices. When the authorization answer
     * is "true", the balance entry (with the usable amount) comes first and WeChat second;
     * otherwise WeChat is the only choice. Then it opens the pay dialog with the estimated price.
     */
    private void walletbalance(String userInfo) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("storeId", storeId);
        paramsMap.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.walletbalance(paramsMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String str = data.toString();
                JSONObject object = JSONObject.parseObject(str);
                usableAmt = object.getString("usableAmt");
                payList.clear();
                payPostion = 0;
                if (userInfo.equals("true")) {
                    payList.add(new PayTypeModel("余额支付", "(可用" + usableAmt + ")"));
                    payList.add(new PayTypeModel("微   信", ""));
                } else {
                    payList.add(new PayTypeModel("微   信", ""));
                }
                getExpresspay(ygmoney);
            }
        });
    }

    /**
     * Each pay dialog gets a new adapter bound to the shared payList, so it shows the choices
     * walletbalance just built.
     */
    private void initPayAdapter(RecyclerView recy) {
        payAdapter = new PayAdapter(R.layout.item_expresspay_layout, this);
        payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recy.getParent());
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(payAdapter);
        payAdapter.setNewData(payList);
    }

    /**
     * Builds a 0 to 359 degree spin around the view's center, one second per turn, linear and
     * repeating forever; the pay dialog starts it on loading_img and orderPay clears it.
     */
    private void loadIng() {
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1000);
        LinearInterpolator lin = new LinearInterpolator();
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotateAnimation);
    }

    /**
     * Draws the pay choices. The icon and recharge link for a row depend on its position and on
     * how many choices exist. The row at payPostion is highlighted with a check mark and a light
     * grey background.
     */
    class PayAdapter extends BaseQuickAdapter<PayTypeModel, BaseViewHolder> {
        private Context mContext;

        public PayAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayTypeModel homeBean) {
            int postion = helper.getLayoutPosition();
            helper.setText(R.id.pay_name_tv, homeBean.getName());
            helper.setText(R.id.usableAmt_tv, homeBean.getUsableAmt());
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView yixuan_img = helper.getView(R.id.yixuan_img);
            ImageView pay_logo_image = helper.getView(R.id.pay_logo_image);
            TextView recharge_tv = helper.getView(R.id.recharge_tv);
            // With two choices, position 0 is balance (with the recharge link) and 1 is WeChat.
            // With one choice, position 0 is WeChat. The rows for the password-free icon show the
            // open link only while isSignFlag is 0.
            if (payList.size() > 1) {
                if (postion == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.xianjin_pay);
                    recharge_tv.setVisibility(View.VISIBLE);
                } else if (postion == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (postion == 2) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    recharge_tv.setVisibility(isSignFlag==0?View.VISIBLE:View.GONE);
                    recharge_tv.setText("去开通");
                }
            } else {
                if (postion == 0) {
                    pay_logo_image.setBackgroundResource(R.mipmap.wechat_pay);
                    recharge_tv.setVisibility(View.GONE);
                } else if (postion == 1) {
                    pay_logo_image.setBackgroundResource(R.mipmap.alipay_pay1);
                    recharge_tv.setVisibility(isSignFlag==0?View.VISIBLE:View.GONE);
                    recharge_tv.setText("去开通");
                }
            }
            if (payPostion == postion) {
                yixuan_img.setVisibility(View.VISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                yixuan_img.setVisibility(View.INVISIBLE);
                item_rel.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // A tap on the password-free row needs an admin account (isMain not "0"). While it is
            // not signed, the tap opens the signing screen and closes the dialog instead of
            // selecting the row; every other row is selected and the list redrawn.
            helper.getView(R.id.item_rel).setOnClickListener(view -> {
                if (homeBean.getName().equals("支付宝(免密支付)")){
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")){
                        showtoas("非管理员不可操作");
                    }else {
                        if (isSignFlag==0){
                            startActivity(new Intent(mContext,NosecretActivity.class));
                            iDialog.dismiss();
                        }else {
                            payPostion = helper.getLayoutPosition();
                            notifyDataSetChanged();
                        }
                    }
                }else {
                    payPostion = helper.getLayoutPosition();
                    notifyDataSetChanged();
                }

            });
            // On the balance row, the link opens the recharge screen and closes the dialog; on the
            // password-free row it does the same for admins while the signing flag is 0.
            recharge_tv.setOnClickListener(view -> {
                if (homeBean.getName().equals("余额支付")) {
                    Intent intent = new Intent(mContext, MoneyActivity.class);
                    mContext.startActivity(intent);
                    iDialog.dismiss();
                }else if (homeBean.getName().equals("支付宝(免密支付)")){
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")){
                        showtoas("非管理员不可操作");
                    }else {
                        if (isSignFlag==0){
                            startActivity(new Intent(mContext,MoneyActivity.class));
                            iDialog.dismiss();
                        }
                    }
                }
            });
        }
    }


    //展示小费
    private void getTipDialog() {
        // Opens the bottom tip dialog with the carrier grid and the preset amounts. Confirm
        // collects the chosen carrier ids and checks first for at least one carrier, then for a
        // non-empty amount. Only then does it call orderAddTip and close the dialog.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_tip)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, process) -> {
                    RecyclerView time_recy = view.findViewById(R.id.time_recy);
                    RecyclerView competence_recy = view.findViewById(R.id.competence_recy);
                    init2Adapter(time_recy);
                    initCompetenceAdapter(competence_recy);
                    // getPendingOrder has already filled compertenceList with every carrier
                    // selected, so the grid opens fully selected.
                    competenceAdapter.setNewData(compertenceList);
                    time_edit = view.findViewById(R.id.time_edit);
                    view.findViewById(R.id.ok_tv).setOnClickListener(view1 -> {
                        String moneyStr=time_edit.getText().toString().trim();
                        orderIdList.clear();
                        for (int i=0;i<compertenceList.size();i++){
                            if (compertenceList.get(i).getStatus()==1){
                                orderIdList.add(compertenceList.get(i).getId());
                            }
                        }
                        if (orderIdList.size()<1){
                            showtoas("请选择加小费运力");
                        }else if (StringUtils.isEmpty(moneyStr)){
                            showtoas("请输入小费金额");
                        }else {
                            orderAddTip(parentOrderNo,orderIdList,moneyStr);
                            dialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.title).setOnClickListener(view12 -> dialog.dismiss());
                    view.findViewById(R.id.close_tv).setOnClickListener(view13 -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Draws one carrier in the tip grid. Status 1 shows the check icon, the selected background
     * and blue text; status 0 shows grey. A tap flips the status and redraws the grid.
     */
    class CompetenceAdapter extends BaseQuickAdapter<CompetenceBean, BaseViewHolder> {
        private Context mContext;

        public CompetenceAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, CompetenceBean competenceBean) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView status_img = helper.getView(R.id.status_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView tips_tv = helper.getView(R.id.tips_tv);
            TextView competence_tv = helper.getView(R.id.competence_tv);
            TextView accumulate_tv = helper.getView(R.id.accumulate_tv);
            TextView danwei_txt = helper.getView(R.id.danwei_txt);
            GlideUtil.GlideUtils(mContext, competenceBean.getDeliveryIcon(), yunli_logo_img);
            status_img.setVisibility(competenceBean.getStatus()==1?View.VISIBLE:View.GONE);
            item_rel.setBackgroundResource(competenceBean.getStatus()==1?R.drawable.shape_10dp_addyunli:R.drawable.shape_10dp_unadd);
            helper.setText(R.id.competence_tv,competenceBean.getDeliveryChannelName());
            tips_tv.setText(competenceBean.getDiscountLastMoney());
            accumulate_tv.setText(StringUtils.isEmpty(competenceBean.getTips())?"":"已累加¥"+competenceBean.getTips());
            competence_tv.setTextColor(competenceBean.getStatus()==1?mContext.getResources().getColor(R.color.blue3a):mContext.getResources().getColor(R.color.color_999999));
            tips_tv.setTextColor(competenceBean.getStatus()==1?mContext.getResources().getColor(R.color.blue3a):mContext.getResources().getColor(R.color.color_999999));
            accumulate_tv.setTextColor(competenceBean.getStatus()==1?mContext.getResources().getColor(R.color.blue3a):mContext.getResources().getColor(R.color.color_999999));
            danwei_txt.setTextColor(competenceBean.getStatus()==1?mContext.getResources().getColor(R.color.blue3a):mContext.getResources().getColor(R.color.color_999999));
            helper.itemView.setOnClickListener(view -> {
                // Example: a tap on a selected carrier (status 1) sets it to 0; another tap sets
                // it back to 1. The change is written to the list item at the tapped position.
                compertenceList.get(helper.getLayoutPosition()).setStatus(competenceBean.getStatus()==1?0:1);
                competenceAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Carriers are laid out four per row.
     */
    private void initCompetenceAdapter(RecyclerView competence_recy) {
        competenceAdapter = new CompetenceAdapter(R.layout.item_competence_layout2, this);
        competenceAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) competence_recy.getParent());
        competence_recy.setLayoutManager(new GridLayoutManager(this,4));
        competence_recy.setAdapter(competenceAdapter);
    }

    /**
     * Rebuilds the preset amount list from the string-array resource each time the tip dialog
     * opens and shows it four per row.
     */
    private void init2Adapter(RecyclerView time_recy) {
        tipAdapter = new TipAdapter(R.layout.item_time_layout, this);
        tipAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_recy.getParent());
        time_recy.setLayoutManager(new GridLayoutManager(this,4));
        time_recy.setAdapter(tipAdapter);
        tipList.clear();
        tipList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.time)));
        tipAdapter.setNewData(tipList);
    }

    /**
     * Shows one preset amount; a tap copies that amount into the tip amount box. The box is set in
     * getTipDialog right after this adapter is built and before any tap can happen.
     */
    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TipAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.timeNum_tv, s);
            helper.itemView.setOnClickListener(view -> time_edit.setText(s));
        }
    }

    /**
     * Loads the carriers of a parent order that can receive a tip and marks each one as selected.
     * The tip dialog opens only if at least one exists; an empty answer shows a toast instead.
     */
    private void getPendingOrder(String parentOrderNo) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("parentOrderNo", parentOrderNo);
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(paramsMap, API.getPendingOrder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                compertenceList.clear();
                JSONArray array = JSONArray.parseArray(userInfo);
                if (array.size()>0){
                    for (int i=0;i<array.size();i++){
                        String beanStr=((JSONObject)array.get(i)).toJSONString();
                        CompetenceBean competenceBean=JSON.parseObject(beanStr,CompetenceBean.class);
                        competenceBean.setStatus(1);
                        compertenceList.add(competenceBean);
                    }
                    //展示弹框竞品列表
                    getTipDialog();
                }else {
                    showtoas("暂无可添加小费运力，请稍后再试");
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    //添加小费
    private void orderAddTip(String parentOrderNo,List<String> orderIdList,String time_edit) {
        mDialog = DialogUtil.createLoadingDialog(NewExpressRecordActivity.this, "支付中...");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("parentOrderNo", parentOrderNo);
        paramsMap.put("orderIdList", orderIdList);
        paramsMap.put("tip", time_edit);
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(paramsMap, API.orderAddTip, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                DialogUtil.closeDialog(mDialog);
                stringList.clear();
                JSONArray array = JSONArray.parseArray(userInfo);
                if (array.size()>0){
                    for (int i=0;i<array.size();i++){
                        String tipStr= (String) array.get(i);
                        stringList.add(tipStr);
                    }
                    // Example: the messages ["a", "b"] are joined with a newline into "a\nb" and
                    // shown as one toast.
                    String mString=ListUtils.List2String(stringList,"\n");
                    showtoas(mString);
                }
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Reads the store's signing flag into isSignFlag, which decides what PayAdapter shows and does
     * for the password-free row; onResume runs it so the flag is current after the signing screen
     * closes.
     */
    private void storeSignisSign() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(paramsMap, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel resultBean) {
                Object data = resultBean.getData();
                Gson gson = new Gson();
                String userInfo = data.toString();
                JSONObject object=JSONObject.parseObject(userInfo);
                isSignFlag=object.getInteger("isSignFlag");
            }
            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests that carry this activity as their tag, so their callbacks do not
        // run against a closed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
