/*
 * Moves playback after a track finishes. When isAsc is false it steps back with prev(), and
 * otherwise it steps forward with next(). After either call, it waits 500 ms on a new MainScope
 * coroutine and then clears the shared AudioServiceImpl.globalHandlingCompletion flag under
 * completionLock.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

    /**
     * 播放切换处理
     */
    internal fun onTrackCompletionSwitch(isAsc: Boolean, playerManager: FxPlayerManager) {
        try {
            if (!isAsc) {
                // 🔥 倒序模式：调用prev()
                Logger.d("AudioServiceImpl", "倒序模式：异步调用prev()")
                playerManager.prev()
                Logger.d("AudioServiceImpl", "倒序模式：prev()调用完成")
            } else {
                // 🔥 顺序模式：调用next()
                Logger.d("AudioServiceImpl", "顺序模式：异步调用next()，确保排序感知")
                playerManager.next()
                Logger.d("AudioServiceImpl", "顺序模式：next()调用完成")
            }
        } catch (e: Exception) {
            Logger.e("AudioServiceImpl", "播放切换调用异常", e)
        } finally {
            // 🔥 延迟复位防重复标志位
            MainScope().launch {
                // This coroutine is started from finally, so the reset still happens when prev()
                // or next() throws.
                delay(500) // 延迟500毫秒
                synchronized(AudioServiceImpl.completionLock) {
                    AudioServiceImpl.globalHandlingCompletion = false
                }
                Logger.d("AudioServiceImpl", "重置全局防重复标志位")
            }
        }
    }
