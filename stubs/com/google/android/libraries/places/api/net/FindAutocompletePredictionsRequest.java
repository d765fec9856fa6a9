// Stand-in for Google Places (com.google.android.libraries.places.api): a place search.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final LatLng origin;

    private FindAutocompletePredictionsRequest(Builder b) { query = b.query; origin = b.origin; }

    public String getQuery() { return query; }
    public LatLng getOrigin() { return origin; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query;
        private LatLng origin;
        public Builder setQuery(String query) { this.query = query; return this; }
        public Builder setOrigin(LatLng origin) { this.origin = origin; return this; }
        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
