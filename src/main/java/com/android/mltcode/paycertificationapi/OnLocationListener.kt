package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.location.CustomLocation

/**
 * Receives location fixes (as a first fix or as a change) or a failure message.
 */
interface OnLocationListener {
    fun onLocation(location: CustomLocation) {}

    fun onLocationChange(location: CustomLocation) {}

    fun onError(message: String)
}
