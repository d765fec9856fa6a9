/*
 * Room row storing one pressure value per unique mTime. The secondary constructor fills only mTime
 * and mValue from a BLE record, and leaves mId at 0 so that Room assigns the key on insert.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BlePressure

@Entity(
    indices = [
        Index(
            value = ["mTime"],
            unique = true
        )
    ]
)
data class Pressure(
    @PrimaryKey(true)
    @ColumnInfo
    val mId: Int = 0,

    @ColumnInfo
    var mTime: Long = 0L,
    @ColumnInfo
    var mLocalTime: String = "",
    @ColumnInfo
    var mValue: Int = 0,

    @ColumnInfo
    var mIsSync: Int = 0
) {
    /**
     * Example: BLE time 10 with offsetMillis 3600000 gives (10 + 946684800) * 1000 - 3600000 =
     * 946681210000.
     */
    constructor(
        blePressure: BlePressure,
        offsetMillis: Long
    ) : this(
        mTime = (blePressure.mTime + 946684800) * 1000L - offsetMillis,
        mValue = blePressure.mValue
    )
}
