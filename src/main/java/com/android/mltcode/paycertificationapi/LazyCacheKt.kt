/*
 * Picks a serializer cache backend once per process. hasClassValue probes for java.lang.ClassValue
 * at class load, and both factory functions return a ClassValue-based cache when it exists,
 * otherwise a synchronized one.
 */
package com.android.mltcode.paycertificationapi

import kotlin.reflect.KClass
import kotlin.reflect.KType

@JvmField
val hasClassValue: Boolean = run {
  try {
    Class.forName("java.lang.ClassValue")
    true
  } catch (e: Throwable) {
    false
  }
}

fun <T : Any> createCache(factory: (KClass<*>) -> KSerializer<T>?): Cache2<T> =
  if (hasClassValue) ClassValueCache(factory) else SynchronizedCache(factory)

fun <T : Any> createParametrizedCache(
  factory: (KClass<Any>, List<KType>) -> KSerializer<T>
): ParametrizedCache<T> =
  if (hasClassValue) ClassValueParametrizedCache(factory) else SynchronizedParametrizedCache(factory)
