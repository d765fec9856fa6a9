/*
 * Loads a session with all its translations; Room fills the list by matching sessionId in a
 * separate query.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TranslateSessionWithTranslation(
    @Embedded
    val session: TranslateSessionEntity,

    @Relation(
        parentColumn = "sessionId",
        entityColumn = "sessionId"
    )
    val translations: List<TranslateEntity>
)
