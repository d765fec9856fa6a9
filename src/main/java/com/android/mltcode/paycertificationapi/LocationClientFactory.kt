package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.Utils

/** Makes the location clients of the app. */
object LocationClientFactory {
    fun createClient(listener: LocationListener): LocationClient = LocationClient(Utils.getApp(), listener)
}
