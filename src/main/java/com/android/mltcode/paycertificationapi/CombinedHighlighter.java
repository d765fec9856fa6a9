/*
 * Collects the highlight entries for a touch position across every data object in a combined
 * chart. Bar data goes to the bar highlighter, which resolves the hit by pixel position. Other
 * data is searched set by set by x value, rounding to the closest entry. Each highlight is tagged
 * with the index of the data object it came from and gathered into highlightBuffer, which is
 * returned.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Class that bundles multiple highlighters for the different DataSet
 * type implementations.
 *
 */
public class CombinedHighlighter extends BaseHighlighter<CombinedChartProvider> implements FloatPairFactory {
    /**
     * bar highlighter, only present when the chart has bar data
     */
    public BarChartHighlighter barHighlighter;

    public CombinedHighlighter(CombinedChartProvider chart, BarChartProvider dataProvider) {
        super(chart);

        // if there is bar data, create a bar highlighter
        barHighlighter = dataProvider.getBarData() == null ? null : new BarChartHighlighter(dataProvider);
    }

    @Override
    public List<ChartHighlight> getHighlightsAt(float xVal,
                                                float x,
                                                float y) {
        // The returned list is this same buffer object, so the next call clears and refills the
        // list a caller already holds.
        highlightBuffer.clear();
        List<SeriesData> dataSets = chart.getCombinedData().getAllData();

        for (int i = 0; i < dataSets.size(); i++) {
            BubbleData data = dataSets.get(i);
            // When barHighlighter is null, bar data takes the else branch and is searched by x
            // value like any other data.
            if (barHighlighter != null && data instanceof BarChartData) {
                ChartHighlight high = this.barHighlighter.getHighlight(x, y);
                if (high != null) {
                    high.setDataIndex(i);
                    highlightBuffer.add(high);
                }
            } else {
                int dataSetCount = data.getDataSetCount();
                for (int j = 0; j < dataSetCount; j++) {
                    ChartDataSet dataSet = dataSets.get(i).getDataSetByIndex(j);

                    // Sets with highlighting disabled add nothing to the result.
                    if (!dataSet.isHighlightEnabled())
                        continue;

                    List<ChartHighlight> oldHighlights = buildHighlights(dataSet, j, xVal, DataSet.Rounding.CLOSEST);

                    for (ChartHighlight highlight : oldHighlights) {
                        highlight.setDataIndex(i);
                        highlightBuffer.add(highlight);
                    }
                }
            }
        }
        return highlightBuffer;
    }
}
