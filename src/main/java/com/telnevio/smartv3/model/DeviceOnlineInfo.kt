package com.telnevio.smartv3.model

/**
 * A device model that the server lists as supported, kept in the settings.
 */
data class DeviceOnlineInfo(
    var bleName: String = "",
    var name: String = "",
    var model: String = "",
    var type: String = "",
    var image: String = "",
    var supportAutoBinding: String? = null
) : JsonFieldContainer()
