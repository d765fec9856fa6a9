/*
 * Lets Room store ChatAiMode as its constant name; reading back uses valueOf, which throws on
 * names no constant has.
 */
package com.telnevio.smartv3.db.converter

import androidx.room.TypeConverter

import com.telnevio.smartv3.dto.ChatAiMode

class ChatAiModeConverter {
    @TypeConverter
    fun fromAiMode(mode: ChatAiMode): String {
        return mode.name
    }

    @TypeConverter
    fun toAiMode(value: String): ChatAiMode {
        return ChatAiMode.valueOf(value)
    }
}
