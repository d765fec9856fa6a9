package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Byte sink that reports its current write position. It can write a whole buffer or a buffer from
 * an offset, and can copy its contents to another OutputStream.
 */
public interface PositionalOutput {
	public void write(byte[] buf) throws IOException;

	public void writeRange(byte[] buf, int offset) throws IOException;

	public int getPosition() throws IOException;

	public void writeTo(OutputStream stream) throws IOException;

	public void close() throws IOException;
}
