/*
 * Single-method callback that receives one XIAA message per onEvent call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.XIAA;

public interface FitEventHandler {
    void onEvent(XIAA eventMesg);
}
