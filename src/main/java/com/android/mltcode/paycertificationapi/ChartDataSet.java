/*
 * Declares a data set of chart entries of type T. It covers finding entries by index, by x value
 * or by value, adding and removing entries, and reading x and y bounds. It also sets how the set
 * is drawn: colors, value text, circles, fill, line dash and which y axis the set belongs to. Only
 * the contract is declared here, with no behaviour of its own.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry> {
    int getDataSetIndex();

    int getEntryCount();

    int indexOfEntry(final T e);

    float getYMin();

    EntryValueFormatter getValueFormatter();

    void setLineWidth(final float width);

    void setValueTypeface(final Typeface tf);

    float getValueTextSize();

    ValueFormatter2 getFillFormatter();

    /**
     * Takes an x value, a y value passed as closestToY and a DataSet.Rounding mode, and returns a
     * single T. getEntryIndexForX takes the same arguments but returns an index instead.
     */
    T getEntryForXValue(final float xValue, final float closestToY, final DataSet.Rounding rounding);

    /**
     * Entries come back as DataSetEntry rather than T, as they do from getLastEntry and
     * getEntryForIndex.
     */
    List<DataSetEntry> getEntries();

    void setFillFormatter(final ValueFormatter2 formatter);

    T getEntryByValue(final float xValue, final float yValue);

    float getCircleSize();

    void calcMinMax();

    int getFillColor();

    boolean isDrawValues();

    boolean isDrawFilled();

    int getColor(final int index);

    float getLineDashLength();

    boolean isHighlightEnabled();

    void setAxisDependency(final YAxis.AxisDependency dependency);

    T getEntryAt(final int xIndex);

    boolean isDrawCircles();

    boolean removeEntryAt(final int xIndex);

    DataSetEntry getLastEntry();

    void setColors(final List<Integer> colors);

    float getYMax();

    float getFormSize();

    Legend.LegendForm getForm();

    int getColorIndex(final int entryIndex);

    void setDrawValues(final boolean enabled);

    void addEntry(final T e);

    List<T> getEntriesForXValue(final float xValue);

    void setCircleColor(final int color);

    void setDrawFilled(final boolean enabled);

    void setValueRange(final float min, final float max);

    void setDrawCircles(final boolean enabled);

    boolean removeEntryByX(final float xValue);

    YAxis.AxisDependency getAxisDependency();

    Typeface getValueTypeface();

    DashPathEffect getDashPathEffect();

    float getXMin();

    boolean removeEntry(final T entry);

    void clear();

    String getLabel();

    boolean isVisible();

    int getEntryIndexForX(final float xValue, final float closestToY, final DataSet.Rounding rounding);

    DataSetEntry getEntryForIndex(int index);

    void setLabel(final String label);

    void setValueFormatter(final EntryValueFormatter formatter);

    boolean contains(final T e);

    int getEntryPosition(final int index);

    List<Integer> getColors();

    boolean removeEntryValue(final T e);

    boolean removeFirst();

    boolean removeLast();

    void setVisible(final boolean visible);
}
