/*
 * Radar-chart data set. The entries live in the ChartDataSet base, and this class adds fill,
 * colour, alpha and width settings that are read through the RadarSeries getters. copy builds an
 * independent set: its entries are per-entry copies and its settings are carried over by copyTo.
 */
package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Data set of {@link RadarEntry} values.
 *
 */
public class RadarDataSet extends ChartDataSet<RadarEntry> implements RadarSeries {

    public boolean drawFilled = false;

    public int fillColor = -1;

    public int color = 1122867;

    public int alpha = 76;

    public float lineWidth = 3.0f;

    public float fillAlpha = 4.0f;

    public float highlightWidth = 2.0f;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<RadarEntry> copy() {

        List<RadarEntry> entries = new ArrayList<>();

        for (int i = 0; i < mEntries.size(); i++) {
            // Each entry is copied with RadarEntry.copy, so editing an entry of the copy leaves
            // the original's entries unchanged.
            entries.add(mEntries.get(i).copy());
        }

        RadarDataSet copied = new RadarDataSet(entries, getLabel());
        // The new set starts with the default settings, so copyTo must run to carry this set's
        // settings over.
        copyTo(copied);
        return copied;
    }

    // fillAlpha is not copied
    public void copyTo(RadarDataSet radarDataSet) {
        // As a result, a copied set's fillAlpha is always the default 4.0f, whatever this set
        // holds.
        super.copy(radarDataSet);
        radarDataSet.drawFilled = drawFilled;
        radarDataSet.fillColor = fillColor;
        radarDataSet.lineWidth = lineWidth;
        radarDataSet.alpha = alpha;
        radarDataSet.color = color;
        radarDataSet.highlightWidth = highlightWidth;
    }

    @Override
    public boolean isDrawFilled() {
        return drawFilled;
    }

    @Override
    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /**
     * No setter checks ranges; setAlpha(300) or a negative width is stored as given.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColorValue() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setHighlightWidth(float width) {
        highlightWidth = width;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getHighlightWidth() {
        return highlightWidth;
    }

    @Override
    public float getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(float alpha) {
        fillAlpha = alpha;
    }
}
