/*
 * Fans UC-related events (player requests, login success or failure, and pay-page requests) out to
 * every registered UcActionListener. Callers either notify directly or attach the internal
 * callback to a HaobaiBridgeManager, which turns its "onUcPlayerRequested" events into listener
 * calls. Delivery is synchronous on the caller's thread and in registration order. An exception
 * from one listener is logged and does not stop delivery to the rest.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.fragment.FragmentEventCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.login.ExternalLoginError
import com.galnevex.businesssdk.utils.Logger

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

/**
 * UC动作管理器
 * 统一管理所有UC相关的事件通知，包括：
 * 1. UC播放器请求事件
 * 2. UC登录相关事件
 * 3. UC支付页面请求事件
 */
object UcActionManager {
    
    /**
     * The list is copy-on-write, so each forEach iterates a snapshot. A listener may add or remove
     * listeners while being notified without a ConcurrentModificationException.
     */
    private val ucActionListeners = CopyOnWriteArrayList<UcActionListener>()
    
    /**
     * 添加UC动作监听器
     */
    @JvmStatic
    fun addUcActionListener(listener: UcActionListener) {
        // Duplicates are judged by equals, so registering the same listener twice still delivers
        // each event to it once.
        if (!ucActionListeners.contains(listener)) {
            ucActionListeners.add(listener)
            Logger.d("UcActionManager", "添加UC动作监听器")
        }
    }
    
    /**
     * 移除UC动作监听器
     */
    @JvmStatic
    fun removeUcActionListener(listener: UcActionListener) {
        // remove returns false for a listener that is not registered, so only an actual removal is
        // logged.
        if (ucActionListeners.remove(listener)) {
            Logger.d("UcActionManager", "移除UC动作监听器")
        }
    }
    
    /**
     * 清除所有UC动作监听器
     */
    @JvmStatic
    fun clearAllUcActionListeners() {
        ucActionListeners.clear()
        Logger.d("UcActionManager", "清除所有UC动作监听器")
    }
    
    /**
     * 通知UC播放器请求（内部使用）
     */
    private fun notifyUcPlayerRequested(playerData: PlayerRequestData) {
        Logger.d("UcActionManager", "通知UC播放器请求: playerData=${playerData}")
        
        ucActionListeners.forEach { listener ->
            try {
                listener.onUcPlayerRequested(playerData)
            } catch (e: Exception) {
                Logger.e("UcActionManager", "通知UC动作监听器失败", e)
            }
        }
    }
    
    /**
     * 直接通知UC播放器请求
     */
    @JvmStatic
    fun notifyUcPlayerRequest(playerData: PlayerRequestData) {
        Logger.d("UcActionManager", "直接通知UC播放器请求: playerData=${playerData}")
        
        ucActionListeners.forEach { listener ->
            try {
                listener.onUcPlayerRequested(playerData)
            } catch (e: Exception) {
                Logger.e("UcActionManager", "通知UC动作监听器失败", e)
            }
        }
    }

    
    /**
     * 通知UC登录失败
     */
    @JvmStatic
    fun notifyLoginFailed(errorCode: ExternalLoginError) {
        Logger.d("UcActionManager", "通知登录失败: ${errorCode.message}, 错误码: ${errorCode.code}")
        
        ucActionListeners.forEach { listener ->
            try {
                listener.onLoginFailed(errorCode)
            } catch (e: Exception) {
                Logger.e("UcActionManager", "通知UC动作监听器登录失败时发生错误", e)
            }
        }
    }
    
    /**
     * 通知UC登录成功
     */
    @JvmStatic
    fun notifyLoginSuccess() {
        Logger.d("UcActionManager", "通知登录成功")
        
        ucActionListeners.forEach { listener ->
            try {
                listener.onLoginSuccess()
            } catch (e: Exception) {
                Logger.e("UcActionManager", "通知UC动作监听器登录成功时发生错误", e)
            }
        }
    }
    
    /**
     * 通知UC支付页面请求
     */
    @JvmStatic
    fun notifyUcPayRequested(albumId: String) {
        Logger.d("UcActionManager", "通知UC支付页面请求: albumId=$albumId")
        
        ucActionListeners.forEach { listener ->
            try {
                listener.onUcPayRequested(albumId)
            } catch (e: Exception) {
                Logger.e("UcActionManager", "通知UC动作监听器支付页面请求时发生错误", e)
            }
        }
    }
    
    /**
     * 设置与HaobaiBridgeManager的集成
     * 注册内部事件回调来监听UC相关事件
     */
    @JvmStatic
    fun registerBridgeManager(bridgeManager: HaobaiBridgeManager) {
        // Only the "onUcPlayerRequested" event is subscribed. Login and pay notifications reach
        // listeners only through the direct notify methods.
        bridgeManager.addEventListener("onUcPlayerRequested", internalEventCallback)
        Logger.d("UcActionManager", "UC动作管理器已注册到 HaobaiBridgeManager")
    }
    
    /**
     * 清理与HaobaiBridgeManager的集成
     */
    @JvmStatic
    fun unregisterBridgeManager(manager: HaobaiBridgeManager?) {
        // Passes the same callback instance used at registration so it can be matched for removal.
        // A null manager skips removal but still logs.
        manager?.removeEventListener("onUcPlayerRequested", internalEventCallback)
        Logger.d("UcActionManager", "UC动作管理器已从 HaobaiBridgeManager 注销")
    }
    
    /**
     * 内部事件回调，用于处理UC播放器请求事件
     */
    private val internalEventCallback = object : FragmentEventCallback {
        override fun onEvent(eventName: String, vararg params: Any) {
            // Other event names fall through the when without any action.
            when (eventName) {
                "onUcPlayerRequested" -> {
                    // Events with no parameters, or whose first parameter is not a
                    // PlayerRequestData, are dropped silently rather than raising a cast
                    // exception.
                    if (params.size >= 1) {
                        (params[0] as? PlayerRequestData)?.let { playerData ->
                            notifyUcPlayerRequested(playerData)
                        }
                    }
                }
            }
        }
    }
}
