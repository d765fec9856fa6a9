package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A workout or activity-workout (mType 1 activity, 2 workout) that ended at mTime, queued for
 * upload until mSyncStatus is 1. The unique index keeps one row per type, time and mode.
 */
@Entity(indices = [Index(value = ["mType", "mTime", "mMode"], unique = true)])
data class WorkoutIndex(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mType: Int = 0,
    @ColumnInfo var mTime: Long = 0,
    @ColumnInfo var mMode: Int = 0,
    @ColumnInfo var mSyncStatus: Int = 0
)
