package com.telnevio.smartv3.biz

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.blankj.utilcode.util.Utils

/** The phone's location for a bound watch that needs it: the last fix is kept here. */
class LocationBiz private constructor() {

    var lastLocation: Location? = null
        private set

    private var manager: LocationManager? = null

    private val listener = LocationListener { lastLocation = it }

    fun start() {
        manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /** Asks for fixes at least [minTimeMs] ms and [minDistanceM] m apart (0: every fix). */
    @SuppressLint("MissingPermission")
    fun requestLocation(minTimeMs: Int, minDistanceM: Int) {
        val manager = manager ?: return
        val provider = manager.getBestProvider(Criteria(), true) ?: return
        manager.requestLocationUpdates(provider, minTimeMs.toLong(), minDistanceM.toFloat(), listener, Looper.getMainLooper())
    }

    companion object {
        private val sInstance by lazy { LocationBiz() }

        @JvmStatic
        fun getInstance(): LocationBiz = sInstance
    }
}
