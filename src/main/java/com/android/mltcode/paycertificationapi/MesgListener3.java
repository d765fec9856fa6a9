/*
 * Callback with a single method that receives each IA8oo8XA message passed to it.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IA8oo8XA;

public interface MesgListener3 {
    public void onMessage(IA8oo8XA mesg);
}
