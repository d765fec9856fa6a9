package com.android.mltcode.paycertificationapi

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * JSON 解析规则：按 "type" 字段选择适配器（"stt"、"tts"、"error"），
 * 否则含 "audio_end" 字段的按 AudioEndMessage 解析，其余按 GenericWebSocketMessage 解析。只支持读取。
 * */
class WebSocketMessageTypeAdapter(
    private val sttAdapter: TypeAdapter<*>,
    private val ttsAdapter: TypeAdapter<*>,
    private val audioTimeAdapter: TypeAdapter<*>,
    private val audioEndAdapter: TypeAdapter<*>,
    private val defaultAdapter: TypeAdapter<*>

) : TypeAdapter<Any>() {
    override fun write(
        out: JsonWriter,
        value: Any?
    ) {
        // Any attempt to serialize a WebSocketMessage with this Gson fails here.
        throw UnsupportedOperationException("Not supported")
    }

    override fun read(`in`: JsonReader): Any? {
        val jsonElement = JsonParser.parseReader(`in`)     // 先把 JSON 解析为 JsonElement，方便后面访问字段、判断类型
        // This throws if the top level is an array or a primitive.
        val jsonObject = jsonElement.asJsonObject          // 断言 JSON 顶层是对象，方便判断字段是否存在      JsonObject ["type"]

        // A missing "type" gives null and goes to the else branch. An explicit JSON null, an
        // object or an array makes asString throw.
        val type = jsonObject.get("type")?.asString        // 提取 type 字段内容（假如有 type 而且是字符串）

        return when (type) {                               // 根据 type 值选择不同解析器
            "stt" -> sttAdapter.fromJsonTree(jsonElement)  // "stt" TypeAdapter 将 JSON 树适配 STTMessage
            "tts" -> ttsAdapter.fromJsonTree(jsonElement)  // "tts" TypeAdapter 将 JSON 树适配 TTSMessage
            "error" -> audioTimeAdapter.fromJsonTree(jsonElement) // "error" TypeAdapter 将 JSON 树适配 AudioTimeMessage

            else -> when {
                // "type" is checked first, so "audio_end" only counts when "type" is missing or
                // unrecognized.
                jsonObject.has("audio_end") ->
                    audioEndAdapter.fromJsonTree(jsonElement) // 按 AudioEndMessage 解析

                else ->
                    defaultAdapter.fromJsonTree(jsonElement) // 默认适配：把原始消息读为 GenericWebSocketMessage

            }
        }
    }
}
