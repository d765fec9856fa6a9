/*
 * Open-ended set of GeoJSON geometry type names: seven are predefined, fromString looks up or
 * registers a value by its string, and getAll returns every value registered so far.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.core.util.ExpandableStringEnum;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Collection;

/**
 * 'Types' from GeoJSON.
 */
public final class GeoJsonType extends ExpandableStringEnum<GeoJsonType> {

    /**
     * Each constant goes through fromString, so a later lookup of the same string returns this
     * same cached instance.
     */
    public static final GeoJsonType POINT = fromString("Point");
    public static final GeoJsonType MULTI_POINT = fromString("MultiPoint");
    public static final GeoJsonType POLYGON = fromString("Polygon");
    public static final GeoJsonType MULTI_POLYGON = fromString("MultiPolygon");
    public static final GeoJsonType LINE_STRING = fromString("LineString");
    public static final GeoJsonType MULTI_LINE_STRING = fromString("MultiLineString");
    public static final GeoJsonType GEOMETRY_COLLECTION = fromString("GeometryCollection");

    /**
     * MUST NOT be used to construct {@link GeoJsonType} instances; use {@link #fromString(String)} instead.
     */
    @Deprecated
    public GeoJsonType() {
    }

    /**
     * Jackson uses this when reading JSON, so any string becomes a GeoJsonType, not only the seven
     * names above.
     */
    @JsonCreator
    public static GeoJsonType fromString(String value) {
        return ExpandableStringEnum.fromString(value, GeoJsonType.class);
    }

    public static Collection<GeoJsonType> getAll() {
        return ExpandableStringEnum.values(GeoJsonType.class);
    }
}
