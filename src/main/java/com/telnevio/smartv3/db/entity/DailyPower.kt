/*
 * Room entity with one physical-power value per timestamp, plus a constructor that builds it from
 * a BLE reading.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BlePhysicalPower

/**
 * The unique index on mTime allows only one row per timestamp.
 */
@Entity(indices = [Index("mTime", unique = true)])
data class DailyPower(

    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    val mId: Int = 0,

    @ColumnInfo
    var mTime: Long = 0,

    @ColumnInfo
    var mLocalTime: String = "",

    @ColumnInfo
    var mValue: Int = 0, // 体力值

    @ColumnInfo
    var mIsSync: Int = 0
) {
    /**
     * Shifts the device seconds, converts them to milliseconds, then subtracts offset; for
     * example, mTime 0 and offset 0 give 946684800000.
     */
    constructor(bleDailyPower: BlePhysicalPower, offset: Long) : this(
        mTime = (bleDailyPower.mTime + 946684800) * 1000L - offset,
        mValue = bleDailyPower.mValue
    )
}
