package com.valrevia.smable3.entity

/**
 * The weekdays a reminder repeats on, one bit each, Monday = bit 0 as the watch counts them. The
 * screens list the weekdays Monday first, so a day's list index is its bit: 0 is Monday, 6 is Sunday.
 */
object BleRepeat {
    /** The list indices (Monday = 0) of the days set in repeat, in list order. */
    fun toIndices(repeat: Int): List<Int> = (0..6).filter { repeat and (1 shl it) != 0 }

    fun indicesToRepeat(indices: List<Int>): Int = indices.fold(0) { repeat, index -> repeat or (1 shl index) }
}
