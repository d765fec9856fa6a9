/*
 * Callback that is handed AoIX8ooIA messages through onMessage.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AoIX8ooIA;

public interface MessageListener7 {
    void onMessage(AoIX8ooIA message);
}
