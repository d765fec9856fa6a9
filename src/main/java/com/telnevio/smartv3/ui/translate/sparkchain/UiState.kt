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
) {
    companion object {
        fun create() = UiState()
    }
}
