package com.brinotor.smlibrary.browser.lib.ac

import android.view.View

import com.brinotor.smlibrary.browser.lib.dia.FullSelectDia

/**
 * FullSelectDia空操作监听器
 * 用于FullSelectDia的空操作回调
 */
internal object FullSelectNoOpListener : (FullSelectDia, View) -> Unit {
    
    /**
     * 空操作处理函数
     * 
     * @param dia FullSelectDia对话框实例
     * @param view 视图实例
     */
    override fun invoke(dia: FullSelectDia, view: View) {
        // 空实现：不执行任何操作
    }
}
