/*
 * Shows claims in a swipe-to-refresh list, paged by 20 and filtered by the status tab the user
 * picks. init() sets up the title bar, presenter, tab strip and adapter, and onResume() loads page
 * 1. Every load goes through getopenmealloss(), whose callback hands the parsed list to setData().
 * setData() replaces or appends rows and advances mNextRequestPage. The page counter, the status
 * filter and the adapter are shared by the tab clicks, the swipe refresh and the adapter's
 * load-more callback.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.MealLossBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.ScaleTransitionPagerTitleView;
import com.cydarel.jhpt.runningerrands.adapter.ClaimListAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后理赔
 * The store's takeaway-platform claims, one paged list per status tab, with search and a new claim
 * from the title bar.
 */
public class ClaimListActivity extends BaseActivity {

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
    @BindView(R.id.claim_lin)
    LinearLayout claim_lin;
    @BindView(R.id.search_claim_img)
    ImageView search_claim_img;
    @BindView(R.id.add_claim_img)
    ImageView add_claim_img;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.claim_recy)
    RecyclerView rlvClaim;
    @BindView(R.id.magic_message)
    MagicIndicator mMagicIndicator;

    /**
     * Tab 0 sends an empty status (no filter); every other tab sends its own index as the status.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待审核", "已通过", "已驳回", "已撤销"};
    /**
     * The tab titles come from this list. Reordering or inserting titles changes the status each
     * tab sends, since the index doubles as the code.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private static final int PAGE_SIZE = 20;
    /**
     * Next page to request. refresh() resets it to 1, and setData() adds 1 after every answered
     * request, refreshes included.
     */
    private int mNextRequestPage = 1;
    /**
     * Current status filter, read by every load; an empty string means all claims.
     */
    private String status = "";
    private BaseAllPresenterImpl baseAllPresenter;
    private ClaimListAdapter claimListAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_claim_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("售后理赔");
        claim_lin.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        // Ties the presenter to this screen before any request is sent through it.
        baseAllPresenter.attachView(this);
        initMagicIndicator();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return, so a claim created, edited or cancelled elsewhere shows.
        refresh();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.search_claim_img, R.id.add_claim_img})
    public void onAllClick(View view) {
        // Runs the base class's click handling first, then the cases below for this screen's three
        // title-bar buttons.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_claim_img:
                startActivity(new Intent(this, ClaimSearchActivity.class));
                break;
            case R.id.add_claim_img:
                // No claimId: the claim screen starts a new claim.
                startActivity(new Intent(this, ClaimActivity.class));
                break;
        }
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five tabs over the full width instead of letting them scroll.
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
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#3A64DC"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager backs the strip, so a tab tap moves the indicator itself:
                        // it selects the tab, then places the line at that tab with zero offset.
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                        // Example: tapping 已驳回 (index 3) sets status to "3" and reloads page 1;
                        // tapping 全部 sets it to an empty string.
                        status = index != 0 ? index + "" : "";
                        refresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(60);
                indicator.setLineHeight(6);
                indicator.setColors(Color.parseColor("#3A64DC"));
                indicator.setRoundRadius(3);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
    }

    private void initAdapter() {
        claimListAdapter = new ClaimListAdapter(R.layout.item_claim_layout, this);
        // The empty view is placed in the RecyclerView's parent and appears when the adapter holds
        // no rows, for example after a refresh that returned nothing.
        claimListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvClaim.getParent());
        claimListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one loaded, with the same status filter.
                getopenmealloss(false, mNextRequestPage, PAGE_SIZE, status);
            }
        });
        rlvClaim.setLayoutManager(new LinearLayoutManager(this));
        rlvClaim.setAdapter(claimListAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is switched off while page 1 loads, so reaching the bottom cannot start a page
        // request at the same time. setData() switches it back on.
        mNextRequestPage = 1;
        claimListAdapter.setEnableLoadMore(false);
        getopenmealloss(true, mNextRequestPage, PAGE_SIZE, status);
    }

    private void setData(boolean isRefresh, List<MealLossBean.ListBean> data) {
        // Counts the answered request even when it is empty; after a refresh the counter is 2,
        // ready for the next page.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces all rows, using an empty list when the backend gave none so the
            // empty view shows. A later page with no rows changes nothing.
            claimListAdapter.setNewData(data == null ? new ArrayList<>() : data);
        } else if (size > 0) {
            claimListAdapter.addData(data);
        }
        // Fewer rows than PAGE_SIZE marks the last page. With 45 claims, the pages of 20 and 20
        // call loadMoreComplete() and the page of 5 calls loadMoreEnd(). After a refresh, passing
        // true hides the end footer when everything fits on page 1.
        if (size < PAGE_SIZE) {
            claimListAdapter.loadMoreEnd(isRefresh);
        } else {
            claimListAdapter.loadMoreComplete();
        }
        claimListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void getopenmealloss(boolean isRefresh, int page, int size, String status) {
        Map<String, Object> request = new HashMap<>();
        request.put("pageNum", page);
        request.put("pageSize", size);
        request.put("status", status);
        // The saved token goes into the same map as the paging values, under the key
        // Authorization.
        request.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(request, API.openmealloss, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // The response's data is turned back into text and parsed with Gson into
                // MealLossBean. Only its list reaches setData(), together with the isRefresh flag
                // captured from this call.
                MealLossBean bean = new Gson().fromJson(model.getData().toString(), MealLossBean.class);
                setData(isRefresh, bean.getList());
            }
        });
    }
}
