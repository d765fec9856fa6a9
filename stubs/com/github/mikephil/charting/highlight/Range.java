// Stand-in for MPAndroidChart (com.github.mikephil.charting): the span one value of a stacked bar takes.
package com.github.mikephil.charting.highlight;

public final class Range {
    public float from;
    public float to;

    public Range(float from, float to) { this.from = from; this.to = to; }

    public boolean contains(float value) { return value > from && value <= to; }
}
