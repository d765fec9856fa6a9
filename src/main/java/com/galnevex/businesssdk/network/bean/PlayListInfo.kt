package com.galnevex.businesssdk.network.bean

// PlayListInfo 类，用于保存播放列表信息
data class PlayListInfo(
    val currentPosition: Int, // 当前播放位置
    val playlistSize: Int, // 播放列表的大小
    val hasNextPage: Boolean, // 是否有下一页
    val hasPreviousPage: Boolean, // 是否有上一页
    val playMode: String
)
