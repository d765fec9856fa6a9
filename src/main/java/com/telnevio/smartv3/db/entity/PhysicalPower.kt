/*
 * Room row storing one power value per unique mTime, plus a secondary constructor that builds the
 * row from a BLE record.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BlePhysicalPower

@Entity(
    indices = [
        Index(
            value = ["mTime"],
            unique = true
        )
    ]
)
data class PhysicalPower(
    @PrimaryKey(true)
    val mId: Int = 0,
    var mTime: Long = 0L,
    var mLocalTime: String = "",
    var mValue: Int = 0,
    var mIsSync: Int = 0
) {
    /**
     * Adds 946684800 to the BLE time, multiplies by 1000, then subtracts offsetMillis; BLE time 0
     * with offset 0 gives 946684800000.
     */
    constructor(
        bleDailyPower: BlePhysicalPower,
        offsetMillis: Long
    ) : this(
        mTime = (bleDailyPower.mTime + 946684800) * 1000L - offsetMillis,
        mValue = bleDailyPower.mValue
    )
}
