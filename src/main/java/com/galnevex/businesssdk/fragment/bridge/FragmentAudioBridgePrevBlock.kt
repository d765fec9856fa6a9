/*
 * Asks the player for the previous track, then reports true.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.galnevex.businesssdk.fragment.FragmentCallback

fun FragmentAudioBridge.prevBlock(callback: FragmentCallback<Boolean>?) {
playerManager.prev()
callback?.onSuccess(true)
}
