// Stand-in for MPAndroidChart (com.github.mikephil.charting): the bars' entries and their styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private int mHighLightColor = Color.rgb(0, 0, 0);
    private GradientColor mGradientColor;
    private List<GradientColor> mGradientColors;
    private String[] mStackLabels = new String[0];

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        for (BarEntry e : mEntries) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e == null) return;
        if (e.getYVals() == null) {
            super.calcMinMax(e);
            return;
        }
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, -e.getNegativeSum());
        mYMax = Math.max(mYMax, e.getPositiveSum());
    }

    @Override public boolean isStacked() { return mStackSize > 1; }
    @Override public int getStackSize() { return mStackSize; }
    @Override public int getBarShadowColor() { return mBarShadowColor; }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }
    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
    public void setBarBorderColor(int color) { mBarBorderColor = color; }
    @Override public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public GradientColor getGradientColor() { return mGradientColor; }
    public void setGradientColor(int startColor, int endColor) { mGradientColor = new GradientColor(startColor, endColor); }
    @Override public List<GradientColor> getGradientColors() { return mGradientColors; }
    public void setGradientColors(List<GradientColor> colors) { mGradientColors = colors; }
    @Override public GradientColor getGradientColor(int index) { return mGradientColors.get(index % mGradientColors.size()); }
    public String[] getStackLabels() { return mStackLabels; }
    public void setStackLabels(String[] labels) { mStackLabels = labels; }
}
