/*
 * Buffers trace events in a TraceRepository and uploads them in the background on a
 * Default-dispatcher coroutine scope. dispatch saves each event in its own coroutine and uploads
 * at once for AppStart and PageExit, while a loop started from init uploads every 15 seconds. Both
 * paths go through uploadPendingEvents, whose Mutex lets only one processPendingEvents pass run at
 * a time. That pass deletes uploaded events and raises the retry count of failed ones. release
 * stops the loop and cancels the scope.
 */
package com.galnevex.businesssdk.trace

import com.galnevex.businesssdk.trace.model.TraceEvent
import com.galnevex.businesssdk.trace.uploader.TraceUploader
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 埋点事件分发器
 *
 * 职责：
 * 1. 接收dispatch事件，存入TraceRepository
 * 2. 定时轮询TraceRepository，读取待上报事件
 * 3. 调用Uploader上报成功则删除，失败则更新retryCount
 */
class TraceDispatcher(private val uploader: TraceUploader) {
    
    companion object {
        private const val TAG = "TraceDispatcher"
        private const val UPLOAD_INTERVAL = 15000L // 15秒
        private const val BATCH_SIZE = 10 // 每次上传批次大小
    }
    
    private val repository = TraceRepository()
    /**
     * SupervisorJob keeps one failing child coroutine, such as a single dispatch, from cancelling
     * the polling loop or the other children.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    private val uploadMutex = Mutex()
    private val uploadJob = AtomicReference<Job>()
    
    init {
        startLoop()
    }
    
    /**
     * 处理待上报事件
     * 
     * 逻辑：按批读取并逐个上报，最多5轮，本轮成功数低于一半或没有待上报事件则退出
     */
    private suspend fun processPendingEvents() {
        var successInRound = true
        var roundCount = 0
        // Five rounds of BATCH_SIZE mean one pass handles at most 50 events, and the rest wait for
        // the next pass.
        val maxRounds = 5
        
        while (successInRound && roundCount < maxRounds && scope.isActive) {
            // 读取待上报事件
            val pendingEvents = repository.getPendingEvents(BATCH_SIZE)
            if (pendingEvents.isEmpty()) {
                // 没有待上报事件，退出
                successInRound = false
                break
            }
            
            var successCount = 0
            // 逐个上报
            for ((id, event) in pendingEvents) {
                // Checking isActive between uploads lets release stop a pass in the middle of a
                // batch; returning here also skips cleanupFailedEvents.
                if (!scope.isActive) return
                
                if (event == null) {
                    // 事件为空，直接删除
                    repository.deleteEvents(listOf(id))
                    continue
                }
                
                try {
                    uploader.uploadEventSync(event)
                    repository.deleteEvents(listOf(id))
                    successCount++
                } catch (e: Exception) {
                    Logger.w(TAG, "上传失败: ${event.eventId}, id=$id")
                    // A failed event stays in the repository with a higher retry count, so later
                    // passes try it again.
                    repository.incrementRetryCount(listOf(id))
                }
            }
            
            // 本轮成功数低于一半时退出循环
            successInRound = successCount >= pendingEvents.size / 2
            roundCount++
        }
        
        // 清理失败事件
        repository.cleanupFailedEvents()
    }
    
    /**
     * 上传待上报事件列表
     * 
     * 使用Mutex防止并发上传
     */
    private suspend fun uploadPendingEvents() {
        if (!scope.isActive) return
        
        uploadMutex.withLock {
            // The scope is checked again after the lock is acquired, because release may cancel it
            // while this coroutine waits behind another upload.
            if (!scope.isActive) return
            processPendingEvents()
        }
    }
    
    /**
     * 分发事件（存入TraceRepository）
     * 
     * @param event 事件对象
     */
    fun dispatch(event: TraceEvent) {
        // Saving and uploading run in a launched coroutine, so the caller never waits on storage
        // or network, and failures are only logged.
        scope.launch {
            try {
                // 保存事件
                repository.saveEvent(event)
                
                // 特定事件立即尝试上报
                when (event) {
                    is TraceEvent.AppStart,
                    is TraceEvent.PageExit -> {
                        uploadPendingEvents()
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                Logger.e(TAG, "分发事件失败", e)
            }
        }
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // Cancelling the scope after the loop also stops any dispatch coroutines still saving or
        // uploading.
        stopLoop()
        scope.cancel()
    }
    
    /**
     * 启动上传轮询循环
     */
    fun startLoop() {
        // A live job means the loop is already running, so a repeated call starts no second loop.
        if (uploadJob.get()?.isActive == true) return
        
        val job = scope.launch {
            // 清理可能存在的失败事件
            repository.cleanupFailedEvents()
            
            // 定期上传
            while (isActive) {
                try {
                    uploadPendingEvents()
                } catch (e: Exception) {
                    Logger.e(TAG, "轮询上传异常", e)
                }
                
                // The first upload runs as soon as the loop starts, and cancellation during the
                // delay ends the loop.
                delay(UPLOAD_INTERVAL)
            }
        }
        uploadJob.set(job)
    }
    
    /**
     * 停止上传轮询循环
     */
    fun stopLoop() {
        // getAndSet(null) gives the job to exactly one caller to cancel and clears the reference,
        // so the active check in startLoop passes again.
        uploadJob.getAndSet(null)?.cancel()
    }
}
