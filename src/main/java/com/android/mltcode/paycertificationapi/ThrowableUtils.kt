package com.android.mltcode.paycertificationapi

/** Throwables as one log line. */
object ThrowableUtils {
    /** The class, message and the causes' messages, e.g. "IOException: closed <- EOFException: eof". */
    @JvmStatic
    fun toLogString(t: Throwable?): String =
        generateSequence(t) { it.cause }.take(5).joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
}
