// Stand-in for MPAndroidChart (com.github.mikephil.charting): a vertical axis, on the left or the right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private boolean mInverted = false;
    private boolean mDrawZeroLine = false;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency position) { mAxisDependency = position; mYOffset = 0f; }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public boolean isInverted() { return mInverted; }
    public void setInverted(boolean enabled) { mInverted = enabled; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }
    public float getSpaceTop() { return mSpacePercentTop; }
    public float getSpaceBottom() { return mSpacePercentBottom; }
    public void setStartAtZero(boolean startAtZero) { if (startAtZero) setAxisMinimum(0f); else resetAxisMinimum(); }

    public boolean needsOffset() { return isEnabled() && isDrawLabelsEnabled() && mPosition == YAxisLabelPosition.OUTSIDE_CHART; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.abs(dataMax) == 0f ? 1f : Math.abs(dataMax);
        mSpaceMin = mCustomAxisMin ? 0f : range / 100f * mSpacePercentBottom;
        mSpaceMax = mCustomAxisMax ? 0f : range / 100f * mSpacePercentTop;
        super.calculate(dataMin, dataMax);
    }
}
