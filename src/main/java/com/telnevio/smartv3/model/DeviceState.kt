package com.telnevio.smartv3.model

/**
 * The backend's record of a device for a payment or voice service: the address the service
 * knows it by, and the state data it keeps for it.
 */
data class DeviceState(
    var payAddress: String = "",
    var size: Int = 0,
    var data: String = ""
) : JsonFieldContainer()
