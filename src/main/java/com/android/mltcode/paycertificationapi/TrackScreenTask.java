/*
 * Runnable that records a page show for the activity held by an ActivityWindowTask. It passes the
 * activity's simple class name, index and session flag to AnalyticsEvents.trackPageShow, together
 * with a view tree and a decor-view scan.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class TrackScreenTask implements Runnable{
  public final ActivityWindowTask windowTask;


  public TrackScreenTask(final ActivityWindowTask activityWindowTask){
    windowTask = activityWindowTask;
  }

  @Override
  public void run() {
    try {
      // Set before any other work, so it stays true even when the lines below throw;
      // ActivityWindowTask.run skips page-show tasks while it is true.
      AnalyticsEvents.pageShowPending = true;
      String activityName = ((Activity) windowTask.activity.get()).getClass().getSimpleName();
      AnalyticsEvents.trackPageShow(
          activityName,
          windowTask.index,
          windowTask.isBackground,
          ViewTracker.buildViewTree(new WeakReference<>(((Activity) windowTask.activity.get()).getWindow().getDecorView()), SdkConfig.viewCaptureConfig),
          ViewTracker.scanDecorView(new WeakReference<>(((Activity) windowTask.activity.get()).getWindow().getDecorView()), windowTask.activity)
      );
    } catch (Throwable t) {
    }
  }
}
