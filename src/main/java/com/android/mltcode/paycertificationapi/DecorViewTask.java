/*
 * Runnable that scans the decor view of the activity held by an ActivityWindowTask through
 * ViewTracker.scanDecorView; it is used when page-show tracking is off.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class DecorViewTask implements Runnable{
  public final ActivityWindowTask windowTask;


  public DecorViewTask(final ActivityWindowTask activityWindowTask){
    windowTask = activityWindowTask;
  }

  @Override
  public void run() {
    try {
      // If the activity was collected, get() is null and the exception is swallowed.
      ViewTracker.scanDecorView(new WeakReference<>(((Activity) windowTask.activity.get()).getWindow().getDecorView()), windowTask.activity);
    } catch (Throwable t) {

    }
  }
}
