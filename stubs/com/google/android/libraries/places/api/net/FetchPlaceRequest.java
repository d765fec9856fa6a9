// Stand-in for Google Places (com.google.android.libraries.places.api): a request for one place's fields.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;
import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> fields;

    private FetchPlaceRequest(String placeId, List<Place.Field> fields) { this.placeId = placeId; this.fields = fields; }

    public String getPlaceId() { return placeId; }
    public List<Place.Field> getPlaceFields() { return fields; }

    public static Builder builder(String placeId, List<Place.Field> fields) { return new Builder(placeId, fields); }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> fields;
        Builder(String placeId, List<Place.Field> fields) { this.placeId = placeId; this.fields = fields; }
        public FetchPlaceRequest build() { return new FetchPlaceRequest(placeId, fields); }
    }
}
