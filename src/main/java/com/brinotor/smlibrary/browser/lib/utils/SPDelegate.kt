/*
 * Reads and writes SharedPreferences values by key, choosing the storage path from the requested
 * Java class. String, Int, Long, Float and Boolean use the matching typed getter or putter, and
 * every other type is stored as a JSON string and parsed back with the shared Gson from
 * GsonFactory. The serialize functions write a batch of pairs through one editor. The deserialize
 * family reads one key and returns either null or a caller-supplied default when nothing usable is
 * stored. Top-level variants open a private preferences file by name from SMGameClient's context,
 * with "default_sp" as the fallback file, and sp hands the same reading rules to a property
 * delegate.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty

/**
 * Returns null for a missing String or for unreadable JSON, but the primitive branches never yield
 * null: a missing Int key reads as 0 and a missing Boolean as false.
 */
@PublishedApi
internal inline fun <reified T> SharedPreferences.deserialize(name: String, clazz: Class<T>): T? =
    when (clazz) {
        String::class.java -> getString(name, null) as? T
        // Both the primitive class and its boxed class are matched, so callers may pass either int
        // or java.lang.Integer and still reach the typed getter.
        Int::class.java, Int::class.javaObjectType -> getInt(name, 0) as? T
        Long::class.java, Long::class.javaObjectType -> getLong(name, 0) as? T
        Float::class.java, Float::class.javaObjectType -> getFloat(name, 0f) as? T
        Boolean::class.java, Boolean::class.javaObjectType -> getBoolean(name, false) as? T
        else -> {
            getString(name, null)
                ?.let {
                    try {
                        // Because T is reified, the anonymous TypeToken records the full generic
                        // type, so a stored List of String parses with its element type. Any parse
                        // exception is printed and turned into null.
                        GsonFactory.getSingletonGson().fromJson<T>(it, object : TypeToken<T>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        }
    }

/**
 * Keeps the same per-type dispatch as the nullable overload, but a missing key falls back to
 * defaultValue. For example, with no "level" entry and a default of 5, getInt receives 5 and
 * returns it. If defaultValue is not of the requested primitive type, that primitive's zero is
 * passed to the getter instead.
 */
@PublishedApi
internal inline fun <reified T> SharedPreferences.deserialize(name: String, clazz: Class<T>, defaultValue: T): T =
    when (clazz) {
        String::class.java -> getString(name, defaultValue as? String) as? T ?: defaultValue
        Int::class.java, Int::class.javaObjectType -> getInt(name, if (defaultValue is Int) defaultValue else 0) as? T
        Long::class.java, Long::class.javaObjectType -> getLong(name, if (defaultValue is Long) defaultValue else 0L) as? T
        Float::class.java, Float::class.javaObjectType -> getFloat(name, if (defaultValue is Float) defaultValue else 0f) as? T
        Boolean::class.java, Boolean::class.javaObjectType -> getBoolean(name, if (defaultValue is Boolean) defaultValue else false) as? T
        else -> {
            // A missing key and a JSON string that fails to parse both end in defaultValue,
            // through the elvis after the let.
            getString(name, null)
                ?.let {
                    try {
                        GsonFactory.getSingletonGson().fromJson<T>(it, object : TypeToken<T>() {}.type) as? T
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ?: defaultValue
        }
    } as T

/**
 * Non-inline form for callers that have no reified type. When the explicit type argument is given,
 * it tells Gson what to build.
 */
@PublishedApi
internal fun <T> SharedPreferences.deserializeType(
    name: String,
    clazz: Class<T>,
    type: Type? = null
): T? =
    when (clazz) {
        String::class.java -> getString(name, null) as? T
        Int::class.java, Int::class.javaObjectType -> getInt(name, 0) as? T
        Long::class.java, Long::class.javaObjectType -> getLong(name, 0) as? T
        Float::class.java, Float::class.javaObjectType -> getFloat(name, 0f) as? T
        Boolean::class.java, Boolean::class.javaObjectType -> getBoolean(name, false) as? T
        else -> {
            getString(name, null)
                ?.let {
                    try {
                        GsonFactory.getSingletonGson().fromJson<T>(it, type ?: clazz)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        }
    }

/**
 * Combines the explicit-type parsing of deserializeType with the default-fallback rules of the
 * second deserialize overload.
 */
@PublishedApi
internal fun <T> SharedPreferences.deserializeType(
    name: String,
    clazz: Class<T>,
    defaultValue: T,
    type: Type? = null
): T =
    when (clazz) {
        String::class.java -> getString(name, defaultValue as? String) as? T ?: defaultValue
        Int::class.java, Int::class.javaObjectType -> getInt(name, if (defaultValue is Int) defaultValue else 0) as? T
        Long::class.java, Long::class.javaObjectType -> getLong(name, if (defaultValue is Long) defaultValue else 0L) as? T
        Float::class.java, Float::class.javaObjectType -> getFloat(name, if (defaultValue is Float) defaultValue else 0f) as? T
        Boolean::class.java, Boolean::class.javaObjectType -> getBoolean(name, if (defaultValue is Boolean) defaultValue else false) as? T
        else -> {
            getString(name, null)
                ?.let {
                    try {
                        GsonFactory.getSingletonGson().fromJson<T>(it, type ?: clazz)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ?: defaultValue
        }
    } as T

/**
 * Returns a read-write property delegate for key name in preferences file spName. SPDelegate
 * receives the default, the erased class and the full generic type.
 */
inline fun <reified T> sp(
    defaultValue: T? = null,
    name: String? = null,
    spName: String = "default_sp"
): ReadWriteProperty<Any, T> {
    // The type is captured here at the inline call site, where T is concrete, so its generic
    // arguments are still available for later JSON parsing.
    val type = object : TypeToken<T>() {}.type
    return SPDelegate(
        defaultValue,
        T::class.java,
        name,
        spName,
        type
    )
}

/**
 * All pairs go through one editor and a single apply, so a batch of changes lands together. Values
 * of other types are stored as text from toFastJson, which the else branch of the deserializers
 * parses back with Gson.
 */
fun SharedPreferences.serialize(
    vararg params: Pair<String, Any?>
) =
    edit().run {
        params.forEach { (name, v) ->
            when (v) {
                // A null value deletes the key, so a later read returns null, a primitive zero or
                // the default.
                null -> remove(name)
                is String -> putString(name, v)
                is Int -> putInt(name, v)
                is Long -> putLong(name, v)
                is Float -> putFloat(name, v)
                is Boolean -> putBoolean(name, v)
                else -> putString(name, v.toFastJson())
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write succeeded.
        apply()
    }

/**
 * Because spName comes before the vararg, a first positional argument binds to spName. Callers
 * must either pass the pairs by name or give spName explicitly.
 */
fun serialize(
    spName: String = "default_sp",
    vararg params: Pair<String, Any?>
) =
    SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE).serialize(*params)

/**
 * Opens the preferences file on each call through SMGameClient's context, then delegates to the
 * nullable deserialize with T's class.
 */
inline fun <reified T> deserializeSp(
    name: String,
    spName: String = "default_sp"
): T? {
    val preferences = SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
    return preferences.deserialize(name, T::class.java)
}

/**
 * Extension variant of the nullable read that takes the class from the reified T. The result of
 * whichever branch runs is cast to T? as a whole.
 */
inline fun <reified T : Any> SharedPreferences.deserializeSp(name: String): T? =
    when (T::class.java) {
        String::class.java -> getString(name, null)
        Int::class.java, Int::class.javaObjectType -> getInt(name, 0)
        Long::class.java, Long::class.javaObjectType -> getLong(name, 0)
        Float::class.java, Float::class.javaObjectType -> getFloat(name, 0f)
        Boolean::class.java, Boolean::class.javaObjectType -> getBoolean(name, false)
        else -> {
            getString(name, null)
                ?.let {
                    try {
                        GsonFactory.getSingletonGson().fromJson<T>(it, object : TypeToken<T>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        }
    } as T?

inline fun <reified T : Any> deserializeSp(name: String, defaultValue: T, spName: String = "default_sp"): T {
    // Works like the nullable top-level read but routes to the defaulted overload, so a missing
    // key returns defaultValue.
    val preferences = SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
    return preferences.deserialize(name, T::class.java, defaultValue)
}

/**
 * Follows the defaulted overload's rules: an absent or unparsable JSON entry gives defaultValue.
 * For a String key, defaultValue is used as the getter default only when it is itself a String.
 */
inline fun <reified T> SharedPreferences.deserializeSp(name: String, defaultValue: T): T =
    when (T::class.java) {
        String::class.java -> getString(name, defaultValue as? String) as? T ?: defaultValue
        Int::class.java, Int::class.javaObjectType -> getInt(name, if (defaultValue is Int) defaultValue else 0)
        Long::class.java, Long::class.javaObjectType -> getLong(name, if (defaultValue is Long) defaultValue else 0L)
        Float::class.java, Float::class.javaObjectType -> getFloat(name, if (defaultValue is Float) defaultValue else 0f)
        Boolean::class.java, Boolean::class.javaObjectType -> getBoolean(name, if (defaultValue is Boolean) defaultValue else false)
        else -> {
            getString(name, null)
                ?.let {
                    try {
                        GsonFactory.getSingletonGson().fromJson<T>(it, object : TypeToken<T>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                ?: defaultValue
        }
    } as T

/**
 * A property kept in the preferences file spName under name (the property's name when null), read
 * by the rules above; a value never written reads as defaultValue.
 */
class SPDelegate<T>(
    private val defaultValue: T?,
    private val clazz: Class<*>,
    private val name: String?,
    private val spName: String = "default_sp",
    private val type: Type = clazz,
) : ReadWriteProperty<Any, T> {

    companion object {
        /** Takes the value's type from T, so a list or an object reads back as what was written. */
        inline operator fun <reified T> invoke(defaultValue: T, name: String? = null): SPDelegate<T> =
            SPDelegate(defaultValue, T::class.java, name, "default_sp", object : TypeToken<T>() {}.type)
    }

    private val preferences: SharedPreferences
        get() = SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>): T {
        val key = name ?: property.name
        val sp = preferences
        if (!sp.contains(key)) return defaultValue as T
        return when (clazz) {
            String::class.java -> sp.getString(key, null) as T
            Int::class.java, Int::class.javaObjectType -> sp.getInt(key, 0) as T
            Long::class.java, Long::class.javaObjectType -> sp.getLong(key, 0L) as T
            Float::class.java, Float::class.javaObjectType -> sp.getFloat(key, 0f) as T
            Boolean::class.java, Boolean::class.javaObjectType -> sp.getBoolean(key, false) as T
            else -> try {
                GsonFactory.getSingletonGson().fromJson<T>(sp.getString(key, null), type) ?: defaultValue as T
            } catch (e: RuntimeException) {
                defaultValue as T
            }
        }
    }

    override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: T) {
        preferences.serialize((name ?: property.name) to value)
    }
}
