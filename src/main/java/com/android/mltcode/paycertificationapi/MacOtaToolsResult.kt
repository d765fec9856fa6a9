package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/** The server's answer to /mac_ota_tools/find: the Bluetooth address (12 hex digits) the device is to take. */
data class MacOtaToolsResult(var macAddress: String? = null) : JsonFieldContainer()
