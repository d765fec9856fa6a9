/*
 * Room row describing one device per unique mMac. It holds name, version, battery, voltage,
 * storage figures and an active flag, and it takes the creation time as the default for mTime.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.android.mltcode.paycertificationapi.DefaultSettings2
import java.util.Date

@Entity(
    indices = [
        Index(
            value = ["mMac"],
            unique = true
        )
    ]
)
data class RecordDeviceInfo(
    @PrimaryKey(true)
    @ColumnInfo
    var mId: Long = 0L,
    @ColumnInfo
    var mTime: Long = Date().time,
    @ColumnInfo
    var mLocalTime: String = DefaultSettings2.getDateFormat().format(mTime),
    @ColumnInfo
    var mMac: String = "",
    @ColumnInfo
    var mName: String = "",
    @ColumnInfo
    var mVersion: String = "",
    @ColumnInfo
    var mBattery: Int = 0,
    @ColumnInfo
    var mTotalStorage: Long = 0L,
    @ColumnInfo
    var mAvailableStorage: Long = 0L,
    @ColumnInfo
    var isActive: Boolean = false,
    @ColumnInfo
    var mVoltage: Int =0
)
{
    /**
     * These are declared in the body with no backing fields, so they are not stored columns and
     * are left out of equals, hashCode and copy.
     */
    val simpleName: String get() = "Aura"
    val firmwareFlag: String get() = "AI_Note"
}
