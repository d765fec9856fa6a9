// Stand-in for the Baidu map SDK (com.baidu.mapapi): converts between screen pixels and map points around the map's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double EARTH_RADIUS = 6378137.0;
    private static final double EQUATOR_METRES_PER_PIXEL_AT_ZOOM0 = 156543.03392;
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    static double metresPerPixel(float zoom, double latitude) {
        return EQUATOR_METRES_PER_PIXEL_AT_ZOOM0 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom);
    }

    static float zoomFor(double metresPerPixel, double latitude) {
        if (metresPerPixel <= 0) return 21f;
        double zoom = Math.log(EQUATOR_METRES_PER_PIXEL_AT_ZOOM0 * Math.cos(Math.toRadians(latitude)) / metresPerPixel) / Math.log(2);
        return (float) Math.max(3, Math.min(21, zoom));
    }

    static double metresX(LatLng a, LatLng b) {
        double lat = Math.toRadians((a.latitude + b.latitude) / 2);
        return Math.abs(Math.toRadians(b.longitude - a.longitude)) * EARTH_RADIUS * Math.cos(lat);
    }

    static double metresY(LatLng a, LatLng b) { return Math.abs(Math.toRadians(b.latitude - a.latitude)) * EARTH_RADIUS; }

    public LatLng fromScreenLocation(Point point) {
        double mpp = metresPerPixel(status.zoom, status.target.latitude);
        double dx = (point.x - width / 2.0) * mpp;
        double dy = (height / 2.0 - point.y) * mpp;
        double lat = status.target.latitude + Math.toDegrees(dy / EARTH_RADIUS);
        double lng = status.target.longitude + Math.toDegrees(dx / (EARTH_RADIUS * Math.cos(Math.toRadians(status.target.latitude))));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng p) {
        double mpp = metresPerPixel(status.zoom, status.target.latitude);
        double dx = Math.toRadians(p.longitude - status.target.longitude) * EARTH_RADIUS * Math.cos(Math.toRadians(status.target.latitude)) / mpp;
        double dy = Math.toRadians(p.latitude - status.target.latitude) * EARTH_RADIUS / mpp;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 - dy));
    }
}
