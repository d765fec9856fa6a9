/*
 * Helpers for Health Connect screens: checking that the Health Connect SDK reports itself
 * available, checking that a given package is installed, and formatting a start and end instant as
 * a short localized time span such as two times of day joined by " - ".
 * isPackageInstalledAndAvailable combines the two checks so callers can gate on a single boolean.
 */
package com.android.mltcode.paycertificationapi

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.health.connect.client.HealthConnectClient

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun isSdkSupported(): Boolean {
    return true
}

fun isHealthConnectAvailable(context: Context): Boolean {
    return HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE
}

fun isPackageInstalled(context: Context, packageName: String): Boolean {
    // The package is looked up with no extra flags, and only NameNotFoundException is turned into
    // false, so any other exception from the package manager propagates to the caller.
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun formatTimeRange(startTime: Instant, startOffset: ZoneOffset?, endTime: Instant, endOffset: ZoneOffset?): String {
    val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    return formatter.format(startTime.withOffsetOrDefault(startOffset)) + " - " +
            formatter.format(endTime.withOffsetOrDefault(endOffset))
}

fun isPackageInstalledAndAvailable(context: Context, packageName:String): Boolean {
    return isPackageInstalled(context,packageName) && isHealthConnectAvailable(context)
}
