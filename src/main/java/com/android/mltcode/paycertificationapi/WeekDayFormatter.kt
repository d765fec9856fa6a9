package com.android.mltcode.paycertificationapi

/** The week's day labels on a chart's x axis, day i at x = i. */
class WeekDayFormatter(labels: List<String>) : AxisLabelFormatter(labels)
