/*
 * Shows the current store's staff list and lets the user delete a staff account or edit its role
 * and name through dialogs, then reloads the list from the server. initData fetches the list and
 * stores it in mList, the same list the adapter displays. Every later row action looks up the
 * staff record in mList by adapter position, so the list must have loaded before any row action
 * runs. Each request carries the stored token as the Authorization parameter. Each successful
 * change calls initData again, and onResume reloads too, so returning from the add-staff screen
 * shows the new entry.
 */
package com.cydarel.jhpt.runningerrands.act;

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
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.StorestaffModel;
import com.cydarel.jhpt.runningerrands.adapter.RecAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements three adapter callbacks, but initView registers this activity with the adapter only
 * through setInvalidItemListener.
 */
public class ClerkMgtActivity extends BaseActivity implements RecAdapter.DeletedItemListener,RecAdapter.InvalidItemListener,RecAdapter.ModifyItemListener{

    @BindView(R.id.iv_back)
    ImageView        ivBack;
    @BindView(R.id.tv_title)
    TextView         tvTitle;
    @BindView(R.id.clerk_recy)
    RecyclerView     recyclerView;
    @BindView(R.id.addclerk)
    LinearLayout     addclerk;
    @BindView(R.id.vi_title)
    View             viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout   rlyTitle;

    private BaseAllPresenterImpl baseAllPresenter;
    private RecAdapter recAdapter;
    /**
     * Holds the last list returned by the server and is handed to the adapter as is, so adapter
     * positions index directly into it; it stays null until the first response arrives.
     */
    private List<StorestaffModel.ListBean> mList;

