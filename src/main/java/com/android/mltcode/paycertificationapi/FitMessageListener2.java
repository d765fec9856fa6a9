/*
 * Callback interface whose single method receives one AX message.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AX;

public interface FitMessageListener2 {
    void onFitMessage(AX message);
}
