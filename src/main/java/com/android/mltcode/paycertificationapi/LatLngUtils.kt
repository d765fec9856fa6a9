/*
 * Derives map values from a point list through the pair returned by PointExtremes.findExtremes.
 * getBounds builds a LatLngBounds that includes both points of the pair, and getCenterPoint
 * returns the midpoint between them.
 */
package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.telnevio.smartv3.model.CustomLatLng

fun getBounds(points: List<CustomLatLng>): LatLngBounds {
    val latLngCouple = PointExtremes.findExtremes(points)
    return LatLngBounds.Builder().include(
        LatLng(
            latLngCouple.second.latitude,
            latLngCouple.second.longitude
        )
    )
        .include(
            LatLng(
                latLngCouple.first.latitude,
                latLngCouple.first.longitude
            )
        )
        .build()
}

fun getCenterPoint(points: List<CustomLatLng>): LatLng {
    val (first, second) = PointExtremes.findExtremes(points)
    // This is halfway between the two extremes. For example, latitudes 10 and 20 give 10 + (20 -
    // 10) / 2 = 15.
    val latitude: Double = first.latitude + (second.latitude - first.latitude) / 2
    val longitude: Double = first.longitude + (second.longitude - first.longitude) / 2
    LogUtils.d("getGoogleCenterPoint $latitude $longitude")
    return LatLng(latitude, longitude)
}
