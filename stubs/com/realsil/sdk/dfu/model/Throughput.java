// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): the speed of a finished transfer.
package com.realsil.sdk.dfu.model;

public class Throughput {
    private final long bytes;
    private final long millis;

    public Throughput(long bytes, long millis) { this.bytes = bytes; this.millis = millis; }

    public long getBytes() { return bytes; }
    public long getMillis() { return millis; }
}
