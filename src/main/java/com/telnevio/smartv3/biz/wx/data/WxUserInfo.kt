/*
 * Pairs a user name and nickname, each wrapped in WxString, as a serializable container.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer

import java.io.Serializable

data class WxUserInfo(
    val userName: WxString = WxString(),
    val nickName: WxString = WxString()
) : JsonFieldContainer(), Serializable
