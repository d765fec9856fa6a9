/*
 * Holds one message record whose fields all have defaults. A record built without values has id
 * -1, zero type and time, and empty plain-string fields.
 */
package com.telnevio.smartv3.biz.wx.data

import com.telnevio.smartv3.model.JsonFieldContainer
import java.io.Serializable

data class Message(
    val msg_id: Long = -1,
    val from_user_name: WxString = WxString(),
    val to_user_name: WxString = WxString(),
    val msg_type: Int = 0,
    val content: WxString = WxString(),
    val push_content: String = "",
    val create_time: Long = 0,
    val new_msg_id: String = "",
) : JsonFieldContainer(), Serializable
