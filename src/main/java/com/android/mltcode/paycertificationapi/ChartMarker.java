package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * Interface that allows custom drawings to be added to the chart.
 */
public interface ChartMarker {
    /**
     * Updates the marker content for the selected entry.
     *
     * @param e         The entry the user just selected
     * @param highlight
     */
    public void refreshContent(Entry e, ChartHighlight highlight);

    /**
     * Returns the offset of the marker.
     */
    public MPPointF getOffset();

    /**
     * Draws the marker content.
     *
     * @param canvas
     * @param posX
     * @param posY
     */
    public void draw(Canvas canvas, float posX, float posY);

    /**
     * Returns the offset for drawing at the given point.
     */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY);
}
