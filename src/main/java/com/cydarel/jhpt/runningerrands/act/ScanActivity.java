/*
 * Scanner screen that runs a full-screen, single-code scan in ScanSurfaceView and hands the
 * decoded text back to the caller. init reads the bijiaScan extra and configures the view. On
 * success the text is stored as codedContent on the activity's own intent and returned, with
 * result code BIJIASCAN when bijiaScan is 1 or RESULT_OK otherwise, and the activity finishes. The
 * surface view follows the activity lifecycle through onResume, onPause and onDestroy. It is
 * nulled on destroy, which is why the scan helpers and onBackPressed check it first.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.OnScanCallback;
import com.google.zxing.client.android.view.ScanSurfaceView;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

public class ScanActivity extends BaseActivity {
    @BindView(R.id.li_fanhui)
    LinearLayout li_fanhui;
    private ScanSurfaceView mScanSurfaceView;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Main-thread handler; any messages still pending on it are dropped in onDestroy.
     */
    private Handler UIHandler = new Handler(Looper.getMainLooper());
    /**
     * Copied from the launching intent's bijiaScan extra, defaulting to 0; only the value 1
     * selects BIJIASCAN as the result code.
     */
    private Integer bijiaScan=0;
    private Integer BIJIASCAN=2011;//回传值

    @Override
    public int getContentViewResId() {
        return R.layout.activity_custom_scan;
    }

    /**
     * 初始化成功后调用
     *
     * @param savedInstanceState
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(li_fanhui).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Read before initView so the scan callback sees the caller's choice of result code.
        bijiaScan = getIntent().getIntExtra("bijiaScan", 0);
        initView();
    }
    @Override
    @OnClick({R.id.li_fanhui})
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.li_fanhui:
                finish();
                break;
        }
    }
    private void initView() {
        mScanSurfaceView = (ScanSurfaceView) findViewById(R.id.scan_surface_view);
        mScanSurfaceView.init(this);
        // Zoom is allowed but has no on-screen control, the whole preview is scanned, and only one
        // code is reported per scan.
        MNScanConfig scanConfig = new MNScanConfig.Builder()
                .setSupportZoom(true)
                .setFullScreenScan(true)
                .setSupportMultiQRCode(false)
                .isShowZoomController(false)
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                .isShowResultPoint(false)
                .builder();

        mScanSurfaceView.setScanConfig(scanConfig);
        mScanSurfaceView.setOnScanCallback(new OnScanCallback() {
            @Override
            public void onScanSuccess(String content, Bitmap bitmap) {
                // The launching intent is reused as the result, so the caller gets back its own
                // extras plus codedContent.
                Intent bijiaintent = getIntent();
                bijiaintent.putExtra("codedContent", content);
                if(bijiaScan==1){
                    setResult(BIJIASCAN,bijiaintent);
                }else{
                    setResult(RESULT_OK,bijiaintent);
                }
                finish();
            }

            @Override
            public void onRestartScan() {
            }

            @Override
            public void onStopScan() {
            }

            @Override
            public void onFail(String msg) {//失败
                // A failure shows the message and closes without setResult, so the caller receives
                // the default cancelled result.
                Toast.makeText(ScanActivity.this, "失败：" + msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScanSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScanSurfaceView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScanSurfaceView.onDestroy();
        // Nulling the field after destroy makes restartScan, stopScan and onBackPressed skip the
        // view.
        mScanSurfaceView = null;
        UIHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 重新扫描
     *
     * @param view
     */
    public void restartScan(View view) {
        if (mScanSurfaceView != null) {
            mScanSurfaceView.restartScan();
        }
    }

    /**
     * 停止扫描
     *
     * @param view
     */
    public void stopScan(View view) {
        if (mScanSurfaceView != null) {
            mScanSurfaceView.stopScan();
        }
    }

    @Override
    public void onBackPressed() {
        if (mScanSurfaceView != null) {
            // While the result-point overlay is shown, back hides it and starts scanning again
            // instead of leaving the screen.
            if (mScanSurfaceView.isResultPointViewShow()) {
                mScanSurfaceView.hideResultPointView();
                mScanSurfaceView.restartScan();
                return;
            }
        }

        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Every key returns true without calling super: back finishes directly, and the volume
        // keys are swallowed so they do not change the volume.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
        }
        return true;
    }
}
