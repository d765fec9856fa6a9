/*
 * Mutable value holder for a message sender's id, pushname, type and isMe flag.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WAMessageSender(var id: String = "", var pushname: String = "",
                           var type: String = "", var isMe: Boolean = false) : JsonFieldContainer(), Serializable
