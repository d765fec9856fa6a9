/*
 * Collects written bytes and, on each flush, sends them as one encoded Frame to the output of the
 * target FrameChannel, then flushes that output.
 */
package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FrameOutputStream extends ByteArrayOutputStream {

	public final FrameChannel target;
	
	public FrameOutputStream(FrameChannel target) {
		this.target = target;
	}

	@Override
	public void flush() throws IOException {
		ByteBuffer bb;
		// Copy and reset under one lock so no concurrent write lands between them and is lost.
		synchronized (this) {
			 bb = ByteBuffer.wrap(toByteArray());
			reset();
		}
		byte[] b = new Frame((byte) 2, true, bb.array()).encode();
		FrameChannel.getOutput(target).write(b);
		FrameChannel.getOutput(target).flush();
	}
}
