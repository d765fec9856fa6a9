/*
 * Builds a Highlight for a pie chart from the entry at xIndex in the data set returned by the
 * chart data's oI(). It keeps the given pixel coordinates and always reports data set index 0.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.charts.PieChart;

/**
 * A Highlighter implementation that is PieChart specific.
 */
public class PieHighlighter extends ChartHighlighter<PieChart> {

    public PieHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(int xIndex, float xPx, float yPx) {
        int dataSetIndex = 0;
        ChartDataSet dataSet = chart.getData().oI();
        ChartEntry e = dataSet.getEntryForIndex(xIndex);
        return new Highlight(xIndex, e.getValue(), xPx, yPx, dataSetIndex, dataSet.getAxisDependency());
    }
}
