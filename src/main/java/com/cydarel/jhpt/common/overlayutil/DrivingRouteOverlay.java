package com.cydarel.jhpt.common.overlayutil;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.cydarel.jhpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on a map: a line through the points of all its steps, with a marker at
 * the start and one at the end. setData, then addToMap; zoomToSpan fits the map to the route.
 * Subclasses choose the marker icons and the line colour.
 */
public class DrivingRouteOverlay {
    private static final int LINE_WIDTH = 10;

    protected final BaiduMap mBaiduMap;
    private DrivingRouteLine mRouteLine;
    /**
     * Holds only the overlays this object added, so removeFromMap takes off exactly these and
     * nothing else on the map.
     */
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine line) {
        this.mRouteLine = line;
    }

    /** What this overlay draws: the route line and the two end markers. Empty without data. */
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (mRouteLine == null) {
            return options;
        }
        List<LatLng> points = getPoints();
        // Baidu's polyline needs at least two points; with fewer, only the markers are drawn.
        if (points.size() >= 2) {
            // zIndex 0 keeps the line under the markers at 10.
            options.add(new PolylineOptions().points(points).width(LINE_WIDTH).color(getLineColor()).zIndex(0));
        }
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation())
                    .icon(getStartMarker()).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation())
                    .icon(getTerminalMarker()).zIndex(10));
        }
        return options;
    }

    /**
     * Call only with mRouteLine set. Steps without way points are skipped, so the result may be
     * empty.
     */
    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        return points;
    }

    /** Puts the route on the map, in place of what this overlay drew before. */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Clearing first stops a second addToMap from leaving the earlier line and markers on the
        // map.
        removeFromMap();
        for (OverlayOptions option : getOverlayOptions()) {
            // Keep each returned Overlay, since it is the only handle removeFromMap has to it.
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /** Takes what this overlay drew off the map. */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        // Cleared so that a later call does not remove the same overlays again.
        mOverlayList.clear();
    }

    /** Moves the map so that the whole route shows. */
    public void zoomToSpan() {
        if (mBaiduMap == null || mRouteLine == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Tracks whether anything went into the bounds; the map is moved only when at least one
        // point did.
        boolean any = false;
        for (LatLng point : getPoints()) {
            builder.include(point);
            any = true;
        }
        // The end locations are included too, since they may lie outside the step points.
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
            builder.include(mRouteLine.getStarting().getLocation());
            any = true;
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
            builder.include(mRouteLine.getTerminal().getLocation());
            any = true;
        }
        if (any) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

    /**
     * Subclasses override this and the next two methods to change the icons and the line colour.
     */
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.shanghu);
    }

    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.shou);
    }

    public int getLineColor() {
        return Color.parseColor("#3964DC");
    }
}
