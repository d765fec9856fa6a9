package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.withContext

internal suspend fun FragmentAudioBridge.next(callback: FragmentCallback<Boolean>?) {
    try {
        withContext(Dispatchers.Main) {
            // 播放下一首
            playerManager.next()
            // Unlike the query functions, success is reported inside Dispatchers.Main. With a null
            // callback, failures are only logged.
            callback?.onSuccess(true)
        }
    } catch (e: Exception) {
        Logger.e("FragmentAudioBridge", "播放下一首失败", e)
        callback?.onError(ExceptionMessageUtil.appendMessage(e, MessageBuilder.withPrefix("播放下一首失败: ")))
    }
}
