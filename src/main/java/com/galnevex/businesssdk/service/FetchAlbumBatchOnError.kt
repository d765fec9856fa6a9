/*
 * Reports a failed batch album lookup: logs the throwable with the ids string, then sends code -1
 * and the message, or a default text if null, to the callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.utils.Logger

class FetchAlbumBatchOnError internal constructor(private val ids: String, private val callback: Callback<ApiResponse<MutableList<Album>>>?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "批量获取专辑信息失败: ids=$ids", e)
        this.callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
