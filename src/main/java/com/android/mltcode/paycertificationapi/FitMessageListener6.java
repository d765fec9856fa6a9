/*
 * Callback that receives one IXLLA message per onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IXLLA;

public interface FitMessageListener6 {
    void onMessage(IXLLA iXLLA);
}
