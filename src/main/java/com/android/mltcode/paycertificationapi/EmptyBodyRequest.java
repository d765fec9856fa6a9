/*
 * Packet that sends status code CODE_226 with an empty body.
 */
package com.android.mltcode.paycertificationapi;

public class EmptyBodyRequest extends BasePacket {

	public EmptyBodyRequest() {

		super(StatusCode2.CODE_226);
	}

	@Override
	public byte[] getBody() {

		// A new zero-length array is returned on each call.
		return new byte[0];
	}
}
