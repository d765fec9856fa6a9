/*
 * Logs a failed track-list fetch for one album and forwards the error to the optional callback. It
 * is typed as (Throwable) -> Unit.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取专辑音频列表错误处理器
 *
 * @param albumId 专辑ID
 * @param callback 回调接口
 */
internal class FetchTrackListErrorHandler(
    private val albumId: Long,
    private val callback: Callback<TrackPage>?
) : (Throwable) -> Unit {
    
    /**
     * The album id appears only in the log; the callback gets just code -1 and the message, or the
     * fallback text when the message is null.
     */
    override fun invoke(e: Throwable) {
        // 记录错误日志
        Logger.e("BusinessServiceImpl", "获取专辑音频列表失败: albumId=$albumId", e)
        
        // 返回错误回调
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
