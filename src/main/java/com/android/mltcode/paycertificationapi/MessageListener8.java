/*
 * Callback interface receiving one ooAoA message per onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.ooAoA;

public interface MessageListener8 {
   void onMessage(ooAoA message);
}
