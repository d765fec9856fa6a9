package com.android.mltcode.paycertificationapi

/**
 * A speech recognition result: its kind, the text recognised so far, the service's code, its status
 * (2 when final) and the session id.
 */
data class RecognitionResult(
    val type: Int = 0,
    val text: String? = null,
    val code: String = "",
    val status: Int = 0,
    val id: String = ""
)
