package com.telnevio.androidnetworklib.model

/**
 * The backend's answer envelope: code 0 is success, data is the payload, mesg the server's text.
 * -1000 is the app's own code for "no answer".
 */
data class Response<T>(
    var code: Int = 0,
    var mesg: String = "",
    var data: T? = null,
)
