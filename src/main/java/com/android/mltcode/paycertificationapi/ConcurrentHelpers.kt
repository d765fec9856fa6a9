/*
 * Small concurrency helpers: one turns on remove-on-cancel for scheduled thread pools through
 * reflection, one builds a set that compares by reference, and one runs a block while holding a
 * ReentrantLock.
 */
package com.android.mltcode.paycertificationapi

import java.lang.reflect.Method
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock

// Looked up reflectively; null when the method is not available
private val removeOnCancelPolicyMethod: Method? = try {
    ScheduledThreadPoolExecutor::class.java.getMethod(
        "setRemoveOnCancelPolicy",
        java.lang.Boolean.TYPE
    )
} catch (t: Throwable) {
    null
}

/**
 * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found, and
 * invoking it did not throw; otherwise it returns false.
 */
fun trySetRemoveOnCancelPolicy(executor: Executor): Boolean {
    try {
        val scheduledExecutor = (executor as? ScheduledThreadPoolExecutor) ?: return false
        val method = removeOnCancelPolicyMethod ?: return false
        method.invoke(scheduledExecutor, true)
        return true
    } catch (t: Throwable) {
        return false
    }
}

/**
 * Elements are matched with === rather than equals, so two equal but distinct objects are both
 * kept.
 */
fun <E> newIdentitySet(expectedMaxSize: Int): MutableSet<E> =
    Collections.newSetFromMap(IdentityHashMap<E, Boolean>(expectedMaxSize))

inline fun <T> ReentrantLock.withLock(action: () -> T): T {
    lock()
    try {
        return action()
    } finally {
        // Runs even when action throws, so the lock is always released.
        unlock()
    }
}
