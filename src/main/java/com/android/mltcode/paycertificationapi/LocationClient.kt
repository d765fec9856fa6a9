package com.android.mltcode.paycertificationapi

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.telnevio.smartv3.location.CustomLocation

/**
 * Asks the platform for the phone's position and hands each fix to the listener, the GPS fix first
 * and the network fix otherwise.
 */
class LocationClient(context: Context, private val listener: LocationListener) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val platformListener = android.location.LocationListener { location ->
        if (once) stop()
        listener.onLocationChange(location.toCustomLocation())
    }

    private var once = false

    /**
     * Starts the updates, every intervalMs milliseconds; with an interval of 0 a single fix is
     * delivered and the updates stop.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(intervalMs: Long, gpsOnly: Boolean) {
        once = intervalMs <= 0
        val providers = if (gpsOnly) listOf(LocationManager.GPS_PROVIDER)
        else listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        val provider = providers.firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            listener.onError("no location provider enabled")
            return
        }
        try {
            locationManager.requestLocationUpdates(provider, intervalMs, 0f, platformListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            listener.onError(e.message ?: "no location permission")
        }
    }

    fun start() {
        requestLocation(0, false)
    }

    /** Starts for the screen that needs the position ([reason]): one fix, or a fix a second when [continuous]. */
    fun start(@androidx.annotation.StringRes reason: Int, continuous: Boolean) {
        requestLocation(if (continuous) 1000 else 0, false)
    }

    fun stop() {
        locationManager.removeUpdates(platformListener)
    }

    private fun Location.toCustomLocation() = CustomLocation(
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        accuracy = accuracy,
        source = if (provider == LocationManager.GPS_PROVIDER) 0 else 1,
        time = time,
        mLocationType = if (provider == LocationManager.GPS_PROVIDER) CustomLocation.TYPE.NORMAL else CustomLocation.TYPE.NET,
        speed = speed,
        bearing = bearing
    )
}
