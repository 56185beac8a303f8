/*
 * Shows the signed-in staff member's stored name and phone, then fills the QR image once the
 * inviteqrcode request answers, decoding its data string with stringToBitmap. init works in a
 * fixed order: status bar, presenter creation and attachView, stored text, then the request. That
 * order means the presenter exists before generateQrCode uses it. The only click handled is the
 * back arrow, which finishes the activity.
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
import cn.cyvoto.networkrequest.model.LoginModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 面对面邀约场景：邀约人的姓名、手机号和服务端生成的邀约二维码，供门店当面扫码
 */
public class AppShareAcativity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.staffName)
    TextView staffName;
    @BindView(R.id.loginPhone)
    TextView loginPhone;
    @BindView(R.id.display_qrcode)
    ImageView display_qrcode;
    /**
     * Created and attached to this activity in init. generateQrCode depends on it, so it must not
     * run earlier.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_app_share;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("面对面邀约");
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        staffName.setText(MainApplication.mSpUtils.getString("staffName"));
        loginPhone.setText(MainApplication.mSpUtils.getString("loginPhone"));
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
     * 邀约二维码：data 为 "header,base64" 字符串
     */
    private void generateQrCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        // The token is read from storage on every call rather than kept in a field.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.inviteqrcode(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                // getData() is used in its string form. If stringToBitmap returns null, the
                // ImageView gets no picture instead of the request failing.
                display_qrcode.setImageBitmap(stringToBitmap(response.getData().toString()));
            }
        });
    }

    /**
     * base64转为bitmap；无逗号、坏数据时返回 null
     */
    public static Bitmap stringToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // split(",")[1] keeps the piece after the first comma, e.g.
            // "data:image/png;base64,AAAA" gives "AAAA". With no comma, indexing throws
            // ArrayIndexOutOfBoundsException, and text that is not valid Base64 makes decode throw
            // IllegalArgumentException; the catch below handles both.
            byte[] bitmapArray = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
            // decodeByteArray returns null rather than throwing when the bytes are not a decodable
            // image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            // Every failure is only logged, and bitmap keeps its initial null.
            e.printStackTrace();
        }
        return bitmap;
    }
}
