package com.android.mltcode.paycertificationapi

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.telnevio.smartv3.R

/** The common look of the status line charts: no description, legend or zoom; y from min to max. */
object ChartStyler {
    fun setupLineChart(chart: LineChart) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
    }

    /** Both y axes run from [min] to [max]; the left one draws its grid in [gridColor], the right one is hidden. */
    fun setupAxes(left: YAxis, right: YAxis, max: Float, min: Float, gridColor: Int) {
        for (axis in listOf(left, right)) {
            axis.axisMaximum = max
            axis.axisMinimum = min
            axis.gridColor = gridColor
        }
        right.isEnabled = false
    }

    fun setupXAxis(axis: XAxis, drawGridLines: Boolean, context: Context) {
        axis.position = XAxis.XAxisPosition.BOTTOM
        axis.setDrawGridLines(drawGridLines)
        axis.textColor = ContextCompat.getColor(context, R.color.line_color)
    }

    fun initChart(chart: LineChart) = setupLineChart(chart)

    fun initYAxis(left: YAxis, right: YAxis, max: Float, min: Float, gridColor: Int) = setupAxes(left, right, max, min, gridColor)

    fun initXAxis(axis: XAxis, drawGridLines: Boolean, context: Context) = setupXAxis(axis, drawGridLines, context)
}
