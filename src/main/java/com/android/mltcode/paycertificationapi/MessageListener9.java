/*
 * Callback that receives one AIoX message per onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AIoX;

public interface MessageListener9 {

    void onMessage(AIoX message);
}
