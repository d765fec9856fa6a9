/*
 * Carries login QR code status fields as one immutable value whose every property has a default,
 * so it can be built with no arguments.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

/**
 * uuid and uuId are two separate properties, since Kotlin names are case-sensitive.
 */
data class WxLoginQrCodeStatus(
    val uuid: String = "",
    val state: Int = 0,
    val push_login_url_expired_time: Int = 0,
    val effective_time: Int = 0,
    val unknow: Int = 0,
    val ret: Int = 0,
    val othersInServerLogin: Boolean = false,
    val tarGetServerIp: String = "",
    val uuId: String = "",
    val msg: String = "",
    val loginState: String = "",
    val deviceId: String = "",
) : JsonFieldContainer(), Serializable
