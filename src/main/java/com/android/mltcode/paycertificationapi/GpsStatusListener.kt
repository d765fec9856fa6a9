package com.android.mltcode.paycertificationapi

/** Hears the GPS engine of a LocationTracker: started, fix acquired or lost, satellites seen, stopped. */
interface GpsStatusListener {
    fun onStart()

    fun onFixAcquired()

    fun onFixLost()

    fun onStop()

    /** [satellitesCount] satellites used in the fix out of [onSearch] seen. */
    fun onSatelliteStatus(satellitesCount: Int, onSearch: Int)
}
