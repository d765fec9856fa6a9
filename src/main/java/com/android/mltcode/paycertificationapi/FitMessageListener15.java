package com.android.mltcode.paycertificationapi;

import com.garmin.fit.I8XooAXX;

/*
 * Callback interface to receive decoded messages.
 */
public interface FitMessageListener15 {

    /*
     * Called when a decoded message is received
     *
     * @param mesg decoded message
     */
    public void onMessage(I8XooAXX mesg);
}
