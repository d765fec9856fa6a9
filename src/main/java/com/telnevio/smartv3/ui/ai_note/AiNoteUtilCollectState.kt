/*
 * Mirrors every state the spark manager's flow emits into AiNoteUtil, suspending while collecting.
 */
package com.telnevio.smartv3.ui.ai_note

suspend fun collectState() {
    AiNoteUtil.getSparkManagerVia(AiNoteUtil).getStateFlow().collect { state ->
        AiNoteUtil.setMSparkState(state)
    }
}
