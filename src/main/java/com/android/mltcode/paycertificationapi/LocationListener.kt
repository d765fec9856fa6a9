package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.location.CustomLocation

/** Receives the fixes of a LocationClient, or why none came. */
interface LocationListener {
    fun onLocationChange(location: CustomLocation)

    fun onError(error: String)
}
