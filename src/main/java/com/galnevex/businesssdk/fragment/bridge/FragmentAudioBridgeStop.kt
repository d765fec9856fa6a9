/*
 * Stops playback with the player dispatcher, clears currentListenPackageId and then confirms to
 * the callback; errors are logged and reported.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

internal suspend fun FragmentAudioBridge.stop(callback: FragmentCallback<Boolean>?) {
        try {
            CoroutineRunner.runInContext(CoroutineDispatchers.playerDispatcher()) {
                playerManager.stop()
                // Cleared only after stop() returns without throwing, so a failed stop keeps the
                // previous id.
                currentListenPackageId = ""
                callback?.onSuccess(true)
            }
        } catch (e: Exception) {
            Logger.e("FragmentAudioBridge", "停止播放失败", e)
            callback?.onError("停止播放失败: ${e.message}")
        }
    }
