package com.android.mltcode.paycertificationapi;

import com.garmin.fit.ooo;

/**
 * One abstract method, so a lambda or method reference can implement it.
 */
public interface MessageListener5 {

   /**
    * @param openMessage new message to process
    */
   void onMessage(ooo openMessage);

}
