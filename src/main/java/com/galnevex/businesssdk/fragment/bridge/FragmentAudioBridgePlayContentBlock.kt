/*
 * Loads the track by its IDs, turning a null listen package ID into an empty string, then reports
 * true.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.galnevex.businesssdk.fragment.FragmentCallback

fun FragmentAudioBridge.playContentBlock(albumId: String, trackId: String, listenPackageId: String?, callback: FragmentCallback<Boolean>?) {
loadAndPlayAudioByIds(albumId, trackId, listenPackageId ?: "")
callback?.onSuccess(true)
}
