package com.telnevio.smartv3.model

/** A recognition or translation result: its text, its status (2 when final) and its translation. */
data class AITranslation(
    var text: String? = null,
    var status: Int = 0,
    var dst: String? = null
)
