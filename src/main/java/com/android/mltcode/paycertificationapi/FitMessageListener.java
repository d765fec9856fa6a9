/*
 * A single-method callback interface that is handed a Xo8oI8ooo message through onMessage.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Xo8oI8ooo;

public interface FitMessageListener {
    public void onMessage(Xo8oI8ooo message);
}
