package com.android.mltcode.paycertificationapi;

import com.garmin.fit.A8ALAL;

/**
 * Callback interface for Message.
 */
public interface MesgListener {
   /**
    * Receives one message object from the com.garmin.fit package.
    */
   void onMesg(A8ALAL mesg);
}
