package com.galnevex.businesssdk.network.bean.album

/**
 * 批量专辑响应
 *
 * @property albums 专辑列表
 */
data class BatchAlbumResponse(
    val albums: List<BatchAlbumInfo> = emptyList()
)
