package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IIIX;

/**
 * Callback that receives each IIIX message through onMessage.
 */
public interface MessageListener3 {
    void onMessage(IIIX message);
}
