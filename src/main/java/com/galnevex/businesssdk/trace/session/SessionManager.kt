/*
 * Holds at most one session ID in an atomic reference. The ID is created from the TimeProvider
 * clock and cleared by endSession, and refreshSession reuses the existing ID or starts a new one.
 */
package com.galnevex.businesssdk.trace.session

import com.galnevex.businesssdk.trace.time.TimeProvider
import com.galnevex.businesssdk.utils.Logger

import java.util.concurrent.atomic.AtomicReference

/**
 * 会话管理器
 * 负责生成和管理会话ID
 */
internal class SessionManager {

    companion object {
        private const val TAG = "SessionManager"
    }

    private val currentSession = AtomicReference<String?>(null)

    /**
     * 开始新会话
     * @return 新生成的会话ID
     */
    fun startSession(): String {
        // IDs are millisecond timestamps as strings, so two sessions started within the same
        // millisecond get the same ID.
        val sessionId = generateSessionId()
        currentSession.set(sessionId)
        Logger.d(TAG, "新会话开始: $sessionId")
        return sessionId
    }

    /**
     * 获取当前会话ID
     * @return 当前会话ID，如果没有活跃会话则返回null
     */
    fun getCurrentSessionId(): String? = currentSession.get()

    /**
     * 结束当前会话
     */
    fun endSession() {
        // getAndSet reads and clears in one step, so the log shows null when no session was
        // active.
        val oldSession = currentSession.getAndSet(null)
        Logger.d(TAG, "会话结束: $oldSession")
    }

    /**
     * 刷新会话（如果不存在则创建新会话）
     * @return 当前会话ID
     */
    fun refreshSession(): String? {
        val existing = currentSession.get()
        // The stored ID is returned unchanged; only a cleared or never-started session produces a
        // new timestamp ID.
        return if (existing != null) {
            Logger.d(TAG, "会话刷新: $existing")
            existing
        } else {
            startSession()
        }
    }

    /**
     * 检查是否有活跃会话
     */
    fun hasActiveSession(): Boolean = currentSession.get() != null

    /**
     * 生成会话ID
     * 使用当前时间戳（毫秒）作为会话ID
     */
    private fun generateSessionId(): String = TimeProvider.currentTimeMillis().toString()
}
