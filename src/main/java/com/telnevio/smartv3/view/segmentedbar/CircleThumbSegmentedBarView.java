/*
 * Draws the segmented bar's thumb as a white circle with a soft shadow, with a smaller circle in
 * the given color on top.
 */
package com.telnevio.smartv3.view.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleThumbSegmentedBarView extends SegmentedBarView {
    public CircleThumbSegmentedBarView(Context context) {
        super(context);
    }

    public CircleThumbSegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawThumb(Canvas canvas, int thumbWidth, int thumbHeight, float centerX, float centerY, int color, Paint thumbPaint) {
        // Switches the view to a software layer so that the shadow layer set below is drawn around
        // the circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        thumbPaint.setColor(Color.WHITE);
        int radius = Math.max(thumbHeight, thumbWidth) / 2;
        thumbPaint.setShadowLayer(10f, 0, 0, Color.argb(80, 0, 0, 0));
        // Both circles are inset from half the larger thumb side; for a 60×40 thumb the radius is
        // 30, the white circle is 20 and the colored one is 12, leaving an 8 px white rim.
        canvas.drawCircle(centerX, centerY, radius - 10, thumbPaint);
        // The shadow is cleared so that the colored inner circle has none.
        thumbPaint.clearShadowLayer();
        thumbPaint.setColor(color);
        canvas.drawCircle(centerX, centerY, radius - 18, thumbPaint);
    }
}
