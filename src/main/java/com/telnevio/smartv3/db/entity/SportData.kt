package com.telnevio.smartv3.db.entity

/**
 * The running totals of a workout at one moment: distance in metres, duration in seconds, calories
 * in kcal, pace in seconds per km, speed in km/h.
 */
data class SportData(
    var mTime: Long = 0,
    var mLocalTime: String = "",
    var mStep: Int = 0,
    var mDistance: Int = 0,
    var mDuration: Int = 0,
    var mCalorie: Int = 0,
    var mSpm: Int = 0,
    var mPace: Int = 0,
    var mSpeed: Float = 0f,
    var mAltitude: Int = 0
)
