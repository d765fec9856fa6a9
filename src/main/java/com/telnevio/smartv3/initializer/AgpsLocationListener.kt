/*
 * Starts an AGPS file download from a location result. A successful fix adds latitude and
 * longitude to the request, and an error sends the request without them. Both paths then close
 * AGPSInitializer's location dialog.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.OnLocationListener
import com.telnevio.smartv3.location.CustomLocation

class AgpsLocationListener : OnLocationListener {

    override fun onLocationChange(location: CustomLocation) {
        BaseBleLogger.instance.debug("AGPS location onLocationChange ${location.latitude},${location.longitude}")
        // Only latitude and longitude come from the fix; altitude is always sent as 0.
        AGPSInitializer.downloadAgpsFile(
            "user=agps.user@mail.example;pwd=YOUR_PASSWORD;cmd=full;lat=${location.latitude};lon=${location.longitude};alt=0;"
        )
        AGPSInitializer.dismissLocationDialog()
    }

    override fun onError(message: String) {
        BaseBleLogger.instance.debug("AGPS location onError ")
        // Without a position the request carries no lat/lon
        AGPSInitializer.downloadAgpsFile("user=agps.user@mail.example;pwd=YOUR_PASSWORD;cmd=full;")
        AGPSInitializer.dismissLocationDialog()
    }
}
