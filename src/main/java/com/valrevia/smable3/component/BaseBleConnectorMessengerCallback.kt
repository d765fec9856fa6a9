/*
 * Forwards messenger events for one connector. A retry resets the parser so it starts fresh. A
 * timeout resets the messenger and drops the connector's current data stream, but only if a stream
 * is in progress. For a timed-out write it then reads the key and flag from the packet and tells
 * the connector's handlers.
 */
package com.valrevia.smable3.component

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BaseMessage
import com.android.mltcode.paycertificationapi.WriteMessage
import com.brinomex.baseble.data.getInt
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag

/**
 * 消息发送事件
 *
 * @constructor
 *
 * @param connector 连接器
 */
internal class BaseBleConnectorMessengerCallback(
    private val connector: BaseBleConnector
) : BleMessengerCallback {
    override fun onRetry() {
        // 重置解析器
        connector.mBleParser.reset()
    }

    override fun onTimeout(message: BaseMessage) {
        // When no stream is in progress, the messenger is left in its current state and only the
        // write-timeout notice below runs.
        connector.mBleStream?.let {
            // 重置BleMessenger的状态
            connector.mBleMessenger.reset()
            // 清空当前数据流
            connector.mBleStream = null
        }

        if (message is WriteMessage) {
            message.data.let {
                // The key comes from the two bytes starting at offset 6 of the written packet, and
                // the flag from the byte at offset 8.
                val key = BleKey.fromValue(it.getInt(6, 2))
                val keyFlag = BleKeyFlag.fromValue(it[8])
                BaseBleLogger.instance.debug("${this.connector.TAG} onCommandSendTimeout -> key=$key, keyFlag=$keyFlag")
                // 提示单个key命令发送超时
                this.connector.notifyHandlers { it.onCommandSendTimeout(key, keyFlag) }
            }
        }
    }
}
