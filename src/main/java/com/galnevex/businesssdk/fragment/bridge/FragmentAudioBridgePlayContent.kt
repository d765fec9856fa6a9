/*
 * Plays one track of an album by running playContentBlock on the main dispatcher. An exception
 * from that block is logged and passed to onError with a fixed prefix instead of propagating to
 * the caller.
 */
package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

/**
 * 播放内容
 * @param albumId 专辑ID
 * @param trackId 音轨ID
 */
suspend fun FragmentAudioBridge.playContent(albumId: String, trackId: String, listenPackageId: String?, callback: FragmentCallback<Boolean>?) {
try {
// The calling coroutine suspends until the main-thread block has finished.
withContext(Dispatchers.Main) {
playContentBlock(albumId, trackId, listenPackageId, callback)
}
} catch (e: Exception) {
Logger.e("FragmentAudioBridge", "播放内容失败", e)
callback?.onError(ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.start("播放内容失败: ")))
}
}
