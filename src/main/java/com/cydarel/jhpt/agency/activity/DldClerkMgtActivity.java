/*
 * Lists the agency's staff in a RecyclerView and lets the user add, delete, edit and copy the
 * promotion code of each entry. init sets up the title bar, the presenter and the adapter, then
 * loads the list, and onResume loads it again. Each load replaces mList and hands it to
 * DldRecAdapter. The adapter's callbacks come back here with a row position that indexes into that
 * same mList. Status change, delete and edit requests all go through the shared
 * BaseAllPresenterImpl, and on success they reload the whole list with initData.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.we.swipe.helper.WeSwipe;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.DldRecAdapter;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.StorestaffModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：代领店店员管理页
 */
public class DldClerkMgtActivity extends BaseActivity implements DldRecAdapter.DeletedItemListener,
        DldRecAdapter.InvalidItemListener, DldRecAdapter.ModifyItemListener,
        DldRecAdapter.CopyCodeListener {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clerk_recy)
    RecyclerView recyclerView;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.addclerk)
    LinearLayout addclerk;

    /**
     * Attached to this activity in init, and every request here goes through it, so init must run
     * before any load or button action.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Sent as pageSize with pageNum 1, so one request asks for up to 10000 staff; mNextRequestPage
     * is never advanced in this class, so no later page is fetched.
     */
    private static final int PAGE_SIZE = 10000;
    private DldRecAdapter recAdapter;
    /**
     * Null until the first load succeeds. The position-based callbacks read from it, so they rely
     * on the adapter showing this same list.
     */
    private List<StorestaffModel.ListBean> mList;
    @BindView(R.id.btn_name_tv)
    TextView btn_name_tv;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_clerk_mgt;
    }

    int mNextRequestPage = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        //透明状态栏高度占比得高度view
        ImmersionBar.with(this).
                titleBarMarginTop(rlyTitle).
                statusBarDarkFont(true).
                init();
        tvTitle.setText("展业团队管理");
        btn_name_tv.setText("新增推广员");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initView();
        initData(mNextRequestPage, PAGE_SIZE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back to the front, for
        // example after DldClerkAddedActivity closes, so a newly added promoter shows up.
        initData(mNextRequestPage, PAGE_SIZE);
    }

    /**
     * Fetches the staff list with the stored token and replaces the adapter's contents on success;
     * on failure it only shows a toast with the error code, and the old list stays.
     */
    final void initData(int offset, int pageSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", offset);
        param.put("pageSize", pageSize);
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(param, API.agentstaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object oinfor = model.getData();
                // The response data is turned into text and parsed again by Gson into
                // StorestaffModel, so that text must be JSON that Gson can read as this model.
                StorestaffModel data_model = new Gson().fromJson(oinfor.toString(), StorestaffModel.class);
                mList = data_model.getList();
                recAdapter.setList(mList);

            }

            @Override
            public void error(String code) {
                showtoas(code);
            }
        });
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recAdapter = new DldRecAdapter(this);
        recAdapter.setInvalidItemListener(this);
        recAdapter.setCopyCodeListener(this);
        // WeSwipe is attached to the RecyclerView and then passed into the adapter, so the adapter
        // holds the same instance that drives this list's swipes.
        recyclerView.setAdapter(recAdapter);
        // 1 attach 我们的RecyclerView
        WeSwipe weSwipe = WeSwipe.attach(recyclerView)
                .setType(2);
        // 2 设置到我们的Adapter中
        recAdapter.setWeSwipe(weSwipe);
    }

    //删除
    @Override
    public void deleted(int position) {
        // Deletion through this callback is a status update: it sends status "1" for the row's id
        // through setActivationOrFailure and does not call deleteStaffId.
        setActivationOrFailure("1", position);
    }

    //失效
    @Override
    public void invalid(final int position, String accid) {

        // Shows a centered confirmation dialog. The staff record at position is deleted only when
        // yes_lin is tapped; tapping no_lin or outside the dialog just closes it.
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_isinvalid).setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, instance) -> {
                    TextView tips_txt = view.findViewById(R.id.tips_txt);
                    tips_txt.setText("是否将该账号删除？");
                    //确定
                    view.findViewById(R.id.yes_lin).setOnClickListener(v -> {
                        deleteStaffId(position);
                        // The dialog closes as soon as the request is sent, and the result arrives
                        // later through deleteStaffId's callback.
                        dialog.dismiss();
                    });
                    //取消
                    view.findViewById(R.id.no_lin).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f).setGravity(Gravity.CENTER).show();
    }

    //修改
    @Override
    public void modify(int position) {
        setModifyClerk(position);
    }


    //复制
    @Override
    public void copy(int position) {
        // Copies the row's promotion code to the clipboard and echoes it in a toast; position must
        // be valid in mList.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(mList.get(position).getPromotionCode());
        showtoas("推广码：" + mList.get(position).getPromotionCode() + " 复制成功");
    }

    @Override
    @OnClick({R.id.iv_back, R.id.addclerk})
    public void onAllClick(View view) {
        // The base class handler runs first, then the id decides: back closes this screen, and
        // addclerk opens DldClerkAddedActivity.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addclerk:
                startActivity(new Intent(DldClerkMgtActivity.this, DldClerkAddedActivity.class));
                // Called right after startActivity so the custom enter and exit animations replace
                // the default transition.
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
        }
    }

    //激活
    private void setActivationOrFailure(String status, final int position) {
        // Sends the row's id and the given status through putIdHttp. The list is reloaded only
        // when the returned data reads exactly "1"; any other value leaves the screen unchanged.
        Map<String, Object> param = new HashMap<>();
        param.put("id", mList.get(position).getId());
        param.put("status", status);
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putIdHttp(param, API.storestaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object oinfor = model.getData();
                Gson gson = new Gson();
                if (oinfor.toString().equals("1")) {
                    initData(mNextRequestPage, PAGE_SIZE);
                }
            }

            @Override
            public void error(String code) {
                showtoas(code);
            }
        });
    }

    //删除接口
    private void deleteStaffId(final int position) {
        // Deletes by id through deleteIdHttp, then shows a success toast and reloads the list
        // whatever data comes back.
        Map<String, Object> param = new HashMap<>();
        param.put("id", mList.get(position).getId());
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deleteIdHttp(param, API.agentstaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object oinfor = model.getData();
                Gson gson = new Gson();
                String datas = oinfor.toString();
                showtoas("删除员工成功！");
                initData(mNextRequestPage, PAGE_SIZE);
            }

            @Override
            public void error(String code) {
                showtoas(code);
            }
        });
    }

    //修改店员
    private void setModifyClerk(final int position) {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        // Edit dialog anchored to the bottom and prefilled from the row. The phone sits in a
        // TextView and is sent back unchanged; only the role and staff name come from the edit
        // fields.
        builder.setDialogView(R.layout.dialog_modifyclerk).setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, instance) -> {
                    //手机号
                    TextView loginphone = view.findViewById(R.id.loginphone);
                    loginphone.setText(mList.get(position).getLoginPhone());
                    //职位名称
                    EditText rolenameedit = view.findViewById(R.id.rolenameedit);
                    //员工名称
                    EditText staffname = view.findViewById(R.id.staffname);
                    rolenameedit.setText(mList.get(position).getRoleName());
                    staffname.setText(mList.get(position).getStaffName());
                    //关闭
                    view.findViewById(R.id.guanbi_img).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    //确定
                    view.findViewById(R.id.okbtn_lin).setOnClickListener(v -> {
                        String rolenamestr = rolenameedit.getText().toString();
                        String staffnamestr = staffname.getText().toString();
                        String phonestr = mList.get(position).getLoginPhone();
                        // Each field must be non-empty, and only isEmpty is tested, so a role of "
                        // " passes and is sent as it is.
                        if (rolenamestr.isEmpty()) {
                            showtoas("职位名称不能为空");
                            return;
                        }
                        if (staffnamestr.isEmpty()) {
                            showtoas("职员名称不能为空");
                            return;
                        }
                        //调接口
                        Map<String, Object> param = new HashMap<>();
                        param.put("id", mList.get(position).getId());
                        param.put("roleName", rolenamestr);
                        param.put("staffName", staffnamestr);
                        param.put("loginPhone", phonestr);
                        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
                        // The list reloads only when the returned data reads "1"; any other value
                        // leaves the old row text on screen.
                        baseAllPresenter.putHttp(param, API.storestaff, new BaseViewCallback<LoginModel>() {
                            @Override
                            public void Success(LoginModel model) {
                                Object oinfor = model.getData();
                                Gson gson = new Gson();
                                if (oinfor.toString().equals("1")) {
                                    //刷新数据
                                    initData(mNextRequestPage, PAGE_SIZE);
                                }
                            }

                            @Override
                            public void error(String code) {
                                showtoas(code);
                            }
                        });
                        // The dialog closes right after the request is issued and does not wait
                        // for the result, so an error shows only as a toast.
                        dialog.dismiss();
                    });

                }).setScreenWidthP(1f).setGravity(Gravity.BOTTOM).show();
    }

}
