/*
 * Callback contract for chart data events: entry selected, entry deselected, and a data set
 * changed.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public interface EntrySelectionListener {
    void onDataSetChanged(DataSet<?> dataSet);

    void onEntryDeselected(Entry entry);

    void onEntrySelected(Entry entry);
}
