/*
 * Sets playerManager's speed with the player dispatcher, then emits onPlaybackSpeedChanged with
 * the same value and confirms true to the callback; failures are logged and sent to it as text.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

internal suspend fun FragmentAudioBridge.setPlaybackSpeed(speed: Float, callback: FragmentCallback<Boolean>?) {
        try {
            CoroutineRunner.runInContext(CoroutineDispatchers.playerDispatcher()) {
                // No range check is made here, so the speed reaches setSpeed as given.
                playerManager.setSpeed(speed)
                bridgeManager.notifyEvent("onPlaybackSpeedChanged", speed)
                callback?.onSuccess(true)
            }
        } catch (e: Exception) {
            Logger.e("FragmentAudioBridge", "设置播放速度失败", e)
            callback?.onError("设置播放速度失败: ${e.message}")
        }
    }
