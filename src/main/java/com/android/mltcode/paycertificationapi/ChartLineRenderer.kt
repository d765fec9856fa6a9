package com.android.mltcode.paycertificationapi

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** The line renderer of the energy chart, whose highlight line is drawn in lineColor. */
class ChartLineRenderer(chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    fun setLineColor(color: Int) {
        mHighlightPaint.color = color
    }
}
