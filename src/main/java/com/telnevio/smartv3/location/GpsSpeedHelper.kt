/*
 * Converts the speed of each NORMAL fix to km/h and zeroes near-stationary readings. It stores the
 * result in lastSpeed, passes it to an optional callback, then logs it; other fix types leave
 * lastSpeed unchanged.
 */
package com.telnevio.smartv3.location

import com.android.mltcode.paycertificationapi.BaseBleLogger
import kotlin.math.max

object GpsSpeedHelper {

    private val tag = "SpeedFromGPSHelp"

    private const val minSpeed = 0.99f

    var lastSpeed = 0f

    // 计算gps获取的速度
    fun updateSpeed(newLocation: CustomLocation, function: ((Float) -> Unit)? = null) {
        if (newLocation.mLocationType != CustomLocation.TYPE.NORMAL) {
            return
        }
        val speedGps = newLocation.run {
            // GPS speed 10 m/s becomes 36 km/h and 0.5 m/s becomes 0. Other sources already give
            // km/h, so anything under 3.564 km/h becomes 0.
            if (source == 0) {
                // GPS信号源。 m/s * 3.6 = km/h
                if (speed < minSpeed) 0f else (speed * 3.6).toFloat()
            } else {
                // 非GPS信号源。km/h
                if (speed < minSpeed * 3.6) 0f else speed
            }
        }

        lastSpeed = max(speedGps, 0f)
        function?.invoke(lastSpeed)

        val message = "$tag originalGpsSpeed = ${newLocation.speed} m/s , Speed = $lastSpeed km/h"
        BaseBleLogger.debug(message)
    }

}
