/*
 * Tracks whether a floating player is visible and routes show/hide requests either to the single
 * registered provider or, when there is none, to a list of listeners. The visibility flag is a
 * cached volatile value, and every real change made through updateFloatingPlayerState is announced
 * once to each listener. When registerBridgeManager has been called, state events from the bridge
 * reach internalEventCallback and go down the same update path. isFloatingPlayerVisible also feeds
 * the cache by asking the provider for the actual state.
 */
package com.galnevex.businesssdk.service

import android.app.Activity
import com.galnevex.businesssdk.fragment.FragmentEventCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

/**
 * 悬浮播放器管理器
 */
object FloatingPlayerManager {

    /**
     * Cached visibility, written only by updateFloatingPlayerState, so listeners hear about a
     * change only when the value actually flips.
     */
    @Volatile
    private var currentFloatingPlayerVisible: Boolean = false
    /**
     * Copy-on-write lets each notify loop iterate a snapshot, so a listener may add or remove
     * listeners during its callback without breaking the loop.
     */
    private val floatingPlayerListeners = CopyOnWriteArrayList<FloatingPlayerListener>()

    /**
     * Holds at most one provider, so registering again replaces the previous one.
     */
    @Volatile
    private var floatingPlayerProvider: FloatingPlayerProvider? = null

    /**
     * 内部事件回调，处理状态更新
     */
    private val internalEventCallback = object : FragmentEventCallback {
        override fun onEvent(eventName: String, vararg params: Any?) {
            // Event names other than the one below are ignored without logging.
            when (eventName) {
                "onFloatingPlayerStateChanged" -> {
                    // Only the first param is read, and a missing or non-Boolean value is dropped.
                    // For example, ("onFloatingPlayerStateChanged", "true") changes nothing
                    // because a String is not a Boolean.
                    val visible = params.getOrNull(0) as? Boolean
                    visible?.let { isVisible ->
                        updateFloatingPlayerState(isVisible)
                        Logger.d("FloatingPlayerManager", "悬浮播放器状态已变化: $isVisible")
                    }
                }
            }
        }
    }

    /**
     * 注册悬浮播放器提供者
     */
    @JvmStatic
    fun registerFloatingPlayerProvider(provider: FloatingPlayerProvider) {
        floatingPlayerProvider = provider
        Logger.d("FloatingPlayerManager", "悬浮播放器提供者已注册")
    }

    /**
     * 取消注册悬浮播放器提供者
     */
    @JvmStatic
    fun unregisterFloatingPlayerProvider() {
        floatingPlayerProvider = null
        // Resetting to hidden notifies listeners with false, unless the cached state was already
        // false.
        updateFloatingPlayerState(false)
        Logger.d("FloatingPlayerManager", "悬浮播放器提供者已注销")
    }

    /**
     * 更新悬浮播放器状态
     */
    @JvmStatic
    fun updateFloatingPlayerState(visible: Boolean) {
        // Repeated values are dropped, so calling with true twice notifies listeners only once.
        if (currentFloatingPlayerVisible != visible) {
            currentFloatingPlayerVisible = visible
            Logger.d("FloatingPlayerManager", "悬浮播放器状态已更新: $visible")
            notifyFloatingPlayerStateChanged(visible)
        }
    }

    @JvmStatic
    fun addFloatingPlayerListener(listener: FloatingPlayerListener) {
        // Listeners are matched by equals, so adding the same one twice still gives it one
        // callback per event.
        if (!floatingPlayerListeners.contains(listener)) {
            floatingPlayerListeners.add(listener)
            Logger.d("FloatingPlayerManager", "添加悬浮播放器监听器")
        }
    }


    @JvmStatic
    fun removeFloatingPlayerListener(listener: FloatingPlayerListener) {
        // remove returns false for a listener that was never added, and in that case nothing is
        // logged.
        val removed = floatingPlayerListeners.remove(listener)
        if (removed) {
            Logger.d("FloatingPlayerManager", "移除悬浮播放器监听器")
        }
    }


    @JvmStatic
    fun clearAllFloatingPlayerListeners() {
        // Only the listeners are cleared; the provider and the cached visibility stay as they are.
        floatingPlayerListeners.clear()
        Logger.d("FloatingPlayerManager", "清除所有悬浮播放器监听器")
    }

