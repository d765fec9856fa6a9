package com.telnevio.smartv3.db.dao

import com.telnevio.smartv3.db.entity.SportData

/** The per-minute sport records of workouts: no table of the database holds them and nothing writes them. */
class SportDataDao {
    /** The records from [start] to [end] (ms), oldest first: none are kept. */
    fun getSportDataASC(start: Long, end: Long): List<SportData> = emptyList()
}
