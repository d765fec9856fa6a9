/*
 * Static logging helpers that write only while the shared enabled flag is true, which it is not by
 * default, plus conversions from dp and sp to whole pixels using the context's display metrics.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

public class CZXingLog {

    public static final String TAG = "CZXing >>> ";

    public static boolean enabled = false;

    public static void logVerbose(String log) {
        if (enabled) {
            Log.d(TAG, log);
        }
    }

    public static long lastTimeMillis = 0;

    /**
     * Logs at error level the milliseconds since the previous call and ignores enabled. The first
     * call measures from 0, so it prints the raw current epoch time.
     */
    public static void logElapsedTime() {

        long current = System.currentTimeMillis();

        Log.e("time:", current - lastTimeMillis + "");

        lastTimeMillis = current;

    }

    public static void logDebug(String log) {
        if (enabled) {
            Log.d(TAG, log);
        }
    }

    public static void logWarning(String log) {
        if (enabled) {
            Log.w(TAG, log);
        }
    }

    public static void logError(String log) {
        if (enabled) {
            Log.e(TAG, log);
        }
    }

    public static void setEnabled(boolean enabled) {
        CZXingLog.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Truncates rather than rounds: 1dp at density 1.5 gives 1.5, which is returned as 1.
     */
    public static int dpToPx(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates the same way, and sp also scales with the user's font-size setting, so equal
     * inputs can differ from dpToPx.
     */
    public static int spToPx(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
