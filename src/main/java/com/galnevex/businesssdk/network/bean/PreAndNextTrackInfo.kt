package com.galnevex.businesssdk.network.bean

// 定义一个名为 PreAndNextTrackInfo 的数据类
data class PreAndNextTrackInfo(
    // 表示是否有下一首音频播放
    val hasNextTrack: Boolean,

    // 表示是否有上一首音频播放
    val hasPrevTrack: Boolean
)
