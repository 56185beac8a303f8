/*
 * Lists write-off records for one day, filtered by an order id typed by the user and by a type
 * taken from the Intent, fifty rows per page. init sets today as the day, builds the adapter and
 * loads page 1. Typing in the search box, pull-to-refresh or confirming a day in the calendar
 * dialog each reset to page 1, and reaching the end of the list asks for the next page. Every
 * request goes through getOpenCertificateRecord, whose result setData either replaces or extends
 * the rows and moves the page counter on. In the dialog a tapped day only goes to pendingDate;
 * date changes only when the user confirms.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.Hxbean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteOffActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener
{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.recy_list)
    RecyclerView rlvLevel;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.search_edit)
    EditText search_edit;
    /**
     * Replaced each time the date dialog opens and stays null until the first time it opens.
     */
    CalendarView mCalendarView;
    /**
     * The month caption in the dialog; onMonthChange writes to it, and that listener is only set
     * once the dialog exists.
     */
    private TextView date_txt;
    /**
     * Today's date in yyyy-MM-dd form, set once by getTime.
     */
    private String dateDay = "";
    /**
     * The day sent as the "date" filter; it starts as today and changes only when the dialog is
     * confirmed.
     */
    private String date = "";
    /**
     * The day picked in the open dialog, applied to date only when the dialog is confirmed.
     */
    private String pendingDate = "";
    /**
     * Zero-padded month and day of the last calendar pick, kept so onCalendarSelect can join them
     * into pendingDate.
     */
    private String mouth = "";
    private String day = "";


    /**
     * The page number the next request asks for; refresh resets it to 1 and each successful
     * response raises it by one.
     */
    private int mNextRequestPage = 1;
    private ListAdapter adapter;

    /**
     * Holds only the rows of the last response, not everything the adapter shows.
     */
    private List<Hxbean.ListBean> mList = new ArrayList<>();

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * The trimmed search text, empty until the user types.
     */
    private String orderId = "";


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Sent as the "type" filter; init overwrites it from the Intent, and a missing extra gives 0.
     */
    private Integer type = 1;

    /**
     * Both the page length requested and the limit below which a page is taken as the last one.
     */
    private static final int PAGE_SIZE = 50;



    @Override
    public int getContentViewResId() {
        return R.layout.activity_write_off;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("核销记录");
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter must be attached before getTime, because getTime builds the adapter and
        // triggers the first request.
        baseAllPresenter.attachView(this);
        type  =  getIntent().getIntExtra("type",0);
        getTime();

        // The watcher is added after getTime so that the adapter already exists when a text change
        // calls refresh.
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new page 1 request, so typing three characters sends three
                // requests.
                orderId =  s.toString().trim();
                refresh();
            }
        });
    }

    private void getTime() {
        // The yyyy-MM-dd pattern gives the same zero-padded shape that onCalendarSelect builds
        // from a picked day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date();
        dateDay = sdf.format(date1);
        date = dateDay;
        time_tv.setText(dateDay);
        initAdapter();
    }

    @OnClick({R.id.iv_back,R.id.time_tv})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.time_tv:
                setcustom();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * 自定义弹窗布局
     */
    private void setcustom() {
        // The dialog sits at the bottom at full screen width over a half-dimmed background, and
        // touching outside it does not close it.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_custom2)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, views, positionId) -> {
                    // Starting from the current filter means confirming without tapping a day
                    // leaves the filter as it was.
                    pendingDate = date;
                    mCalendarView = views.findViewById(R.id.calendarView);
                    date_txt = views.findViewById(R.id.date_txt);
                    mCalendarView.setOnYearChangeListener(this);
                    mCalendarView.setOnCalendarSelectListener(this);
                    mCalendarView.setOnCalendarInterceptListener(this);
                    mCalendarView.setOnMonthChangeListener(this);
                    // Days from the start of 2000 up to today can be picked; a day outside that
                    // range calls onCalendarOutOfRange instead.
                    mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
                    date_txt.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
                    // Posting the scroll delays it until the calendar has had a chance to lay
                    // itself out.
                    mCalendarView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCalendarView.scrollToCurrent();
                        }
                    });
                    views.findViewById(R.id.no_lin).setOnClickListener(view -> {
                        // Cancelling drops pendingDate, so the filter and the list stay unchanged.
                        dialog.dismiss();
                    });
                    views.findViewById(R.id.ok_lin).setOnClickListener(view -> {
                        // This is the only place date changes after init, and the list reloads
                        // from page 1 for the new day.
                        date = pendingDate;
                        time_tv.setText(date);
                        refresh();
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f).setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        showtoas("超出筛选日期");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Single-digit values get a leading zero, so month 3 and day 7 become "03" and "07",
        // matching the yyyy-MM-dd form getTime produces.
        if (calendar.getMonth()<10){
            mouth  = "0"+calendar.getMonth();
        }else {
            mouth = calendar.getMonth()+"";
        }
        if (calendar.getDay()<10){
            day  = "0"+calendar.getDay();
        }else {
            day  = calendar.getDay()+"";
        }
        pendingDate = calendar.getYear() + "-" + mouth + "-" + day;

    }
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false blocks no day, so every day in range can be picked.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the caption in step as the user pages between months.
        date_txt.setText(year + "年" + month + "月");
    }


    @Override
    public void onViewChange(boolean isMonthView) {

        // Only logs the view switch; nothing else depends on it.
        Log.e("onViewChange", "  ---  " + (isMonthView ? "月视图" : "周视图"));

    }


    private void initAdapter(){
        adapter = new ListAdapter(R.layout.item_writeoff_layout, this);
        // The empty view is attached to the RecyclerView's parent and shows while the adapter
        // holds no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvLevel.getParent());
        rlvLevel.setLayoutManager(new LinearLayoutManager(this));
        // Called by the adapter when the user scrolls to the end while load-more is enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvLevel.setAdapter(adapter);
        // The refresh listener is set before the first refresh so pull-to-refresh works from the
        // start.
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
        // Asks for page mNextRequestPage with the current date, order id and type, and setData
        // appends the result to the rows already shown.
        getOpenCertificateRecord(mNextRequestPage == 0, date, orderId, mNextRequestPage, PAGE_SIZE,type);
    }

    private void refresh() {
        // Load-more is turned off while page 1 is requested so that a load-more cannot overlap the
        // reload; setData turns it back on.
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        getOpenCertificateRecord(true, date, orderId, mNextRequestPage, PAGE_SIZE,type);
    }

    private void setData(boolean isRefresh, List<Hxbean.ListBean> data) {
        // The counter moves before the rows are checked, so after page 1 arrives the next
        // load-more asks for page 2.
        mNextRequestPage++;
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On a refresh the rows are replaced even when the new page is empty, which brings up
            // the empty view.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A full page of 50 calls loadMoreComplete because more may follow; a page of 30 calls
        // loadMoreEnd, and on a refresh the end footer is hidden.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        // Guards against the swipe layout field already being cleared when a late response
        // arrives.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }



    /**
     * Sends date, orderId, pageNum, pageSize and type, with the stored "tokenId" token as
     * "Authorization", as a GET to API.openCertificateRecord.
     */
    private void getOpenCertificateRecord(boolean isRefresh,String date,String orderId,int pageNum ,int pageSize,Integer type) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("orderId", orderId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openCertificateRecord, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                // The response's data object is turned back into JSON text with toString and
                // parsed into Hxbean.
                Hxbean hxbean = gson.fromJson(data.toString(), Hxbean.class);
                mList = hxbean.getList();
                if (isRefresh){
                    setData(isRefresh,mList);
                    adapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }else {
                    setData(isRefresh,mList);
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                // The spinner stops and load-more comes back, so the page can be asked for again.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                adapter.setEnableLoadMore(true);
                // loadMoreComplete resets the footer so load-more can fire again for the same page
                // number, which was not advanced.
                adapter.loadMoreComplete();
            }
        });
    }

    /**
     * 核销记录列表适配器
     */
    class ListAdapter extends BaseQuickAdapter<Hxbean.ListBean, BaseViewHolder> {

        /**
         * Used both to load each row's logo and to reach the clipboard service.
         */
        private final Context mContext;

        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Hxbean.ListBean item) {
            ImageView logo_img = helper.getView(R.id.logo_img);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.createTime_tv, item.getCreateTime());
            // The label adds text around the order id, so the copy handler below takes the id from
            // the record rather than from the view.
            helper.setText(R.id.orderid_tv, "关联订单号："+item.getOrderId()+"     复制");
            GlideUtil.GlideUtils(mContext,item.getLogo(),logo_img);
            TextView orderid_tv = helper.getView(R.id.orderid_tv);
            // The listener is set on every bind, replacing the one from the row's earlier use, so
            // a recycled row copies its current order id.
            orderid_tv.setOnClickListener(view -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(item.getOrderId());
                showtoas("复制成功");
            });
        }
    }





}
