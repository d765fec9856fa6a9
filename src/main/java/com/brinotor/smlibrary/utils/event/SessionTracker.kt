/*
 * Keeps one process-wide session ID that expires after 30 minutes without touch activity. init
 * registers lifecycle callbacks on the Application. For activities whose class name contains the
 * target package, touches refresh the last-active time, and starting such an activity revalidates
 * the session. getSessionId reuses the current ID, or creates a fresh UUID when none exists or the
 * idle gap exceeds the limit. A single delayed runnable on the main looper clears an expired
 * session, and isTimeoutTaskPosted keeps at most one pending.
 */
package com.brinotor.smlibrary.utils.event

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.Window
import com.brinotor.smlibrary.browser.lib.utils.logE
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.WeakHashMap

object SessionTracker {
    // 会话超时时间：30分钟
    private const val SESSION_TIMEOUT = 30 * 60 * 1000L
    // 弱引用持有Application，避免内存泄漏
    private var applicationRef: WeakReference<Application>? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Reset when the runnable runs and in clearSession, so the next refresh can post again.
     */
    private var isTimeoutTaskPosted = false
    private var currentSessionId: String? = null
    /**
     * Zero means no recorded activity; reset together with clearing the ID.
     */
    private var lastActiveTime = 0L
    private var isInit = false

    /**
     * One shared instance lets removeCallbacks in clearSession cancel exactly the posted task.
     */
    private val timeoutRunnable = Runnable { checkTimeout() }
    /**
     * Weak keys let collected activities drop out; the entry marks activities whose window
     * callback is already wrapped, so a later resume does not wrap the wrapper again.
     */
    private val processedActivities = WeakHashMap<Activity, Boolean>()

    /**
     * Matched as a substring of the fully qualified class name, so subpackages also match.
     */
    private const val TARGET_PACKAGE = "com.brinotor.smlibrary"

    /**
     * 初始化SessionTracker
     * 需要传入任意Context对象（如Activity/Application），内部会自动转换为Application
     */
    fun init(context: Context) {
        // A failed init leaves isInit false, so a later call retries.
        if (isInit) return

        // 安全转换Context为Application，避免直接强转报错
        runCatching {
            val application = getApplicationFromContext(context)
            applicationRef = WeakReference(application)
            registerActivityLifecycle(application)
            isInit = true
            "SessionTracker初始化成功".logE("SessionLog")
        }.onFailure {
            "SessionTracker初始化失败：${it.message}".logE("SessionLog")
        }
    }

    /**
     * 安全转换Context为Application
     */
    private fun getApplicationFromContext(context: Context): Application {
        // Follows applicationContext until the result is an Application instance.
        var ctx = context.applicationContext
        while (ctx !is Application) {
            ctx = ctx.applicationContext
        }
        return ctx
    }

    /**
     * 获取Session ID（对外暴露的核心方法）
     */
    fun getSessionId(): String {
        // Throws IllegalStateException if init has not succeeded.
        check(isInit) { "SessionTracker未初始化！请先调用init(Context)方法" }
        ensureValidSession()
        // The local copy lets the result be returned as a non-null String; if the field is still
        // null, one is generated.
        var sessionId = currentSessionId
        if (sessionId == null) sessionId = generateNewSession()
        return sessionId
    }

    /**
     * 校验Session有效性（未超时则复用，超时/无Session则新建）
     */
    private fun ensureValidSession() {
        val currentTime = System.currentTimeMillis()
        // An empty ID counts as missing. Example: last active at 1,000 ms, called at 1,900,000 ms;
        // the gap of 1,899,000 exceeds 1,800,000, so a new ID is made.
        if (currentSessionId.isNullOrEmpty() || (currentTime - lastActiveTime) > SESSION_TIMEOUT) {
            generateNewSession()
        }
        postTimeoutTaskIfNeeded()
    }

    /**
     * 生成新的Session ID（UUID随机生成，重启/超时后唯一）
     */
    private fun generateNewSession(): String {
        val newSessionId = UUID.randomUUID().toString()
        currentSessionId = newSessionId
        // The new session starts with a full 30 minutes.
        lastActiveTime = System.currentTimeMillis()
        postTimeoutTaskIfNeeded()
        "生成新Session：$newSessionId".logE("SessionLog")
        return newSessionId
    }

