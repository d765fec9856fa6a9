/*
 * Sends the session's recognition results to asrResultCollector, keeping only those where either
 * sourceStatus or targetStatus equals 2.
 */
package com.telnevio.smartv3.ui.ai_note

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

internal suspend fun AiNoteUtil.collectBleAsrResult() {
    getSession()
        .recognitionFlow
        .onEach { result -> result.sourceStatus }
        .filter { it.sourceStatus == 2 || it.targetStatus == 2 }
        .collect(asrResultCollector)
}
