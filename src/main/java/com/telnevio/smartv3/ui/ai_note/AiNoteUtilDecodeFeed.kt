/*
 * Passes each chunk of audio bytes to the current session's pushAudio.
 */
package com.telnevio.smartv3.ui.ai_note

internal suspend fun AiNoteUtil.feedDecodeStream(bytes: ByteArray) {
    getSession().pushAudio(bytes)
}
