/*
 * Supplies a millisecond clock that follows server time once synchronized and the device clock
 * otherwise. syncTime fetches a timestamp asynchronously, corrects it by half the round trip, and
 * pairs it with the device time at which it was stored. currentTimeMillis then adds the device
 * time elapsed since that point, falling back to the device clock when the result is two minutes
 * or more off.
 */
package com.galnevex.businesssdk.trace.time

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galnevex.businesssdk.utils.Logger

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.math.abs

import okhttp3.OkHttpClient
import okhttp3.Request

internal object TimeProvider {

    private const val TAG = "TimeProvider"
    private const val MAX_TIME_DIFF_MS = 2 * 60 * 1000L
    
    private val isSync = AtomicBoolean(false)
    private val startTime = AtomicLong(0L)
    private val serverTime = AtomicLong(0L)

    /**
     * 获取当前时间戳（毫秒）
     */
    fun currentTimeMillis(): Long {
        val serverTs = serverTime.get()
        val startTs = startTime.get()

        // Both values must be set; until a sync succeeds, or after reset, the plain device clock
        // is returned.
        return if (serverTs > 0 && startTs > 0) {
            val elapsedTime = System.currentTimeMillis() - startTs
            val adjustedTime = serverTs + elapsedTime
            
            val currentSystemTime = System.currentTimeMillis()
            if (abs(adjustedTime - currentSystemTime) < MAX_TIME_DIFF_MS) {
                adjustedTime
            } else {
                Logger.w(TAG, "服务器时间差异过大，使用本地时间")
                currentSystemTime
            }
        } else {
            System.currentTimeMillis()
        }
    }

    /**
     * 同步服务器时间
     */
    fun syncTime(timeServiceUrl: String = "http://mermaid.example/config/ts/v1/currTime") {
        // The flag stays true after a successful sync, so later calls return at once until reset;
        // the failure paths clear it so a retry can run.
        if (!isSync.compareAndSet(false, true)) {
            return
        }

        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder()
            .url(timeServiceUrl)
            .get()
            .build()

        val callStartTime = System.currentTimeMillis()
        
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                isSync.set(false)
                Logger.e(TAG, "时间同步失败", e)
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                try {
                    val responseTime = System.currentTimeMillis()
                    // Half the round trip stands in for the one-way delay; a request sent at 1000
                    // ms and answered at 1400 ms gives 200 ms.
                    val networkDelay = (responseTime - callStartTime) / 2
                    
                    // 无响应内容时不做处理
                    val responseBody = response.body?.string() ?: return
                    val jsonResponse = Gson().fromJson(responseBody, JsonObject::class.java)
                    // A missing data field or a non-numeric value throws, and the catch below
                    // clears the sync flag.
                    val serverTimeValue = jsonResponse.get("data").asLong
                    
                    // Continuing the example, a server value of 5000 with parsing done at 1410
                    // gives 10 + 5000 + 200 = 5210, stored against 1410, so a read at device time
                    // 2410 returns 6210.
                    val currentTime = System.currentTimeMillis()
                    // 补上解析响应所用的时间
                    val actualServerTime = currentTime - responseTime + (serverTimeValue + networkDelay)
                    
                    startTime.set(currentTime)
                    serverTime.set(actualServerTime)
                    Logger.d(TAG, "时间同步成功, 网络延迟: ${networkDelay}ms, 服务器时间差: ${actualServerTime - currentTime}ms")
                    
                } catch (e: Exception) {
                    isSync.set(false)
                    Logger.e(TAG, "解析服务器时间失败", e)
                }
            }
        })
    }

    /**
     * 检查时间是否已同步
     */
    fun isSynced(): Boolean = serverTime.get() > 0 && startTime.get() > 0

    /**
     * 重置时间同步状态
     */
    fun reset() {
        // Zeroing both values sends currentTimeMillis back to the device clock until the next sync
        // succeeds.
        isSync.set(false)
        startTime.set(0L)
        serverTime.set(0L)
    }
}
