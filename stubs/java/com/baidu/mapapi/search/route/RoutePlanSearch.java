/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.route;

/** Keeps its listener; the app asks for no route, so nothing here answers it. */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public OnGetRoutePlanResultListener getOnGetRoutePlanResultListener() {
        return listener;
    }

    public void destroy() {
        listener = null;
    }
}
