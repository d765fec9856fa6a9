/*
 * Jackson serializer that writes a GeoShape tree as a GeoJSON object. The object holds a type
 * field, then coordinates (or geometries for collections), then an optional bbox and the shape's
 * properties as extra top-level fields. writeGeometry picks a branch by the concrete shape class
 * and recurses for collections. The position helpers write each point as [longitude, latitude]
 * plus altitude when present. MODULE wraps one shared serializer instance for registration on an
 * ObjectMapper.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class GeoJsonSerializer extends BaseSerializer<GeoShape> {
    public static final ClientLogger LOGGER = new ClientLogger(GeoJsonSerializer.class);

    /**
     * Built once when the class loads; getModule hands out this same instance every time.
     */
    public static final SimpleModule MODULE = new SimpleModule()
            .addSerializer(GeoShape.class, new GeoJsonSerializer());

    public static SimpleModule getModule() {
        return MODULE;
    }

    public static void writeGeometry(GeoShape geometry, JsonGenerator jsonGenerator)
            throws IOException {
        jsonGenerator.writeStartObject();
        // The instanceof checks run in order, so a subclass of an earlier shape type takes that
        // earlier branch.
        if (geometry instanceof PointShape) {
            writeType(GeoJsonType.POINT, jsonGenerator);
            jsonGenerator.writeFieldName("coordinates");
            writePosition(((PointShape) geometry).getCoordinates(), jsonGenerator);
        } else if (geometry instanceof LineStringShape) {
            writeType(GeoJsonType.LINE_STRING, jsonGenerator);
            jsonGenerator.writeFieldName("coordinates");
            writePositions(((LineStringShape) geometry).getCoordinates(), jsonGenerator);
        } else if (geometry instanceof PolygonShape) {
            writeType(GeoJsonType.POLYGON, jsonGenerator);
            // A polygon's coordinates is an array of rings, each ring an array of positions: a
            // unit square gives [[[0,0],[1,0],[1,1],[0,1],[0,0]]].
            jsonGenerator.writeArrayFieldStart("coordinates");
            for (LinearRing polygon : ((PolygonShape) geometry).getRings()) {
                writePositions(polygon.getCoordinates(), jsonGenerator);
            }

            jsonGenerator.writeEndArray();
        } else if (geometry instanceof MultiPointShape) {
            writeType(GeoJsonType.MULTI_POINT, jsonGenerator);
            // Each point contributes only its position; a point's own bbox and properties are not
            // written here.
            jsonGenerator.writeArrayFieldStart("coordinates");
            for (PointShape point : ((MultiPointShape) geometry).getPoints()) {
                writePosition(point.getCoordinates(), jsonGenerator);
            }

            jsonGenerator.writeEndArray();
        } else if (geometry instanceof MultiLineStringShape) {
            writeType(GeoJsonType.MULTI_LINE_STRING, jsonGenerator);
            jsonGenerator.writeArrayFieldStart("coordinates");
            for (LineStringShape multiLineString : ((MultiLineStringShape) geometry).getLines()) {
                writePositions(multiLineString.getCoordinates(), jsonGenerator);
            }

            jsonGenerator.writeEndArray();
        } else if (geometry instanceof MultiPolygonShape) {
            writeType(GeoJsonType.MULTI_POLYGON, jsonGenerator);
            jsonGenerator.writeArrayFieldStart("coordinates");
            for (PolygonShape multiPolygon : ((MultiPolygonShape) geometry).getPolygons()) {
                // This adds one more nesting level than a polygon: an array of polygons, each an
                // array of rings.
                jsonGenerator.writeStartArray();
                for (LinearRing polygon : multiPolygon.getRings()) {
                    writePositions(polygon.getCoordinates(), jsonGenerator);
                }

                jsonGenerator.writeEndArray();
            }

            jsonGenerator.writeEndArray();
        } else if (geometry instanceof ShapeCollection) {
            writeType(GeoJsonType.GEOMETRY_COLLECTION, jsonGenerator);
            jsonGenerator.writeArrayFieldStart("geometries");
            for (GeoShape g : ((ShapeCollection) geometry).getShapes()) {
                // Each nested shape is written as a full object with its own type, bbox and
                // properties.
                writeGeometry(g, jsonGenerator);
            }

            jsonGenerator.writeEndArray();
        } else {
            // Any other GeoShape subclass is rejected and the exception is returned through the
            // logger.
            throw LOGGER.errorRuntimeException(new IllegalArgumentException(
                    String.format("Geo type '%s' isn't supported.", geometry.getClass().getName())));
        }

        // The bbox and properties come after the geometry fields in every supported branch, inside
        // the same object.
        writeBbox(geometry.getBoundingBox(), jsonGenerator);
        writeProperties(ProviderHolder.resolve(geometry), jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    public static void writeType(GeoJsonType type, JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeStringField("type", type.toString());
    }

    public static void writeBbox(BoundingBox bbox, JsonGenerator jsonGenerator) throws IOException {
        // A null box leaves out the bbox field entirely.
        if (bbox == null) {
            return;
        }

        // Values are written west, south, then min altitude if set, then east, north, then max
        // altitude if set; a 2D box gives [w,s,e,n] and a 3D box six numbers.
        jsonGenerator.writeArrayFieldStart("bbox");
        jsonGenerator.writeNumber(bbox.getWest());
        jsonGenerator.writeNumber(bbox.getSouth());
        Double minElevation = bbox.getMinAltitude();
        if (minElevation != null) {
            jsonGenerator.writeNumber(minElevation.doubleValue());
        }
        jsonGenerator.writeNumber(bbox.getEast());
        jsonGenerator.writeNumber(bbox.getNorth());
        Double maxElevation = bbox.getMaxAltitude();
        if (maxElevation != null) {
            jsonGenerator.writeNumber(maxElevation.doubleValue());
        }
        jsonGenerator.writeEndArray();
    }

    public static void writeProperties(Map<String, Object> properties,
                                       JsonGenerator jsonGenerator) throws IOException {
        if (StringUtils2.isNullOrEmpty(properties)) {
            return;
        }

        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            // Each entry becomes a top-level field next to type and coordinates, so keys share
            // that namespace.
            jsonGenerator.writeFieldName(entry.getKey());
            // Values go through the generator's ObjectCodec, so nested maps or beans need a
            // generator created by an ObjectMapper.
            jsonGenerator.writeObject(entry.getValue());
        }
    }

    public static void writePositions(List<Coordinate> positions, JsonGenerator jsonGenerator)
            throws IOException {
        // An empty list is written as [].
        jsonGenerator.writeStartArray();
        for (Coordinate position : positions) {
            writePosition(position, jsonGenerator);
        }
        jsonGenerator.writeEndArray();
    }

    public static void writePosition(Coordinate point, JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.writeStartArray();
        // Longitude comes before latitude: lon 13.4 and lat 52.5 give [13.4,52.5], or
        // [13.4,52.5,34.0] when the altitude is 34.0.
        jsonGenerator.writeNumber(point.getLongitude());
        jsonGenerator.writeNumber(point.getLatitude());
        Double altitude = point.getAltitude();
        if (altitude != null) {
            jsonGenerator.writeNumber(altitude.doubleValue());
        }
        jsonGenerator.writeEndArray();
    }

    @Override
    public void serialize(GeoShape geometry, JsonGenerator jsonGenerator,
                          SerializerProvider2 serializerProvider2) throws IOException {
        // All of the work is done by writeGeometry, which takes no input from the provider.
        writeGeometry(geometry, jsonGenerator);
    }
}
