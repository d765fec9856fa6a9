// Stand-in for MPAndroidChart (com.github.mikephil.charting): one bar, plain or stacked from several values.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {
    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) { super(x, y); }
    public BarEntry(float x, float y, Object data) { super(x, y, data); }
    public BarEntry(float x, float y, Drawable icon) { super(x, y, icon); }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        calcPosNegSum();
        calcRanges();
    }

    public BarEntry(float x, float[] vals, Object data) {
        this(x, vals);
        setData(data);
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() { return mYVals; }

    public void setVals(float[] vals) {
        setY(sum(vals));
        mYVals = vals;
        calcPosNegSum();
        calcRanges();
    }

    public boolean isStacked() { return mYVals != null; }
    public Range[] getRanges() { return mRanges; }
    public float getNegativeSum() { return mNegativeSum; }
    public float getPositiveSum() { return mPositiveSum; }

    private void calcPosNegSum() {
        mNegativeSum = 0f;
        mPositiveSum = 0f;
        if (mYVals == null) return;
        for (float v : mYVals) {
            if (v <= 0f) mNegativeSum += Math.abs(v); else mPositiveSum += v;
        }
    }

    protected void calcRanges() {
        if (mYVals == null || mYVals.length == 0) return;
        mRanges = new Range[mYVals.length];
        float negRemain = -mNegativeSum;
        float posRemain = 0f;
        for (int i = 0; i < mRanges.length; i++) {
            float value = mYVals[i];
            if (value < 0) {
                mRanges[i] = new Range(negRemain, negRemain - value);
                negRemain -= value;
            } else {
                mRanges[i] = new Range(posRemain, posRemain + value);
                posRemain += value;
            }
        }
    }

    @Override
    public BarEntry copy() {
        BarEntry copy = new BarEntry(getX(), getY(), getData());
        copy.setVals(mYVals);
        return copy;
    }
}
