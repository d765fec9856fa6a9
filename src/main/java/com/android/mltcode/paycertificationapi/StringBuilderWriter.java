/*
 * Collects written characters into a TextBuffer that draws its arrays from the given
 * BufferRecycler, so text can be built through the Writer API and taken out as a String. Every
 * write and append overload forwards to the buffer's append methods. close and flush do nothing,
 * so takeString is the only way to read the content.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.util.BufferRecycler;

import java.io.Writer;

public final class StringBuilderWriter extends Writer
{
    public final TextBuffer _buffer;

    public StringBuilderWriter(BufferRecycler bbuf) {
        super();
        _buffer = new TextBuffer(bbuf);
    }

    /**
     * The content is copied out before releaseBuffers runs; releasing first would lose the text.
     */
    public String takeString() {
        String result = _buffer.contentsAsString();
        _buffer.releaseBuffers();
        return result;
    }

    @Override
    public void close() { } // NOP

    @Override
    public void flush() { } // NOP

    @Override
    public void write(char[] cbuf) {
        _buffer.appendChars(cbuf, 0, cbuf.length);
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        _buffer.appendChars(cbuf, off, len);
    }

    @Override
    public void write(int c) {
        _buffer.append((char) c);
    }

    @Override
    public Writer append(char c) {
        write(c);
        return this;
    }

    @Override
    public void write(String str) {
        _buffer.appendString(str, 0, str.length());
    }

    @Override
    public Writer append(CharSequence csq) {
        String str = csq.toString();
        _buffer.appendString(str, 0, str.length());
        return this;
    }

    @Override
    public void write(String str, int off, int len) {
        _buffer.appendString(str, off, len);
    }

    @Override
    public Writer append(CharSequence csq, int start, int end) {
        // The range is cut with subSequence first, so start and end follow CharSequence rules and
        // the buffer receives a whole string.
        String str = csq.subSequence(start, end).toString();
        _buffer.appendString(str, 0, str.length());
        return this;
    }
}
