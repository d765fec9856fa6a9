/*
 * Draws a chart crosshair: one vertical and one horizontal line through a given point. Each line
 * spans the content area reported by viewPortHandler and is styled from a LineDataSetSpec through
 * the inherited highlightPaint, and both lines reuse the single path field.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class CrosshairRenderer extends BubbleRendererBase {

    public CrosshairRenderer(ChartAnimator animator, ChartState viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Draws vertical & horizontal crosslines
     */
    public void drawCrosshair(Canvas c, float x, float y, LineDataSetSpec crosshairLineSpec) {

        // The paint is set once and shared by both lines, so each call replaces any earlier color,
        // width and dash effect.
        highlightPaint.setColor(crosshairLineSpec.getHighlightColor());
        highlightPaint.setStrokeWidth(crosshairLineSpec.getHighlightLineWidth());
        highlightPaint.setPathEffect(crosshairLineSpec.getHighlightPathEffect());

        // draw vertical crosshair
        if (crosshairLineSpec.isVerticalHighlightEnabled()) {
            path.reset();
            path.moveTo(x, viewPortHandler.contentTop());
            path.lineTo(x, viewPortHandler.contentBottom());

            c.drawPath(path, highlightPaint);
        }

        // draw horizontal crosshair
        if (crosshairLineSpec.isHorizontalHighlightEnabled()) {
            // The reset is needed because path still holds the vertical segment; without it that
            // line would be drawn a second time here.
            path.reset();
            path.moveTo(viewPortHandler.contentLeft(), y);
            path.lineTo(viewPortHandler.contentRight(), y);

            c.drawPath(path, highlightPaint);
        }
    }

    public Path path = new Path();
}
