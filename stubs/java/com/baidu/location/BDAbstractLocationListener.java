/* Stand-in for the Baidu location SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
