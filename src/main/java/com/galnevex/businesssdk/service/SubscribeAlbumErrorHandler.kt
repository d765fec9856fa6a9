/*
 * Logs a failed album subscription and reports it through the optional callback. Its message
 * fallback differs from the network-failure text used by the fetch handlers.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.utils.Logger

/**
 * 订阅专辑错误处理器
 *
 * @param albumId 专辑ID
 * @param callback 回调接口
 */
internal class SubscribeAlbumErrorHandler(
    private val albumId: Long,
    private val callback: Callback<BaseRequestInfo<Any>>?
) : (Throwable) -> Unit {
    
    /**
     * The code is -1. A null e.message is replaced by this handler's subscription-specific
     * fallback string rather than the shared network text.
     */
    override fun invoke(e: Throwable) {
        // 记录错误日志
        Logger.e("BusinessServiceImpl", "订阅专辑失败: albumId=$albumId", e)
        
        // 返回错误回调
        callback?.onError(-1, e.message ?: "订阅失败")
    }
}
