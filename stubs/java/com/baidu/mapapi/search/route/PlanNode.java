/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.route;

/** A route search point; the app only names the type. */
public class PlanNode {
}
