/*
 * Displays the web page passed as the "url" extra. init() creates a WebView in code, places it in
 * flX5WebView, turns on JavaScript and DOM storage, and loads the address. The web view client
 * keeps link navigation inside this view and fills an empty title with the page title, and the
 * chrome client moves the progress ring. Back, from the title icon or the device key, steps
 * through the page history before closing the screen. onDestroy removes and destroys the view that
 * init() created.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.CircularProgressView;

/**
 * Web page screen: loads the "url" extra in a web view placed in flX5WebView, with a ring (cpi)
 * showing the loading progress until the page is complete. The page's own title fills an empty
 * title bar; a url with "isAPP=1" shows the customer-service icon, as on NewWebActivity.
 * (The X5 engine of the original is not available here; the platform WebView stands in.)
 */
public class MyX5WebViewAct extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_head)
    View ll_head;
    @BindView(R.id.rly_title)
    RelativeLayout rly_title;
    @BindView(R.id.fl_x5_webView)
    FrameLayout flX5WebView;
    @BindView(R.id.cpi)
    CircularProgressView cpi;
    @BindView(R.id.iv_rt_title)
    ImageView iv_rt_title;
    @BindView(R.id.share_wsbk)
    LinearLayout share_wsbk;

    /**
     * Created in init() and not in the layout, so every later method relies on init() having run.
     */
    private WebView webView;
    private String url;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_x5_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rly_title).statusBarDarkFont(true).init();
        url = getIntent().getStringExtra("url");
        tvRightTitle.setVisibility(View.GONE);
        share_wsbk.setVisibility(View.GONE);
        // Example: a url containing "?isAPP=1" shows the customer-service icon; a null url, or one
        // without that text, hides it.
        iv_rt_title.setVisibility(url != null && url.contains("isAPP=1") ? View.VISIBLE : View.GONE);

        webView = new WebView(this);
        // Fills the frame in both directions, so the page takes up the whole area below the title
        // bar.
        flX5WebView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Writes the title only when nothing is shown yet. Example: an empty title and a
                // page titled "Help" show "Help", while a non-empty title stays as it is.
                if (tvTitle.getText().length() == 0 && view.getTitle() != null) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                cpi.setProgress(newProgress);
                // The ring hides once progress reaches 100 and shows again when a later load
                // reports less.
                cpi.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The ring is shown at 0 before loading, so it is visible before the first progress
        // callback arrives.
        cpi.setVisibility(View.VISIBLE);
        cpi.setProgress(0);
        webView.loadUrl(url);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.iv_rt_title, R.id.share_wsbk})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // The title-bar back button behaves like the device back key in onKeyDown: it
                // walks the page history first and closes the screen only when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_rt_title:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            // The other bound ids, tv_rt_title and share_wsbk, end here with no action; init()
            // hides both.
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while page history remains; otherwise the default handling
        // runs, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is added in code, so it is taken out and destroyed here.
        flX5WebView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
