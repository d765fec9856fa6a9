package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage
import com.telnevio.smartv3.dto.FunctionType

/** The voice assistant's chat history in the database. */
class ChatRepository(private val type: FunctionType = FunctionType.THIRD_PARTY_AI_ASSISTANT) {
    private val dao get() = MyDb.mDatabase.chatVoiceMsgDao()

    fun insertChat(message: ChatVoiceAssistantMessage): Long = dao.addChatVoice(message)

    fun getChatList(): List<ChatVoiceAssistantMessage> = dao.queryAllChatVoiceMessage(type)

    fun deleteAll(): Int = dao.deleteByType(type)
}
