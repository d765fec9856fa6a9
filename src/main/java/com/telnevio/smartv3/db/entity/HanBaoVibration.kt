package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A vibration record read from the watch (`HanBaoVibrationDao`). */
@Entity
data class HanBaoVibration(
    @PrimaryKey(autoGenerate = true)
    var mId: Long = 0L,
)
