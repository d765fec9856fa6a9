package com.android.mltcode.paycertificationapi

import android.content.Context
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter

/** The status cards' line charts: the look of [ChartStyler], the y axes keeping their grid colour, y labels as whole numbers. */
object ChartStyleHelper {
    fun setupChart(chart: LineChart) = ChartStyler.setupLineChart(chart)

    fun setupYAxis(left: YAxis, right: YAxis, max: Float, min: Float) =
        ChartStyler.setupAxes(left, right, max, min, left.gridColor)

    fun setupXAxis(axis: XAxis, drawGridLines: Boolean, context: Context) =
        ChartStyler.setupXAxis(axis, drawGridLines, context)

    fun createValueFormatter(context: Context): ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = value.toInt().toString()
    }

    fun applyBaseStyle(chart: LineChart) = setupChart(chart)

    fun applyAxisRange(left: YAxis, right: YAxis, max: Float, min: Float) = setupYAxis(left, right, max, min)

    fun applyXAxisStyle(axis: XAxis, drawGridLines: Boolean, context: Context) = setupXAxis(axis, drawGridLines, context)

    fun createYAxisFormatter(context: Context): ValueFormatter = createValueFormatter(context)
}
