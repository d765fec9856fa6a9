/*
 * Collects everything written into a SegmentedCharBuffer built on the given BufferPool, with every
 * write and append overload forwarding to appendChars, appendChar or appendString. takeString
 * returns the text and empties the buffer so the same writer can be reused. flush and close do
 * nothing, so writing after close still appends.
 */
package com.android.mltcode.paycertificationapi;

import java.io.Writer;

/**
 * Java Writer implementation backed by an internal char buffer.
 * <p>
 * Accumulates written characters and provides a method to retrieve the
 * full string and clear the buffer.
 */
public final class BufferWriter extends Writer {

    public final SegmentedCharBuffer buffer;

    public BufferWriter(final BufferPool pool) {
        this.buffer =new SegmentedCharBuffer(pool);
    }

    public String takeString() {
        // Read before clearing; the reverse order would return the emptied buffer.
        final String result = this.buffer.contentsAsString();
        this.buffer.clear();
        return result;
    }

    @Override
    public void write(final char[] cbuf, final int off, final int len) {
        this.buffer.appendChars(cbuf, off, len);
    }

    @Override
    public void flush() {}

    @Override
    public void close() {}

    @Override
    public Writer append(final char c) {
        // Goes through write(int), which casts back to char, so no bits are lost.
        write(c);
        return this;
    }

    @Override
    public void write(final char[] cbuf) {
        this.buffer.appendChars(cbuf, 0, cbuf.length);
    }

    @Override
    public void write(final int c) {
        this.buffer.appendChar((char) c);
    }

    @Override
    public void write(final String str) {
        this.buffer.appendString(str, 0, str.length());
    }

    @Override
    public Writer append(final CharSequence csq) {
        final String value = csq.toString();
        this.buffer.appendString(value, 0, value.length());
        return this;
    }

    @Override
    public void write(final String str, final int off, final int len) {
        this.buffer.appendString(str, off, len);
    }

    @Override
    public Writer append(final CharSequence csq, final int start, final int end) {
        // end is exclusive: "hello" with 1 and 3 appends "el".
        final String value = csq.subSequence(start, end).toString();
        this.buffer.appendString(value, 0, value.length());
        return this;
    }
}
