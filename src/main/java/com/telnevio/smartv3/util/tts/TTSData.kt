/*
 * Holds the text to synthesize, the model query value and the strategy type.
 */
package com.telnevio.smartv3.util.tts

data class TTSData(val text: String, val model: String = "", val type: TTSType = TTSType.Server) {
    enum class TTSType {
        Server
    }
}
