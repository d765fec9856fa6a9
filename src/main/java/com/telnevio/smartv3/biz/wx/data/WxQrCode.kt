/*
 * Carries a QR code as a length and a string buffer, which default to zero and empty.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WxQrCode(
    val len: Int = 0,
    val buffer: String = "",
) : JsonFieldContainer(), Serializable
