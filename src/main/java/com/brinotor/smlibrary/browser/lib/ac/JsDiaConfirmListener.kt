/*
 * Passes a positive button click on to a pending JavaScript dialog by confirming its JsResult, so
 * the page's dialog call returns as accepted.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * JS对话框确认监听器
 * 处理JavaScript对话框的确认按钮点击事件
 */
class JsDiaConfirmListener(
    private val result: JsResult?  // JavaScript对话框结果对象
) : DialogInterface.OnClickListener {
    
    /**
     * 当用户点击确认按钮时调用
     * 确认JavaScript对话框
     * 
     * @param dialog 对话框接口
     * @param which 被点击的按钮
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With a null result the click has no effect on the page.
        result?.confirm()  // 确认JavaScript对话框
    }
}
