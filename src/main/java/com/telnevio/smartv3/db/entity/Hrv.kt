package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleHrv

/**
 * One heart-rate-variability reading in ms. The unique index allows one reading per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class Hrv(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mValue: Int = 0,
    @ColumnInfo var mIsSync: Int = 0
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleHrv: BleHrv, offset: Long) : this(
        mTime = (bleHrv.mTime + 946684800) * 1000L - offset,
        mValue = bleHrv.mValue
    )
}
