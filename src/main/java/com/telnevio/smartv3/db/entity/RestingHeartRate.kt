/*
 * Room entity holding one resting heart-rate reading per timestamp, plus a constructor that dates
 * a reading back from the current clock.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index means no two rows may share the same mTime.
 */
@Entity(indices = [Index(value = ["mTime"],unique = true)])
data class RestingHeartRate(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mBpm: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo(defaultValue = "") var mDeviceId: String? = ""
) {

    /**
     * A timeAgo of 60000 sets mTime to one minute before now, and mLocalTime stays empty.
     */
    constructor(mBpm: Int, timeAgo: Long) : this(
        mTime = System.currentTimeMillis() - timeAgo,
        mBpm = mBpm,
    )

}
