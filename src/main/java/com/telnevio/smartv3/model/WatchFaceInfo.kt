package com.telnevio.smartv3.model

/**
 * A watch face offered for download: its id, the preview image and the face file.
 */
data class WatchFaceInfo(
    var id: Int = 0,
    var previewPath: String = "",
    var binPath: String = ""
)
