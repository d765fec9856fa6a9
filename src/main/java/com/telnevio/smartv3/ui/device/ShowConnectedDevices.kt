/*
 * Redraws the activity's device list from the devices DeviceManager currently holds.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.DeviceManager

context(MultiDeviceManagerActivity)
private suspend fun showConnectedDevices() {
    showList(DeviceManager.getDevices())
}
