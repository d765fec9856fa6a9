package com.android.mltcode.paycertificationapi

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The bar renderer of the blood pressure month chart: highlight line in lineColor and lineWidth,
 * bars in the gradient colors.
 */
class BarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    com.github.mikephil.charting.renderer.BarChartRenderer(chart, animator, viewPortHandler) {

    var gradientColors: IntArray = IntArray(0)
        private set

    fun setLineColor(color: Int) {
        mHighlightPaint.color = color
    }

    fun setLineWidth(width: Int) {
        mHighlightPaint.strokeWidth = width.toFloat()
    }

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
    }
}
