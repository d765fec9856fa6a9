/*
 * Sends trace events to the configured upload URL by formatting each event, encoding the result to
 * bytes and posting it as a multipart form with retries. Public methods either launch work on a
 * private IO scope and log failures, or suspend in the caller's coroutine and let failures
 * propagate. All methods share one OkHttp client, formatter, encoder and scope. Once release
 * cancels the scope, uploads launched through it no longer run.
 */
package com.galnevex.businesssdk.trace.uploader

import com.galnevex.businesssdk.trace.TraceApi
import com.galnevex.businesssdk.trace.config.TraceConfiguration
import com.galnevex.businesssdk.trace.model.TraceEvent
import com.galnevex.businesssdk.trace.uploader.encoder.DataEncoder
import com.galnevex.businesssdk.trace.uploader.formatter.EventFormatter
import com.galnevex.businesssdk.utils.Logger

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 采点上传器
 * 整合格式化、编码、HTTP上传的完整流程
 */
class TraceUploader(
    private val config: TraceConfiguration
) {
    
    private companion object {
        const val TAG = "TraceUploader"
    }
    
    /**
     * The client from the configuration takes precedence, and a default client is only built on
     * first use, which is the first upload.
     */
    private val okHttpClient: OkHttpClient by lazy {
        config.okHttpClient ?: createDefaultClient()
    }
    
    private val eventFormatter = EventFormatter(config)
    private val dataEncoder = DataEncoder()
    
    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        Logger.e(TAG, "上传协程异常", throwable)
    })
    
    /**
     * 创建默认HTTP客户端
     */
    private fun createDefaultClient(): OkHttpClient {
        // One configured timeout is applied to the connect, read and write phases alike.
        return OkHttpClient.Builder()
            .connectTimeout(config.uploadTimeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(config.uploadTimeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(config.uploadTimeoutMs, TimeUnit.MILLISECONDS)
            .build()
    }
    
    /**
     * 上传数据（含重试机制）
     * @param data 待上传的二进制数据
     */
    private suspend fun uploadData(data: ByteArray): Unit = withContext(Dispatchers.IO) {
        // retryCount counts failed attempts, so the loop makes at most uploadRetryCount + 1
        // attempts; with uploadRetryCount = 2 there are three attempts in total.
        var retryCount = 0
        var lastException: Exception? = null
        
        while (retryCount <= config.uploadRetryCount) {
            try {
                // 构建multipart请求
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "log", 
                        null, // 无文件名
                        RequestBody.create(
                            "application/octet-stream".toMediaTypeOrNull(), 
                            data
                        )
                    )
                    .build()
                
                // 构建请求
                val request = Request.Builder()
                    .url(config.uploadUrl)
                    .post(requestBody)
                    .build()
                
                // 执行请求（阻塞式，因为已经在IO线程）
                val response = okHttpClient.newCall(request).execute()
                
                // Only 2xx codes count as success; the body is read as a string here for the debug
                // log.
                if (response.isSuccessful) {
                    val responseCode = response.code
                    val responseBody = response.body?.string()
                    
                    if (config.enableDebugLog) {
                        Logger.d(TAG, "上传成功: code=$responseCode, response=$responseBody")
                    }
                    
                    // 上传成功，退出重试循环
                    return@withContext Unit
                } else {
                    // 服务器返回错误
                    response.close()
                    // A non-2xx response is turned into an IOException so that it goes through the
                    // same catch, back-off and retry path as network errors.
                    throw IOException("上传失败: code=${response.code}, message=${response.message}")
                }
                
            } catch (e: Exception) {
                lastException = e
                // The back-off grows by one second per failure and is capped at five seconds. For
                // example, failure 1 waits 1000 ms, failure 3 waits 3000 ms and failure 7 waits
                // 5000 ms. No wait follows the final failure.
                retryCount++
                
                if (retryCount <= config.uploadRetryCount) {
                    // 按重试次数递增延迟，最长5000ms
                    val delayMs = (1000L * retryCount).coerceAtMost(5000L)
                    Logger.w(TAG, "上传失败，${delayMs}ms后重试第${retryCount}次: ${e.message}")
                    
                    // 延迟后重试
                    delay(delayMs)
                }
            }
        }
        
        // 所有重试都失败
        if (lastException != null) {
            Logger.e(TAG, "上传彻底失败，已重试${config.uploadRetryCount}次", lastException)
            // The last error is rethrown. uploadEvent catches and logs it, while uploadEventSync
            // passes it to its caller.
            throw lastException
        }
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // Cancelling the scope stops in-flight uploads at their next suspension point, such as a
        // back-off delay.
        scope.cancel()
    }
    
    /**
     * 上传冷启动事件（公共API）
     */
    fun uploadColdStartEvent() {
        scope.launch {
            // A short pause is made before the session id is read for the cold start event.
            delay(100)
            
            val coldStartEvent = TraceEvent.AppStart(
                sessionId = TraceApi.getSessionId(),
                startType = TraceEvent.AppStart.StartType.COLD
            )
            
            // This launches a separate coroutine, so the cold start coroutine finishes without
            // waiting for the upload.
            uploadEvent(coldStartEvent)
        }
    }
    
    /**
     * 异步上传事件
     */
    fun uploadEvent(event: TraceEvent) {
        // Formatting, encoding and upload failures are all logged here and never reach the caller.
        scope.launch {
            try {
                // 格式化事件
                val formattedData = eventFormatter.format(event)
                
                // 编码数据
                val encodedData = dataEncoder.encode(formattedData)
                
                // 上传（包含重试机制）
                uploadData(encodedData)
                
                if (config.enableDebugLog) {
                    Logger.d(TAG, "事件上传: ${event.eventId}, metaId=${event.metaId}")
                }
                
            } catch (e: Exception) {
                Logger.e(TAG, "上传事件失败: ${event.eventId}", e)
            }
        }
    }
    
    /**
     * 同步上传事件
     */
    suspend fun uploadEventSync(event: TraceEvent) {

            // These steps run in the caller's coroutine, so formatter, encoder and upload
            // exceptions propagate to the caller unhandled.
            val formattedData = eventFormatter.format(event)
            val encodedData = dataEncoder.encode(formattedData)
            uploadData(encodedData)

        
    }
    
    /**
     * 批量上传事件
     */
    fun uploadEvents(events: List<TraceEvent>) {
        // An empty list returns without launching a coroutine.
        if (events.isEmpty()) return
        
        scope.launch {
            // 按每批10个遍历事件
            val batches = events.chunked(10)
            
            batches.forEach { batch ->
                batch.forEach { event ->
                    try {
                        // uploadEvent returns as soon as it has launched its own coroutine. The
                        // 100 ms delay therefore spaces out when uploads start rather than waiting
                        // for each one to finish, and events are started in list order across all
                        // batches.
                        uploadEvent(event)
                        delay(100) // 批量上传时增加延迟
                    } catch (e: Exception) {
                        Logger.e(TAG, "批量上传事件失败", e)
                    }
                }
            }
        }
    }
}
