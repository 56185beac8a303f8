/*
 * Shows the stored store name and the store's collection QR code. init sets up the status bar and
 * title, writes the name, and attaches the presenter. Only then does it call generateQrCode. That
 * method GETs API.generateQrCode with the stored storeId and token and hands the answer's data
 * string to stringToBitmap for the image. The back arrow is the only click handled.
 */
package com.cydarel.jhpt.outerlayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店收款码
 * The store's collection code: the QR code customers scan to pay the store, fetched from
 * storeQrCode/generateQrCode. Reached through the "Collectioncode" function once the store's
 * collection code is open.
 */
public class MyCollectionCodeActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.store_name_tv)
    TextView store_name_tv;
    @BindView(R.id.qrcode_img)
    ImageView qrcode_img;

    /**
     * Created and attached in init before generateQrCode runs; the request depends on it.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_collection_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("门店收款码");
        // Read once when the screen opens; a store name changed later shows only after reopening.
        store_name_tv.setText(MainApplication.mSpUtils.getString("storeName"));
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        generateQrCode();
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The answer's data is the code as an image string ("data:image/png;base64,...").
     */
    private void generateQrCode() {
        Map<String, Object> map = new HashMap<>();
        // storeId and token are read from storage at call time, not cached in fields.
        map.put("storeId", MainApplication.mSpUtils.getString("storeId"));
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.generateQrCode, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // A null bitmap from stringToBitmap leaves qrcode_img without a picture rather
                // than failing the callback.
                qrcode_img.setImageBitmap(stringToBitmap(model.getData().toString()));
            }
        });
    }

    /**
     * Decodes the part after the first comma of a "prefix,base64" string; null when that fails.
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            // split(",")[1] keeps the piece after the first comma, e.g.
            // "data:image/png;base64,AAAA" gives "AAAA". No comma throws
            // ArrayIndexOutOfBoundsException, and invalid Base64 throws IllegalArgumentException;
            // both are caught below.
            byte[] bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            // decodeByteArray returns null instead of throwing when the bytes are not an image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            // Failures are only logged; the method then returns the initial null.
            e.printStackTrace();
        }
        return bitmap;
    }
}
