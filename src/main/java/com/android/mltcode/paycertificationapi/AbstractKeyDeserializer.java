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
    public <T> T wrapException(DeserializationContext context, Class<?> cls, DateTimeException e, String str) throws IOException {
        try {
            // The context either returns a substitute key or throws; the format arguments fill in
            // its message.
            Object result = context.handleWeirdKey(cls, str, "Failed to deserialize %s: (%s) %s", cls.getName(), e.getClass().getName(), e.getMessage());
            return (T) result;
        } catch (JsonMappingException mappingException) {
            // Links the original DateTimeException as the cause of the mapping failure.
            mappingException.initCause(e);
            throw mappingException;
        } catch (IOException ioException) {
            // initCause may be called only once, so an existing cause is kept.
            if (ioException.getCause() == null) {
                ioException.initCause(e);
            }
            throw JsonMappingException.fromUnexpectedIOE(ioException);
        }
    }

    @Override
    public final Object deserializeKey(String str, DeserializationContext context) throws IOException {
        // An empty key yields null, so subclasses only receive non-empty strings.
        if ("".equals(str)) {
            return null;
        }
        return deserializeNonEmptyKey(str, context);
    }

    public abstract Object deserializeNonEmptyKey(String str, DeserializationContext context) throws IOException;
}
