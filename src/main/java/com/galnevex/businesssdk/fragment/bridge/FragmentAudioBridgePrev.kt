/*
 * Skips to the previous track by running prevBlock on the main dispatcher. Exceptions are logged
 * and reported through onError with a fixed prefix, and a null callback simply drops the result.
 */
package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

/**
 * 上一首
 */
suspend fun FragmentAudioBridge.prev(callback: FragmentCallback<Boolean>?) {
try {
withContext(Dispatchers.Main) {
prevBlock(callback)
}
} catch (e: Exception) {
Logger.e("FragmentAudioBridge", "播放上一首失败", e)
callback?.onError(ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.start("播放上一首失败: ")))
}
}
