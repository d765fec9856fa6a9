package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleLocation

/**
 * One GPS point of a workout track. mSource tells where the point came from (0 the watch).
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class Location(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mActivityMode: Int = 0,
    @ColumnInfo var mAltitude: Int = 0,
    @ColumnInfo var mLongitude: Double = 0.0,
    @ColumnInfo var mLatitude: Double = 0.0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "0") var mSource: Int = 0
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleLocation: BleLocation, offset: Long) : this(
        mTime = (bleLocation.mTime + 946684800) * 1000L - offset,
        mActivityMode = bleLocation.mActivityMode,
        mAltitude = bleLocation.mAltitude,
        mLongitude = bleLocation.mLongitude.toDouble(),
        mLatitude = bleLocation.mLatitude.toDouble()
    )

    constructor(bleLocation: BleLocation, offset: Int) : this(bleLocation, offset.toLong())
}
