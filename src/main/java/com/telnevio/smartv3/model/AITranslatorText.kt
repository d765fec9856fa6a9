package com.telnevio.smartv3.model

/** The backend's answer to a text translation (ToTranslatorText): the translated text. */
data class AITranslatorText(
    var text: String? = null
)
