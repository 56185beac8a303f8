/*
 * Shows a paged list of promotion records plus store-count and earnings totals, filtered by
 * promoter, promotion-date range, earnings-date range and sort type. The filter values live in
 * fields. Each dropdown choice, calendar confirmation or sort pick writes those fields and then
 * calls refresh. refresh resets paging and sends both the totals request and the first list
 * request through one shared presenter. Sort options are read from a local JSON asset on a worker
 * thread and parsed on the main thread by a Handler. Promoters come from a network call, and the
 * date presets are built in memory. The main list pages through setData and loadMore.
 */
package com.cydarel.jhpt.agency.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.NewBrokBean;
import cn.cyvoto.networkrequest.model.PromotersList;
import cn.cyvoto.networkrequest.model.SortBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.cydarel.jhpt.common.ykutils.DateUtils;
import com.cydarel.jhpt.common.ykutils.JsonFomat;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.custom.AnimatedHeader;
import com.cydarel.jhpt.custom.PeoplelistType;
import com.cydarel.jhpt.custom.TypelistPostion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements the calendar listener interfaces so the custom-range dialog's calendar reports month
 * changes, range taps and out-of-range taps straight back to this activity.
 */
public class NewPromotionRecordActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Attached to this activity in init and used by all three network calls, so it must exist
     * before initAdapter runs, because initAdapter ends by calling refresh.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Assigned only when the custom-range dialog is built. The listeners that use date_txt are
     * registered in that same step, so the field is already set when onMonthChange runs.
     */
    CalendarView mCalendarView;
    private TextView date_txt;
    /**
     * Serves three purposes: it is the pageSize sent to the server, it is the threshold in setData
     * below which load-more ends, and it is the number of rows built locally when the "iSHasSet"
     * preference is true.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * Holds the page number the next request will ask for. refresh sets it to 1, and setData adds
     * one after every response. For example, refresh asks for page 1, the response moves it to 2,
     * and the next load-more asks for page 2.
     */
    private int mNextRequestPage = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_promotion_record;
    }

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
    @BindView(R.id.sort_tv)
    TextView sort_tv;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.deliver_header_lin)
    LinearLayout deliver_header_lin;//配送人
    /**
     * Header row of the promotion-date dropdown. time_extend_tv inside it shows either the chosen
     * preset name or a custom start and end on two lines.
     */
    @BindView(R.id.time_extend_lin)
    LinearLayout time_extend_lin;
    @BindView(R.id.time_earnings_lin)
    LinearLayout time_earnings_lin;
    @BindView(R.id.deliver_tv)
    TextView deliver_tv;
    @BindView(R.id.time_extend_tv)
    TextView time_extend_tv;
    @BindView(R.id.time_earnings_tv)
    TextView time_earnings_tv;
    /**
     * storeNum_tv and price_tv are filled only by the getStorerole response, either from the
     * server values or from stored preferences.
     */
    @BindView(R.id.storeNum_tv)
    TextView storeNum_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;

    /**
     * The call order matters. The presenter is attached first because initAdapter triggers
     * refresh, which makes requests through it. GetData fills tuiguangday synchronously before
     * DropdownMenuList passes that list to both date menus. promotersList only starts an
     * asynchronous request, which later fills the same list instance the promoter menu receives.
     */
    @Override
    public void init(Bundle bundle) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("推广记录");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        initAdapter();
        promotersList();
        GetData();
        DropdownMenuList();
    }

    /**
     * Only the back and sort views have branches in the switch. Any other clicked id just passes
     * through to the base class handler.
     */
    @Override
    @OnClick(value = {R.id.iv_back,  R.id.sort_tv, 2131298563, 2131298560})
    public void onAllClick(View view)
    {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sort_tv://排序
                getSortDialog();
                break;
        }
    }

    /**
     * Re-requests only the totals with the current filters on every resume. On first launch this
     * repeats the totals request that refresh already sent from init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getStorerole(sortType, extendStartTime, extendEndTime, rebateStartTime, rebateEndTime, storeAgentId);
    }

    //数据处理
    private void setData(boolean isRefresh, List<NewBrokBean.ListBean> data) {
        // Increments on refresh too, so that after page 1 arrives the next load-more asks for page
        // 2.
        mNextRequestPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 点击自定义日期进入的dialog
     * position 0表示点击的是推广日期 1表示点击的是推广收益
     */
    private void setcustom(Integer position){
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_custom) //dialog布局
                .setWindowBackgroundP(0.5f)  //背景昏暗度
                .setCancelableOutSide(false)  //点击外部不消失
                .setAnimStyle(R.style.AnimUp) //动画风格
                .setBuildChildListener((dialog, view, f) -> {
                    // Clears the pending range each time the dialog opens, so a selection left
                    // over from an earlier dialog cannot be confirmed by mistake.
                    startTime="";
                    endTime="";
                    mCalendarView = view.findViewById(R.id.calendarView);
                    date_txt = view.findViewById(R.id.date_txt);
                    mCalendarView.setOnCalendarRangeSelectListener(this);
                    mCalendarView.setOnCalendarInterceptListener(this);
                    mCalendarView.setOnMonthChangeListener(this);

                    // Limits selection to dates from the start of 2000 through today. Taps outside
                    // this range go to onSelectOutOfRange instead of onCalendarRangeSelect.
                    mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

                    // Posted so that scrolling to today runs after the calendar has been laid out
                    // inside the dialog.
                    mCalendarView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCalendarView.scrollToCurrent();
                        }
                    });
                    // The "no" button does not keep the previous filter. It resets the chosen
                    // filter to the current-month preset, using the same DateUtils.getDate(1,2)
                    // comma-separated start,end string as dropdown option "2", and then refreshes.
                    view.findViewById(R.id.no_lin).setOnClickListener(v -> {
                        if (position == 0) {
                            time_extend_tv.setText("本月");
                            extendStartTime = DateUtils.getDate(1,2).split(",")[0];
                            extendEndTime = DateUtils.getDate(1,2).split(",")[1];
                            refresh();
                        } else if (position == 1) {
                            time_earnings_tv.setText("本月");
                            rebateStartTime = DateUtils.getDate(1,2).split(",")[0];
                            rebateEndTime = DateUtils.getDate(1,2).split(",")[1];
                            refresh();
                        }

                        dialog.dismiss();
                    });
                    // Refuses to confirm until a start date is tapped. If only a start was tapped,
                    // the end becomes startTime split on a space. Start strings have the form
                    // yyyy-MM-dd with no space, so the end equals the start and the range covers
                    // that one day.
                    view.findViewById(R.id.ok_lin).setOnClickListener(v -> {
                        if(startTime.equals("")){
                            showtoas("请选择时间区间进行筛选");
                            return;
                        }else if(endTime.equals("")){
                            endTime = startTime.split(" ")[0];
                        }
                        if (position == 0) {
                            // Puts a newline between start and end so the header shows the range
                            // on two lines.
                            time_extend_tv.setText(startTime+"\n"+endTime);
                            extendStartTime = startTime;
                            extendEndTime = endTime;
                        } else if (position == 1) {
                            time_earnings_tv.setText(startTime+"\n"+endTime);
                            rebateStartTime = startTime;
                            rebateEndTime = endTime;
                        }
                        refresh();
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // No day is intercepted here (as on the account-flow screen); the listener interface
        // requires this method.
        return false;
    }

    /**
     * Shows a toast with the day and a message that depends on whether the intercepted day was
     * clicked.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        showtoas(calendar.toString()+(isClick ? "拦截不可点击" : "拦截设定为无效日期"));
    }


   //日历月份改变事件
    @Override
    public void onMonthChange(int year, int month) {
        date_txt.setText(year + "年" + month + "月");
    }

    //选择日期超出范围
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        showtoas(calendar.toString()+(isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"));
    }

    /**
     * Scratch strings holding the zero-padded month and day of the most recent calendar tap.
     */
    private String mouthStr = "";
    private String daysStr = "";
    /**
     * The pending custom range. onCalendarRangeSelect writes it, the ok button in setcustom reads
     * it, and the dialog clears it when it is built.
     */
    private String startTime = "";
    private String endTime = "";
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    //点击日期进行时间筛选
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        if (calendar.getMonth()<10){
            mouthStr = "0"+calendar.getMonth();
        }else {
            mouthStr = String.valueOf(calendar.getMonth());
        }

        if (calendar.getDay()<10){
            daysStr = "0"+calendar.getDay();
        }else {
            daysStr = String.valueOf(calendar.getDay());
        }

        if (!isEnd) {
            startTime = "";
            endTime = "";
            startTime = calendar.getYear()+"-"+mouthStr+"-"+daysStr;
        } else {
            endTime = calendar.getYear()+"-"+mouthStr+"-"+daysStr;
        }
    }

   //配送员列表
    private void promotersList(){
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.promotersList, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object o = data.getData();
                Gson gson=new Gson();
                String jsonData = o.toString(); //获取data字段
                // Clears the list before parsing so that calling this again replaces the entries
                // instead of appending duplicates.
                promotersList.clear();
                JSONArray successData = JSONArray.parseArray(jsonData);
                if (successData.size()>0){
                    for (int i = 0; i < successData.size(); i++) {
                        JSONObject obj = (JSONObject) successData.get(i);
                        PromotersList info = JSON.parseObject(obj.toJSONString(), PromotersList.class);
                        promotersList.add(info);
                    }
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Holds the currently open sort dialog so that a click inside SortListAdapter can dismiss it.
     */
    private IDialog mDialog;
    private SortListAdapter sortListAdapter;
    private List<PromotersList> promotersList=new ArrayList();//配送人
    /**
     * Initial position handed to the promoter dropdown content. -1 is outside the valid index
     * range of any list.
     */
    private Integer showTypePosition=-1;
    /**
     * Sort key sent with every request. SortListAdapter also compares it with each option's sort
     * type to highlight the current choice.
     */
    private String sortType="1";//排序方式
    private List<SortBean> sortBeanList=new ArrayList<>();//排序列表
    private List<NewBrokBean.ListBean>listBeanList =new ArrayList<>();
    /**
     * Empty until a promoter is chosen. It is sent as the staffId parameter in both requests.
     */
    private String storeAgentId="";//配送人ID

    /**
     * 配送员
     * 当天 近七天 本月
     */
    private void DropdownMenuList(){
        //下拉列表之配送人
        new DropdownMenu.Builder<>()
                .header(new AnimatedHeader(deliver_header_lin))
                .content(new PeoplelistType(this,promotersList,showTypePosition))
                .build()
                .setOnChooseListener(new OnChooseListener<String>() {
                    @Override
                    public void onChoose(String position) {
                        deliver_tv.setTextColor(getResources().getColor(R.color.black));
                        // Uses the parsed index to read both the display name and the id from the
                        // same promotersList entry, so the label and the filter value always
                        // match.
                        deliver_tv.setText(promotersList.get(Integer.parseInt(position)).getStoreAgentName());
                        storeAgentId = promotersList.get(Integer.parseInt(position)).getId().toString();
                        refresh();
                    }
                });

        //下拉列表之推广日期
        new DropdownMenu.Builder<>()
                .header(new AnimatedHeader(time_extend_lin))
                .content(new TypelistPostion(this,tuiguangday, tgdayPosition))
                .build()
                .setOnChooseListener(new OnChooseListener<String>() {
                    @Override
                    public void onChoose(String position) {
                        time_extend_tv.setTextColor(getResources().getColor(R.color.black));
                        time_extend_tv.setText(tuiguangday.get(Integer.parseInt(position)).getName());
                        // The preset ids "0" to "3" come from tuiguangday. Options 0–2 set the
                        // range and refresh at once. Option 3 only opens the calendar dialog, and
                        // the refresh happens when that dialog is confirmed.
                        tgday = tuiguangday.get(Integer.parseInt(position)).getId().toString();
                        switch (tgday){
                            case "0":
                                // 当天获取时间
                                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                                extendStartTime = simpleDateFormat.format(new Date());
                                extendEndTime = simpleDateFormat.format(new Date());
                                refresh();
                                break;
                            case"1"://近7天获取时间进行筛选
                                extendStartTime = DateUtils.getDate(1,1).split(",")[0];
                                extendEndTime = DateUtils.getDate(1,1).split(",")[1];
                                refresh();
                                break;
                            case"2"://本月获取时间进行筛选
                                extendStartTime = DateUtils.getDate(1,2).split(",")[0];
                                extendEndTime = DateUtils.getDate(1,2).split(",")[1];
                                refresh();
                                break;
                            case"3"://自定义选择时间进行筛选
                                setcustom(0);
                                break;
                        }
                    }
                });

        //下拉列表之推广收益
        new DropdownMenu.Builder<>()
                .header(new AnimatedHeader(time_earnings_lin))
                .content(new TypelistPostion(this,tuiguangday, sydayPosition))
                .build()
                .setOnChooseListener(new OnChooseListener<String>() {
                    @Override
                    public void onChoose(String position) {
                        time_earnings_tv.setTextColor(getResources().getColor(R.color.black));
                        time_earnings_tv.setText(tuiguangday.get(Integer.parseInt(position)).getName());
                        syday = tuiguangday.get(Integer.parseInt(position)).getId().toString();
                        switch (syday){
                            case "0":
                                // 当天获取时间
                                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                                rebateStartTime = simpleDateFormat.format(new Date());
                                rebateEndTime = simpleDateFormat.format(new Date());
                                refresh();
                                break;
                            case"1"://近7天获取时间进行筛选
                                rebateStartTime = DateUtils.getDate(1,1).split(",")[0];
                                rebateEndTime = DateUtils.getDate(1,1).split(",")[1];
                                refresh();
                                break;
                            case"2"://本月获取时间进行筛选
                                rebateStartTime = DateUtils.getDate(1,2).split(",")[0];
                                rebateEndTime = DateUtils.getDate(1,2).split(",")[1];
                                refresh();
                                break;
                            case"3"://自定义选择时间进行筛选
                                setcustom(1);
                                break;
                        }
                    }
                });
    }

    //门店数量
    private void getStorerole(String sortType,String extendStartTime,String extendEndTime,String rebateStartTime ,
                              String rebateEndTime,String staffId){
        Map<String, Object> params = new HashMap<>();
        params.put("sortType", sortType);
        params.put("extendStartTime", extendStartTime);
        params.put("extendEndTime", extendEndTime);
        params.put("rebateStartTime", rebateStartTime);
        params.put("rebateEndTime", rebateEndTime);
        params.put("staffId", staffId);
        params.put("version", "1.0");
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.ordercount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object o = data.getData();
                Gson son=new Gson();
                String jsonData = o.toString(); //获取data字段
                JSONObject job =JSONObject.parseObject(jsonData);

                // Server values are shown only when StringUtils.isEmpty holds for both the stored
                // "storeNum" and "earnings" preferences. Otherwise both texts come from
                // preferences, and "0" is shown for a key that is absent. For example, a stored
                // storeNum of "12" with no earnings key shows "12" and "0".
                if (StringUtils.isEmpty(MainApplication.mSpUtils.getString("storeNum"))&&StringUtils.isEmpty(MainApplication.mSpUtils.getString("earnings"))){
                    storeNum_tv.setText(job.getString("storeNum"));
                    price_tv.setText(job.getString("price"));
                }else{
                    storeNum_tv.setText(MainApplication.mSpUtils.contains("storeNum") ? MainApplication.mSpUtils.getString("storeNum") : "0");
                    price_tv.setText(MainApplication.mSpUtils.contains("earnings") ? MainApplication.mSpUtils.getString("earnings") : "0");
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 筛选推广日期
     */
    private List<ListBean>tuiguangday=new ArrayList<>();
    /**
     * Index 2 is the "本月" preset, so each date dropdown starts on that entry.
     */
    private Integer tgdayPosition =2;
    private String tgday="2";
    /**
     * Copied from tgdayPosition once, when the field is initialised. Later changes to either field
     * do not affect the other.
     */
    private Integer sydayPosition=tgdayPosition;
    private String syday="2";
    /**
     * Reads the sort options from the "sort_list.json" asset on a worker thread and posts the text
     * to handler, which parses it on the main thread. The date presets are filled synchronously
     * after the thread starts. If the sort dialog opens before the message arrives, it shows the
     * empty view.
     */
    private void GetData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = "sort_list.json";//捕获要读取的文件
                String json= JsonFomat.getJson(path,NewPromotionRecordActivity.this);
                Message mmsg=Message.obtain();
                // The trimmed JSON text is the only payload. handleMessage casts obj back to
                // String.
                mmsg.obj=json.trim().toString();
                handler.sendMessage(mmsg);
            }
        }).start();

        tuiguangday.clear();
        tuiguangday.add(new ListBean("0","当天"));
        tuiguangday.add(new ListBean("1","近七天"));
        tuiguangday.add(new ListBean("2","本月"));
        tuiguangday.add(new ListBean("3","自定义"));
}

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper.
     * handleMessage therefore runs on the main thread, where sortBeanList is also read by the sort
     * adapter.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Parses each array element into a SortBean. sortBeanList is cleared first so that
            // repeated messages do not pile up entries.
            final JSONArray succ = JSONArray.parseArray((String) msg.obj);
            sortBeanList.clear();
            for (int i = 0; i < succ.size(); i++) {
                JSONObject jb = (JSONObject) succ.get(i);
                SortBean info = JSON.parseObject(jb.toJSONString(), SortBean.class);
                sortBeanList.add(info);
            }
        }
    };


    /**
     * Builds a fresh sort dialog each time it is opened, with a new SortListAdapter over
     * sortBeanList, and stores the dialog in mDialog so that an item click can close it.
     */
    private void getSortDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec) //dialog布局
                .setWindowBackgroundP(0.5f)  //背景昏暗度
                .setCancelableOutSide(true)  //点击外部消失
                .setAnimStyle(R.style.AnimUp) //动画风格
                .setBuildChildListener((dialog, view, f) -> {
                    TextView title_name_tv = view.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("选择排序");
                    initAdapter((RecyclerView) view.findViewById(R.id.spec_recy));
                    mDialog = dialog;
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> dialog.dismiss());
                }).setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * An overload separate from the no-argument initAdapter, which sets up the main list. This one
     * only wires the sort dialog's RecyclerView, and it attaches the empty view to that
     * RecyclerView's parent.
     */
    private void initAdapter(RecyclerView mRecyclerView) {
        sortListAdapter = new SortListAdapter(R.layout.item_spec_layout, this);
        sortListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup)mRecyclerView.getParent());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//创建默认的线性LayoutManager
        mRecyclerView.setAdapter(sortListAdapter);
        sortListAdapter.setNewData(sortBeanList);
    }


    /**
     * Shows each sort option and highlights the one whose sort type equals the current sortType. A
     * click stores the new sort type, updates sort_tv, refreshes both requests and then dismisses
     * mDialog.
     */
    class SortListAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
        private  Context mContext;
        public SortListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SortBean item) {
            helper.setText(R.id.specname_tv, item.getSortTypeName());
            if (sortType.equals(item.getSortType())){
                helper.setTextColor(R.id.specname_tv,mContext.getResources().getColor(R.color.blue3a));
            }
            helper.itemView.setOnClickListener(view -> {
                sortType = item.getSortType();
                sort_tv.setText(item.getSortTypeName());
                refresh();
                mDialog.dismiss();
            });
        }
    }

    /**
     * Requests one page of records with the given filters. Filter values arrive as arguments and
     * are not read from the fields. isRefresh decides in setData whether the page replaces the
     * list or is appended to it.
     */
    private void getbrokeragelist(final boolean isRefresh, int pageNum, int pageSize,String sortType,String extendStartTime,
                                  String extendEndTime,String rebateStartTime ,
                                  String rebateEndTime,String staffId){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("sortType", sortType);
        params.put("extendStartTime", extendStartTime);
        params.put("extendEndTime", extendEndTime);
        params.put("rebateStartTime", rebateStartTime);
        params.put("rebateEndTime", rebateEndTime);
        params.put("staffId", staffId);
        params.put("version", "1.0");
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.brokeragelist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object o = data.getData();
                Gson gson=new Gson();
                String jsonData = o.toString(); //获取data字段
                // When the "iSHasSet" preference is false, the server page is parsed and replaces
                // listBeanList. Otherwise the server data is not used: PAGE_SIZE rows are built
                // locally into a new listBeanList. Each row takes a name from StoreNameArr, a
                // phone made of a PhoneArr prefix plus 8 random digits (for example "139" plus 8
                // digits gives 11 digits), and random counts in 0-1499, 0-499 and 0-1999.
                if (!MainApplication.mSpUtils.getBoolean("iSHasSet")){
                    NewBrokBean newBroknew = gson.fromJson(jsonData, NewBrokBean.class);
                    listBeanList = newBroknew.getList();
                }else {
                    listBeanList = new ArrayList<>();
                    Random random = new Random();
                    for (int i=0;i<PAGE_SIZE;i++){
                        listBeanList.add(new NewBrokBean.ListBean(StoreNameArr[i],PhoneArr[(int)(Math.random()*14)+ (0)]+getRandomNickname(8),MainApplication.mSpUtils.getString("staffName")!=null? MainApplication.mSpUtils.getString("staffName"):"", String.valueOf(random.nextInt(1500)),String.valueOf(random.nextInt(500)),String.valueOf(random.nextInt(2000))));
                    }
                }
                // On a refresh the response re-enables load-more, which refresh turned off, and
                // stops the pull-to-refresh spinner. The null check keeps the spinner call from
                // failing if the view is absent. Load-more responses only go through setData.
                if (isRefresh){
                    setData(isRefresh, listBeanList);
                    adapter.setEnableLoadMore(true);//这里的作用是防止下拉刷新的时候还可以上拉加载
                    if (null != mSwipeRefreshLayout)
                        mSwipeRefreshLayout.setRefreshing(false);
                }else {
                    setData(isRefresh, listBeanList);
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Store names indexed by row number i when rows are built locally, so one name is read for
     * each of the PAGE_SIZE rows.
     */
    private String[] StoreNameArr = {"诚惠","旭日","奥林超市","奇特超市","新飞协超市","馨心","隆德隆超市","宛美超市","尚之佳","顺发超市","招财猫","美源超市"
            ,"谦盛多","悠闲时光 ","优购时刻","德蓝打印机店","巴菲特打印机店","益友打印机店","唯立玛打印机店","文潮阁打印机店","三乐打印机店","宜佳打印机店"
            ,"新美打印机店","慧晋打印机店","文禹打印机店","文鼎打印机店","宇路拓打印机店","海博达打印机店","艾格打印机店","宜岑打印机店"
            ,"UNIQLO","金逸影城","丽芙小屋","青之恋柠","艺美印象","衣饰衣厅","喜当家童","思娅店铺","远聚店铺","永新店铺","康有爱屋"
            ,"兴华店铺","百惠商店","麦茶漫思","弘光网店","新吉店铺","梦之晴空","清水丽人","香烤里拉","心阁网店","清新小筑","湘夜雨","乡里乡亲","湘正府","湘食府","洞庭湖","住家饭","休闲农庄","吃饭大学","悦来饭店","福来喜","快人快鱼饭店","凯旋西餐厅","聚仙楼饭庄"
            ,"乐滔滔民俗宴","锦都园饭店","鱼中鱼","集湘轩","渔人码头饭店","莫劳龙玺","望湘园","花家怡园","京玉府肥牛","帕兰朵","湘里妹","有滋有味","香缇小厨","丽豪大饭店"
            ,"八珍玉食饭店","醇香坊饭店","百味江湖","谭氏官府菜","信苑饭店","湘聚","新都里无二","通豪饭店","百味江湖","透明思考","四季花开饭店","百谦酒店","松风轩","美乐饭店","悦来饭店"
            ,"银河大酒店","聚仙楼饭庄","格度小店","全聚德","吴裕泰","一得阁","稻香村","荣宝斋","同升和","王致和","沈大成","乔家栅"};
    /**
     * Three-digit phone prefixes. One is chosen at random and followed by 8 digits from
     * getRandomNickname.
     */
    private String[] PhoneArr = {"158", "139", "138", "137", "136", "159", "150", "186", "185", "155","166","131","130","180 ","177"};

    /**
     * Builds a string of length characters, each a decimal digit from nextInt(10). For example,
     * length 8 gives eight digits, and a length of 0 or less gives an empty string.
     */
    public static String getRandomNickname(int length){
        String val = "";
        Random random = new Random();
        for(int i=0;i<length;i++){
            String str = String.valueOf(random.nextInt(10));
            val += str;
        }
        return val;
    }

    /**
     * Binds one record row. num_tv joins all-order count, success count and order price, so values
     * 12, 5 and 30 display as "12单/5单/30元".
     */
    class BrokerageAdapter extends BaseQuickAdapter<NewBrokBean.ListBean, BaseViewHolder> {
        private final Context mContext;

        public BrokerageAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewBrokBean.ListBean item) {
            helper.setText(R.id.store_name_tv, item.getStoreName());
            helper.setText(R.id.store_phone_tv, item.getMobile());
            helper.setText(R.id.inviteUserName_tv, item.getInviteUserName());
            helper.setText(R.id.num_tv, item.getAllCount()+"单/"+item.getSuccessCount()+"单/"+item.getOrderPrice()+"元");
        }
    }

    /**
     * Created in initAdapter. setData and refresh both use it, which is why initAdapter builds it
     * before it calls refresh.
     */
    private BrokerageAdapter adapter;
    private void initAdapter() {
        adapter = new BrokerageAdapter(R.layout.item_bort_layout, this);

        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup)list_recy.getParent());
        // Scrolling to the end of the list triggers loadMore, which requests the page held in
        // mNextRequestPage.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        list_recy.setLayoutManager(new LinearLayoutManager(this));//创建默认的线性LayoutManager
        list_recy.setAdapter(adapter);
        initRefreshLayout();
        refresh();
    }

    /**
     * Pull-to-refresh goes through the same refresh path as filter changes. The spinner is stopped
     * only when the refresh response succeeds.
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * mNextRequestPage starts at 1 and only resets to 1 or grows, so the first argument is false
     * here and load-more pages are always appended.
     */
    private void loadMore() {
        getbrokeragelist(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE, sortType, extendStartTime, extendEndTime, rebateStartTime, rebateEndTime, storeAgentId);
    }

    /**
     * Resets to page 1 and turns off load-more until the refresh response turns it back on, so a
     * scroll-triggered load cannot overlap the refresh. It then requests the totals and the first
     * page with the current filters.
     */
    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getStorerole(sortType, extendStartTime, extendEndTime, rebateStartTime, rebateEndTime, storeAgentId);
        getbrokeragelist(true, mNextRequestPage, PAGE_SIZE,sortType,extendStartTime,extendEndTime,rebateStartTime,rebateEndTime,storeAgentId);
    }

    /**
     * Empty strings until a preset or custom range is chosen. They are sent unchanged in both
     * requests, including the first refresh from init.
     */
    private String extendStartTime = "";
    private String extendEndTime = "";
    private String rebateStartTime = "";
    private String rebateEndTime = "";
    private String mouthDate;//记录月份
    private String daysDate;//记录天份
}
