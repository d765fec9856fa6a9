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

/** The phone's last known position: the location manager's last fix, the newest of its providers' otherwise, (0, 0) without any. */
@android.annotation.SuppressLint("MissingPermission")
fun getCurrentLocation(): com.google.android.gms.maps.model.LatLng {
    val manager = com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val last = com.telnevio.smartv3.biz.LocationBiz.getInstance().lastLocation
        ?: manager.allProviders.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
    return com.google.android.gms.maps.model.LatLng(last?.latitude ?: 0.0, last?.longitude ?: 0.0)
}
