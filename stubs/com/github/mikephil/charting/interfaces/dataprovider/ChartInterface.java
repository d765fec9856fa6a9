// Stand-in for MPAndroidChart (com.github.mikephil.charting): what renderers read from a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.MPPointF;

public interface ChartInterface {
    float getXChartMin();
    float getXChartMax();
    float getXRange();
    float getYChartMin();
    float getYChartMax();
    int getWidth();
    int getHeight();
    MPPointF getCenterOfView();
    MPPointF getCenterOffsets();
    RectF getContentRect();
    ChartData getData();
    int getMaxVisibleCount();
}
