package com.android.mltcode.paycertificationapi

/** Axis labels by position from a list of strings. */
class StringAxisFormatter(labels: List<String>) : AxisLabelFormatter(labels)
