/*
 * Lets Room persist ChatShowType by constant name; reading back uses valueOf, so a renamed
 * constant makes older stored values throw.
 */
package com.telnevio.smartv3.db.converter

import androidx.room.TypeConverter

import com.telnevio.smartv3.dto.ChatShowType

class ChatShowTypeConverter {
    @TypeConverter
    fun fromShowType(type: ChatShowType): String {
        return type.name
    }

    @TypeConverter
    fun toShowType(value: String): ChatShowType {
        return ChatShowType.valueOf(value)
    }
}
