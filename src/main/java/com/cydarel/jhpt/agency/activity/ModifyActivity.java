/*
 * Screen for the service provider's details. On start it fetches the agent info and shows the name
 * and region. Saving trims the name field, rejects an empty value, and sends it with a PUT
 * request. After a successful save it fetches the info again, so the screen shows what the server
 * now holds. Both requests carry the stored token under "Authorization", and any error message is
 * shown as a toast.
 */
package com.cydarel.jhpt.agency.activity;

import android.os.Bundle;
import android.view.View;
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

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe:服务商信息界面
 */

public class ModifyActivity extends BaseActivity {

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
    @BindView(R.id.baocun)
    LinearLayout baocun;
    @BindView(R.id.leaderName)
    TextView leaderName;
    @BindView(R.id.diqu_edit)
    TextView diqu_edit;
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_modify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("服务商信息");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The details are requested at once, after the presenter has been attached, since
        // getAgentinfo sends through baseAllPresenter.
        getAgentinfo();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.baocun})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.baocun:
                // Trimming first means a name made only of spaces counts as empty and is rejected
                // with a prompt instead of being sent.
                String trim = leaderName.getText().toString().trim();
                if (StringUtils.isEmpty(trim)){
                    showtoas("请输入城市服务商名称");
                }else {
                    putAgent(trim);
                }
                break;
        }
    }

    /**
     * Loads the agent record and fills the two fields; it is called on start and again after each
     * successful save.
     */
    public void getAgentinfo() {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.agentinfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                // The response data is parsed as a fastjson object. The region is the province and
                // city joined with no separator, so province "A" with city "B" shows as "AB".
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                leaderName.setText(jsonObject.getString("name"));
                diqu_edit.setText(jsonObject.getString("province")+jsonObject.getString("city"));


            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Sends the new name by PUT. On success it shows a confirmation and then calls getAgentinfo,
     * so the fields are refilled from the server instead of being trusted from the input.
     */
    public void putAgent( String string) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", string);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(params, API.ptagent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String s = data.toString();
                showtoas("修改成功");
                getAgentinfo();

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

}
