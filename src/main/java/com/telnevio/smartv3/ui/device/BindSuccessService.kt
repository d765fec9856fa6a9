/*
 * Runs a time-limited loop after binding. The first onStartCommand records a start time and posts
 * timerRunnable to a private HandlerThread. The runnable sends a batch of real-time measurement
 * requests through BleConnector and reposts itself every CHECK_INTERVAL_MS. The running flag and
 * startTime are shared between the lifecycle callbacks and the runnable. Once the elapsed time
 * reaches MAX_DURATION_MS the runnable calls stopSelf, and onDestroy cancels pending posts, quits
 * the thread and broadcasts ACTION_SERVICE_STOPPED to this app's package.
 */
package com.telnevio.smartv3.ui.device

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleRealTimeMeasurement

/**
 * 绑定成功后的 30 分钟服务：
 * - 每 5 分钟执行一次实时测量请求
 * - 通过 [Handler] 延迟调用实现
 * - 30 分钟后调用 [stopSelf] 停止自身
 */
class BindSuccessService : Service() {

    companion object {
        const val TAG = "BindSuccessService"
        /** 5 分钟 = 5 * 60 * 1000 ms */
        const val CHECK_INTERVAL_MS = 5 * 60 * 1000L
        /** 为 true 时启动服务后立即执行第一次任务，不等待 5 分钟。 */
        const val RUN_IMMEDIATELY = true
        /**
         * Sent from onDestroy and limited to this app's package by setPackage, so it fires however
         * the loop ends: timeout, stop(), or removal of the task.
         */
        const val ACTION_SERVICE_STOPPED = "com.telnevio.smartv3.action.BIND_SUCCESS_SERVICE_STOPPED"
        /** 30 分钟 = 30 * 60 * 1000 ms */
        const val MAX_DURATION_MS = 30 * 60 * 1000L

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BindSuccessService::class.java)
            // Calling start while the service is already running only reaches onStartCommand, and
            // there the running flag stops a second timer chain from starting.
            context.startService(intent)
        }

        @JvmStatic
        fun stop(context: Context) {
            val intent = Intent(context, BindSuccessService::class.java)
            context.stopService(intent)
        }
    }

    private lateinit var handlerThread: HandlerThread
    private lateinit var handler: Handler
    /**
     * Set in onStartCommand and cleared in onDestroy; timerRunnable checks it first and returns
     * without rescheduling once it is false.
     */
    private var running = false
    /**
     * Taken from elapsedRealtime, which keeps counting through deep sleep, so the limit measures
     * real elapsed time rather than awake time.
     */
    private var startTime = 0L

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The BLE sends in requestMeasurements run on this dedicated looper thread, not on the
        // main thread.
        handlerThread = HandlerThread("BindSuccessService").apply { start() }
        handler = Handler(handlerThread.looper)
        Log.i(TAG, "onCreate")
    }

    override fun onDestroy() {
        running = false
        // Removing every pending callback first drops the next scheduled run; quitSafely then ends
        // the thread after any message already due.
        handler.removeCallbacksAndMessages(null)
        handlerThread.quitSafely()
        sendBroadcast(Intent(ACTION_SERVICE_STOPPED).setPackage(packageName))
        Log.i(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!running) {
            running = true
            startTime = SystemClock.elapsedRealtime()
            // RUN_IMMEDIATELY 为 true 时立即首次执行
            val firstDelayMs = if (RUN_IMMEDIATELY) 0L else CHECK_INTERVAL_MS
            // With RUN_IMMEDIATELY true the first batch runs at once, at elapsed about 0 and task
            // 1; otherwise the first batch comes after one interval.
            handler.postDelayed(timerRunnable, firstDelayMs)
            Log.i(TAG, "onStartCommand 开始计时 RUN_IMMEDIATELY=${RUN_IMMEDIATELY}")
        }
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed, so the timer is not resumed.
        return START_NOT_STICKY
    }

    /**
     * 5 分钟轮询任务：
     * 每次到点执行一次打印与请求；达到 30 分钟后调用 [stopSelf] 结束服务。
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            val elapsed = SystemClock.elapsedRealtime() - startTime
            if (elapsed >= MAX_DURATION_MS) {
                Log.i(TAG, "30 分钟到，服务结束 elapsed=${elapsed}ms")
                stopSelf()
                return
            }
            // The task number is derived from the real elapsed time, not from a counter. For
            // example, 0 ms gives 1, about 300000 ms gives 2 and about 1500000 ms gives 6. At
            // about 1800000 ms the check above stops the service first, so with RUN_IMMEDIATELY
            // true there are at most six batches.
            val taskIndex = elapsed / CHECK_INTERVAL_MS + 1
            Log.i(TAG, "执行第 $taskIndex 次任务 elapsed=${elapsed}ms")
            requestMeasurements()
            // Each repost is timed from the end of this run, so small delays add up over the half
            // hour.
            handler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }


    /**
     * 按设备能力发送实时测量请求。
     */
    private fun requestMeasurements() {
        // Every send here uses UPDATE and the same final argument 2, and each sets exactly one of
        // the first six arguments to 1. The first, second, third and fifth go out whenever
        // real-time measurement is supported. The fourth and sixth also need isPrototypeB10OrB11.
        if (com.android.mltcode.paycertificationapi.DeviceFeatures.supportsRealTimeMeasurement()) {
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE,
                BleRealTimeMeasurement(1, 0, 0, 0, 0, 0, 2))
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE,
                BleRealTimeMeasurement(0, 1, 0, 0, 0, 0, 2))
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE,
                BleRealTimeMeasurement(0, 0, 1, 0, 0, 0, 2))
        }
        if (com.android.mltcode.paycertificationapi.DeviceFeatures.supportsRealTimeMeasurement() &&
            com.android.mltcode.paycertificationapi.DeviceFeatures.isPrototypeB10OrB11()) {
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE,
                BleRealTimeMeasurement(0, 0, 0, 1, 0, 0, 2))
        }
        if (com.android.mltcode.paycertificationapi.DeviceFeatures.supportsRealTimeMeasurement()) {
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE,
                BleRealTimeMeasurement(0, 0, 0, 0, 1, 0, 2))
        }
        if (com.android.mltcode.paycertificationapi.DeviceFeatures.supportsRealTimeMeasurement() &&
            com.android.mltcode.paycertificationapi.DeviceFeatures.isPrototypeB10OrB11()) {
            BleConnector.sendObject(BleKey.REALTIME_MEASUREMENT, BleKeyFlag.UPDATE,
                BleRealTimeMeasurement(0, 0, 0, 0, 0, 1, 2))
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.i(TAG, "onTaskRemoved，任务被移除，结束服务")
        // Swiping the app away ends the loop early; stopSelf leads to onDestroy and its broadcast.
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }
}
