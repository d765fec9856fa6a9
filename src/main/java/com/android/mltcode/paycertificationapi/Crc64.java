package com.android.mltcode.paycertificationapi;

/**
 * Implementation of a table-driven 64-bit CRC.
 */

public final class Crc64 {

	// In the reversed form.
	public static final long POLYNOMIAL = 0xD800000000000000L;

	// Lookup table.
	public static final long[] TABLE = new long[256];

	static {
		// Entry b is byte b run through eight reflected-polynomial steps, so updateByte handles a
		// whole byte with one lookup.
		for (int b = 0; b < TABLE.length; ++b) {
			long r = b;
			for (int i = 0; i < 8; ++i) {
				if ((r & 1) == 1) {
					r = (r >>> 1) ^ POLYNOMIAL;
				} else {
					r >>>= 1;
				}
			}

			TABLE[b] = r;
		}
	}

	public static long updateRange(long crc, byte[] buf, int offset, int length) {
		// length is an exclusive end index, not a count; for example, (buf, 8, buf.length) covers
		// index 8 to the end.
		for (int i = offset; i < length; ++i) {
			crc = updateByte(crc, buf[i]);
		}
		return crc;
	}

	public static long checksum 	(byte[] buf) {
		// Starts at 0 and applies no final inversion.
		long crc = 0;
		// When byte 6 is zero and byte 7 is '5', byte 7 is checksummed as '4'.
		if (buf.length > 7 && buf[6] == '\0' && buf[7] == '5') {
			crc = updateRange(crc, buf, 0, 7);
			crc = updateByte(crc, (byte)'4');
			crc = updateRange(crc, buf, 8, buf.length);
		}else {
			crc = updateRange(crc, buf, 0, buf.length);
		}
		return crc;

	}

	public static long updateByte(long crc, byte b) {
		// The low byte of crc combined with b selects the table entry, and the rest of crc shifts
		// down eight bits.
		return (crc >>> 8) ^ TABLE[(((int)crc) ^ b) & 0xFF];
	}

}
