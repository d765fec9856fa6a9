/*
 * Single-method listener whose onMessage takes an o8o message from com.garmin.fit.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.o8o;

public interface FitMessageListener4 {
    void onMessage(o8o message);
}
