package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.Utils

/** Makes the location clients of the app. */
object LocationClientFactory {
    fun createClient(listener: LocationListener): LocationClient = LocationClient(Utils.getApp(), listener)

    /** A client whose first fix goes to [OnLocationListener.onLocation] and later ones to onLocationChange. */
    fun create(listener: OnLocationListener): LocationClient {
        var first = true
        return createClient(object : LocationListener {
            override fun onLocationChange(location: com.telnevio.smartv3.location.CustomLocation) {
                if (first) listener.onLocation(location) else listener.onLocationChange(location)
                first = false
            }

            override fun onError(error: String) = listener.onError(error)
        })
    }
}
