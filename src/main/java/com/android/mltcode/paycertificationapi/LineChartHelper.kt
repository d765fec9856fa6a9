package com.android.mltcode.paycertificationapi

import android.content.Context
import com.github.mikephil.charting.charts.LineChart
import com.telnevio.smartv3.model.NavigatorData
import java.text.SimpleDateFormat
import java.util.Locale

/** The navigator records' 31-day line charts: x is the day index, labelled "MM-dd". */
object LineChartHelper {
    private const val DAYS = 31

    /** Styles [chart] and returns the labels of its days, from 30 days ago to today. */
    fun initChart(chart: LineChart, context: Context): Array<String> {
        ChartStyler.setupLineChart(chart)
        ChartStyler.setupXAxis(chart.xAxis, false, context)
        chart.axisRight.isEnabled = false
        val start = NavigatorData.getTimestamps(-30)
        val format = SimpleDateFormat("MM-dd", Locale.getDefault())
        return Array(DAYS) { format.format(start + it * 24 * 3600 * 1000L) }
    }

    /** Labels the x axis with [labels], one a day. */
    fun applyXLabels(chart: LineChart, labels: Array<String>) {
        chart.xAxis.axisMinimum = 0f
        chart.xAxis.axisMaximum = (labels.size - 1).toFloat()
        chart.xAxis.setValueFormatter(AxisLabelFormatter(labels.toList()))
    }
}
