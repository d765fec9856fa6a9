// Stand-in for the Baidu map SDK (com.baidu.mapapi): builds changes of where the map looks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {}

    public static MapStatusUpdate newLatLng(LatLng target) { return new MapStatusUpdate((s, w, h) -> new MapStatus(target, s.zoom)); }

    public static MapStatusUpdate zoomTo(float zoom) { return new MapStatusUpdate((s, w, h) -> new MapStatus(s.target, zoom)); }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) { return new MapStatusUpdate((s, w, h) -> new MapStatus(target, zoom)); }

    /** Centres on the bounds and zooms so they fit inside the view less the paddings (pixels). */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate((s, w, h) -> {
            int width = Math.max(1, w - paddingLeft - paddingRight);
            int height = Math.max(1, h - paddingTop - paddingBottom);
            LatLng center = bounds.getCenter();
            double spanX = Projection.metresX(bounds.southwest, bounds.northeast);
            double spanY = Projection.metresY(bounds.southwest, bounds.northeast);
            double metresPerPixel = Math.max(spanX / width, spanY / height);
            return new MapStatus(center, Projection.zoomFor(metresPerPixel, center.latitude));
        });
    }
}
