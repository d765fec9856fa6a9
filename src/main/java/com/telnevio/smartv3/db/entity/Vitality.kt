/*
 * Holds one vitality record as a Room row: a timestamp, a total and the time and value for low,
 * medium and high intensity. The secondary constructor builds a row from a BleVitality by copying
 * its counters and converting its time, leaving mLocalTime and mIsSync at their defaults.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleVitality

/**
 * The unique index allows one row per mTime, and mId is generated when left at 0. For example, a
 * device time of 0 with deviceTimeZone 0 becomes mTime 946684800000.
 */
@Entity(indices = [Index("mTime", unique = true)])
data class Vitality(@PrimaryKey(autoGenerate = true) val mId: Int = 0,
                    var mTime: Long = 0,
                    var mLocalTime: String = "",
                    var mAllVitality: Int = 0,
                    var mLowIntensityTime: Int = 0,
                    var mLowIntensityValue: Int = 0,
                    var mMediumIntensityTime: Int = 0,
                    var mMediumIntensityValue: Int = 0,
                    var mHighIntensityTime: Int = 0,
                    var mHighIntensityValue: Int = 0,
                    var mIsSync: Int = 0) {
    // Device time counts seconds from 2000-01-01; shift to the Unix epoch in milliseconds
    constructor(vitality: BleVitality, deviceTimeZone: Long) : this(
            mTime = ((vitality.mTime + 946684800) * 1000L - deviceTimeZone),
            mAllVitality = vitality.mAllVitality,
            mLowIntensityTime = vitality.mLowIntensityTime,
            mLowIntensityValue = vitality.mLowIntensityValue,
            mMediumIntensityTime = vitality.mMediumIntensityTime,
            mMediumIntensityValue = vitality.mMediumIntensityValue,
            mHighIntensityTime = vitality.mHighIntensityTime,
            mHighIntensityValue = vitality.mHighIntensityValue)
}
