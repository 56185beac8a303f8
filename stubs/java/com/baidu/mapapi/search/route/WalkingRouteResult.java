/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** The app ignores these results; only the type is needed. */
public class WalkingRouteResult extends SearchResult {
}
