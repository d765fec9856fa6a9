package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telnevio.smartv3.db.converter.IntListConverter
import com.valrevia.smable3.entity.BleEcg

/**
 * One ECG row: a heart-rate point (mValue) or, for a measurement, its waveform (mECGData), result
 * type, state and symptoms. The unique index allows one row per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
@TypeConverters(IntListConverter::class)
data class Electrocardiogram(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mValue: Int = 0,
    @ColumnInfo var mECGType: Int = 0,
    @ColumnInfo var mECGData: List<Int>? = null,
    @ColumnInfo var mState: Int = 0,
    @ColumnInfo var mDeviceState: Int = 0,
    @ColumnInfo var mSymptom: String = "",
    @ColumnInfo var mIsSync: Int = 0
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleEcg: BleEcg, offset: Long) : this(
        mTime = (bleEcg.mTime + 946684800) * 1000L - offset,
        mValue = bleEcg.mValue
    )
}
