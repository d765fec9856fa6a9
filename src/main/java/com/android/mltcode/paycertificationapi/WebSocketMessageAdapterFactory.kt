/*
 * A Gson factory that handles WebSocketMessage alone. For that type it gathers delegate adapters
 * for STTMessage, TTSMessage, AudioEndMessage, AudioTimeMessage and GenericWebSocketMessage, then
 * wraps them in a WebSocketMessageTypeAdapter. That adapter picks one of them for each incoming
 * JSON object. The result can only read: writing a WebSocketMessage through it throws.
 */
package com.android.mltcode.paycertificationapi

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.util.websocket.data.WebSocketMessage

/**
 * 只处理 WebSocketMessage，按消息内容把解析代理给具体的类型适配器（STTMessage、TTSMessage 等）。
 */
class WebSocketMessageAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // The raw type is compared by equality, so a subtype such as STTMessage asked for directly
        // falls through here. Returning null lets Gson try its next factory.
        if (type.rawType != WebSocketMessage::class.java) {
            return null
        }

        // Passing this to getDelegateAdapter skips this factory and any registered before it, so
        // the subtype adapters never come back here.
        @Suppress("UNCHECKED_CAST")
        val sttAdapter = gson.getDelegateAdapter(
            this,
            TypeToken.get(
                com.telnevio.smartv3.util.websocket.data.STTMessage::class.java
            )
        )
                as TypeAdapter<com.telnevio.smartv3.util.websocket.data.STTMessage>

        @Suppress("UNCHECKED_CAST")
        val ttsAdapter = gson.getDelegateAdapter(
            this,
            TypeToken.get(
                com.telnevio.smartv3.util.websocket.data.TTSMessage::class.java
            )
        )
                as TypeAdapter<com.telnevio.smartv3.util.websocket.data.TTSMessage>

        @Suppress("UNCHECKED_CAST")
        val audioEndAdapter = gson.getDelegateAdapter(
            this,
            TypeToken.get(
                com.telnevio.smartv3.util.websocket.data.AudioEndMessage::class.java
            )
        )
                as TypeAdapter<com.telnevio.smartv3.util.websocket.data.AudioEndMessage>

        // This adapter serves messages whose type field is "error".
        @Suppress("UNCHECKED_CAST")
        val audioTimeAdapter = gson.getDelegateAdapter(
            this,
            TypeToken.get(
                com.telnevio.smartv3.util.websocket.data.AudioTimeMessage::class.java
            )
        )
                as TypeAdapter<com.telnevio.smartv3.util.websocket.data.AudioTimeMessage>

        @Suppress("UNCHECKED_CAST")
        val genericWebSocketMessageAdapter = gson.getDelegateAdapter(
            this,
            TypeToken.get(GenericWebSocketMessage::class.java)
        )
                as TypeAdapter<GenericWebSocketMessage>

        // Arguments are matched by position, and audioTimeAdapter comes before audioEndAdapter
        // here. Swapping them would send "error" messages to the audio-end parser.
        @Suppress("UNCHECKED_CAST")
        return WebSocketMessageTypeAdapter(
            sttAdapter,
            ttsAdapter,
            audioTimeAdapter,
            audioEndAdapter,
            genericWebSocketMessageAdapter
        ) as TypeAdapter<T>
    }
}
