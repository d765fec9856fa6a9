package com.telnevio.smartv3.model

import java.io.Serializable

/**
 * A language offered for translation: its shown name, its code for speech recognition, its code
 * for real-time translation and the voice that reads it.
 */
data class LanguageTranslationData(
    var name: String = "",
    var asrLanguage: String? = null,
    var rtasrLanguage: String? = null,
    var ttsViuceName: String? = null
) : JsonFieldContainer(), Serializable
