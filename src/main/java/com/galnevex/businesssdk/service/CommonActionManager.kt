/*
 * Holds a process-wide list of listeners that the host app registers, and SDK code broadcasts
 * album-detail and player requests to each of them. The copy-on-write list means each broadcast
 * iterates a snapshot. Adding or removing listeners during a broadcast, even from inside a
 * callback, does not disturb the one in progress.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 通用动作监听器管理器
 * 用于管理所有通用动作监听器，供宿主App注册和管理
 */
object CommonActionManager {

    private val commonActionListeners = CopyOnWriteArrayList<CommonActionListener>()

    /**
     * 添加通用动作监听器
     *
     * @param listener 监听器
     */
    @JvmStatic
    fun addCommonActionListener(listener: CommonActionListener) {
        // Duplicates are judged by equals, so a listener added twice is notified once and a single
        // remove drops it.
        if (!commonActionListeners.contains(listener)) {
            commonActionListeners.add(listener)
            Logger.d("CommonActionManager", "添加通用动作监听器")
        }
    }

    /**
     * 清除所有通用动作监听器
     */
    @JvmStatic
    fun clearAllCommonActionListeners() {
        commonActionListeners.clear()
        Logger.d("CommonActionManager", "清除所有通用动作监听器")
    }

    /**
     * 通知通用动作监听器专辑详情页请求
     *
     * @param albumId 专辑ID
     */
    @JvmStatic
    fun notifyAlbumDetailRequested(albumId: String) {
        Logger.d("CommonActionManager", "通知专辑详情页请求: albumId=$albumId")
        // Listeners run synchronously on the caller's thread in the order they were added.
        commonActionListeners.forEach { listener ->
            try {
                listener.onAlbumDetailRequested(albumId)
            } catch (e: Exception) {
                // Catching per listener means a failing listener is logged and the rest still get
                // the event; only Exception is caught, so an Error stops the loop.
                Logger.e("CommonActionManager", "通知通用动作监听器专辑详情页请求时发生错误", e)
            }
        }
    }

    /**
     * 通知通用动作监听器播放器请求
     *
     * @param playerData 播放器请求数据
     */
    @JvmStatic
    fun notifyPlayerRequest(playerData: PlayerRequestData) {
        Logger.d("CommonActionManager", "通知播放器请求: playerData=$playerData")
        commonActionListeners.forEach { listener ->
            try {
                listener.onPlayerRequested(playerData)
            } catch (e: Exception) {
                Logger.e("CommonActionManager", "通知通用动作监听器播放器请求时发生错误", e)
            }
        }
    }

    /**
     * 移除通用动作监听器
     *
     * @param listener 监听器
     */
    @JvmStatic
    fun removeCommonActionListener(listener: CommonActionListener) {
        // remove returns false for a listener that was never added, so nothing is logged then.
        if (commonActionListeners.remove(listener)) {
            Logger.d("CommonActionManager", "移除通用动作监听器")
        }
    }
}
