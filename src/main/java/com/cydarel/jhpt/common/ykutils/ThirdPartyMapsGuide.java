package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.cyvoto.commonbase.utils.ToastUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 第三方地图导航类
 */

public class ThirdPartyMapsGuide {
    static double PI = 3.14159265358979324;
    static double a = 6378245.0;
    static double ee = 0.006693421622965943;
    /**
     * 百度地图包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * 腾讯地图包名
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 高德地图包名
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";


    /**
     * 火星坐标系 (GCJ-02) 与 百度坐标系 (BD-09)的转换算法 将 GCJ-02 坐标转换成BD-09 坐标
     *
     * @param lat 纬度
     * @param lon 经度
     * @return {纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        // Shifts the point in polar form: the radius grows by 0.00002 and the angle by 0.000003
        // radians. Fixed offsets of 0.0065 in longitude and 0.006 in latitude are then added. The
        // result is {latitude, longitude}, the same order as the arguments.
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002;
        double theta = Math.atan2(y, x) + 0.000003;
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        double gps[] = {tempLat, tempLon};
        return gps;
    }

    // 谷歌高德转百度
    public static void goToBaiduActivity(Context context, String title, double lat, double log) {
        // data holds the BD-09 point as {latitude, longitude}, which baiduMap takes in that order.
        double data[] = gcj02_To_Bd09(lat, log);
        baiduMap(context, data[0], data[1]);
    }

    // 百度坐标转换用的常量
    static double x_PI = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 调用百度地图
     */
    public static void baiduMap(Context context, double bdLat, double bdLon) {
        // The scheme URI puts longitude before latitude in destination. If Baidu Map is missing, a
        // toast is shown and its store page is opened instead.
        boolean b = isAvilible(context, PN_BAIDU_MAP);
        if (b) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + bdLon + "," + bdLat + "&mode=driving"));
            context.startActivity(intent);
        } else {
            ToastUtils.showShortToast("您尚未安装百度地图");
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * 腾讯地图
     *
     * @param context  上下文
     * @param markName 终点名称
     * @param bdLon    经度
     * @param bdLat    纬度
     */
    public static void goToTencentMap(Context context, String markName, double bdLon, double bdLat) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // markName goes into the URI exactly as given, and tocoord is written as latitude then
        // longitude, although the parameters arrive longitude first.
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + markName + "&tocoord=" + bdLat + "," + bdLon));
        //判断是否存在
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShortToast("您尚未安装腾讯地图");
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent1);
        }

    }

    // 高德地图
    public static void goToGaoDeMap(Context context, String slat, String slon) {
        // Installation is checked against the package list. The third argument is sent as dlat and
        // the second as dlon.
        if (isAvilible(context, PN_GAODE_MAP)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.autonavi.minimap");
            String parameters = "&dev=" + 0 + "&t=" + 0;
            try {
                // Intent.getIntent parses the amapuri string into an intent. A malformed string
                // raises URISyntaxException, which is only printed, so nothing is launched.
                Intent navi = Intent.getIntent("amapuri://route/plan/?dlat=" + slon + "&dlon=" + slat + "&d" + parameters);
                context.startActivity(navi);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShortToast("您尚未安装高德地图");
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }

    }

    /**
     * 判断给定包名中是否有已安装的应用
     *
     * @param context 上下文
     * @param pn      包名
     * @return 任一包名已安装时为 true
     */
    public static boolean isAvilible(Context context, String... pn) {
        // Collects the names of all installed packages once, then returns true if at least one of
        // the given names is among them. With no names passed it returns false.
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager
                .getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        List<String> instalPn = new ArrayList<String>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                packageNames.add(packageName);
            }
        }
        for (String name : pn) {
            if (packageNames.contains(name)) {
                instalPn.add(name);
            }
        }
        return instalPn.size() > 0;

    }

    /**
     * 判断指定包名的应用是否已安装
     *
     * @param context 上下文
     * @param pn      包名
     * @return 已安装时为 true
     */
    public static boolean isOneAvilible(Context context, String pn) {
        // Same scan as isAvilible, but for a single package name.
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager
                .getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                packageNames.add(packageName);
            }
        }

        return packageNames.contains(pn);

    }

    // 百度坐标系转高德坐标系，返回 {纬度, 经度}
    public static double[] bd09togcj02(double bd_lon, double bd_lat) {
        // Works in the opposite direction to gcj02_To_Bd09. It removes the 0.0065 and 0.006
        // offsets, then corrects the radius and angle with terms that vary with the point through
        // x_PI. It takes longitude first but returns {latitude, longitude}.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y
                * x_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x
                * x_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        double gg[] = {gg_lat, gg_lng};
        return gg;
    }
}
