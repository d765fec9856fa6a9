/*
 * Room entity for schedule entries, also Serializable, holding a title and content, reminder
 * settings, a status, a calendar event id and sync and delete flags stored as Int. Kotlin
 * evaluates default arguments in order, so mLocalTime formats the supplied mTime and
 * mLastRemindTime starts equal to mRemindTime unless either is passed explicitly.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.mltcode.paycertificationapi.DefaultSettings2
import java.io.Serializable
import java.util.Date

@Entity(tableName = "RecordSchedule")
data class RecordSchedule(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var mId: Long = 0L,
    @ColumnInfo
    var mTime: Long = Date().time,
    @ColumnInfo
    var mLocalTime: String = DefaultSettings2.dateFormat.format(mTime),
    @ColumnInfo
    var mTitle: String = "",
    @ColumnInfo
    var mContent: String = "",
    @ColumnInfo
    var mIsRemindEnabled: Int = 0,
    @ColumnInfo
    var mRepeatType: Int = 0,
    @ColumnInfo
    var mRemindTime: Long = Date().time,
    @ColumnInfo
    var mLastRemindTime: Long = mRemindTime,
    @ColumnInfo
    var mStatus: Int = STATUS_PLANNED,
    @ColumnInfo
    var mCalendarEventId: Long = -1L,
    @ColumnInfo
    var mIsSync: Int = 0,
    @ColumnInfo
    var mIsDelete: Int = 0,
    @ColumnInfo
    var mDeviceFileId: Long = 0L
) : Serializable {
    /**
     * mRepeatType takes a REPEAT_ value and mStatus a STATUS_ value; a new entry defaults to
     * REPEAT_NONE and STATUS_PLANNED.
     */
    companion object {
        const val REPEAT_NONE = 0    // 无重复
        const val REPEAT_DAILY = 1   // 每天
        const val REPEAT_WEEKLY = 2  // 每周
        const val REPEAT_MONTHLY = 3 // 每月

        const val STATUS_PLANNED = 0
        const val STATUS_EXPIRED = 1
        const val STATUS_COMPLETED = 2
    }
}
