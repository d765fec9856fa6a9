/*
 * A shared singleton scope whose context is EmptyCoroutineContext, so it holds no Job, and
 * coroutines launched from it have no parent to cancel them.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutineScope implements CoroutineScope {
   @NonNull2
   public static final EmptyCoroutineScope INSTANCE;

   @Override
   @NonNull2
   public CoroutineContext getCoroutineContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   static {
      EmptyCoroutineScope scope = new EmptyCoroutineScope();
      INSTANCE = scope;
   }
}
