/*
 * Shows a screen titled "其他功能" with two actions: opening BecomeAgentActivity, and clearing the
 * embedded WebView's cache along with all cookies. init places the title bar below the status bar,
 * sets the title text and attaches a presenter to this activity. onAllClick runs the base
 * handling, then picks the action by the tapped view's id. The layout comes from
 * getContentViewResId.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

public class OtherBtnActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_img)
    ImageView title_img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.rly_citybd)
    RelativeLayout rly_citybd;
    @BindView(R.id.rly_clearcache)
    RelativeLayout rly_clearcache;
    @BindView(R.id.webview)
    WebView webview;

    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        // Moves rlyTitle below the status bar and switches status-bar text and icons to dark.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("其他功能");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @OnClick({R.id.iv_back, R.id.rly_citybd, R.id.rly_clearcache})
    @Override
    public void onAllClick(View view) {
        // Base click handling runs before the id switch for every bound view.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the agent screen on top of this one without finishing it.
            case R.id.rly_citybd:
                startActivity(new Intent(this, BecomeAgentActivity.class));
                break;
            case R.id.rly_clearcache:
                // true also deletes the on-disk cache files, not only the in-memory cache.
                webview.clearCache(true);
                // Passing null means no callback is told when the removal completes.
                CookieManager.getInstance().removeAllCookies(null);   //清除cookie缓存
                // Writes the current cookie state to persistent storage so the removal is not
                // lost.
                CookieManager.getInstance().flush();

                showtoas("清除完成");
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_other_btn;
    }

}
