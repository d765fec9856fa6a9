package com.galnevex.businesssdk.player.core.local

import android.content.Context
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Handler
import android.os.Looper
import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.network.bean.PlayListInfo
import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.player.core.PlayerListener
import com.galnevex.businesssdk.player.core.PlayerProgressMonitor
import com.galnevex.businesssdk.player.core.interceptor.GlobalPlayInterceptor
import com.galnevex.businesssdk.player.core.interceptor.IInterceptor
import com.galnevex.businesssdk.player.core.interceptor.InterceptorCallback
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlaybackMode
import com.galnevex.businesssdk.player.entity.PlayerExtra
import com.galnevex.businesssdk.player.entity.PlaylistPage
import com.galnevex.businesssdk.player.util.PlayableUtils
import com.galnevex.businesssdk.player.util.PlayerSetting
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's player: a playlist of [Playable]s played one at a time through the platform's
 * MediaPlayer. Before an item plays, the interceptor checks it and fills in its play address;
 * while it plays, the progress monitor watches for preview limits and intro/outro skips once a
 * second. Listeners hear every state change; when a track ends and every listener lets it, the
 * player moves on as the playback mode says. Positions are playlist indexes; times are ms.
 */
class FxPlayerManager private constructor(private val context: Context) {

    private val listeners = CopyOnWriteArrayList<PlayerListener>()
    private val playlist = mutableListOf<Playable>()
    private var playerExtra: PlayerExtra? = null
    private val progressMonitor = PlayerProgressMonitor(context)
    private val interceptor: IInterceptor = GlobalPlayInterceptor()
    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var playing = false
    private var index = -1
    private var volume = 1.0f
    private var speed = PlayerSetting.getInstance(context).speed
    private var mode = PlaybackMode.NORMAL
    private var request = 0

    val currentAlbumTag: String? get() = playerExtra?.tag

