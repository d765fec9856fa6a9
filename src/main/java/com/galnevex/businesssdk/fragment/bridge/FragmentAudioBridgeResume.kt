/*
 * Resumes playback by running resumeBlock on the main dispatcher, so the player is driven from the
 * main thread. Failures are logged and sent to onError, and a null callback drops the result.
 */
package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

/**
 * 恢复播放
 */
suspend fun FragmentAudioBridge.resume(callback: FragmentCallback<Boolean>?) {
try {
withContext(Dispatchers.Main) {
resumeBlock(callback)
}
} catch (e: Exception) {
Logger.e("FragmentAudioBridge", "恢复播放失败", e)
callback?.onError(ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.start("恢复播放失败: ")))
}
}
