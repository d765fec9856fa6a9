/*
 * Configures the DFU library's update service so that tapping its notification opens
 * DfuNotificationActivity and debug mode is reported as off.
 */
package com.telnevio.smartv3.ble;

import android.app.Activity;

import com.android.mltcode.paycertificationapi.NonNull2;

import no.nordicsemi.android.dfu.DfuBaseService;

public final class DfuService extends DfuBaseService {
    @Override
    @NonNull2
    public Class<? extends Activity> getNotificationTarget() {
        return DfuNotificationActivity.class;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
