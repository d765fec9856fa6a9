/*
 * Room entity for respiratory-rate samples; the unique index on mTime permits one stored row per
 * timestamp.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleRespiratoryRate

@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class RespiratoryRate(
    @PrimaryKey(autoGenerate = true)
    val mId: Int = 0,
    var mTime: Long = 0,
    var mLocalTime: String = "",
    var mValue: Int = 0,
    var mIsSync: Int = 0,
) {
    /**
     * Adds 946684800 to the device time, scales to milliseconds and subtracts timeOffset; time 100
     * with offset 0 gives 946684900000. mLocalTime stays empty.
     */
    constructor(respiratoryRate: BleRespiratoryRate, timeOffset: Long) : this(
        mTime = (respiratoryRate.mTime + 946684800) * 1000L - timeOffset,
        mValue = respiratoryRate.mValue
    ) {
    }
}
