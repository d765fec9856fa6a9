/*
 * Logs each OkHttp call's request headers and JSON request body, times the call, and then logs the
 * response status, URL, duration, headers and up to 1 MiB of response body. When the call throws,
 * it returns a locally built 520 response whose JSON body describes the failure, so callers
 * receive a response instead of the exception. Header values for credential and cookie headers are
 * masked by headerValueForLog before they reach either logger.
 */
package com.android.mltcode.paycertificationapi

import android.util.Log
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * 网络请求/响应日志拦截器
 */
class LoggingInterceptor2 : Interceptor {

    val TAG = "NetLoggerInterceptor"

    /**
     * The request is logged before the timer starts, so the measured duration covers only
     * chain.proceed.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        logRequest(request)

        val startTime = System.nanoTime()
        val response: Response
        // Only Exception subclasses are caught here; Errors still propagate to the caller.
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // Backslashes are escaped first so that the backslashes added by the later
            // replacements are not doubled again, for example a"b becomes a\"b.
            val url = request.url.toString()
            val method = request.method

            // 请求异常时构造 520 错误响应
            val errorMessage = (e.message ?: "Unknown Error")
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")

            // trimIndent strips the common leading indentation, so the JSON body starts at column
            // zero.
            val errorJson = """
                {
                    "url": "$url",
                    "method": "$method",
                    "error": "$errorMessage",
                    "exception_type": "${e.javaClass.simpleName}"
                }
                """.trimIndent()
            // The synthetic response is tied to the original request and is returned without
            // calling logResponse.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(520)
                .message("Network Error")
                .body(errorJson.toResponseBody("application/json".toMediaType()))
                .build()
        }
        // nanoTime differences are converted to fractional milliseconds, for example 2,500,000 ns
        // gives 2.5.
        val duration = (System.nanoTime() - startTime) / 1e6 // ms

        logResponse(response, duration)

        return response
    }

    /**
     * Header values pass through headerValueForLog, so masked headers show only the placeholder.
     */
    fun logRequest(request: Request) {
        // 记录请求头
        request.headers.forEach { (name, value) ->
            BaseBleLogger.instance.debug("$TAG RequestHeader:$name value:${headerValueForLog(name, value)}")
        }

        // 记录请求体（仅 JSON）
        request.body?.let { body ->
            if (body.contentType()?.toString()?.contains("application/json") == true) {
                // The body is written into an in-memory Buffer and decoded as UTF-8; the contains
                // check also matches types with parameters such as "application/json;
                // charset=utf-8".
                try {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val bodyString = buffer.readString(StandardCharsets.UTF_8)
                    Log.d(TAG, "Body: $bodyString")
                } catch (e: Exception) {
                    // Any failure while copying the body logs this placeholder instead of failing
                    // the call.
                    Log.d(TAG, "Body: [streaming]")
                }
            }
        }

        Log.d(TAG, "--> END ${request.method}")
    }

    fun logResponse(response: Response, durationMs: Double) {
        Log.d(TAG, "<-- ${response.code} ${response.message} ${response.request.url} (${durationMs}ms)")

        // 记录响应头
        response.headers.forEach { (name, value) ->
            BaseBleLogger.instance.debug("$TAG ResponseHeader:$name value:${headerValueForLog(name, value)}")
        }

        // 记录响应体
        try {
            // peekBody copies at most 1,048,576 bytes without consuming the real body, so the
            // caller can still read it, and longer bodies are logged truncated.
            val responseBody = response.peekBody(1024 * 1024) // 最多读1MB
            val bodyString = responseBody.string()
            BaseBleLogger.instance.debug("$TAG Response: $bodyString")
        } catch (e: Exception) {
            BaseBleLogger.instance.error("$TAG Failed to read response body: ${e.message}")
        }
    }

    /**
     * Header names are compared case-insensitively, so "authorization" and "AUTHORIZATION" are
     * both masked.
     */
    private fun headerValueForLog(name: String, value: String): String =
        if (name.equals("Authorization", ignoreCase = true) ||
            name.equals("Proxy-Authorization", ignoreCase = true) ||
            name.equals("Cookie", ignoreCase = true) ||
            name.equals("Set-Cookie", ignoreCase = true)
        ) "██" else value
}
