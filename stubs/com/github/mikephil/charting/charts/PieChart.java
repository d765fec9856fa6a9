// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart drawn as plain arcs, one per entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private float mHoleRadiusPercent = 50f;
    private boolean mDrawHole = true;
    private int mHoleColor = android.graphics.Color.WHITE;
    private CharSequence mCenterText = "";

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override public void notifyDataSetChanged() { calcMinMax(); }
    @Override protected void calculateOffsets() {}
    @Override protected void calcMinMax() { if (mData != null) mData.notifyDataChanged(); }
    @Override public Highlight getHighlightByTouchPoint(float x, float y) { return null; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) return;
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (total <= 0f) return;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        circleBox.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * mAnimator.getPhaseY();
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(circleBox, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        if (mDrawHole) {
            slicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, size / 2f * mHoleRadiusPercent / 100f, slicePaint);
        }
        if (mCenterText != null && mCenterText.length() > 0) {
            canvas.drawText(mCenterText.toString(), cx, cy, mInfoPaint);
        }
        drawDescription(canvas);
    }

    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public void setCenterText(CharSequence text) { mCenterText = text; }
    public void setUsePercentValues(boolean enabled) {}
    public void setRotationEnabled(boolean enabled) {}
}
