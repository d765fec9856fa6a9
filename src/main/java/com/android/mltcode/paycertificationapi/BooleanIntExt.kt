package com.android.mltcode.paycertificationapi

/** A switch as the watch's byte: 1 on, 0 off. */
object BooleanIntExt {
    @JvmStatic fun toInt(value: Boolean): Int = if (value) 1 else 0
    @JvmStatic fun toBoolean(value: Int): Boolean = value != 0
}
