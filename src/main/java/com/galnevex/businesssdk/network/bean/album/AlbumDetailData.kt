package com.galnevex.businesssdk.network.bean.album

/**
 * 专辑详情数据类
 *
 * @property album 专辑详情
 * @property isBoughtAlbum 是否是购买的专辑
 * @property isRefresh 是否为刷新
 */
data class AlbumDetailData(
    val album: Album,
    val isBoughtAlbum: Boolean,
    val isRefresh: Boolean = false
)
