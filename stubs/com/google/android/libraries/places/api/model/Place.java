// Stand-in for Google Places (com.google.android.libraries.places.api): a place and the fields asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String id;
    private final LatLng latLng;

    public Place(String id, LatLng latLng) { this.id = id; this.latLng = latLng; }

    public String getId() { return id; }
    public LatLng getLatLng() { return latLng; }
}
