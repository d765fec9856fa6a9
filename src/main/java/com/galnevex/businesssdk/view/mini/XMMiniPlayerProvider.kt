/*
 * Connects the floating-player interface to the XMMiniPlayerView instance that
 * XMMiniPlayerView.getInstance returns for the given activity, and switches the view's enabled
 * flag along with show and hide. Showing needs BusinessSDK to be initialized and passes the SDK's
 * audio service to the view before show is called. Hiding and the status check do not touch the
 * SDK. Each method wraps its work in try/catch, so an exception is logged and then ignored or
 * turned into false, never thrown to the caller.
 */
package com.galnevex.businesssdk.view.mini

import android.app.Activity
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.service.FloatingPlayerProvider
import com.galnevex.businesssdk.utils.Logger

/**
 * 迷你播放器提供者实现
 * 负责管理XMMiniPlayerView的显示和隐藏
 *
 * 这个类实现了FloatingPlayerProvider接口，作为SDK内部的迷你播放器管理器，
 * 负责处理迷你播放器的显示和隐藏逻辑
 */
class XMMiniPlayerProvider : FloatingPlayerProvider {
    
    private val TAG = "XMMiniPlayerProvider"
    
    /**
     * 隐藏迷你播放器
     * 实现FloatingPlayerProvider接口的隐藏方法
     * 
     * @param activity 当前Activity实例
     */
    override fun hideFloatingPlayer(activity: Activity) {
        try {
            val miniPlayerView = XMMiniPlayerView.getInstance(activity)
            // The view is disabled before it is hidden, and only showFloatingPlayer enables it
            // again.
            miniPlayerView.setEnabled(false)
            miniPlayerView.hide()
                Logger.d(TAG, "隐藏悬浮窗成功")
        } catch (e: Exception) {
            // The exception is swallowed, so the caller gets no sign that hiding failed.
            Logger.e(TAG, "隐藏悬浮窗失败", e)
        }
    }
    
    /**
     * 检查迷你播放器是否显示
     * 实现FloatingPlayerProvider接口的检查方法
     * 
     * @param activity 当前Activity实例
     * @return true表示迷你播放器正在显示，false表示隐藏
     */
    override fun isFloatingPlayerShowing(activity: Activity): Boolean {
        return try {
            val miniPlayerView = XMMiniPlayerView.getInstance(activity)
            miniPlayerView.isShowing()
        } catch (e: Exception) {
            Logger.e(TAG, "检查悬浮窗状态失败", e)
            // Any exception while looking up or querying the view is reported as not showing.
            false
        }
    }
    
    /**
     * 显示迷你播放器
     * 实现FloatingPlayerProvider接口的显示方法
     * 
     * @param activity 当前Activity实例
     * @return true表示显示成功，false表示显示失败
     */
    override fun showFloatingPlayer(activity: Activity): Boolean {
        return try {
            val miniPlayerView = XMMiniPlayerView.getInstance(activity)
            
            // This check runs before the view is changed, so with an uninitialized SDK the view's
            // audio service and enabled flag stay as they were.
            if (!BusinessSDK.isInitialized()) {
                Logger.e(TAG, "BusinessSDK not initialized")
                // A return inside the try expression leaves the whole function with false.
                return false
            }
            
            // 获取SDK实例
            val sdk = BusinessSDK.getInstance()
            
            // 设置音频服务
            miniPlayerView.setAudioService(sdk.getAudioService())
            // The view is enabled before show; hideFloatingPlayer turns it off again.
            miniPlayerView.setEnabled(true)
            
            // 调用XMMiniPlayerView的show方法显示悬浮窗
            val result = miniPlayerView.show(activity)
            Logger.d(TAG, "显示悬浮窗结果: $result")
            // The value of the try block is whatever show returns, so a show that declines gives
            // false without an error log.
            result
        } catch (e: Exception) {
            Logger.e(TAG, "显示悬浮窗失败", e)
            false
        }
    }
}
