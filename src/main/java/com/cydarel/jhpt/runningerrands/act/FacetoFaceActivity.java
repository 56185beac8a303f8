/*
 * Shows an invitation QR code fetched from the server and saves a picture of the share area to
 * local storage. On start, a request with type 1 returns the image as text, and the second
 * comma-separated part of that text is Base64-decoded into a Bitmap. Tapping save asks for storage
 * and camera permissions. Once they are granted, share_img is rendered to a Bitmap on a background
 * thread and posted on the event bus with code 1020, and onReceiveEvent passes it to
 * PlatformUtil.saveToLocal. The event bus registration turned on by isRegisteredEventBus is what
 * lets that result arrive back in this activity.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.PlatformUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacetoFaceActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.display_qrcode)
    ImageView display_qrcode;
    @BindView(R.id.tv_display_save)
    ImageView tv_display_save;
    @BindView(R.id.share_img)
    RelativeLayout share_img;
    private BaseAllPresenterImpl mBaseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_faceto_face;
    }

    /**
     * This must stay true, because the rendered image reaches onReceiveEvent only through the
     * event bus.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("面对面邀约");
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        generateQrCode();
    }


    @OnClick({R.id.iv_back, R.id.tv_display_save})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_display_save:
                getPermissionTool();
                break;
        }
    }

    private void generateQrCode() {
        Map map = new HashMap();
        map.put("type", 1);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The text is decoded as soon as it arrives. If decoding yields null, the image view is
        // left without a bitmap.
        mBaseAllPresenter.inviteqrcode(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object resultData = t.getData();
                Gson gson = new Gson();
                String data = resultData.toString();
                display_qrcode.setImageBitmap(stringToBitmap(data));
            }
        });

    }

    /**
     * Takes the text after the first comma and before any second comma, then decodes it from
     * Base64. Any failure, such as having no comma or invalid Base64, is caught and null is
     * returned, as it also is for bytes that BitmapFactory cannot decode.
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            String splitStr[] = string.split(",");
            byte[] bitmapArray;
            bitmapArray = Base64.decode(splitStr[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Renders share_img off the main thread and posts the result with code 1020 instead of saving
     * it here. Errors are only printed.
     */
    private void merge() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap mergeBitmap = Utils.loadBitmapFromView(share_img);
                    EventBusUtils.post(new EventMessage<Bitmap>(1020, mergeBitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // Other codes are ignored. 1020 matches the code posted by merge.
        if (message.getCode() == 1020) {
            Bitmap bitmap = (Bitmap) message.getData();
            Log.d("TAG", "bitmap" + bitmap.toString());
            changeState(bitmap);
        }
    }

    public void changeState(Bitmap bitmap) {
        try {
            // Saves under the given title. An IOException is only printed, so the user is not told
            // of the failure.
            PlatformUtil.saveToLocal(this, bitmap, "分享图片");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onGranted acts. A denial does nothing, and onAlwaysDeniedData returns null.
     */
    private void getPermissionTool() {
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                merge();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }

            @Override

            public String onAlwaysDeniedData() {
                return null;
            }

        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA});
    }
}
