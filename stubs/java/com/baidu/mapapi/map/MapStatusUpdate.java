/* Stand-in for the Baidu map SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A change of map status: a new status, or a box to fit into the view (or a given size, less padding). */
public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width, height;     // <= 0: the map view's own size
    private final int[] padding;         // left, top, right, bottom

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height, int[] padding) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The status after this update, from the current one; zoom is clamped to [min, max]. */
    MapStatus apply(MapStatus current, int viewWidth, int viewHeight, float min, float max) {
        LatLng target = current.target;
        float zoom = current.zoom;
        if (status != null) {
            if (status.target != null) target = status.target;
            if (!Float.isNaN(status.zoom)) zoom = status.zoom;
        } else if (bounds != null) {
            target = bounds.getCenter();
            int w = (width > 0 ? width : viewWidth) - padding[0] - padding[2];
            int h = (height > 0 ? height : viewHeight) - padding[1] - padding[3];
            // Baidu levels: at level 18 one pixel is about one metre, each level down doubles it.
            double dy = (bounds.northeast.latitude - bounds.southwest.latitude) * 111320;
            double dx = (bounds.northeast.longitude - bounds.southwest.longitude) * 111320 * Math.cos(Math.toRadians(target.latitude));
            double metresPerPixel = Math.max(dx / Math.max(w, 1), dy / Math.max(h, 1));
            if (w > 0 && h > 0 && metresPerPixel > 0) zoom = (float) (18 - Math.log(metresPerPixel) / Math.log(2));
        }
        return new MapStatus(target, Math.max(min, Math.min(max, zoom)));
    }
}
