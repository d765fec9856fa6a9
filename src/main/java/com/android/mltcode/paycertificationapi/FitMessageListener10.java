/*
 * A single-method callback that is given one oXI8IAIII message per call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.oXI8IAIII;

public interface FitMessageListener10 {

  void onMessage(oXI8IAIII message);
}
