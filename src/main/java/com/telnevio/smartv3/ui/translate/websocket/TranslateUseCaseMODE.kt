package com.telnevio.smartv3.ui.translate.websocket

/** How a socket translation is fed: the microphone streamed as it records, or audio from a file. */
enum class TranslateUseCaseMODE {
    STREAM,
    FILE
}
