/*
 * Stores one translated utterance as a Room row owned by a session. The foreign key cascades, so
 * deleting a TranslateSessionEntity deletes its rows, and the sessionId index serves those
 * lookups. Two mappers turn a row into the types other layers use.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.android.mltcode.paycertificationapi.TranslationParams
import com.telnevio.smartv3.dto.ChatShowType

@Entity(
    foreignKeys = [ForeignKey(entity = TranslateSessionEntity::class, parentColumns = ["sessionId"], childColumns = ["sessionId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("sessionId")]
)
data class TranslateEntity(
    @PrimaryKey
    val requestId: String,
    val text: String,
    val translate: String,
    val sessionId: String,      // 指向会话ID
    var duration: Float,
    var isUpLoaded: Boolean = false,
    var audioPath: String = "",
    var fromLanguage: String,
    var toLanguage: String,
    var createTime: Long,
    val showType:Int = ChatShowType.FROM.flag,

){
    /**
     * Sends the translation as text and the recognised source speech as voiceText, passes
     * sessionId as createTime, and fixes type at 1.
     */
    fun transferToAiMessageData(): TranslationParams{
        return TranslationParams(audioPath, showType, text = translate, voiceText = text, fromLan = fromLanguage, toLan = toLanguage, createTime = sessionId, type = 1)
    }
    /**
     * Source text fills both mContent and text, and sessionId becomes mAITitle.
     */
    fun transferToAiRecords(): AIRecords{
        return AIRecords(mAITitle = sessionId, mContent = text, fromLan = fromLanguage, toLan = toLanguage, text = text, translation = translate)
    }
}
