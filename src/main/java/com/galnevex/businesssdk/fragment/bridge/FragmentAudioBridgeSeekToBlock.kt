package com.galnevex.businesssdk.fragment.bridge

import com.galnevex.businesssdk.fragment.FragmentCallback

fun FragmentAudioBridge.seekToBlock(position: Long, callback: FragmentCallback<Boolean>?) {
// position is in seconds; the player expects milliseconds
playerManager.seekTo(position.toInt() * 1000)
// The event carries the seconds value as received. For example, 90 seeks to 90000 ms but notifies
// 90.
bridgeManager.notifyEvent("onPlaybackPositionChanged", position)
callback?.onSuccess(true)
}
