/*
 * Form screen for adding or editing a staff member, where the staff share is either a percentage
 * or a fixed amount. init picks edit mode when a "json" extra is present, prefilling the fields
 * and keeping the record id; otherwise the form starts empty in percentage mode. onResume reloads
 * the role list into mlist, which the bottom role dialog shows; picking a row sets roleId and the
 * role label. Saving validates the inputs, then sends an update when id is non-empty or a create
 * otherwise, and closes the screen on success.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.cydarel.jhpt.common.mymodel.StorestaffModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//代理商新增/修改员工
public class DldClerkAddedActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.password_edit)
    EditText password_edit;
    @BindView(R.id.baocun)
    LinearLayout baocun;
    @BindView(R.id.role_tv)
    TextView role_tv;
    @BindView(R.id.staffname)
    EditText staffNameEdit;
    @BindView(R.id.loginphone)
    EditText loginPhoneEdit;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.radiobutton1)
    RadioButton radiobutton1;
    @BindView(R.id.radiobutton2)
    RadioButton radiobutton2;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.splitPercentage_tv)
    EditText splitPercentage_tv;
    @BindView(R.id.bili_tv_title)
    TextView bili_tv_title;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    private BaseAllPresenterImpl baseAllPresenter;
    private String password, staffName, loginPhone, splitPercentage;
    private String roleId = null;
    private List<RoleModel.ListBean> mlist = new ArrayList<>();
    private RoleListAdapter adapter;
    private IDialog mDialog;
    /**
     * Adapter position of the role picked in the dialog, -1 until the user picks one; it is an
     * activity field, so the mark survives reopening the dialog.
     */
    private int mpostion = -1;
    private String id = "";
    private List<StorestaffModel.ListBean> data = new ArrayList<>();
    /**
     * Switched by the radio group; it chooses both the unit shown and the request key the entered
     * value is sent under.
     */
    private Integer giveawayType = 0;//0比例，1金额
    private String roleName;

    @Override
    public int getContentViewResId() {

        return R.layout.activity_clerk_added_dld;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Each of these three fields gets the special-character filter, an 11-character limit and
        // the space-stripping watcher.
        setEditTextInhibitInputSpeChat(password_edit);
        setEditTextInhibitInputSpeChat(staffNameEdit);
        setEditTextInhibitInputSpeChat(loginPhoneEdit);
        setEditkg(password_edit);
        setEditkg(staffNameEdit);
        setEditkg(loginPhoneEdit);
        String json = getIntent().getStringExtra("json");
        if (!StringUtils.isEmpty(json)) {
            tvTitle.setText("修改员工");
            JSONObject object = JSONObject.parseObject(json);
            // Filters also apply to setText, so the stored password and name are written with the
            // filters off; a stored value longer than 11 characters or containing a listed symbol
            // would otherwise be cut or dropped.
            setTextUnfiltered(password_edit, object.getString("password"));
            setTextUnfiltered(staffNameEdit, object.getString("staffName"));
            loginPhoneEdit.setText(object.getString("loginPhone"));
            role_tv.setText(object.getString("roleName"));
            roleId = object.getString("roleId");
            id = object.getString("id");
            // For giveawayType 0: radiobutton1 checked, radiobutton2 unchecked, unit "%", the
            // value taken from splitPercentage and integer-only input. For 1: the opposite button,
            // unit "元", the value taken from amount and signed decimal input.
            giveawayType = object.getInteger("giveawayType");
            radiobutton1.setChecked(object.getInteger("giveawayType") != 1 ? true : false);
            radiobutton2.setChecked(object.getInteger("giveawayType") != 0 ? true : false);
            unit_tv.setText(object.getInteger("giveawayType") == 1 ? "元" : "%");
            tips_tv.setText(object.getInteger("giveawayType") == 1 ? "*例如: 给员工分佣的金额若大于您实际订单收益时，该收益将全额分佣给员工" : "*例如：给员工设置返佣50%，跑腿订单金额：10元，员工收益计算公式：员工收益=订单金额10元*3%*50%=0.15元。");
            splitPercentage_tv.setText(object.getInteger("giveawayType") == 1 ? object.getString("amount") : object.getString("splitPercentage"));
            if (object.getInteger("giveawayType") == 1) {
                splitPercentage_tv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                splitPercentage_tv.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            tvTitle.setText("新增员工");
            // In add mode giveawayType still holds its initial 0 here, so the integer-only input
            // type is chosen.
            if (giveawayType == 1) {
                splitPercentage_tv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                splitPercentage_tv.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        bili_tv_title.setText(Html.fromHtml(String.format(getResources().getString(R.string.bili), "（0%-100%的范围）")));

        // Registered after the prefill above, so checking the radio buttons during prefill does
        // not reach this listener, which would clear the loaded value.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each switch clears the entered value, since a percentage and an amount cannot be
                // converted into one another.
                switch (i) {
                    case R.id.radiobutton1:
                        giveawayType = 0;
                        bili_tv_title.setText(Html.fromHtml(String.format(getResources().getString(R.string.bili), "（0%-100%的范围）")));
                        unit_tv.setText("%");
                        splitPercentage_tv.setText("");
                        splitPercentage_tv.setHint("请输入分成比例");
                        splitPercentage_tv.setInputType(InputType.TYPE_CLASS_NUMBER);
                        tips_tv.setText("*例如：给员工设置返佣50%，跑腿订单金额：10元，员工收益计算公式：员工收益=订单金额10元*3%*50%=0.15元。");

                        break;
                    case R.id.radiobutton2:
                        giveawayType = 1;
                        bili_tv_title.setText(Html.fromHtml(String.format(getResources().getString(R.string.jine), "")));
                        unit_tv.setText("元");
                        splitPercentage_tv.setText("");
                        splitPercentage_tv.setHint("请输入分成金额");
                        splitPercentage_tv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        tips_tv.setText("*例如: 给员工分佣的金额若大于您实际订单收益时，该收益将全额分佣给员工");

                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the role list is refreshed whenever the screen comes back to
        // the front.
        getStorerole();

    }


    @Override
    @OnClick({R.id.iv_back, R.id.baocun, R.id.role_tv})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.baocun:
                password = password_edit.getText().toString();
                staffName = staffNameEdit.getText().toString();
                loginPhone = loginPhoneEdit.getText().toString();
                splitPercentage = splitPercentage_tv.getText().toString();
                // Checks run in order (name, phone, value) and the first failure shows a toast and
                // stops the save.
                if (staffName.isEmpty()) {
                    showtoas("请输入员工名称");
                    return;
                }
                if (loginPhone.isEmpty()) {
                    showtoas("请输入员工手机号");
                    return;
                }
                if (splitPercentage.isEmpty()) {
                    showtoas("请输入分成比例/金额");
                    return;
                } else {
                    //判断是否在0-100 范围

                    if (giveawayType == 0) {
                        // The range is inclusive: "100" passes and "100.5" fails. Amount mode has
                        // no range check.
                        if (Double.parseDouble(splitPercentage) < 0 || Double.parseDouble(splitPercentage) > 100) {
                            showtoas("分成比例不可小于0，大于100");
                            return;
                        }
                    }

                }
                // id is non-empty only when the screen was opened with a record to edit.
                if (!StringUtils.isEmpty(id)) {
                    putStorestaff(loginPhone, roleId, staffName, splitPercentage, id, giveawayType);
                } else {
                    //调接口
                    agentstaff(loginPhone, roleId, staffName, splitPercentage);
                }
                break;
            case R.id.role_tv://选择角色
                getRoleDialog();
                break;

        }
    }


    /**
     * 新增代理商员工
     */
    private void agentstaff(String loginPhone, String roleId, String staffName, String splitPercentage) {

        // As in the update request, giveawayType tells a percentage (0) from an amount (1), and
        // the value goes under the key of its kind.
        Map<String, Object> mPramMap = new HashMap<>();
        mPramMap.put("loginPhone", loginPhone);
        mPramMap.put("staffName", staffName);
        mPramMap.put("giveawayType", giveawayType);
        mPramMap.put(giveawayType == 0 ? "splitPercentage" : "amount", splitPercentage);
        // The stored session token travels as an "Authorization" parameter rather than as a
        // header.
        mPramMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(mPramMap, API.agentstaff, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel data) {

                // The response data is only converted to a string; the result the user sees is the
                // toast, after which the screen closes.
                Object modeldata = data.getData();
                Gson gson = new Gson();
                String finalData = modeldata.toString();
                showtoas("新增成功");
                finish();
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }


    /**
     * 修改员工，按比例或金额分佣
     */
    private void putStorestaff(String loginPhone, String roleId, String staffName, String splitPercentage, String id, Integer giveawayType) {

        Map<String, Object> mPramMap = new HashMap<>();
        mPramMap.put("id", id);
        mPramMap.put("loginPhone", loginPhone);
        mPramMap.put("staffName", staffName);
        mPramMap.put("giveawayType", giveawayType);

        if (giveawayType == 0) {//百分比
            mPramMap.put("splitPercentage", splitPercentage);
        } else {//分成金额
            mPramMap.put("amount", splitPercentage);
        }

        mPramMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Same flow as the create request, but sent with putHttp to the update endpoint, with the
        // record id included.
        baseAllPresenter.putHttp(mPramMap, API.updateNew, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel data) {

                Object modeldata = data.getData();
                Gson gson = new Gson();
                String finalData = modeldata.toString();
                showtoas("修改成功");
                finish();
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

    /**
     * EditText禁止输入特殊字符，并限制最多11个字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        //设置不能输入的规则
        InputFilter filter = new InputFilter() {
            // Returning "" rejects the whole inserted chunk when any character in it matches, so
            // pasting "ab!c" inserts nothing; returning null keeps the input unchanged.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int
                    dend) {
                // A regular-expression character class of ASCII and full-width symbols; the
                // pattern is compiled again on every keystroke.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";  //返回""表示不接受输入
                else return null;
            }
        };


        // setFilters replaces any filters already on the field, and the length limit runs after
        // the symbol filter.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(11)});
    }

    private void setTextUnfiltered(EditText editText, String text){
        // Saves the current filters, writes the text with none in place, then restores them, so
        // later edits are filtered again.
        InputFilter[] filters = editText.getFilters();
        editText.setFilters(new InputFilter[0]);
        editText.setText(text);
        editText.setFilters(filters);
    }

    /**
     * EditText禁止输入空格
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        //设置不能输入的规则
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an inserted chunk that is exactly one space is rejected; pasted text
                // containing spaces passes. The filter replaces any others on the field.
                if (source.equals(" "))return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }


    //去除输入框输入的空格
    private void setEditkg(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Removes every space by splitting on " " and joining the pieces. The setText call
                // runs this watcher again, and that second pass finds no space and stops. Example:
                // typing a space after "ab" in "abc" gives "ab c" with start 2; the text becomes
                // "abc" and the cursor returns to position 2.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    editText.setText(str1);
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void getRoleDialog() {
        // Builds a full-width dialog anchored to the bottom over a half-dimmed background, which
        // closes on an outside touch; each opening builds a new adapter over mlist.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, layoutRes) -> {
                    TextView specTv = view.findViewById(R.id.title_name_tv);
                    specTv.setText("选择角色");
                    RecyclerView recyclerView = view.findViewById(R.id.spec_recy);

                    initAdapter(recyclerView);
                    // Stored so that a tap on a role row can close this dialog.
                    mDialog = dialog;
                    ImageView close_img = view.findViewById(R.id.guanbi_img);
                    close_img.setOnClickListener(v -> {

                        dialog.dismiss();
                    });

                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();

    }

    private void initAdapter(RecyclerView recyclerView) {
        adapter = new RoleListAdapter(R.layout.item_spec_layout, this);
        // The empty view shows while mlist has no roles, for example before the role request has
        // succeeded.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(mlist);
    }


    /**
     * Lists the roles in mlist and marks the row whose position equals mpostion with the selected
     * icon.
     */
    class RoleListAdapter extends BaseQuickAdapter<RoleModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public RoleListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, RoleModel.ListBean item) {
            int index = helper.getLayoutPosition();
            helper.setText(R.id.specname_tv, item.getName());

            // In edit mode mpostion stays -1 until a pick, so no row is marked even though a role
            // is already shown.
            if (mpostion == index) {
                ((ImageView) helper.getView(R.id.yixuan_img)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) helper.getView(R.id.yixuan_img)).setVisibility(View.GONE);
            }

            // A tap records the position and role id, updates the role label and closes the
            // dialog; the listener is set again each time the row is bound.
            helper.getView(R.id.specname_tv).setOnClickListener(view -> {
                mpostion = helper.getLayoutPosition();
                roleId = item.getId();
                role_tv.setText(item.getName());
                mDialog.dismiss();
            });


        }
    }


    /**
     * 获取代理商角色列表
     */
    private void getStorerole() {

        Map<String, Object> mPramMap = new HashMap<>();
        mPramMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Fetches the role list; the callback rebuilds mlist from the returned array.
        baseAllPresenter.getHttp(mPramMap, API.roleselect, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel data) {

                Object modeldata = data.getData();
                Gson gson = new Gson();
                String finalData = modeldata.toString();
                JSONArray JsonArray = JSONArray.parseArray(finalData);
                // Clearing first keeps repeated onResume calls from adding the same roles twice.
                mlist.clear();
                if (JsonArray.size() > 0) {
                    for (int i = 0; i < JsonArray.size(); i++) {
                        // Each element is cast to JSONObject, written back to JSON text and parsed
                        // into a RoleModel.ListBean.
                        String str = ((JSONObject) JsonArray.get(i)).toJSONString();
                        RoleModel.ListBean listBean = JSON.parseObject(str, RoleModel.ListBean.class);
                        mlist.add(listBean);
                    }

                }
            }

            @Override
            public void error(String errorMsg) {
                showtoas(errorMsg);
            }
        });
    }

}
