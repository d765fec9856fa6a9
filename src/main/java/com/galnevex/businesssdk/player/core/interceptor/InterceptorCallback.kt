package com.galnevex.businesssdk.player.core.interceptor

import com.galnevex.businesssdk.player.entity.Playable

/** The interceptor's answer: play the item, stop with a code, or wait (a request is running). */
interface InterceptorCallback {
    fun onContinue(playable: Playable)
    fun onInterrupt(code: Int)
    fun onProcessIng()
}
