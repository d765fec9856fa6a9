/*
 * Provides a process-wide entry point for the trace pipeline. initialize stores the Application
 * and configuration, builds a TraceUploader, and hands it to a TraceDispatcher; it then registers
 * one ActivityLifecycleHandler for both activity and component callbacks, starts a session and
 * dispatches a cold-start AppStart event. Events passed to dispatch reach the dispatcher only
 * while the initialized flag is set; otherwise they are logged and dropped. release clears the
 * flag, unregisters the callbacks and releases the session, dispatcher and uploader, so a later
 * initialize builds a fresh set of components.
 */
package com.galnevex.businesssdk.trace

import android.app.Application
import com.galnevex.businesssdk.trace.config.TraceConfiguration
import com.galnevex.businesssdk.trace.lifecycle.ActivityLifecycleHandler
import com.galnevex.businesssdk.trace.model.TraceEvent
import com.galnevex.businesssdk.trace.session.SessionManager
import com.galnevex.businesssdk.trace.uploader.TraceUploader
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 埋点系统入口类
 *
 * 提供埋点系统的初始化、事件上报等核心功能。
 * 使用单例模式确保全局唯一实例。
 */
object TraceApi {
    
    private const val TAG = "TraceApi"
    
    // 核心组件
    private lateinit var dispatcher: TraceDispatcher
    /**
     * These lateinit components exist only after initialize has run, and reading one earlier
     * throws, which is why dispatch and getUploader check the flag first.
     */
    private lateinit var sessionManager: SessionManager
    private lateinit var lifecycleHandler: ActivityLifecycleHandler
    private lateinit var traceUploader: TraceUploader
    
    // 配置
    var configuration: TraceConfiguration? = null
        private set
    
    var application: Application? = null
        private set
    
    // 状态
    private val isInitialized = AtomicBoolean(false)
    
    /**
     * 初始化埋点系统
     *
     * @param app Application实例
     * @param config 埋点配置
     */
    @Synchronized
    fun initialize(app: Application, config: TraceConfiguration) {
        // The flag flips once the dispatcher and uploader are built, so a second call is logged
        // and ignored, even if it passes a different config.
        if (isInitialized()) {
            Logger.w(TAG, "埋点系统已经初始化，跳过重复初始化")
            return
        }
        
        try {
            this.application = app
            this.configuration = config
            
            // 初始化核心组件
            sessionManager = SessionManager()
            lifecycleHandler = ActivityLifecycleHandler()
            traceUploader = TraceUploader(config)
            dispatcher = TraceDispatcher(traceUploader)
            // The flag is set before the callbacks are registered and the cold-start event is
            // sent, because sendColdStartEvent goes through dispatch, which would drop the event
            // while the flag is still false.
            isInitialized.set(true)
            
            // 注册Activity生命周期回调
            app.registerActivityLifecycleCallbacks(lifecycleHandler)
            
            // 注册组件回调
            app.registerComponentCallbacks(lifecycleHandler)
            
            // 启动会话
            sessionManager.startSession()
            
            // 上报冷启动事件
            sendColdStartEvent()
            
            Logger.d(TAG, "埋点系统初始化成功")

        } catch (e: Exception) {
            // On any failure the flag is reset so a later initialize can try again, and the
            // exception is rethrown to the caller.
            isInitialized.set(false)
            Logger.e(TAG, "埋点系统初始化失败", e)

            throw e
        }
    }
    
    /**
     * 上报事件到队列
     * 
     * @param event 事件对象
     */
    fun dispatch(event: TraceEvent) {
        if (!isInitialized()) {
            Logger.w(TAG, "埋点系统未初始化，事件丢弃: ${event.eventId}")
            return
        }
        dispatcher.dispatch(event)
    }
    
    /**
     * 获取当前会话ID
     *
     * @return 会话ID
     */
    fun getSessionId(): String? {
        // Unlike dispatch, this has no flag check, so initialize must have run at least once. It
        // is read inside initialize right after startSession, so the cold-start event carries the
        // new session ID.
        return sessionManager.getCurrentSessionId()
    }
    
    /**
     * 获取Uploader实例
     *
     * @return Uploader实例，如果未初始化则返回null
     */
    fun getUploader(): TraceUploader? {
        return if (isInitialized()) traceUploader else null
    }
    
    /**
     * 发送冷启动事件
     */
    private fun sendColdStartEvent() {
        dispatch(
            TraceEvent.AppStart(
                sessionId = getSessionId(),
                startType = TraceEvent.AppStart.StartType.COLD
            )
        )
    }
    
    /**
     * 检查埋点系统是否已初始化
     *
     * @return 是否已初始化
     */
    fun isInitialized(): Boolean {
        return isInitialized.get()
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // compareAndSet lets only one caller perform the teardown, while a call before initialize
        // or a repeated call returns here. Clearing the flag first makes concurrent dispatch calls
        // drop their events instead of reaching a dispatcher that is being released.
        if (!isInitialized.compareAndSet(true, false)) return
        
        try {
            // 注销生命周期回调
            application?.unregisterActivityLifecycleCallbacks(lifecycleHandler)
            application?.unregisterComponentCallbacks(lifecycleHandler)
            
            // 释放组件
            sessionManager.endSession()
            dispatcher.release()
            traceUploader.release()
            
            application = null
            configuration = null
            
            Logger.d(TAG, "埋点系统已释放")
        } catch (e: Exception) {
            Logger.e(TAG, "释放埋点系统时发生错误", e)
        }
    }
}