    /**
     * 只监控com.brinotor.smlibrary包下的所有Activity
     */
    @JvmStatic
    fun isTargetPackageActivity(activity: Activity): Boolean {
        return activity.javaClass.name.contains(TARGET_PACKAGE)
    }

    /**
     * 注册Activity生命周期监听
     */
    private fun registerActivityLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The touch listener is attached at creation, and the window callback on the first
                // resume.
                if (isTargetPackageActivity(activity)) setupTouchListener(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Returning after more than 30 idle minutes rotates the ID here, before any touch.
                if(isTargetPackageActivity(activity)) ensureValidSession()
            }

            override fun onActivityResumed(activity: Activity) {
                if (isTargetPackageActivity(activity)) {
                    if(!processedActivities.containsKey(activity)) {
                        processedActivities[activity] = true
                        setupWindowCallback(activity)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if(processedActivities.containsKey(activity)) processedActivities.remove(activity)
                if(isTargetPackageActivity(activity)) {
                    // Any exception from the report call is swallowed.
                    runCatching { EventReportManager.getInstance().manualReport() }
                }
            }
        })
    }

    /**
     * 补充OnTouchListener监听
     */
    private fun setupTouchListener(activity: Activity) {
        runCatching {
            val decorView = activity.window.decorView
            decorView.setOnTouchListener { v, event ->
                if (event.action != MotionEvent.ACTION_CANCEL) refreshActiveTime()
                // Returning false leaves the touch unconsumed, so normal view handling continues.
                false // 保持原有触摸事件响应
            }
        }.onFailure {
            "触摸监听设置失败：${it.message}".logE("SessionLog")
        }
    }

    /**
     * 核心补充：自定义Window.Callback拦截所有触摸事件（包括手指抬起）
     */
    private fun setupWindowCallback(activity: Activity) {
        val weakActivity = WeakReference(activity)
        // Falls back to the activity itself, which implements Window.Callback; delegation forwards
        // every other callback unchanged.
        val originalCallback = activity.window.callback ?: activity
        activity.window.callback = object : Window.Callback by originalCallback {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // 所有触摸事件（包括抬起）都刷新时间
                with(weakActivity.get()) {
                    // Touches on a collected, destroyed or finishing activity do not refresh the
                    // time but are still forwarded.
                    if(this != null && !this.isDestroyed && !this.isFinishing) {
                        if(event.action != MotionEvent.ACTION_CANCEL)
                            refreshActiveTime()
                    }
                    return originalCallback.dispatchTouchEvent(event)
                }
            }
        }
    }

    /**
     * 检查是否超时，超时则清空Session
     */
    private fun checkTimeout() {
        // Cleared first so the reschedule below can post again.
        isTimeoutTaskPosted = false
        val currentTime = System.currentTimeMillis()
        // Example: last touch at 10 min, check at 30 min; the gap is 20 min, so it reposts. At 60
        // min the gap is 50 min, so the session clears. Clearing can trail expiry by up to 30
        // minutes, but getSessionId checks the gap itself.
        if ((currentTime - lastActiveTime) > SESSION_TIMEOUT) {
            "Session超时，已清空：$currentSessionId".logE("SessionLog")
            currentSessionId = null
            lastActiveTime = 0L
        } else {
            postTimeoutTaskIfNeeded()
        }
    }

    /**
     * 刷新最后活跃时间（对外暴露方法）
     */
    @JvmStatic
    fun refreshActiveTime() {
        lastActiveTime = System.currentTimeMillis()
        postTimeoutTaskIfNeeded()
    }

    /**
     * 投递超时检测任务（避免重复投递）
     */
    private fun postTimeoutTaskIfNeeded() {
        if (!isTimeoutTaskPosted) {
            mainHandler.postDelayed(timeoutRunnable, SESSION_TIMEOUT)
            isTimeoutTaskPosted = true
        }
    }

    // 手动清空Session + 清空MainHandler消息
    fun clearSession() {
        // Cancels the pending check so the next refresh posts a fresh one.
        mainHandler.removeCallbacks(timeoutRunnable)
        isTimeoutTaskPosted = false
        currentSessionId = null
        lastActiveTime = 0L
        "手动清空Session".logE("SessionLog")
    }
}
