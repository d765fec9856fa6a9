package com.android.mltcode.paycertificationapi;

import kotlin.Pair;

/**
 * Stateless helper; all angles taken and returned are in degrees, and distance must be in meters
 * to match EARTH_RADIUS.
 */
public final class GeoCalculator {
    /// 地球半径
    public static final double EARTH_RADIUS = 6.371E06; // in meters
    @NonNull2
    public static final GeoCalculator instance = new GeoCalculator();
    /**
     Compute the coordinate of destination from the original point and distance and angle of bearing
     @param latA latitude of the original point, in degrees
     @param lngA longitude of the original point, in degrees
     @param distance the distance between original point and destination
     @param bearing the clockwise angle between north and direction to destination, with reference to original point.
     @return the coordinate of destination
     */
    @NonNull2
    public final Pair<Double, Double> destination(double latA, double lngA, double distance, double bearing) { // 角度
        double lat = Math.toRadians(latA);
        double lng = Math.toRadians(lngA);
        double radianBearing = Math.toRadians(bearing);
        // Angular distance in radians, e.g. 6371 m / 6.371E06 m = 0.001 rad.
        double radianAngularDistance = distance / EARTH_RADIUS; // 角距离
        double lat2 = Math.asin(Math.sin(lat) * Math.cos(radianAngularDistance)
                + Math.cos(lat) * Math.sin(radianAngularDistance) * Math.cos(radianBearing));
        // The longitude offset is added without wrapping, so the result can fall outside
        // -180..180.
        double lng2 = lng + Math.atan2(Math.sin(radianBearing) * Math.sin(radianAngularDistance) * Math.cos(lat),
                Math.cos(radianAngularDistance) - Math.sin(lat) * Math.sin(lat2));
        // First is latitude, second is longitude.
        return new Pair<Double, Double>(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }

}
