/*
 * Wraps a single WxQrCode value in a serializable JSON field container.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer

import java.io.Serializable

data class WxUserQrCode(
    val qrcode: WxQrCode = WxQrCode()
) : JsonFieldContainer(), Serializable
