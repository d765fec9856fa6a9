/*
 * Suspends the calling coroutine so other work can run, after first throwing if the coroutine's
 * context has been cancelled.
 */
package com.android.mltcode.paycertificationapi

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.YieldContext

suspend fun yieldNow() {
    suspendCoroutineUninterceptedOrReturn<Unit> { c ->
        val context = c.context
        context.ensureActive()
        val completion = c.intercepted() as? DispatchedContinuation<Unit>
        // Without a dispatched continuation, it returns Unit without suspending.
        if (completion == null) Unit else {
            // A dispatcher that needs dispatching gets the continuation re-dispatched while the
            // coroutine suspends. Otherwise a YieldContext marker detects an unconfined
            // dispatcher, and yieldUndispatched then decides between suspending and returning at
            // once.
            if (completion.dispatcher.isDispatchNeeded(context)) {
                completion.dispatchYield(context, Unit)
                COROUTINE_SUSPENDED
            } else {
                val yieldOnce = YieldContext()
                completion.dispatchYield(context + yieldOnce, Unit)
                if (yieldOnce.dispatcherWasUnconfined) {
                    if (completion.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
                } else {
                    COROUTINE_SUSPENDED
                }
            }
        }
    }
}
