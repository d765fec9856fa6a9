// Stand-in for the SmartOpus codec (a native Opus library, not served): no codec is here, so
// creating one fails and its callers go on without Opus.
package com.smart.opus;

public class SmartOpus {
    public SmartOpus() {
        throw new UnsupportedOperationException("opus codec not available");
    }

    public int decoderInit(OpusConstants.SampleRate sampleRate, OpusConstants.Channels channels) {
        return -1;
    }

    public int encoderInit(OpusConstants.SampleRate sampleRate, OpusConstants.Channels channels, OpusConstants.Application application) {
        return -1;
    }

    public byte[] encode(byte[] pcm, OpusConstants.FrameSize frameSize) {
        return null;
    }

    public byte[] decode(byte[] opus, OpusConstants.FrameSize frameSize) {
        return null;
    }
}
