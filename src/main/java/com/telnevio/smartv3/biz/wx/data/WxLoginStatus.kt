/*
 * Carries a login state with its expiry time and error message, and loginState defaults to -1
 * rather than 0.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WxLoginStatus(
    val expiryTime: String = "",
    val loginErrMsg: String = "",
    val loginState: Int = -1,
) : JsonFieldContainer(), Serializable
