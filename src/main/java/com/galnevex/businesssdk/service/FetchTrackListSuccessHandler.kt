/*
 * Logs the size of a fetched track page for one album, then passes the TrackPage itself to the
 * optional callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.utils.Logger

/**
 * 获取专辑音频列表成功处理器
 *
 * @param albumId 专辑ID
 * @param callback 回调接口
 */
internal class FetchTrackListSuccessHandler(
    private val albumId: Long,
    private val callback: Callback<TrackPage>?
) : (TrackPage) -> Unit {
    
    /**
     * totalTracks counts only page.tracks of this page, not any server-side total, and is 0 when
     * tracks is null. The page is forwarded unchanged.
     */
    override fun invoke(page: TrackPage) {
        // 记录成功日志
        Logger.d("BusinessServiceImpl", "获取专辑音频列表成功: albumId=$albumId, totalTracks=${page.tracks?.size ?: 0}")
        
        // 返回成功回调
        callback?.onSuccess(page)
    }
}
