/*
 * Draws a marker at (x, y) from the set's highlight width, line width and color. When the radius
 * is positive, it strokes a ring and then fills a center dot with the set's color, unless that
 * color equals ringColor. For example, circleRadius 20 and borderWidth 2 give insideRadius 8 and
 * circleRing 4, so an 8-pixel stroke is drawn at radius 6 with a 2-pixel dot inside.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleMarkerRenderer implements ShapeRenderer {

    @Override
    public void draw(Canvas c, LineDataSetBase set, ChartState state, float x, float y, Paint paint) {
        int circleColor = set.getColor();
        float circleRadius = set.getHighlightWidth();
        float borderWidth = MathUtil.convertDpToPixel(set.getLineWidth2());

        // width of the ring around the hole
        float insideRadius = (circleRadius - borderWidth * 2) / 2.0F;


        float circleRing = insideRadius / 2.0F;


        final int ringColor = 0x112233;

        // The fill drawing below runs only when the radius is zero or less.
        if ((circleRadius > 0.0)) {
            //外圆
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(insideRadius);
            c.drawCircle(x, y, circleRing + borderWidth, paint);
            if (circleColor != ringColor) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circleColor);
                c.drawCircle(x, y, borderWidth, paint);
            }
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, circleRadius / 2, paint);
    }
}
