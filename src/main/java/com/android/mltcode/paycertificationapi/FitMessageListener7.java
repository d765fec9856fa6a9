/*
 * Callback contract whose implementers receive each A88oAo message through onMessage.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.A88oAo;

public interface FitMessageListener7 {

    void onMessage(A88oAo message);

}
