/*
 * Wraps a SoundPool with at most 10 streams and game sonification attributes. Callers load a sound
 * first and keep the key it returns: the file path's hash or the raw resource id. soundMap maps
 * that key to SoundPool's own load id. play looks the key up on a single background thread, and
 * release tears down the map, the pool and the executor, so it must be the last call.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

import androidx.annotation.RawRes

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("NewApi")
class SoundPoolHelper(private val context: Context) {
    /**
     * Concurrent, because play reads it on the executor thread while load and unload write from
     * the caller's thread.
     */
    private val soundMap = ConcurrentHashMap<Int, Int>()

    /** Stream ids returned by SoundPool.play, written on the executor thread. */
    private val streamIds = ConcurrentHashMap<Int, Boolean>()

    private val soundPool: SoundPool = run {
        val attr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(attr)
            .build()
    }

    private val scope: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun getSoundIdByFile(file: File) = loadFile(file)

    fun getSoundIdByRaw(@RawRes soundId: Int) = loadRaw(soundId)

    fun loadFile(file: File): Int {
        // A missing file returns -1, which never appears as a key, so playing it does nothing.
        if (!file.exists()) return -1
        val soundId = file.absolutePath.hashCode()
        // Loading the same path again returns the existing key without a second SoundPool load.
        if (soundMap.containsKey(soundId)) return soundId
        // SoundPool loads asynchronously, so a play issued right after loading may find the sample
        // not yet ready.
        soundPool.load(file.absolutePath, 1).also { loadSoundId ->
            soundMap[soundId] = loadSoundId
        }
        return soundId
    }

    fun loadRaw(@RawRes soundId: Int): Int {
        if (soundMap.containsKey(soundId)) return soundId
        soundPool.load(this.context, soundId, 1).also { loadSoundId ->
            soundMap[soundId] = loadSoundId
        }
        return soundId
    }

    /**
     * The volume is applied to both channels, with priority 1. A loop of 0 plays once, and an
     * unknown key is silently ignored.
     */
    fun play(soundId: Int, leftVolume: Float = 1f, loop: Int = 0, rate: Float = 1f) {
        scope.execute {
            soundMap[soundId]?.let {
                val streamId = soundPool.play(it, leftVolume, leftVolume, 1, loop, rate)
                if (streamId != 0) streamIds[streamId] = true
            }
        }
    }

    fun unload(soundId: Int) {
        soundMap[soundId]?.let {
            soundPool.unload(it)
            soundMap.remove(soundId)
        }
    }

    fun stopAll() {
        streamIds.keys.forEach {
            soundPool.stop(it)
            streamIds.remove(it)
        }
    }

    /**
     * Clears the map first, so a queued play that runs afterwards finds no id; then it releases
     * the pool and stops the executor.
     */
    fun release() {
        soundMap.clear()
        soundPool.release()
        scope.shutdownNow()
    }
}
