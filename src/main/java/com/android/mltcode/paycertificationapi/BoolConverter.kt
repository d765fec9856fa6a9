package com.android.mltcode.paycertificationapi

/**
 * The watch keeps switches as 0/1 bytes; the screens keep them as Booleans.
 */
object BoolConverter {
    fun toInt(value: Boolean): Int = if (value) 1 else 0

    fun toBoolean(value: Int): Boolean = value != 0
}
