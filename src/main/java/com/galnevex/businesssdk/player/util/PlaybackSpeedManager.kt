/*
 * Stores a playback rate and a use-current-album flag per album in a private SharedPreferences
 * file, each under its own prefixed key. getInstance lazily builds one shared instance, and
 * getPlaybackSpeedInfo bundles both reads, defaulting to rate 1.0 and false when nothing is
 * stored. setPlaybackSpeed and clearPlaybackSpeed change both keys through one editor and one
 * apply, so the pair is written or removed together.
 */
package com.galnevex.businesssdk.player.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 播放速度管理器
 * 使用单例模式
 */
class PlaybackSpeedManager private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "playback_speed_settings"
        private const val KEY_PREFIX = "speed_"
        private const val KEY_USE_CURRENT_ALBUM_PREFIX = "use_current_"
        private const val DEFAULT_SPEED = 1.0f

        @Volatile
        private var instance: PlaybackSpeedManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the re-check inside synchronized stops a second construction.
         */
        fun getInstance(context: Context): PlaybackSpeedManager {
            return instance ?: synchronized(this) {
                instance ?: PlaybackSpeedManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * 获取指定专辑的播放速度
     * @param albumId 专辑ID
     * @return 播放速度，默认为1.0x
     */
    fun getPlaybackSpeed(albumId: String): Float {
        return sharedPreferences.getFloat(getSpeedKey(albumId), DEFAULT_SPEED)
    }

    /**
     * 获取指定专辑是否使用当前专辑的播放速度
     * @param albumId 专辑ID
     * @return true表示使用当前专辑的播放速度，默认为false
     */
    fun getUseCurrentAlbum(albumId: String): Boolean {
        return sharedPreferences.getBoolean(getUseCurrentAlbumKey(albumId), false)
    }

    /**
     * 设置指定专辑的播放速度
     * @param albumId 专辑ID
     * @param speed 播放速度
     * @param useCurrentAlbum 是否使用当前专辑的播放速度
     */
    fun setPlaybackSpeed(albumId: String, speed: Float, useCurrentAlbum: Boolean) {
        // No range check is applied, so any float, zero or negative included, is stored as given.
        sharedPreferences.edit()
            .putFloat(getSpeedKey(albumId), speed)
            .putBoolean(getUseCurrentAlbumKey(albumId), useCurrentAlbum)
            .apply()
    }

    /**
     * 清除指定专辑的播放速度记录
     * @param albumId 专辑ID
     */
    fun clearPlaybackSpeed(albumId: String) {
        sharedPreferences.edit()
            .remove(getSpeedKey(albumId))
            .remove(getUseCurrentAlbumKey(albumId))
            .apply()
    }

    /**
     * 清除所有播放速度记录
     */
    fun clearAllPlaybackSpeeds() {
        // Wipes every key in this preferences file instead of filtering by prefix, so speed and
        // flag entries go in one apply.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * 获取播放速度信息
     * @param albumId 专辑ID
     * @return 播放速度信息
     */
    fun getPlaybackSpeedInfo(albumId: String): PlaybackSpeedInfo {
        return PlaybackSpeedInfo(
            albumId = albumId,
            rate = getPlaybackSpeed(albumId),
            useCurrentAlbum = getUseCurrentAlbum(albumId)
        )
    }

    /**
     * For album "42" the keys are speed_42 here and use_current_42 below.
     */
    private fun getSpeedKey(albumId: String): String {
        return "$KEY_PREFIX$albumId"
    }

    private fun getUseCurrentAlbumKey(albumId: String): String {
        return "$KEY_USE_CURRENT_ALBUM_PREFIX$albumId"
    }

    /**
     * 播放速度信息
     */
    data class PlaybackSpeedInfo(
        val albumId: String,
        val rate: Float,
        val useCurrentAlbum: Boolean
    )
}
