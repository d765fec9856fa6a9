/*
 * Callback interface that takes one Xo8 message per onFitMessage call.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Xo8;

public interface FitMessageListener5 {

    void onFitMessage(Xo8 message);
}
