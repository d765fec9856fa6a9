/*
 * Gathers size and timing statistics for a packet stream. analyze must run before any derived
 * getter. It adds the three header packets to the header and extra totals, then drains the reader.
 * While draining it counts audio packets, sums payload and extra bytes and tracks the largest
 * timestamp. At the end it turns that timestamp into a duration, which the percentage, bitrate and
 * formatting methods read.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class StreamStatistics {
    public final PacketReader reader;
    public final StreamHeaders source;
    public int packetCount = 0;
    /**
     * -1 means no timestamp has been seen yet; any packet with a timestamp of 0 or more replaces
     * it.
     */
    public long maxTimestamp = -1;
    public double durationSeconds = 0;
    public long extraBytes = 0;
    public long headerBytes = 0;
    public long payloadBytes = 0;

    public StreamStatistics(StreamHeaders source, PacketReader reader) throws IOException {
        this.reader = reader;
        this.source = source;
    }

    public void analyze() throws IOException {
        StreamInfo info = this.source.getInfo();
        accumulateExtra(info);
        accumulateExtra(this.source.getTags());
        accumulateExtra(this.source.getSetup());
        while (true) {
            AudioPacket packet = this.reader.nextPacket();
            if (packet != null) {
                recordPacket(packet);
            } else {
                long lastTimestamp = this.maxTimestamp;
                // Duration stays 0 when no packet had a positive timestamp.
                if (lastTimestamp > 0) {
                    // Example: a last timestamp of 96000 and an initial of 0 under an Opus header
                    // give 96000 / 48000 = 2.0 seconds.
                    double sampleRate = info.getSampleRate();
                    // Opus streams always count timestamps at 48 kHz
                    this.durationSeconds = (lastTimestamp - info.getInitialTimestamp()) / ((info instanceof OpusHeader) ? 48000.0d : sampleRate);
                    return;
                }
                return;
            }
        }
    }

    public void accumulateExtra(StreamPacket packet) {
        // A null header packet is skipped. Header packet data counts toward headerBytes, never
        // payloadBytes.
        if (packet != null) {
            this.extraBytes += packet.getExtraSize();
            this.headerBytes += packet.getData().length;
        }
    }

    public void recordPacket(AudioPacket packet) {
        this.packetCount++;
        this.payloadBytes += packet.getData().length;
        this.extraBytes += packet.getExtraSize();
        if (packet.getTimestamp() > this.maxTimestamp) {
            this.maxTimestamp = packet.getTimestamp();
        }
    }

    public int getPacketCount() {
        return this.packetCount;
    }

    public long getMaxTimestamp() {
        return this.maxTimestamp;
    }

    public double getDurationSeconds() {
        return this.durationSeconds;
    }

    public long getPayloadBytes() {
        return this.payloadBytes;
    }

    public long getHeaderBytes() {
        return this.headerBytes;
    }

    public long getExtraBytes() {
        return this.extraBytes;
    }

    public float getExtraPercent() {
        long dataBytes = this.payloadBytes + this.headerBytes;
        long extra = this.extraBytes;
        // Example: payload 900, header 50 and extra 50 give 50 * 100 / 1000 = 5.0 percent; all
        // zeros give NaN through float division.
        return extra * 100.0F / (dataBytes + extra);
    }

    public double getPayloadBitrate() {
        // Bits per second over the analysed duration. With a duration of 0, the double division
        // yields Infinity, or NaN when there is no payload.
        return (this.payloadBytes * 8.0d) / this.durationSeconds;
    }

    public double getTotalBitrate() {
        return ((this.payloadBytes + this.headerBytes + this.extraBytes) * 8.0d) / this.durationSeconds;
    }

    public String formatDuration() {
        long seconds = (long) this.durationSeconds;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long hours = timeUnit.toHours(seconds);
        long minutes = timeUnit.toMinutes(seconds);
        long hoursInMinutes = hours * 60;
        long remainingMinutes = minutes - hoursInMinutes;
        // Example: 3725.5 seconds gives 1 hour, 62 - 60 = 2 minutes and 3725.5 - 3720 = 5.5
        // seconds, printed as 01:02:05.50.
        return String.format("%02d:%02d:%05.2f", Long.valueOf(hours), Long.valueOf(remainingMinutes), Double.valueOf(this.durationSeconds - ((hoursInMinutes + remainingMinutes) * 60)));
    }
}
