/*
 * Handles a failed album unsubscribe by logging it with the album ID and reporting it as an error
 * to the optional callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.network.bean.BaseRequestInfo
import com.galnevex.businesssdk.utils.Logger

/**
 * 取消订阅error处理器
 */
internal class UnsubscribeAlbumErrorHandler(
    private val albumId: Long,
    
    private val callback: Callback<BaseRequestInfo<Any>>?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(
            "BusinessServiceImpl",
            MessageBuilder.start("取消订阅专辑失败: albumId=")
                .append(albumId)
                .toString(),
            e
        )
        // The code is always -1, a throwable without a message gets the fixed fallback text, and a
        // null callback receives nothing.
        callback?.onError(-1, e.message ?: "取消订阅失败")
    }
}
