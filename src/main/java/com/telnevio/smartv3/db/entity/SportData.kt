package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The running totals of a workout at one moment: distance in metres, duration in seconds, calories
 * in kcal, pace in seconds per km, speed in km/h. The table holds one row per moment (mTime).
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class SportData(
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mStep: Int = 0,
    @ColumnInfo var mDistance: Int = 0,
    @ColumnInfo var mDuration: Int = 0,
    @ColumnInfo var mCalorie: Int = 0,
    @ColumnInfo var mSpm: Int = 0,
    @ColumnInfo var mPace: Int = 0,
    @ColumnInfo var mSpeed: Float = 0f,
    @ColumnInfo var mAltitude: Int = 0,
    @ColumnInfo @PrimaryKey(autoGenerate = true) var mId: Int = 0
)
