package com.cydarel.jhpt.common.overlayutil;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The route as the price comparison screen draws it: that screen puts its own sender and receiver
 * markers on the map, so this overlay draws the line only.
 */
public class DrivingRouteOverlayPt extends DrivingRouteOverlay {

    public DrivingRouteOverlayPt(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> line = new ArrayList<>();
        // Of the options the parent overlay builds, only polylines pass; markers and every other
        // option are dropped, so the screen's own sender and receiver markers are not doubled.
        for (OverlayOptions option : super.getOverlayOptions()) {
            if (option instanceof PolylineOptions) {
                line.add(option);
            }
        }
        return line;
    }

    @Override
    public int getLineColor() {
        return Color.parseColor("#1CC940");
    }
}
