/*
 * Defines collectPlayer, a suspending AiNoteUtil extension whose body performs no work.
 */
package com.telnevio.smartv3.ui.ai_note

internal suspend fun AiNoteUtil.collectPlayer() {
}
