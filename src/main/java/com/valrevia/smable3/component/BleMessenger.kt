package com.valrevia.smable3.component

import android.os.Handler
import android.os.Looper
import com.android.mltcode.paycertificationapi.BaseMessage
import com.android.mltcode.paycertificationapi.WriteMessage
import com.brinomex.baseble.data.getInt
import java.util.LinkedList

/**
 * Sends the queued messages one at a time. A message that needs a response holds the queue until
 * the device answers with the same key, or until the timeout, when it is sent once more and then
 * given up.
 */
internal class BleMessenger(
    private val writer: (WriteMessage) -> Boolean,
    private val callback: BleMessengerCallback
) {
    private val handler = Handler(Looper.getMainLooper())
    private val queue = LinkedList<WriteMessage>()
    private var pending: WriteMessage? = null
    private var retried = false
    private var sequence = 0

    private val timeoutTask = Runnable {
        val message = pending ?: return@Runnable
        if (!retried) {
            retried = true
            callback.onRetry()
            send(message)
            if (pending == null) next()
        } else {
            pending = null
            callback.onTimeout(message)
            next()
        }
    }

    val pendingKey: Int? get() = pending?.data?.takeIf { it.size >= 8 }?.getInt(6, 2)

    fun enqueue(message: WriteMessage) {
        message.sequenceNumber = sequence++
        queue.add(message)
        if (pending == null) next()
    }

    /** The device answered with this key: the pending message is done when it is the same. */
    fun onReply(key: Int): Boolean {
        if (pendingKey != key) return false
        handler.removeCallbacks(timeoutTask)
        pending = null
        next()
        return true
    }

    fun reset() {
        handler.removeCallbacks(timeoutTask)
        queue.clear()
        pending = null
    }

    private fun next() {
        while (pending == null) {
            val message = queue.poll() ?: return
            if (message.needsResponse) {
                pending = message
                retried = false
            }
            send(message)
        }
    }

    private fun send(message: BaseMessage) {
        if (message !is WriteMessage) return
        if (!writer(message)) {
            if (pending === message) {
                handler.removeCallbacks(timeoutTask)
                pending = null
                callback.onTimeout(message)
            }
            return
        }
        if (pending === message) {
            handler.removeCallbacks(timeoutTask)
            handler.postDelayed(timeoutTask, TIMEOUT)
        }
    }

    companion object {
        const val TIMEOUT = 6000L
    }
}
