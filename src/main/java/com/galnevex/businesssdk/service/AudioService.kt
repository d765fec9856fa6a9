package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.PlaybackSpeedInfo
import com.galnevex.businesssdk.network.bean.PreAndNextTrackInfo
import com.galnevex.businesssdk.network.bean.SkipPlayInfo
import com.galnevex.businesssdk.network.bean.TimerStateInfo
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlayerSleepStyle

/**
 * Playback control contract. Direct commands return Boolean to say whether the request was
 * accepted, while prev and next report through an optional AudioServiceCallback carrying an
 * AudioOperationResult, so callers passing null get no outcome. Speed and skip settings are keyed
 * by albumId; setPlaybackSpeed persists by default and applies globally only when global is true.
 * getAlbumSort returns Boolean?, so callers must handle null. All playerTimedStop arguments
 * default to null. clearAllPlayerListeners drops every listener registered through
 * addPlayerListener.
 */
abstract class AudioService {

    /**
     * 播放指定内容
     * @param id 音频ID或其它唯一标识
     * @param albumId 可选专辑ID
     * @param albumTitle 可选专辑标题
     * @param position 起始播放位置
     * @return 是否播放请求成功
     */
    abstract fun playContent(
        id: String,
        albumId: String? = null,
        albumTitle: String? = null,
        position: Double = 0.0,
    ): Boolean

    /**
     * 暂停播放
     * @return 是否成功
     */
    abstract fun pause(): Boolean

    /**
     * 继续播放
     * @return 是否成功
     */
    abstract fun resume(): Boolean

    /**
     * 停止播放
     * @return 是否成功
     */
    abstract fun stop(): Boolean

    /**
     * 播放上一首
     * @param callback 操作结果回调
     */
    abstract fun prev(callback: AudioServiceCallback<AudioOperationResult>? = null)

    /**
     * 播放下一首
     * @param callback 操作结果回调
     */
    abstract fun next(callback: AudioServiceCallback<AudioOperationResult>? = null)

    /**
     * 切换播放暂停状态
     * @return 是否成功
     */
    abstract fun toggle(): Boolean

    /**
     * 跳转到指定位置
     * @param position 播放位置
     * @return 是否成功
     */
    abstract fun seekTo(position: Int): Boolean

    /**
     * 设置播放速度
     * @param speed 播放倍速
     * @param albumId 专辑Id
     * @param persist 是否保存记录
     * @param global 是否全局设置
     * @return 是否成功
     */
    abstract fun setPlaybackSpeed(speed: Float,albumId:String,persist: Boolean = true, global: Boolean = false): Boolean

    /**
     * 设置跳过内容
     * @param albumId 专辑Id
     * @param skipHeadSec 片头跳过
     * @param skipTailSec 片尾跳过
     * @return 是否成功
     */
    abstract fun setSkipPlay(albumId:String,skipHeadSec: Int, skipTailSec: Int): Boolean

    /**
     * 获取专辑的播放速度信息
     */
    abstract fun getPlaybackSpeed(albumId:String): PlaybackSpeedInfo

    /**
     * 获取当前播放速度
     */
    abstract fun getSpeed(): Float


    /**
     * 获取专辑的跳过设置信息
     */
    abstract fun getSkipPlay(albumId:String): SkipPlayInfo

    /**
     * 设置专辑排序
     */
    abstract fun setAlbumSort(albumId:String,asc:Boolean):Boolean

    /**
     * 获取专辑排序
     */
    abstract fun getAlbumSort(albumId:String):Boolean?

    /**
     * 设置定时状态
     * @param contentId 内容Id
     */
    abstract fun playerTimedStop(time:Int? = null, type:PlayerSleepStyle? = null, contentId:Int?=null, setHour:Boolean?=null, setMin:Boolean?=null):Boolean

    /**
     * 获取播放定时状态
     */
    abstract fun getPlayerTimedStop():TimerStateInfo

    /**
     * 获取上/下一条信息
     */
    abstract fun hasPreAndNextTrack():PreAndNextTrackInfo

    /**
     * 添加播放器事件监听器
     * @param listener 事件监听器
     */
    abstract fun addPlayerListener(listener: AudioPlayerListener)

    /**
     * 移除播放器事件监听器
     * @param listener 事件监听器
     */
    abstract fun removePlayerListener(listener: AudioPlayerListener)

    /**
     * 清除所有事件监听器
     */
    abstract fun clearAllPlayerListeners()


    /**
     * 是否正在播放
     */
    abstract fun isPlaying(): Boolean

    /**
     * 获取播放列表
     */
    abstract fun getPlaylist(): List<Playable>

    /**
     * 获取当前播放音频
     */
    abstract fun getCurrentPlayable(): Playable?
}
