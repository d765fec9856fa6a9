package com.android.mltcode.paycertificationapi;

/**
 * CodecRegistry manages the registration of Codec instances.
 */
public final class CodecRegistry {
    /**
     * Interface for encoding and decoding {@link JsonElement2} objects to and from
     * binary data.
     */
    public interface Codec {
        BinaryContent encode(JsonElement2 element);
        JsonElement2 decode(BinaryContent binaryData);
    }

    /**
     * Registers Codec as the global delegate for all JsonElement2 encoding/decoding
     * operations.
     * 
     * @param delegate The Codec instance to use.
     */
    public static void setDelegate(Codec delegate) {
        // Replaces the single global delegate for every caller. Passing null leaves later encode
        // and decode calls to ensureDelegate.
        CodecRegistry.delegate = delegate;
    }

    /**
     * Encodes the specified JsonElement2 to binary data using the registered
     * delegate.
     * 
     * @param element The element to encode.
     * @return The encoded binary data.
     */
    public static BinaryContent encode(JsonElement2 element) {
        // Checked first so a missing delegate is reported through JsonElement2.reportUnavailable.
        ensureDelegate();
        return delegate.encode(element);
    }

    /**
     * Decodes the specified binary data to a JsonElement2 using the registered
     * delegate.
     * 
     * @param binaryData The binary data to decode.
     * @return The decoded JsonElement2.
     */
    public static JsonElement2 decode(BinaryContent binaryData) {
        ensureDelegate();
        return delegate.decode(binaryData);
    }

    public static void ensureDelegate() {
        if (delegate == null) {
            JsonElement2.reportUnavailable("");
        }
    }

    /**
     * Null until setDelegate is called.
     */
    public static Codec delegate;

}
