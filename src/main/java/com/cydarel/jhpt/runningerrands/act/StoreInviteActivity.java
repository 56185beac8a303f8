/*
 * Shows a store's invitation screen: a reward header, a share button that sends an invite link to
 * WeChat, and a list of invited stores with their task progress. onCreate binds the views and then
 * starts two separate requests. storeinviteconfig fills the header and the share fields, then
 * chains toBase64 for the share thumbnail. initAdapter triggers refresh, which loads the list
 * through storeinvite and then setData. The share fields, the page counter and the adapter are
 * shared between these callbacks and onClick, so sharing can only happen once the config reply has
 * set inviteUrl. Every request sends the stored tokenId as Authorization.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.StoreInviteModel;
import com.cydarel.jhpt.common.ykutils.WxShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class StoreInviteActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.worecord_recy)
    RecyclerView recy_list;
    @BindView(R.id.facetoface_tv)
    TextView facetoface_tv;
    @BindView(R.id.animation_view)
    GifImageView animation_view;
    @BindView(R.id.inviterCouponQuantity_tv)
    TextView inviterCouponQuantity_tv;
    @BindView(R.id.invitedCouponMoney_tv)
    TextView invitedCouponMoney_tv;
    @BindView(R.id.invitationNum)
    TextView invitationNum;
    @BindView(R.id.rly_title)
    RelativeLayout rly_title;
    private ListAdapter adapter;
    private BaseAllPresenterImpl baseAllPresenter;
    private int conditionType;
    /**
     * One request of this size asks for every invitation at once; setData treats any reply shorter
     * than this as the last page.
     */
    private final static int PAGE_SIZE = 10000;
    /**
     * Holds the page from the latest storeinvite reply; each success replaces it rather than
     * adding to it.
     */
    private List<StoreInviteModel.ListBean> dataList = new ArrayList<>();
    /**
     * One-based number of the next page to request; refresh resets it to 1 and setData increments
     * it after every reply.
     */
    private int mNextRequestPage = 1;
    /**
     * inviteUrl and the share fields below are null until the storeinviteconfig reply arrives.
     */
    private String inviteUrl;
    private String shareDesc;
    private String shareImgUrl;
    private String shareTitle;
    /**
     * Share thumbnail bytes, filled asynchronously by toBase64; null until that reply arrives, and
     * unchanged if it fails.
     */
    private byte[] thumbData;
    private AssetManager mgr;//配置管理器
    private Typeface tf;//样式
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_invite);
        //6.0 以上状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A white bar needs the light-status-bar flag so its icons are drawn dark; the flag is
            // OR-ed in so flags already set are kept.
            getWindow().setStatusBarColor(Color.WHITE);
            //设置状态栏为深色
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView because the views are looked up in the inflated
        // window, and it must precede any use of the @BindView fields such as tv_title.
        ButterKnife.bind(this);
        tv_title.setText("邀约门店");
        baseAllPresenter = new BaseAllPresenterImpl();
        mgr = getAssets();//得到AssetManager
        // createFromAsset throws if the font file is missing from the assets, which would abort
        // onCreate.
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");//根据路径得到Typeface
        inviterCouponQuantity_tv.setTypeface(tf);//设置字体
        invitedCouponMoney_tv.setTypeface(tf);//设置字体

        // The list request starts from initAdapter and the header and share request from
        // storeinviteconfig; the two run independently and may finish in either order.
        initAdapter();
        storeinviteconfig();
    }

    @OnClick({R.id.iv_back, R.id.animation_view, R.id.facetoface_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.facetoface_tv:
                // Opens FacetoFaceActivity with a custom slide transition while this screen stays
                // on the back stack.
                startActivity(new Intent(StoreInviteActivity.this, FacetoFaceActivity.class));
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
            case R.id.animation_view:
                // inviteUrl, shareTitle, shareDesc and thumbData stay null until storeinviteconfig
                // and toBase64 succeed, and nothing is shared before inviteUrl is known.
                if (inviteUrl == null) {
                    break;
                }
                // With storeId "12", id "7" and identityType 1, the query is
                // "?inviterStoreId=12&type=2&appName=JHPT&agentStaffId=7&storeType=1".
                WxShareUtils.shareWeb(StoreInviteActivity.this,
                        "YOUR_WECHAT_APP_ID",
                        inviteUrl + "?inviterStoreId=" + MainApplication.mSpUtils.getString("storeId") + "&type=2&appName=JHPT&agentStaffId=" + MainApplication.mSpUtils.getString("id") + "&storeType=" + MainApplication.mSpUtils.getInt("identityType")
                        , shareTitle, shareDesc, thumbData);
                break;
        }
    }

    /**
     * Places the empty view in the RecyclerView's parent, hooks load-more to loadMore, sets a
     * vertical layout, adds pull-to-refresh and then issues the first refresh. The adapter must
     * exist before refresh runs, because refresh calls setEnableLoadMore on it.
     */
    private void initAdapter() {
        adapter = new ListAdapter(R.layout.item_store_inv_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recy_list.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recy_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recy_list.setAdapter(adapter);
        initRefreshLayout();
        refresh();
    }


    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        // 刷新监听。
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        // isRefreshing is true only when the counter is 0; refresh sets it to 1 and setData only
        // increments it, so load-more requests send false and append.
        boolean isRefreshing = mNextRequestPage == 0;
        storeinvite(isRefreshing, mNextRequestPage, PAGE_SIZE);
    }


    /**
     * Restarts from page 1 and switches load-more off so it can't run beside the refresh;
     * storeinvite switches it back on only in its success callback.
     */
    private void refresh() {
        mNextRequestPage = 1;
        adapter.setEnableLoadMore(false);
        storeinvite(true, mNextRequestPage, PAGE_SIZE);
    }

    /**
     * A refresh replaces the adapter's data, and a load-more appends only pages that are not
     * empty. The counter advances either way, even for an empty page. Example: a refresh with 25
     * items sets the counter to 2, replaces the list and, since 25 is below PAGE_SIZE, calls
     * loadMoreEnd(true) so a short first page shows no no-more-data footer. A full page of 10000
     * would call loadMoreComplete instead.
     */
    private void setData(boolean isRefresh, List<StoreInviteModel.ListBean> data) {
        mNextRequestPage++;
        // Null data counts as an empty page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            //如果size大于0则追加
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
     * Binds one invited store per row; mContext supplies the resources for the drawable and the
     * format strings.
     */
    class ListAdapter extends BaseQuickAdapter<StoreInviteModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInviteModel.ListBean item) {
            final TextView invitedTaskReachStatusDesc_tv = helper.getView(R.id.invitedTaskReachStatusDesc);
            // A missing name or phone shows as --.
            helper.setText(R.id.storeName, item.getStoreName() == null ? "--" : item.getStoreName());
            helper.setText(R.id.storePhone, item.getStorePhone() == null ? "--" : item.getStorePhone());
            //invitedTaskReachStatus 0：未达成邀约任务；1：已达成邀约任务
            if (item.getInvitedTaskReachStatus() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.cg_in);
                // setCompoundDrawables draws only within the drawable's bounds, so they are set to
                // its minimum size first; without them the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                invitedTaskReachStatusDesc_tv.setCompoundDrawables(drawable, null, null, null);
                invitedTaskReachStatusDesc_tv.setTextColor(Color.parseColor("#DE8858"));
                invitedTaskReachStatusDesc_tv.setText(item.getInvitedTaskReachStatusDesc());
            } else if (item.getInvitedTaskReachStatus() == 0) {
                invitedTaskReachStatusDesc_tv.setText(item.getInvitedTaskReachStatusDesc());
                invitedTaskReachStatusDesc_tv.setTextColor(Color.parseColor("#999999"));
                // Clearing the icon matters because a recycled row may have shown a reached status
                // before.
                invitedTaskReachStatusDesc_tv.setCompoundDrawables(null, null, null, null);
            }
            //conditionType0:空 1:核销任务 2:跑腿任务3是跑腿和核销
            // 1）当conditionType为1，罗列任务详情根据核销任务
            // 2）当conditionType为2，罗列任务详情根据配送任务
            // 3）当conditionType为3，根据核销任务和和配送任务
            helper.getView(R.id.hexiao_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.hexiao_rw_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.huo_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.paotui_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.paotui_rw_tv).setVisibility(View.VISIBLE);
            // Type 0 shows only -- in hexiao_tv.
            if (item.getConditionType() == 0) {
                helper.setText(R.id.hexiao_tv, "--");//核销已完成
                helper.getView(R.id.hexiao_rw_tv).setVisibility(View.GONE);//核销任务
                helper.getView(R.id.huo_tv).setVisibility(View.GONE);
                helper.getView(R.id.paotui_tv).setVisibility(View.GONE);
                helper.getView(R.id.paotui_rw_tv).setVisibility(View.GONE);
            } else if (item.getConditionType() == 1) {
                //verificationCompleted核销已完成
                //verificationQuantity核销任务数
                String hexiao = "";
                String tasknum = "";
                // Counts below the target use the wei format strings and met targets use the yi
                // strings. Example: 3 completed of 5 picks hexiaowei with "3" and tasknumwei with
                // "5", while 5 of 5 or 6 of 5 picks the yi pair. Each count is joined to "" so it
                // is passed to the format as a string.
                if (item.getVerificationCompleted() < item.getVerificationQuantity()) {
                    hexiao = String.format(mContext.getResources().getString(R.string.hexiaowei), "" + item.getVerificationCompleted());
                    tasknum = String.format(mContext.getResources().getString(R.string.tasknumwei), "" + item.getVerificationQuantity());
                } else {
                    hexiao = String.format(mContext.getResources().getString(R.string.hexiaoyi), "" + item.getVerificationCompleted());
                    tasknum = String.format(mContext.getResources().getString(R.string.tasknumyi), "" + item.getVerificationQuantity());
                }
                // The formatted strings go through Html.fromHtml, so any markup in the string
                // resources takes effect.
                helper.setText(R.id.hexiao_tv, Html.fromHtml(hexiao));//核销已完成
                helper.setText(R.id.hexiao_rw_tv, Html.fromHtml(tasknum));//核销任务
                helper.getView(R.id.huo_tv).setVisibility(View.GONE);
                helper.getView(R.id.paotui_tv).setVisibility(View.GONE);
                helper.getView(R.id.paotui_rw_tv).setVisibility(View.GONE);
            } else if (item.getConditionType() == 2) {
                //deliveryCompleted跑腿已完成
                //deliveryQuantity跑腿任务数
                String paotui = "";
                String tasknum = "";
                // Same choice as type 1 but on delivery counts; for example 2 of 2 delivered
                // selects paotuiyi and tasknumyi.
                if (item.getDeliveryCompleted() < item.getDeliveryQuantity()) {
                    paotui = String.format(mContext.getResources().getString(R.string.paotuiwei), "" + item.getDeliveryCompleted());
                    tasknum = String.format(mContext.getResources().getString(R.string.tasknumwei), "" + item.getDeliveryQuantity());
                } else {
                    paotui = String.format(mContext.getResources().getString(R.string.paotuiyi), "" + item.getDeliveryCompleted());
                    tasknum = String.format(mContext.getResources().getString(R.string.tasknumyi), "" + item.getDeliveryQuantity());
                }
                helper.setText(R.id.paotui_tv, Html.fromHtml(paotui));//跑腿已完成
                helper.setText(R.id.paotui_rw_tv, Html.fromHtml(tasknum));//跑腿任务
                helper.getView(R.id.huo_tv).setVisibility(View.GONE);
                helper.getView(R.id.hexiao_tv).setVisibility(View.GONE);
                helper.getView(R.id.hexiao_rw_tv).setVisibility(View.GONE);
            } else if (item.getConditionType() == 3) {
                String hexiao = "";
                String htasknum = "";
                if (item.getVerificationCompleted() < item.getVerificationQuantity()) {
                    hexiao = String.format(mContext.getResources().getString(R.string.hexiaowei), "" + item.getVerificationCompleted());
                    htasknum = String.format(mContext.getResources().getString(R.string.tasknumwei), "" + item.getVerificationQuantity());
                } else {
                    hexiao = String.format(mContext.getResources().getString(R.string.hexiaoyi), "" + item.getVerificationCompleted());
                    htasknum = String.format(mContext.getResources().getString(R.string.tasknumyi), "" + item.getVerificationQuantity());
                }
                String paotui = "";
                String ptasknum = "";
                if (item.getDeliveryCompleted() < item.getDeliveryQuantity()) {
                    paotui = String.format(mContext.getResources().getString(R.string.paotuiwei), "" + item.getDeliveryCompleted());
                    ptasknum = String.format(mContext.getResources().getString(R.string.tasknumwei), "" + item.getDeliveryQuantity());
                } else {
                    paotui = String.format(mContext.getResources().getString(R.string.paotuiyi), "" + item.getDeliveryCompleted());
                    ptasknum = String.format(mContext.getResources().getString(R.string.tasknumyi), "" + item.getDeliveryQuantity());
                }
                //核销任务
                helper.setText(R.id.hexiao_tv, Html.fromHtml(hexiao));//核销
                helper.setText(R.id.hexiao_rw_tv, Html.fromHtml(htasknum));//核销任务
                //跑腿任务
                helper.setText(R.id.paotui_tv, Html.fromHtml(paotui));//跑腿
                helper.setText(R.id.paotui_rw_tv, Html.fromHtml(ptasknum));//跑腿任务
            }
        }
    }


    /**
     * The success handler stores the four share fields, starts toBase64 for the thumbnail and
     * fills the reward header. These fields are set only here, so if the request fails inviteUrl
     * stays null and onClick skips sharing.
     */
    private void storeinviteconfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.storeinviteconfig(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel body) {
                Object dataBean = body.getData();
                Gson gson = new Gson();
                // Relies on the data object's toString yielding JSON text that fastjson can parse.
                JSONObject json = JSONObject.parseObject(dataBean.toString());
                inviteUrl = json.getString("inviteUrl");
                shareDesc = json.getString("shareDesc");
                shareImgUrl = json.getString("shareImgUrl");
                shareTitle = json.getString("shareTitle");
                // The thumbnail request can start only after shareImgUrl is known, so thumbData is
                // filled later than inviteUrl.
                toBase64(shareImgUrl);//图片转base64
                // The coupon quantity is placed into a format string and rendered as HTML, while
                // the coupon money is shown as plain text.
                String res = String.format(getResources().getString(R.string.inviterCouponQuantity), json.getString("inviterCouponQuantity"));
                inviterCouponQuantity_tv.setText(Html.fromHtml(res));//奖励
                invitedCouponMoney_tv.setText(json.getString("invitedCouponMoney"));//被邀请人优惠券金额
            }

        });
    }

    /**
     * Requests one page. The parameter mNextRequestPage shadows the field, so the value passed in
     * is the one sent. On success it replaces dataList, shows the total in the header and hands
     * the page to setData; only a refresh re-enables load-more and stops the spinner.
     */
    private void storeinvite(final boolean isRefresh, int mNextRequestPage, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mNextRequestPage);
        params.put("pageSize", pageSize);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.storeinvite(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel body) {
                Object dataBean = body.getData();
                Gson gson = new Gson();
                StoreInviteModel model = gson.fromJson(dataBean.toString(), StoreInviteModel.class);
                dataList = model.getList();
                // Example: a total of 3 shows 邀请列表(3).
                invitationNum.setText("邀请列表(" + model.getTotal() + ")");
                if (isRefresh) {
                    setData(isRefresh, dataList);
                    adapter.setEnableLoadMore(true);
                    // Guards against the refresh layout field being null before the spinner is
                    // stopped.
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    setData(isRefresh, dataList);
                }
            }

        });
    }

    /**
     * Sends url to the toBase64 request and decodes the returned base64 text into thumbData; the
     * empty error handler leaves thumbData unchanged on failure.
     */
    private void toBase64(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.toBase64(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel body) {
                Object dataBean = body.getData();
                Gson gson = new Gson();
                String base64 = dataBean.toString();
                thumbData = base64String2ByteFun(base64);

            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * 通过此方法，你可以把base64字符串生成一个byte[]数组
     *
     * @param base64String 带前缀的base64数据字符串，取第一个逗号后的数据主体解码
     * @return byte[]数组，可用以生产图片
     */
    public byte[] base64String2ByteFun(String base64String) {
        // Takes the second comma-separated segment, so text without a comma throws
        // ArrayIndexOutOfBoundsException. For "data:image/png;base64,QUJD" only "QUJD" is decoded,
        // giving 3 bytes.
        byte[] bytes = Base64.decode(base64String.split(",")[1], Base64.DEFAULT);
        return bytes;
    }
}
