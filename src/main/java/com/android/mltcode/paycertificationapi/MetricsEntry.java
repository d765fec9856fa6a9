/*
 * Holds ten public numeric fields. The constructor sets only capacity, count, ratio and flags, so
 * every other field starts at zero.
 */
package com.android.mltcode.paycertificationapi;

public class MetricsEntry {
    public int origin;
    public int limit;
    public int step;
    public double ratio;
    public double count;
    public int flags;
    public int capacity;
    public int offset;
    public int length;
    public int extent;


    public MetricsEntry(int x, int y, double z, int w) {
        this.capacity = x;
        // The int y is widened to a double for count.
        this.count = y;
        this.ratio = z;
        this.flags = w;
    }
}
