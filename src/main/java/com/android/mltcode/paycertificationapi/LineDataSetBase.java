/*
 * Line-chart data set fixed to MPAndroidChart Entry, exposing color, line width, axis side and
 * highlight width.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetBase extends LineDataSetSpec<Entry> {

    int getColor();

    float getLineWidth2();

    AxisSide getAxisDependency2();

    float getHighlightWidth();
}
