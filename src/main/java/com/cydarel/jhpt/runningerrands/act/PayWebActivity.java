/*
 * Loads a page given by the "url" Intent extra in a WebView and sets up the title bar from
 * substrings of that address. Links stay inside the WebView, and the back key and back icon step
 * back through page history before leaving. The activity registers itself as a JavaScript object
 * so the page can close it. Unlike the other screens it extends AppCompatActivity and calls
 * setContentView and ButterKnife.bind itself.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

public class PayWebActivity extends AppCompatActivity implements View.OnClickListener {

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
    @BindView(R.id.iv_rt_title)
    ImageView iv_rt_title;
    @BindView(R.id.rly_title)
    RelativeLayout rly_title;

    /**
     * Found with findViewById in onCreate rather than bound by annotation.
     */
    private WebView webView;
    private String url;
    /**
     * The address actually loaded; it differs from url only when url contains "h5share".
     */
    private String mNewUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web);
        // Must follow setContentView, or the bound ids could not be found.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBarMarginTop(rly_title)
                .statusBarColor(R.color.blue3a)
                .init();
        // The Intent must carry a non-null "url" extra, because contains is called on it directly.
        url = getIntent().getStringExtra("url");
        if (url.contains("h5share")) {
            tvRightTitle.setText("分享");
            // Drops the first seven characters: a 20-character url yields a 13-character address
            // starting at index 7.
            mNewUrl = url.substring(7);
        } else {
            mNewUrl = url;
            tvRightTitle.setVisibility(View.GONE);
        }
        // Tests run in order and only the first match applies, so an address with both "isAPP=1"
        // and "wqq-agent" shows the service icon and not the "协议" title.
        if (url.contains("isAPP=1")) {//客服
            ll_head.setVisibility(View.VISIBLE);
            iv_rt_title.setVisibility(View.VISIBLE);
            iv_rt_title.setBackgroundResource(R.mipmap.kefufnew);
        } else if (url.contains("wqq-agent")) {//代理商协议
            ll_head.setVisibility(View.VISIBLE);
            tvTitle.setText("协议");
        } else if (url.contains("wqq-user")) {//个人用户协议
            ll_head.setVisibility(View.VISIBLE);
            tvTitle.setText("协议");
        } else {
            // With no match the header row is hidden and the title is cleared.
            ll_head.setVisibility(View.GONE);
            tvTitle.setText("");
        }
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript  /*设置js可以直接打开窗口，如window.open()，默认为false*/
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        String userAgent = settings.getUserAgentString(); //获得手机整个UA
        // Appends "Android" without a separator, so an agent ending in "Safari/537.36" becomes
        // "Safari/537.36Android".
        settings.setUserAgentString(userAgent + "Android");
        webView.loadUrl(mNewUrl);
        webView.setWebViewClient(new WebViewClient() {       //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            final String referer = "pay.example";

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading in this same view and returning true keeps every link inside the app
                // instead of opening a browser.
                view.loadUrl(url);
                return true;
            }
        });

        // Handles only the back key's down event and only when history exists; every other key
        // passes on.
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //如果返回键按下,并且能回退,才处理
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();   //退回上一页面
                    return true;        //不再向下传递事件
                }
                return false;           //其他事件,继续向下传递
            }
        });

        // The same object is registered under two names, so page script can call any of its
        // @JavascriptInterface methods through either name.
        webView.addJavascriptInterface(this, "redEnvelopesList");
        webView.addJavascriptInterface(this, "redEnvelopes");
    }


    @JavascriptInterface
    public void getRedEnvelopesList() {
    }

    @JavascriptInterface
    public void setRedEnvelopes() {
        finish();
    }

    //重写onKeyDown，当浏览网页，WebView可以后退时执行后退操作。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.iv_rt_title})
    @Override
    public void onClick(View view) {
        // The back icon behaves like the back key: go back a page if possible, otherwise finish.
        switch (view.getId()) {
            case R.id.iv_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else
                    finish();

                break;
            case R.id.iv_rt_title:
                // Opens customer service with a custom transition, leaving this page in the back
                // stack.
                startActivity(new Intent(this, CustomerServiceActivity.class));
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);

                break;

        }
    }


}
