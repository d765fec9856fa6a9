package com.telnevio.smartv3.util

import com.android.mltcode.paycertificationapi.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.model.ExternalKeyManager

/**
 * The service keys fetched from the backend's key vault, kept in the settings under
 * ExternalKeyManager's class name as a list of (key name, value, time fetched).
 */
internal fun storedExternalKeys(): MutableList<ExternalKeyManager> = try {
    Gson().fromJson<MutableList<ExternalKeyManager>>(
        AppPreferences.getSpUtils().getString(ExternalKeyManager::class.java.name),
        object : TypeToken<MutableList<ExternalKeyManager>>() {}.type
    ) ?: mutableListOf()
} catch (e: Exception) {
    mutableListOf()
}

/** Keeps [value] as the key named [name]. */
internal fun saveExternalKey(name: String, value: String) {
    val keys = storedExternalKeys().filter { it.first != name } + ExternalKeyManager(name, value, System.currentTimeMillis())
    AppPreferences.getSpUtils().put(ExternalKeyManager::class.java.name, Gson().toJson(keys))
}

/** The value of the service key named [name], or "" when none was fetched. */
fun getExternalKey(name: String): String = storedExternalKeys().firstOrNull { it.first == name }?.second ?: ""

/** [getExternalKey] as the AI socket calls it. */
fun getKeyValue(name: String): String = getExternalKey(name)

/** [getExternalKey] as the voice manager calls it for the speech key. */
fun getConfigValue(name: String): String = getExternalKey(name)
