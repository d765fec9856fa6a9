/*
 * Callback interface that takes one message object per onMesg call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.oX8IL8;

public interface MesgListener2 {
   void onMesg(oX8IL8 mesg);
}
