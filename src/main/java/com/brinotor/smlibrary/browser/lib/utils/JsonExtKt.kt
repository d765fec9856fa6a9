/*
 * Gson-backed helpers that turn JSON text into a typed value and back, returning null or an empty
 * string instead of throwing.
 */
@file:JvmName("JsonExtKt")

package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

/**
 * An explicit type overrides the reified T. Null or blank input returns null. A result of another
 * class becomes null through the as? cast, which checks only the raw class because generic
 * arguments are erased.
 */
inline fun <reified T> String?.fromFastJsonString(type: Type? = null): T? {
    this ?: return null
    return try {
        if (isBlank()) {
            return null
        }
        val t: Type = type ?: object : TypeToken<T>() {}.type

        val value: Any? = GsonFactory.getSingletonGson().fromJson(this, t)
        return value as? T
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Gson writes a null receiver as the text null. Any exception is printed and replaced by an empty
 * string.
 */
fun Any?.toFastJson(): String {
    return try {
        // 使用 Gson 将对象序列化为 JSON 字符串
        GsonFactory.getSingletonGson().toJson(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}
