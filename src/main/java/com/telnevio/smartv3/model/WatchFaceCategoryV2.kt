package com.telnevio.smartv3.model

/** A watch face of the server's market: its id, preview and file, and whether it is for members only ("1"). */
data class WatchFaceCategoryV2(
    var id: Int = 0,
    var name: String = "",
    var previewUrl: String = "",
    var binUrl: String = "",
    var memberAttr: String = ""
)
