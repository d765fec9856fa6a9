/*
 * Collects the player's position, playlist size, next-item availability and playback mode on the
 * main dispatcher into one PlayListInfo and hands it to the callback; any exception is logged and
 * passed to onError with a prefixed message.
 */
package com.galnevex.businesssdk.fragment.bridge

import kotlinx.coroutines.Dispatchers
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.network.bean.PlayListInfo
import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.withContext

/**
 * Player reads run in Dispatchers.Main; onSuccess is called after that block returns, back on the
 * caller's context.
 */
internal suspend fun FragmentAudioBridge.getPlaylistInfo(callback: FragmentCallback<PlayListInfo>) {
    try {
        val info = withContext(Dispatchers.Main) {
            // Read once so both currentPosition and hasPreviousPage use the same value; e.g.
            // position 3 gives hasPreviousPage true, position 0 gives false.
            val currentPosition = playerManager.getCurrentPosition()
            PlayListInfo(
                currentPosition = currentPosition,
                playlistSize = playerManager.getPlaylistSize(),
                hasNextPage = playerManager.getNextPlayable() != null,
                hasPreviousPage = currentPosition != 0,
                playMode = playerManager.getPlaybackMode().name
            )
        }
        // This call is inside the try, so an exception thrown by onSuccess itself also reaches
        // onError.
        callback.onSuccess(info)
    } catch (e: Exception) {
        Logger.e("FragmentAudioBridge", "获取当前播放信息失败", e)
        callback.onError(ExceptionMessageUtil.appendMessage(e, MessageBuilder.withPrefix("获取当前播放信息失败: ")))
    }
}
