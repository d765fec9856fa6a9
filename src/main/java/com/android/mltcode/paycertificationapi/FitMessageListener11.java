/*
 * Callback interface whose single method receives the Lo value handed to it by the caller.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Lo;

public interface FitMessageListener11 {
   void onMessage(Lo message);
}