    /**
     * With a provider, its answer is returned and, if it differs from the cache, becomes the new
     * cached state and notifies listeners. If the provider throws, or none is registered, the
     * cached flag is returned.
     */
    @JvmStatic
    fun isFloatingPlayerVisible(activity: Activity): Boolean {
        // The volatile field is read once into a local, so a concurrent unregister cannot turn it
        // null between the check and the call.
        val provider = floatingPlayerProvider
        return if (provider != null) {
            try {
                val actualVisible = provider.isFloatingPlayerShowing(activity)
                if (currentFloatingPlayerVisible != actualVisible) {
                    updateFloatingPlayerState(actualVisible)
                }
                actualVisible
            } catch (e: Exception) {
                Logger.e("FloatingPlayerManager", "从提供者获取悬浮播放器状态失败", e)
                currentFloatingPlayerVisible
            }
        } else {
            Logger.d("FloatingPlayerManager", "获取悬浮播放器显示状态: $currentFloatingPlayerVisible")
            currentFloatingPlayerVisible
        }
    }

    /**
     * 请求显示或隐藏悬浮播放器
     * 优先使用Provider，如果不可用则使用事件监听器
     */
    @JvmStatic
    fun requestShowFloatingPlayer(activity : Activity,show: Boolean): Boolean {
        Logger.d(
            "FloatingPlayerManager",
            "请求${if (show) "显示" else "隐藏"}悬浮播放器"
        )

        Logger.d("FloatingPlayerManager", "当前Provider状态: ${if (floatingPlayerProvider != null) "已注册" else "未注册"}")
        Logger.d("FloatingPlayerManager", "当前监听器数量: ${floatingPlayerListeners.size}")

        // For show, the provider's result is returned as is, and hide counts as success unless it
        // throws. Without a provider, the request is broadcast to the listeners if there are any.
        // This method never updates the cached visibility itself.
        val provider = floatingPlayerProvider
        // 优先使用 Provider
        if (provider != null) {
            try {
                val success = if (show) {
                    provider.showFloatingPlayer(activity)
                } else {
                    provider.hideFloatingPlayer(activity)
                    true // 隐藏视为成功
                }
                Logger.d(
                    "FloatingPlayerManager",
                    "通过提供者${if (show) "显示" else "隐藏"}悬浮播放器${if (success) "成功" else "失败"}"
                )
                return success
            } catch (e: Exception) {
                Logger.e("FloatingPlayerManager", "通过提供者控制悬浮播放器失败", e)
                return false
            }
        } else if (floatingPlayerListeners.isNotEmpty()) {
            // Listener exceptions are caught inside the notify loop, so this path returns true
            // even if every listener fails.
            notifyFloatingPlayerRequested(show)
            return true
        } else {
            Logger.w("FloatingPlayerManager", "没有注册悬浮播放器监听器和提供者，无法处理显示/隐藏请求")
            return false
        }
    }

    /**
     * 通知监听器悬浮播放器状态请求
     */
    private fun notifyFloatingPlayerRequested(show: Boolean) {
        Logger.d(
            "FloatingPlayerManager",
            "通知悬浮播放器请求: show=$show, 监听器数量=${floatingPlayerListeners.size}"
        )
        // Each listener gets its own try, so one that throws does not stop the rest from being
        // called.
        for (listener in floatingPlayerListeners) {
            try {
                listener.onFloatingPlayerRequested(show)
            } catch (e: Exception) {
                Logger.e("FloatingPlayerManager", "通知悬浮播放器监听器失败", e)
            }
        }
    }

    /**
     * 通知监听器悬浮播放器状态变化
     */
    private fun notifyFloatingPlayerStateChanged(visible: Boolean) {
        Logger.d(
            "FloatingPlayerManager",
            "通知悬浮播放器状态变化: visible=$visible, 监听器数量=${floatingPlayerListeners.size}"
        )
        // Runs synchronously on whichever thread changed the state, such as the bridge's event
        // thread or a caller of isFloatingPlayerVisible.
        for (listener in floatingPlayerListeners) {
            try {
                listener.onFloatingPlayerStateChanged(visible)
            } catch (e: Exception) {
                Logger.e("FloatingPlayerManager", "通知悬浮播放器状态变化监听器失败", e)
            }
        }
    }


    @JvmStatic
    fun registerBridgeManager(bridgeManager: HaobaiBridgeManager) {
        // The same callback instance is removed by unregisterBridgeManager, so detaching requires
        // passing the same bridge manager.
        bridgeManager.addEventListener("onFloatingPlayerStateChanged", internalEventCallback)
        Logger.d("FloatingPlayerManager", "悬浮播放器管理器已注册到 HaobaiBridgeManager")
    }

    @JvmStatic
    fun unregisterBridgeManager(bridgeManager: HaobaiBridgeManager?) {
        // A null bridge manager is skipped, but the log line below still runs.
        bridgeManager?.removeEventListener("onFloatingPlayerStateChanged", internalEventCallback)
        Logger.d("FloatingPlayerManager", "悬浮播放器管理器已从 HaobaiBridgeManager 注销")
    }
}
