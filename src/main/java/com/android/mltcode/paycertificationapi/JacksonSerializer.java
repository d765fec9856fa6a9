/*
 * Serializes and deserializes JSON for CallbackHandler through the mapper returned by
 * JacksonAdapter.LL(), always using SerializerEncoding.JSON. The blocking methods call the mapper
 * directly and turn IOException into UncheckedIOException, logged through LOGGER before it is
 * thrown. Each async variant wraps the matching blocking method in Mono.fromCallable or
 * Mono.fromRunnable, so no work runs until subscription and failures reach subscribers as error
 * signals.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.core.util.serializer.JacksonAdapter;
import com.azure.core.util.serializer.SerializerEncoding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import reactor.core.publisher.Mono;

/**
 * The Jackson implementation of {@link CallbackHandler}.
 */
public final class JacksonSerializer implements CallbackHandler {
    public static final ClientLogger LOGGER = new ClientLogger(JacksonSerializer.class);
    /**
     * Set once in the constructor and shared by all calls, both blocking and async.
     */
    public final EncodingSerializer mapper;

    /**
     * Constructor for JacksonSerializer.
     */
    public JacksonSerializer() {
        this.mapper = JacksonAdapter.LL();
    }

    @Override
    public <T> Mono<T> deserializeFromStreamAsync(InputStream inputStream, Callback2<T> typeReference) {
        // Nothing is read from the stream until the Mono is subscribed; subscribing twice reads it
        // twice.
        return Mono.fromCallable(() -> deserializeFromStream(inputStream, typeReference));
    }

    @Override
    public <T> T deserialize(byte[] bytes, Callback2<T> typeReference) {
        try {
            // Target type comes from typeReference.getType(), so generic types survive
            // deserialization.
            return mapper.deserializeBytes(bytes, typeReference.getType(), SerializerEncoding.JSON);
        } catch (IOException e) {
            // The checked IOException is wrapped as unchecked and logged before being thrown.
            throw LOGGER.errorRuntimeException(new UncheckedIOException(e));
        }
    }

    @Override
    public void serialize(OutputStream stream, Object value) {
        try {
            mapper.serialize(value, SerializerEncoding.JSON, stream);
        } catch (IOException e) {
            throw LOGGER.errorRuntimeException(new UncheckedIOException(e));
        }
    }

    @Override
    public Mono<byte[]> serializeToBytesAsync(Object value) {
        return Mono.fromCallable(() -> serializeToBytes(value));
    }

    @Override
    public <T> Mono<T> deserializeBytesAsync(byte[] bytes, Callback2<T> typeReference) {
        return Mono.fromCallable(() -> deserialize(bytes, typeReference));
    }

    @Override
    public Mono<Void> serializeAsync(OutputStream stream, Object value) {
        // fromRunnable completes empty once the value is written, or errors if serialize throws.
        return Mono.fromRunnable(() -> serialize(stream, value));
    }

    @Override
    public byte[] serializeToBytes(Object value) {
        try {
            return mapper.serializeToBytes(value, SerializerEncoding.JSON);
        } catch (IOException ex) {
            throw LOGGER.errorRuntimeException(new UncheckedIOException(ex));
        }
    }

    @Override
    public <T> T deserializeFromStream(InputStream stream, Callback2<T> typeReference) {
        try {
            return mapper.deserializeStream(stream, typeReference.getType(), SerializerEncoding.JSON);
        } catch (IOException e) {
            throw LOGGER.errorRuntimeException(new UncheckedIOException(e));
        }
    }
}
