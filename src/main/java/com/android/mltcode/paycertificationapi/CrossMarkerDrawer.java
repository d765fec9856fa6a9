/*
 * Draws a highlighted point as a plus-shaped cross made of two stroked lines centred on it.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Highlight point by a cross marker shape */
public class CrossMarkerDrawer implements MarkerDrawer {
  @Override
  public void draw(Canvas canvas, LineDataSetBase dataSet, ChartState chartState,
      float highlightX, float highlightY, Paint paint) {
    // Each arm reaches half the highlight width either way: width 10 draws from x-5 to x+5.
    float highlightCircleHalfSize = dataSet.getHighlightWidth() / 2f;

    // Changes the caller's paint style and stroke width, and these stay set after drawing.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(MathUtil.dpToPx (1));
    canvas.drawLine(highlightX - highlightCircleHalfSize, highlightY, highlightX + highlightCircleHalfSize, highlightY, paint);
    canvas.drawLine(highlightX, highlightY - highlightCircleHalfSize, highlightX, highlightY + highlightCircleHalfSize, paint);
  }
}
