/*
 * Shows the own-capacity management screen. It pads the title bar below a dark-icon status bar,
 * sets its title and adds ZiYunLiFragment into yunli_frame. The back arrow closes the screen.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.fragment.ZiYunLiFragment;

/**
 * 自运力管理 (function code "zylgl"): the store's own-capacity accounts, bound and unbound, shown by
 * ZiYunLiFragment.
 */
public class NewSelfCarryingCapacityActivity extends BaseActivity {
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

    @Override
    public int getContentViewResId() {
        // The layout must contain vi_title, iv_back, tv_title, tv_rt_title, rly_title and
        // yunli_frame, or binding or the fragment add fails.
        return R.layout.activity_new_self_carrying_capacity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // rlyTitle is used here, so the views must already be bound when init runs.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("自运力管理");
        // The fragment lists the accounts of delivery type 1, the own-capacity type.
        startFragmentAdd(new ZiYunLiFragment(1), R.id.yunli_frame);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        // The base handler runs first for every click; iv_back is the only id wired to this
        // method, so finish() is the only action taken here.
        super.onAllClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
