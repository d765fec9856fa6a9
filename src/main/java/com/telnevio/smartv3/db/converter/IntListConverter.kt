package com.telnevio.smartv3.db.converter

import androidx.room.TypeConverter

/**
 * Stores a list of ints as comma-separated text; null stays null.
 */
class IntListConverter {
    @TypeConverter
    fun fromList(list: List<Int>?): String? {
        return list?.joinToString(",")
    }

    @TypeConverter
    fun toList(value: String?): List<Int>? {
        if (value == null) return null
        if (value.isEmpty()) return emptyList()
        return value.split(",").map { it.toInt() }
    }
}
