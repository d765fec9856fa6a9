// Stand-in for MPAndroidChart (com.github.mikephil.charting): maps values to pixels inside the content rectangle, linearly between the axis ranges.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin = 0f, xRange = 1f, yMin = 0f, yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) { mViewPortHandler = viewPortHandler; }

    /** The value range [xChartMin, xChartMin + deltaX] x [yChartMin, yChartMin + deltaY] fills the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void prepareMatrixOffset(boolean inverted) { this.inverted = inverted; }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        float f = (y - yMin) / yRange * mViewPortHandler.contentHeight();
        return inverted ? mViewPortHandler.contentTop() + f : mViewPortHandler.contentBottom() - f;
    }

    /** Converts x,y value pairs in place to pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Converts rectangles of four floats (left, top, right, bottom) in place to pixels. */
    public void rectValuesToPixel(float[] rects) { pointValuesToPixel(rects); }

    public void rectValueToPixel(android.graphics.RectF r) {
        float left = xToPixel(r.left), right = xToPixel(r.right), top = yToPixel(r.top), bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public void rectToPixelPhase(android.graphics.RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    public MPPointD getPixelForValues(float x, float y) { return MPPointD.getInstance(xToPixel(x), yToPixel(y)); }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        double vx = xMin + (x - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
        float fy = inverted ? y - mViewPortHandler.contentTop() : mViewPortHandler.contentBottom() - y;
        double vy = yMin + fy / Math.max(1f, mViewPortHandler.contentHeight()) * yRange;
        return MPPointD.getInstance(vx, vy);
    }
}
