/*
 * Lets a Lazy act as a by delegate that returns its value, and wraps an already known value as a
 * Lazy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.mltcode.paycertificationapi

import kotlin.reflect.KProperty

operator inline fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
