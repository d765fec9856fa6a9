/*
 * Declares Room access to stored voice-assistant chat messages: one insert that returns the new
 * row id, plus one delete and one select that both filter on the type column by a FunctionType
 * value.
 */
package com.telnevio.smartv3.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.android.mltcode.paycertificationapi.NeverNull;
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage;
import com.telnevio.smartv3.dto.FunctionType;

import java.util.List;

/**
 * 消息记录
 */
@Dao
public interface ChatVoiceMsgDao {
    @Insert
    long addChatVoice(@NeverNull ChatVoiceAssistantMessage message);

    @Query("delete from chatvoiceassistantmessage where type =:functionType")
    int deleteByType(@NeverNull FunctionType functionType);

    @Query("select * from chatvoiceassistantmessage where type = :functionType")
    @NeverNull List<ChatVoiceAssistantMessage> queryAllChatVoiceMessage(@NeverNull FunctionType functionType);
}
