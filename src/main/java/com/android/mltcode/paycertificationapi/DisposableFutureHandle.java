/*
 * Adapts a Future to the kotlinx coroutines DisposableHandle, so disposing the handle cancels the
 * future.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableFutureHandle implements DisposableHandle {
  @NonNull2
  public final Future<?> future;

  public DisposableFutureHandle(@NonNull2 Future<?> future) {
    this.future = future;
  }

  @Override
  public void dispose() {
    // Passing false means a task that is already running is not interrupted, and only a task that
    // has not started is stopped.
    future.cancel(false);
  }

  @NonNull2
  @Override
  public String toString() {
    return "DisposableFutureHandle[" + future + "]";
  }
}
