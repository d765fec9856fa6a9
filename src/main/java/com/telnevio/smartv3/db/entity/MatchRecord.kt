package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleMatchRecord2
import com.valrevia.smable3.entity.BleMatchRecord3

/**
 * One match played on the watch, stored in the MatchLog table. mCountingTime came with version
 * 46. The unique index allows one match per start time.
 */
@Entity(tableName = "MatchLog", indices = [Index(value = ["mStart"], unique = true)])
data class MatchRecord(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mStart: Long = 0,
    @ColumnInfo var mEnd: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "0") var mCountingTime: Int = 0
) {
    /** Device times are seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(record: BleMatchRecord, offset: Long) : this(
        mStart = (record.mStart + 946684800) * 1000L - offset,
        mEnd = (record.mEnd + 946684800) * 1000L - offset
    )

    constructor(record: BleMatchRecord2, offset: Long) : this(
        mStart = (record.mStart + 946684800) * 1000L - offset,
        mEnd = (record.mEnd + 946684800) * 1000L - offset
    )

    constructor(record: BleMatchRecord3, offset: Long) : this(
        mStart = (record.mStart + 946684800) * 1000L - offset,
        mEnd = (record.mEnd + 946684800) * 1000L - offset,
        mCountingTime = record.mCountingTime
    )
}