    private val ticker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (!playing) return
            val positionSec = player.currentPosition / 1000
            val durationSec = (getCurrentPlayDuration() / 1000).toInt()
            listeners.forEach { it.onTrackProgress(durationSec, positionSec) }
            val limited = progressMonitor.monitorProgress(getCurrentPlayable(), positionSec,
                onSkipBeginning = { seconds -> seekTo(seconds * 1000) },
                onSkipEnding = { next() })
            if (limited) {
                pause()
                listeners.forEach { it.onTrackStreamError(0, PlayerProgressMonitor.PREVIEW_END_EXTRA) }
                return
            }
            handler.postDelayed(this, 1000)
        }
    }

    fun addListener(listener: PlayerListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: PlayerListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun setPlaylist(list: List<Playable>, extra: PlayerExtra?) {
        releasePlayer()
        playlist.clear()
        playlist.addAll(list)
        playerExtra = extra
        index = if (playlist.isEmpty()) -1 else 0
    }

    /** Puts a loaded page in the list's place; the service then plays an index of that page. */
    fun addPlaylist(list: List<Playable>) = setPlaylist(list, null)

    /** Replaces the list by a page of the album and plays the item at [startIndex] of it. */
    fun setPlaylistPage(albumId: String, listenPackageId: String, page: TrackPage, pageIndex: Int, pageSize: Int, startIndex: Int) {
        val album = page.album
        val items = PlayableUtils.getPlaylistFromTracks(album, page.tracks)
        if (listenPackageId.isNotEmpty()) items.forEach { it.putExtraString("listenPackageId", listenPackageId) }
        val totalPages = if (pageSize > 0) (page.count - 1) / pageSize + 1 else 1
        val playlistPage = PlaylistPage(page.count, totalPages).setStartPageIndex(pageIndex).setEndPageIndex(pageIndex)
            .setPageId(if (album?.isPaid == true) 2 else 1, albumId)
        setPlaylist(items, PlayerExtra(album, playlistPage, albumId, (if (album?.isPaid == true) 6 else 1).toByte()))
        if (items.isNotEmpty()) play(startIndex.coerceIn(0, items.size - 1))
    }

    fun getPlaylist(): List<Playable> = synchronized(this) { playlist.toList() }
    fun getPlaylistSize(): Int = playlist.size
    fun getCurrentPlaylistPage(): PlaylistPage? = playerExtra?.playlistPage
    fun getCurrentPlayable(): Playable? = playlist.getOrNull(index)
    fun getCurrentPosition(): Int = index
    fun getPlaybackMode(): PlaybackMode = mode
    fun isPlaying(): Boolean = playing

    fun getNextPlayable(): Playable? = playlist.getOrNull(index + 1)

    fun getPlaylistInfo(): PlayListInfo {
        val page = getCurrentPlaylistPage()
        return PlayListInfo(index, playlist.size, page?.hasNextPage() == true, page?.hasPreviousPage() == true, mode.name)
    }

    /** The current track's duration in ms: the engine's once prepared, else the item's. */
    fun getCurrentPlayDuration(): Long {
        val player = mediaPlayer
        if (player != null && prepared && player.duration > 0) return player.duration.toLong()
        return (getCurrentPlayable()?.duration ?: 0) * 1000L
    }

    /** The position within the current track, in ms. */
    fun getCurrentPlayPosition(): Int = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

    fun setPlaybackMode(playbackMode: PlaybackMode) {
        mode = playbackMode
    }

    fun play() {
        if (prepared && mediaPlayer != null) resume() else if (index >= 0) play(index)
    }

    /** Plays the item at [position] of the list from its start. */
    fun play(position: Int) = start(position, true)

    fun skipTo(position: Int) = start(position, true)

    private fun start(position: Int, manual: Boolean) {
        val item = playlist.getOrNull(position)
        if (item == null) {
            listeners.forEach { it.onTrackStreamError(1, 0) }
            return
        }
        releasePlayer()
        index = position
        PlayerSetting.getInstance(context).playlistPosition = position
        val current = ++request
        listeners.forEach { it.onTrackChanged(item, manual) }
        interceptor.process(item, object : InterceptorCallback {
            override fun onContinue(playable: Playable) {
                if (current == request) handler.post { if (current == request) prepareAndStart(playable) }
            }

            override fun onInterrupt(code: Int) {
                if (current != request) return
                Logger.w(TAG, "play interrupted: $code")
                listeners.forEach { it.onTrackStreamError(-202002, code) }
            }

            override fun onProcessIng() {
                listeners.forEach { it.onTrackBuffering(0) }
            }
        })
    }

    private fun prepareAndStart(playable: Playable) {
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(playable.url)
            player.setOnPreparedListener {
                prepared = true
                player.setVolume(volume, volume)
                if (speed != 1.0f) applySpeed(player)
                player.start()
                playing = true
                listeners.forEach { it.onTrackStart() }
                handler.post(ticker)
            }
            player.setOnBufferingUpdateListener { _, percent -> listeners.forEach { it.onTrackBuffering(percent) } }
            player.setOnCompletionListener { onCompletion() }
            player.setOnErrorListener { _, what, extra ->
                playing = false
                listeners.forEach { it.onTrackStreamError(what, extra) }
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Logger.e(TAG, "cannot play ${playable.url}", e)
            releasePlayer()
            listeners.forEach { it.onTrackStreamError(-1, 0) }
        }
    }

    private fun onCompletion() {
        playing = false
        handler.removeCallbacks(ticker)
        var moveOn = true
        listeners.forEach { if (!it.onTrackCompletion()) moveOn = false }
        if (!moveOn) return
        when (mode) {
            PlaybackMode.SINGLE_REPEAT -> start(index, false)
            PlaybackMode.REVERSE -> if (index > 0) start(index - 1, false) else listCompleted()
            PlaybackMode.SHUFFLE -> if (playlist.size > 1) start((playlist.indices - index).random(), false) else listCompleted()
            else -> if (index + 1 < playlist.size) start(index + 1, false) else listCompleted()
        }
    }

    private fun listCompleted() {
        listeners.forEach { it.onListCompletion() }
    }

    fun pause() {
        val player = mediaPlayer ?: return
        if (!playing) return
        player.pause()
        playing = false
        handler.removeCallbacks(ticker)
        listeners.forEach { it.onTrackPause() }
    }

    fun resume() {
        val player = mediaPlayer
        if (player == null || !prepared) {
            if (index >= 0) play(index)
            return
        }
        if (playing) return
        player.start()
        playing = true
        listeners.forEach { it.onTrackStart() }
        handler.post(ticker)
    }

    /** Pauses when playing, else plays; answers whether it plays now. */
    fun toggle(): Boolean {
        if (playing) pause() else play()
        return playing
    }

    fun playPause() = toggle()

    fun playNext() = next()

    fun playPrevious() = prev()

    fun seekTo(positionMs: Long) = seekTo(positionMs.toInt())

    fun stop() {
        val had = mediaPlayer != null
        request++
        releasePlayer()
        progressMonitor.reset()
        if (had) listeners.forEach { it.onTrackStop() }
    }

    /** Plays the next item; false at the end of the list. */
    fun next(): Boolean {
        if (index + 1 >= playlist.size) return false
        start(index + 1, true)
        return true
    }

    /** Plays the previous item; false at the start of the list. */
    fun prev(): Boolean {
        if (index <= 0) return false
        start(index - 1, true)
        return true
    }

    fun seekTo(positionMs: Int) {
        val player = mediaPlayer ?: return
        if (prepared) player.seekTo(positionMs)
    }

    fun setSpeed(rate: Float) = setSpeed(rate, true)

    /** Sets the speed; [save] keeps it as the speed for all albums. */
    fun setSpeed(rate: Float, save: Boolean) {
        speed = rate
        if (save) PlayerSetting.getInstance(context).speed = rate
        mediaPlayer?.let { if (prepared) applySpeed(it) }
    }

    fun getSpeed(): Float = speed

    private fun applySpeed(player: MediaPlayer) {
        try {
            player.playbackParams = PlaybackParams().setSpeed(speed)
        } catch (e: Exception) {
            Logger.w(TAG, "speed not applied: ${e.message}")
        }
    }

    fun setVolume(left: Float, right: Float) {
        volume = left.coerceIn(0f, 1f)
        mediaPlayer?.setVolume(left, right)
    }

    fun getVolume(): Float = volume

    /** Reads the album's intro/outro skip settings again. */
    fun reloadSkipSettings(albumId: String) {
        progressMonitor.reloadSkipSettings(albumId, getCurrentPlayable()?.albumId)
    }

    private fun releasePlayer() {
        handler.removeCallbacks(ticker)
        mediaPlayer?.let {
            try { it.release() } catch (_: Exception) {}
        }
        mediaPlayer = null
        prepared = false
        playing = false
    }

    companion object {
        private const val TAG = "FxPlayerManager"
        @Volatile private var instance: FxPlayerManager? = null

        @JvmStatic
        fun getInstance(context: Context): FxPlayerManager =
            instance ?: synchronized(this) { instance ?: FxPlayerManager(context.applicationContext).also { instance = it } }

        @JvmStatic
        fun get(): FxPlayerManager = getInstance(BusinessSDK.getContext())
    }
}
