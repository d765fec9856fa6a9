package com.telnevio.smartv3.model

/** The server's details of one watch face. */
data class WatchFaceDetail(
    var id: Int = 0,
    var name: String = "",
    var previewUrl: String = "",
    var binUrl: String = ""
)
