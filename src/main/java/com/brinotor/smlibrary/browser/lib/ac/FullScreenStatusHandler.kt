/*
 * Reacts to WebView custom-view fullscreen changes. It records the visibility flag and the
 * callback on the activity, then enters or leaves fullscreen on it.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.view.View
import android.webkit.WebChromeClient

import com.brinotor.smlibrary.browser.lib.utils.setFullscreen

/**
 * 全屏状态处理器
 * 处理WebView全屏状态的变化（进入/退出全屏）
 */
internal class FullScreenStatusHandler(
    private val activity: SmBrowserAc  // SmBrowserAc实例引用
) : (View?, Boolean, WebChromeClient.CustomViewCallback?) -> Unit {
    
    /**
     * 处理全屏状态变化
     * 
     * 功能说明：
     * 1. 更新全屏显示状态
     * 2. 保存全屏回调
     * 3. 设置View的触摸和焦点属性
     * 4. 根据hide参数决定进入或退出全屏
     * 
     * @param view 全屏View（可能为null）
     * @param hide 是否隐藏全屏View（true=退出全屏，false=进入全屏）
     * @param webCallback WebChromeClient的全屏回调
     */
    override fun invoke(view: View?, hide: Boolean, webCallback: WebChromeClient.CustomViewCallback?) {
        // 更新全屏显示状态和回调
        activity.isFullScreenViewShow = !hide
        // The callback is stored on every call, hide calls included, and replaces any earlier one.
        activity.hideFullScreenViewCallback = webCallback
        
        // 设置View的触摸和焦点属性
        view?.isEnabled = true
        view?.isFocusable = true
        view?.isFocusableInTouchMode = true
        
        // Leaving fullscreen does not need a view. Entering it needs a non-null view; with a null
        // view and hide false, only isFullScreenViewShow changes.
        if (hide) {
            // 隐藏时，退出全屏
            activity.onExitFullScreen()
            activity.setFullscreen(false)
        } else {
            // 显示时，进入全屏
            view?.let {
                // The custom view is handed to the activity before the window is switched to
                // fullscreen.
                activity.onEnterFullScreen(it)
                activity.setFullscreen(true)
            }
        }
    }
}
