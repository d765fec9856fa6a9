/*
 * Clears AudioBridgeModule's shared duplicate-completion flag under its completion lock 500 ms
 * after being called, then logs the reset.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.delay

/**
 * 延迟500ms后重置全局防重复标志位并记录日志
 */
internal suspend fun resetGlobalCompletionFlag() {
    delay(500)
    synchronized(AudioBridgeModule.completionLock) {
        AudioBridgeModule.globalHandlingCompletion = false
    }
    Logger.d("AudioBridgeModule", "重置全局防重复标志位")
}
