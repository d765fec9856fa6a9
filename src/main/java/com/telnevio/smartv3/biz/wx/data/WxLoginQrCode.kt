/*
 * Holds a login QR code's key, URL and text, each defaulting to an empty string.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WxLoginQrCode(
    val Key: String = "",
    val QrCodeUrl: String = "",
    val Txt: String = ""
) : JsonFieldContainer(), Serializable
