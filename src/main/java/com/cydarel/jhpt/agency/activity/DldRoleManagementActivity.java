/*
 * Shows a paged, pull-to-refresh list of roles loaded from the server, lets the user delete a role
 * from a swiped-open row after a confirmation dialog, and opens a screen for adding a role. Every
 * onResume rebuilds the adapter and calls refresh, which requests page 1. Each server response
 * goes through setData, which replaces or appends rows and advances mNextRequestPage. The
 * adapter's load-more callback requests the next page. A successful delete reloads the list from
 * page 1. Rows whose role cannot be edited or deleted only show a toast when tapped.
 */
package com.cydarel.jhpt.agency.activity;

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
 * 角色列表
 */
public class DldRoleManagementActivity extends BaseActivity {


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

	@BindView(R.id.addclerk)
	LinearLayout addclerk;

	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.recycler)
	RecyclerView rlvLevel;
	/**
	 * Recreated on every onResume, so a row's slide state and the load-more state never carry over
	 * from an earlier visit.
	 */
	private RoleListdapter adapter;
	private BaseAllPresenterImpl baseAllPresenter;
	/**
	 * Holds only the most recent page returned by the server; rows shown on screen live in the
	 * adapter.
	 */
	private List<RoleModel.ListBean> mlist = new ArrayList<>();
	/**
	 * Page number sent with the next request; refresh resets it to 1 and setData adds one after
	 * each successful response.
	 */
	private int mNextRequestPage = 1;
	private static final int PAGE_SIZE = 10;
	/**
	 * Role-name filter sent with every request; nothing in this class changes it from the empty
	 * string.
	 */
	private String name = "";



	@Override
	public int getContentViewResId() {
		return R.layout.activity_role_management;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		ImmersionBar.with(this)
			.titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
		tvTitle.setText("角色管理");
		// Both getStorerole and deleteStoreroleId send their requests through this presenter, so
		// it must exist before either runs.
		baseAllPresenter = new BaseAllPresenterImpl();
		baseAllPresenter.attachView(this);
	}

	@OnClick({R.id.iv_back,R.id.addclerk})
	@Override
	public void onAllClick(View v) {
		super.onAllClick(v);
		switch (v.getId()){
			case R.id.iv_back:
				finish();
				break;
			case R.id.addclerk:
				// Returning from the add screen triggers onResume, which reloads the list, so a
				// new role shows up without extra code.
				startActivity(new Intent(this,DldAddRoleActivity.class));
				overridePendingTransition(R.anim.tran_next_enter,R.anim.tran_next_exit);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Building a new adapter and calling refresh here means the list is reloaded from page 1
		// each time the screen becomes visible.
		initAdapter();
	}

	private void initAdapter() {
		adapter = new RoleListdapter(R.layout.item_role_layout,this);
		// The empty view is attached to the RecyclerView's parent, so it is shown when a refresh
		// returns no rows.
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
		getStorerole(mNextRequestPage == 0, name, mNextRequestPage, PAGE_SIZE);
	}
	private void refresh() {
		mNextRequestPage = 1;
		// Load-more is turned off while page 1 is loading so a scroll cannot request a later page
		// at the same time; setData turns it back on.
		adapter.setEnableLoadMore(false);
		getStorerole(true, name, mNextRequestPage, PAGE_SIZE);
	}
	private void setData(boolean isRefresh, List<RoleModel.ListBean> data) {
		// Advances on every response, empty or not; for example, refresh asks for page 1, its
		// response sets the counter to 2, and the next load-more asks for page 2.
		mNextRequestPage++;
		// A null list counts as zero rows, so a null later page adds nothing and ends loading.
		int size=(data == null ? 0 : data.size());
		if (isRefresh) {
			adapter.setNewData(data);
		} else {
			if (size > 0) {
				adapter.addData(data);
			}
		}
		// A short page means there is no more data; for example, 7 rows with PAGE_SIZE 10 ends
		// loading, while exactly 10 allows another load-more.
		if (size < PAGE_SIZE) {
			//第一页如果不够一页就不显示没有更多数据布局
			adapter.loadMoreEnd(isRefresh);
		} else {
			adapter.loadMoreComplete();
		}
		adapter.setEnableLoadMore(true);
		mSwipeRefreshLayout.setRefreshing(false);
	}


	class RoleListdapter extends BaseQuickAdapter<RoleModel.ListBean, BaseViewHolder> {
		private Context mContext;
		public RoleListdapter(int layoutResId,Context mContext) {
			super(layoutResId);
			this.mContext=mContext;
		}
		/**
		 * One helper shared by every row of this adapter, so opening one row can close the others.
		 */
		public final SlideHelper mSlideHelper = new SlideHelper();
		@Override
		protected void convert(BaseViewHolder helper, final RoleModel.ListBean item) {
			helper.setIsRecyclable(false);//防止因复用机制而导致滑动错位


			helper.getAdapterPosition();
			SlideLayout slideLayout = helper.getView(R.id.sl_slide);
			// Each bind starts the row closed; the second argument is passed as false.
			slideLayout.setOpen(false,false);
			slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
				@Override
				public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
					// A touch on any row first closes all open rows through the shared helper;
					// returning false leaves the touch to the row.
					mSlideHelper.closeAll(slideLayout);
					return false;
				}
				@Override
				public void onStateChanged(SlideLayout slideLayout, boolean open) {
					mSlideHelper.onStateChanged(slideLayout, open);
				}
			});

			TextView description_tv = helper.getView(R.id.description_tv);
			helper.setText(R.id.name_tv, item.getName());
			// The description line is hidden when the description is empty, so rows without one
			// take less height.
			if (!StringUtils.isEmpty(item.getDescription())) {
				description_tv.setVisibility(View.VISIBLE);
				helper.setText(R.id.description_tv, item.getDescription());
			}else{
				description_tv.setVisibility(View.GONE);
			}


			helper.getView(R.id.role_item_lin).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Editable roles get no action on tap; only a role with canUpdate 0 reacts,
					// with a toast.
					if(item.getCanUpdate()==0){
						showtoas("不可编辑修改");
					}
				}
			});


			helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) { //删除角色
					if(item.getCanDelete()==0){
						showtoas("不可删除角色");
						return;
					}
					// Tag 2 makes the dialog show its cancel button; the role id is passed on so
					// the confirm button can delete that role.
					settip("删除角色后，所有使用该角色的账号都会失去对应的管理权限",2,"取消","确认删除",item.getId());
				}
			});


		}
	}


	/**
	 * 获取角色列表
	 */
	private void getStorerole(boolean isRefresh,String name,int pageNum,int pageSize) {
		// The request sends the name filter, page number, page size and the stored tokenId as
		// Authorization.
		Map<String, Object> params = new HashMap<>();
		params.put("name",name);
		params.put("pageNum",pageNum);
		params.put("pageSize",pageSize);
		params.put("Authorization",
			MainApplication.mSpUtils.getString("tokenId"));

		baseAllPresenter.getStorerole(params, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModel) {
				Object data = loginModel.getData();
				Gson gson = new Gson();
				// The response's data object is turned back into text and parsed with Gson into a
				// RoleModel.
				RoleModel model = gson.fromJson(data.toString(), RoleModel.class);
				mlist= model.getList();
				if(isRefresh){
					setData(isRefresh, mlist);
					adapter.setEnableLoadMore(true);
					mSwipeRefreshLayout.setRefreshing(false);
				}else{
					setData(isRefresh, mlist);
				}

			}

			@Override
			public void error(String errorMsg) {
				// A failed request only shows the error message; the rows already in the list stay
				// unchanged.
				showtoas(errorMsg);
			}
		});
	}



	private void deleteStoreroleId(String id) {
		Map<String, Object> params = new HashMap<>();
		params.put("id",id);
		params.put("Authorization",
			MainApplication.mSpUtils.getString("tokenId"));


		// Deletion is sent with the role id and the same stored token.
		baseAllPresenter.deleteStoreroleId(params, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModel) {
				Object data = loginModel.getData();
				Gson gson = new Gson();
				String string = data.toString();
				showtoas(loginModel.getMessage());
				// After a successful delete, the server's message is shown and the list reloads
				// from page 1, so the removed role disappears.
				refresh();

			}

			@Override
			public void error(String errorMsg) {
				showtoas(errorMsg);
			}
		});
	}



	//tag 为 2 时显示取消按钮，确认后删除该角色
	private void settip(String tips, int tag, String cancel, String okText,String id){
		new ZZDialog.Builder(this)
			.setDialogView(R.layout.dialog_fugou)
			.setWindowBackgroundP(0.5f)
			.setCancelableOutSide(true)
			.setAnimStyle(R.style.AnimUp)
			.setBuildChildListener((dialog1, view, position) -> {

				TextView tipTV = view.findViewById(R.id.tips_tv);
				TextView cancelTV = view.findViewById(R.id.cancelname_tv);
				TextView okTV = view.findViewById(R.id.ok_tv);
				okTV.setTextColor(getResources().getColor(R.color.red));

				LinearLayout no_lin= view.findViewById(R.id.no_lin);
				LinearLayout yes_lin= view.findViewById(R.id.yes_lin);
				View xian_view= view.findViewById(R.id.xian_view);
				tipTV.setText(tips);
				cancelTV.setText(cancel);
				okTV.setText(okText);
				// For any tag other than 2, the cancel button and its divider are hidden, leaving
				// only the confirm button.
				if(tag!=2){
					no_lin.setVisibility(View.GONE);
					xian_view.setVisibility(View.GONE);
				}
				no_lin.setOnClickListener(v -> {
					dialog1.dismiss();
				});
				// Confirming starts the delete request first and then closes the dialog.
				yes_lin.setOnClickListener(v -> {
					deleteStoreroleId(id);
					dialog1.dismiss();
				});
			})
			.setScreenWidthP(1.0f)
			.setGravity(Gravity.CENTER)
			.show();
	}

}
