/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

/** One driving route: its ends and its steps, each a run of points (what a route overlay draws). */
public class DrivingRouteLine {
    public static class DrivingStep {
        private List<LatLng> wayPoints = new ArrayList<>();

        public List<LatLng> getWayPoints() { return wayPoints; }
        public void setWayPoints(List<LatLng> wayPoints) { this.wayPoints = wayPoints; }
    }

    private RouteNode starting, terminal;
    private List<DrivingStep> steps = new ArrayList<>();

    public RouteNode getStarting() { return starting; }
    public void setStarting(RouteNode starting) { this.starting = starting; }
    public RouteNode getTerminal() { return terminal; }
    public void setTerminal(RouteNode terminal) { this.terminal = terminal; }
    public List<DrivingStep> getAllStep() { return steps; }
    public void setSteps(List<DrivingStep> steps) { this.steps = steps; }
}
