/*
 * Draws a square marker centred on (x, y). When the highlight width is positive it draws a stroked
 * ring, with a filled centre unless the data set's colour is the no-fill value. Otherwise it draws
 * a filled square sized by the highlight width.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Paint;

public class SquareMarkerDrawer implements MarkerShapeDrawer
{
    @Override
    public void draw(Canvas canvas, LineDataSetBase dataSet, ChartState mAnimatedPhase, float x, float y, Paint renderPaint)
    {
        float highlightWidth = dataSet.getHighlightWidth();
        float radius = highlightWidth / 2;
        float lineWidth = MathUtil.toPixels(dataSet.getLineWidth2());
        // For example, a highlight of 20 and a line of 4 give a stroke of 6 and an offset of 3.
        // The rectangle edge at x-7 then spans x-10 to x-4, so the ring's outer edge reaches half
        // the highlight width.
        float innerWidth = (highlightWidth - 2 * lineWidth) / 2;
        float offsetInner = innerWidth / 2;
        int dataSetColor = dataSet.getColor();
        if(highlightWidth>0)
        {
            renderPaint.setStyle(Paint.Style.STROKE);


            renderPaint.setStrokeWidth(innerWidth);

            float altX = x - lineWidth;
            float altY = y - lineWidth;
            float altX2 = x + lineWidth;
            float altY2 = y + lineWidth;

            canvas.drawRect(altX - offsetInner, altY - offsetInner, altX2 + offsetInner, altY2 + offsetInner, renderPaint);
            // 1122867 (0x112233) stands for "no fill color"
            if(dataSetColor != 1122867)
            {
                renderPaint.setStyle(Paint.Style.FILL);
                // The style and colour stay on the caller's paint after this call returns.
                renderPaint.setColor(dataSetColor);
                canvas.drawRect(altX, altY, altX2, altY2, renderPaint);

            }
        }else
        {
            renderPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x- radius,y- radius,x+ radius,y+ radius,renderPaint);
        }


    }
}
