/*
 * Logs each HTTP exchange passing through an OkHttp chain as two boxed text blocks, one for the
 * request and one for the response, written to Logger at info level. How much is written depends
 * on NetworkConfig.Request: logging off or level NONE forwards the call untouched, HEADERS adds
 * every header, and BODY also adds bodies. Request bodies are copied into a scratch buffer,
 * checked by isPlaintext and pretty-printed by formatJson. Response bodies pass through hasBody,
 * then getResponseBodyString reads a cloned copy of the fully buffered source, and
 * formatResponseBody indents it. The response from the chain is returned as received, so later
 * readers still get its body.
 */
package com.galnevex.businesssdk.network.intercept

import com.galnevex.businesssdk.network.NetworkConfig
import com.galnevex.businesssdk.utils.Logger
import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LoggingInterceptor : Interceptor {

    /**
     * Logs the settings seen at construction only; intercept rereads them on every call.
     */
    init {
        Logger.d(TAG, "创建网络日志拦截器, 日志级别: ${NetworkConfig.Request.logLevel}, 是否启用: ${NetworkConfig.Request.isLogEnabled}")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked per call; when this returns early nothing else in the method runs and no timing
        // is taken.
        if (!NetworkConfig.Request.isLogEnabled || NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.NONE) {
            Logger.d(TAG, "网络日志已禁用，跳过日志记录")
            return chain.proceed(chain.request())
        }

        val request = chain.request()
        Logger.d(TAG, "开始处理请求: ${request.method} ${request.url}")

        val requestBody = request.body
        val requestLog = StringBuilder()
        // Opens the box with a top corner line; every later line of the block starts with the same
        // vertical bar.
        requestLog.append("\n\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Request \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        requestLog.append("\n│ URL: ").append(request.url)
        requestLog.append("\n│ Method: ").append(request.method)

        // 记录请求头
        if (NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.HEADERS ||
                NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.BODY) {
            // Headers are walked by index, so a name that appears twice gets two separate log
            // lines.
            for (i in 0 until request.headers.size) {
                val name = request.headers.name(i)
                val value = request.headers.value(i)
                requestLog.append("\n│ ").append(name).append(": ").append(value)
            }
        }

        // 记录请求体
        if (NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.BODY && requestBody != null) {
            // The body is written into a local buffer only for logging; the request forwarded
            // below is the same object.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            // Uses the charset parameter of the Content-Type, falling back to UTF-8 when there is
            // no Content-Type or it names no charset.
            val charset = contentType?.charset(UTF8) ?: UTF8

            if (isPlaintext(buffer)) {
                val bodyString: String = buffer.readString(charset)
                // An empty text body adds no Body line at all.
                if (bodyString.isNotEmpty()) {
                    requestLog.append("\n│ Body:")
                    requestLog.append("\n│ ").append(formatJson(bodyString))
                }
            } else {
                // Non-text content is reported by its declared length only, which is printed as -1
                // when unknown.
                requestLog.append("\n│ Body: [binary ").append(requestBody.contentLength()).append(" bytes]")
            }
        }

        requestLog.append("\n\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        Logger.i(TAG, requestLog.toString())

        // 执行请求并计时
        val startNs = System.nanoTime()
        val response: Response
        try {
            // Timing covers everything after this interceptor, including later interceptors and
            // the network; a failure is logged and rethrown, so the caller still sees the original
            // exception.
            response = chain.proceed(request)
        } catch (e: Exception) {
            Logger.e(TAG, "│ <-- HTTP FAILED: $e")
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        Logger.d(TAG, "接收到响应: ${response.code} (耗时: ${tookMs}ms)")

        // 构建响应日志
        val responseLog = StringBuilder()
        responseLog.append("\n\u250c\u2500\u2500\u2500\u2500\u2500\u2500 Response \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        responseLog.append("\n│ URL: ").append(response.request.url)
        responseLog.append("\n│ Status: ").append(response.code).append(" ").append(response.message)
        responseLog.append("\n│ Time: ").append(tookMs).append("ms")

        // 记录响应头
        if (NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.HEADERS ||
                NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.BODY) {
            for (i in 0 until response.headers.size) {
                val name = response.headers.name(i)
                val value = response.headers.value(i)
                responseLog.append("\n│ ").append(name).append(": ").append(value)
            }
        }

        // ✅ 记录响应体
        if (NetworkConfig.Request.logLevel == NetworkConfig.LogLevel.BODY) {
            val responseBody = response.body
            if (responseBody != null && hasBody(response)) {
                var contentLength = responseBody.contentLength()
                // An unknown length (-1) is treated as 0, so the body is still read;
                // getResponseBodyString then caps what is decoded at MAX_BODY_SIZE.
                if (contentLength == -1L) {
                    contentLength = 0L
                }
                // Only a declared length of 1,048,576 bytes or more is refused here; for example a
                // Content-Length of 2,000,000 prints just the size.
                if (contentLength < MAX_BODY_SIZE) {
                    // ✅ 直接继续追加到 responseLog
                    responseLog.append("\n│ Body:")

                    val responseString = getResponseBodyString(response)
                    val formatted = formatResponseBody(responseString)
                    // Fallback order is indented JSON, then raw text, then a placeholder;
                    // formatResponseBody returns empty for blank text, so a body of only spaces is
                    // printed raw.
                    if (formatted.isNotEmpty()) {
                        responseLog.append("\n│ ").append(formatted)
                    } else if (responseString.isNotEmpty()) {
                        responseLog.append("\n│ ").append(responseString)
                    } else {
                        responseLog.append("\n│ [empty body]")
                    }

                } else {
                    responseLog.append("\n│ Body: [body too large to print: ").append(contentLength).append(" bytes]")
                }
            } else {
                responseLog.append("\n│ Body: [no body]")
            }
        }

        responseLog.append("\n\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        Logger.i(TAG, responseLog.toString())

        return response
    }

    /**
     * 格式化 JSON 字符串（轻量级美化，不使用 GSON）
     */
    private fun formatJson(json: String): String {
        try {
            val trimmed = json.trim()
            // Only the first non-space character picks the parser; anything else, or text that
            // fails to parse, comes back exactly as passed in, untrimmed.
            if (trimmed.startsWith("{")) {
                val jsonObject = JSONObject(trimmed)
                // toString(2) indents by two spaces, and the replace puts the box's bar in front
                // of each new line so multi-line JSON stays inside the box.
                return jsonObject.toString(2)
                    .replace("\n", "\n│ ")
            } else if (trimmed.startsWith("[")) {
                val jsonArray = JSONArray(trimmed)
                return jsonArray.toString(2)
                    .replace("\n", "\n│ ")
            }
        } catch (e: JSONException) {
            // ✅ 忽略解析错误，返回原字符串
        }
        return json
    }

    /**
     * 格式化响应体（添加缩进）
     */
    private fun formatResponseBody(body: String): String {
        // Blank input returns empty so intercept can fall back to the raw string or the empty-body
        // marker.
        if (body.isBlank()) return ""

        return try {
            val trimmed = body.trim()
            when {
                // Unlike formatJson this also needs the matching closing bracket, so text that
                // starts with { but does not end with } skips parsing and is returned raw.
                trimmed.startsWith("{") && trimmed.endsWith("}") -> {
                    // JSON 对象
                    val jsonObject = JSONObject(trimmed)
                    jsonObject.toString(2).replace("\n", "\n│ ")
                }
                trimmed.startsWith("[") && trimmed.endsWith("]") -> {
                    // JSON 数组
                    val jsonArray = JSONArray(trimmed)
                    jsonArray.toString(2).replace("\n", "\n│ ")
                }
                else -> body
            }
        } catch (e: JSONException) {
            body
        }
    }

    /**
     * 安全读取响应体（不破坏原始数据流）
     */
    private fun getResponseBodyString(response: Response): String {
        val responseBody = response.body ?: return ""
        val contentType = responseBody.contentType()
        val charset = contentType?.charset(UTF8) ?: UTF8

        return try {
            val source = responseBody.source()
            // Pulls the whole body into the source's own buffer, up to end of stream; cloning that
            // buffer leaves the bytes in place for whoever reads response.body next.
            source.request(Long.MAX_VALUE)

            val buffer = source.buffer.clone()

            val contentEncoding = response.header("Content-Encoding")
            // Only gzip is decoded, from a further clone; any other Content-Encoding is decoded as
            // the raw bytes.
            val finalBuffer = if (contentEncoding != null && contentEncoding.equals("gzip", ignoreCase = true)) {
                GzipSource(buffer.clone()).use { gzipSource ->
                    Buffer().apply { this.writeAll(gzipSource) }
                }
            } else {
                buffer
            }

            // Decodes at most MAX_BODY_SIZE bytes after decompression; for example a
            // 3,000,000-byte body of unknown length is fully buffered but only its first 1,048,576
            // bytes are logged.
            val maxLength = minOf(finalBuffer.size, MAX_BODY_SIZE.toLong())
            val result = finalBuffer.readString(maxLength, charset)

            result

        } catch (e: Exception) {
            // Any read or decompression error is logged and turned into a marker string, so a
            // failure here does not reach intercept's caller.
            Logger.e(TAG, "读取响应体失败: ${e.message}", e)
            "[Error reading response body: ${e.message}]"
        }
    }

    private fun hasBody(response: Response): Boolean {
        // HEAD responses count as bodiless whatever their headers say.
        if (response.request.method == "HEAD") return false

        val statusCode = response.code
        // 1xx, 204 and 304 normally have no body. They still count as having one if a length is
        // known, a Content-Type is present, or Transfer-Encoding says chunked.
        if (statusCode in 100..199 || statusCode == 204 || statusCode == 304) {
            // For example a 204 with no known length, no Content-Type and no chunked encoding
            // yields false and is logged as [no body].
            return (response.body?.contentLength() ?: -1L) != -1L ||
                    response.header("Content-Type") != null ||
                    "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
        }
        // Every other status counts as having a body even when it is empty; intercept then prints
        // [empty body].
        return true
    }

    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Copies at most 64 bytes without consuming the original buffer, but only the first 16
            // of them are tested.
            val byteCount = minOf(buffer.size, 64L)
            buffer.copyTo(prefix, 0, byteCount)

            for (i in 0 until minOf(16L, prefix.size).toInt()) {
                // readByte gives a signed value, so bytes 0x80 and above become negative and are
                // never ISO control, letting multi-byte UTF-8 text pass; a 0x00 byte fails, while
                // tab, newline and carriage return pass as whitespace.
                val codePoint = prefix.readByte().toInt()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // A prefix that runs out early is treated as text.
            return true
        }
    }

    companion object {

        private const val TAG = "NetworkLogging"

        private val UTF8 = StandardCharsets.UTF_8

        /**
         * 1,048,576 bytes, used both as the declared-length limit in intercept and as the decode
         * cap in getResponseBodyString.
         */
        private const val MAX_BODY_SIZE = 1024 * 1024 // 1MB
    }
}
