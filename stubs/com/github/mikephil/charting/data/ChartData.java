// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets a chart shows, with their bounds.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected List<T> mDataSets;

    public ChartData() { mDataSets = new ArrayList<>(); }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() { calcMinMax(); }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public int getDataSetCount() { return mDataSets.size(); }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getYMin(YAxis.AxisDependency axis) { return mYMin; }
    public float getYMax(YAxis.AxisDependency axis) { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public List<T> getDataSets() { return mDataSets; }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public T getDataSetByLabel(String label, boolean ignoreCase) {
        for (T set : mDataSets) {
            if (ignoreCase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) return set;
        }
        return null;
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        notifyDataChanged();
    }

    public boolean removeDataSet(T d) {
        boolean removed = mDataSets.remove(d);
        if (removed) notifyDataChanged();
        return removed;
    }

    public int getIndexOfDataSet(T dataSet) { return mDataSets.indexOf(dataSet); }

    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getEntriesForXValue(highlight.getX())) {
            if (Float.isNaN(highlight.getY()) || e.getY() == highlight.getY()) return e;
        }
        return null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : mDataSets) if (max == null || set.getEntryCount() > max.getEntryCount()) max = set;
        return max;
    }

    public void setValueFormatter(ValueFormatter f) { for (T set : mDataSets) set.setValueFormatter(f); }
    public void setValueTextColor(int color) { for (T set : mDataSets) set.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T set : mDataSets) set.setValueTextSize(size); }
    public void setValueTypeface(Typeface tf) { for (T set : mDataSets) set.setValueTypeface(tf); }
    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }
    public void setHighlightEnabled(boolean enabled) { for (T set : mDataSets) set.setHighlightEnabled(enabled); }

    public void clearValues() {
        mDataSets.clear();
        notifyDataChanged();
    }
}
