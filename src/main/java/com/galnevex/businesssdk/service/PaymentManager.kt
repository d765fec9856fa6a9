/*
 * Forwards payment requests that arrive from a bridge manager to the registered listeners. After
 * registerBridgeManager, each "onPaymentRequested" event carrying album and package id strings
 * reaches internalEventCallback. That callback hands the pair to notifyPaymentRequested, which
 * calls each listener in the copy-on-write list. unregisterBridgeManager detaches the same
 * callback instance.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.fragment.FragmentEventCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

/**
 * 支付相关管理器，统一管理支付事件监听
 */
object PaymentManager {
    /**
     * Copy-on-write, so listeners can be added or removed while a notification is iterating.
     */
    private val paymentListeners = CopyOnWriteArrayList<PaymentListener>()

    /**
     * 内部事件回调，处理支付事件
     */
    private val internalEventCallback = object : FragmentEventCallback {
        override fun onEvent(eventName: String, vararg params: Any?) {
            when (eventName) {
                "onPaymentRequested" -> {
                    // Params after the second are ignored. For example, ("a1", "p1", 5) notifies
                    // with a1 and p1, while ("a1") or ("a1", 7) is dropped without logging.
                    if (params.size >= 2) {
                        val albumId = params[0] as? String
                        val packageId = params[1] as? String
                        if (albumId != null && packageId != null) {
                            notifyPaymentRequested(albumId, packageId)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun addPaymentListener(listener: PaymentListener) {
        // Listeners are matched by equals, so a duplicate add still gives one callback per
        // request.
        if (!paymentListeners.contains(listener)) {
            paymentListeners.add(listener)
            Logger.d("PaymentManager", "添加支付监听器")
        }
    }

    @JvmStatic
    fun removePaymentListener(listener: PaymentListener) {
        val removed = paymentListeners.remove(listener)
        if (removed) {
            Logger.d("PaymentManager", "移除支付监听器")
        }
    }

    @JvmStatic
    fun clearAllPaymentListeners() {
        paymentListeners.clear()
        Logger.d("PaymentManager", "清除所有支付监听器")
    }

    /**
     * 通知支付请求
     */
    private fun notifyPaymentRequested(albumId: String, packageId: String) {
        Logger.d("PaymentManager", "通知支付请求: albumId=$albumId, packageId=$packageId")
        // Each listener call is wrapped separately, so one that throws does not stop the others.
        for (listener in paymentListeners) {
            try {
                listener.onPaymentRequested(albumId, packageId)
            } catch (e: Exception) {
                Logger.e("PaymentManager", "通知支付监听器失败", e)
            }
        }
    }

    /**
     * 注册到 HaobaiBridgeManager
     */
    @JvmStatic
    fun registerBridgeManager(bridgeManager: HaobaiBridgeManager) {
        bridgeManager.addEventListener("onPaymentRequested", internalEventCallback)
        Logger.d("PaymentManager", "支付管理器已注册到 HaobaiBridgeManager")
    }

    /**
     * 从 HaobaiBridgeManager 注销
     */
    @JvmStatic
    fun unregisterBridgeManager(bridgeManager: HaobaiBridgeManager?) {
        // A null bridge manager is skipped, but the log line below still runs.
        bridgeManager?.removeEventListener("onPaymentRequested", internalEventCallback)
        Logger.d("PaymentManager", "支付管理器已从 HaobaiBridgeManager 注销")
    }
}
