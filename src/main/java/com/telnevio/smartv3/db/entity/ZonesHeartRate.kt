package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleHeartRateZones

/**
 * The unique index on mTime allows at most one row per timestamp, so a second insert with the same
 * mTime conflicts.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class ZonesHeartRate(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo val mId: Int = 0,

    @ColumnInfo var mTime: Long = 0L,

    @ColumnInfo var mLocalTime: String = "",

    @ColumnInfo var mWarmUpTime: Int = 0,
    @ColumnInfo var mFatBurning: Int = 0,
    @ColumnInfo var mAerobicTime: Int = 0,
    @ColumnInfo var mAnaerobicTime: Int = 0,
    @ColumnInfo var mLimitTime: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "") var mDeviceId: String? = ""
) {
    /**
     * mTime is the current clock minus timeLocal, e.g. now 1,000,000 ms with timeLocal 60,000
     * gives 940,000; local time and device id start empty and the sync flag starts at 0.
     */
    constructor(mBleHeartRateZones: BleHeartRateZones, timeLocal: Long) : this(
        0,
        mTime = System.currentTimeMillis() - timeLocal,
        "",
        mBleHeartRateZones.mWarmUpTime,
        mBleHeartRateZones.mFatBurning,
        mBleHeartRateZones.mAerobicTime,
        mBleHeartRateZones.mAnaerobicTime,
        mBleHeartRateZones.mLimitTime,
        0,
        ""
    )
}
