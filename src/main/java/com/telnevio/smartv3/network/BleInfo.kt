package com.telnevio.smartv3.network

/**
 * The device description sent as the "BleInfo" header: the user's identity and the watch's name,
 * firmware flag and version, the app version and the address without colons; a third-party
 * device fills deviceName, assetVersion, unionToken, sn and deviceType instead.
 */
data class BleInfo(
    var identity: String = "",
    var bleName: String = "",
    var firmwareFlag: String = "",
    var handlerName: String = "",
    var firmwareVersion: String = "",
    var appVersion: String = "",
    var bleAddress: String = "",
    var isLogging: Int = 0,
    var deviceName: String = "",
    var assetVersion: String = "",
    var declareVersion: String = "",
    var language: String = "",
    var unionToken: String = "",
    var sn: String = "",
    var deviceType: Int = 0,
) {
    val mac: String
        get() = bleAddress
}
