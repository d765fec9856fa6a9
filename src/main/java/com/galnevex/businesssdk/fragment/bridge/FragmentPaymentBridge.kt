/*
 * Forwards a payment request to the bridge manager as an "onPaymentRequested" event and reports
 * the outcome through an optional callback. initialize and release only write log lines and hold
 * no state. A success result means only that the event was dispatched without throwing, not that
 * payment finished.
 */
package com.galnevex.businesssdk.fragment.bridge

import android.content.Context
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.utils.Logger

/**
 * Fragment支付桥接
 *
 * 负责处理支付相关业务
 *
 * @param context 应用Context
 * @param bridgeManager 桥接管理器实例
 */
class FragmentPaymentBridge(
    private val context: Context,
    private val bridgeManager: HaobaiBridgeManager
) {

    companion object {
        private const val TAG = "FragmentPaymentBridge"
    }

    /**
     * 初始化支付桥接
     */
    fun initialize() {
        Logger.d(TAG, "FragmentPaymentBridge初始化完成")
    }

    /**
     * 释放资源
     */
    fun release() {
        Logger.d(TAG, "FragmentPaymentBridge已释放")
    }

    /**
     * 发起支付请求
     *
     * @param albumId 专辑ID
     * @param packageId 服务包ID
     * @param callback 回调
     */
    fun requestPayment(albumId: String, packageId: String, callback: FragmentCallback<Boolean>? = null) {
        try {
            // The event name comes first, followed by albumId then packageId, in that order.
            bridgeManager.notifyEvent("onPaymentRequested", albumId, packageId)
            Logger.d(TAG, "支付请求已发出: albumId=$albumId, packageId=$packageId")

            // 支付请求发出后返回成功
            callback ?.onSuccess(true)
        } catch (e: Exception) {
            Logger.e(TAG, "发起支付请求失败", e)
            // Any exception from notifyEvent or the log call is logged and sent to onError, with
            // the failure prefix joined to the exception's details.
            callback ?.onError(ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.build("发起支付请求失败: ")))
        }
    }
}
