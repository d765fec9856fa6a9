/*
 * Draws a caret-shaped highlight marker from two 1dp lines, changing the paint's style and stroke
 * width.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ArrowHeadRenderer implements ShapeRenderer {
    @Override
    public void draw(Canvas c, LineDataSetBase dataSet, ChartState indicator, float x, float y, Paint paint) {
        final float arrowLength = dataSet.getHighlightWidth() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(MathUtil.convertDpToPixel(1.0f));
        // Each leg spans twice arrowLength, which is the full highlight width: a width of 10 puts
        // the apex 10 above y.
        c.drawLine(x, y - 2 * arrowLength, x + 2 * arrowLength, y, paint);
        c.drawLine(x, y - 2 * arrowLength, x - 2 * arrowLength, y, paint);
    }
}
