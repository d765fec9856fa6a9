package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleBloodPressure

/**
 * One blood-pressure reading in mmHg. The unique index allows one reading per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class BloodPressure(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mSystolic: Int = 0,
    @ColumnInfo var mDiastolic: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "") var mDeviceId: String? = ""
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleBloodPressure: BleBloodPressure, offset: Long) : this(
        mTime = (bleBloodPressure.mTime + 946684800) * 1000L - offset,
        mSystolic = bleBloodPressure.mSystolic,
        mDiastolic = bleBloodPressure.mDiastolic
    )

    constructor(bleBloodPressure: BleBloodPressure, offset: Int) : this(bleBloodPressure, offset.toLong())
}
