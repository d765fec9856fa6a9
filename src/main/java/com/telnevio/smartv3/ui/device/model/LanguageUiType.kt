package com.telnevio.smartv3.ui.device.model

/** The language screen's modes: the watch's languages, or choosing the server's to add. */
enum class LanguageUiType {
    NORMAL,
    ADD
}
