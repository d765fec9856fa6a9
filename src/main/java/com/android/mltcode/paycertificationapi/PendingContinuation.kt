package com.android.mltcode.paycertificationapi

/** A coroutine waiting for a watch's answer, which a cancellation can end first. */
typealias PendingContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
