/*
 * Hosts a WebView page whose address arrives in the launching Intent, picks the header, title and
 * status-bar layout from substrings of that address, and bridges the page to the rest of the app.
 * init reads the extras and may request an image string from the presenter, then initView
 * configures the WebView, clears cookies, registers the activity under three JavaScript names and
 * installs clients. Those clients send tel:, weixin: and intent-style links to other apps and pass
 * file-chooser callbacks on to onActivityResult. Images are saved in two ways: the share dialog
 * renders share_rel to a bitmap on a worker thread, and SaveImage downloads two addresses whose
 * local paths reach the main-thread handler.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.DownPicUtil;
import com.cydarel.jhpt.common.ykutils.PlatformUtil;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWebActivity extends BaseActivity {
    /**
     * Address that is actually loaded. It equals url except in the "h5share" case, where the first
     * seven characters are dropped. It is loaded again when a navigation contains "?cardbk=1".
     */
    private String mNewUrl;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.ll_head)
    View ll_head;
    @BindView(R.id.rly_title)
    RelativeLayout rly_title;
    @BindView(R.id.iv_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRightTitle;
    /**
     * Raw "url" extra, also read later by the back-icon and back-key handlers. If the extra is
     * missing, the first contains call in init throws a NullPointerException.
     */
    private String url;
    @BindView(R.id.share_wsbk)
    LinearLayout share_wsbk;
    @BindView(R.id.iv_rt_title)
    ImageView iv_rt_title;
    @BindView(R.id.progressBar1)
    ProgressBar pg1;
    /**
     * A nonzero value shows the share button and starts generationQrCode.
     */
    private int isCCP;
    private int purchase;
    @BindView(R.id.web_rel)
    RelativeLayout web_rel;
    /**
     * Request code for the legacy openFileChooser path. It differs from REQUEST_SELECT_FILE so
     * that onActivityResult can tell the two chooser flows apart.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private RelativeLayout share_rel;
    private PhotoShowDialog photoShowDialog;
    private BaseAllPresenterImpl allPresenter;
    /**
     * Filled in asynchronously by generationQrCode. It stays null until Success runs, and in that
     * case the share dialog gets a null bitmap from stringToBitmap.
     */
    private String analysisImg;
    private List<String> imgList = new ArrayList<>();
    private String imaUrl = "https://assets.example/share/sharebg%202.png";
    /**
     * Pending upload callbacks, one for each chooser flow. Each is cleared after it receives its
     * value, so a result is delivered at most once.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_web;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The view must be attached before generationQrCode below uses the presenter.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        isCCP = getIntent().getIntExtra("isCCP", 0);
        purchase = getIntent().getIntExtra("purchase", 0);
        boolean isDian = getIntent().getBooleanExtra("isDian", false);
        // The stored flag is only ever set to true here, never cleared.
        if (isDian) {
            MainApplication.mSpUtils.putBoolean("isDian", true);
        }
        if (isCCP != 0) {
            share_wsbk.setVisibility(View.VISIBLE);
            generationQrCode();

        } else {
            share_wsbk.setVisibility(View.GONE);
        }
        url = getIntent().getStringExtra("url");
        // An "h5share" address keeps the "分享" label and drops its first seven characters. An
        // address shorter than seven characters would make substring throw.
        if (url.contains("h5share")) {

            tvRightTitle.setText("分享");
            mNewUrl = url.substring(7);
        } else if (url.contains("orderServiceRules")) {
            tvTitle.setText("送货服务说明");
            mNewUrl = url;
            tvRightTitle.setVisibility(View.GONE);
        } else {
            tvRightTitle.setVisibility(View.GONE);
            mNewUrl = url;
        }
        // "isAPP=1" forces the header on and shows the customer-service icon. Otherwise only
        // invoicingList or billingHistoryList pages hide the header.
        if (url.contains("isAPP=1")) {
            ll_head.setVisibility(View.VISIBLE);
            iv_rt_title.setVisibility(View.VISIBLE);
            iv_rt_title.setBackgroundResource(R.mipmap.kefufnew);
        } else {
            if (url.contains("invoicingList") || url.contains("billingHistoryList")) {
                ll_head.setVisibility(View.GONE);
            } else {
                ll_head.setVisibility(View.VISIBLE);

            }
        }
        // The status-bar margin goes on whichever view is now at the top: the title bar when the
        // header shows, otherwise web_rel with a white status bar.
        if (ll_head.getVisibility() == View.VISIBLE) {
            ImmersionBar.with(this)
                    .titleBarMarginTop(rly_title)
                    .statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this)
                    .titleBarMarginTop(web_rel)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        }
        Log.i("TAG----url", url);
        initView();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);//支持javascript
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.loadUrl(mNewUrl);
        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕大小

        // Clearing history here means canGoBack starts false, so the first back press closes the
        // activity.
        webView.clearHistory();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // removeSessionCookies and flush exist only from API 21. Older devices use the deprecated
        // calls and CookieSyncManager instead. Either way, every page starts with no cookies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上版本
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // The same object is exposed under three names, so the page can call showToast, open and
        // SaveImage through any of them. Only methods annotated with @JavascriptInterface are
        // reachable.
        webView.addJavascriptInterface(this, "AndroidFunction");
        webView.addJavascriptInterface(this, "openSysWeb");
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Computed before the tel: check, but only acted on once a tel: link has returned
                // early.
                boolean isCard = url.contains("?cardbk=1");
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ignored) {

                    }
                    return true;
                }

                // The reload does not return, so control falls through and the method still ends
                // at the super call for the clicked address.
                if (isCard) {
                    try {
                        webView.loadUrl(mNewUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage().toString();
                    }

                }
                // All three matches hand the address to startAlipayActivity, and an address
                // containing "snssdk1128" also closes this page. None of these branches returns.
                if (url.contains("platformapi/startapp")) {
                    startAlipayActivity(url);

                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);

                } else if (url.contains("snssdk1128")) {
                    startAlipayActivity(url);
                    finish();
                }

                if (url.startsWith("weixin:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                }

                // The default returns false, which lets the WebView load the address itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isFinishing()) {
                    return;
                }
                // The page title fills the header only when no title was set in init, and it is
                // cut to 10 characters. For example, a 14-character title shows its first 10.
                if (StringUtils.isEmpityStr(tvTitle.getText().toString())) {// 标题为空时使用网页标题
                    if (url.contains("mp.weixin")) {
                        tvTitle.setText("");
                    } else {
                        tvTitle.setText(view.getTitle().toString().length() > 10 ? view.getTitle().substring(0, 10) : view
                                .getTitle());
                    }
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            // 旧版WebView的文件选择
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");

                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            // 新版WebView的文件选择
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A chooser that is still pending gets null first, so its page stops waiting
                // before the new callback replaces it.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // createIntent builds the picker from the page's accept types. If no activity can
                // handle it, returning false tells the WebView that no chooser opened.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    uploadMessage = null;
                    return false;
                }
                return true;
            }

            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

            }
        });
    }

    @OnClick({R.id.share_wsbk, R.id.iv_back, R.id.iv_rt_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_rt_title:
                startActivity(new Intent(NewWebActivity.this, CustomerServiceActivity.class));
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);

                break;
            case R.id.iv_back:
                // Any url containing "ele" closes the page without stepping back through WebView
                // history.
                if (url.contains("ele")) {
                    finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.share_wsbk://分享图片
                shareWSImg();
                break;
            default:
                break;
        }

    }

    /**
     * Builds the share card: the background loads from imaUrl through Glide and the QR image is
     * decoded from analysisImg. A long press on share_rel saves the card.
     */
    private void shareWSImg() {
        new ZZDialog.Builder(NewWebActivity.this)
                .setDialogView(R.layout.dialog_sharewsimg)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {

                            ImageView share_bgws = view.findViewById(R.id.share_bgws);
                            GlideUtil.GlideUtils(NewWebActivity.this, imaUrl, share_bgws);
                            ImageView analysisImgShow = view.findViewById(R.id.analysisImg);
                            analysisImgShow.setImageBitmap(stringToBitmap(analysisImg));
                            share_rel = view.findViewById(R.id.share_rel);
                            share_rel.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    // The success toast and the closing of the loading dialog run
                                    // on a fixed 1000 ms timer, not when merge finishes.
                                    mDialog = DialogUtil.createLoadingDialog(NewWebActivity.this, "生成图片并保存中...");
                                    merge();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            showtoas("图片保存成功，请到相册查看！");
                                            DialogUtil.closeDialog(mDialog);
                                        }
                                    }, 1000);
                                    return false;
                                }
                            });
                            view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                        }
                )
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Renders share_rel off the main thread and saves it. The Math.random suffix gives each save a
     * distinct name, such as "wsbkshare0.4821".
     */
    final void merge() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Utils.loadBitmapFromView(share_rel);
                    PlatformUtil.saveToLocal(NewWebActivity.this, bitmap, "wsbkshare" + Math.random());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    Dialog mDialog;

    /**
     * Decodes the Base64 text after the first comma. For example, "data:image/png;base64,AAAA"
     * decodes "AAAA". Input with no comma, null input or bad Base64 is caught and returns null.
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Sends the stored storeId and tokenId, the token under "Authorization", with a fixed
     * analysisUrl. On success, fastjson reads the "analysisImg" field out of the response's data
     * object.
     */
    private void generationQrCode() {

        Map<String, Object> params = new HashMap<>();
        params.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        params.put("analysisUrl", "https://app.example/door/CreditCardProcessing");
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        allPresenter.generationQrCode(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object anaData = data.getData();
                Gson gson = new Gson();

                JSONObject jsonObject = JSONObject.parseObject(anaData.toString());
                analysisImg = jsonObject.getString("analysisImg");

            }

            @Override
            public void error(String meesage) {
                // Failures only show the message, so analysisImg keeps its previous value.
                showtoas(meesage);
            }


        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On API 21 and up, only REQUEST_SELECT_FILE is handled, and parseResult gives null when
        // the user cancels. Below 21, only the legacy code is handled, passing a single Uri or
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }

                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = data == null ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    /**
     * URI_INTENT_SCHEME parses "intent:" style addresses as well as plain ones. Adding BROWSABLE
     * and clearing the component makes the intent resolve by action and data instead of a class
     * named in the address. Failures are only logged.
     */
    private void startAlipayActivity(String url) {
        try {
            Intent intent1 = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent1.addCategory(Intent.CATEGORY_BROWSABLE);
            intent1.setComponent(null);
            startActivity(intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same rules as the back icon. It returns true for every key code, so no key event
     * reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (url.contains("ele")) {
                finish();
                return true;
            } else if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }

        }
        return true;
    }

    // 进行按名称存储图片
    @JavascriptInterface
    public void SaveImage(String indata) {

        runOnUiThread(new Runnable() {
            public void run() {
                String[] imgArr = indata.split(",");
                DownPicUtil.downPic(imgArr[0], new DownPicUtil.DownFinishListener() {

                    @Override
                    public void getDownPath(String s) {
                        // Each finished download is handed to handler, so the two images are
                        // registered separately, each with its own toast.
                        Message message = Message.obtain();
                        message.obj = s;
                        handler.sendMessage(message);
                    }
                });
                DownPicUtil.downPic(imgArr[1], new DownPicUtil.DownFinishListener() {

                    @Override
                    public void getDownPath(String s) {
                        Message message = Message.obtain();
                        message.obj = s;
                        handler.sendMessage(message);
                    }
                });

            }
        });
    }

    /**
     * Created during construction, so it is bound to the main thread's Looper. msg.obj must be a
     * local file path.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            // The last path segment becomes the gallery title. For example, "/a/b/c.jpg" gives
            // "c.jpg".
            String[] split = path.split("/");
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The scan broadcast makes the gallery pick up the file at the same path.
            getApplicationContext()
                    .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            showtoas("图片保存图库成功");
        }
    };

    /**
     * 供H5调用，关闭当前页面
     */
    @JavascriptInterface
    public void showToast(String str) {
        // The argument is ignored.
        finish();
    }

    /**
     * 跳转到另一个应用
     */
    @JavascriptInterface
    public void open(String str) {
        Log.e("show", str);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
        // resolveActivity checks for a handler first, so an address nothing can open shows a toast
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showtoas("没有找到本地浏览器");
        }
    }
}
