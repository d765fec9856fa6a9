package com.android.mltcode.paycertificationapi;

import java.io.IOException;

/**
 * A data sink to which bytes can be written.
 */
public interface ByteSink2 extends DataChannel
{
	/**
	 * Writes {@code length} bytes of {@code buffer} starting at {@code offset}.
	 */
	void write(byte[] buffer, int offset, int length) throws IOException;
}
