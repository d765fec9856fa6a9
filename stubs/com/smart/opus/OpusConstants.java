// Stand-in for the SmartOpus codec's settings (a native Opus library, not served).
package com.smart.opus;

public final class OpusConstants {
    private OpusConstants() {
    }

    public static final class SampleRate {
        public final int value;
        private SampleRate(int value) { this.value = value; }
        public static SampleRate _16000() { return new SampleRate(16000); }
    }

    public static final class Channels {
        public final int value;
        private Channels(int value) { this.value = value; }
        public static Channels mono() { return new Channels(1); }
    }

    public static final class Application {
        public final int value;
        private Application(int value) { this.value = value; }
        public static Application voip() { return new Application(2048); }
    }

    public static final class FrameSize {
        public final int value;
        private FrameSize(int value) { this.value = value; }
        public static FrameSize fromValue(int value) { return new FrameSize(value); }
    }
}
