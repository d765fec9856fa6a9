package com.android.mltcode.paycertificationapi

/** Distance conversions of the map screens. */
object UnitConverter {
    fun kmToMile(km: Float): Float = km * 0.621371f
}
