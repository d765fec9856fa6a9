/*
 * Wraps a single AIError; unlike the other models here, it has no default value.
 */
package com.telnevio.smartv3.biz.ai

import com.telnevio.smartv3.model.JsonFieldContainer

data class AIBase(
    var error: AIError
) : JsonFieldContainer() {
}
