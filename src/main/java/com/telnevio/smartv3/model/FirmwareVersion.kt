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
    var packageSize: Long = 0
) : JsonFieldContainer()
