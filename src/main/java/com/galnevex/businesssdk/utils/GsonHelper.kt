package com.galnevex.businesssdk.utils

import com.google.gson.Gson

/** One shared Gson; fromJson answers null for empty or broken text. */
object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = try {
        if (json.isNullOrEmpty()) null else gson.fromJson(json, type)
    } catch (e: Exception) {
        Logger.w("GsonHelper", "not ${type.simpleName}: ${e.message}")
        null
    }
}
