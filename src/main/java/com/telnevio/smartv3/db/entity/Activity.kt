package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleActivity

/**
 * One activity sample of the watch: mode and state of the period, and the step, calorie and
 * distance counts it reports. The unique index allows one row per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class Activity(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mMode: Int = 0,
    @ColumnInfo var mState: Int = 0,
    @ColumnInfo var mStep: Int = 0,
    @ColumnInfo var mCalorie: Int = 0,
    @ColumnInfo var mDistance: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "") var mDeviceId: String? = ""
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleActivity: BleActivity, offset: Long) : this(
        mTime = (bleActivity.mTime + 946684800) * 1000L - offset,
        mMode = bleActivity.mMode,
        mState = bleActivity.mState,
        mStep = bleActivity.mStep,
        mCalorie = bleActivity.mCalorie,
        mDistance = bleActivity.mDistance
    )
}
