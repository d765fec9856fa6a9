package com.android.mltcode.paycertificationapi

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Whether the package is installed and enabled. */
fun isPackageInstalledAndAvailable(context: Context, packageName: String): Boolean = try {
    context.packageManager.getApplicationInfo(packageName, 0).enabled
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/** Whether Health Connect can be used on this device. */
fun isHealthConnectAvailable(context: Context): Boolean =
    HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

object ZonedTimeUtils {
    /** The instant in the given offset, or in the system zone when there is none. */
    @JvmStatic
    fun toZonedDateTime(time: Instant, offset: ZoneOffset?): ZonedDateTime =
        if (offset == null) ZonedDateTime.ofInstant(time, java.time.ZoneId.systemDefault()) else ZonedDateTime.ofInstant(time, offset)
}
