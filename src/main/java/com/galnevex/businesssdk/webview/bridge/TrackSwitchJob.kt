/*
 * Moves the player one track back when asc is false or forward when true, logging around the call
 * and catching exceptions. It then schedules the delayed reset of the shared completion flag from
 * the finally block.
 */
package com.galnevex.businesssdk.webview.bridge

import com.galnevex.businesssdk.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

/**
 * 切换轨道：倒序(asc=false)调用 prev()，顺序(asc=true)调用 next()；
 * 无论成功与否，随后另起协程延迟重置全局防重复标志位。
 */
internal suspend fun AudioBridgeModule.switchTrack(asc: Boolean) {
    try {
        if (!asc) {
            Logger.d("AudioBridgeModule", "倒序模式：异步调用prev()")
            playerManager.prev()
            Logger.d("AudioBridgeModule", "倒序模式：prev()调用完成")
        } else {
            Logger.d("AudioBridgeModule", "顺序模式：异步调用next()，确保排序感知")
            playerManager.next()
            Logger.d("AudioBridgeModule", "顺序模式：next()调用完成")
        }
    } catch (e: Exception) {
        Logger.e("AudioBridgeModule", "播放切换调用异常", e)
    } finally {
        // A separate coroutine holds the 500 ms wait, so this function can return before the flag
        // is cleared.
        MainScope().launch { resetGlobalCompletionFlag() }
    }
}
