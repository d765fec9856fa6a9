/*
 * Single-method callback that receives one XX8 value through onMessage.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.XX8;

public interface MessageListener4 {
    void onMessage(XX8 mesg);
}
