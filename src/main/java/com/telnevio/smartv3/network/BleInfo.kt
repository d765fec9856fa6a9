package com.telnevio.smartv3.network

/**
 * The bound device and the signed-in user as the backend's AI and translation services expect
 * them, sent as JSON (in a request header or body).
 */
data class BleInfo(
    var unionToken: String = "",
    var deviceName: String = "",
    var firmwareFlag: String = "",
    var handlerName: String = "",
    var firmwareVersion: String = "",
    var appVersion: String = "",
    var assetVersion: String = "",
    var declareVersion: String = "",
    var language: String = "",
    var sn: String = "",
    var mac: String = "",
    var bleAddress: String = "",
    var deviceType: Int = 0,
    var isLogging: Int = 0
)
