/*
 * Holds one chat message whose fields all have defaults and are mutable, so an instance can be
 * created empty and filled in field by field; it is Serializable and extends JsonFieldContainer.
 */
package com.telnevio.smartv3.biz.wa.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class WAMessage(
    var id: String = "",
    var type: String = "",
    var from: String = "",
    var to: String = "",
    var content: String = "",
    var sender: WAMessageSender = WAMessageSender(),
    var isGroupMsg: Boolean = false,
    var fromMe: Boolean = false,
    var t: Long = 0,
    var isGif: Boolean = false,
    var notifyName: String = "",
    var chatId: String = "",
    var session: String = "",
    var vcardFormattedName: String = "",
    var filename: String = "",
    var pollName: String = "",
    var eventName: String = "",
) : JsonFieldContainer(), Serializable
