/* Stand-in for the Baidu location SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/** One location fix; a run or test fills it through the setters. */
public class BDLocation {
    private double latitude, longitude;
    private float radius, direction;
    private String province, city, district, addrStr;
    private List<Poi> poiList = new ArrayList<>();

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public List<Poi> getPoiList() { return poiList; }
    public void setPoiList(List<Poi> poiList) { this.poiList = poiList; }
}
