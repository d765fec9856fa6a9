// Stand-in for the Realsil DFU SDK (com.realsil.sdk.dfu): how far a transfer is.
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    private final int bytesSent;
    private final int totalBytes;

    public DfuProgressInfo(int bytesSent, int totalBytes) { this.bytesSent = bytesSent; this.totalBytes = totalBytes; }

    public int getBytesSent() { return bytesSent; }
    public int getTotalBytes() { return totalBytes; }
    /** Percent done, 0 to 100. */
    public int getProgress() { return totalBytes <= 0 ? 0 : (int) (bytesSent * 100L / totalBytes); }

    @Override
    public String toString() { return "DfuProgressInfo{" + bytesSent + "/" + totalBytes + "}"; }
}
