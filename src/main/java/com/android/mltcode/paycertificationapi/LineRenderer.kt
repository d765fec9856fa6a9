package com.android.mltcode.paycertificationapi

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** The line renderer of the status line charts, whose highlight is drawn in the fill color. */
class LineRenderer(chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    fun setFillColor(color: Int) {
        mHighlightPaint.color = color
    }
}
