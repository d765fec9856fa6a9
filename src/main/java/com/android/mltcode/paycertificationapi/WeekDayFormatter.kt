package com.android.mltcode.paycertificationapi

import com.github.mikephil.charting.formatter.ValueFormatter

/** X labels by position: label i at x = i, none outside the list. */
class WeekDayFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrElse(value.toInt()) { "" }
}
