/*
 * Holds one chat message's role, content and name, all defaulting to empty strings.
 */
package com.telnevio.smartv3.biz.ai.completion.chat

import com.telnevio.smartv3.model.JsonFieldContainer

data class ChatMessage(
    var role: String = "",
    var content: String = "",
    var name: String = ""
) : JsonFieldContainer() {
}
