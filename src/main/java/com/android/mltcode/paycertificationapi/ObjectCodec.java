/*
 * Turns JsonSerializable and XmlSerializable objects into strings, byte buffers, byte arrays or
 * stream output, and reads objects back from bytes. The string, buffer and byte outputs go through
 * withJsonWriter or withXmlWriter, which write into an in-memory ByteSink, flush, and hand the
 * sink to a conversion function. Reading looks up a Deserializer built from the class's own static
 * fromJson or fromXml method and caches it per class in jsonAdapters or xmlAdapters. hasJsonCodec
 * and hasXmlCodec consult those same caches before falling back to reflection.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;

public final class ObjectCodec {
    public static final ClientLogger log = new ClientLogger(ObjectCodec.class);
    /**
     * Shared per-class cache filled by fromJsonBytes; being concurrent, callers on many threads
     * can share it.
     */
    public static final Map<Class<?>, Deserializer> jsonAdapters = new ConcurrentHashMap<>();
    public static final Map<Class<?>, Deserializer> xmlAdapters = new ConcurrentHashMap<>();
    public static String toJsonString(JsonSerializable<?> h) throws IOException {
        // The encoded bytes are decoded as UTF-8, so the string matches the bytes toJsonBytes
        // would return.
        return withJsonWriter(h, ax -> ax.toString(StandardCharsets.UTF_8));
    }

    public static String toXmlString(XmlSerializable<?> tq) throws IOException {
        return withXmlWriter(tq, ax->ax.toString(StandardCharsets.UTF_8));
    }

    public static ByteBuffer toJsonBuffer(JsonSerializable<?> h) throws IOException {
        return withJsonWriter(h, ByteSink::toByteBuffer);
    }

    public static ByteBuffer toXmlBuffer(XmlSerializable<?> tq) throws IOException {
        return withXmlWriter(tq, ByteSink::toByteBuffer);
    }

    public static byte[] toJsonBytes(JsonSerializable<?> h) throws IOException {
        return withJsonWriter(h, ByteSink::toByteArray);
    }

    public static byte[] toXmlBytes(XmlSerializable<?> tq) throws IOException {
        return withXmlWriter(tq, ByteSink::toByteArray);
    }

    public static void writeJson(JsonSerializable<?> h, OutputStream outputStream) throws IOException {
        try (JsonWriter2 jw = JsonIO.createWriter(outputStream)) {
            // Flushing before the try block closes the writer pushes any buffered output into
            // outputStream.
            jw.writeJson(h).flush();
        }
    }

    public static void writeXml(XmlSerializable<?> tq, OutputStream outputStream) throws IOException {
        try {
            try (XmlWriter vq = XmlWriter.create(outputStream)) {
                // The XML declaration must come before the root element that writeXml emits.
                vq.writeStartDocument();
                vq.writeXml(tq);
                vq.flush();
            }
        } catch (XMLStreamException e) {
            // Wrapping XMLStreamException lets callers handle a single IOException type for both
            // formats.
            throw new IOException(e);
        }
    }

    public static <T> T withJsonWriter(JsonSerializable<?> h, Function<ByteSink, T> function) throws IOException {
        try (ByteSink ax = new ByteSink();
             JsonWriter2 jw = JsonIO.createWriter(ax)) {
            jw.writeJson(h).flush();
            // The function runs inside the try block, while the sink is still open and holds the
            // fully flushed output; both resources are closed only afterwards.
            return function.apply(ax);
        }
    }

    public static <T> T withXmlWriter(XmlSerializable<?> tq, Function<ByteSink, T> function) throws IOException {
        try (ByteSink ax = new ByteSink();
             XmlWriter sw = XmlWriter.create(ax)) {
            sw.writeStartDocument();
            sw.writeXml(tq);
            sw.flush();

            return function.apply(ax);
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }
    @SuppressWarnings("unchecked")
    public static Object fromJsonBytes(Class<?> clazz, byte[] jsonBytes) throws IOException {
        // Keep the reflective adapter cache bounded
        if (jsonAdapters.size() >= 10000) {
            // The whole cache is dropped rather than trimmed: once it holds 10000 entries, the
            // next call empties it, and adapters are rebuilt on demand starting with this class.
            jsonAdapters.clear();
        }

        Deserializer adapter = jsonAdapters.computeIfAbsent(clazz,
                c -> {
                    try {
                        // getDeclaredMethod finds only methods declared on clazz itself, not
                        // inherited ones; a missing method becomes an IllegalStateException that
                        // is logged and thrown, and nothing is cached for the class.
                        return AdapterFactory.create(c, clazz.getDeclaredMethod("fromJson", JsonReader2.class));
                    } catch (Exception e) {
                        throw log.logExceptionAsError(new IllegalStateException(e));
                    }
                });

        try (JsonReader2 reader = JsonIO.createReader(jsonBytes)) {
            return adapter.deserialize(reader);
        } catch (Throwable e) {
            // An IOException is rethrown unchanged, any other Exception is wrapped in an
            // IOException, and the remaining throwables are rethrown as Error.
            if (e instanceof IOException) {
                throw (IOException)e;
            } else if (e instanceof Exception) {
                throw new IOException(e);
            } else {
                throw (Error)e;
            }
        }
    }
    @SuppressWarnings("unchecked")
    public static Object fromXmlBytes(Class<?> clazz, byte[] xmlBytes) throws IOException {
        // Keep the reflective adapter cache bounded
        if (xmlAdapters.size() >= 10000) {
            xmlAdapters.clear();
        }

        Deserializer adapter = xmlAdapters.computeIfAbsent(clazz,
                c -> {
                    try {
                        return AdapterFactory.create(c, clazz.getDeclaredMethod("fromXml", XmlReader.class));
                    } catch (Exception e) {
                        throw log.logExceptionAsError(new IllegalStateException(e));
                    }
                });

        try (XmlReader reader = XmlReader.fromBytes(xmlBytes)) {
            return adapter.deserialize(reader);
        } catch (Throwable e) {
            if (e instanceof IOException) {
                throw (IOException)e;
            } else if (e instanceof Exception) {
                throw new IOException(e);
            } else {
                throw (Error)e;
            }
        }
    }
    // A class qualifies when it declares both a static fromJson(reader) and a toJson(writer)
    public static boolean hasJsonCodec(Class<?> clazz) {
        // A cached adapter means fromJsonBytes already found fromJson for this class, so the
        // reflective scan is skipped.
        if (jsonAdapters.containsKey(clazz)) {
            return true;
        } else if (!JsonSerializable.class.isAssignableFrom(clazz)) {
            return false;
        }
        boolean hasFromJson = false;
        boolean hasToJson = false;

        // The scan returns as soon as both methods are seen, and toJson may be static or not.
        // Parameter types must equal JsonReader2 or JsonWriter2 exactly, so a subtype parameter
        // does not match.
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals("fromJson")
                    && (method.getModifiers() & Modifier.STATIC) != 0
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].equals(JsonReader2.class)) {
                hasFromJson = true;
            } else if (method.getName().equals("toJson")
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].equals(JsonWriter2.class)) {
                hasToJson = true;
            }

            if (hasFromJson && hasToJson) {
                return true;
            }
        }

        // This is reached when the class declares neither method or only one of the pair.
        return false;
    }
    // A class qualifies when it declares both a static fromXml(reader) and a toXml(writer)
    public static boolean hasXmlCodec(Class<?> clazz) {
        // Same shortcut as in hasJsonCodec: a cached entry means fromXmlBytes already built an
        // adapter for this class.
        if (xmlAdapters.containsKey(clazz)) {
            return true;
        } else if (!XmlSerializable.class.isAssignableFrom(clazz)) {
            return false;
        }
        boolean hasFromXml = false;
        boolean hasToXml = false;

        // Only methods declared on this class count. fromXml must be static, and both methods take
        // a single reader or writer argument.
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals("fromXml")
                    && (method.getModifiers() & Modifier.STATIC) != 0
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].equals(XmlReader.class)) {
                hasFromXml = true;
            } else if (method.getName().equals("toXml")
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].equals(XmlWriter.class)) {
                hasToXml = true;
            }

            if (hasFromXml && hasToXml) {
                return true;
            }
        }

        // Only one of fromXml or toXml, or neither, was declared directly on the class.
        return false;
    }
}
