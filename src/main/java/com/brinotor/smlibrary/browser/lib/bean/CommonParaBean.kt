/*
 * Groups tracking, SDK and buy-menu settings; the defaults are 20 and 5 for the tracking values
 * and 0 for both flags.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class CommonParaBean (
    var trackPushNum:Int = 20,
    var trackIntervalMinuter:Int = 5,
    var sdkAvailable:Int = 0,
    var showBuyMenu:Int = 0,
){
    // 上报间隔（分钟）换算为毫秒
    val trackIntervalMillis: Long
        get() = trackIntervalMinuter * 60 * 1000L

    /**
     * Only the value 1 opens the buy menu, so the default 0 or any other number gives false.
     */
    fun isOpenBuy(): Boolean {
        return showBuyMenu ==1
    }
}
