/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);
    void onGetTransitRouteResult(TransitRouteResult result);
    void onGetMassTransitRouteResult(MassTransitRouteResult result);
    void onGetDrivingRouteResult(DrivingRouteResult result);
    void onGetIndoorRouteResult(IndoorRouteResult result);
    void onGetBikingRouteResult(BikingRouteResult result);
}
