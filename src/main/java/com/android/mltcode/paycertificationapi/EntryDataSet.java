/*
 * Chart data set of Entry subtypes that adds an entry-count query.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends ChartDataSet<T> {

    int getEntryCount2();
}
