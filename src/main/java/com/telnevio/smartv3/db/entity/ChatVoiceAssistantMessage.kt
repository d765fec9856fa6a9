/*
 * Room entity that stores one voice-assistant chat message: its text, function type, AI mode, end
 * state and which side spoke. Room assigns the row id on insert when it is left at 0.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telnevio.smartv3.db.converter.ChatAiModeConverter
import com.telnevio.smartv3.db.converter.ChatShowTypeConverter
import com.telnevio.smartv3.db.converter.FunctionTypeConverter
import com.telnevio.smartv3.dto.ChatAiMode
import com.telnevio.smartv3.dto.ChatEndType
import com.telnevio.smartv3.dto.ChatShowType
import com.telnevio.smartv3.dto.FunctionType
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo

/**
 * Indexing the type column lets queries that filter messages by FunctionType use the index instead
 * of scanning every row.
 */
@Entity(indices = [(Index("type"))])
/**
 * These converters let Room store the FunctionType, ChatShowType and ChatAiMode fields as plain
 * column values.
 */
@TypeConverters(FunctionTypeConverter::class, ChatShowTypeConverter::class, ChatAiModeConverter::class)
data class ChatVoiceAssistantMessage(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var data: String = "",
    val type: FunctionType = FunctionType.THIRD_PARTY_AI_ASSISTANT,
    val aiMode: ChatAiMode = ThirdPartyDeviceInfo.getCurrentChatAiMode(),
    //1 表示已结束，默认为发送中
    var ended: Int = ChatEndType.Sending.flag,
    //本条消息的说话者 我说的，还是对方说的
    var showType: ChatShowType = ChatShowType.FROM
) {
    // Only the value 1 counts as ended, and any other stored value returns false.
    fun isEnded(): Boolean {
        return ended == 1
    }
}
