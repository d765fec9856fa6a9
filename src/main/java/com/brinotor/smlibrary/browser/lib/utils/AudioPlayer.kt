/*
 * Plays one loaded audio source through MediaPlayer. loadFile or loadRaw stores a Uri, then play
 * builds a fresh player for it, and pause, resume, seekTo and stop act on that player. Player work
 * runs as tasks on one single-thread executor, so the tasks run in the order they were submitted
 * and off the caller's thread. Results go to an optional AudioPlayerListener. Audio focus is
 * requested before play and resume and abandoned on stop. Once the player is bound to a lifecycle
 * owner, it pauses when the owner pauses, resumes only if the lifecycle caused that pause, and
 * releases everything on destroy.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.RawRes
import androidx.lifecycle.LifecycleOwner
import com.brinotor.smlibrary.utils.life.SimpleObserver
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("NewApi")
class AudioPlayer(private val context: Context) : SimpleObserver() {

    /**
     * Callbacks carry the current Uri. onPause, onResume and onStart are called from inside queued
     * tasks, so they run on the executor thread.
     */
    interface AudioPlayerListener {
        fun onStart(uri: Uri)
        fun onPause(uri: Uri)
        fun onResume(uri: Uri)
        fun onComplete(uri: Uri)
        fun onError(uri: Uri, error: String)
        fun onInterrupt(uri: Uri)
    }

    /**
     * One worker thread, so queued player actions never overlap and keep call order. After release
     * shuts it down, it accepts no more work.
     */
    private val scope: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val audioManager: AudioManager? by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * Play and resume use this request to gain focus, and stop uses it to abandon focus. The same
     * instance serves both, so the abandon matches the request.
     */
    private val focusRequest: AudioFocusRequest by lazy {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        }.build()
    }

    private var lifecycleOwner: LifecycleOwner? = null
    /** The latest request built by requestAudioFocusAction, abandoned together with focusRequest. */
    private var actionFocusRequest: AudioFocusRequest? = null
    /**
     * Set only when onPause pauses a playing player. onResume then restarts only playback that the
     * lifecycle stopped, not a pause the caller asked for.
     */
    private var isPausedByLifecycle = false
    private var currentUri: Uri? = null
    private var mediaPlayer: MediaPlayer? = null
    private var isPaused = false
    private var listener: AudioPlayerListener? = null

    /** 绑定生命周期**/
    fun bindToLifecycle(owner: LifecycleOwner) {
        // Detaches from any previous owner first, so one player never follows two lifecycles.
        unbindLifecycle()
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }

    /** 加载文件**/
    fun loadFile(file: File) {
        // A missing file leaves currentUri unchanged, so a later play still uses the previous
        // source.
        if (!file.exists()) {
            listener?.onError(Uri.fromFile(file), "File not exists")
            return
        }
        currentUri = Uri.fromFile(file)
    }

    /** 加载资源文件**/
    fun loadRaw(@RawRes resId: Int) {
        // Builds an android.resource Uri whose last segment is the numeric id. Play reads that
        // segment back with toInt to open the raw resource.
        currentUri = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (mediaPlayer?.isPlaying == true) {
            isPausedByLifecycle = true
            pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Both flags must hold. If the queued pause found nothing playing, isPaused stays false
        // and nothing resumes.
        if (isPausedByLifecycle && isPaused) {
            isPausedByLifecycle = false
            resume()
        }
    }

    /** 暂停**/
    fun pause() {
        scope.execute {
            try {
                // takeIf skips a player that is not playing, so pausing twice, or before play,
                // sends no onPause.
                mediaPlayer?.takeIf { it.isPlaying }?.let {
                    it.pause()
                    isPaused = true
                    currentUri?.let { uri -> listener?.onPause(uri) }
                }
            } catch (e: Exception) {
                notifyError(e.message ?: "Pause error")
            }
        }
    }

    /** 播放**/
    fun play(
        loop: Boolean = false,
        volume: Float = 1f,
        seek: Int = 0
    ) {
        // With no Uri loaded, notifyError only logs, because it needs currentUri to reach the
        // listener.
        if (currentUri == null) {
            notifyError("需要先调用load方法")
            return
        }
        if (!requestAudioFocus()) {
            notifyError("无法获取音频焦点")
            return
        }

        // The old player is released at once on the caller's thread, before the queued task builds
        // the new one.
        mediaPlayer?.release()
        mediaPlayer = null
        // Captured now, so the task plays the source that was loaded at call time.
        val uri = currentUri!!

        scope.execute {
            var created: MediaPlayer? = null
            try {
                val player = MediaPlayer().also { created = it }.apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    )

                    setOnCompletionListener {
                        currentUri?.let { uri -> notifyComplete(uri) }
                    }

                    setOnErrorListener { _, _, _ ->
                        notifyError("Playback error")
                        true
                    }

                    if(uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE){
                        val res = context.resources
                        // A segment that is not a number throws NumberFormatException, which the
                        // catch below reports through notifyError.
                        val id = uri.lastPathSegment?.toInt() ?: 0
                        res.openRawResourceFd(id).use { setDataSource(it) }
                    }else{
                        // A Uri with no path ends the task without notifying anyone.
                        setDataSource(uri.path ?: return@execute)
                    }
                    setVolume(volume, volume)
                    setLooping(loop)
                    // prepare blocks the executor thread, not the caller, until the source is
                    // ready.
                    prepare()
                    requestAudioFocusAction {  }
                    // seek is a percentage of the prepared duration in integer math. Duration
                    // 200000 ms with seek 25 gives seekTo(50000). Zero or below starts from the
                    // beginning.
                    if (seek > 0) seekTo(duration * seek / 100)
                    start()
                    notifyStart()
                }
                // Stored only after start and notifyStart succeed. If any step throws, the new
                // player is not kept.
                synchronized(this@AudioPlayer) {
                    if (scope.isShutdown) { player.release(); return@execute }
                    mediaPlayer = player
                }
            } catch (e: Exception) {
                created?.release()
                notifyError(e.message ?: "Unknown error")
            }
        }
    }

    /** 释放**/
    fun release() {
        // shutdownNow discards tasks still queued and stops the single worker; under the lock, so
        // a play task either stores its player before this or releases it itself.
        synchronized(this) { scope.shutdownNow() }
        // Runs on the caller's thread, not the executor, and swallows errors from stop or release.
        mediaPlayer?.let {
            try {
                if (it.isPlaying) it.stop()
                it.release()
            } catch (_: Exception){}
        }
        mediaPlayer = null
        currentUri = null
        isPaused = false
        abandonAudioFocus()
    }

    /**
     * Builds its own focus request, separate from focusRequest. Its listener passes every focus
     * change to logE and calls requestAction only on AUDIOFOCUS_GAIN.
     */
    fun requestAudioFocusAction(requestAction: (Int) -> Unit) {
        val audioAttr = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        val focusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(audioAttr)
                .setOnAudioFocusChangeListener { it.logE("音频焦点") ; if (it == AudioManager.AUDIOFOCUS_GAIN) requestAction(it) }
                .build()
        actionFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        actionFocusRequest = focusRequest
        audioManager?.requestAudioFocus(focusRequest)
    }

    /** 恢复播放**/
    fun resume() {
        if (!requestAudioFocus()) {
            notifyError("无法获取音频焦点")
            return
        }

        scope.execute {
            try {
                // Starts only a player marked paused, so resume after stop, or before any pause,
                // does nothing.
                mediaPlayer?.let { player ->
                    if (isPaused) {
                        player.start()
                        isPaused = false
                        currentUri?.let { uri -> listener?.onResume(uri) }
                    }
                }
            } catch (e: Exception) {
                notifyError(e.message ?: "Resume error")
            }
        }
    }

    /**
     * 播放到
     */
    fun seekTo(percent: Int) {
        scope.execute {
            try {
                // Clamps percent to 0..100 and applies it in float math. Duration 180000 ms with
                // percent 150 gives seekTo(180000). A player that is not playing ignores the seek.
                val pad = percent.coerceIn(0, 100).toFloat()
                mediaPlayer?.takeIf { it.isPlaying }?.let { player ->
                    val duration = player.duration
                    player.seekTo((duration * pad / 100).toInt())
                }
            } catch (e: Exception) {
                notifyError(e.message ?: "Seek error")
            }
        }
    }

    /** 设置监听器**/
    fun setListener(listener: AudioPlayerListener?) {
        this.listener = listener
    }

    /** 停止**/
    fun stop() {
        scope.execute {
            try {
                // Only a playing player is stopped and reported through onInterrupt, but focus is
                // abandoned and isPaused cleared in every case.
                mediaPlayer?.takeIf { it.isPlaying }?.let {
                    it.stop()
                    currentUri?.let { uri -> notifyInterrupt(uri) }
                }
                abandonAudioFocus()
                isPaused = false
            } catch (_: Exception){}
        }
    }

    /** 解绑生命周期**/
    fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        isPausedByLifecycle = false
    }

    /** 请求音频焦点**/
    private fun requestAudioFocus(): Boolean {
        // The !! relies on the AUDIO_SERVICE lookup having returned a manager. Any result other
        // than AUDIOFOCUS_REQUEST_GRANTED counts as refused.
        val result = audioManager!!.requestAudioFocus(focusRequest)
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /** 放弃音频焦点**/
    private fun abandonAudioFocus() {
        audioManager?.abandonAudioFocusRequest(focusRequest)
        actionFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        actionFocusRequest = null
    }

    private fun stopInternal() {
        try {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    currentUri?.let { uri -> notifyInterrupt(uri) }
                }
                release()
            }
        } catch (_: Exception) {}
    }

    /** 通知相关事件**/
    private fun notifyStart() {
        currentUri?.let { listener?.onStart(it) }
    }

    private fun notifyInterrupt(uri: Uri){
        listener?.onInterrupt(uri)
    }

    private fun notifyComplete(uri: Uri){
        listener?.onComplete(uri)
    }

    /**
     * Always logs the message, but reaches the listener only while a Uri is loaded.
     */
    private fun notifyError(msg: String) {
        msg.logE(tag = "AudioPlayer")
        currentUri?.let { uri -> listener?.onError(uri, msg) }
    }
}
