package com.android.mltcode.paycertificationapi;

import com.garmin.fit.oIXALL8;

public interface FitMessageListener12 {
   /**
    * This is the only abstract method, so a lambda can implement this listener.
    */
   void onMessage(oIXALL8 message);
}
