/*
 * Builds a coroutine dispatcher that runs tasks on one dedicated thread named by the caller, so
 * tasks sent to it run one at a time.
 */
package com.android.mltcode.paycertificationapi;

import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

public final class DispatcherFactoryKt {
   /** Creates a dispatcher backed by a single named thread. */
   @DelicateCoroutinesApi
   @ExperimentalCoroutinesApi
   @NonNull2
   public static final ExecutorCoroutineDispatcher createDispatcher(@NonNull2 String name) {
      // The returned dispatcher owns its thread, and callers must close it to release that thread.
      return ThreadPoolDispatcherKt.newFixedThreadPoolContext(1, name);
   }
}
