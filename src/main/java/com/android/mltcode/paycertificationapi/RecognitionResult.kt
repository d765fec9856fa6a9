package com.android.mltcode.paycertificationapi

/**
 * A speech recognition result: its kind, the text recognised so far, the service's code, its status
 * (2 when final) and the session id; an interpretation's result also carries the text heard
 * ([content]), its translation ([extraInfo]), the file it was spoken into and the status of each.
 */
data class RecognitionResult(
    val type: Int = 0,
    val text: String? = null,
    val code: String = "",
    val status: Int = 0,
    val id: String = "",
    val content: String = "",
    val extraInfo: String = "",
    val recordPath: String = "",
    val recognizeStatus: Int = 0,
    val translateStatus: Int = 0
)
