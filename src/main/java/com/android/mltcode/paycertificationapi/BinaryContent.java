package com.android.mltcode.paycertificationapi;

import com.azure.core.implementation.util.BinaryDataContentType;
import com.azure.core.util.serializer.ObjectSerializer;
import com.azure.core.util.serializer.TypeReference;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousByteChannel;
import java.nio.channels.WritableByteChannel;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Abstract view of binary content. It can be read synchronously as streams, channels, buffers or
 * arrays, or reactively through Mono and Flux. It can also be deserialized with toObject. When
 * isReplayable() is false, copy() or copyAsync() gives content that can be read more than once.
 * The constants below are shared sizing limits and messages for content that has to fit in memory.
 */
public abstract class BinaryContent {
	/**
	 * Returns the content type of this {@link BinaryContent}.
	 *
	 * @return The {@link BinaryDataContentType} of this {@link BinaryContent}.
	 */
	public abstract BinaryDataContentType getContentType();

	/**
	 * Returns the content length of this {@link BinaryContent}.
	 *
	 * @return The length, in bytes, of this {@link BinaryContent}.
	 */
	public abstract Long getLength();

	/**
	 * Returns whether the contents of this {@link BinaryContent} are replayable.
	 *
	 * @return True if this {@link BinaryContent} is replayable, false otherwise.
	 */
	public abstract boolean isReplayable();

	/**
	 * Writes the contents of this {@link BinaryContent} to the provided {@link OutputStream}.
	 *
	 * @param outputStream The {@link OutputStream} to write the contents of this {@link BinaryContent} to.
	 * @throws IOException If an I/O error occurs.
	 */
	public abstract void writeTo(OutputStream outputStream) throws IOException;

	/**
	 * Reactively writes the contents of this {@link BinaryContent} to the provided
	 * {@link AsynchronousByteChannel}.
	 *
	 * @param channel The {@link AsynchronousByteChannel} to write the contents of this
	 *                {@link BinaryContent} to.
	 * @return A reactive representation indicating when the operation has completed.
	 */
	public abstract Mono<Void> writeToAsync(AsynchronousByteChannel channel);

	/**
	 * Writes the contents of this {@link BinaryContent} to the provided {@link WritableByteChannel}.
	 *
	 * @param channel The {@link WritableByteChannel} to write the contents of this {@link BinaryContent} to.
	 * @throws IOException If an I/O error occurs.
	 */
	public abstract void writeTo(WritableByteChannel channel) throws IOException;

	/**
	 * Returns an {@link InputStream} representing the contents of this {@link BinaryContent}.
	 *
	 * @return An {@link InputStream} representing the contents of this {@link BinaryContent}.
	 */
	public abstract InputStream toStream();

	/**
	 * Returns a {@link Flux} that emits {@link ByteBuffer ByteBuffers} representing the contents of this
	 * {@link BinaryContent}.
	 *
	 * @return A {@link Flux} that emits {@link ByteBuffer ByteBuffers} representing the contents of this
	 * {@link BinaryContent}.
	 */
	public abstract Flux<ByteBuffer> toByteBufferAsync();

	/**
	 * Returns a {@link ByteBuffer} representing the contents of this {@link BinaryContent}.
	 *
	 * @return A {@link ByteBuffer} representing the contents of this {@link BinaryContent}.
	 */
	public abstract ByteBuffer toByteBuffer();

	/**
	 * Returns a byte array representing the contents of this {@link BinaryContent}.
	 *
	 * @return A byte array representing the contents of this {@link BinaryContent}.
	 */
	public abstract byte[] toBytes();

	/**
	 * Returns a {@code String} representing the contents of this {@link BinaryContent}.
	 *
	 * @return A {@code String} representing the contents of this {@link BinaryContent}.
	 */
	@Override
	public abstract String toString();

	/**
	 * Returns a {@link BinaryContent} copy where the content is replayable.
	 *
	 * @return A replayable {@link BinaryContent} containing the same content as the current content.
	 */
	public abstract BinaryContent copy();

	/**
	 * Returns a {@link Mono} of {@link BinaryContent} copy where the content is replayable.
	 *
	 * @return A {@link Mono} of replayable {@link BinaryContent} containing the same content as the
	 * current content.
	 */
	public abstract Mono<BinaryContent> copyAsync();

	/**
	 * Deserializes the contents of this {@link BinaryContent} into the provided type.
	 *
	 * @param type The type that the {@link BinaryContent} will be deserialized to.
	 * @param converterContext Converter context for serialization.
	 * @param <T> Type that the {@link BinaryContent} will be deserialized to.
	 * @return An object holding the contents of the {@link BinaryContent} instance.
	 */
	public abstract <T> T toObject(TypeReference<T> type, ObjectSerializer converterContext);

	/**
	 * This is only the message prefix. The offending length goes after the trailing colon and
	 * space.
	 */
	public static final String LENGTH_ERROR_MESSAGE = "The content length is too large for a byte array. Content length is: ";
	/**
	 * Buffer size of 8192 bytes (8 KiB).
	 */
	public static final int BUFFER_SIZE = 8192;
	/**
	 * Largest length accepted for a byte array: Integer.MAX_VALUE - 8 = 2147483639. Some JVMs
	 * reserve header words in an array and reject requests closer to Integer.MAX_VALUE. Any
	 * content longer than this cannot be returned by toBytes or toByteBuffer as a single array.
	 */
	public static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

}
