/*
 * Seeks playback by running seekToBlock through CoroutineRunner with the player dispatcher;
 * escaping exceptions are logged and reported to the optional callback as text.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

internal suspend fun FragmentAudioBridge.seekTo(position: Long, callback: FragmentCallback<Boolean>?) {
        try {
            CoroutineRunner.runInContext(CoroutineDispatchers.playerDispatcher()) {
                // The callback is handed on, so any success report comes from seekToBlock.
                seekToBlock(position, callback)
            }
        } catch (e: Exception) {
            Logger.e("FragmentAudioBridge", "设置播放进度失败", e)
            callback?.onError("设置播放进度失败: ${e.message}")
        }
    }
