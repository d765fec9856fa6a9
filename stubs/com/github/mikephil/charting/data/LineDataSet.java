// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line's entries and its styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 2.5f;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled = false;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = 0.5f;
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;
    private float mCubicIntensity = 0.2f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width))); }
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius); }
    public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { if (radius >= 0.5f) mCircleHoleRadius = Utils.convertDpToPixel(radius); }
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    public List<Integer> getCircleColors() { return mCircleColors; }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public void setCircleColors(int... colors) {
        mCircleColors = new ArrayList<>();
        for (int c : colors) mCircleColors.add(c);
    }

    public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    @Override public int getFillColor() { return mFillColor; }
    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }
    public int getFillAlpha() { return mFillAlpha; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = Utils.convertDpToPixel(width); }
    public void setDrawHighlightIndicators(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; mDrawHorizontalHighlightIndicator = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlightIndicator = enabled; }
    public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlightIndicator; }
    public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlightIndicator; }
    public float getCubicIntensity() { return mCubicIntensity; }
    public void setCubicIntensity(float intensity) { mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }
}
