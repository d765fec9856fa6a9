/*
 * Keeps a play history of up to 50 Playable items, stored as JSON in a private SharedPreferences
 * file and mirrored in an in-memory map. getInstance builds one shared instance from the
 * application context, and construction wipes stored data whenever the saved cache version is not
 * 1. Reads come from memory when it holds a non-empty list and otherwise parse the JSON and refill
 * memory. Writes and clears update both stores.
 */
package com.galnevex.businesssdk.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.utils.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * 缓存管理器
 */
class CacheManager private constructor(context: Context) {
    
    private val preferences: SharedPreferences = context.getSharedPreferences("business_sdk_cache", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val memoryCache = ConcurrentHashMap<String, Any>()
    
    /**
     * The properties are declared above this block, so they are already set when clearAllCache
     * runs. On a new file getInt returns 0, so the first run clears and then records version 1.
     */
    init {
        // 缓存版本不一致时清空旧缓存
        if (preferences.getInt("cache_version", 0) != 1) {
            clearAllCache()
            preferences.edit().putInt("cache_version", 1).apply()
        }
    }
    
    companion object {
        @Volatile
        private var INSTANCE: CacheManager? = null
        
        fun getInstance(context: Context): CacheManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the application context keeps the singleton from holding an Activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CacheManager(context.applicationContext).also { INSTANCE = it }
            }
        }
        
        private const val KEY_RECENT_TRACKS = "recent_tracks"
    }
    
    /**
     * 添加播放历史
     */
    fun addRecentTrack(track: Playable) {
        // Adding B to [A, B, C] gives [B, A, C]. A 51st entry is dropped from the tail, which
        // holds the oldest item.
        val recentTracks = getRecentTracks().toMutableList()
        
        // 移除重复的track
        recentTracks.removeIf { it.getId() == track.getId() }
        
        // 添加到开头
        recentTracks.add(0, track)
        
        // 只保留最近50首
        while (recentTracks.size > 50) {
            recentTracks.removeAt(recentTracks.size - 1)
        }
        
        // 保存到SharedPreferences
        val json = gson.toJson(recentTracks)
        preferences.edit().putString(KEY_RECENT_TRACKS, json).apply()
        
        // 更新内存缓存
        memoryCache[KEY_RECENT_TRACKS] = recentTracks
    }
    
    /**
     * 获取播放历史
     */
    fun getRecentTracks(): List<Playable> {
        // 先从内存缓存获取
        @Suppress("UNCHECKED_CAST")
        val cachedTracks = memoryCache[KEY_RECENT_TRACKS] as? List<Playable>
        // An empty cached list is not served from memory, so it falls through to a fresh read of
        // SharedPreferences.
        if (cachedTracks != null && cachedTracks.isNotEmpty() && cachedTracks[0] is Playable) {
            return cachedTracks
        }
        
        // 从SharedPreferences获取
        val json = preferences.getString(KEY_RECENT_TRACKS, null) ?: return emptyList()
        
        return try {
            val type = object : TypeToken<List<Playable>>() {}.type
            val tracks = gson.fromJson<List<Playable>>(json, type)
            memoryCache[KEY_RECENT_TRACKS] = tracks
            tracks
        } catch (e: Exception) {
            Logger.e("CacheManager", "Error parsing recent tracks: ${e.message}")
            emptyList()
        }
    }
    
    /**
     * 清除所有缓存
     */
    fun clearAllCache() {
        preferences.edit().clear().apply()
        memoryCache.clear()
    }
    
    /**
     * 清除音频相关缓存
     */
    fun clearAudioCache() {
        preferences.edit()
            .remove(KEY_RECENT_TRACKS)
            .remove("favorite_tracks")
            .apply()
        
        memoryCache.remove(KEY_RECENT_TRACKS)
        memoryCache.remove("favorite_tracks")
    }
}
