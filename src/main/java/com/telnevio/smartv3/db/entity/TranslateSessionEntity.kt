/*
 * Room row for one translation session, the parent of TranslateEntity rows; isDelete starts at the
 * INCOMPLETE flag.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.telnevio.smartv3.ui.translate.ActionDoneType

@Entity
data class TranslateSessionEntity(
    @PrimaryKey
    val sessionId: String,
    var audioPath: String,
    var duration: Float,
    var createTime: Long,
    var isDelete: Int = ActionDoneType.INCOMPLETE.flag
){
    /**
     * Room ignores this field, so selection is never stored and starts false on each load.
     */
    @Ignore
    var isSelected: Boolean = false
}
