/*
 * Shows a full-screen overlay with a share button when a media-scanner-started broadcast carries a
 * path that looks like a camera photo or a PNG or JPG file. Tapping the button removes the
 * overlay. onReceive filters the action and the path, isScreenshotFile checks the extension, and
 * showShareButton builds the overlay window and adds it.
 */
package com.cydarel.jhpt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.cydarel.jhpt.R;

public class ScreenshotReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_MEDIA_SCANNER_STARTED)) {
            // 检查是否是相机照片或截图文件
            String filePath = intent.getDataString();
            if (filePath != null && (filePath.contains("/sdcard/DCIM/Camera/") || isScreenshotFile(filePath))) {
                // 弹出分享选项
                showShareButton(context);
            }
        }
    }

    /**
     * This matches on extension only, ignoring case, so any PNG or JPG path counts.
     */
    private boolean isScreenshotFile(String filePath) {
        // 根据文件类型进行判断
        return filePath.toLowerCase().endsWith(".png") || filePath.toLowerCase().endsWith(".jpg");
    }

    private void showShareButton(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The overlay fills the screen and is translucent. FLAG_NOT_FOCUSABLE keeps key input
        // going to the window behind it. TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps
        // permission and Android 8.0 or later.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so its window layout comes from params at addView.
        final View shareView = inflater.inflate(R.layout.share_layout, null);
        Button shareButton = shareView.findViewById(R.id.btn_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowManager.removeView(shareView); // 点击后隐藏按钮
            }
        });

        // Each matching broadcast adds another overlay, and each one is removed only by its own
        // button.
        windowManager.addView(shareView, params);
    }

}
