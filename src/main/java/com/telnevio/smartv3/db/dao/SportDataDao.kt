package com.telnevio.smartv3.db.dao

import com.telnevio.smartv3.db.entity.SportData

/** The per-minute sport records of workouts, kept in memory (no table of the database holds them). */
class SportDataDao {
    private val records = mutableListOf<SportData>()

    /** The records from [start] to [end] (ms), oldest first. */
    fun getSportDataASC(start: Long, end: Long): List<SportData> =
        synchronized(records) { records.filter { it.mTime in start..end }.sortedBy { it.mTime } }
}
