// Stand-in for MPAndroidChart (com.github.mikephil.charting): the phases a chart draws its data with; an animation ends at once on the full chart.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private final Runnable listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() { this(null); }

    public ChartAnimator(Runnable listener) { this.listener = listener; }

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(1f, phase)); }
    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(1f, phase)); }

    public void animateX(int durationMillis) { finish(); }
    public void animateY(int durationMillis) { finish(); }
    public void animateXY(int durationMillisX, int durationMillisY) { finish(); }

    private void finish() {
        mPhaseX = 1f;
        mPhaseY = 1f;
        if (listener != null) listener.run();
    }
}
