/*
 * Applies a playback mode to playerManager inside CoroutineRunner with the player dispatcher, then
 * announces the change through bridgeManager and confirms to the callback.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.player.entity.PlaybackMode
import com.galnevex.businesssdk.utils.Logger

internal suspend fun FragmentAudioBridge.setPlaybackMode(mode: PlaybackMode, callback: FragmentCallback<Boolean>?) {
        try {
            CoroutineRunner.runInContext(CoroutineDispatchers.playerDispatcher()) {
                playerManager.setPlaybackMode(mode)
                // Runs only after setPlaybackMode returns, so listeners never hear of a mode whose
                // setting threw.
                bridgeManager.notifyEvent("onPlaybackModeChanged", mode)
                callback?.onSuccess(true)
            }
        } catch (e: Exception) {
            Logger.e("FragmentAudioBridge", "设置播放模式失败", e)
            callback?.onError("设置播放模式失败: ${e.message}")
        }
    }
