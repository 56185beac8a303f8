/*
 * Shows the signed-in user's coupons in a paged, pull-to-refresh list, with a tab strip of three
 * status filters whose titles carry counts from the server. init attaches the presenter and builds
 * the adapter, and initAdapter fires the first refresh; every onResume re-fetches the counts, and
 * each counts reply rebuilds the tab strip. Tapping a tab stores its index in indexPox and calls
 * refresh, which resets paging and raises requestGeneration so replies to older requests are
 * dropped. couponstore sends the page request, setData replaces or appends rows and advances
 * mNextRequestPage, and the adapter's load-more callback asks for the next page for the same
 * status.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.CouponStoreModel;
import com.cydarel.jhpt.common.view.ScaleTransitionPagerTitleView;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewMyAddressActivity;

import java.util.ArrayList;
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

public class MyCpuponActivity extends BaseActivity {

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
    @BindView(R.id.rlv_cpupon)
    RecyclerView rlv_cpupon;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;//下拉刷新

    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Tab titles, one per coupon status in the order waiting, used, expired; a title's index is
     * also the status value sent to the server.
     */
    private final List<String> mDataList = new ArrayList<>();

    /**
     * Rows asked for per page; a reply with fewer rows than this ends paging in setData.
     */
    private static final int PAGE_SIZE = 10;

    private CouponAdapter adapter;
    /**
     * Page to request next, counted from 1; refresh resets it to 1 and setData adds one after each
     * applied reply.
     */
    private int mNextRequestPage = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_cpupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true).init();

        tvTitle.setText("我的优惠券");
        // The presenter must be attached before initAdapter, because its refresh sends the first
        // couponstore request through it at once.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the status counts each time the screen comes back, so the tab titles follow
        // changes made while it was away.
        couponstorecount();
    }

    /**
     * 初始化顶部滑动
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_cpupon);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width.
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
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.blue3a));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No ViewPager drives this strip, so a tap moves the indicator by hand,
                        // selecting the tab and snapping to it with zero offset, then records the
                        // index and reloads the list for that status.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        indexPox = index;
                        refresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(110);
                indicator.setLineHeight(12);
                indicator.setColors(ContextCompat.getColor(context, R.color.blue3a));
                indicator.setRoundRadius(0);
                // MODE_EXACTLY draws the line at the fixed width of 110 set above rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Runs after every counts reply on a new navigator, so it reselects the stored tab to keep
        // the strip on the status whose list is shown.
        magicIndicator.onPageSelected(indexPox);
        magicIndicator.onPageScrolled(indexPox, 0, 0);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //加载更多
    private void loadMore() {
        // isRefresh is true only when mNextRequestPage is 0; after an applied refresh the counter
        // is 2 or more, so the reply is appended.
        couponstore(mNextRequestPage == 0, String.valueOf(indexPox), mNextRequestPage, PAGE_SIZE);
    }

    //刷新数据
    private void refresh() {
        mNextRequestPage = 1;
        // Any reply to an earlier request, a pending load-more included, now carries an older
        // generation and returns without touching the list.
        requestGeneration++;
        // Load-more stays off until the first page is applied, where couponstore turns it back on,
        // so the adapter cannot ask for the next page while page 1 is in flight.
        adapter.setEnableLoadMore(false);
        testData.clear();
        couponstore(true, String.valueOf(indexPox), mNextRequestPage, PAGE_SIZE);
    }

    private final List<String> testData = new ArrayList<>();


    /**
     * The counter goes up even for an empty page; null data counts as zero rows. A refresh
     * replaces the rows, while a load-more appends only a non-empty page.
     */
    private void setData(boolean isRefresh, List<CouponStoreModel.ListBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With PAGE_SIZE 10, a 7-row page calls loadMoreEnd, and passing isRefresh hides the end
        // footer when that short page is the first; a full 10-row page calls loadMoreComplete so
        // the next scroll to the bottom asks for more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Binds one coupon row and its use button.
     */
    class CouponAdapter extends BaseQuickAdapter<CouponStoreModel.ListBean, BaseViewHolder> {

        private final Context mContext;


        public CouponAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponStoreModel.ListBean item) {
            // Type 1 shows the amount as given; any other type shows the discount number as text.
            if (item.getType() == 1) {
                helper.setText(R.id.amountOrdiscount_tv, item.getAmount());
            } else {
                helper.setText(R.id.amountOrdiscount_tv, item.getDiscount() + "");
            }
            helper.setText(R.id.typeDesc_tv, item.getTypeDesc());
            helper.setText(R.id.name, item.getName());
            helper.setText(R.id.description, item.getDescription());
            String time = "";
            // With no end time the validity line is set to an empty string.
            if (item.getUsableEndTime() != null) {
                time = item.getUsableEndTime() + "有效期内可用";
            }
            if (item.getUsableStartTime() != null) {
                String startTime = "有效期开始时间：" + item.getUsableStartTime();
            }
            helper.setText(R.id.time_tv, time);

            // Status 1 and 2 hide the use button and cover the row with a mask and a stamp, smhx2
            // for status 1 and yishixiao for status 2; any other status shows the button and
            // removes both.
            if (item.getStatus() == 1 || item.getStatus() == 2) {
                helper.getView(R.id.touse_tv).setVisibility(View.GONE);
                helper.getView(R.id.type_img).setVisibility(View.VISIBLE);
                helper.getView(R.id.mask_view).setVisibility(View.VISIBLE);
                if (item.getStatus() == 1) {
                    helper.getView(R.id.type_img).setBackgroundResource(R.mipmap.smhx2);
                } else {
                    helper.getView(R.id.type_img).setBackgroundResource(R.mipmap.yishixiao);
                }
            } else {
                helper.getView(R.id.touse_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.type_img).setVisibility(View.GONE);
                helper.getView(R.id.mask_view).setVisibility(View.GONE);
            }
            // The use button checks the saved delivery addresses instead of applying the coupon
            // here.
            helper.getView(R.id.touse_tv).setOnClickListener(view -> {
                deliveryaddress();
            });
        }

    }

    private void initAdapter() {

        adapter = new CouponAdapter(R.layout.item_coupon_layout2, this);

        // The empty layout sits in the list's parent and shows while the adapter has no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlv_cpupon.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        rlv_cpupon.setLayoutManager(new LinearLayoutManager(this));
        rlv_cpupon.setAdapter(adapter);
        initRefreshLayout();
        // First load of the list; the tab titles arrive separately through onResume.
        refresh();
    }

    /**
     * 查询配送地址
     */
    private void deliveryaddress() {
        // Asks for addresses with checkStatus 2. A non-empty array posts event 1006 with "CPUPON"
        // on the event bus and closes this screen; an empty one opens NewMyAddressActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("checkStatus", 2);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deliveryaddress(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                JSONArray jsonArray = JSONArray.parseArray(data.toString());
                if (jsonArray.size() > 0) {
                    EventBusUtils.post(new EventMessage<>(1006, "CPUPON"));
                    finish();
                } else {
                    startActivity(new Intent(MyCpuponActivity.this, NewMyAddressActivity.class));
                }
            }
        });
    }

    /**
     * Rows of the latest accepted reply, handed to setData.
     */
    private List<CouponStoreModel.ListBean> listBeanList = new ArrayList<>();

    /**
     * Raised by every refresh. A response sent before the latest refresh is ignored.
     */
    private int requestGeneration = 0;

    private void couponstore(boolean isRefresh, String status, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Taken when the request leaves; if a tab tap raises the generation from 2 to 3 while this
        // request is pending, its reply sees 2 against 3 and returns.
        final int generation = requestGeneration;
        baseAllPresenter.couponstore(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                if (generation != requestGeneration) {
                    return;
                }
                Object data = result.getData();
                Gson gson = new Gson();
                // The reply's data is turned back into text and parsed into CouponStoreModel,
                // whose list holds the rows.
                CouponStoreModel couponStoreModel = gson.fromJson(data.toString(), CouponStoreModel.class);
                listBeanList = couponStoreModel.getList();
                if (isRefresh) {
                    setData(isRefresh, listBeanList);
                    // Only a refresh reply turns load-more back on and stops the pull-to-refresh
                    // spinner, undoing what refresh switched off.
                    adapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, listBeanList);
                }
            }
        });
    }

    /**
     * Selected tab, 0 to 2, sent as the status filter; it survives each rebuild of the tab strip.
     */
    private int indexPox = 0;

    /**
     * 查询各状态优惠券数量
     */
    private void couponstorecount() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.couponstorecount(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                // getIntValue gives 0 for a missing key, so a missing count shows as zero in the
                // title.
                JSONObject resultObj = JSONObject.parseObject(data.toString());
                // Clearing first keeps exactly three titles however often onResume fires.
                mDataList.clear();
                mDataList.add("待使用(" + resultObj.getIntValue("waitUseCount") + ")");
                mDataList.add("已使用(" + resultObj.getIntValue("usedCount") + ")");
                mDataList.add("已失效(" + resultObj.getIntValue("expiredCount") + ")");
                initMagicIndicator();
            }
        });

    }
}
