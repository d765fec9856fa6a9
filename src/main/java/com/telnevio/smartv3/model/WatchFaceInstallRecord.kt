package com.telnevio.smartv3.model

/** The server's record that the user installed a watch face. */
data class WatchFaceInstallRecord(
    var id: Int = 0,
    var name: String = ""
)
