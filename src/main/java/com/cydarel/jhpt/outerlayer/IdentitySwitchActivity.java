/*
 * Shows the stores the logged-in user can switch to and performs the switch. On start, and again
 * after every edit of the search field, loginswitch fetches the list and rebuilds two
 * index-aligned lists that the expandable list adapter displays. Tapping a child row passes that
 * row's store id to putloginswitch. On success it writes the returned token and staff and store
 * details to the shared preferences, opens MainActivity and closes this screen. Event-bus messages
 * close the loading dialog or send the user back to NewLoginActivity.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.LoginModelLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.IdentityBean;
import com.cydarel.jhpt.common.ykutils.CacheUtil;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.outerlayer.adapter.IdentySwitchExpandlistviewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentitySwitchActivity extends BaseActivity {
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.identuty_expandLv)
    ExpandableListView identuty_expandLv;
    @BindView(R.id.search_edit)
    EditText search_edit;
    private IdentySwitchExpandlistviewAdapter adapter;
    /**
     * Group rows, one IdentityBean per element of the response array; the adapter receives this
     * same list object.
     */
    private List<IdentityBean> stringList = new ArrayList<>();
    /**
     * Scratch list, replaced with a fresh list for each group while childList is rebuilt.
     */
    private ArrayList<IdentityBean.ItemsBean> lData;
    /**
     * Child rows: childList.get(i) holds the children of stringList.get(i), and onChildClick
     * relies on that index alignment.
     */
    private List<ArrayList<IdentityBean.ItemsBean>> childList = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Current search text; it starts empty, so the first request sends an empty name.
     */
    private String name = "";
    /**
     * Loading dialog created by putloginswitch; it is closed on success, on error or on an
     * "isServerError" event.
     */
    private Dialog mDialog;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_identity_switch;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                //默认状态栏字体颜色为黑色
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("选择登录账号");
        // The presenter must exist before loginswitch runs, because every request goes through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The adapter is created first because the Success callback of loginswitch calls
        // adapter.setList.
        initAdapter();
        loginswitch(name);
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change sends a new request, and each response clears and refills the lists,
                // so the last response to arrive decides what is shown.
                name = editable.toString();
                loginswitch(name);
            }
        });
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //页面初始化
    private void initAdapter() {
        identuty_expandLv.setGroupIndicator(null);// 去掉默认带的箭头
        adapter = new IdentySwitchExpandlistviewAdapter(stringList, childList, this);
        identuty_expandLv.setAdapter(adapter);// 自定义的适配器,
        // 设置子选项点击的监听事件
        identuty_expandLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Both positions index childList directly, so this works only while childList
                // matches the adapter's groups.
                String storeid = childList.get(groupPosition).get(childPosition).getStoreId();
                putloginswitch(storeid);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Sends the search name and the stored tokenId, then replaces the contents of stringList and
     * childList with the parsed response.
     */
    private void loginswitch(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.loginswitch, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String stringtoken = data.toString();
                // The lists are cleared before parsing, so results from earlier searches never
                // pile up.
                if (stringList.size() > 0) {
                    stringList.clear();
                }
                if (childList.size() > 0) {
                    childList.clear();
                }

                // data.toString() must be JSON array text; fastjson parses it here.
                JSONArray jsonArray = JSONArray.parseArray(stringtoken);
                // With an empty array the parsing below is skipped and only the adapter is refreshed.
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String postjsonobject = jsonObject.toJSONString();
                        // Each element is serialized back to a string and bound to IdentityBean.
                        IdentityBean identityBean = JSON.parseObject(postjsonobject, IdentityBean.class);
                        stringList.add(identityBean);
                    }
                    //遍历集合
                    for (int i = 0; i < stringList.size(); i++) {
                        List<IdentityBean.ItemsBean> items = stringList.get(i).getItems();
                        // A group with no items still gets an empty child list, which keeps
                        // childList the same length as stringList.
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        lData = new ArrayList<>();
                        // 加孩子数据
                        for (int j = 0; j < items.size(); j++) {
                            // Only name, id and address are copied into the new child objects.
                            lData.add(new IdentityBean.ItemsBean(items.get(j).getName(), items.get(j).getId(),
                                    items.get(j).getAddress()));
                        }
                        childList.add(lData);
                    }
                    adapter.setList(stringList, childList);
                    adapter.notifyDataSetChanged();
                    // Every group is expanded after the refresh; with three identities, groups 0,
                    // 1 and 2 open.
                    runOnUiThread(() -> {
                        for (int i = 0; i < stringList.size(); i++) {
                            identuty_expandLv.expandGroup(i);
                        }

                    });

                } else {
                    // An empty result still refreshes the adapter, so rows left over from a
                    // previous search disappear, since the lists were cleared above.
                    adapter.setList(stringList, childList);
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * Shows a loading dialog, then sends the chosen store id with the current tokenId through
     * putIdHttp to the same endpoint.
     */
    private void putloginswitch(String storeId) {
        mDialog = DialogUtil.createLoadingDialog(this, "切换中...");
        Map<String, Object> mapphone = new HashMap<>();
        mapphone.put("id", storeId);
        mapphone.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putIdHttp(mapphone, API.loginswitch, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String stringtoken = data.toString();
                // Unlike the list response, this payload is bound with Gson into LoginModelLog.
                LoginModelLog loginModelLog = gson.fromJson(stringtoken, LoginModelLog.class);
                String token = loginModelLog.getToken();
                MainApplication.mSpUtils.putString("loginPhone", loginModelLog.getStaff().getLoginPhone());
                // The new token overwrites tokenId, so later requests that read it use the
                // switched identity.
                MainApplication.mSpUtils.putString("tokenId", token);
                MainApplication.mSpUtils.putString("id", loginModelLog.getStaff().getId());
                MainApplication.mSpUtils.putString("staffName", loginModelLog.getStaff().getStaffName());
                MainApplication.mSpUtils.putString("storeName", loginModelLog.getStore().getStoreName());
                MainApplication.mSpUtils.putString("storeId", loginModelLog.getStore().getId());
                MainApplication.mSpUtils.putString("avatar", loginModelLog.getStaff().getAvatar());
                MainApplication.mSpUtils.putString("isMain", loginModelLog.getStaff().getIsMain());
                MainApplication.mSpUtils.putString("storeCode", loginModelLog.getStore().getStoreCode());
                MainApplication.mSpUtils.putString("tenantId", loginModelLog.getTenantId());
                MainApplication.mSpUtils.putInt("identityType", loginModelLog.getType());
                MainApplication.mSpUtils.putInt("identityStoreType", loginModelLog.getStoreType());
                Intent intent = new Intent(IdentitySwitchActivity.this, MainActivity.class);
                startActivity(intent);
                // MainActivity is started before the cache is cleared and the dialog closed, and
                // only then does this screen finish.
                CacheUtil.clearAllCache(IdentitySwitchActivity.this);
                DialogUtil.closeDialog(mDialog);
                finish();
            }

            @Override
            public void error(String errorMessage) {
                super.error(errorMessage);
                // On failure only the dialog is closed, and the user stays on the list to try
                // again.
                DialogUtil.closeDialog(mDialog);
            }
        });
    }


    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // The message data is matched as a string, and any other value is ignored.
        switch (eventMessage.getData().toString()) {
            case "isServerError": {
                DialogUtil.closeDialog(mDialog);

                break;
            }
            case "FailLogin": {
                // A failed login leaves this screen for NewLoginActivity.
                Intent intent = new Intent(this, NewLoginActivity.class);
                startActivity(intent);
                finish();

                break;
            }
        }
    }

    /**
     * Rotates by alpha degrees with filtering. The result is the bounding box of the rotated
     * image, so a 100x50 bitmap turned by 90 comes back 50x100.
     */
    public Bitmap rotateBitmap(Bitmap origin, float alpha) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, so no late callback touches the
        // destroyed views.
        OkGo.getInstance().cancelTag(IdentitySwitchActivity.this);
    }


}
