/*
 * Callback that takes one XXLA message object in each onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.XXLA;

public interface FitDataListener2 {
   void onMessage(XXLA mesg);
}
