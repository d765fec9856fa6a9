package com.android.mltcode.paycertificationapi

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.util.websocket.data.WebSocketMessage

/**
 * Reads the text frames of the translation websocket into their message classes.
 */
object WebSocketMessageParser {
    private val adapter = WebSocketMessageAdapterFactory().create(Gson(), TypeToken.get(WebSocketMessage::class.java))!!

    /** The message [text] carries, or null when it is not JSON or no message the app handles. */
    fun parseMessage(text: String): WebSocketMessage? = try {
        adapter.fromJson(text) as? WebSocketMessage
    } catch (e: Exception) {
        BaseBleLogger.instance.error("WebSocketMessageParser parse failed: ${e.message}")
        null
    }
}
