package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.withContext

internal suspend fun FragmentAudioBridge.isPlaying(callback: FragmentCallback<Boolean>) {
    try {
        // Only the player query runs in Dispatchers.Main; the result is delivered after switching back
        // to the caller's context.
        val isPlaying = withContext(Dispatchers.Main) {
            // 判断播放状态的值
            playerManager.isPlaying()
        }
        callback.onSuccess(isPlaying)
    } catch (e: Exception) {
        Logger.e("FragmentAudioBridge", "检查播放状态失败", e)
        callback.onError(ExceptionMessageUtil.appendMessage(e, MessageBuilder.withPrefix("检查播放状态失败: ")))
    }
}
