/*
 * Carries the large and small head image URLs as plain strings in a serializable container.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer

import java.io.Serializable

data class WxUserInfoExt(
    val bigHeadImgUrl: String = "",
    val smallHeadImgUrl: String = ""
) : JsonFieldContainer(), Serializable
