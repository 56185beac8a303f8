/*
 * Shows one on/off switch per message type for the store. init() attaches the presenter, sets up
 * the adapter with an empty view, and calls configlist(), which fetches the configurations with
 * the stored token and replaces the adapter's data. Clicking a switch calls postmsgconfig with
 * that row's key, notice type and new flag. A successful post calls configlist() again, so each
 * change is followed by a fresh list from the server. Either request only shows its error text as
 * a toast when it fails.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.MsgConfigModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息设置 (function code "msgset")
 * <p>
 * Lists the store's message configurations (store/msg/config), one switch per message type.
 * Flipping a switch posts that configuration with its new flag (1 on, 0 off) and reloads the list,
 * so the switches always show what the server holds.
 */
public class MessageSettingsActivity extends BaseActivity {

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
    @BindView(R.id.msg_recy)
    RecyclerView msg_recy;

    /**
     * Attached to this activity in init(); both the list request and the update request go through
     * it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private MsgConfigAdapter adapter;
    /**
     * The same list object is reused for every response: it is cleared, refilled, then given to
     * the adapter again.
     */
    private List<MsgConfigModel> mList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_message_settings;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("消息设置");
        // The presenter must be attached before configlist() is called at the end of init(), since
        // its callbacks report back to this view.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        adapter = new MsgConfigAdapter(R.layout.item_msg_config_layout, this);
        // The empty-data layout is inflated against the recycler's parent and is shown while the
        // adapter has no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) msg_recy.getParent());
        msg_recy.setLayoutManager(new LinearLayoutManager(this));
        msg_recy.setAdapter(adapter);
        configlist();
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 消息配置列表
     */
    private void configlist() {
        Map<String, Object> params = new HashMap<>();
        // The token is read from the preferences under tokenId and sent as the Authorization
        // parameter.
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.configlist(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                // Clearing before filling replaces the previous rows, so the reload after each
                // switch change does not duplicate entries.
                mList.clear();
                // data is converted to text and parsed as a JSON array; each element is serialized
                // again and mapped onto MsgConfigModel.
                JSONArray array = JSONArray.parseArray(data.toString());
                for (int i = 0; i < array.size(); i++) {
                    mList.add(JSON.parseObject(array.getJSONObject(i).toJSONString(), MsgConfigModel.class));
                }
                // The adapter gets the same list object on every reload, so this activity and the
                // adapter share it.
                adapter.setNewData(mList);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 提交消息配置
     */
    private void postmsgconfig(MsgConfigModel item, int configFlag) {
        Map<String, Object> params = new HashMap<>();
        params.put("configKey", item.getConfigKey());
        params.put("noticeType", item.getNoticeType());
        // Example: a switch turned on sends configFlag 1, and a switch turned off sends 0.
        params.put("configFlag", configFlag);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postmsgconfig(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                showtoas("设置成功");
                // Reloading after a successful save redraws the switches from the server's values,
                // not from what was tapped.
                configlist();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * A non-static inner class, so the switch click can call the activity's postmsgconfig
     * directly.
     */
    class MsgConfigAdapter extends BaseQuickAdapter<MsgConfigModel, BaseViewHolder> {
        private Context mContext;

        public MsgConfigAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgConfigModel item) {
            helper.setText(R.id.title_tv, item.getTitle());
            TextView subTitleTv = helper.getView(R.id.subTitle_tv);
            // Rows without a subtitle hide that line with GONE. A recycled row that had been
            // hidden is shown again by the else branch, so both branches are needed.
            if (StringUtils.isEmpty(item.getSubTitle())) {
                subTitleTv.setVisibility(View.GONE);
            } else {
                subTitleTv.setVisibility(View.VISIBLE);
                subTitleTv.setText(item.getSubTitle());
            }
            Switch configSwitch = helper.getView(R.id.config_switch);
            // Only a flag of exactly 1 shows the switch as on; any other value shows it off.
            configSwitch.setChecked(item.getConfigFlag() == 1);
            // A click (not a checked-change listener) so that binding a row never posts.
            configSwitch.setOnClickListener(v -> postmsgconfig(item, configSwitch.isChecked() ? 1 : 0));
        }
    }
}
