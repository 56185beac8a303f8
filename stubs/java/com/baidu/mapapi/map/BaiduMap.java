/* Stand-in for the Baidu map SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The controller of a MapView. Draws nothing; keeps the status, overlays, windows and listeners it is given. */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final int REASON_DEVELOPER_CHANGE = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    // Starts on Beijing at level 12, as the real map does.
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12);
    private float minZoom = 4, maxZoom = 21;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private int[] viewPadding = new int[4];
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public MyLocationData getLocationData() { return locationData; }
    public void setMyLocationConfiguration(MyLocationConfiguration c) { locationConfiguration = c; }
    public MyLocationConfiguration getLocationConfiguration() { return locationConfiguration; }
    /**
     * This stub only keeps the four padding values; the real map also moves its logo and controls
     * in from the edges by them. The children of the stub MapView never move.
     */
    public void setViewPadding(int left, int top, int right, int bottom) { viewPadding = new int[]{left, top, right, bottom}; }
    public int[] getViewPadding() { return viewPadding; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusListener = l; }
    public OnMapStatusChangeListener getOnMapStatusChangeListener() { return statusListener; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public OnMarkerClickListener getOnMarkerClickListener() { return markerClickListener; }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        status = new MapStatus(status.target, Math.max(min, Math.min(max, status.zoom)));
    }

    public float getMaxZoomLevel() { return maxZoom; }
    public float getMinZoomLevel() { return minZoom; }
    public MapStatus getMapStatus() { return status; }

    /** Moves the map at once and tells the status listener (start, change, finish). */
    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status, view.getWidth(), view.getHeight(), minZoom, maxZoom);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_CHANGE);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    /** No animation here: the same as setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    /** The overlays on the map, in the order they were added. */
    public List<Overlay> getOverlays() { return Collections.unmodifiableList(overlays); }

    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }

    /** Shows this window in place of any shown before. */
    public void showInfoWindow(InfoWindow window) {
        infoWindows.clear();
        infoWindows.add(window);
    }

    public void showInfoWindows(List<InfoWindow> windows) { infoWindows.addAll(windows); }
    public void hideInfoWindow() { infoWindows.clear(); }
    public List<InfoWindow> getAllInfoWindows() { return Collections.unmodifiableList(infoWindows); }

    /** Removes every overlay and window. */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        infoWindows.clear();
    }
}
