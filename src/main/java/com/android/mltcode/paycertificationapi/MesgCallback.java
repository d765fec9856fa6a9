/*
 * Receives messages of type IL, one per onMesg call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IL;

/**
 * Notification recipient.
 *
 */

public interface MesgCallback {
    void onMesg(IL mesg);
}
