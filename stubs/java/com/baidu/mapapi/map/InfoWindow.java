/* Stand-in for the Baidu map SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/** A pop-up over a map point, made from a view or an icon; BaiduMap.showInfoWindow(s) shows it. */
public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    private final View view;
    private final BitmapDescriptor bitmapDescriptor;
    private final LatLng position;
    private final int yOffset;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this(view, null, position, yOffset, null);
    }

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this(null, bitmapDescriptor, position, yOffset, listener);
    }

    private InfoWindow(View view, BitmapDescriptor bd, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = view;
        this.bitmapDescriptor = bd;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    /** The view shown: the one given, or the one the icon was made from. */
    public View getView() { return view != null ? view : bitmapDescriptor == null ? null : bitmapDescriptor.getView(); }
    public BitmapDescriptor getBitmapDescriptor() { return bitmapDescriptor; }
    public LatLng getPosition() { return position; }
    public int getYOffset() { return yOffset; }
    public OnInfoWindowClickListener getOnInfoWindowClickListener() { return listener; }
}
