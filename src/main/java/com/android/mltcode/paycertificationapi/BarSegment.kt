package com.android.mltcode.paycertificationapi

import androidx.annotation.ColorInt

/**
 * One stretch of a segmented bar: the values from start to end, drawn in one colour.
 */
data class BarSegment(val start: Float, val end: Float, @ColorInt val color: Int)
