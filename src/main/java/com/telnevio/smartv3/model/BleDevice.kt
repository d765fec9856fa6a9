package com.telnevio.smartv3.model

/**
 * A bound watch as the app keeps it and sends it to the server: its identity, versions, and its
 * extra info and settings as JSON text.
 */
data class BleDevice(
    var name: String = "",
    var address: String = "",
    var platform: String = "",
    var prototype: String = "",
    var firmwareFlag: String = "",
    var agpsType: Int = 0,
    var version: String = "",
    var extraInfo: String? = null,
    var settings: String? = null
) : JsonFieldContainer()
