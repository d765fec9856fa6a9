/*
 * Keeps a process-wide set of up to four ExoPlayer instances and binds each one to a video id, so
 * callers ask for a player by id instead of building one. getPlayer is the single allocation path:
 * it returns the bound player, creates one while the pool has room, or takes the oldest pool entry
 * after saving that player's position into the progress map. preparePlayer and startPlayByID build
 * on getPlayer and resume from saved positions, and all media is read through a shared on-disk LRU
 * cache. A serial preload queue prepares one video at a time and moves on when its player reports
 * ready or has run out of retries. initContext must run before getInstance.
 */
package com.brinotor.smlibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@OptIn(UnstableApi::class)
class PlayerManager private constructor(context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: PlayerManager? = null

        @JvmStatic
        fun getInstance(): PlayerManager {
            // Throws NullPointerException when initContext has not been called yet.
            return instance!!
        }

        @JvmStatic
        fun initContext(context: Context) {
            // Later calls are ignored, so the first context passed is the one used.
            if (instance != null) return
            instance = PlayerManager(context)
        }
    }

    private val context: Context
    private val playerPool = ArrayList<ExoPlayer>()
    private val maxPlayerCount = 4 // 播放器池最大容量
    /**
     * Forward and reverse sides of the id-to-player binding; getPlayer uses the reverse side to
     * find which id an evicted player was serving.
     */
    private val videoPlayerMap = ConcurrentHashMap<String, ExoPlayer>()
    private val playerVideoMap = ConcurrentHashMap<ExoPlayer, String>()
    /**
     * Last known positions in ms, kept after unbinding and after releaseAll so a video can resume
     * on whatever player it gets next.
     */
    private val videoProgressMap = ConcurrentHashMap<String, Long>()
    private val preloadQueue = mutableListOf<PreloadTask>() // 预加载队列
    private val preloadLock = Any() // 添加锁对象
    private val preloadListeners = mutableListOf<PreloadListener>() // 监听器列表

    private val playerCache: Cache
    private val dataSourceFactory: DataSource.Factory

    init {
        // Only the application context is stored, so the singleton does not hold on to an
        // Activity.
        this.context = context.applicationContext
        // 初始化缓存（LRU策略，最大100MB）
        val cacheDir = File(context.cacheDir, "video_cache_${context.packageName.replace(".", "")}")
        // The cache directory name strips dots from the package, e.g. com.example.app gives
        // video_cache_comexampleapp.
        val databaseProvider = StandaloneDatabaseProvider(context)
        // The evictor limit is 100 * 1024 * 1024 = 104,857,600 bytes.
        playerCache = SimpleCache(cacheDir, LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024), databaseProvider)
        dataSourceFactory = DefaultDataSource.Factory(context) // 上游数据源
    }

    private val maxRetryCount = 3 // 最大重试次数

    /**
     * Queue entry whose retryCount and isPreloading are changed in place by the player listener,
     * so the same instance must stay at the queue head while it runs.
     */
    data class PreloadTask(
        val videoId: String, 
        val url: String, 
        var retryCount: Int = 0,
        var isPreloading: Boolean = false // 添加状态标记
    )

    // 添加预加载状态回调接口
    interface PreloadListener {
        fun onPreloadStart(videoId: String)
        /**
         * progress is in 0..1, derived from the player's bufferedPercentage.
         */
        fun onPreloadProgress(videoId: String, progress: Float)
        fun onPreloadComplete(videoId: String)
        fun onPreloadError(videoId: String, error: Throwable)
    }

    /**
     * Media must already be set through preparePlayer; this only claims the player and pauses
     * every other bound player, so one video plays at a time.
     */
    fun startPlayByID(videoId: String) {
        val player = getPlayer(videoId)
        videoPlayerMap.forEach { (id, otherPlayer) ->
            if (id != videoId) otherPlayer.pause()
        }
        player.play()
    }

    fun getPlayer(videoId: String): ExoPlayer {
        // 如果已存在，直接返回
        videoPlayerMap[videoId]?.let { return it }

        // Only pool changes are locked; the concurrent maps are written after the lock is
        // released.
        val newPlayer = synchronized(playerPool) {
            // 1. 播放器池未满时创建新播放器
            if (playerPool.size < maxPlayerCount) {
                val player = ExoPlayer.Builder(context).build()
                playerPool.add(player)
                player
            } else {
                // 2. 复用旧播放器（释放最早使用的）
                val oldPlayer = playerPool.removeAt(0)
                playerVideoMap[oldPlayer]?.let { oldVideoId ->
                    saveProgress(oldVideoId, oldPlayer.currentPosition)
                    videoPlayerMap.remove(oldVideoId)
                }
                // Stopping and clearing drops the evicted video's media, so the new id starts from
                // an empty player.
                oldPlayer.stop()
                oldPlayer.clearMediaItems()
                playerPool.add(oldPlayer)
                oldPlayer
            }
        }

        // 分配新播放器给视频ID
        videoPlayerMap[videoId] = newPlayer
        playerVideoMap[newPlayer] = videoId
        return newPlayer
    }

    fun getProgress(videoId: String): Long {
        // Unknown ids resume from 0.
        return videoProgressMap[videoId] ?: 0
    }

    fun saveProgress(videoId: String, progress: Long) {
        videoProgressMap[videoId] = progress
    }

    /**
     * The default start position is evaluated on each call, so an evicted or released id resumes
     * where saveProgress left it; JvmOverloads exposes the defaults to Java callers.
     */
    @JvmOverloads
    fun preparePlayer(videoId: String, url: String, startPosition: Long = getProgress(videoId), play: Boolean = false) {
        val player = getPlayer(videoId)
        val mediaSource = createMediaSource(url)
        player.setMediaSource(mediaSource)
        player.prepare()
        player.seekTo(startPosition)
        if (play) player.play()
    }

    private fun createMediaSource(url: String): MediaSource {
        val mediaItem = MediaItem.fromUri(url)
        // Reads go through the shared cache and fall back to the upstream source on cache errors
        // instead of failing.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(playerCache)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // Every URL is treated as a progressive stream.
        return when {
            else -> ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem) // MP4/MKV
        }
    }

    /**
     * Runs only the queue head, and only when it is not already preloading, so at most one preload
     * is active.
     */
    private fun startPreload() {
        synchronized(preloadLock) {
            if (preloadQueue.isEmpty() || preloadQueue[0].isPreloading) {
                return
            }
            preloadQueue[0].isPreloading = true
            
            val task = preloadQueue[0]
            val player = getPlayer(task.videoId)
            
            preloadListeners.forEach { it.onPreloadStart(task.videoId) }
            
            // The outcome comes from the playback state: READY counts as loaded, and ENDED or an
            // error idle state as a failed attempt.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_BUFFERING -> {
                            // Example: a bufferedPercentage of 45 reports 0.45.
                            val progress = (player.bufferedPercentage / 100f)
                            preloadListeners.forEach { it.onPreloadProgress(task.videoId, progress) }
                        }
                        Player.STATE_ENDED, Player.STATE_IDLE -> {
                            // An idle state only counts when it comes from a playback error.
                            if (state == Player.STATE_IDLE && player.playerError == null) return
                            player.removeListener(this)
                            // A retry reuses the same head task and prepares it again, up to three
                            // times, before the task is dropped.
                            if (task.retryCount < maxRetryCount) {
                                task.retryCount++
                                task.isPreloading = false
                                startPreload()
                            } else {
                                // Only this task is removed, and only while it is still the head:
                                // cancelPreload or releaseAll may have changed the queue meanwhile.
                                synchronized(preloadLock) {
                                    if (preloadQueue.firstOrNull() === task) preloadQueue.removeAt(0)
                                }
                                task.isPreloading = false
                                preloadListeners.forEach { 
                                    it.onPreloadError(task.videoId, Exception("Preload failed after $maxRetryCount retries")) 
                                }
                                if (preloadQueue.isNotEmpty()) startPreload()
                            }
                        }
                        Player.STATE_READY -> {
                            player.removeListener(this)
                            synchronized(preloadLock) {
                                if (preloadQueue.firstOrNull() === task) preloadQueue.removeAt(0)
                            }
                            task.isPreloading = false
                            preloadListeners.forEach { it.onPreloadComplete(task.videoId) }
                            // Chains on to the next queued task.
                            if (preloadQueue.isNotEmpty()) startPreload()
                        }
                    }
                }
            })
            player.setMediaSource(createMediaSource(task.url))
            player.prepare()
        }
    }

    /**
     * Only unbinds the id; the player stays in the pool and can later be handed to another id.
     */
    fun releasePlayer(videoId: String) {
        videoPlayerMap[videoId]?.let { player ->
            saveProgress(videoId, player.currentPosition)
            playerVideoMap.remove(player)
            videoPlayerMap.remove(videoId)
            // 不直接释放，由PlayerManager统一管理回收
        }
    }

    /**
     * Progress is saved before the maps are cleared, and videoProgressMap itself is kept; every
     * pooled player is released, so later getPlayer calls build new ones.
     */
    fun releaseAll() {
        videoPlayerMap.forEach { (videoId, player) ->
            saveProgress(videoId, player.currentPosition)
        }
        videoPlayerMap.clear()
        playerVideoMap.clear()
        preloadQueue.clear()
        preloadListeners.clear()
        playerPool.forEach { it.release() }
        playerPool.clear()
    }

    fun pauseAllPlayer() {
        videoPlayerMap.forEach { (_, player) -> player.pause() }
    }

    fun addPreloadTask(videoId: String, url: String) {
        synchronized(preloadLock) {
            // Duplicate ids are ignored; the queue starts only when this task is the first one,
            // otherwise it waits for the head to finish.
            if (preloadQueue.none { it.videoId == videoId }) {
                val task = PreloadTask(videoId, url)
                preloadQueue.add(task)
                if (preloadQueue.size == 1) {
                    startPreload()
                }
            }
        }
    }

    fun cancelPreload(videoId: String) {
        synchronized(preloadLock) {
            // Removes every entry for the id, including one at the head.
            preloadQueue.removeAll { it.videoId == videoId }
        }
    }

    fun addPreloadListener(listener: PreloadListener) {
        preloadListeners.add(listener)
    }

    fun removePreloadListener(listener: PreloadListener) {
        preloadListeners.remove(listener)
    }
}
