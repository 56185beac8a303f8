/*
 * Fills the page once in init(): the title, the address from MainApplication's
 * API_BASE_URL_JINGANG, and the phone saved under "loginPhone". Back and copy share onAllClick,
 * which picks the action by view id.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.cydarel.jhpt.base.MainApplication;

/**
 * 电脑版: where to use the platform on a computer — the web address to open and the account
 * (the sign-in phone) to use there; the address can be copied.
 */
public class ToMacActivity extends BaseActivity {
    /**
     * These fields are filled by ToMacActivity_ViewBinding and are only valid between bind and
     * unbind.
     */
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
    @BindView(R.id.pc_url_tv)
    TextView pc_url_tv;
    @BindView(R.id.pc_account_tv)
    TextView pc_account_tv;
    @BindView(R.id.copy_tv)
    TextView copy_tv;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_to_mac;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("电脑版");
        // The address comes from a static application value, not from any request.
        pc_url_tv.setText(MainApplication.API_BASE_URL_JINGANG);
        pc_account_tv.setText("登录账号：" + MainApplication.mSpUtils.getString("loginPhone"));
    }

    @OnClick({R.id.iv_back, R.id.copy_tv})
    @Override
    public void onAllClick(View v) {
        // The base handler runs first for every click, before the per-view actions below.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.copy_tv:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever pc_url_tv shows at tap time under the clip label "url",
                // replacing the clipboard's current primary clip.
                clipboard.setPrimaryClip(ClipData.newPlainText("url", pc_url_tv.getText()));
                showtoas("复制成功");
                break;
        }
    }
}
