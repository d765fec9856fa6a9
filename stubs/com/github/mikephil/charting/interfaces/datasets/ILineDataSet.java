// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();
    float getLineWidth();
    boolean isDrawCirclesEnabled();
    float getCircleRadius();
    int getCircleColor(int index);
    boolean isDrawFilledEnabled();
    int getFillColor();
    android.graphics.drawable.Drawable getFillDrawable();
    int getHighLightColor();
}
