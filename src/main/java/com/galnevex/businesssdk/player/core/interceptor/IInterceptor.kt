package com.galnevex.businesssdk.player.core.interceptor

import com.galnevex.businesssdk.player.entity.Playable

/** Runs before an item plays: checks it and fills in its play address. */
interface IInterceptor {
    fun process(playable: Playable, callback: InterceptorCallback)
}
