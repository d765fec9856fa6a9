/*
 * Wraps a single SharedPreferences file chosen by name and mode and opened once at construction.
 * Each put, remove and clear call creates its own editor and applies it asynchronously, so several
 * puts become separate writes. Getters return the caller's default when a key is missing, and the
 * string and set getters also turn a null result into that default.
 */
package com.galnevex.businesssdk.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsHelper(
    context: Context,
    prefsName: String,
    mode: Int = Context.MODE_PRIVATE,
) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, mode)

    // 存储数据
    fun putString(
        key: String,
        value: String,
    ) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        sharedPreferences
            .edit()
            .putString(key, value)
            .apply()
    }

    fun putInt(
        key: String,
        value: Int,
    ) {
        sharedPreferences
            .edit()
            .putInt(key, value)
            .apply()
    }

    fun putBoolean(
        key: String,
        value: Boolean,
    ) {
        sharedPreferences
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    fun putFloat(
        key: String,
        value: Float,
    ) {
        sharedPreferences
            .edit()
            .putFloat(key, value)
            .apply()
    }

    fun putLong(
        key: String,
        value: Long,
    ) {
        sharedPreferences
            .edit()
            .putLong(key, value)
            .apply()
    }

    fun putStringSet(
        key: String,
        value: Set<String>,
    ) {
        sharedPreferences
            .edit()
            .putStringSet(key, value)
            .apply()
    }

    // 读取数据
    fun getString(
        key: String,
        defaultValue: String = "",
    ): String = sharedPreferences.getString(key, defaultValue) ?: defaultValue

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type, and
     * the same holds for the other typed getters.
     */
    fun getInt(
        key: String,
        defaultValue: Int = 0,
    ): Int = sharedPreferences.getInt(key, defaultValue)

    fun getBoolean(
        key: String,
        defaultValue: Boolean = false,
    ): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    fun getFloat(
        key: String,
        defaultValue: Float = 0f,
    ): Float = sharedPreferences.getFloat(key, defaultValue)

    fun getLong(
        key: String,
        defaultValue: Long = 0L,
    ): Long = sharedPreferences.getLong(key, defaultValue)

    fun getStringSet(
        key: String,
        defaultValue: Set<String> = emptySet(),
    ): Set<String> = sharedPreferences.getStringSet(key, defaultValue) ?: defaultValue

    // 提交数据（仅在需要同步提交时使用）
    fun commitChanges() {
        // This commits a new editor with no edits of its own, synchronously on the calling thread,
        // and blocks until the write finishes.
        sharedPreferences.edit().commit()
    }

    // 删除指定键数据
    fun remove(key: String) {
        sharedPreferences
            .edit()
            .remove(key)
            .apply()
    }

    // 清除所有数据
    fun clear() {
        // Only keys in this one preferences file are removed.
        sharedPreferences
            .edit()
            .clear()
            .apply()
    }

    // 检查是否包含指定键
    fun contains(key: String): Boolean = sharedPreferences.contains(key)
}
