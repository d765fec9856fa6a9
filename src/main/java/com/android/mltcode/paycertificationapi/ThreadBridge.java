/*
 * Abstract contract for wrapping runnables, scheduling delayed tasks, reacting to stop, pause,
 * resume and destroy, and reading two clocks.
 */
package com.android.mltcode.paycertificationapi;

public abstract class ThreadBridge {

  /**
   * Wraps the given runnable.
   */
  public abstract @NonNull2 Runnable wrapRunnable(@NonNull2 Runnable runnable);

  public abstract void onStop();

  public abstract void onPause();

  public abstract void onResume();

  /**
   * The task is an untyped Object, so each implementation decides what it accepts.
   */
  public abstract void scheduleTask(@NonNull2 Object task, long delay);

  public abstract void onDestroy();

  public abstract void notifyThread(@NonNull2 Thread thread);

  public abstract long getNanoTime();

  public abstract long getCurrentTime();
}
