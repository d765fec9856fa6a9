package com.telnevio.smartv3.model

/**
 * A firmware or extra package that the server offers: its file, size, download address, version
 * and release notes.
 */
data class FirmwareVersion(
    var fileName: String = "",
    var fileSize: Long = 0,
    var fileUrl: String = "",
    var version: String = "",
    var info: String = "",
    var packageSize: Long = 0,
    var updateDesc: String = "",
    var flag: Int = 0,
    var version2: String = "",
    var fileUrl2: String = "",
    var fileName2: String = ""
) : JsonFieldContainer()
