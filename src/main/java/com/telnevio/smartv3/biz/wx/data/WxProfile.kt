/*
 * Pairs a WxUserInfo with a WxUserInfoExt, and since neither property has a default, both must be
 * supplied.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WxProfile(
    val userInfo: WxUserInfo,
    val userInfoExt: WxUserInfoExt,
) : JsonFieldContainer(), Serializable
