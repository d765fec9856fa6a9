/*
 * Pairs an album ID with a playback rate and a current-album flag.
 */
package com.galnevex.businesssdk.network.bean

data class PlaybackSpeedInfo(
    val albumId: String, // 专辑ID
    val rate: Float, // 播放速度
    val useCurrentAlbum: Boolean // 是否应用到当前专辑
)
