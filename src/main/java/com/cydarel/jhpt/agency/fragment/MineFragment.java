/*
 * Shows the agent's "mine" page: the name and phone read from the shared-preferences cache, and
 * the wallet's usable balance fetched from the server. It also holds rows that open the
 * withdrawal, record, flow, promotion, invitation and team screens, or jump through JumpruleUtil
 * for the provider info. init creates the presenter and the jump helper once. onResume refreshes
 * the labels and the balance each time the page shows, so it needs init to have run before it.
 */
package com.cydarel.jhpt.agency.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DldAdministrationActivity;
import com.cydarel.jhpt.agency.activity.FlowingWaterActivity;
import com.cydarel.jhpt.agency.activity.PromotionRecordActivity;
import com.cydarel.jhpt.agency.activity.ShareImgInvitationActivity;
import com.cydarel.jhpt.agency.activity.StoreInvitationActivity;
import com.cydarel.jhpt.agency.activity.WithdrawCashActivity;
import com.cydarel.jhpt.agency.activity.WithdrawRecordActivity;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 代理商（identityType 2）“我的”页：账号、钱包余额，以及提现、提现记录、账户流水、推广记录、
 * 邀约门店、面对面邀约、团队管理、服务商信息的入口
 */
public class MineFragment extends BaseFragment {
    /**
     * Bound by MineFragment_ViewBinding. Its unbind sets every one of these back to null, which is
     * why the balance callback checks balance_tv.
     */
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.withdraw_lin)
    LinearLayout withdraw_lin;
    @BindView(R.id.withdrawrecord_lin)
    LinearLayout withdrawrecord_lin;
    @BindView(R.id.flowingwater_lin)
    LinearLayout flowingwater_lin;
    @BindView(R.id.promotion_lin)
    LinearLayout promotion_lin;
    @BindView(R.id.storeinvitation_lin)
    LinearLayout storeinvitation_lin;
    @BindView(R.id.shareimg_lin)
    LinearLayout shareimg_lin;
    @BindView(R.id.administration_lin)
    LinearLayout administration_lin;
    @BindView(R.id.modify_lin)
    LinearLayout modify_lin;
    /**
     * Sends the wallet request; it is attached to this fragment in init, so results come back
     * through the callbacks passed to getHttp.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Handles the service-provider row by a jump key rather than a direct Intent.
     */
    private JumpruleUtil jumpruleUtil;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment_layout;
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Pads the title bar below a transparent status bar with dark icons. It then creates the
     * presenter and the jump helper that onResume and onAllClick use.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        tv_title.setText("我的");
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. after a withdrawal.
        name_tv.setText(MainApplication.mSpUtils.getString("staffName") != null ? MainApplication.mSpUtils.getString("staffName") : "");
        phone_tv.setText(MainApplication.mSpUtils.getString("loginPhone") != null ? MainApplication.mSpUtils.getString("loginPhone") : "");
        walletbalance();
    }

    /**
     * Dispatches the eight bound rows. Seven open an activity directly with no custom transition.
     * The provider-info row goes through jumpruleUtil with the key "xgdls" and an empty argument.
     */
    @Override
    @OnClick({R.id.withdraw_lin, R.id.withdrawrecord_lin, R.id.flowingwater_lin, R.id.promotion_lin,
            R.id.storeinvitation_lin, R.id.shareimg_lin, R.id.administration_lin, R.id.modify_lin})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.withdraw_lin://提现
                startActivity(new Intent(getActivity(), WithdrawCashActivity.class));
                break;
            case R.id.withdrawrecord_lin://提现记录
                startActivity(new Intent(getActivity(), WithdrawRecordActivity.class));
                break;
            case R.id.flowingwater_lin://账户流水
                startActivity(new Intent(getActivity(), FlowingWaterActivity.class));
                break;
            case R.id.promotion_lin://推广记录
                startActivity(new Intent(getActivity(), PromotionRecordActivity.class));
                break;
            case R.id.storeinvitation_lin://邀约门店
                startActivity(new Intent(getActivity(), StoreInvitationActivity.class));
                break;
            case R.id.shareimg_lin://面对面邀约
                startActivity(new Intent(getActivity(), ShareImgInvitationActivity.class));
                break;
            case R.id.administration_lin://团队管理
                startActivity(new Intent(getActivity(), DldAdministrationActivity.class));
                break;
            case R.id.modify_lin://服务商信息
                jumpruleUtil.Jumprule("xgdls", "");
                break;
        }
    }

    //钱包余额
    private void walletbalance() {
        // The token goes into the parameter map under "Authorization"; where getHttp puts it in
        // the request is up to the presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.walletbalanc, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // getData() is turned back into text with toString and parsed as JSON. Only
                // usableAmt is read, and it is shown exactly as the server sends it, with no
                // formatting.
                JSONObject jsonObject = JSONObject.parseObject(data.getData().toString());
                // The response can arrive after the view bindings were cleared.
                if (balance_tv != null) {
                    balance_tv.setText(jsonObject.getString("usableAmt"));
                }
            }

            @Override
            public void error(String msg) {
                // A failure only shows the message, so the balance label keeps the text it had
                // before.
                showtoas(msg);
            }
        });
    }
}
