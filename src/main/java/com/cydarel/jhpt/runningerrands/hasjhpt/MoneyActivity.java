/*
 * Runs the store wallet screen: the balance, a paged list of transactions filtered by type and
 * date range, three fixed third-party account rows, and Alipay deduction signing and unbinding.
 * init creates the presenter and the spinner animation, then the adapters. Building the
 * transaction adapter inflates the list header, wires its views and runs the first refresh. The
 * type request later builds the dropdown filter. Every request sends the stored token as
 * Authorization and updates views in its Success callback. Shared fields carry state between
 * steps: tradeType, startTime and endTime feed each transaction query, mNextRequestPage tracks
 * paging, and isSignFlag from the sign-status query decides whether the Alipay button binds or
 * unbinds.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.twiceyuan.dropdownmenu.DropdownMenu;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.ListBean;
import com.cydarel.jhpt.common.mymodel.TradingModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.custom.AnimatedHeader;
import com.cydarel.jhpt.custom.TypelistType;
import com.cydarel.jhpt.dialog.NetworkManager;
import com.cydarel.jhpt.runningerrands.act.ExpressDetailsActivity;
import com.cydarel.jhpt.runningerrands.act.PursePayActivity;
import com.cydarel.jhpt.runningerrands.act.TakeawayDetailsActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 钱包
 */

