/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** The start or end point of a route line. */
public class RouteNode {
    private LatLng location;

    public static RouteNode location(LatLng location) {
        RouteNode node = new RouteNode();
        node.location = location;
        return node;
    }

    public LatLng getLocation() {
        return location;
    }
}
