/*
 * Replays bytes already held in a pool-owned array, from firstReadSize up to limit, and then
 * passes every call through to the wrapped stream. Each read and skip path releases the array once
 * position reaches limit, and close releases it too, so a null buffer field marks the switch to
 * pass-through mode. Mark and reset do nothing while buffered bytes remain, and markSupported
 * reports false until then.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream that first serves bytes from a pooled buffer and then reads from the source stream.
 * The buffer is returned to the pool once it has been consumed or the stream is closed.
 */
public final class PooledInputStream extends InputStream {
  public final BufferPool pool;
  public final InputStream source;
  public final int limit;

  public byte[] buffer;
  public int position;

  /**
   * firstReadSize is the index of the first unread byte in buffer, not a count of bytes already
   * consumed; limit is one past the last valid byte.
   */
  public PooledInputStream(BufferPool pool, InputStream source, byte[] buffer, int firstReadSize, int limit) {
    this.pool = pool;
    this.source = source;
    this.buffer = buffer;
    this.position = firstReadSize;
    this.limit = limit;
  }

  /**
   * The field is cleared before the array goes back to the pool, so later calls take the source
   * path; with no pool the array is simply dropped.
   */
  public final void releaseBuffer() {
    if (buffer != null) {
      byte[] holder = buffer;
      buffer = null;
      if (pool != null) {
        pool.release(holder);
      }
    }
  }

  @Override
  public int available() throws IOException {
    return (buffer != null) ? (limit - position) : source.available();
  }

  @Override
  public void close() throws IOException {
    releaseBuffer();
    source.close();
  }

  @Override
  public synchronized void mark(int readLimit) {
    if (buffer == null) {
      source.mark(readLimit);
    }
  }

  @Override
  public boolean markSupported() {
    return (buffer == null) && source.markSupported();
  }

  @Override
  public int read() throws IOException {
    if (buffer != null) {
      int value = ((int) buffer[position++]) & 0x000000FF;
      if (position >= limit) {
        releaseBuffer();
      }
      return value;
    } else {
      return source.read();
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    if (this.buffer != null) {
      // A read never spans both sources: with 3 bytes left and length 10 it returns 3, and the
      // next call reads from the source.
      int remaining = limit - position;
      if (length > remaining) {
        length = remaining;
      }
      System.arraycopy(this.buffer, position, buffer, offset, length);
      position += length;
      if (position >= limit) {
        releaseBuffer();
      }
      return length;
    } else {
      return source.read(buffer, offset, length);
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    if (buffer == null) {
      source.reset();
    }
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long skipped = 0;
    if (buffer != null) {
      int remaining = limit - position;
      // Equal counts go to the else branch so the buffer is released; e.g. 5 remaining and a skip
      // of 8 gives 5 plus source.skip(3).
      if (remaining > byteCount) {
        position += ((int) byteCount);
        return byteCount;
      } else {
        skipped = remaining;
        releaseBuffer();
        byteCount -= remaining;
      }
    }
    return skipped + ((byteCount > 0) ? source.skip(byteCount) : 0);
  }
}
