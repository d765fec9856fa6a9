package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleBloodOxygen

/**
 * One blood-oxygen reading in percent. The unique index allows one reading per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class BloodOxygen(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mValue: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "") var mDeviceId: String? = ""
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleBloodOxygen: BleBloodOxygen, offset: Long) : this(
        mTime = (bleBloodOxygen.mTime + 946684800) * 1000L - offset,
        mValue = bleBloodOxygen.mValue
    )

    constructor(bleBloodOxygen: BleBloodOxygen, offset: Int) : this(bleBloodOxygen, offset.toLong())
}
