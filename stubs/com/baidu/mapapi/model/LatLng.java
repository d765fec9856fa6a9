// Stand-in for the Baidu map SDK (com.baidu.mapapi): a point on the map (degrees).
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    @Override
    public String toString() { return "latitude: " + latitude + ", longitude: " + longitude; }
}
