/*
 * Callback interface that receives XoX8LoI messages through its single onMessage method.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.XoX8LoI;

public interface FitMessageListener9 {

    void onMessage(XoX8LoI message);

}
