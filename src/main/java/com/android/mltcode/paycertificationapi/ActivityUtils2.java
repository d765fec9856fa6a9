/*
 * Tells whether an activity was started by another app. isCalledFromOtherApp first calls
 * isActivityExported, which reads the manifest entry for AssistActivity, and only then compares
 * the caller's package. clearIntentFlags strips bits from an intent's flags.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tencent.connect.common.AssistActivity;

public class ActivityUtils2 {

    public static boolean isActivityExported(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName cn = new ComponentName(context, AssistActivity.class);
            ActivityInfo info = pm.getActivityInfo(cn, 0);
            boolean exported = info.exported;
            SdkLogger.log("openSDK_LOG.Activity", "activity exported: " + exported);
            return exported;
        } catch (PackageManager.NameNotFoundException e) {
            // A component that cannot be found counts as exported, so the caller check still runs.
            return true;
        }
    }

    public static void clearIntentFlags(Intent intent) {
        if (intent != null) {
            // drop the URI permission grant flags
            intent.setFlags(intent.getFlags() & ~(0x43 | 0x80));
        }
    }

    public static boolean isCalledFromOtherApp(Activity activity) {
        // A non-exported AssistActivity gives false without looking at the caller.
        if (activity != null && !isActivityExported(activity)) {
            return false;
        }
        if (activity == null) {
            return true;
        } else {
            // This is null when the activity was not started for a result, and that unknown caller
            // counts as another app.
            ComponentName componentName = activity.getCallingActivity();
            if (componentName == null) {
                return true;
            } else {
                String callingPackage = componentName.getPackageName();
                return callingPackage == null || !callingPackage.equals(activity.getPackageName());
            }
        }
    }
}
