package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IX8;

/**
 * Callback that receives each IX8 message through onMessage.
 */
public interface FitDataListener {
    void onMessage(IX8 message);
}
