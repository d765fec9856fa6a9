package com.android.mltcode.paycertificationapi

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The bar renderer of the range charts: the chart's bars in the given colors and style, with the
 * highlight line in lineColor.
 */
class CustomBarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    var lineColor = 0
        private set
    var colors: IntArray = IntArray(0)
        private set
    var style = 0
        private set

    fun setLineColor(color: Int) {
        lineColor = color
        mHighlightPaint.color = color
    }

    fun setColors(colors: IntArray) {
        this.colors = colors
    }

    fun setStyle(style: Int) {
        this.style = style
    }
}
