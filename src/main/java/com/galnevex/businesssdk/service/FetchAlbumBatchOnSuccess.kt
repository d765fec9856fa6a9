/*
 * Logs the ids and item count of a successful batch album lookup, then hands the response
 * unchanged to the callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.album.Album
import com.galnevex.businesssdk.utils.Logger

class FetchAlbumBatchOnSuccess internal constructor(
    private val ids: String,
    private val callback: Callback<ApiResponse<MutableList<Album>>>?
) : (ApiResponse<MutableList<Album>>) -> Unit {
    override fun invoke(response: ApiResponse<MutableList<Album>>) {
        // A null data list logs count=0, the same as an empty one.
        Logger.d(
            "BusinessServiceImpl",
            "批量获取专辑信息成功: ids=$ids, count=${response.data?.size ?: 0}"
        )
        callback?.onSuccess(response)
    }
}
