package com.android.mltcode.paycertificationapi

/** Sport mode questions under the name the records list asks them. */
object SportModeType {
    /** Modes measured by distance; the others by calories. */
    fun isDistanceSport(mode: Int): Boolean = SportModeUtils.isDistanceMode(mode)
}
