package com.android.mltcode.paycertificationapi;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * Adds line-drawing settings to DataSetSpec: a fill flag, a dash flag with its DashPathEffect, and
 * line width.
 */
public interface LineDataSetSpec<T extends Entry> extends DataSetSpec<T> {
    boolean isDrawFilled2();

    boolean isDashed();

    DashPathEffect getDashPathEffect2();

    float getLineWidth();
}
