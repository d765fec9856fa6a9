/*
 * Detects when the app moves between foreground and background by tracking which non-player
 * activities are currently started, and reports each foreground stay as a background trace event.
 * Created, started and resumed callbacks move an activity to the tail of a concurrent queue, and
 * stopped and destroyed callbacks remove it. The first resume while flagged as background records
 * the entry time. A stop that empties the queue flips the flag back and computes the stay in whole
 * seconds, and atomic compare-and-set calls make each switch fire once.
 */
package com.galnevex.businesssdk.trace.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle

import com.galnevex.businesssdk.trace.TraceApi
import com.galnevex.businesssdk.trace.model.TraceEvent
import com.galnevex.businesssdk.trace.time.TimeProvider
import com.galnevex.businesssdk.utils.Logger

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Activity生命周期处理器
 * 用于监听应用前后台切换，统计应用使用时长
 */
internal class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    
    companion object {
        private const val TAG = "ActivityLifecycleHandler"
    }

    /**
     * Starts true so the very first resumed activity counts as a foreground entry; it is flipped
     * only by the compare-and-set calls in the resume and stop callbacks.
     */
    private val isInBackground = AtomicBoolean(true)  // 初始认为应用在后台
    /**
     * Holds a millisecond timestamp from TimeProvider, not from the raw system clock; zero means
     * no entry was recorded, and the computed duration is then zero.
     */
    private val foregroundTime = AtomicLong(0) // 记录进入前台的时间
    /**
     * A queue is used rather than a counter because one activity is added from three callbacks.
     * When activity A launches B, B is started before A is stopped, so the queue stays non-empty
     * and no false background switch is reported.
     */
    private val activityStack = ConcurrentLinkedQueue<Activity>() // Activity栈管理

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.d(TAG, "Activity创建: ${activity.javaClass.simpleName}")
        // 排除播放相关Activity
        if (!isServiceActivity(activity)) {
            addToStack(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.d(TAG, "Activity启动: ${activity.javaClass.simpleName}")
        // 排除播放相关Activity
        if (!isServiceActivity(activity)) {
            addToStack(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.d(TAG, "Activity恢复: ${activity.javaClass.simpleName}, 是否在后台: ${isInBackground.get()}")
        // 排除播放相关Activity
        if (!isServiceActivity(activity)) {
            addToStack(activity)
            // Only the caller that wins the switch from background to foreground stamps the entry
            // time, so later resumes within the same stay do not reset it.
            if (isInBackground.compareAndSet(true, false)) {
                val currentTime = TimeProvider.currentTimeMillis()
                foregroundTime.set(currentTime)
                Logger.d(TAG, "应用来到前台: $currentTime")
                onAppForeground()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.d(TAG, "Activity暂停: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.d(TAG, "Activity停止: ${activity.javaClass.simpleName}")
        // 排除播放相关Activity
        if (!isServiceActivity(activity)) {
            removeFromStack(activity)
            // 检查是否所有Activity都停止了
            if (activityStack.isEmpty() && isInBackground.compareAndSet(false, true)) {
                val currentTime = TimeProvider.currentTimeMillis()
                val foregroundDuration = calculateForegroundDuration(currentTime)
                
                Logger.d(TAG, "应用退到后台, 前台时长: ${foregroundDuration}秒")
                
                if (isValidDuration(foregroundDuration)) {
                    onAppBackground(foregroundDuration)
                } else {
                    Logger.w(TAG, "前台时长异常: ${foregroundDuration}秒")
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.d(TAG, "Activity保存状态: ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.d(TAG, "Activity销毁: ${activity.javaClass.simpleName}")
        // 排除播放相关Activity
        if (!isServiceActivity(activity)) {
            removeFromStack(activity)
        }
    }
    
    /**
     * 添加到Activity栈
     */
    private fun addToStack(activity: Activity) {
        // Removing first moves an already tracked activity to the tail, which keeps one entry per
        // activity and puts the latest callback last.
        activityStack.remove(activity) // 防止重复添加
        activityStack.offer(activity)
    }
    
    /**
     * 从Activity栈移除
     */
    private fun removeFromStack(activity: Activity) {
        activityStack.remove(activity)
    }
    
    /**
     * 计算前台停留时长（秒）
     */
    private fun calculateForegroundDuration(currentTime: Long): Int {
        val entryTime = foregroundTime.get()
        return if (entryTime > 0) {
            ((currentTime - entryTime) / 1000).toInt()
        } else {
            0
        }
    }
    
    /**
     * 判断是否为有效时长
     */
    private fun isValidDuration(duration: Int): Boolean {
        // Stays shorter than one second compute to 0 and are dropped, as are stays of 3600 seconds
        // or more; the stop callback only logs a warning for both.
        return duration > 0 && duration < 3600 // 小于1小时
    }
    
    /**
     * 当应用来到前台时
     */
    private fun onAppForeground() {
        // 可以在这里处理其他前台相关的业务逻辑
    }
    
    /**
     * 当应用退到后台时
     */
    private fun onAppBackground(duration: Int) {
        // Any exception is logged and swallowed, so a failed upload cannot break the lifecycle
        // callback that triggered it.
        try {
            // 发送后台事件到数据收集系统（仅在隐私合规开启时）
            if (isPrivacyCompliant()) {
                val uploader = TraceApi.getUploader()
                val sessionId = TraceApi.getSessionId()
                val event = TraceEvent.Background(sessionId = sessionId, duration = duration)
                // With no uploader, the event is built and then dropped without any log.
                uploader?.uploadEvent(event)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "发送后台事件失败", e)
        }
    }
    
    /**
     * 检查是否用于播放点亮等非业务Activity
     */
    private fun isServiceActivity(activity: Activity): Boolean {
        val className = activity.javaClass.simpleName
        // Any activity whose simple class name contains one of these words, ignoring case, is kept
        // out of the queue and has no effect on foreground state.
        return className.contains("PlayService", ignoreCase = true) ||
               className.contains("AVActivity", ignoreCase = true) ||
               className.contains("Service", ignoreCase = true)
    }
    
    /**
     * 检查是否符合隐私合规要求
     */
    private fun isPrivacyCompliant(): Boolean {
        val configuration = TraceApi.configuration
        // Returns false only when the setting is explicitly false; a missing configuration or a
        // null setting counts as compliant.
        return configuration?.enablePrivacyCompliance != false
    }
    
    /**
     * 获取当前前台Activity
     */
    fun getCurrentActivity(): Activity? {
        // The tail is the activity that most recently got a create, start or resume callback and
        // has not since been stopped or destroyed.
        return activityStack.lastOrNull()
    }
    
    /**
     * 获取Activity栈大小
     */
    fun getActivityStackSize(): Int {
        return activityStack.size
    }
    
    /**
     * 检查应用是否在前台
     */
    fun isAppInForeground(): Boolean {
        return !isInBackground.get()
    }
    
    // ComponentCallbacks接口实现
    
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.d(TAG, "系统配置变化")
    }
    
    override fun onLowMemory() {
        Logger.w(TAG, "系统内存不足")
    }
}
