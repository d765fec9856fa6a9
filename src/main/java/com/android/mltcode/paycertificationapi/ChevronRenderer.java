/*
 * Draws a chevron marker at a data point as two stroked lines, sized from the data set's highlight
 * width.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ChevronRenderer implements ShapeRenderer {

    @Override
    public void draw(Canvas c, LineDataSetBase iSet, ChartState chartState,
                    float x, float y, Paint renderPaint) {

        float halfWidth = iSet.getHighlightWidth() / 2f;

        // Mutates the caller's paint, so the stroke style and width remain set after drawing.
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(DisplayUtils.dpToPx(1f));

        // Two lines meeting below the point form a downward-pointing chevron
        float size = halfWidth * 2f;
        // size equals the full highlight width: with width 10 the apex sits at (x, y+10) and the
        // arms end at (x±10, y).
        float bottom = y + size;

        c.drawLine(x, bottom, x + size, y, renderPaint);
        c.drawLine(x, bottom, x - size, y, renderPaint);
    }


}
