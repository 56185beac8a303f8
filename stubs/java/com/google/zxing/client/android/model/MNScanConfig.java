/* Stand-in for the MNScan zxing scanner (com.google.zxing.client.android): written for this project from its callers; only the members the app uses. */
package com.google.zxing.client.android.model;

import com.google.zxing.client.android.other.MNCustomViewBindCallback;

/** Scan page options; the stand-in scanner only keeps them. */
public class MNScanConfig {
    public enum LaserStyle { Line }

    private boolean showVibrate, showBeep, showPhotoAlbum, showLightController, showZoomController,
            fullScreenScan, showResultPoint, supportMultiQRCode, supportZoom, statusBarDarkMode;
    private int activityOpenAnime, activityExitAnime, customShadeViewLayoutID;
    private int resultPointCornerRadius, resultPointWithdHeight, resultPointStrokeWidth;
    private String scanColor, bgColor, resultPointStrokeColor, resultPointColor, statusBarColor;
    private LaserStyle laserStyle = LaserStyle.Line;
    private MNCustomViewBindCallback customViewBindCallback;

    public static class Builder {
        private final MNScanConfig c = new MNScanConfig();

        public Builder isShowVibrate(boolean b) { c.showVibrate = b; return this; }

        public Builder isShowBeep(boolean b) { c.showBeep = b; return this; }

        public Builder isShowPhotoAlbum(boolean b) { c.showPhotoAlbum = b; return this; }

        public Builder isShowLightController(boolean b) { c.showLightController = b; return this; }

        public Builder isShowZoomController(boolean b) { c.showZoomController = b; return this; }

        public Builder isShowResultPoint(boolean b) { c.showResultPoint = b; return this; }

        public Builder setFullScreenScan(boolean b) { c.fullScreenScan = b; return this; }

        public Builder setSupportMultiQRCode(boolean b) { c.supportMultiQRCode = b; return this; }

        public Builder setSupportZoom(boolean b) { c.supportZoom = b; return this; }

        public Builder setActivityOpenAnime(int anim) { c.activityOpenAnime = anim; return this; }

        public Builder setActivityExitAnime(int anim) { c.activityExitAnime = anim; return this; }

        public Builder setScanColor(String color) { c.scanColor = color; return this; }

        public Builder setBgColor(String color) { c.bgColor = color; return this; }

        public Builder setLaserStyle(LaserStyle style) { c.laserStyle = style; return this; }

        public Builder setResultPointConfigs(int cornerRadius, int withdHeight, int strokeWidth, String strokeColor, String color) {
            c.resultPointCornerRadius = cornerRadius;
            c.resultPointWithdHeight = withdHeight;
            c.resultPointStrokeWidth = strokeWidth;
            c.resultPointStrokeColor = strokeColor;
            c.resultPointColor = color;
            return this;
        }

        public Builder setStatusBarConfigs(String color, boolean darkMode) {
            c.statusBarColor = color;
            c.statusBarDarkMode = darkMode;
            return this;
        }

        public Builder setCustomShadeViewLayoutID(int layoutId, MNCustomViewBindCallback callback) {
            c.customShadeViewLayoutID = layoutId;
            c.customViewBindCallback = callback;
            return this;
        }

        public MNScanConfig builder() {
            return c;
        }
    }
}
