/*
 * Shows a WebView screen whose page comes from the launching intent: the string extra under the
 * key "url" is read in onCreate and loaded into the layout's webview.
 */
package com.cydarel.jhpt.outerlayer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.cydarel.jhpt.R;

public class PayWebviewActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_webview);
        WebView viewById = findViewById(R.id.webview);
        String key = "url";
        String url = getIntent().getStringExtra(key);
        viewById.loadUrl(url);
    }


}