    /**
     * With page 1 and 10000 rows per page, the whole staff list comes back in one request;
     * mNextRequestPage is never changed in this activity, so every reload asks for page 1.
     */
    private static final int PAGE_SIZE = 10000;
    int mNextRequestPage = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_clerk_mgt;
    }

    @Override
    public void init(Bundle savedInstanceState) {


        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();


        tvTitle.setText("店员管理");
        // The presenter must be attached before initData, since every request goes through it and
        // its callbacks report back to this view.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // initView must run before initData so that recAdapter exists when the response callback
        // calls setList.
        initView();

        initData(mNextRequestPage, PAGE_SIZE);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, which picks up staff added in
        // ClerkAddedActivity.
        initData(mNextRequestPage, PAGE_SIZE);
    }
    /**
     * 分页获取店员列表
     */
    final void initData(int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // isMain is sent as 0 and storeId comes from stored preferences, so the list is limited to
        // the store id saved there.
        params.put("isMain", 0);
        params.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        params.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(params, API.storestaffPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object object = loginModel.getData();
                Gson gson = new Gson();
                // The response data is turned back into JSON text with toString and parsed by Gson
                // into StorestaffModel; setList then replaces the adapter's rows with the new
                // list.
                StorestaffModel orderDetailModel = gson.fromJson(object.toString(), StorestaffModel.class);
                mList = orderDetailModel.getList();
                recAdapter.setList(mList);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recAdapter = new RecAdapter(this);
        recAdapter.setInvalidItemListener(this);
        recyclerView.setAdapter(recAdapter);
        // WeSwipe is attached to the RecyclerView with type 2, and the same instance is handed to
        // the adapter.
        WeSwipe weSwipe = WeSwipe.attach(recyclerView).setType(2);
        recAdapter.setWeSwipe(weSwipe);
    }

    @Override
    public void deleted(int postion) {

        // Sends status "1" for the row at postion through the status update request, which reloads
        // the list only when the server answers "1".
        setActivationOrFailure("1", postion);
    }

    @Override
    public void invalid(int postion, String phone) {
        // Opens a centered confirmation dialog that also closes on an outside tap; the record is
        // deleted only when the yes button is tapped.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_isinvalid)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, position) -> {

                    ((TextView)dialogView.findViewById(R.id.tips_txt)).setText("是否将该账号删除？");
                    dialogView.findViewById(R.id.yes_lin).setOnClickListener(v1 -> {

                        // The delete request is sent before the dialog closes and does not wait
                        // for the server's answer.
                        deleteStaffId(postion);

                        dialog.dismiss();
                    });
                    dialogView.findViewById(R.id.no_lin).setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.CENTER)
                .show();

    }

    @Override
    public void modify(int postion) {

        setModifyClerk(postion);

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
                // The new staff member appears through the reload in onResume when this screen is
                // shown again; the slide animation replaces the default transition.
                startActivity(new Intent(this,ClerkAddedActivity.class));
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
        }
    }

    /**
     * 激活或失效请求
     */
    private void setActivationOrFailure(String status,int postion) {
        Map<String, Object> params = new HashMap<>();
        // postion must be a valid index into mList, the list last loaded by initData; the server
        // receives the row's id, not its position.
        params.put("id", mList.get(postion).getId());
        params.put("status", status);
        params.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.putIdHttp(params, API.storestaff, new BaseViewCallback<LoginModel>(){
            @Override
            public void Success(LoginModel loginModel) {
                Object mObject = loginModel.getData();
                Gson gson = new Gson();
                // The list is reloaded only when the returned data reads "1"; any other value
                // leaves the shown list unchanged and shows no message.
                if (mObject.toString().equals("1")){
                    initData(mNextRequestPage,PAGE_SIZE);
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 删除员工
     * @param pos
     */
    private void deleteStaffId(int pos) {
        Map<String, Object> params = new HashMap<>();
        // pos must index into the current mList; only the record's id and the token are sent.
        params.put("id", mList.get(pos).getId());
        params.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deleteIdHttp(params, API.storestaff, new BaseViewCallback<LoginModel>(){
            @Override
            public void Success(LoginModel loginModel) {
                Object mObject = loginModel.getData();
                Gson gson = new Gson();

                String result = mObject.toString();
                // Unlike the status and edit requests, a successful delete always shows a toast
                // and reloads, whatever the returned data holds.
                showtoas("删除员工成功！");
                initData(mNextRequestPage,PAGE_SIZE);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private void setModifyClerk(int pos){

        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_modifyclerk)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, position) -> {

                    TextView loginPhone = dialogView.findViewById(R.id.loginphone);

                    EditText roleName = dialogView.findViewById(R.id.rolenameedit);
                    EditText staffName = dialogView.findViewById(R.id.staffname);

                    // The fields are filled from the record at pos; the phone goes into a plain
                    // TextView, so it cannot be edited here.
                    loginPhone.setText(mList.get(pos).getLoginPhone());
                    roleName.setText(mList.get(pos).getRoleName());
                    staffName.setText(mList.get(pos).getStaffName());

                    dialogView.findViewById(R.id.guanbi_img).setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });
                    dialogView.findViewById(R.id.okbtn_lin).setOnClickListener(v1 -> {

                        String nameRole = roleName.getText().toString();
                        String nameStaff = staffName.getText().toString();
                        // The phone sent back is taken from the list record, not from the dialog,
                        // so it always stays the stored value.
                        String phone = mList.get(pos).getLoginPhone();

                        // Only empty text is rejected; a name made of spaces passes. On either
                        // failure the dialog stays open so the user can correct it.
                        if (nameRole.isEmpty()){
                            showtoas("职位名称不能为空");
                            return;
                        }
                        if (nameStaff.isEmpty()){
                            showtoas("职员名称不能为空");
                            return;
                        }

                        Map<String, Object> params = new HashMap<>();
                        params.put("id", mList.get(pos).getId());
                        params.put("roleName", nameRole);
                        params.put("staffName", nameStaff);
                        params.put("loginPhone", phone);
                        params.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));

                        baseAllPresenter.putHttp(params, API.storestaff, new BaseViewCallback<LoginModel>(){
                            @Override
                            public void Success(LoginModel loginModel) {
                                Object mObject = loginModel.getData();
                                Gson gson = new Gson();
                                if (mObject.toString().equals("1")){
                                    initData(mNextRequestPage,PAGE_SIZE);
                                }

                            }

                            @Override
                            public void error(String error) {
                                showtoas(error);
                            }
                        });

                        // The dialog closes as soon as the request is sent; if the request fails,
                        // only a toast is shown and the entered values are gone.
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

}
