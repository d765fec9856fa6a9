package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A schedule entry (`ScheduleDao`): the column its queries name. */
@Entity(tableName = "schedule")
data class Schedule(
    @PrimaryKey(autoGenerate = true)
    var mId: Int = 0,
)
