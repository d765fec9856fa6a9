package com.telnevio.smartv3.biz.wx

/** A binary frame of the gateway's socket. */
class DataMessage(val data: ByteArray)

/** A text frame of the gateway's socket (JSON, see [WsResponse]). */
class TextMessage(val text: String)

/** A text frame: the sync result names the topic that has news. */
data class WsResponse(val data: WsData? = null) {
    data class WsData(val result: WsResult? = null)
    data class WsResult(val snsTopic: String? = null)
}
