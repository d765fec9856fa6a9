package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleSleep

/**
 * One sleep sample: the mode and the soft and strong movement counts, and the algorithm that the
 * device used. The unique index allows one sample per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class Sleep(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mMode: Int = 0,
    @ColumnInfo var mSoft: Int = 0,
    @ColumnInfo var mStrong: Int = 0,
    @ColumnInfo var mAlgorithmType: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "") var mDeviceId: String? = ""
) {
    /** Device time is seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleSleep: BleSleep, offset: Long) : this(
        mTime = (bleSleep.mTime + 946684800) * 1000L - offset,
        mMode = bleSleep.mMode,
        mSoft = bleSleep.mSoft,
        mStrong = bleSleep.mStrong
    )

    constructor(bleSleep: BleSleep, offset: Int) : this(bleSleep, offset.toLong())
}
