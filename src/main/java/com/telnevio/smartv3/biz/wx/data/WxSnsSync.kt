/*
 * Holds three sync fields with no defaults, so all three must be given at construction.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WxSnsSync(
    val ContinueFlag: Int,
    val SnsSyncKey: String,
    val SnsCount: Int,
) : JsonFieldContainer(), Serializable
