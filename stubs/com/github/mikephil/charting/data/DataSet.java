// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set holding its entries sorted by x, with their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) calcMinMax(e);
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    public List<T> getEntries() { return mEntries; }
    public void setEntries(List<T> entries) { mEntries = entries == null ? new ArrayList<T>() : entries; notifyDataSetChanged(); }
    public List<T> getValues() { return getEntries(); }
    public void setValues(List<T> values) { setEntries(values); }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        mEntries.add(e);
        calcMinMax(e);
        return true;
    }

    public void addEntryOrdered(T e) {
        int i = 0;
        while (i < mEntries.size() && mEntries.get(i).getX() <= e.getX()) i++;
        mEntries.add(i, e);
        calcMinMax(e);
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) { return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST); }

    /** The index of the entry nearest to xValue (the entries are sorted by x); among entries at that x, the one nearest closestToY. */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mEntries.isEmpty()) return -1;
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mEntries.size(); i++) {
            float x = mEntries.get(i).getX();
            if (rounding == Rounding.UP && x < xValue) continue;
            if (rounding == Rounding.DOWN && x > xValue) continue;
            float d = Math.abs(x - xValue);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            } else if (d == bestDist && !Float.isNaN(closestToY) && best >= 0
                    && Math.abs(mEntries.get(i).getY() - closestToY) < Math.abs(mEntries.get(best).getY() - closestToY)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> list = new ArrayList<>();
        for (T e : mEntries) if (e.getX() == xValue) list.add(e);
        return list;
    }
}
