package com.telnevio.smartv3.ui.device

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.brinomex.baseble.scanner.BleDevice

class ScanResultFilter(private val activity: com.telnevio.smartv3.ui.device.AddDeviceActivity) : BleDeviceFilter {
    /**
     * A device must have a name outside the blocked list and rssi above -100, so -99 passes and -100 fails. After that, any
     * single check below is enough. The online-list scan runs only when all earlier checks fail.
     */
    override fun accept(device: BleDevice) = device.mName.let {
        // named devices with a usable signal only
        !TextUtils.isEmpty(it) && device.mRssi > -100
                && it !in DeviceFeatures.getBlockedNames()
                && (AppConfigHelper.isWidgetSupported()
                || !TextUtils.isEmpty(DeviceFeatures.getDeviceAlias(it))
                || AppConfigHelper.isSocialAppPackage(it)
                // otherwise the name has to be in the online device list
                || activity.mOnlineDeviceList.find { device -> device.bleName == it } != null)
    }
}
