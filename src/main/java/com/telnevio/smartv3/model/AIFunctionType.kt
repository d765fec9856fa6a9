package com.telnevio.smartv3.model

/**
 * The AI function a record or answer belongs to; [type] is what AIRecords stores.
 */
enum class AIFunctionType(val type: Int) {
    AI(0),
    AI_NOTE(1),
    SIMULTANEOUS_INTERPRETATION(2)
}
