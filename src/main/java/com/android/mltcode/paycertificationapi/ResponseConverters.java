/*
 * Converts any object to a requested type, either directly or as an async oIXALL8 result, and
 * joins relative paths onto an endpoint. convert and toMono follow the same order: null first,
 * then input already of the target type, then conversion through a JsonElement2 node. asNode and
 * asNodeMono skip wrapping input that is already a node. convertNode and convertNodeMono return
 * the node's own value when JsonElement2 fits the target type.
 */
package com.android.mltcode.paycertificationapi;

import java.net.URI;
import java.net.URISyntaxException;

import reactor.core.publisher.oIXALL8;

public final class ResponseConverters {

    public static final String PATH_SEPARATOR = "/";

    // Returns the object as-is when it already has the target type, else converts it through a JsonElement2.
    public static <T> T convert(Object object, ConverterContext g, Callback2<T> tm) {
        // Null short-circuits before any type check or node building.
        if (object == null) {
            return null;
        }

        if (TypeUtils2.isTypeOrSubTypeOf(object.getClass(), tm.getType())) {
            return (T) object;
        }

        return convertNode(asNode(object, g), g, tm);
    }

    public static <T> oIXALL8<T> convertNodeMono(JsonElement2 a, ConverterContext g, Callback2<T> tm) {
        // When JsonElement2 fits the target type, the node's value is emitted instead of being
        // bound through the callback's type.
        if (TypeUtils2.isTypeOrSubTypeOf(JsonElement2.class, tm.getType())) {
            return (oIXALL8<T>) a.toValueAsync();
        }

        return a.toObjectAsync(tm, g);
    }

    @SuppressWarnings("unchecked")
    public static <T> oIXALL8<T> toMono(Object object, ConverterContext g, Callback2<T> tm) {
        if (object == null) {
            // Null input gives oIXALL8.IAoIoA() rather than a null reference.
            return oIXALL8.IAoIoA();
        }

        if (TypeUtils2.isTypeOrSubTypeOf(object.getClass(), tm.getType())) {
            return oIXALL8.LIo((T) object);
        }

        // The node is built asynchronously and then chained into convertNodeMono, so conversion
        // runs only as part of the returned oIXALL8.
        return asNodeMono(object, g).AIIA(r -> convertNodeMono(r, g, tm));
    }

    public static oIXALL8<JsonElement2> asNodeMono(Object object, ConverterContext g) {
        if (object instanceof JsonElement2) {
            return oIXALL8.LIo((JsonElement2) object);
        }

        return JsonElement2.fromObjectAsync(object, g);
    }

    public static JsonElement2 asNode(Object object, ConverterContext g) {
        if (object instanceof JsonElement2) {
            return (JsonElement2) object;
        }

        return JsonElement2.fromObject(object, g);
    }

    public static <T> T convertNode(JsonElement2 a, ConverterContext g, Callback2<T> tm) {
        if (TypeUtils2.isTypeOrSubTypeOf(JsonElement2.class, tm.getType())) {
            return (T) a.toValue();
        }

        return a.toObject(tm, g);
    }

    public static String resolveUrl(String path, String endpoint, ClientLogger logger) {
        try {
            URI uriPath = new URI(path);
            if (!uriPath.isAbsolute()) {
                if (StringUtils2.isNullOrEmpty(endpoint)) {
                    // Only relative paths need an endpoint; absolute ones return before it is
                    // examined.
                    throw logger.errorRuntimeException(new IllegalArgumentException(
                            "Relative path requires endpoint to be non-null and non-empty to create an absolute path."));
                }
                // Exactly one separator is kept at the join: "base/" + "/x" and "base" + "x" both
                // give "base/x", and "base/" + "x" is concatenated unchanged.
                if (endpoint.endsWith(PATH_SEPARATOR) && path.startsWith(PATH_SEPARATOR)) {
                    endpoint = endpoint + path.substring(1);
                } else if (!endpoint.endsWith(PATH_SEPARATOR) && !path.startsWith(PATH_SEPARATOR)) {
                    endpoint = endpoint + PATH_SEPARATOR + path;
                } else {
                    endpoint = endpoint + path;
                }
                return endpoint;
            } else {
                return path;
            }
        } catch (URISyntaxException e) {
            // A malformed path is logged at warn level, while a missing endpoint above is logged
            // as an error.
            throw logger.warnRuntimeException(new IllegalArgumentException("'path' must be a valid URI.", e));
        }

    }

}
