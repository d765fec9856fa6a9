package com.galnevex.businesssdk.fragment.bridge

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.utils.Logger

/** Logs a bridge failure under its tag and starts the message the page gets, with its prefix. */
object BridgeLogFormatter {
    @JvmStatic
    fun format(tag: String, logMessage: String, e: Throwable, prefix: String): StringBuilder {
        Logger.e(tag, logMessage, e)
        return MessageBuilder.start(prefix)
    }

    @JvmStatic
    fun logError(tag: String, logMessage: String, e: Throwable, prefix: String): StringBuilder =
        format(tag, logMessage, e, prefix)
}
