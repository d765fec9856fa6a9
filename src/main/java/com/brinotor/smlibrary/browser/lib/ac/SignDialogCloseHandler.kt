package com.brinotor.smlibrary.browser.lib.ac

import android.view.View

/**
 * 签到对话框关闭处理器
 * 处理用户点击关闭按钮的逻辑
 */
internal class SignDialogCloseHandler(
    private val activity: SmBrowserAc  // SmBrowserAc实例引用
) : (View) -> Unit {
    
    /**
     * 处理关闭点击
     * 
     * 功能说明：
     * - 直接关闭当前Activity
     * 
     * @param it 点击的View
     */
    override fun invoke(it: View) {
        // 直接关闭Activity
        activity.finish()
    }
}
