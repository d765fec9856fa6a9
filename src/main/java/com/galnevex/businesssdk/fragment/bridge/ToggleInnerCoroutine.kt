/*
 * Toggles the bridge's player manager and then reports success. It catches nothing, so failures
 * propagate to its caller.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.galnevex.businesssdk.fragment.FragmentCallback

internal class ToggleInnerCoroutine(private val bridge: FragmentAudioBridge, private val callback: FragmentCallback<Boolean>?) {
    suspend fun BlockingScope.invoke() {
        bridge.playerManager.toggle()
        callback?.onSuccess(true)
    }
}
