/*
 * Callback interface whose single method receives one Lo8LX message per call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Lo8LX;

public interface MessageListener {
    void onMessage(Lo8LX message);
}
