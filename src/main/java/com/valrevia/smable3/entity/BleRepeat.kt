package com.valrevia.smable3.entity

/**
 * The weekdays a reminder repeats on, one bit each, Monday = bit 0 as the watch counts them. The
 * screens list the weekdays Sunday first: index 0 is Sunday, 6 is Saturday.
 */
object BleRepeat {
    private fun bitOf(index: Int) = (index + 6) % 7

    /** The list indices (Sunday = 0) of the days set in repeat, in list order. */
    fun toIndices(repeat: Int): List<Int> = (0..6).filter { repeat and (1 shl bitOf(it)) != 0 }

    fun indicesToRepeat(indices: List<Int>): Int = indices.fold(0) { repeat, index -> repeat or (1 shl bitOf(index)) }
}
