package com.telnevio.smartv3.model

/**
 * One extra package (language, dial, UI, font, GPS or network firmware) listed by the server.
 */
data class ExtraPackageData(
    var type: Int = 0,
    var version: String = "",
    var firmwareVersion: String = "",
    var fileName: String = "",
    var fileSize: Long = 0,
    var fileUrl: String = "",
    var info: String = ""
) : JsonFieldContainer()
