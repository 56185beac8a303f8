/*
 * Gates the account-cancel request behind two checks: the consent box must be ticked, and the
 * confirm dialog's first button must be pressed. Only then does logincancell send the cached
 * token. Its success callback tears down local state in order: cache, push alias and stored token.
 * It then finishes the open activities and opens the sign-in screen. Only Success is overridden in
 * the callback.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.CacheUtil;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号: after the user has read the notes, ticked the box and confirmed, the account is
 * cancelled (app/login/cancell) and the app signs out to the sign-in screen.
 */
public class CancellationActivity extends BaseActivity {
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
    @BindView(R.id.cancel_cbx)
    CheckBox cancel_cbx;
    @BindView(R.id.cancellation_tv)
    TextView cancellation_tv;

    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_cancellation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("注销账号");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @OnClick({R.id.iv_back, R.id.cancellation_tv})
    @Override
    public void onAllClick(View v) {
        // The base handler runs first for every click.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cancellation_tv:
                // Without the tick, no dialog opens and no request is sent.
                if (!cancel_cbx.isChecked()) {
                    showtoas("请先阅读并同意注销须知");
                    return;
                }
                DialogUtil.createDefaultDialog(this, "", "注销后账号无法恢复，确定注销？", "注销", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // The request is only sent here; its reply comes later through the
                        // callback, after the dialog has closed.
                        logincancell();
                        dialog.dismiss();
                    }
                }, "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void logincancell() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.logincancell(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                showtoas("账号已注销");
                CacheUtil.clearAllCache(CancellationActivity.this);
                // The 1 is the sequence number JPush attaches to this alias removal and reports
                // back with its result.
                JPushInterface.deleteAlias(CancellationActivity.this, 1);
                // The token is overwritten with an empty string before the sign-in screen starts.
                MainApplication.mSpUtils.putString("tokenId", "");
                MainApplication.getApplication().finishAllActivity();
                startActivity(new Intent(CancellationActivity.this, NewLoginActivity.class));
            }
        });
    }
}
