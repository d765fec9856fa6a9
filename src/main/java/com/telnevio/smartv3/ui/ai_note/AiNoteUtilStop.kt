/*
 * Confirms a stop after a 5 s grace period. Translation stops only if the session still runs and
 * no audio arrived within 5 s.
 */
package com.telnevio.smartv3.ui.ai_note

import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlinx.coroutines.delay

suspend fun stop() {
    delay(5000)
    if (!AiNoteUtil.isMicrosoftRunning) return
    // Only stop once no audio has arrived during the grace period
    val idle = System.currentTimeMillis() - AiNoteUtil.lastAudioTime
    // For example, audio 1200 ms ago gives idle=1200, so the stop is ignored.
    if (idle < 5000) {
        BaseBleLogger.debug("${AiNoteUtil.TAG} stop() ignored, audio still flowing(idle=${idle}ms)")
        return
    } else {
        BaseBleLogger.debug("${AiNoteUtil.TAG} stop() confirmed, audio stopped(idle=${idle}ms)")
        AiNoteUtil.stopMicrosoftTranslateVia(AiNoteUtil, true)
    }
}
