/*
 * Callback that receives one AXLXo message per call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AXLXo;

public interface FitMessageListener14{
    void onFitMessage(AXLXo message);
}
