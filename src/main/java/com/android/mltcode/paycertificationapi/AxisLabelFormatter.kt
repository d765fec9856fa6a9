package com.android.mltcode.paycertificationapi

import com.github.mikephil.charting.formatter.ValueFormatter

/** Axis labels by position: label i at x = i, none outside the list; subclasses format values themselves. */
open class AxisLabelFormatter(private val labels: List<String> = emptyList()) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrElse(value.toInt()) { "" }
}
