/*
 * Shows the account transaction history as a paged list, filtered by a date range the user picks.
 * init creates the presenter and then the adapter, and initAdapter ends with the first refresh.
 * refresh and loadMore both go through tradinglist, and each response reaches setData, which
 * replaces or appends rows and advances the page counter. Tapping the date label opens a bottom
 * dialog with a calendar. Its range callbacks fill pickStart/pickEnd, and confirming copies them
 * into startTime/endTime, which every later request sends. Rows flagged for manual handling show a
 * button that passes the item's package info to the WeChat SDK.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.Tradingbean;
import com.cydarel.jhpt.common.ykutils.PlatformUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe:账户流水界面
 */

public class FlowingWaterActivity extends BaseActivity  implements
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.zhucetimetxt)
    TextView zhucetimetxt;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_details)
    RecyclerView rlvLevel;
    private DetailsAdapter adapter;
    @BindView(R.id.type_header_lin)
    LinearLayout type_header_lin;
    private static final int PAGE_SIZE = 10;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Range sent with every list request; both stay empty until the user confirms a range in the
     * dialog, so the first load goes out with both dates empty.
     */
    private String startTime = "", endTime = "";
    /**
     * Working selection written by the calendar callbacks while the dialog is open; it is copied
     * into startTime/endTime only when confirm is pressed, so cancelling leaves the active filter
     * unchanged.
     */
    private String pickStart = "", pickEnd = "";
    /**
     * Page to ask for next: refresh resets it to 1 and setData increments it after each response,
     * so once page 1 has arrived a load-more asks for page 2.
     */
    private int mNextRequestPage = 1;

    /**
     * Calendar and month label of the dialog currently shown; both are replaced each time the
     * dialog view is built, and the calendar callbacks below write to them.
     */
    CalendarView mCalendarView;
    private TextView date_txt;



    /**
     * The presenter must be attached before initAdapter, because initAdapter ends with refresh(),
     * which sends the first request through baseAllPresenter at once.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("账户流水");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        type_header_lin.setVisibility(View.GONE);
        initAdapter();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_transaction_details;
    }
    @Override
    @OnClick({R.id.iv_back, R.id.zhucetimetxt})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.zhucetimetxt:
                setcustom();
                break;
        }
    }

    /**
     * Builds a new full-width bottom dialog on each tap of the date label. The child listener runs
     * on the freshly inflated view and registers this activity as the calendar's range, intercept
     * and month listener.
     */
    private void setcustom() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_custom)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, id) -> {
                    // Both picked bounds are cleared each time the dialog opens, so confirming without a
                    // new selection is rejected by the empty-start check instead of reusing the
                    // old range.
                    pickStart = "";
                    pickEnd = "";
                    mCalendarView = v.findViewById(R.id.calendarView);
                    date_txt = v.findViewById(R.id.date_txt);

                    mCalendarView.setOnCalendarRangeSelectListener(this);
                    mCalendarView.setOnCalendarInterceptListener(this);
                    mCalendarView.setOnMonthChangeListener(this);
                    // Selectable days run from the start of 2000 up to the current day, so days
                    // after today cannot be picked as part of a range.
                    mCalendarView.setRange(2000,1,1,mCalendarView.getCurYear(),mCalendarView.getCurMonth(),mCalendarView.getCurDay());

                    // The scroll is posted so that it runs after the calendar has been laid out,
                    // which makes the dialog open on the current month.
                    mCalendarView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCalendarView.scrollToCurrent();
                        }
                    });


                    v.findViewById(R.id.no_lin).setOnClickListener((view) ->{  dialog.dismiss(); });  //取消
                    // Confirm commits the picked range to the active filter, reloads from page 1
                    // and closes the dialog.
                    v.findViewById(R.id.ok_lin).setOnClickListener((view) ->{    //确定

                        // An empty start means no day has been tapped since this dialog opened.
                        if (pickStart.equals("")){
                            showtoas("请选择时间区间进行筛选");
                            return;
                        }
                        startTime = pickStart;
                        endTime = pickEnd;

                        // A single tapped day sets only the start, so the end is that day's date
                        // part plus " 23:59:59".
                        if (endTime.equals("")){
                            endTime = startTime.split(" ")[0]+" 23:59:59";
                        }

                        // The label strips both time suffixes and joins the two date parts with "
                        // - ", so a single-day pick shows the same date on both sides.
                        zhucetimetxt.setText(startTime.replace(" 00:00:00","")+" - "+endTime.replace(" 23:59:59",""));
                        refresh();

                        dialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Returning false marks no day as intercepted, so interception never blocks a pick here.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        Toast.makeText(this, calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }
    private String daysDate, mouthDate;

    /**
     * Keeps the dialog header in step with the visible month, shown as year 年 month 月; it writes
     * to date_txt, which is set when the dialog view is built.
     */
    @Override
    public void onMonthChange(int year, int month) {
        date_txt.setText(year + "年" + "" + month + "月");
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        Toast.makeText(this, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    /**
     * The first tap of a range (isEnd false) sets the start at midnight and clears any earlier
     * end; the second tap sets the end at the last second of its day. Month and day are not
     * zero-padded, so a day in March is formatted as year-3-day.
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        if (!isEnd) {
            pickStart = calendar.getYear() + "-" +calendar.getMonth() + "-" + calendar.getDay()+" 00:00:00";
            pickEnd = "";
        } else {
            pickEnd = calendar.getYear() + "-" +calendar.getMonth() + "-" + calendar.getDay()+ " 23:59:59";
        }
    }

    /**
     * The empty-data view is attached to the RecyclerView's parent, and load-more requests go to
     * loadMore. The method then wires pull-to-refresh and loads page 1.
     */
    private void initAdapter() {
        adapter = new DetailsAdapter(R.layout.item_moenydetails_layout,this);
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
    private List<Tradingbean.ListBean> list = new ArrayList<>();
    /**
     * Load-more is switched on only after setData has run, and by then mNextRequestPage is at
     * least 2, so the first argument is false and setData appends the rows.
     */
    private void loadMore() {
        tradinglist(mNextRequestPage==0,mNextRequestPage,PAGE_SIZE,endTime,startTime);
    }

    /**
     * Reloads page 1 with the current range; because isRefresh is true, setData replaces the
     * adapter contents instead of appending.
     */
    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        tradinglist(true,mNextRequestPage,PAGE_SIZE,endTime,startTime);
    }

    /**
     * Handles one page of results. A page with fewer than PAGE_SIZE rows ends paging: for example,
     * 7 rows end it. A page of exactly 10 keeps load-more armed, and the next request ends paging
     * if it returns 0 rows.
     */
    private void setData(boolean isRefresh, List<Tradingbean.ListBean> list) {
        mNextRequestPage++;
        // A null list is treated as zero rows, both for the append check and for the end-of-paging
        // check.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Switches load-more back on after refresh turned it off, and stops the pull-to-refresh
        // spinner whichever path ran.
        adapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Binds one transaction per row. Rows are recycled, so the description and action button get
     * their visibility set on every bind rather than only when shown.
     */
    class DetailsAdapter extends BaseQuickAdapter<Tradingbean.ListBean, BaseViewHolder> {

        private final Context mContext;

        public DetailsAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }


        @Override
        protected void convert(BaseViewHolder helper, Tradingbean.ListBean item) {
            LinearLayout openOrderNo_lin = helper.getView(R.id.openOrderNo_lin);
            openOrderNo_lin.setVisibility(View.GONE);
            TextView amt_tv = helper.getView(R.id.amt_tv);
            LinearLayout orderid_lin = helper.getView(R.id.orderid_lin);
            orderid_lin.setVisibility(View.GONE);
            TextView store_name_tv = helper.getView(R.id.store_name_tv);
            store_name_tv.setVisibility(View.GONE);
            // The amount is drawn in the bold condensed font loaded from the app's assets.
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "font/DINCond-Bold.otf");
            amt_tv.setTypeface(font);
            helper.setText(R.id.tradeTypeDesc_tv, item.getTradeTypeDesc());
            helper.setText(R.id.createTime_tv, "交易时间：" + item.getCreateTime());
            helper.setText(R.id.balance_tv, "当前余额：" + item.getBalance() + "元");
            TextView descTv = helper.getView(R.id.desc_tv);
            if (StringUtils.isEmpty(item.getDesc())) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                helper.setText(R.id.desc_tv, item.getDesc());
            }
            if (item.getType() == 1) {
                helper.setText(R.id.amt_tv, "+" + item.getAmt() + "元");
                amt_tv.setTextColor(getResources().getColor(R.color.black));
            } else if (item.getType() == 2) {
                helper.setText(R.id.amt_tv, "-" + item.getAmt() + "元");
                amt_tv.setTextColor(getResources().getColor(R.color.blue3a));
            }
            TextView confirmTv = helper.getView(R.id.confirm_tv);
            // The action button is shown only when isHandOperate is 1. A tap first checks that the
            // WeChat app is installed, then opens its merchant transfer business view with the
            // item's package info as the query.
            confirmTv.setVisibility(item.getIsHandOperate() == 1 ? View.VISIBLE : View.GONE);
            confirmTv.setOnClickListener(v -> {
                if (!PlatformUtil.isInstallApp(FlowingWaterActivity.this, "com.tencent.mm")) {

                    showtoas("您的设备未安装微信客户端");
                    return;
                }
                // The SDK calls run on a new thread; the upgrade toast is posted back with
                // runOnUiThread so that it is shown from the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI api = WXAPIFactory.createWXAPI(FlowingWaterActivity.this, "YOUR_WECHAT_APP_ID");
                        // minimum WeChat version supporting the merchant transfer business view
                        if (api.getWXAppSupportAPI() >= 620889344) {
                            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                            req.businessType = "requestMerchantTransfer";
                            req.query = item.getPackageInfo();
                            api.sendReq(req);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    showtoas("请升级微信");

                                }
                            });

                        }
                    }
                }).start();

            });
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * On event 1053 carrying "success", reloads the list from page 1 and sets RESULT_OK for the
     * screen that started this one.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        switch (message.getCode()) {
            case 1053:
                if (message.getData().toString().equals("success")){
                    refresh();
                    setResult(RESULT_OK);
                }

                break;
        }
    }

    /**
     * Sends one page request with both range bounds and the stored token under "Authorization". On
     * success the response data is turned back into text, parsed with Gson into Tradingbean, and
     * its list goes to setData; both branches make the same call.
     */
    private void tradinglist(final boolean isRefresh, int pageNum, int pageSize,String endDate,String startDate) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("endDate", endDate);
        params.put("startDate", startDate);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.tradinglist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                Tradingbean tradingbean = gson.fromJson(data.toString(), Tradingbean.class);
                list = tradingbean.getList();
                if (isRefresh) {
                    setData(isRefresh, list);
                } else {
                    setData(isRefresh, list);
                }

            }


        });
    }
}
