/*
 * Draws x-axis labels split on newlines, stacking each line below the previous one.
 */
package com.android.mltcode.paycertificationapi

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis

class MultiLineLabelRenderer(
    viewPortHandler: ChartState,
    xAxis: XAxis,
    trans: CoordinateTransform2
) : AxisLabelRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        val lines = formattedLabel.split("\n")
        for (i in 0 until lines.size) {
            val line = lines[i]
            // Each line drops by one text size, so with textSize 30 the third line (i = 2) draws
            // at y + 60.
            val dx = axisLabelPaint.textSize * i
            Utils.drawXAxisValue(c, line, x, y + dx, axisLabelPaint, anchor, angleDegrees)
        }
    }

}
