/*
 * Immutable latitude and longitude pair in degrees; construction throws when either value is out
 * of range.
 */
package com.android.mltcode.paycertificationapi;

public final class LatLng2 {
    public final double latitude;
    public final double longitude;
    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Bounds are inclusive, so 90 and -180 pass while 90.5 throws. NaN fails every comparison
        // and therefore also throws.
        if (!(-90.0 <= latitude && latitude <= 90)) throw new IllegalArgumentException("Latitude must be between -90 and 90 degrees");
        if (!(-180.0 <= longitude && longitude <= 180)) throw new IllegalArgumentException("Longitude must be between -180 and 180 degrees");
    }
    public final double getLatitude() {
        return latitude;
    }
    public final double getLongitude() {
        return longitude;
    }
}
