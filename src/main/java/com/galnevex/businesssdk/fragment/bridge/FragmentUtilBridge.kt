/*
 * Exposes clipboard copy, toast display, device-info reads and third-party parameter lookups to
 * fragment code, reporting each outcome through a FragmentCallback's onSuccess or onError.
 * Clipboard, toast and device-info calls launch on the bridge manager's coroutine scope and return
 * at once, switching to the Main dispatcher for system/UI calls and IO for device info.
 * Third-party lookups run synchronously on the caller's thread. A successful copy also raises an
 * "onCopiedToClipboard" event through the bridge manager.
 */
package com.galnevex.businesssdk.fragment.bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.fragment.HaobaiBridgeManager
import com.galnevex.businesssdk.service.ThirdPartyParamsManager
import com.galnevex.businesssdk.utils.DeviceUtils
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment工具桥接类
 */
class FragmentUtilBridge(
    private val context: Context,
    bridgeManager: HaobaiBridgeManager
) {
    /**
     * Supplies both the coroutine scope for async work and the event channel used after a
     * clipboard copy.
     */
    private val bridgeManager = bridgeManager
    
    companion object {
        private const val TAG = "FragmentUtilBridge"
    }
    
    /**
     * 初始化工具桥接
     */
    fun initialize() {
        Logger.d(TAG, "FragmentUtilBridge初始化完成")
    }
    
    /**
     * 复制到剪贴板
     */
    fun copyToClipboard(text: String, callback: FragmentCallback<Boolean>? = null) {
        // The callback fires later, after the Main block returns, on the scope's own dispatcher
        // rather than necessarily on Main.
        bridgeManager.coroutineScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", text)
                    clipboardManager.setPrimaryClip(clip)
                }
                // Reached only if setting the clip succeeded; any exception skips both the event
                // and onSuccess and goes to onError instead.
                bridgeManager.notifyEvent("onCopiedToClipboard", text)

                callback?.onSuccess(true)
                
            } catch (e: Exception) {
                Logger.e(TAG, "复制到剪贴板失败", e)
                callback?.onError("复制到剪贴板失败: ${e.message}")
            }
        }
    }
    
    /**
     * 获取设备信息
     */
    fun getDeviceInfo(callback: FragmentCallback<Map<String, Any>>) {
        bridgeManager.coroutineScope.launch {
            try {
                // Device info is gathered off the main thread; the result is delivered after
                // switching back.
                val deviceInfo = withContext(Dispatchers.IO) {
                    DeviceUtils.getDeviceInfo()
                }
                callback.onSuccess(deviceInfo)
            } catch (e: Exception) {
                Logger.e(TAG, "获取设备信息失败", e)
                callback.onError("获取设备信息失败: ${e.message}")
            }
        }
    }

    fun getThirdPartyCtei(callback: FragmentCallback<String?>) {
        try {
            val ctei = ThirdPartyParamsManager.getThirdPartyCtei()
            // Masks the value to its last four characters, e.g. "abcdef123" logs "***f123", "ab"
            // logs "***ab", and null logs "null".
            Logger.d(TAG, "获取三方ctei参数: ${ctei?.takeLast(4)?.let { "***$it" }}")
            callback.onSuccess(ctei)
        } catch (e: Exception) {
            Logger.e(TAG, "获取三方ctei参数失败", e)
            callback.onError("获取三方ctei参数失败: ${e.message}")
        }
    }

    fun getThirdPartyParams(callback: FragmentCallback<Map<String, String?>>) {
        try {
            val params = ThirdPartyParamsManager.getAllThirdPartyParams()
            // Applies the same masking to each value; keys are logged unmasked.
            Logger.d(TAG, "获取三方参数: ${params.mapValues { it.value?.takeLast(4)?.let { "***$it" } }}")
            callback.onSuccess(params)
        } catch (e: Exception) {
            Logger.e(TAG, "获取三方参数失败", e)
            callback.onError("获取三方参数失败: ${e.message}")
        }
    }

    fun getThirdPartyUserId(callback: FragmentCallback<String?>) {
        try {
            val userId = ThirdPartyParamsManager.getThirdPartyUserId()
            Logger.d(TAG, "获取三方用户ID: ${userId?.takeLast(4)?.let { "***$it" }}")
            // A null ID is still reported through onSuccess, not onError.
            callback.onSuccess(userId)
        } catch (e: Exception) {
            Logger.e(TAG, "获取三方用户ID失败", e)
            callback.onError("获取三方用户ID失败: ${e.message}")
        }
    }


    
    /**
     * 显示Toast
     */
    fun showToast(message: String, callback: FragmentCallback<Boolean>? = null) {
        bridgeManager.coroutineScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                callback?.onSuccess(true)
            } catch (e: Exception) {
                Logger.e(TAG, "显示Toast失败", e)
                callback?.onError("显示Toast失败: ${e.message}")
            }
        }
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // Only logs; coroutines already launched on the bridge manager's scope are not cancelled
        // by this call.
        Logger.d(TAG, "FragmentUtilBridge已释放")
    }
}
