package com.telnevio.smartv3.model

/**
 * The device last clicked in the scan list, or last bound: kept as JSON in the device settings.
 */
data class DeviceLaseRecord(
    var bleName: String? = null,
    var mac: String? = null,
    var flag: String? = null,
    var bleVersion: String? = null
)
