/*
 * Inclusive range checks for Int and Float; with no end given, the upper bound is the type's
 * maximum value.
 */
package com.android.mltcode.paycertificationapi

object RangeUtils {
    fun isInRange(value: Int, rangeStart: Int, rangeEnd: Int = Int.MAX_VALUE): Boolean {
        return value in rangeStart..rangeEnd
    }

    fun isInRange(value: Float, rangeStart: Float, rangeEnd: Float = Float.MAX_VALUE): Boolean {
        return value in rangeStart..rangeEnd
    }
}
