package com.telnevio.androidnetworklib

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request through [logger]: NONE nothing, BASIC the request line and the answer's
 * status and time, HEADERS also the headers.
 */
class HttpLoggingInterceptor(private val logger: Logger = Logger.DEFAULT) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS }

    fun interface Logger {
        fun log(message: String)

        companion object {
            @JvmField
            val DEFAULT: Logger = Logger { LogUtils.d(it) }
        }
    }

    @Volatile
    private var level = Level.NONE

    fun setLevel(level: Level): HttpLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        logger.log("--> ${request.method} ${request.url}")
        if (level == Level.HEADERS) request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        logger.log("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000}ms)")
        if (level == Level.HEADERS) response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        return response
    }
}
