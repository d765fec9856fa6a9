/*
 * Pairs a session with one translation whose columns carry a child_ prefix in queries.
 */
package com.telnevio.smartv3.db.entity

import androidx.room.Embedded

data class TranslateSessionWithFirstEntity(
    @Embedded
    val session: TranslateSessionEntity,

    @Embedded(prefix = "child_")
    val translations: TranslateEntity
)
