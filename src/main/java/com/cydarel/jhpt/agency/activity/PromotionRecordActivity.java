/*
 * Shows promotion records for the stored tokenId: a paged list of stores with order counts and
 * mobile numbers, plus two summary figures. init styles the title bar and summary text, attaches a
 * presenter and sets up the list; refresh then requests page 1 and the summary, and reaching the
 * list end calls loadMore for the next page. getbrokeragelist either parses the server page or,
 * when the stored flag iSHasSet is true, builds entries locally from StoreNameArr, PhoneArr and
 * random numbers. setData pushes each result into the adapter and advances mNextRequestPage. The
 * summary figures come from stored preferences when present and from the ordercount response
 * otherwise.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BrokBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PromotionRecordActivity extends BaseActivity {


    /**
     * Created and attached in init; every request here goes through it, so it must exist before
     * getStorerole or getbrokeragelist runs.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.vi_title)
    View viTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.recycler_details)
    RecyclerView cr_recy;
    /**
     * Sent as the page size and used as the full-page threshold: setData treats fewer than 100
     * items as the last page.
     */
    private static final int PAGE_SIZE = 100;
    /**
     * Page to request next; refresh resets it to 1 and each successful response, refresh or
     * load-more, increments it.
     */
    private int mNextRequestPage = 1;
    private BrokerageAdapter adapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced, not appended to, on every response; the adapter keeps the accumulated rows.
     */
    private List<BrokBean.ListBean> mList = new ArrayList<>();

    @BindView(R.id.storeNum_tv)
    TextView storeNum_tv;//推广店铺数量

    @BindView(R.id.price_tv)
    TextView price_tv;//总收益
    private Typeface tf;
    private AssetManager mgr;

    @Override
    public void init(Bundle savedInstanceState) {
        //状态栏距离顶部距离
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("推广记录");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mgr=getAssets();
        // The font is loaded from assets once and applied to both summary numbers.
        tf=Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        storeNum_tv.setTypeface(tf);
        price_tv.setTypeface(tf);



        initAdapter();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_promotion_record;
    }



    @Override
    @OnClick(value = {R.id.iv_back})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the summary each time the activity resumes, in addition to the fetch made by
        // every refresh.
        getStorerole();
    }
    /**
     * Requests the summary for the stored tokenId and fills storeNum_tv and price_tv from either
     * preferences or the response.
     */
    private void getStorerole() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.ordercount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                // Stored values win: if either storeNum or earnings holds a non-empty preference,
                // both are shown from preferences, with "0" for a key not present. Example:
                // storeNum stored as "5" and earnings absent shows 5 and 0.
                if (!StringUtils.isEmpty(MainApplication.mSpUtils.getString("storeNum"))||!StringUtils.isEmpty(MainApplication.mSpUtils.getString("earnings"))){
                    storeNum_tv.setText(MainApplication.mSpUtils.contains("storeNum") ?MainApplication.mSpUtils.getString("storeNum") : "0");
                    price_tv.setText(MainApplication.mSpUtils.contains("earnings") ?MainApplication.mSpUtils.getString("earnings") : "0");
                }else {

                        // Only when neither preference has a value are the response's storeNum and
                        // price fields shown.
                        storeNum_tv.setText( jsonObject.getString("storeNum"));
                        price_tv.setText( jsonObject.getString("price"));

                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    /**
     * Order matters: refresh calls adapter.setEnableLoadMore, so the adapter must exist first, and
     * the swipe listener is installed before the first load.
     */
    private void initAdapter() {
        adapter = new BrokerageAdapter(R.layout.item_tg_layout,this);
        // When the list has no rows, the no-data layout is shown inside the RecyclerView's parent.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) cr_recy.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        cr_recy.setLayoutManager(new LinearLayoutManager(this));
        cr_recy.setAdapter(adapter);
        initRefreshLayout();
        refresh();
    }





    /**
     * Requests one page of records; isRefresh decides whether the result replaces or extends the
     * list and whether the swipe spinner is stopped.
     */
    private void getbrokeragelist(final boolean isRefresh, int page, int pageSize) {


        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.brokeragelist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {



                Object data = model.getData();
                Gson gson = new Gson();


                String postListOriginalResult = data.toString();

                // With iSHasSet false, the server list replaces mList. With it true, a refresh
                // builds 100 entries locally into a new mList and a load-more gets an empty list.
                if (!MainApplication.mSpUtils.getBoolean("iSHasSet")) {
                    BrokBean searchPostsResult = gson.fromJson(postListOriginalResult, BrokBean.class);
                    mList = searchPostsResult.getList();
                } else {
                Random mRandom = new Random();
                mList = new ArrayList<>();
                for (int i = 0; isRefresh && i < 100; i++) {
                    //循环建立对象 存入list
                    String s = MainApplication.mSpUtils.getString("staffName") != null ? MainApplication.mSpUtils.getString("staffName")  : "";
                    // Each entry gets s, a random int from 0 to 2999, StoreNameArr[i], and a
                    // string made of a PhoneArr entry followed by eight random digits;
                    // Math.random()*14.0 truncates to an index from 0 to 13.
                    BrokBean.ListBean mvpkcBean = new BrokBean.ListBean(s,mRandom.nextInt(3000), StoreNameArr[i],PhoneArr[(int) (Math.random()*14.0+0.0)]+getRandomNickname(8));
                    mList.add(mvpkcBean);
                }
                }




                // A refresh replaces the adapter's rows and only then re-enables load-more, which
                // refresh turned off; a load-more just appends.
                if (isRefresh) {
                    setData(isRefresh, mList);
                    adapter.setEnableLoadMore(true);
                    if (mSwipeRefreshLayout != null) {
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

///////////////////////////////////////////////////////////////////////////
// inner class
///////////////////////////////////////////////////////////////////////////

    class BrokerageAdapter extends BaseQuickAdapter<BrokBean.ListBean, BaseViewHolder> {
        private final Context mContext;

        public BrokerageAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, BrokBean.ListBean item) {
            // Each row shows the item's store name, invite user name, order count converted to
            // text, and mobile number.
            helper.setText(R.id.storeName_tv, item.getStoreName())
            .setText(R.id.inviteUserName_tv, item.getInviteUserName())//名称
                    .setText(R.id.orderCount_tv, item.getOrderCount()+"")
                    .setText(R.id.phone_tv, item.getMobile());//手机号


        }
    }
    ///////////////////////////////////////////////////////////////////////////
// swipe refresh
///////////////////////////////////////////////////////////////////////////

    private void initRefreshLayout() {
        // A pull gesture runs the same refresh as the first load.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    // Load more
    private void loadMore() {
        // mNextRequestPage is never set to 0 in this class, so the first argument is false and the
        // page is appended. Example: after a refresh succeeds the counter is 2, so this requests
        // page 2.
        getbrokeragelist(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE);
    }

    // Pull down to refresh
    private void refresh() {
        // Resetting to 1 and disabling load-more before the request keeps a scroll from asking for
        // a later page while page 1 is reloading.
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false); // 先关闭 再上拉加载更多
        // A refresh reloads the summary too, so a pull updates both the list and the totals.
        getStorerole();
        getbrokeragelist(true, mNextRequestPage, PAGE_SIZE);
    }

    private void setData(boolean isRefresh, List<BrokBean.ListBean> postList) {

        // Incremented before the data is checked, so even an empty page advances the counter.
        mNextRequestPage++;
        // A null list counts as zero items: a refresh then empties the adapter and a load-more
        // adds nothing.
        final int size = postList == null ? 0 : postList.size();
        if (isRefresh) {
            adapter.setNewData(postList);
        } else {
            if (size > 0) {
                adapter.addData(postList);
            }
        }
        // Example: a refresh returning 30 rows calls loadMoreEnd(true); a load-more returning 30
        // calls loadMoreEnd(false); a full 100 keeps load-more open via loadMoreComplete.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    //生成指定位数的随机数字串
    public static String getRandomNickname(int num) {
        // Builds a string of num decimal digits, each drawn independently from 0 to 9; num 8 gives
        // eight digits with leading zeros kept, and zero or negative num gives an empty string.
        Random random = new Random();
        String returnStr = "";
        for (int i = 0; i < num; i++) {
            returnStr += String.valueOf(random.nextInt(10));
        }
        return returnStr;
    }
////////////////////////////////////////////////////////////////////////////////////////////
    private String[] PhoneArr ={"158","139","138","137","136","159","150","186","185","155","166","131","130","180 ","177"};

    /**
     * Indexed by loop position in getbrokeragelist, so a locally built refresh reads
     * StoreNameArr[0] through StoreNameArr[99] in order.
     */
    private String[] StoreNameArr = {
            "诚惠","旭日","奥林超市","奇特超市","新飞协超市","馨心","隆德隆超市","宛美超市",
            "尚之佳","顺发超市","招财猫","美源超市","谦盛多","悠闲时光 ","优购时刻","德蓝打印机店",
            "巴菲特打印机店","益友打印机店","唯立玛打印机店","文潮阁打印机店","三乐打印机店","宜佳打印机店",
            "新美打印机店","慧晋打印机店","文禹打印机店","文鼎打印机店","宇路拓打印机店","海博达打印机店",
            "艾格打印机店","宜岑打印机店","UNIQLO","金逸影城","丽芙小屋","青之恋柠","艺美印象","衣饰衣厅",
            "喜当家童","思娅店铺","远聚店铺","永新店铺","康有爱屋","兴华店铺","百惠商店","麦茶漫思",
            "弘光网店","新吉店铺","梦之晴空","清水丽人","香烤里拉","心阁网店","清新小筑","湘夜雨",
             "乡里乡亲","湘正府","湘食府","洞庭湖","住家饭","休闲农庄","吃饭大学","悦来饭店",
            "福来喜","快人快鱼饭店","凯旋西餐厅","聚仙楼饭庄","乐滔滔民俗宴","锦都园饭店","鱼中鱼",
            "集湘轩","渔人码头饭店","莫劳龙玺","望湘园","花家怡园","京玉府肥牛","帕兰朵","湘里妹",
            "有滋有味","香缇小厨","丽豪大饭店","八珍玉食饭店","醇香坊饭店","百味江湖","谭氏官府菜","信苑饭店","湘聚",
            "新都里无二","通豪饭店","百味江湖","透明思考","四季花开饭店","百谦酒店","松风轩","美乐饭店",
            "悦来饭店","银河大酒店","聚仙楼饭庄","格度小店","全聚德","吴裕泰","一得阁","稻香村",
            "荣宝斋","同升和","王致和","沈大成","乔家栅"};

}
