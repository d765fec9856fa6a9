/*
 * Holds two strings, empty by default, and a timestamp, extending JsonFieldContainer; the
 * companion object holds two constant key names.
 */
package com.telnevio.smartv3.model

data class ExternalKeyManager(
    var first: String = "",
    var second: String = "",
    var timestamp: Long = 0,
) : JsonFieldContainer(){
    companion object {
        const val AI_KEY = "sma-ai-pro-key"
        const val SPEECH_KEY = "sma-speech-key"
    }
}
