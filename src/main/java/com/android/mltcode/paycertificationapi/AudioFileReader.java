/*
 * Picks a concrete reader for an audio stream by peeking at its first four bytes, then exposes
 * packets, info and tags through abstract read, seek and close methods. openFile wraps the file in
 * a buffered stream so the mark/reset peek in openStream can rewind, while openSource skips
 * detection and always builds an Ogg reader.
 */
package com.android.mltcode.paycertificationapi;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class AudioFileReader implements Closeable {
	public AudioInfo info;
	public PacketHeader tags;
	public List<TypedPacket> pages;

	public static AudioFileReader openStream(InputStream inputStream)
			throws IOException, FileNotFoundException {
		// Marking before the read lets reset rewind, so the chosen reader sees the stream from its
		// first byte; the stream must support mark.
		inputStream.mark(4);
		final byte[] headerBytes = new byte[4];
		ByteUtils2.readFully(inputStream, headerBytes);
		inputStream.reset();

		if (headerBytes[0] == 'O'
				&& headerBytes[1] == 'g'
				&& headerBytes[2] == 'g'
				&& headerBytes[3] == 'S') {
			return new OggStream(new InputSource(inputStream));
		}
		if (headerBytes[0] == 'f'
				&& headerBytes[1] == 'L'
				&& headerBytes[2] == 'a'
				&& headerBytes[3] == 'C') {
			return new FlacStream(inputStream);
		}
		throw new IllegalArgumentException("File type not recognised");
	}

	public static AudioFileReader openSource(InputSource inputSource)
			throws IOException {
		return new OggStream(inputSource);
	}

	public static AudioFileReader openFile(File file)
			throws IOException, FileNotFoundException {
		final InputStream in = new BufferedInputStream(
				new FileInputStream(file), 8);
		try {
			return openStream(in);
		} catch (IOException | RuntimeException e) {
			in.close();
			throw e;
		}
	}

	public AudioInfo getInfo() {
		return info;
	}

	public PacketHeader getTags() {
		return tags;
	}

	public abstract AudioPacket readNext() throws IOException;

	public abstract void seek(long targetSamplePosition) throws IOException;

	@Override
	public abstract void close() throws IOException;
}
