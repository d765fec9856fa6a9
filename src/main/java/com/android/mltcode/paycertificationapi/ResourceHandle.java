/*
 * Contract to release a resource, read its count and active state, and suspend until idle through
 * awaitIdle's continuation.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResourceHandle {

    void release();

    int getCount();

    boolean isActive();

    @Nullable
    Object awaitIdle(@NonNull Continuation<? super Unit> $completion);
}