public class MoneyActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Top-up button in the list header, assigned in initHeadview; it opens PursePayActivity with
     * the wallet details cached by walletbalance.
     */
    private TextView topup_tv;
    TextView type_tv;
    /**
     * Labels for the third-party account rows, filled with three fixed entries in initAdapter and
     * handed to ListAdapter.
     */
    private List<String> mlist = new ArrayList<>();
    @BindView(R.id.money_recy)
    RecyclerView rlvLevel;
    /**
     * Bold digit font loaded in initHeadview; ListAdapter reads this field to style each account
     * amount.
     */
    private Typeface tf;
    private AssetManager mgr;
    private PopupWindow mPopWindow;
    LinearLayout type_header_lin;
    @BindView(R.id.recycler_details)
    RecyclerView rlvDetail; //交易明细列表
    @BindView(R.id.swipeLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.more_img)ImageView more_img;
    @BindView(R.id.btn_alipay)TextView btn_alipay;

    private LinearLayout refresh_lin;
    private ImageView refresh_img;
    /**
     * Endless spin for the refresh icon, built by loadIng. refresh and the header refresh button
     * start it, and walletbalance clears it.
     */
    private AnimationSet animationSet;
    private Dialog mDialogPay;
    private BaseAllPresenterImpl baseAllPresenter;
    private TextView date_txt;
    /**
     * signStr comes from alipaySign and feeds getCode; walletPhone and walletName come from
     * walletbalance and are passed to the top-up screen.
     */
    private String daysDate,mouthDate,signStr,walletPhone,usableAmt,walletName;
    @BindView(R.id.finsh_lin)
    LinearLayout finsh_lin;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.title_rel)
    RelativeLayout title_rel;

    /**
     * Alipay signing state from the last isSignNew answer: 0 means not signed, so the button opens
     * the bind sheet; any other value opens the unbind sheet.
     */
    private Integer isSignFlag = 0;
    /**
     * Account-open flag from walletbalance, forwarded unchanged to the top-up screen.
     */
    private Integer isOpenAcct = 0;
    @BindView(R.id.bind_name_tv)
    TextView bind_name_tv;
    /**
     * Date filter bounds as unpadded year-month-day time strings; empty strings are sent as they
     * are, and setcustom clears both each time the picker opens.
     */
    private String startTime = "",endTime = "";

    @Override
    public void init(Bundle savedInstanceState) {
        // Moves the title bar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(title_rel)
                .statusBarDarkFont(true)
                .init();

        title_tv.setText("钱包");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // loadIng must run before initDetailAdapter, because that call ends in refresh, which
        // starts animationSet on the refresh icon.
        loadIng();
        initAdapter();          //三方钱包列表
        // Inflates the header, binds its views and runs the first refresh, so the presenter
        // created above must already exist.
        initDetailAdapter();    //交易明细列表
        // Fetches the type filter; its callback builds the dropdown, so the filter works only
        // after this request succeeds.
        tradingtype();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing null leaves the spinner alone, because walletbalance only schedules clearing the
        // animation when it is given a non-null code.
        walletbalance(null);
        // Re-checks signing every time the screen comes back, including after the Alipay auth flow
        // or the agreement page.
        isSignNew();
        DialogUtil.closeDialog(mDialogPay);
    }

    private DetailsAdapter detailsAdapter;
    private ListAdapter adapter;

    int mposition = -1;

    CalendarView mCalendarView;


    /**
     * 自定义的下拉筛选列表
     */

    private void DropdownMenuList(){
        // Builds the type dropdown over typeList. The chosen value is an index string into that
        // list, so index 0 is the 全部 entry, whose empty id sends no type filter.
        DropdownMenu  dropdownMenu = new DropdownMenu.Builder<>()
                .header(new AnimatedHeader(type_header_lin))
                .content(new TypelistType(this,typeList))
                .build();
        dropdownMenu.setOnChooseListener(new OnChooseListener<String>() {
            @Override
            public void onChoose(String selected) {
                // The blue text colour marks that a type filter has been picked.
                type_tv.setTextColor(getResources().getColor(R.color.blue3a));
                type_tv.setText(typeList.get(Integer.parseInt(selected)).getName());
                // Stores the type id for later queries; refresh then restarts from page 1 with the
                // new filter.
                tradeType = typeList.get(Integer.parseInt(selected)).getId();
                refresh();
            }
        });
    }

    TextView zhucetimetxt;

    private void setcustom(){
        // Opens a bottom sheet with a range calendar. Picks arrive through onCalendarRangeSelect,
        // and the confirm button applies them.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_custom)
                .setWindowBackgroundP(0.5f)//弹出的窗口的背景透明度 0-1
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog,view, position) -> {
                    // Clears the previous range so a half-finished pick from an earlier opening
                    // cannot carry into this one.
                    startTime = "";
                    endTime = "";
                    mCalendarView = view.findViewById(R.id.calendarView);
                    date_txt = view.findViewById(R.id.date_txt);
                    mCalendarView.setOnCalendarRangeSelectListener(this);
                    mCalendarView.setOnCalendarInterceptListener(this);
                    mCalendarView.setOnMonthChangeListener(this);
                    // Only dates from the start of 2000 up to today can be picked; taps outside
                    // that range raise onSelectOutOfRange.
                    mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                    // The scroll is posted so that it runs after the calendar has been laid out.
                    mCalendarView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCalendarView.scrollToCurrent();
                        }
                    });
                    view.findViewById(R.id.no_lin).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.ok_lin).setOnClickListener(v -> {
                        // A start date is required; without one the sheet stays open and shows a
                        // hint.
                        if (startTime .equals("")){
                            showtoas("请选择时间区间进行筛选");
                            return;
                        }
                        // A single tapped day becomes a one-day range: a start of Y-3-5 00:00:00
                        // splits at the space to Y-3-5, which gives an end of Y-3-5 23:59:59.
                        if (endTime .equals("")){
                            endTime = startTime.split(" ")[0] + " 23:59:59";
                        }
                        // Shows the range in the header on two lines, then reloads the first page
                        // with it.
                        zhucetimetxt.setText(startTime + "\n" + endTime);
                        refresh();
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false marks no date as intercepted, so every date inside the range stays
        // selectable.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        Toast.makeText(this,
                calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the month caption in the sheet in step with the calendar's paging.
        date_txt.setText(year + "年" + month + "月");
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        Toast.makeText(this,
                calendar.toString() +
                        (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        if(!isEnd){
            // The year is taken from the calendar argument. Month and day are not zero-padded:
            // month 3, day 5 gives "-3-5 00:00:00".
            startTime = calendar.getYear() + "-"+calendar.getMonth() + "-" + calendar.getDay() + " 00:00:00";
        }else {
            // The range end is pinned to the last second of the chosen day, in the same unpadded
            // format as startTime.
            endTime = calendar.getYear() + "-"+calendar.getMonth() + "-" + calendar.getDay() + " 23:59:59";
        }
    }

    private void initDetailAdapter() {
        // DetailsAdapter binds the transaction rows. The header layout added here holds the
        // balance, filters and buttons, and it scrolls with the list.
        detailsAdapter = new DetailsAdapter(R.layout.item_moenydetails_layout, this);
        View view = getLayoutInflater().inflate(R.layout.layout_header_money, null);
        detailsAdapter.addHeaderView(view);
        initHeadview(view);
        // Fires when the user scrolls to the bottom while load-more is enabled; setData enables it
        // again after each page.
        detailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        rlvDetail.setLayoutManager(new LinearLayoutManager(this));
        rlvDetail.setAdapter(detailsAdapter);
        // refresh must come after initHeadview, since it animates refresh_img, which the header
        // supplies.
        initRefreshLayout();
        refresh();  //执行刷新
    }


    /**
     * Rows requested per page; a page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;

    // 交易账户明细部分
    private int mNextRequestPage = 1;
    /**
     * Type id for the filter. It is empty by default and for 全部, and it is sent as it is.
     */
    private String tradeType = "";

    /**
     * Header views; chajia_tv shows the price-difference tip set by courierlist.
     */
    private TextView balance_tv,input_tv,chajia_tv;

    //顶部view
    private void initHeadview(View view) {
        chajia_tv = view.findViewById(R.id.chajia_tv);
        refresh_lin = view.findViewById(R.id.refresh_lin);
        refresh_img = view.findViewById(R.id.refresh_img);
        topup_tv = view.findViewById(R.id.topup_tv);
        balance_tv = view.findViewById(R.id.balance_tv);
        zhucetimetxt = view.findViewById(R.id.zhucetimetxt);
        type_header_lin = view.findViewById(R.id.type_header_lin);
        type_tv = view.findViewById(R.id.type_tv);
        //使用字体库
        mgr = getAssets();//得到AssetManager
        // The font asset is loaded once here and kept in tf for the header balance and the account
        // rows.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");//根据路径得到.Typeface
        //设置字体
        balance_tv.setTypeface(tf);
        // Requests the price-difference total only after chajia_tv has been assigned, though its
        // callback still checks it for null.
        courierlist();
        refresh_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes only the balance. Code 1 makes walletbalance stop the spin 1.5 s after
                // the answer arrives.
                refresh_img.startAnimation(animationSet);
                walletbalance(1);
            }
        });
        topup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the wallet details last loaded by walletbalance; they stay null until
                // that request has succeeded.
                Intent mintent = new Intent(MoneyActivity.this, PursePayActivity.class);
                mintent.putExtra("walletPhone", walletPhone);
                mintent.putExtra("walletName", walletName);
                mintent.putExtra("isOpenAcct", isOpenAcct);
                startActivity(mintent);
            }
        });

        chajia_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查询登录者配送端商户差价
                NetworkManager networkManager = new NetworkManager(MoneyActivity.this);
                Map<String, Object> map = new HashMap<>();
                map.put("storeId", MainApplication.mSpUtils.getString("storeId"));
                map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                networkManager.requestData(API.courierlist, map, new NetworkManager.RequestCallback() {
                    @Override
                    public void onSuccess(Integer code) {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
            }
        });


        zhucetimetxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setcustom();
            }
        });
    }

    /**
     * 刷新
     */


    private void initRefreshLayout() {
        // Pull-to-refresh reloads page 1 and the balance; setData turns the refresh indicator off
        // when the page arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        // mNextRequestPage starts at 1 and is only reset to 1 or incremented, so the first
        // argument is false and the page is appended. The end date comes before the start date to
        // match the parameter order.
        wallettradinglist(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, endTime, startTime, tradeType);
    }

    private void refresh() {
        // Reloads the balance as well, so the header and the list are fetched together.
        refresh_img.startAnimation(animationSet);
        walletbalance(1);
        mNextRequestPage = 1;
        detailsAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Page 1 with isRefresh true replaces the list instead of appending to it.
        wallettradinglist( true, mNextRequestPage, PAGE_SIZE, endTime, startTime, tradeType);
    }

    private List<TradingModel.ListBean> list = new ArrayList<>();


    private void setData(boolean isRefresh, List<TradingModel.ListBean> data) {
        // The counter moves on with every response: after refresh loads page 1 it becomes 2, which
        // the next loadMore requests.
        mNextRequestPage++;
        // A null page counts as empty.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh this page replaces all rows, even when it is null or empty.
            detailsAdapter.setNewData(data);
        } else {
            if (size > 0) {
                detailsAdapter.addData(data);
            }
        }
        // Fewer than 10 rows means the server has no more. For example, 7 rows end paging;
        // loadMoreEnd(true) on a first page hides the end footer, while on later pages the footer
        // shows.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            detailsAdapter.loadMoreEnd(isRefresh);
        } else {
            detailsAdapter.loadMoreComplete();
        }
        // Enabled again after each response, because refresh disables it so that pulling and
        // loading cannot run at the same time.
        detailsAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    //交易账户明细
    private void wallettradinglist(boolean isRefresh, int pageNum, int pageSize, String endDate, String startDate, String tradeType) {
        // The query parameters mirror the current filter and paging; the token from shared
        // preferences goes in as Authorization.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("endDate", endDate);
        map.put("startDate", startDate);
        map.put("tradeType", tradeType);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.wallettradinglist(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                // The data object is turned back into a string with toString and parsed by Gson
                // into TradingModel; only its list is used.
                TradingModel tradingModel = mgson.fromJson(st.toString(), TradingModel.class);
                list = tradingModel.getList();
                // Both branches hand the same list to setData, which chooses between replacing and
                // appending from isRefresh.
                if (isRefresh) {
                    setData(isRefresh, list);
                } else {
                    setData(isRefresh, list);
                }
            }
        });
    }

    private List<ListBean> typeList = new ArrayList<>();

    //交易账户明细顶部类型
    private void tradingtype() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.tradingtype, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                String stt = st.toString();
                // Clearing first keeps repeated calls from duplicating entries.
                typeList.clear();

                // Entry 0 is always the all-types choice with an empty id, so dropdown indexes are
                // shifted by one from the server array.
                typeList.add(new ListBean("", "全部"));
                // Each array element is turned back into a string and bound to ListBean; an empty
                // array leaves only the all entry.
                JSONArray array = JSONArray.parseArray(stt);
                if (array.size() > 0){
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = (JSONObject) array.get(i);
                        String toJSONString = object.toJSONString();
                        ListBean listBean = JSON.parseObject(toJSONString, ListBean.class);
                        typeList.add(listBean);
                    }
                }

                // The dropdown is built here because it needs the finished list; each success
                // builds a new one.
                DropdownMenuList();
            }
        });
    }

    //正向无订单订单转发
    private void forward(String openOrderNo,String parentOrderId) {
        Map<String, Object> map = new HashMap<>();
        // Null or empty order numbers are sent as empty strings.
        map.put("openOrderNo", StringUtils.isEmpityStr(openOrderNo) ? "" : openOrderNo);
        map.put("parentOrderNo",StringUtils.isEmpityStr(parentOrderId) ? "" : parentOrderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.forward, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                // The response is an object whose first key selects the target screen and whose
                // value is the order number to open.
                JSONObject parseObject = JSONObject.parseObject(st.toString());
                Iterator<String> iterator = parseObject.keySet().iterator();
                // An empty object opens nothing.
                if (!iterator.hasNext()) {
                    return;
                }
                String key = iterator.next();
                String orderNo = parseObject.getString(key);

                // Key 1 opens express details by parentOrderId, key 2 opens takeaway details by
                // id, and any other key does nothing.
                if ("1".equals(key)){
                    Intent intent = new Intent(MoneyActivity.this, ExpressDetailsActivity.class);
                    intent.putExtra("parentOrderId",orderNo);
                    startActivity(intent);
                }else if ("2".equals(key)){
                    Intent intent = new Intent(MoneyActivity.this, TakeawayDetailsActivity.class);
                    intent.putExtra("id",orderNo);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_money;
    }

    /**
     * Binds one transaction row: order numbers, type, time, store and a signed amount in the bold
     * font.
     */
    class DetailsAdapter extends BaseQuickAdapter<TradingModel.ListBean, BaseViewHolder> {
        private final Context mContext;

        public DetailsAdapter(int resLayout, Context context) {
            super(resLayout);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, TradingModel.ListBean item) {
            LinearLayout copy_lin = helper.getView(R.id.openOrderNo_lin);
            // The font is loaded from assets on every bind rather than taken from the tf field.
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "font/DINCond-Bold.otf");//根据路径得到.Typeface
            TextView desc_tv = helper.getView(R.id.desc_tv);
                desc_tv.setVisibility(View.GONE);
                // The takeaway order line, which also copies that number when tapped, shows only
                // when the item has one.
                copy_lin.setVisibility(StringUtils.isEmpityStr(item.getOpenOrderNo()) ? View.GONE : View.VISIBLE);
                helper.setText(R.id.openOrderNo_tv,"外卖订单号：" + item.getOpenOrderNo());
                helper.setText(R.id.tradeTypeDesc_tv,item.getTradeTypeDesc());
                helper.setText(R.id.createTime_tv,"交易时间：" + item.getCreateTime());
                helper.setText(R.id.sourceOrderNo_tv,"关联订单号：" + item.getSourceOrderNo());
                // The store line is hidden when the operating store name is empty.
                helper.getView(R.id.store_name_tv).setVisibility(StringUtils.isEmpty(item.getOperateStoreName()) ?
                        View.GONE : View.VISIBLE);
                helper.setText(R.id.store_name_tv,"" + item.getOperateStoreName());
                TextView amt_tv = helper.getView(R.id.amt_tv);
                amt_tv.setTypeface(tf);
                // Type 1 shows as income with a plus in black; type 2 shows as an outgoing with a
                // minus in blue.
                if (item.getType() == 1){
                    helper.setText(R.id.amt_tv,"+" + item.getAmt() + "元");
                    amt_tv.setTextColor(getResources().getColor(R.color.black));
                }else if (item.getType() == 2){
                    helper.setText(R.id.amt_tv,"-" + item.getAmt() + "元");
                    amt_tv.setTextColor(getResources().getColor(R.color.blue3a));
                }

                // The copy button puts the related source order number on the clipboard.
                helper.getView(R.id.copy_tv).setOnClickListener(v -> {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(item.getSourceOrderNo());
                    showtoas("复制成功");
                });

                helper.getView(R.id.openOrderNo_lin).setOnClickListener(v -> {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    //noinspection ConstantConditions
                    cmb.setText(item.getOpenOrderNo());
                    showtoas("复制成功");
                });
                // Tapping the row asks the server which order screen applies and opens it through
                // forward.
                helper.itemView.setOnClickListener(v -> {
                    forward(item.getOpenOrderNo(),item.getSourceOrderNo());
                });
        }
    }

    /**
     * 剩余余额更新动画
     */
    private void loadIng() {
        // The linear interpolator set on the set applies to the rotation added below, so the spin
        // has a constant speed.
        animationSet = new AnimationSet(true);
        // Rotates from 0 to 359 degrees around the view's centre.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        // A count of -1 repeats forever, so the spin stops only when clearAnimation runs.
        rotateAnimation.setRepeatCount(-1);//动画的重复次数
        rotateAnimation.setStartOffset(0);//动画的执行延时
        rotateAnimation.setDuration(1000);//每次动画的持续时间
        LinearInterpolator lin = new LinearInterpolator();// 申明差值器
        animationSet.setInterpolator(lin);
        animationSet.addAnimation(rotateAnimation);
    }

    private String iosTop;

    /**
     * 三方钱包适配器
     */

    private void initAdapter() {
        // Three fixed account rows. The empty view is placed in the recycler's parent and shows
        // only when the list has no rows.
        adapter = new ListAdapter(R.layout.item_tripartitewallet_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        rlvLevel.setAdapter(adapter);
        mlist.clear();
        mlist.add("达达账户:");
        mlist.add("顺丰账户:");
        mlist.add("蜂鸟账户:");
        adapter.setNewData(mlist);
    }

    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int resLayout, Context context) {
            super(resLayout);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            final int layoutPosition = helper.getLayoutPosition();
            TextView topup_tv = helper.getView(R.id.topup_tv);
            TextView money_tv = helper.getView(R.id.money_tv);
            // Uses the activity's tf field, which initHeadview sets.
            money_tv.setTypeface(tf);
            helper.setText(R.id.name_tv, item);
            topup_tv.setOnClickListener(v -> {
                // The per-row top-up button only shows an in-development toast.
                showtoas("正在开发中...");
            });
        }
    }

    /**
     * 点击控制事件
     */
    @OnClick({R.id.more_img, R.id.finsh_lin, R.id.btn_alipay})
    @Override
    public void onAllClick(View view) {
        // The base handling runs first; then the view id picks the action.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.more_img:
                showListPopupWindow(more_img);
                break;
            case R.id.finsh_lin:
                finish();
                break;
            case R.id.btn_alipay:
                // An isMain value of 0 marks a non-admin, who may neither bind nor unbind Alipay.
                if (MainApplication.mSpUtils.getString("isMain").equals("0")){
                    ToastUtils.showLongToast("非管理员不可操作");
                    return;
                }
                // isSignFlag comes from the last isSignNew answer; 0 opens binding, anything else
                // opens unbinding.
                if (isSignFlag == 0){
                    getBindDialog();
                }else {
                    getUnBindDialog();
                }
                break;

        }
    }


    /**
     * 获取余额
     */
    private void walletbalance(Integer codes) {
        // The balance request carries only the token.
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.walletbalance, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                String s = st.toString();
                JSONObject jsonObject;
                try {
                    jsonObject = JSONObject.parseObject(s);
                    // An empty usableAmt shows a blank balance.
                    balance_tv.setText(com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(jsonObject.getString("usableAmt")) ? "" : jsonObject.getString("usableAmt"));
                    walletPhone = jsonObject.getString("walletPhone");
                    walletName = jsonObject.getString("walletName");
                    // Cached so that the top-up screen receives the latest values.
                    isOpenAcct = jsonObject.getInteger("isOpenAcct");
                    // Only callers that pass a code get the spinner stopped, 1500 ms after the
                    // answer arrives; onResume passes null.
                    if (codes != null) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (refresh_img != null) {
                                    refresh_img.clearAnimation();
                                }
                            }
                        }, 1500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    /**
     * 判断是否开通支付宝
     */
    private void isSignNew() {
        // Asks the server whether this store has signed the Alipay deduction agreement.
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.isSignNew, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                String s = st.toString();
                JSONObject jsonObject;
                try {
                    jsonObject = JSONObject.parseObject(s);
                    // 0 means not signed: the active button style, the 开通 text and a hidden
                    // account line. Any other value gives the gray button, the 解绑 text and the
                    // bound account shown.
                    isSignFlag = jsonObject.getInteger("isSignFlag");
                    btn_alipay.setBackgroundResource(isSignFlag == 0 ? R.drawable.yk_nextstepbtn_ok : R.drawable.shape_30_gray);
                    btn_alipay.setText(isSignFlag == 0 ? "支付宝开通" :  "支付宝解绑");
                    bind_name_tv.setVisibility(isSignFlag == 0 ? View.GONE : View.VISIBLE);
                    // An empty accountNum leaves the account line blank.
                    bind_name_tv.setText(com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(jsonObject.getString("accountNum")) ? "" : "绑定账号：(" + jsonObject.getString("accountNum") + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String message) {
                // Server errors are shown as a toast.
                showtoas(message);
            }
        });
    }

    /**
     * 获取支付宝签约参数
     */
    private void alipaySign() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.alipaySign, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                String s = st.toString();
                JSONObject jsonObject;
                jsonObject = JSONObject.parseObject(s);
                // signStr is the signing parameter handed to the Alipay auth task.
                signStr =  com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(jsonObject.getString("signStr")) ? "" : jsonObject.getString("signStr");
                // Without a sign string the auth task cannot start, so the user is told and the
                // status is checked again.
                if(com.cydarel.jhpt.common.ykutils.StringUtils.isEmpty(signStr)){
                    showtoas("暂无绑定数据，请稍后再试");
                    isSignNew();
                    return;
                }
                // Starts Alipay deduction signing with the fetched string.
                getCode();
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    //解绑
    private void getUnBindDialog(){
        // Bottom sheet that confirms unbinding Alipay.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_unbind_pay)
                .setWindowBackgroundP(0.5f)//弹出的窗口的背景透明度 0-1
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog,view, position) -> {
                    view.findViewById(R.id.unbind_tv).setOnClickListener(v ->{
                        // The request is sent before the sheet closes; the status is refreshed
                        // when the server answers.
                        storeSignUnbind();
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(v ->{
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 解绑
     */
    private void storeSignUnbind() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.storeSignUnbind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                Gson mgson = new Gson();
                String s = st.toString();
                // Re-queries the status so that the button switches back to the bind state.
                isSignNew();
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    private IDialog writdialog;

    //绑定
    private void getBindDialog(){
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_bind_pay)
                .setWindowBackgroundP(0.5f)//弹出的窗口的背景透明度 0-1
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog,view, position) -> {
                    TextView alipayregister_tv = view.findViewById(R.id.alipayagreement_tv);
                    // Inserts the agreement title into a string resource and renders the result as
                    // HTML.
                    alipayregister_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.alipayagreement),"《自动扣款协议》")));
                    alipayregister_tv.setOnClickListener(v -> {
                        Intent intent = new Intent(MoneyActivity.this, NewWebActivity.class);
                        intent.putExtra("url", MainApplication.alipayAgreement);
                        startActivity(intent);
                    });

                    // Here the confirm view uses the same unbind_tv id as the unbind sheet, but it
                    // fetches the sign string instead.
                    view.findViewById(R.id.unbind_tv).setOnClickListener(v ->{
                        alipaySign();
                        dialog.dismiss();
                    });
                    view.findViewById(R.id.close_tv).setOnClickListener(v ->{
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    public void getCode() {
        Map<String, String> params = new HashMap<>();
        // sign_params carries the server-provided signStr to the Alipay SDK.
        params.put("sign_params", signStr);

        // A weak reference, so the callback does not keep the activity alive after it closes.
        WeakReference<Context> ctxRef = new WeakReference<>(this);
        OpenAuthTask openAuthTask = new OpenAuthTask(this);
        // Runs the Alipay open-auth flow with the Deduct business type.
        openAuthTask.execute(
                "com.cydarel.jhpt",
                OpenAuthTask.BizType.Deduct,
                params,
                new OpenAuthTask.Callback(){
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        // Any result code leads to a new status query, as long as the activity can
                        // still be reached.
                        Context context = ctxRef.get();
                        if (context != null) {
                            // 授权结束后重新查询签约状态
                                isSignNew();
                        }
                    }
                }, false);
    }

    /**
     * 发票菜单弹窗
     */

    public void showListPopupWindow(ImageView view) {
        // Invoice menu popup with two entries, each opening a web page.
        View popView = LayoutInflater.from(this).inflate(R.layout.money_pop, null);
        //通过view构建PopupWindow
        mPopWindow = new PopupWindow(popView);
        // iosTop is 0 on notched devices and empty otherwise; it is appended to both page URLs.
        iosTop = hasNotchByReflection() ? "0" :"";
        LinearLayout makeinvoice_lin = popView.findViewById(R.id.makeinvoice_lin);
        makeinvoice_lin.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewWebActivity.class);
            // The token goes into the query string as a Bearer value for the web page.
            intent.putExtra("url", API.fapiaolist
                    + "token=Bearer "
                    + MainApplication.mSpUtils.getString("tokenId") +
                    "&iosTop=" + iosTop);
            startActivity(intent);
            mPopWindow.dismiss();
        });
        LinearLayout tickethistory_lin = popView.findViewById(R.id.tickethistory_lin);
        tickethistory_lin.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewWebActivity.class);
            intent.putExtra("url", API.fapiaoHistory
                    + "token=Bearer "
                    + MainApplication.mSpUtils.getString("tokenId") +
                    "&iosTop=" + iosTop);
            startActivity(intent);
            mPopWindow.dismiss();
        });

        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so that the popup takes input.
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(view);
        mPopWindow.showAsDropDown(view, -10, 20);
    }


    /**
     * Fetches the store's price-difference total for the header tip.
     */
    private void courierlist() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.courierlist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object st = model.getData();
                String s = st.toString();
                JSONObject jsonObject = JSONObject.parseObject(s);
                if(chajia_tv != null){
                    // The tip shows only when totalPrice passes isTipEmpty; the text is formatted
                    // with cjtip either way.
                    chajia_tv.setVisibility(com.cydarel.jhpt.common.ykutils.StringUtils.isTipEmpty(jsonObject.getString("totalPrice")) ? View.GONE : View.VISIBLE);
                    chajia_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.cjtip),
                            jsonObject.getString("totalPrice"))));
                }
            }
        });
    }

    /**
     * 通过系统属性判断是否为刘海屏
     */

    public boolean hasNotchByReflection() {
        // Reads a system property to detect a notch.
        boolean ret = false;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
            getMethod.setAccessible(true);
            // Calls the hidden static get method through reflection to read ro.boot.notch.
            String value = (String) getMethod.invoke(systemProperties, "ro.boot.notch");
            // Only the exact value 1 counts. Null, any other value, or any failure, including a
            // missing class or method, gives false.
            if (value != null) {
                if (value.equals("1")) {
                    ret = true;
                } else {
                    ret = false;
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }
}
