/*
 * After a 300 ms pause, reseeds the recognized text from the current config state and resets the
 * speech session.
 */
package com.telnevio.smartv3.ui.ai_note

import kotlinx.coroutines.delay

suspend fun resumeMicrosoftSession() {
    delay(300)
    // Rechecked after the delay, because a stop may have begun during it.
    if (!AiNoteUtil.isMicrosoftRunning || AiNoteUtil.isStopping) return
    val newResult = AiNoteUtil.configState.value
    AiNoteUtil.recognizedText = newResult.text ?: ""
    AiNoteUtil.previousText = ""
    // Refreshing lastResultTime keeps the watchdog from seeing a stalled session right after a
    // resume.
    AiNoteUtil.lastResultTime = System.currentTimeMillis()
    AiNoteUtil.resetSpeechSessionVia(AiNoteUtil)
}
