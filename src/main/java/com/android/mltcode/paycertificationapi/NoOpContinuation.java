/*
 * Shared Kotlin continuation that ignores whatever result it is resumed with and reports the empty
 * coroutine context. Use instance instead of creating new ones.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpContinuation implements Continuation<Object> {
   @NonNull2
   public static final NoOpContinuation instance = new NoOpContinuation();
   @NonNull2
   public static final CoroutineContext emptyContext;

   @Override
   @NonNull2
   public CoroutineContext getContext() {
      return emptyContext;
   }

   @Override
   public void resumeWith(@NonNull2 Object result) {
   }

   static {
      emptyContext = EmptyCoroutineContext.INSTANCE;
   }
}
