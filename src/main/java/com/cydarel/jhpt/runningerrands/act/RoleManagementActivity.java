/*
 * Shows a paged, pull-to-refresh list of roles, each row swiping open to reveal a delete button.
 * Every onResume builds a new adapter and reloads page 1, so the list is fetched again after
 * returning from the add-role screen opened by the add button. refresh and loadMore both call
 * getStorerole. Its success callback parses the response into RoleModel and passes the rows to
 * setData, which advances mNextRequestPage and tells the adapter whether more pages exist.
 * Deleting goes from the row button to settip's confirmation dialog, then to deleteStoreroleId,
 * which refreshes on success.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DldAddRoleActivity;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.RoleModel;
import com.cydarel.jhpt.common.view.SlideLayout;
import com.cydarel.jhpt.common.ykutils.SlideHelper;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *角色管理
 */
public class RoleManagementActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.recycler)
    RecyclerView rlvLevel;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.vi_title)
    View viTitle;

    @BindView(R.id.addclerk)
    LinearLayout addclerk;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Recreated on every onResume by initAdapter; refresh, setData and the row callbacks all act
     * on whichever instance is current.
     */
    private RoleListdapter adapter;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Holds only the rows of the most recent response, not everything on screen; the adapter keeps
     * the accumulated list.
     */
    private List<RoleModel.ListBean> mlist = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    /**
     * The page to request next. refresh resets it to 1 and each response handled by setData adds
     * one, so after pages 1 and 2 have loaded it is 3.
     */
    private int mNextRequestPage = 1;
    /**
     * Sent as the name filter on every list request; nothing here changes it from empty.
     */
    private String name = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_role_management;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("角色管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @OnClick({R.id.iv_back, R.id.addclerk})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addclerk:
                Intent intent = new Intent(this, DldAddRoleActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init on each resume, including the first, so both the first load and the
        // reload after adding a role start here.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new RoleListdapter(R.layout.item_role_layout, this);
        // The empty-state layout is inflated into the RecyclerView's parent and shown by the
        // adapter while it has no rows.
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

    private void loadMore() {
        // mNextRequestPage starts at 1 and only grows, so this passes isRefresh as false and the
        // response is appended.
        getStorerole(mNextRequestPage == 0, name, mNextRequestPage, PAGE_SIZE);
    }

    private void refresh() {
        mNextRequestPage = 1;
        //刷新时先禁止加载更多
        adapter.setEnableLoadMore(false);
        // Page 1 with isRefresh true makes setData replace the adapter contents instead of
        // appending.
        getStorerole(true, name, mNextRequestPage, PAGE_SIZE);
    }

    private void setData(boolean isRefresh, List<RoleModel.ListBean> data) {
        // Advances the page on every response, even an empty one; only refresh puts it back to 1.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        // A refresh replaces all rows; a later page is appended only when it brought rows, so an
        // empty page leaves the list unchanged.
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer rows than PAGE_SIZE marks the last page, so 7 rows ends loading. Exactly 10 rows
        // calls loadMoreComplete, and the next scroll to the bottom requests mNextRequestPage.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Turns back on the load-more that refresh switched off, and stops the pull-to-refresh
        // spinner.
        adapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //身份列表
    private void getStorerole(boolean isRefresh, String name, int pageNum, int pageSize) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("name", name);
        stringStringMap.put("pageNum", pageNum);
        stringStringMap.put("pageSize", pageSize);
        // The stored login token travels in the same parameter map as the paging fields, under
        // Authorization.
        stringStringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getStorerole(stringStringMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object o = data.getData();
                // The payload is turned back into text with toString and parsed by Gson into
                // RoleModel, whose getList rows go to setData.
                RoleModel tMoudel = new Gson().fromJson(o.toString(), RoleModel.class);
                mlist = tMoudel.getList();
                if (isRefresh) {
                    setData(isRefresh, mlist);
                    adapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, mlist);
                }
            }

            @Override
            public void error(String msg) {
                // On failure only a toast appears; the page counter and the adapter are left as
                // they were.
                showtoas(msg);
            }
        });
    }

    //删除角色
    private void deleteStoreroleId(String id) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("id", id);
        stringStringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deleteStoreroleId(stringStringMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object o = data.getData();
                Gson gson = new Gson();
                String s = o.toString();
                // Shows the server's message, then reloads from page 1 so the deleted role
                // disappears from the list.
                showtoas(data.getMessage());
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Builds the confirmation dialog at full width and centred; tapping outside it dismisses it
     * without deleting.
     */
    private void settip(String title, int type, String cancel, String ok, String id) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, childIndex) -> {
                    TextView tips_tv = view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    ok_tv.setTextColor(getResources().getColor(R.color.red));
                    LinearLayout no_lin = view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view.findViewById(R.id.yes_lin);
                    View xian_view = view.findViewById(R.id.xian_view);
                    tips_tv.setText(title);
                    cancelname_tv.setText(cancel);
                    ok_tv.setText(ok);
                    // Any type other than 2 hides the cancel button and its divider, leaving one
                    // confirm button; the only caller here passes 2.
                    if (type != 2) {
                        xian_view.setVisibility(View.GONE);
                        no_lin.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> {
                        dialog1.dismiss();
                    });
                    //确定
                    yes_lin.setOnClickListener(v -> {
                        // Confirm deletes the role with the given id, then closes the dialog; the
                        // list reloads only when the delete succeeds.
                        deleteStoreroleId(id);
                        dialog1.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Binds RoleModel rows to item_role_layout. Its SlideHelper is shared by all rows, so opening
     * one row's swipe layout can close the others.
     */
    class RoleListdapter extends BaseQuickAdapter<RoleModel.ListBean, BaseViewHolder> {
        private Context mContext;
        public final SlideHelper mSlideHelper = new SlideHelper();

        public RoleListdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, RoleModel.ListBean item) {
            // This holder is never recycled, so one row's swipe state and listeners are not
            // carried into another row, and each bind starts the row closed.
            helper.setIsRecyclable(false);
            final int position = helper.getAdapterPosition();
            SlideLayout slideLayout = helper.getView(R.id.sl_slide);
            slideLayout.setOpen(false,false);
            slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {

                @Override
                public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
                    // Before a row takes a touch, every other open row is closed; returning false
                    // leaves the touch to normal handling.
                    mSlideHelper.closeAll(slideLayout);
                    return false;
                }

                @Override
                public void onStateChanged(SlideLayout slideLayout, boolean open) {
                    mSlideHelper.onStateChanged(slideLayout, open);
                }
            });
            TextView descriptionTv = helper.getView(R.id.description_tv);
            helper.setText(R.id.name_tv, item.getName());
            // The description line is shown only when it has text, so rows without one collapse to
            // just the name.
            if (!StringUtils.isEmpty(item.getDescription())) {
                descriptionTv.setVisibility(View.VISIBLE);
                helper.setText(R.id.description_tv, item.getDescription());
            } else {
                descriptionTv.setVisibility(View.GONE);
            }
            helper.getView(R.id.role_item_lin).setOnClickListener(v -> {
                // Only a canUpdate of 0 gets a response, a toast saying the role cannot be edited.
                if (item.getCanUpdate() == 0) {
                    showtoas("不可编辑修改");
                }
            });
            helper.getView(R.id.tv_delete).setOnClickListener(view -> {
                // A canDelete of 0 only shows a toast; any other value opens the type-2
                // confirmation dialog with the row's id.
                if (item.getCanDelete() == 0) {
                    showtoas("不可删除角色");
                } else {
                    settip("删除角色后，所有使用该角色的账号都会失去对应的管理权限", 2, "取消", "确认删除", item.getId());
                }
            });
        }
    }
}
