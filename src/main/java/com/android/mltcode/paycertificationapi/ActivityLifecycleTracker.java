/*
 * Tracks activity lifecycle callbacks to count started activities, number each change of resumed
 * activity and detect the start of a session. On the first resume of a session with a referrer, it
 * may report an app launch built from the referrer and the intent data. Once
 * TikTokBusinessSdk.XoA() returns true on a resume, it posts an ActivityWindowTask to that
 * activity's decor view. reportCurrentActivity lets a later caller schedule the same task when no
 * resume has done so. isNewSession is cleared after every resume and set again only when
 * onActivityStopped finds no started activity left.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tiktok.TikTokBusinessSdk;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  public boolean isNewSession = true;
  /**
   * Started minus stopped activities, held at zero or above by onActivityStopped.
   */
  public int startedActivityCount = 0;
  /**
   * Grows only when the resumed activity differs by identity from the held one. For example,
   * resuming A, then B, then A again gives 1, 2, 3, while resuming A twice in a row keeps 1.
   */
  public int activityIndex = 0;
  /**
   * Weak, so the activity can still be collected; get() may return null.
   */
  public WeakReference<Activity> activityRef; // current activity

  /**
   * Once true, reportCurrentActivity does nothing.
   */
  public boolean sdkActivated = false;

  public ActivityLifecycleTracker(){
  }

  public static WeakReference getActivity(ActivityLifecycleTracker tracker) {
    return tracker.activityRef;
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    startedActivityCount++;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    if (activityRef == null || activityRef.get() == null || activityRef.get() != activity) {
      activityIndex += 1;
    }
    activityRef = new WeakReference<>(activity);

    // Launch tracking runs at most once per session, because isNewSession is cleared at the end of
    // this method.
    if (SdkConfig.launchTrackingEnabled && isNewSession && activity.getReferrer() != null) {
      TikTokBusinessSdk.XXXoIL().II8L(
          new Runnable() {
            @Override
            public void run() {
              try {
                // The runnable reads activityRef when it runs, not when it is scheduled, so it
                // uses whichever activity is current then. A null get() throws, and the catch
                // drops the launch report.
                String referrer = ((Activity) getActivity(ActivityLifecycleTracker.this).get()).getReferrer().toString();
                // Stays empty when the intent or its data is null.
                String str = "";
                if(((Activity) getActivity(ActivityLifecycleTracker.this).get()).getIntent() != null && ((Activity) getActivity(ActivityLifecycleTracker.this).get()).getIntent().getData() != null) {
                  str = ((Activity) getActivity(ActivityLifecycleTracker.this).get()).getIntent().getData().toString();
                }
                AnalyticsEvents.trackAppLaunch(referrer, str);
              } catch (Throwable e) {

              }
            }
          }
      );
    }
    // Snapshot taken before isNewSession is cleared below, so the window task sees this resume's
    // session state.
    boolean isNewSessionState = isNewSession;
    // once the SDK reports itself active, schedule the window task for this activity
    if(TikTokBusinessSdk.XoA()) {
      sdkActivated = true;
      scheduleWindowTask(activityRef, activityIndex, isNewSessionState);
    }
    isNewSession = false;
  }

  /**
   * Schedules the window task for the current activity unless one was already scheduled
   * from {@link #onActivityResumed(Activity)}.
   */

  public void reportCurrentActivity(){
    if(activityRef == null || activityRef.get() == null || sdkActivated) {
      return;
    }
    // Passes the live isNewSession flag, which is false after any resume unless a stop has since
    // emptied the started count.
    scheduleWindowTask(activityRef, activityIndex, isNewSession);
  }

  /**
   * Schedule window task to report page show
   *
   * @param activity the activity whose decor view runs the task
   * @param idx the index of the activity
   * @param isNewSessionState whether the activity starts a new session
   */

  public final void scheduleWindowTask(final WeakReference<Activity> activity, final int idx, final boolean isNewSessionState) {
    try {
      // A collected activity makes get() null, and the throw is swallowed, so nothing is
      // scheduled.
      activity.get().getWindow().getDecorView().post(new ActivityWindowTask(this, activity, idx, isNewSessionState));
    } catch (Throwable t) {

    }
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    startedActivityCount--;
    // Clamps the count back to zero if stops outnumber starts, and marks the next resume as a new
    // session.
    if (startedActivityCount <= 0) {
      startedActivityCount = 0;
      isNewSession = true;
    }
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
  }
}
