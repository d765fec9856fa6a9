/*
 * Callback interface that receives one LLoII message per onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.LLoII;

public interface FitMessageListener8 {

    void onMessage(LLoII mesg);
    
}
