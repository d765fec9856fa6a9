/*
 * Toggles only when nothing is playing, so resuming never pauses; it reports true either way.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.galnevex.businesssdk.fragment.FragmentCallback

fun FragmentAudioBridge.resumeBlock(callback: FragmentCallback<Boolean>?) {
if (!playerManager.isPlaying()) {
playerManager.toggle()
}
callback?.onSuccess(true)
}
