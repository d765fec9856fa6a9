/*
 * Starts a sign-in request for the sign button. A new SignVipCallback bound to the activity
 * handles the result, so every click sends its own request.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.view.View

import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils

/**
 * 签到点击处理器
 * 处理用户点击签到按钮的逻辑
 */
internal class SignClickHandler(
    private val activity: SmBrowserAc  // SmBrowserAc实例引用
) : (View) -> Unit {
    
    /**
     * 处理签到点击
     * 
     * 功能说明：
     * 1. 调用PostDataUtils的sign方法执行签到
     * 2. 签到结果通过SignVipCallback回调处理
     * 
     * @param it 点击的View（签到按钮）
     */
    override fun invoke(it: View) {
        PostDataUtils.sign(SignVipCallback(activity))
    }
}
