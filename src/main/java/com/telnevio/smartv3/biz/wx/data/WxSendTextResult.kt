/*
 * Carries a single flag for whether a text send succeeded, which stays false unless set.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WxSendTextResult(
    val isSendSuccess: Boolean = false,
) : JsonFieldContainer(), Serializable
