package com.galnevex.businesssdk.network.bean

import com.galnevex.businesssdk.player.entity.PlayerSleepStyle

/**
 * @param sleepStyle                  定时播放类型
 * @param remainingSeconds            剩余定时时间,单位：秒
 * @param remainingEpisodes          剩余集数，单位：集
 * @param playStopEpisodes       播放结束还是播放集数和定时相等的情况，true：播放结束，false： 集数相等
 * @param isOpen     是否触发
 */
data class TimerStateInfo(
    val sleepStyle: PlayerSleepStyle,
    val remainingSeconds: Int,
    val remainingEpisodes: Int,
    val playStopEpisodes: Boolean,
    val isOpen: Boolean
)
