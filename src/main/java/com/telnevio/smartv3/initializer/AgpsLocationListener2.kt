/*
 * Receives location callbacks for the AGPS step. It stores the first usable fix as the BLE AGPS
 * prerequisite in BleInitializer and then stops location updates. An error also stops updates,
 * without storing anything.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.LocationCallback
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.location.CustomLocation
import com.valrevia.smable3.entity.BleAgpsPrerequisite

class AgpsLocationListener2 : LocationCallback {

    override fun onLocationChange(location: CustomLocation) {
        // 这里做的是：成功定位一次就断开
        LogUtils.d(
            "agpsLocationClient onLocationChange" +
                    " longitude: ${location.longitude}" +
                    ", latitude: ${location.latitude}" +
                    ", altitude: ${location.altitude}"
        )
        // A fix whose altitude equals Double.MIN_VALUE is dropped and updates keep running, so a
        // later callback can still supply the prerequisite.
        if (location.altitude == Double.MIN_VALUE) {
            return
        }
        BleInitializer.agpsPrerequisite = BleAgpsPrerequisite(
            location.longitude.toFloat(), location.latitude.toFloat(), location.altitude.toInt()
        )
        BleInitializer.stopAgpsLocation()
    }

    override fun onError(message: String) {
        LogUtils.d("agpsLocationClient onError ")
        BleInitializer.stopAgpsLocation()
    }

}
