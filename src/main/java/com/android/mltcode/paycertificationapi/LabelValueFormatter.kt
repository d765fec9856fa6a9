package com.android.mltcode.paycertificationapi

/** Axis labels by position from a list of time strings. */
class LabelValueFormatter(labels: List<String>) : AxisLabelFormatter(labels)
