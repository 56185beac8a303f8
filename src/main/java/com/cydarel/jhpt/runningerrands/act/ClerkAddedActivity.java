/*
 * Screen for adding a store clerk or editing an existing one, chosen by whether an "id" extra is
 * passed. init sets up the presenter and the input restrictions, and in edit mode it fetches the
 * clerk to prefill the form; onResume reloads the role list into mlist. Tapping the role text
 * opens a bottom dialog listing mlist, and picking a row stores roleId and its position. Saving
 * checks the name and phone, then sends a PUT with the id or a POST without it, and closes the
 * screen only when the server's data reads "1".
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.RoleModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ClerkAddedActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.role_tv)
    TextView role_tv;

    @BindView(R.id.password_edit)
    EditText password_edit;

    @BindView(R.id.staffname)
    EditText staffNameEdit;
    @BindView(R.id.loginphone)
    EditText loginPhoneEdit;


    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.baocun)
    LinearLayout baocun;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Sent as-is with every save; stays empty unless a role is picked or loaded in edit mode, and
     * nothing stops a save with it empty.
     */
    private String roleId ="";
    private String roleName; //角色名称
    private String password;
    private String staffName;
    private String loginPhone;
    /**
     * Shared between getStorerole, which refills it, and the dialog adapter, which displays it.
     */
    private List<RoleModel.ListBean> mlist =new ArrayList<>();
    private  RoleListAdapter adapter;
    /**
     * Index of the checked row in the role dialog; -1 means no row is marked. Edit mode sets
     * roleId but leaves this at -1, so the loaded role shows no check mark.
     */
    private int mpostion =-1;
    /**
     * Set when the role dialog builds its view and used by the row click to close it.
     */
    private IDialog mDialog;
    /**
     * Non-empty selects edit mode for both the loaded data and the save request.
     */
    private String id ="";
    @Override
    public int getContentViewResId() {
        return R.layout.activity_clerk_added;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        baseAllPresenter =new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Each call replaces the field's whole filter array, so these three fields end up with
        // only the special-character filter and the 11-character limit.
        setEditTextInhibitInputSpeChat(password_edit);
        setEditTextInhibitInputSpeChat(staffNameEdit);
        setEditTextInhibitInputSpeChat(loginPhoneEdit);
        // Space removal is done by a watcher, separate from the filters, so it also strips spaces
        // that arrive through setText.
        setEditkg(password_edit);
        setEditkg(staffNameEdit);
        setEditkg(loginPhoneEdit);
        // Anything StringUtils.isEmpty accepts means add mode; otherwise the clerk is fetched
        // asynchronously to prefill the form.
        id =getIntent().getStringExtra("id");
        if (!StringUtils.isEmpty(id)){
            getstorestaffId(id);
            tvTitle.setText("修改店员");
        }else {
            tvTitle.setText("新增店员");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the role list is fetched again whenever the screen returns to
        // the foreground.
        getStorerole();
    }

    @Override
    @OnClick({R.id.iv_back,R.id.role_tv,R.id.baocun})
    public void onAllClick(View btn) {
        super.onAllClick(btn);
        switch (btn.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.role_tv:
                // The dialog shows whatever mlist holds at this moment; if the role request has
                // not returned yet, it shows the empty view.
                getRoleDialog();
                break;
            case R.id.baocun:
                // Fields are read at save time; an empty password is not rejected and is sent as
                // empty.
                password =password_edit.getText().toString();
                staffName =staffNameEdit.getText().toString();
                loginPhone =loginPhoneEdit.getText().toString();
                if (staffName.isEmpty()){
                    showtoas("请输入店员名称");
                    return;
                }

                if (loginPhone.isEmpty()){
                    showtoas("请输入店员手机号");
                    return;
                }
                // Same test as in init, so a screen opened for editing always saves with PUT.
                if (!StringUtils.isEmpty(id)){
                    putStorestaff(loginPhone,staffName,password,id);
                }else {

                    storestaff(loginPhone,staffName,password);
                }
                break;

        }

    }



    private void storestaff(String loginPhone,String staffName,String password){
        Map<String, Object> param = new HashMap<>();
        param.put("loginPhone", loginPhone);
        param.put("staffName", staffName);
        param.put("password", password);
        param.put("roleId", roleId);
        param.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Success only when data, as text, equals "1"; any other data leaves the screen open with
        // no message.
        baseAllPresenter.postHttp(param, API.storestaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object bean = model.getData();
                Gson gson = new Gson();
                if ((bean.toString()).equals("1")){
                    showtoas("新增成功");
                    finish();
                }
            }
            @Override
            public void error(String errormsg) {
                showtoas(errormsg);
            }
        });
    }

    private void putStorestaff(String loginPhone,String staffName,String password,String id){
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("loginPhone", loginPhone);
        param.put("staffName", staffName);
        param.put("password", password);
        param.put("roleId", roleId);
        param.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Edit uses putIdHttp with the id in the map, on the same API path as the add request.
        baseAllPresenter.putIdHttp(param, API.storestaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object bean = model.getData();
                Gson gson = new Gson();
                if ((bean.toString()).equals("1")){
                    showtoas("修改成功");
                    finish();
                }
            }
            @Override
            public void error(String errormsg) {
                showtoas(errormsg);
            }
        });
    }

    public static void setEditTextInhibitInputSpeChat( EditText editText){
        InputFilter specialCharFilter = new InputFilter() {
            // Half-width and full-width punctuation; any inserted chunk containing one of these
            // characters is dropped.
            Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Matches against the whole source text, not just start..end, so pasting "ab#c"
                // rejects all four characters rather than only "#".
                java.util.regex.Matcher matcher = pattern.matcher(source.toString());
                if(matcher.find()){
                    // Returning "" discards the insertion; null keeps it unchanged.
                    return "";
                }
                return null;
            }
        };

        //设置最大输入11位后不能再输入
        InputFilter.LengthFilter lengthfilter = new InputFilter.LengthFilter(11);
        editText.setFilters(new InputFilter[]{specialCharFilter, lengthfilter});
    }

    /**
     * 禁止EditText输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion that is exactly one space is blocked; a pasted string
                // containing spaces passes.
                if (source.equals(" ")) return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Removes the filters for a single setText, so server values with punctuation or longer than
     * 11 characters are shown in full, then restores the same filter array.
     */
    private void setTextUnfiltered(EditText editText, String text){
        InputFilter[] filters = editText.getFilters();
        editText.setFilters(new InputFilter[0]);
        editText.setText(text);
        editText.setFilters(filters);
    }

    private void setEditkg(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text without spaces: "138 0013" splits into "138" and "0013" and
                // becomes "1380013".
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1="";
                    for (int i=0;i<str.length;i++){
                        str1+=str[i];
                    }
                    // This setText triggers the watcher again, but the new text has no space, so
                    // it stops after one round.
                    editText.setText(str1);

                    // Puts the cursor where the change began, which is where the typed space was.
                    editText.setSelection(start);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getRoleDialog(){
        new  ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, positionId) -> {
                    TextView name_tv =dialogView.findViewById(R.id.title_name_tv);
                    name_tv.setText("选择角色");
                    RecyclerView recyclerView =dialogView.findViewById(R.id.spec_recy);
                    initAdapter(recyclerView);
                    // Stored for the adapter's row click, which dismisses the dialog through it.
                    mDialog =dialog;
                    dialogView.findViewById(R.id.guanbi_img).setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                }).setScreenWidthP(1f).setGravity(Gravity.BOTTOM).show();
    }

    private void initAdapter(RecyclerView recyclerView) {
        // A fresh adapter is built on each opening and given mlist, so it lists the roles as last
        // loaded.
        adapter = new RoleListAdapter(R.layout.item_spec_layout, this);
        // The empty view is attached to the RecyclerView's parent and appears when mlist has no
        // roles.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mlist);
    }



    class RoleListAdapter extends BaseQuickAdapter<RoleModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public RoleListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, RoleModel.ListBean item) {
            int position = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item.getName());
            // Only the row at mpostion shows the check image; the GONE branch is needed because
            // recycled rows may still show it.
            if (mpostion == position) {
                helper.getView(R.id.yixuan_img).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            }
            // A click records the row's current position, copies its id and name into roleId and
            // role_tv, and closes the dialog; the check mark moves only when the adapter is
            // rebuilt on the next opening.
            helper.getView(R.id.specname_tv).setOnClickListener(v -> {
                mpostion = helper.getLayoutPosition();
                roleId =item.getId();
                role_tv.setText(item.getName());
                mDialog.dismiss();
            });
        }
    }

    private void getStorerole(){
        Map<String, Object> param = new HashMap<>();
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(param, API.roleselect, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object bean = model.getData();
                Gson gson = new Gson();
                // data must be a JSON array of role objects; each element is serialized again and
                // parsed into a RoleModel.ListBean.
                JSONArray model1 =JSONArray.parseArray(bean.toString());
                // reloaded on every resume, so drop the previous list first
                mlist.clear();
                if (model1.size()>0){
                    for (int i =0;i<model1.size();i++){
                        JSONObject jsonObject =(JSONObject) model1.get(i);
                        RoleModel.ListBean menuModel = JSON.parseObject(jsonObject.toJSONString(), RoleModel.ListBean.class);
                        mlist.add(menuModel);
                    }
                }
            }
            @Override
            public void error(String errormsg) {
                showtoas(errormsg);
            }
        });
    }

    private void getstorestaffId(String id){
        Map<String, Object> param = new HashMap<>();
        param.put("id",id);
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(param, API.storestaff, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object bean = model.getData();
                Gson gson = new Gson();
                // data is a JSON object; password and staffName bypass the input filters, while
                // loginPhone goes through them and is cut to 11 characters if longer.
                JSONObject jsonObject =JSONObject.parseObject(bean.toString());
                setTextUnfiltered(password_edit, jsonObject.getString("password"));
                setTextUnfiltered(staffNameEdit, jsonObject.getString("staffName"));
                loginPhoneEdit.setText(jsonObject.getString("loginPhone"));
                role_tv.setText(jsonObject.getString("roleName"));
                // Keeps the loaded role, so a save without choosing a new one sends it back.
                roleId =jsonObject.getString("roleId");
            }
            @Override
            public void error(String errormsg) {
                showtoas(errormsg);
            }
        });
    }
}
