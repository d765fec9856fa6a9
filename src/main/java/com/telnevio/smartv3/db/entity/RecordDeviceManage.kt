package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.mltcode.paycertificationapi.DefaultSettings2
import java.util.Date

/**
 * Defaults are evaluated per construction, so mLocalTime formats whichever mTime is passed unless
 * it is given too.
 */
@Entity(tableName = "RecordDeviceManage")
data class RecordDeviceManage(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var mId: Long = 0L,
    @ColumnInfo
    var mTime: Long = Date().time,
    @ColumnInfo
    var mLocalTime: String = DefaultSettings2.dateFormat.format(mTime),
    @ColumnInfo
    var mFileName: String = "",
    @ColumnInfo
    var mName: String = ""
) {
}
