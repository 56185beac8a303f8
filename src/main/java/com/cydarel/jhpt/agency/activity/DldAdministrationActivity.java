/*
 * Shows the team-management screen of an agent account: a title bar placed below the status bar, a
 * back arrow that closes the screen, and two rows that open the staff management and the role
 * management screens with a slide transition.
 */
package com.cydarel.jhpt.agency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

/**
 * 代理商团队管理：员工（推广员）管理与角色管理两个入口
 */
public class DldAdministrationActivity extends BaseActivity {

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
    @BindView(R.id.clerkmgt_lin)
    LinearLayout clerkmgt_lin;
    @BindView(R.id.role_lin)
    LinearLayout role_lin;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_dld_administration;
    }

    /**
     * Pads the title bar down by the status bar height and switches the status bar to dark icons;
     * the title text is the only other set-up.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("团队管理");
    }

    /**
     * Handles all three bound views, and the base class handler runs first for every click. Each
     * forward navigation calls overridePendingTransition right after startActivity, which is when
     * the platform applies the enter and exit animations.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.clerkmgt_lin, R.id.role_lin})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clerkmgt_lin://员工管理
                startActivity(new Intent(this, DldClerkMgtActivity.class));
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
            case R.id.role_lin://角色管理
                startActivity(new Intent(this, DldRoleManagementActivity.class));
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
        }
    }
}
