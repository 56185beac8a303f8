/* Stand-in for the Baidu location SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.location;

/** A point of interest near a fix (BDLocation.getPoiList). */
public class Poi {
    private final String name, addr;

    public Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() { return name; }
    public String getAddr() { return addr; }
}
