/*
 * Stores per-album intro and outro skip lengths in seconds in a private SharedPreferences file,
 * and decides for a given track whether each skip applies. Lengths are clamped to 0..120 when
 * saved and read back as 0 when absent, and getSkipPlayInfo bundles both reads. shouldSkip does
 * not read storage itself, so callers must pass in the lengths together with the track duration.
 */
package com.galnevex.businesssdk.player.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 跳播设置管理器
 * 单例模式，用于管理跳播设置
 */
class SkipPlayManager private constructor(context: Context) {

    companion object {
        private const val PREF_NAME = "skip_play_settings"
        private const val KEY_SKIP_BEGINNING_PREFIX = "skip_beginning_"
        private const val KEY_SKIP_ENDING_PREFIX = "skip_ending_"
        private const val DEFAULT_SKIP_TIME = 0
        private const val MAX_SKIP_TIME = 120

        @Volatile
        private var instance: SkipPlayManager? = null

        /**
         * Lazily creates the single shared instance with double-checked locking over the volatile
         * field, holding the application context.
         */
        fun getInstance(context: Context): SkipPlayManager {
            return instance ?: synchronized(this) {
                instance ?: SkipPlayManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * 获取指定专辑的跳播设置
     * @param albumId 专辑ID
     * @return 跳播信息
     */
    fun getSkipPlayInfo(albumId: String): SkipPlayInfo {
        return SkipPlayInfo(
            albumId = albumId,
            skipBeginning = getSkipBeginning(albumId),
            skipEnding = getSkipEnding(albumId)
        )
    }

    /**
     * 获取指定专辑的片头跳播时长
     * @param albumId 专辑ID
     * @return 片头跳播时长（秒），默认为0
     */
    fun getSkipBeginning(albumId: String): Int {
        return sharedPreferences.getInt(getSkipBeginningKey(albumId), DEFAULT_SKIP_TIME)
    }

    /**
     * 获取指定专辑的片尾跳播时长
     * @param albumId 专辑ID
     * @return 片尾跳播时长（秒），默认为0
     */
    fun getSkipEnding(albumId: String): Int {
        return sharedPreferences.getInt(getSkipEndingKey(albumId), DEFAULT_SKIP_TIME)
    }

    /**
     * 设置指定专辑的跳播时长
     * @param albumId 专辑ID
     * @param skipBeginning 片头跳播时长（秒），范围0-120
     * @param skipEnding 片尾跳播时长（秒），范围0-120
     */
    fun setSkipPlay(albumId: String, skipBeginning: Int, skipEnding: Int) {
        // Clamping keeps stored lengths within 0 to 120: 150 is saved as 120 and -5 as 0.
        val validSkipBeginning = skipBeginning.coerceIn(DEFAULT_SKIP_TIME, MAX_SKIP_TIME)
        val validSkipEnding = skipEnding.coerceIn(DEFAULT_SKIP_TIME, MAX_SKIP_TIME)

        sharedPreferences.edit()
            .putInt(getSkipBeginningKey(albumId), validSkipBeginning)
            .putInt(getSkipEndingKey(albumId), validSkipEnding)
            .apply()
    }

    /**
     * 清除指定专辑的跳播设置
     * @param albumId 专辑ID
     */
    fun clearSkipPlay(albumId: String) {
        sharedPreferences.edit()
            .remove(getSkipBeginningKey(albumId))
            .remove(getSkipEndingKey(albumId))
            .apply()
    }

    /**
     * 清除所有跳播设置
     */
    fun clearAllSkipPlay() {
        // Removes every key in the file, covering both prefixes in one apply.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * 判断是否应该进行跳播
     * @param trackDuration 音频总时长（秒）
     * @param skipBeginning 片头跳播时长（秒）
     * @param skipEnding 片尾跳播时长（秒）
     * @return 是否应该跳过片头，是否应该跳过片尾
     */
    fun shouldSkip(
        trackDuration: Int,
        skipBeginning: Int,
        skipEnding: Int
    ): Pair<Boolean, Boolean> {
        // Rejects a non-positive duration, or both lengths non-positive, before the duration bands
        // below.
        if (trackDuration <= 0 || (skipBeginning <= 0 && skipEnding <= 0)) {
            return Pair(false, false)
        }

        // Bands: up to 120 seconds nothing is skipped, 121 to 239 only the intro can be, 240 and
        // above both can be.
        return when {
            // 不超过2分钟，不跳
            trackDuration <= 120 -> Pair(false, false)
            // 2分钟到4分钟，片头跳播有设置且不超过时长一半时，跳过片头
            trackDuration > 120 && trackDuration < 240 -> {
                // Integer halving: for 181 seconds the limit is 90, so a 90-second intro is
                // skipped and 91 is not; the outro is never skipped in this band.
                val shouldSkipBeginning = skipBeginning > 0 && skipBeginning <= trackDuration / 2
                Pair(shouldSkipBeginning, false)
            }
            // 不少于4分钟，片头和片尾都要考虑
            else -> {
                val shouldSkipBeginning = skipBeginning > 0
                // The outro is skipped only if both lengths together stay shorter than the track:
                // for 300 seconds, 100 + 250 = 350 fails and gives (true, false), while 100 + 150
                // passes; the intro has no limit against the duration here.
                val shouldSkipEnding = skipEnding > 0 && skipBeginning + skipEnding < trackDuration
                Pair(shouldSkipBeginning, shouldSkipEnding)
            }
        }
    }

    private fun getSkipBeginningKey(albumId: String): String {
        return "$KEY_SKIP_BEGINNING_PREFIX$albumId"
    }

    private fun getSkipEndingKey(albumId: String): String {
        return "$KEY_SKIP_ENDING_PREFIX$albumId"
    }

    /**
     * 跳播设置信息
     * @param albumId 专辑ID
     * @param skipBeginning 片头跳播时长（秒）
     * @param skipEnding 片尾跳播时长（秒）
     */
    data class SkipPlayInfo(
        val albumId: String,
        val skipBeginning: Int,
        val skipEnding: Int
    )
}
