package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A health report (`HealthyReportDao`): the columns its queries name. */
@Entity(tableName = "healthyReport")
data class HealthyReport(
    @PrimaryKey(autoGenerate = true)
    var mId: Long = 0L,
    var mTime: Long = 0L,
)
