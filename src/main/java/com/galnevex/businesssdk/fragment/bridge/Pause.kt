package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.withContext

internal suspend fun FragmentAudioBridge.pause(callback: FragmentCallback<Boolean>?) {
    try {
        withContext(Dispatchers.Main) {
            // 暂停播放
            playerManager.pause()
            // Success is reported inside Dispatchers.Main, right after pause returns. With a null
            // callback, failures are only logged.
            callback?.onSuccess(true)
        }
    } catch (e: Exception) {
        Logger.e("FragmentAudioBridge", "暂停播放失败", e)
        callback?.onError(ExceptionMessageUtil.appendMessage(e, MessageBuilder.withPrefix("暂停播放失败: ")))
    }
}
