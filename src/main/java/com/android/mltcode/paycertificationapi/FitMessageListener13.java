/*
 * Callback that takes one AIoo message object in each onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AIoo;

public interface FitMessageListener13 {
    void onMessage(AIoo mesg);
}
