package com.telnevio.smartv3.model

import java.io.Serializable

/** A call translation room: the page that opens it here, and the link the other party joins by. */
data class AITranslationUrl(
    var createUrl: String = "",
    var shareUrl: String = ""
) : JsonFieldContainer(), Serializable
