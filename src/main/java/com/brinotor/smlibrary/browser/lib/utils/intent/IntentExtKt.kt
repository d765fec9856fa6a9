@file:JvmName("IntentExtKt")

package com.brinotor.smlibrary.browser.lib.utils.intent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Intent and argument helpers of the game SDK. */

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    putExtras(bundleOf(*params))
    return this
}

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*params)) }
    return this
}

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) {
        when (value) {
            null -> putString(key, null)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key")
        }
    }
}

/** A value computed once from the property, e.g. an extra read under the property's name. */
fun <R, T> R.lazyField(block: R.(KProperty<*>) -> T): ReadOnlyProperty<R, T> = object : ReadOnlyProperty<R, T> {
    private var set = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (!set) {
            value = thisRef.block(property)
            set = true
        }
        return value as T
    }
}

/**
 * A field of an activity, first computed from the activity and the property (e.g. an extra of its
 * intent under the property's name); writing it replaces the value for the screen's life.
 */
fun <R : Activity, T> R.lazyField(block: (Activity?, KProperty<*>) -> T): ReadWriteProperty<R, T> = object : ReadWriteProperty<R, T> {
    private var set = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (!set) {
            value = block(thisRef, property)
            set = true
        }
        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
        set = true
    }
}

/**
 * An extra of the activity's intent (or the fragment's arguments) under key, or the property's
 * name when key is null; default when absent. Writing it stores the value for the screen's life.
 */
fun <T> bundle(key: String?, default: T): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    private var written = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (written) return value as T
        val extras = when (thisRef) {
            is Activity -> thisRef.intent?.extras
            is Fragment -> thisRef.arguments
            else -> null
        }
        val name = key ?: property.name
        return if (extras != null && extras.containsKey(name)) extras.get(name) as T else default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
        written = true
    }
}
