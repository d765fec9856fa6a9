package com.telnevio.smartv3.db.entity

/** One weight reading: time in ms, local time text, weight in kg. */
data class Weight(
    var mTime: Long = 0,
    var mLocalTime: String = "",
    var mWeight: Float = 0f
)
