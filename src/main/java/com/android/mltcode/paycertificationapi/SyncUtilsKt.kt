/*
 * Runs function while holding lock's monitor and returns its result.
 */
package com.android.mltcode.paycertificationapi

inline fun <T> synchronizedInvoke(lock: Any, crossinline function: () -> T): T {
    synchronized(lock) { return function.invoke() }
}
