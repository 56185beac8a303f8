/*
 * Shows a store's invitation screen: on each resume it fetches the invite configuration (share
 * link, title, description, image URL, coupon and profit figures), then asks the server to turn
 * the share image into a Base64 data string whose payload becomes the WeChat thumbnail. The
 * invitation list is requested through the same presenter. Pull-to-refresh resets to page 1, and
 * scrolling the NestedScrollView to its bottom requests the next page and reloads the
 * configuration. setData advances the page counter and either replaces or appends adapter rows.
 * The share fields and thumbData arrive asynchronously, so tapping the animation before the
 * configuration arrives does nothing.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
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
import cn.cyvoto.networkrequest.model.LoginModel;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.StoreInviteModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.WxShareUtils;
import com.cydarel.jhpt.outerlayer.AppShareAcativity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店---门店邀请
 */
public class StoreInvitationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.scene_tv)
    TextView scene_tv;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.invitedCouponMoney_tv)
    TextView invitedCouponMoney_tv;
    @BindView(R.id.orderProfit_tv)
    TextView orderProfit_tv;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recy_list)
    RecyclerView recy_list;
    /**
     * Every network call goes through this presenter, so it must be created and attached before
     * initAdapter runs, because initAdapter ends with refresh().
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private ListAdapter adapter;
    private List<StoreInviteModel.ListBean> dataList = new ArrayList<>();
    /**
     * Next page number to request; refresh sets it back to 1 and setData increments it after every
     * successful response, so after the first load it is 2.
     */
    private int mNextRequestPage = 1;
    /**
     * setData compares each response's row count against this, so any response under 10000 rows
     * ends load-more.
     */
    private static final int PAGE_SIZE = 10000;
    /**
     * Filled by the configuration response; inviteUrl stays null until then, which onAllClick
     * treats as "not ready to share".
     */
    private String shareTitle, shareDesc, inviteUrl, shareImgUrl;
    private AssetManager mgr;//管理器
    private Typeface tf;//字体样式
    /**
     * Thumbnail bytes decoded from the Base64 response; null until toBase64 succeeds, and passed
     * to the share call as they are.
     */
    private byte[] thumbData;
    @BindView(R.id.invitationNum)
    TextView invitationNum;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_store_invitation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(StoreInvitationActivity.this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("邀约门店");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
        //获取到管理器
        mgr = getAssets();
        // Font loaded from the app assets and applied only to the profit figure.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");//自己设置的字体，资源在app -> assets文件中
        orderProfit_tv.setTypeface(tf);
    }

    @OnClick({R.id.iv_back, R.id.scene_tv, R.id.animation_view})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.scene_tv:
                startActivity(new Intent(this, AppShareAcativity.class));
                overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
                break;
            case R.id.animation_view:
                // The configuration has not arrived yet, so there is no link to share.
                if (inviteUrl == null) {
                    break;
                }
                // The shared link appends the inviting store id, type 2, app name, staff id and
                // store type, all read from shared preferences, e.g. inviteUrl +
                // "?inviterStoreId=12&type=2&appName=JHPT&agentStaffId=7&storeType=1".
                WxShareUtils.shareWeb(StoreInvitationActivity.this, "YOUR_WX_APP_ID", inviteUrl + "?inviterStoreId=" + MainApplication.mSpUtils.getString("storeId") + "&type=2&appName="
                        + "JHPT" + "&agentStaffId=" + MainApplication.mSpUtils.getString("id")
                        + "&storeType=" + MainApplication.mSpUtils.getInt("identityType"), shareTitle, shareDesc, thumbData);
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the configuration every time the screen returns to the foreground, not only on
        // first creation.
        storeinviteconfig();
    }

    /**
     * 获取基础配置
     */
    private void storeinviteconfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeType", MainApplication.mSpUtils.getInt("identityType"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.storeinviteconfig(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel baseModel) {
                Object data = baseModel.getData();

                Gson gson = new Gson();
                // The response data is turned into text with toString and parsed with fastjson; a
                // missing key makes getString return null.
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                inviteUrl = jsonObject.getString("inviteUrl");
                shareDesc = jsonObject.getString("shareDesc");
                shareImgUrl = jsonObject.getString("shareImgUrl");
                shareTitle = jsonObject.getString("shareTitle");
                // Empty or missing amounts are shown as blank text rather than the word null.
                invitedCouponMoney_tv.setText(StringUtils.isEmpty(jsonObject.getString("invitedCouponMoney")) ? "" : jsonObject.getString("invitedCouponMoney"));
                orderProfit_tv.setText(StringUtils.isEmpty(jsonObject.getString("orderProfit")) ? "" : jsonObject.getString("orderProfit"));

                // The thumbnail request is chained after the configuration so it uses the image
                // URL just received.
                toBase64(shareImgUrl);
            }
        });
    }
    /**
     * base64
     */
    private void toBase64(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.toBase64(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel baseModel) {
                Object data = baseModel.getData();

                Gson gson = new Gson();
                // The response is expected as "header,payload" text; only the Base64 payload is
                // kept as the thumbnail.
                thumbData = base64String2ByteFun(data.toString());

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    public byte[] base64String2ByteFun(String base64str) {
        // Takes the element after the first comma, so "header,payload" decodes "payload"; a string
        // with no comma makes the index-1 lookup throw.
        byte[] resbytes = Base64.decode(base64str.split(",")[1], Base64.DEFAULT);
        return resbytes;
    }

    private void initAdapter() {
        adapter = new ListAdapter(R.layout.item_list_layout, this);
        // The no-data layout is placed in the RecyclerView's parent and shows while the adapter
        // holds no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recy_list.getParent());


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int currentScrollDy = scrollY;

                Log.i("TAG", currentScrollDy + "onScrollChange: " + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()));
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. a 2400px child in an 1800px view fires at scrollY 600.
                if (currentScrollDy == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    loadMore();
                    storeinviteconfig();
                }
            }
        });

        recy_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recy_list.setAdapter(adapter);

        initRefreshLayout();
        // First list and configuration load, run once while the activity is being set up.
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
        // Appends the page held in mNextRequestPage; isRefresh is true only if the counter is 0.
        storeinvite(mNextRequestPage == 0, mNextRequestPage, PAGE_SIZE);
    }

    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        storeinvite(true, mNextRequestPage, PAGE_SIZE);

        // Pull-to-refresh reloads the configuration together with the list.
        storeinviteconfig();

    }

    private void setData(boolean isRefresh, List<StoreInviteModel.ListBean> data) {
        // The counter moves on before the rows are checked, so an empty page still advances the
        // page number.
        mNextRequestPage++;

        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With a page size of 10000, a 35-row response is a short page, so loading more stops.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }




    /**
     * 邀约记录
     */
    private void storeinvite(boolean isRefresh, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.storeinvite(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel baseModel) {
                Object data = baseModel.getData();

                StoreInviteModel inviteModel = new Gson().fromJson(data.toString(), StoreInviteModel.class);
                // dataList holds only the latest response; rows from earlier pages are kept in the
                // adapter.
                dataList = inviteModel.getList();
                // The header shows the server's total count, which can exceed the number of rows
                // loaded so far.
                invitationNum.setText("邀请列表("+inviteModel.getTotal()+")");
                if (isRefresh) {
                    setData(isRefresh, dataList);
                    // Load-more was turned off by refresh(); it is turned back on and the spinner
                    // is stopped only after refreshed data arrives.
                    adapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, dataList);
                }
            }
        });
    }


    //adapter
    class ListAdapter extends BaseQuickAdapter<StoreInviteModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInviteModel.ListBean item) {
            // A blank store name is shown as "个人账号".
            helper.setText(R.id.storeName_tv, StringUtils.isEmpty(item.getStoreName()) ? "个人账号" : item.getStoreName());
            helper.setText(R.id.storePhone_tv, item.getStorePhone());
        }
    }


}
