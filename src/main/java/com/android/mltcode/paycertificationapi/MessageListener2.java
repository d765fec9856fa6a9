/*
 * Single-method listener whose onMessage takes an IIoo message from com.garmin.fit.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IIoo;

public interface MessageListener2 {
    void onMessage(IIoo message);
}
