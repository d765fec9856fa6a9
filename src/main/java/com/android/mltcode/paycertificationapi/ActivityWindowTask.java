/*
 * Runnable posted to an activity's decor view that carries the activity reference, index and
 * session flag. It hands either a TrackScreenTask or a DecorViewTask to
 * TikTokBusinessSdk.XXXoIL().II8L, depending on SdkConfig.pageShowEnabled.
 */
package com.android.mltcode.paycertificationapi;

import com.tiktok.TikTokBusinessSdk;

import java.lang.ref.WeakReference;

public class ActivityWindowTask implements Runnable{
  public final WeakReference activity;
  public final ActivityLifecycleTracker tracker;
  public final int index;
  /**
   * Holds the isNewSessionState passed by the tracker.
   */
  public final boolean isBackground;

  public ActivityWindowTask(final ActivityLifecycleTracker activityLifecycleTracker, final WeakReference activity,final int idx,final boolean isNewSessionState){
    tracker = activityLifecycleTracker;
    this.activity = activity;
    index = idx;
    isBackground = isNewSessionState;
  }

  @Override
  public void run() {
    if (SdkConfig.pageShowEnabled) {
      // While a page show is pending (set by TrackScreenTask), no further page-show task is
      // queued.
      if (AnalyticsEvents.pageShowPending) {
        return;
      }
      TikTokBusinessSdk.XXXoIL().II8L(new TrackScreenTask(this));
    } else {
      TikTokBusinessSdk.XXXoIL().II8L(new DecorViewTask(this));
    }
  }
}
