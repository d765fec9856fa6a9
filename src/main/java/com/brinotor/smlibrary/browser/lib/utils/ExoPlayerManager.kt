/*
 * Keeps one SimplePlayer for the whole process and moves its ExoPlayer between PlayerView
 * instances, so only the most recently bound view holds it. getPlayer creates the player lazily.
 * bindToPlayerView and intentViewBind detach the previous view before they attach the new one.
 * prepareNewVideo loads a URI into that same player and expects a view to be bound first.
 * releasePlayer clears the player, the listener and the view, so the next getPlayer builds a new
 * player.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.browser.lib.widgets.SimplePlayer

object ExoPlayerManager {

    /**
     * Volatile, so a player created on one thread is seen by other threads that check for null in
     * getPlayer. It is null until the first getPlayer call and again after releasePlayer.
     */
    @Volatile
    private var simplePlayer: SimplePlayer? = null
    private var currentMediaSource: MediaSource? = null
    private var lastPlayerView: PlayerView? = null

    /**
     * At most one caller listener is tracked at a time; bindToPlayerView swaps it out and
     * releasePlayer forgets it.
     */
    private var playListener: Player.Listener? = null

    /**
     * 绑定到PlayView
     */
    fun bindToPlayerView(
        context: Context,
        playerView: PlayerView,
        playListener: Player.Listener? = null
    ): ExoPlayer? {
        //获取SimplePlayer
        val player = getPlayer(context)

        //清除上一次的监听
        ExoPlayerManager.playListener?.let {
            // Removing the earlier listener first stops screens that were bound before from still
            // getting events from the shared player.
            player.removeListener(it)
        }

        //设置监听
        if (playListener != null) {
            player.addListener(playListener)
            ExoPlayerManager.playListener = playListener
        }

        //解绑上次的View
        lastPlayerView?.player = null
        lastPlayerView = null

        // The previous view was detached above, so the player now appears only in this view, which
        // is kept for the next bind or release.
        playerView.player = player.player
        lastPlayerView = playerView

        return player.player
    }

    /**
     * 获取SimplePlayer
     *
     * @param context 上下文
     */
    fun getPlayer(context: Context): SimplePlayer {
        // 首次使用时创建SimplePlayer
        if (simplePlayer == null) {
            // Creation runs under the class lock. Only the context given on the first call is used
            // to build the player, and later contexts are ignored.
            synchronized(ExoPlayerManager::class.java) {
                if (simplePlayer == null) simplePlayer = SimplePlayer(context)
            }
        }
        // Not null here, because the branch above assigns the field when it is empty.
        return simplePlayer!!
    }

    fun intentViewBind(
        context: Context,
        playerView: PlayerView
    ): ExoPlayer {
        // Unlike bindToPlayerView, this leaves the registered listener as it is and only moves the
        // player to the new view.
        val player = getPlayer(context)

        lastPlayerView?.player = null
        lastPlayerView = null

        // A player that has ended is placed at its duration before the view takes it, so it stays
        // at its finished position.
        if (player.isEnded()) {
            player.player.seekTo(player.player.duration)
        }

        playerView.player = player.player
        lastPlayerView = playerView

        return player.player
    }

    /**
     * Checks if the player is currently playing.
     * @return true if playing, false otherwise.
     */
    fun isPlaying(): Boolean = simplePlayer?.isPlaying() == true

    /**
     * Pauses playback.
     */
    fun pause() {
        simplePlayer?.pause()
    }

    /**
     * Starts or resumes playback.
     */
    fun play() {
        simplePlayer?.play()
    }

    /**
     * 准备新视频准备清空当前并播放新视频,如果想播放新视频-->先调用bindToPlayerView完全后再调用该方法
     *
     * @param context 上下文
     * @param videoUri 新视频的URI
     */
    fun prepareNewVideo(
        context: Context,
        videoUri: Uri,
        playWhenReady: Boolean = false
    ) {
        // A missing bound view is only logged, and the media is still loaded into the player.
        if(lastPlayerView == null){
            "请使用bindToPlayerView绑定playView".logE()
        }
        val player = getPlayer(context)
        // Stopping first ends the previous item before the new MediaItem replaces it. With the
        // default playWhenReady of false, the new video is prepared but waits for play or
        // togglePlayPause.
        player.stop() // 停止当前播放
        player.player.apply {
            setMediaItem(MediaItem.fromUri(videoUri)) // 使用MediaItem替代MediaSource
            prepare()
            this.playWhenReady = playWhenReady
        }
    }

    /**
     * 释放SimplePlayer资源
     */
    fun releasePlayer() {
        // Only the player fields are reset inside let. The listener and the view reference are
        // cleared even when no player exists.
        simplePlayer?.let {
            it.stop() // 停止播放
            it.release() // 释放资源
            simplePlayer = null
            currentMediaSource = null
        }
        // 清除监听
        playListener = null
        // 清除对PlayerView的引用
        lastPlayerView?.player = null
        lastPlayerView = null
    }

    /**
     * 播放/暂停切换
     */
    fun togglePlayPause() {
        // Does nothing before the first getPlayer call or after releasePlayer, the same as play
        // and pause; isPlaying reports false then.
        simplePlayer?.let {
            if (it.isPlaying()) {
                it.pause()
            } else {
                it.play()
            }
        }
    }
}
