// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a line renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
    YAxis getAxis(YAxis.AxisDependency dependency);
}
