/*
 * Keeps one ascending-or-descending flag per album in a private SharedPreferences file, keyed by
 * getKey as a shared prefix plus the album id. getInstance lazily builds one process-wide
 * instance; reads default to ascending when nothing is stored, and writes go through apply, so
 * reads see the new value at once while the disk write happens later. The two convert methods map
 * between the flag and PlaybackMode so a mode can be stored as a boolean.
 */
package com.galnevex.businesssdk.player.util

import android.content.Context
import android.content.SharedPreferences
import com.galnevex.businesssdk.player.entity.PlaybackMode

class AlbumSortManager private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "album_sort_settings"
        private const val KEY_PREFIX = "album_sort_"

        @Volatile
        private var instance: AlbumSortManager? = null

        /**
         * Double-checked locking: the volatile field is read without a lock first, then re-checked
         * inside synchronized so only one instance is built, and the application context is kept
         * rather than the caller's.
         */
        fun getInstance(context: Context): AlbumSortManager {
            return instance ?: synchronized(this) {
                instance ?: AlbumSortManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * 获取专辑的排序设置
     * @param albumId 专辑ID
     * @return 升序为true，降序为false，默认为true
     */
    fun getAlbumSort(albumId: String): Boolean {
        return sharedPreferences.getBoolean(getKey(albumId), true)
    }

    /**
     * 保存专辑的排序设置
     * @param albumId 专辑ID
     * @param isAscending 是否升序，升序为true，降序为false
     */
    fun setAlbumSort(albumId: String, isAscending: Boolean) {
        sharedPreferences.edit().putBoolean(getKey(albumId), isAscending).apply()
    }

    /**
     * 清除指定专辑的排序设置
     */
    fun clearAlbumSort(albumId: String) {
        sharedPreferences.edit().remove(getKey(albumId)).apply()
    }

    /**
     * 清除所有专辑的排序设置
     */
    fun clearAllAlbumSort() {
        val editor = sharedPreferences.edit()
        // Only keys with the prefix are removed, and all removals share one editor and one apply.
        sharedPreferences.all.keys.forEach { key ->
            if (key.startsWith(KEY_PREFIX)) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    /**
     * 将PlaybackMode转换为Boolean参数
     * @param playbackMode 播放模式
     * @return isAscending 是否升序
     */
    fun convertFromPlaybackMode(playbackMode: PlaybackMode): Boolean {
        // Only REVERSE maps to descending, so a round trip can change the mode: SHUFFLE gives
        // true, and convertToPlaybackMode(true) returns NORMAL.
        return when (playbackMode) {
            PlaybackMode.REVERSE -> false
            PlaybackMode.NORMAL -> true
            PlaybackMode.LIST_COMPLETE -> true
            PlaybackMode.SINGLE_REPEAT -> true
            PlaybackMode.SHUFFLE -> true
        }
    }

    /**
     * 将Boolean参数转换为PlaybackMode
     * @param isAscending 是否升序
     * @return playbackMode 播放模式
     */
    fun convertToPlaybackMode(isAscending: Boolean): PlaybackMode {
        return when (isAscending) {
            true -> PlaybackMode.NORMAL
            false -> PlaybackMode.REVERSE
        }
    }

    private fun getKey(albumId: String): String {
        return "$KEY_PREFIX$albumId"
    }
}
