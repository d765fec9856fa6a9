/*
 * Single-method callback that receives one oAXLLoLLX message per onMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.oAXLLoLLX;

public interface FitMessageHandler {
    void onMessage(oAXLLoLLX message);
}
