package com.android.mltcode.paycertificationapi;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class DispatcherFactoryKt {
   /** Creates a dispatcher backed by a single named thread. */
   @DelicateApi
   @ExperimentalApi
   @NonNull2
   public static final ExecutorCoroutineDispatcher createDispatcher(@NonNull2 String name) {
      // A pool of one thread means its tasks never run in parallel.
      return ThreadPoolDispatcherKt.newFixedThreadPoolContext(1, name);
   }
}
