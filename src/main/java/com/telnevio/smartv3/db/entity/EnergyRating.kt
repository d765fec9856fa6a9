/*
 * Stores one energy score per timestamp as a Room table row, built from a BLE record by converting
 * device seconds to epoch millis minus the offset; the BLE constructor leaves local time, gear and
 * sync flag at defaults.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleEnergyRating

/**
 * The unique index allows at most one row per mTime, so two records converting to the same time
 * conflict; for example, device time 0 with offset 0 gives 946684800000.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class EnergyRating(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    val mId: Int = 0,
    @ColumnInfo
    var mTime: Long = 0,
    @ColumnInfo
    var mLocalTime: String = "",
    @ColumnInfo
    var mScore: Int = 0,
    @ColumnInfo
    var mGear: Int = 0,
    @ColumnInfo
    var mIsSync: Int = 0
) {
    // Device time counts seconds from 2000-01-01; 946684800 shifts it to the Unix epoch before converting to millis.
    constructor(bleHrv: BleEnergyRating, offset: Long) : this(
        mTime = (bleHrv.mTime + 946684800) * 1000L - offset,
        mScore = bleHrv.mScore
    )
}
