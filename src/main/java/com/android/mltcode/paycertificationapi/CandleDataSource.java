package com.android.mltcode.paycertificationapi;

/**
 * Interface for providing candle chart data.
 */
public interface CandleDataSource extends ChartDataSource {
    /**
     * Returns the candle data backing this source.
     */
    CandleChartData getCandleData();
}
