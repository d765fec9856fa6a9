package com.android.mltcode.paycertificationapi

/**
 * The interval lists offer a base interval times 1, 2, 4, 8...: the option's index is the
 * power of two of the multiplier.
 */
object IntervalIndex {
    fun toIndex(multiplier: Int): Int {
        var index = 0
        var value = multiplier
        while (value > 1) {
            value = value shr 1
            index++
        }
        return index
    }
}
