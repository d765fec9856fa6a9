package com.telnevio.smartv3.ui.translate.sparkchain

/**
 * What the multi-device translation works with for the next sentence: the language heard, the one
 * it is translated into, the voice that reads the translation and whether translations are read out.
 */
class UiState(
    var sourceLanguage: String = "",
    var targetLanguage: String = "",
    var voiceName: String = "",
    var isTranslationEnabled: Boolean = true,
    var targetAsr: String = "",
) {
    fun setSourceRtasrLanguage(language: String?) {
        sourceLanguage = language.orEmpty()
    }

    fun setSourceTtsVoiceName(voice: String?) {
        voiceName = voice.orEmpty()
    }

    fun setTargetAsrLanguage(language: String?) {
        targetAsr = language.orEmpty()
    }

    fun setTargetRtasrLanguage(language: String?) {
        targetLanguage = language.orEmpty()
    }

    companion object {
        fun create() = UiState()
    }
}
