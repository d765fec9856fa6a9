package com.android.mltcode.paycertificationapi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.gagravarr.ogg.OggStreamIdentifier;

/**
 * Read constructors set packetReader and write constructors set packetWriter. The close() method
 * acts on whichever one is set.
 */
public class OggStream extends AudioFileReader implements AudioStreamSource {
	/** The ID used for our stream within the Ogg file */
	public int streamId = -1;

	/** The page stream we're reading from or writing to - may be null */
	public PageStream oggPages;
	/** The packet stream we're reading from - may be null */
	public PacketReader packetReader;
	/** The packet sink we're writing to - may be null */
	public PacketWriter packetWriter;
	/** List of packets written out on close */
	public List<AudioPacket> packets;

	public IdentificationHeader identificationHeader;

	public OggStream(File f) throws IOException, FileNotFoundException {
		// The file stream is released only when close() closes the page stream.
		this(new PageStream(new FileInputStream(f)));
	}

	public OggStream(PageStream pages) throws IOException {
		// The page stream is stored only after the header parsing in the reader constructor has
		// finished.
		this(pages.getPacketReader());
		oggPages = pages;
	}

	public OggStream(PacketReader packets) throws IOException {
		packetReader = packets;

		// Find the identification header that opens our stream
		RawPacketData packet = null;
		// If no first packet longer than 10 bytes passes the header test, packet is null here and
		// streamId stays -1 when the header is built.
		streamsLoop:
		while ((packet = packets.nextRawPacket()) != null) {
			if (packet.isFirstPacket()) {
				if (packet.getPayload().length > 10) {
					if (IdentificationHeader.isIdentificationHeader(packet)) {
						// Good, it's ours
						streamId = packet.getSid();
						break streamsLoop;
					}
				}
			}
		}

		identificationHeader = new IdentificationHeader(packet);
		tags = identificationHeader.extractTags();

		// The packet right after the identification header is parsed as the stream info header.
		info = new StreamInfoHeader(packets.nextPacket(streamId));

		// Read typed packets until a flagged one is found
		pages = new ArrayList<TypedPacket>();
		TypedPacket typed = null;
		// Stops at the end of the stream or after a flagged packet. The flagged packet is kept in
		// the list.
		do {
			// Get the next packet, and prepare it
			StreamPacket ogp = packets.nextPacket(streamId);
			if (ogp == null)
				break;

			typed = TypedPacket.read(new ByteArrayInputStream(ogp.getBytes()));
			pages.add(typed);
		} while (!typed.isFlagged());
	}

	public OggStream(OutputStream out) {
		this(out, new StreamTags(), new StreamInfoHeader());
	}

	public OggStream(OutputStream out, StreamTags tags, StreamInfoHeader info) {
		this(out, -1, tags, info);
	}

	public OggStream(OutputStream out, int sid, StreamTags tags,
			StreamInfoHeader info) {
		oggPages = new PageStream(out);
		// A positive sid reuses that stream id; 0 or -1 lets the page stream assign a new one.
		if (sid > 0) {
			packetWriter = oggPages.getPacketWriter(sid);
			streamId = sid;
		} else {
			packetWriter = oggPages.newPacketWriter();
			streamId = packetWriter.getStreamId();
		}
		packets = new ArrayList<AudioPacket>();

		this.identificationHeader = new IdentificationHeader(tags);
		this.tags = tags;
		this.info = info;
	}

	/**
	 * Returns the Stream ID of our stream within the file.
	 * 
	 * @return the Stream ID
	 */
	@Override
	public int getSid() {
		return streamId;
	}

	@Override
	public OggStreamIdentifier.OggStreamType getType() {
		return OggStreamIdentifier.XoALLA;
	}

	public PageStream getPageStream() {
		return oggPages;
	}

	public IdentificationHeader getIdentificationHeader() {
		return identificationHeader;
	}

	@Override
	public PacketHeader getTags() {
		return getStreamTags();
	}

	@Override
	public StreamTags getStreamTags() {
		return (StreamTags) tags;
	}

	@Override
	public AudioPacket readNext() throws IOException {
		StreamPacket p = packetReader.nextPacket(streamId);
		if (p != null) {
			// Returns null at the end of the stream.
			return new AudioPacket(p.getBytes(), tags);
		}
		return null;
	}

	@Override
	public ExtraHeader getExtraHeader() {
		return null;
	}

	/**
	 * Packets are only buffered in memory; nothing is written until close().
	 */
	public void addPacket(AudioPacket packet) {
		packets.add(packet);
	}

	@Override
	public void skipTo(long gp) throws IOException {
		// Only usable while reading; in write mode or after close, packetReader is null.
		packetReader.seekTo(streamId, gp);
	}

	/**
	 * Writes or closes the output file
	 */
	@Override
	public void close() throws IOException {
		if (packetReader != null) {
			// Nulling the fields makes a second close() a no-op.
			packetReader = null;
			if (oggPages != null) {
				oggPages.close();
			}
			oggPages = null;
		}
		if (packetWriter != null) {
			// Write the header packets
			packetWriter.writePacket(identificationHeader.write(), true);
			packetWriter.writePacket(info.write(), false);

			// Now the audio packets
			for (AudioPacket packet : packets) {
				// Each buffered packet is written raw, and pending data is flushed whenever it
				// passes 16 * 1024 = 16384 bytes.
				packetWriter.writeRaw(new RawPacketData(packet.getData()));

				// Flush every now and again
				if (packetWriter.getPendingSize() > 16 * 1024)
					packetWriter.flush();
			}

			// Finish up
			packetWriter.close();
			packetWriter = null;

			oggPages.close();
			oggPages = null;
		}
	}
}
