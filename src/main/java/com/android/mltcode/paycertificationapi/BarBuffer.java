/*
 * Turns a BarEntrySet into rectangles: feed walks the entries and, through addBar, appends four
 * floats per bar (left, top, right, bottom) to valueBuffer at passBufferIndex. Horizontal extent
 * is x plus or minus half of barWidth. Vertical extent comes either from each value of the entry's
 * array, stacked, or from its single y. The setters are meant to be called before feed, which
 * scales the number of entries by phaseX and the heights by phaseY, then calls reset.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends SampleBuffer<BarEntrySet> {
    public int dataSetIndex = 0;
    public boolean containsStacks = false;
    /**
     * width of the bar on the x-axis, in values (not pixels)
     */
    public float  barWidth = 1.0F;
    public int    dataSetCount;
    public boolean inverted;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.dataSetCount = dataSetCount;
        // The constructor's containsStacks argument is stored in inverted, which chooses the
        // stacked path in feed. The containsStacks field keeps its default of false until
        // setContainsStacks is called, and it only chooses whether top or bottom gets the smaller
        // coordinate.
        this.inverted = containsStacks;
    }

    public void setDataSetIndex(int index) {
        dataSetIndex = index;
    }

    public void setContainsStacks(boolean containsStacks) {
        this.containsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * valueBuffer needs room for four more floats from passBufferIndex, or the writes throw
     * ArrayIndexOutOfBoundsException.
     */
    public void addBar(float left, float top, float right, float bottom) {
        valueBuffer[passBufferIndex++] = left;
        valueBuffer[passBufferIndex++] = top;
        valueBuffer[passBufferIndex++] = right;
        valueBuffer[passBufferIndex++] = bottom;
    }

    @Override
    public void feed(BarEntrySet bardata) {
        // size stays fractional, so the loop runs while i is below it. With 5 entries and phaseX
        // 0.5, size is 2.5 and entries 0, 1 and 2 are fed.
        float size = bardata.getEntryCount() * phaseX;

        float barWidthHalf = barWidth / 2.0f;

        for (int i = 0; i < size; i++) {
            BarEntry e = bardata.getEntryForIndex(i);

            if (e == null) {
                continue;
            }

            final float x = e.L8XXIL8IA();
            final float y = e.X8();
            final float[] vals = e.AL();

            if (inverted && vals != null) {

                // stacked values
                float posY = 0.0f;
                // Positive parts stack upward from posY, which starts at 0, and negative parts
                // advance negY by their absolute value. For vals {3, -2, 4}, the first part spans
                // 0 to 3, the second starts at negY, and the third spans 3 to 7.
                float negY = -e.III88();
                float L;
                float R;

                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];

                    // A zero part while either running sum is still zero gives a zero-height
                    // rectangle at 0, so it does not cover a neighbouring bar.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        L = value;
                        R = value;
                    } else if (value >= 0.0f) {
                        L = posY;
                        R = posY + value;
                        posY = R;
                    } else {
                        L = negY;
                        R = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left  = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float top;
                    float bottom;
                    // When containsStacks is true, top takes the smaller of L and R. Otherwise top
                    // takes the larger one.
                    if (containsStacks) {
                        top = R <= L ? R : L;
                        bottom = R >= L ? R : L;
                    } else {
                        top = L >= R ? L : R;
                        bottom = L <= R ? L : R;
                    }

                    // multiply the height of the rect with the phase
                    bottom *= phaseY;
                    top *= phaseY;
                    addBar(left, top, right, bottom);
                }
            } else {
                float    left   = x - barWidthHalf;
                float    right  = x + barWidthHalf;
                float    top;
                float    bottom;
                if (containsStacks) {
                    top = y <= 0 ? y : 0.0f;
                    bottom = y >= 0 ? y : 0.0f;
                } else {
                    top = y >= 0 ? y : 0.0f;
                    bottom = y <= 0 ? y : 0.0f;
                }

                // Only the edge away from zero is scaled. For example, y = 10, containsStacks
                // false and phaseY 0.5 give top 5 and bottom 0.
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }
                addBar(left, top, right, bottom);
            }
        }

        // reset runs once, after every entry of the set has been added.
        reset();
    }
}
