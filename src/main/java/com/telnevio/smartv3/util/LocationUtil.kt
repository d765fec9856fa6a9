package com.telnevio.smartv3.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/** Whether the phone's location service is switched on. */
fun Context.isLocationServiceEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(manager)
}
fun Context.isLocationEnabled(): Boolean = isLocationServiceEnabled()
