/*
 * Reads and writes an Opus identification header carried in an Ogg packet. The packet constructor
 * checks the leading signature, rejects any version whose high nibble is nonzero and unpacks the
 * fixed fields, adding stream counts and a per-channel mapping when the mapping family is nonzero.
 * write() packs the same fields into a new array and hands it to the base packet. The no-argument
 * constructor starts from version 1 and leaves the other fields zero or null until the setters
 * fill them.
 */
package com.android.mltcode.paycertificationapi;

public class OpusHeader extends OggStreamPacket implements OpusHeaderSpec, AudioInfoHeader {
    public int versionMajor;
    public int versionMinor;
    public int channelCount;
    public int preSkip;
    public long inputSampleRate;
    public int outputGain;
    public byte channelMappingFamily;
    public byte streamCount;
    public byte coupledCount;
    public byte[] channelMapping;
    /**
     * Raw version byte; versionMajor and versionMinor are derived from it only by
     * splitVersionByte, so changing it alone leaves them stale.
     */
    public byte version = 1;

    public OpusHeader() {
    }

    public byte getVersion() {
        return this.version;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setPreSkip(int preSkip) {
        this.preSkip = preSkip;
    }

    public void setInputSampleRate(long inputSampleRate) {
        this.inputSampleRate = inputSampleRate;
    }

    public void setOutputGain(int outputGain) {
        this.outputGain = outputGain;
    }

    public byte getChannelMappingFamily() {
        return this.channelMappingFamily;
    }

    public byte getStreamCount() {
        return this.streamCount;
    }

    public byte getCoupledCount() {
        return this.coupledCount;
    }

    public int getVersionMajor() {
        return this.versionMajor;
    }

    public int getVersionMinor() {
        return this.versionMinor;
    }

    public long getInputSampleRate() {
        return this.inputSampleRate;
    }

    public int getOutputGain() {
        return this.outputGain;
    }

    @Override
    public String getVersionString() {
        return this.versionMajor + "." + this.versionMinor;
    }

    // The high nibble is the major version, the low nibble the minor version.
    public final void splitVersionByte() {
        // The shift keeps the byte's sign, so 0x01 gives major 0 and minor 1, while a negative
        // byte such as 0x81 gives major -8 and is rejected like any nonzero major.
        this.versionMajor = this.version >> 4;
        this.versionMinor = this.version & 15;
    }

    public byte[] getChannelMapping() {
        return this.channelMapping;
    }

    @Override
    public RawPacketData write() {
        byte[] actualData;
        // Layout: bytes 0 to 7 signature, 8 version, 9 channel count, 10 to 11 pre-skip, 12 to 15
        // input rate, 16 to 17 output gain, 18 mapping family. A nonzero family adds the stream
        // count, the coupled count and one mapping byte per channel from index 21, so 2 channels
        // with family 1 give 23 bytes.
        if (this.channelMappingFamily != 0) {
            actualData = new byte[this.channelCount + 21];
        } else {
            actualData = new byte[19];
        }

        System.arraycopy(OpusHeaderSpec.OPUS_HEAD_BYTES, 0, actualData, 0, 8);
        actualData[8] = this.version;
        // Only the low 8 bits of channelCount are stored.
        actualData[9] = (byte)this.channelCount;
        ByteUtils2.putInt2(actualData, 10, this.preSkip);
        ByteUtils2.putInt4(actualData, 12, this.inputSampleRate);
        ByteUtils2.putInt2(actualData, 16, this.outputGain);
        actualData[18] = this.channelMappingFamily;
        if (this.channelMappingFamily != 0) {
            actualData[19] = this.streamCount;
            actualData[20] = this.coupledCount;
            // channelMapping must hold at least channelCount bytes here, or the copy throws.
            System.arraycopy(this.channelMapping, 0, actualData, 21, this.channelCount);
        }

        this.setData(actualData);
        return super.write();
    }

    @Override
    public int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public int getPreSkip() {
        return this.preSkip;
    }

    @Override
    public int getSampleRate() {
        return (int)this.inputSampleRate;
    }

    public OpusHeader(RawPacketData packet) {
        super(packet);
        byte[] actualData = this.getData();
        // The fixed fields need at least 19 bytes, and 21 plus the channel count when the family
        // is nonzero; shorter data makes the indexing below throw.
        if (!ByteUtils2.matchesAt(OpusHeaderSpec.OPUS_HEAD_BYTES, actualData, 0)) {
            throw new IllegalArgumentException("Invalid type, not a Opus Header");
        } else {
            this.version = actualData[8];
            this.splitVersionByte();
            if (this.versionMajor != 0) {
                throw new IllegalArgumentException("Unsupported Opus version " + this.version + " at major version " + this.versionMajor + " detected");
            } else {
                // An unsigned byte, so counts from 0 to 255 are read as they are.
                this.channelCount = actualData[9] & 0xFF;
                this.preSkip = ByteUtils2.getInt2(actualData, 10);
                this.inputSampleRate = ByteUtils2.getInt4(actualData, 12);
                this.outputGain = ByteUtils2.getInt2(actualData, 16);
                this.channelMappingFamily = actualData[18];
                if (this.channelMappingFamily != 0) {
                    this.streamCount = actualData[19];
                    this.coupledCount = actualData[20];
                    this.channelMapping = new byte[this.channelCount];
                    System.arraycopy(actualData, 21, this.channelMapping, 0, this.channelCount);
                }

            }
        }
    }
}
