package com.cydarel.jhpt.runningerrands.hasjhpt.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
 * One help category of the customer-service page, shown as the web page of that category. The
 * caller passes the category's number ("pos", as text), its title ("title") and the kind of help
 * page ("type", "customer" from the customer-service page); the page is the H5 host's
 * type?pos=pos, e.g. https://h5.example/customer?pos=3.
 */
public class WebCustomerActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_web_customer;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and draws the status bar's icons dark.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        String pos = getIntent().getStringExtra("pos");
        String type = getIntent().getStringExtra("type");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The H5 host's address is followed directly by the type, then the category number as the
        // query.
        String url = MainApplication.API_BASE_URL_JINGANG + type + "?pos=" + pos;
        // These settings are made before the first loadUrl, so the first page loads with them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links inside the help page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading in this same view keeps every followed link in its
                // history, which the back handling below walks through.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Back steps through the pages visited inside the help page; the screen closes
                // only from the first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule; without a page to go back to, the default
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
