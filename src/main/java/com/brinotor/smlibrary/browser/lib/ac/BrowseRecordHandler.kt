/*
 * Takes browse data and acts only on BrowseGameRecord, ignoring every other type. Each record is
 * stored through CollectUtils. When the record has both a mode description and a GIF URL, a
 * mode-description dialog is shown on the activity half a second later.
 */
package com.brinotor.smlibrary.browser.lib.ac

import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.dia.DiaModeDescShow
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils

/**
 * 浏览记录处理器
 * 处理游戏浏览记录的添加和模式描述显示
 */
internal class BrowseRecordHandler(
    private val activity: SmBrowserAc  // SmBrowserAc实例引用
) : (Any) -> Unit {
    
    /**
     * 处理浏览记录数据
     * 
     * 功能说明：
     * 1. 将游戏浏览记录添加到收集列表中
     * 2. 如果存在游戏模式描述和GIF动画，延迟显示模式说明对话框
     * 
     * @param it 浏览数据，仅处理BrowseGameRecord
     */
    override fun invoke(it: Any) {  // it 一般是 BrowseGameRecord
        if (it is BrowseGameRecord) {  // 确认数据类型
            //添加到收集列表中
            CollectUtils.addGameRecord(it)
            
            // 如果游戏模式描述和GIF动画都存在，显示模式说明
            if (it.modeDesc.isNotBlank() && it.modeGifUrl.isNotBlank()) {
                // runOnUiThread lets this be called from any thread. postDelayed on the webview
                // then defers the dialog by 500 ms.
                activity.runOnUiThread {
                    activity.mBind.webview.postDelayed({
                        // 关闭之前的对话框
                        activity.dia?.dismiss()
                        // 创建并显示新的模式说明对话框
                        activity.dia = DiaModeDescShow(activity)
                        activity.dia?.setData(it)
                        // Whatever activity.dia holds is dismissed before it is replaced. Each
                        // qualifying record schedules its own delayed dialog, so records that
                        // arrive within 500 ms of each other replace one another in turn.
                        activity.dia?.show()
                    }, 500)
                }
            }
        }
    }
}
