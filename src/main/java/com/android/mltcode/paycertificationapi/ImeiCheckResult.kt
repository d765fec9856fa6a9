package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/** The server's answer to /imei/checkAvailable: the IMEI (or serial number) the device is to hold. */
data class ImeiCheckResult(var imei: String = "") : JsonFieldContainer()
