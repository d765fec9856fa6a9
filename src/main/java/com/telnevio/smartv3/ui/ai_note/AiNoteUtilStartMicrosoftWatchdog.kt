/*
 * While a Microsoft session runs and is not stopping, checks every 3 s whether recognition has
 * stalled. The first check comes 3 s after start.
 */
package com.telnevio.smartv3.ui.ai_note

import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlinx.coroutines.delay

suspend fun startMicrosoftWatchdog() {
    BaseBleLogger.debug("${AiNoteUtil.TAG} microsoft watchdog start")
    if (!AiNoteUtil.isMicrosoftRunning || AiNoteUtil.isStopping) {
        BaseBleLogger.debug("${AiNoteUtil.TAG} microsoft watchdog exit")
        return
    }
    delay(3000)
    while (AiNoteUtil.isMicrosoftRunning && !AiNoteUtil.isStopping) {
        val now = System.currentTimeMillis()
        // Audio counts as alive if the last chunk is newer than watchdogIntervalMs.
        val audioAlive = (now - AiNoteUtil.lastAudioTime) < AiNoteUtil.watchdogIntervalMs
        // Audio still arrives but no result for too long: restart the recognition session
        if (audioAlive && (now - AiNoteUtil.lastResultTime) > AiNoteUtil.watchdogTimeoutMs) {
            BaseBleLogger.warn("${AiNoteUtil.TAG} microsoft recognition seems dead(audioAlive=true), resume")
            AiNoteUtil.resumeMicrosoftSessionVia(AiNoteUtil, "watchdog")
        } else if (!audioAlive) {
            // During silence the result clock is reset. For example, when audio returns after a
            // minute, it gets a full watchdogTimeoutMs before a resume.
            AiNoteUtil.lastResultTime = now
        }
        // Rechecked before sleeping, so a stop ends the loop without another 3 s wait.
        if (!AiNoteUtil.isMicrosoftRunning || AiNoteUtil.isStopping) break
        delay(3000)
    }
    BaseBleLogger.debug("${AiNoteUtil.TAG} microsoft watchdog exit")
}
