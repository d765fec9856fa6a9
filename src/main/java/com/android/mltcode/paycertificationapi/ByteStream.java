/*
 * Declares a byte sink and source with write, read, reset and close.
 */
package com.android.mltcode.paycertificationapi;

public interface ByteStream {
    void write(int toMem);

    void close();

    int read();

    void reset();
}
