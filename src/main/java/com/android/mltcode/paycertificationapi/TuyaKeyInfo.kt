package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.model.JsonFieldContainer

/** The server's answer to /tuya/checkAvailable: the Tuya identity (uuid, auth key, mac) a device is to hold. */
data class TuyaKeyInfo(var uuid: String = "", var authKey: String = "", var mac: String = "") : JsonFieldContainer()
