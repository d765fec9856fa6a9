/*
 * After 1.5 s, restores the speech callback if Microsoft has stopped, then clears the stopping
 * flag.
 */
package com.telnevio.smartv3.ui.ai_note

import kotlinx.coroutines.delay

suspend fun stopMicrosoftTranslateAndSaveAiNote() {
    delay(1500)
    if (!AiNoteUtil.isMicrosoftRunning) {
        AiNoteUtil.restoreSpeechCallbackVia(AiNoteUtil)
    }
    AiNoteUtil.setStopping(false)
}
