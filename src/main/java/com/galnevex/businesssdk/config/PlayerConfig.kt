package com.galnevex.businesssdk.config

/**
 * 播放器配置类
 * 用于存储播放器相关配置项
 */
data class PlayerConfig(
    val useMediaSession: Boolean = true,
    val useExoPlayer: Boolean = true,
    val cacheSizeInMb: Int = 200
)
