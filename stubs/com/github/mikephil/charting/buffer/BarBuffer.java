// Stand-in for MPAndroidChart (com.github.mikephil.charting): the rectangles (left, top, right, bottom as values) of one bar data set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setPhases(float phaseX, float phaseY) { this.phaseX = phaseX; this.phaseY = phaseY; }
    public void setDataSet(int index) { mDataSetIndex = index; }
    public void setInverted(boolean inverted) { mInverted = inverted; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public int size() { return buffer.length; }
    public void reset() { index = 0; }

    protected void addBar(float left, float top, float right, float bottom) {
        if (index + 3 >= buffer.length) return;
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer from the entries: a stacked entry gives one rectangle per value. */
    public void feed(IBarDataSet data) {
        index = 0;
        float size = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                float y = e.getY();
                float top = y >= 0 ? y : 0;
                float bottom = y <= 0 ? y : 0;
                if (mInverted) { float t = top; top = bottom; bottom = t; }
                addBar(x - half, top * phaseY, x + half, bottom * phaseY);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float from, to;
                    if (value >= 0f) { from = posY; to = posY + value; posY = to; }
                    else { from = negY; to = negY + Math.abs(value); negY = to; }
                    float top = Math.max(from, to), bottom = Math.min(from, to);
                    if (mInverted) { float t = top; top = bottom; bottom = t; }
                    addBar(x - half, top * phaseY, x + half, bottom * phaseY);
                }
            }
        }
        reset();
    }
}
