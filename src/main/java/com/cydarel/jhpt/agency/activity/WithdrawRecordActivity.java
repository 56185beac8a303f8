/*
 * Shows a paged list of withdrawal records for the selected status tab, fetched from the server
 * ten rows at a time. init sets up the title bar and presenter, then initAdapter wires the list,
 * pull-to-refresh and load-more; refresh restarts at page 1 and loadMore asks for the next page,
 * both through withdrawallist, whose success callback parses the reply and hands it to setData.
 * The shared priceStatus field picks which records are requested and also how each row is drawn,
 * so the tab clicks set it before calling refresh. Rows awaiting arrival that need manual handling
 * get a confirm button that opens a business view in the WeChat client with the record's package
 * info. An event-bus message with code 1053 and data "success" reloads the list and sets the
 * result to OK.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.WithdrawalListBean;
import com.cydarel.jhpt.common.ykutils.PlatformUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordActivity extends BaseActivity {
    /**
     * Rows requested per page; a reply with fewer rows than this is treated as the last page in
     * setData.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdraw_record;
    }

    @BindView(R.id.vi_title)
    View viTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.stayReview_lin)
    LinearLayout stayReview_lin;

    @BindView(R.id.stayReview_tv)
    TextView stayReview_tv;

    @BindView(R.id.stayReview_v)
    View stayReview_v;

    @BindView(R.id.stayGet_lin)
    LinearLayout stayGet_lin;

    @BindView(R.id.stayGet_tv)
    TextView stayGet_tv;

    @BindView(R.id.stayGet_v)
    View stayGet_v;

    @BindView(R.id.completed_lin)
    LinearLayout completed_lin;

    @BindView(R.id.completed_tv)
    TextView completed_tv;

    @BindView(R.id.completed_v)
    View completed_v;

    @BindView(R.id.returned_lin)
    LinearLayout returned_lin;

    @BindView(R.id.returned_tv)
    TextView returned_tv;

    @BindView(R.id.returned_v)
    View returned_v;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_details)
    RecyclerView rlvLevel;
    private DetailsAdapter adapter;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Page the next load-more asks for. refresh resets it to 1 and setData adds one after every
     * reply, so once page 1 has arrived it holds 2.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds only the page parsed from the latest reply and is replaced on each success; the
     * adapter keeps the accumulated rows.
     */
    private List<WithdrawalListBean.ListBean> list = new ArrayList<>();
    /**
     * Starts at 1 so the first load matches the default tab; only the tab clicks change it.
     */
    private int priceStatus = 1;//1待到账 2已到账 3已退回

    @Override
    public void init(Bundle savedInstanceState) {
        // Moves the title bar below the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("提现记录");
        // The presenter needs this activity attached as its view before any request is made.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter must exist before refresh runs, because refresh calls
        // adapter.setEnableLoadMore.
        adapter = new DetailsAdapter(R.layout.item_withdraw_record, this);
        // The empty layout is placed in the RecyclerView's parent and shows while the adapter has
        // no rows.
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
        // Starts the first page load once the list and swipe layout are wired.
        refresh();
    }

    /**
     * Binds one withdrawal record per row. The time label, the error row and the confirm button
     * depend on the activity's priceStatus at the moment a row is bound, not on a field of the
     * record.
     */
    class DetailsAdapter extends BaseQuickAdapter<WithdrawalListBean.ListBean, BaseViewHolder> {


        private final Context mContext;

        public DetailsAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalListBean.ListBean item) {
            TextView amt_tv = helper.getView(R.id.amt_tv);
            TextView time_tip_tv = helper.getView(R.id.time_tip_tv);
            TextView time_tv = helper.getView(R.id.time_tv);
            LinearLayout errorMsg_lin = helper.getView(R.id.errorMsg_lin);
            Typeface plane = Typeface.createFromAsset(mContext.getAssets(), "font/DINCond-Bold.otf");
            amt_tv.setTypeface(plane);
            // Amounts are shown as text with a sign and unit, e.g. an amt of 100 shows "-100" and
            // a service charge of 2 shows "-2元".
            amt_tv.setText("-" + item.getAmt());
            helper.setText(R.id.payAmt_tv, item.getPayAmt() + "元");
            helper.setText(R.id.serviceCharge_tv, "-" + item.getServiceCharge() + "元");
            if (priceStatus == 3) {
                errorMsg_lin.setVisibility(View.VISIBLE);
                helper.setText(R.id.errorMsg_tv, item.getErrorMsg());
            } else {
                errorMsg_lin.setVisibility(View.GONE);
            }
            // Status 1 shows the creation time, 2 the accounting time, 3 the update time; any
            // other value leaves both views unchanged.
            if (priceStatus == 1) {
                time_tip_tv.setText("申请时间");
                time_tv.setText(item.getCreateTime());
            } else if (priceStatus == 2) {
                time_tip_tv.setText("到账时间");
                time_tv.setText(item.getAccountingTime());
            } else if (priceStatus == 3) {
                time_tip_tv.setText("退还时间");
                time_tv.setText(item.getUpdateTime());
            }
            TextView confirm_tv = helper.getView(R.id.confirm_tv);
            View view_line = helper.getView(R.id.view_line);
            // The confirm button and its divider show only when priceStatus is 1 and the record's
            // isHandOperate is 1.
            confirm_tv.setVisibility(priceStatus == 1 && item.getIsHandOperate() == 1 ? View.VISIBLE : View.GONE);
            view_line.setVisibility(priceStatus == 1 && item.getIsHandOperate() == 1 ? View.VISIBLE : View.GONE);
            // The installed-client check runs on the UI thread, so its toast can be shown
            // directly.
            confirm_tv.setOnClickListener(v -> {
                // 判断设备是否安装了微信客户端
                if (!PlatformUtil.isInstallApp(WithdrawRecordActivity.this, "com.tencent.mm")) {
                    showtoas("您的设备未安装微信客户端");
                    return;
                }
                // The SDK calls run on a new thread, which is why the upgrade toast goes through
                // runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(WithdrawRecordActivity.this, "YOUR_WX_APP_ID");
                        // Only a client reporting a supported API level of at least this constant
                        // receives the request; otherwise the user is told to upgrade.
                        if (iwxapi.getWXAppSupportAPI() >= 0x25020500) {

                            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                            req.businessType = "requestMerchantTransfer";

                            // The query is the record's package info, passed on as received.
                            req.query = item.getPackageInfo();
                            iwxapi.sendReq(req);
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

    /**
     * Pull-to-refresh uses the same path as a tab change, reloading from page 1.
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * The refresh flag is true only when the page is 0; after refresh the page is at least 1, so
     * load-more replies are appended.
     */
    private void loadMore() {
        withdrawallist(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Load-more is switched off while page 1 is pending, so a scroll can't request a second page
     * in the meantime; setData turns it back on.
     */
    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        withdrawallist(true, mNextRequestPage, PAGE_SIZE);
    }

    private void setData(boolean isRefresh, List<WithdrawalListBean.ListBean> data) {
        // Incremented before the data is applied, so after a refresh with page 1 the next
        // load-more asks for page 2.
        mNextRequestPage++;
        // A null list counts as zero rows, so it also ends paging.
        final int size = data == null ? 0 : data.size();
        // A refresh replaces the adapter's rows; a load-more appends only a non-empty page.
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // E.g. a page of 7 rows ends loading, while exactly 10 rows leaves load-more open for
        // another request.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        // The refresh spinner is stopped after either path.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true subscribes this activity to the event bus, which is what delivers
        // onReceiveEvent.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only code 1053 with data "success" is handled; refresh reloads the current tab and
        // RESULT_OK tells the calling screen.
        if (event.getCode() == 1053) {
            if (event.getData().toString().equals("success")) {
                refresh();
                setResult(RESULT_OK);
            }
        }
    }

    /**
     * 用户申请余额列表
     */
    private void withdrawallist(boolean isRefresh, int pageNum, int pageSize) {
        // Sends empty date bounds, so only the page, the page size and the status filter narrow
        // the list; the token stored under "tokenId" goes out as Authorization.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("endDate", "");
        map.put("startDate", "");
        map.put("priceStatus", priceStatus);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.withdrawallist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                // The reply data is turned into a string with toString and then parsed by Gson
                // into WithdrawalListBean.
                WithdrawalListBean withdrawalListBean = gson.fromJson(data.toString(), WithdrawalListBean.class);
                list = withdrawalListBean.getList();
                // isRefresh is captured from the enclosing call and decides whether setData
                // replaces or appends.
                if (isRefresh) {
                    setData(true, list);
                } else {
                    setData(false, list);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.stayReview_lin, R.id.stayGet_lin, R.id.completed_lin, R.id.returned_lin, R.id.iv_back})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            // This tab only restyles the tabs; priceStatus and the list stay as they were.
            case R.id.stayReview_lin://待审核
                stayReview_tv.setTextColor(getResources().getColor(R.color.black33));
                stayReview_v.setVisibility(View.VISIBLE);
                unSelLin(stayGet_tv, completed_tv, returned_tv, stayGet_v, completed_v, returned_v);
                break;
            case R.id.stayGet_lin://待到账
                // Each remaining tab sets priceStatus before refresh, since both the request and
                // the row binding read it.
                priceStatus = 1;
                stayGet_tv.setTextColor(getResources().getColor(R.color.black33));
                stayGet_v.setVisibility(View.VISIBLE);
                unSelLin(stayReview_tv, completed_tv, returned_tv, stayReview_v, completed_v, returned_v);
                refresh();
                break;
            case R.id.completed_lin:
                //已到账
                priceStatus = 2;
                completed_tv.setTextColor(getResources().getColor(R.color.black33));
                completed_v.setVisibility(View.VISIBLE);
                unSelLin(stayReview_tv, stayGet_tv, returned_tv, stayReview_v, stayGet_v, returned_v);
                refresh();
                break;
            case R.id.returned_lin:
                //未到账
                priceStatus = 3;
                returned_tv.setTextColor(getResources().getColor(R.color.black33));
                returned_v.setVisibility(View.VISIBLE);
                unSelLin(stayReview_tv, stayGet_tv, completed_tv, stayReview_v, stayGet_v, completed_v);
                refresh();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Greys the three given labels and hides their underlines. INVISIBLE keeps the space of each
     * underline, so the tab layout doesn't shift. The parameter names are reused for whichever
     * three tabs the caller passes.
     */
    private void unSelLin(TextView stayReview_tv, TextView stayGet_tv, TextView completed_tv, View stayReview_v, View stayGet_v, View completed_v) {
        stayReview_tv.setTextColor(getResources().getColor(R.color.color_999999));
        stayReview_v.setVisibility(View.INVISIBLE);
        stayGet_tv.setTextColor(getResources().getColor(R.color.color_999999));
        stayGet_v.setVisibility(View.INVISIBLE);
        completed_tv.setTextColor(getResources().getColor(R.color.color_999999));
        completed_v.setVisibility(View.INVISIBLE);
    }
}
