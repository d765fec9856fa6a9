/*
 * Describes an error by message, type, param and code, each defaulting to an empty string.
 */
package com.telnevio.smartv3.biz.ai

import com.telnevio.smartv3.model.JsonFieldContainer

data class AIError(
    var message: String = "",
    var type: String = "",
    var param: String = "",
    var code: String = ""
) : JsonFieldContainer()
