/*
 * Logs whether the network is available when the WS status listener fails; it is declared suspend
 * but never suspends.
 */
package com.telnevio.smartv3.biz.wx

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.blankj.utilcode.util.NetworkUtils

internal suspend fun BlockingScope.logWsStatusFailure() {
    BaseBleLogger
        .debug("WxManager WsStatusListener onFailure  NetworkUtils.isAvailable() = ${NetworkUtils.isAvailable()}")
}
