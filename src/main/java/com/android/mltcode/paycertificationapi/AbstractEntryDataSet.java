/*
 * Abstract chart data holder whose data sets contain Entry points. Its constructors pass nothing,
 * an array or a list straight to BaseChartData.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class AbstractEntryDataSet<T extends PointDataSet<? extends Entry>> extends BaseChartData<T> {
    public AbstractEntryDataSet() {
    }

    public AbstractEntryDataSet(T... tArr) {
        super(tArr);
    }

    public AbstractEntryDataSet(List<T> list) {
        super(list);
    }
}
