/*
 * Presents a sequence of byte buffers as one input stream, read in iteration order. advance()
 * moves to the next buffer that still has bytes and reads from a duplicate of it, so the source
 * buffer's own position is not moved. Every read and available call goes through advance(), and
 * those calls are synchronized on the stream. available reports only the bytes left in the current
 * buffer, not the total.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Objects;

/**
 * An {@link InputStream} which wraps multiple {@link ByteBuffer}s.
 *
 */

public class ByteBufferInputStream extends InputStream {

	public final Iterator<ByteBuffer> buffers;
	public ByteBuffer current;

	/**
	 * Create a {@link ByteBufferInputStream}.
	 * 
	 * @param buffers An {@link Iterable} collection of byte buffers.
	 */

	public ByteBufferInputStream(final Iterable<ByteBuffer> buffers) {
		Objects.requireNonNull(buffers, "'buffers' must not be null");
		this.buffers = buffers.iterator();
	}

	public final ByteBuffer advance() {
		// Empty buffers are skipped, and null is returned once the iterator is exhausted, which
		// the callers treat as end of stream.
		while (current == null || !current.hasRemaining()) {
			if (buffers.hasNext()) {
				final ByteBuffer buffer = buffers.next();
				if (buffer.hasRemaining()) {
					current = buffer.duplicate();
				}
			} else {
				return null;
			}
		}
		return current;
	}

	@Override
	public synchronized int available() throws IOException {
		final ByteBuffer buffer = advance();
		return buffer == null ? 0 : buffer.remaining();
	}

	@Override
	public synchronized int read() throws IOException {
		final ByteBuffer buffer = advance();
		// Masking maps the signed byte to 0..255, so -1 is left free to mean end of stream.
		return buffer == null ? -1 : (buffer.get() & 0xff);
	}

	@Override
	public synchronized int read(final byte b[], int off, int len)
			throws IOException {
		ByteBuffer buffer = advance();
		if (buffer != null) {
			int read = 0;
			// Copying continues across buffer boundaries; for example, buffers of 3 and 5 bytes
			// with len 6 copy 3 and then 3. -1 is returned only when no bytes were available at
			// the start, and len 0 returns 0.
			while (len > 0 && buffer != null) {
				final int copy = Math.min(buffer.remaining(), len);
				buffer.get(b, off, copy);
				read += copy;
				off += copy;
				len -= copy;
				buffer = advance();
			}
			return read;
		} else {
			return -1;
		}
	}
}
