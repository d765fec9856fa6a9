package com.galnevex.businesssdk

import com.galnevex.businesssdk.utils.Logger

/** Logs a failure: the message with the exception's message, and the exception. */
object ErrorLogger {
    @JvmStatic
    fun logError(exception: Throwable, message: StringBuilder, tag: String) = log(exception, message, tag)

    @JvmStatic
    fun log(exception: Throwable, message: StringBuilder, tag: String) {
        Logger.e(tag, ExceptionMessageUtil.appendExceptionMessage(exception, message), exception)
    }
}
