package com.android.mltcode.paycertificationapi

import android.location.GpsSatellite

/** One satellite with a signal; the strongest sort first. */
@Suppress("DEPRECATION")
data class SatelliteInfo(val prn: Int, val snr: Float, val usedInFix: Boolean) : Comparable<SatelliteInfo> {
    constructor(satellite: GpsSatellite) : this(satellite.prn, satellite.snr, satellite.usedInFix())

    override fun compareTo(other: SatelliteInfo): Int = other.snr.compareTo(snr)
}
