package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One blood-glucose reading. The unique index allows one reading per mTime.
 */
@Entity(indices = [Index(value = ["mTime"], unique = true)])
data class BloodGlucose(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mValue: Int = 0,
    @ColumnInfo var mIsSync: Int = 0
)
