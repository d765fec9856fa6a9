package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleAlipayBindInfo

/**
 * A payment binding reported by the watch, with the watch and app it was made on, queued for
 * upload until mIsSync is 1. The unique index allows one row per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class AlipayBindInfo(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mBleName: String = "",
    @ColumnInfo var mFirmwareFlag: String = "",
    @ColumnInfo var mFirmwareVersion: String = "",
    @ColumnInfo var mMacAddress: String = "",
    @ColumnInfo var mAppVersion: String = "",
    @ColumnInfo var mIsSync: Int = 0
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(info: BleAlipayBindInfo, offset: Long) : this(
        mTime = (info.mTime + 946684800) * 1000L - offset
    )
}
