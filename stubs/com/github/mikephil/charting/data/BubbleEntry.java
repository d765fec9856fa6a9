// Stand-in for MPAndroidChart (com.github.mikephil.charting): one bubble: a point with a size.
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    private float mSize;

    public BubbleEntry(float x, float y, float size) { super(x, y); mSize = size; }

    public float getSize() { return mSize; }
    public void setSize(float size) { mSize = size; }
}
