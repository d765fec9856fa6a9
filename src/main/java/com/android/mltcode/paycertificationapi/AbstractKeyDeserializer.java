/*
 * Base for Jackson map-key deserializers: deserializeKey maps an empty key to null and hands every
 * other key to the subclass's deserializeNonEmptyKey. Subclasses that catch a DateTimeException
 * pass it to wrapException, which sends the key through the context's weird-key handling and
 * returns whatever value that yields, or else rethrows a JsonMappingException carrying the
 * date-time error as its cause.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.KeyDeserializer;

import java.io.IOException;
import java.time.DateTimeException;

public abstract class AbstractKeyDeserializer extends KeyDeserializer {
    /**
     * Reports a {@link DateTimeException} raised for a key through the context's weird-key handler,
     * rethrowing any failure as a {@link JsonMappingException} caused by it.
     */
    public <T> T wrapException(DeserializationContext context, Class<?> keyType, DateTimeException e, String key) throws IOException {
        try {
            // The three trailing arguments fill the message's %s slots in order: key type name,
            // exception class name, exception message.
            return (T) context.handleWeirdKey(keyType, key, "Failed to deserialize %s: (%s) %s", keyType.getName(), e.getClass().getName(), e.getMessage());
        } catch (JsonMappingException mappingException) {
            mappingException.initCause(e);
            throw mappingException;
        } catch (IOException ioException) {
            // initCause throws IllegalStateException if a cause is already set, so it is only
            // applied when the cause is still empty.
            if (ioException.getCause() == null) {
                ioException.initCause(e);
            }
            throw JsonMappingException.fromUnexpectedIOE(ioException);
        }
    }

    @Override
    public final Object deserializeKey(String key, DeserializationContext context) throws IOException {
        // The constant comes first so a null key returns false here instead of throwing, and
        // reaches the subclass.
        if ("".equals(key)) {
            return null;
        }
        return deserializeNonEmptyKey(key, context);
    }

    public abstract Object deserializeNonEmptyKey(String key, DeserializationContext context) throws IOException;
}
