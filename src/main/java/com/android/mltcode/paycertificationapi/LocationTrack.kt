package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.db.entity.Location
import com.telnevio.smartv3.db.entity.SportData

/**
 * A track of locations as per-point sport data: each point after the first gets the distance (m)
 * and duration (s) from the point before it, with pace and speed from those, and its altitude.
 */
fun List<Location>.toSportDataList(): List<SportData> = zipWithNext { previous, current ->
    val result = FloatArray(1)
    android.location.Location.distanceBetween(
        previous.mLatitude, previous.mLongitude, current.mLatitude, current.mLongitude, result
    )
    val distance = result[0].toInt()
    val duration = ((current.mTime - previous.mTime) / 1000).toInt()
    SportData(
        mTime = current.mTime,
        mLocalTime = current.mLocalTime,
        mDistance = distance,
        mDuration = duration,
        mPace = SportCalcUtils.calculatePace(duration, distance),
        mSpeed = SportCalcUtils.calculateSpeed(distance, duration),
        mAltitude = current.mAltitude
    )
}
