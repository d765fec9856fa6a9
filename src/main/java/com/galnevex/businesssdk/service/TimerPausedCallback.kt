/*
 * Callback for a paused timer that only writes a debug log entry.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.utils.Logger

/**
 * 定时器暂停回调
 */
internal object TimerPausedCallback : () -> Unit {
    override fun invoke() {
        Logger.d("AudioServiceImpl", "定时器暂停回调")
    }
}
