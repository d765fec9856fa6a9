package com.android.mltcode.paycertificationapi

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Checks and asks for the location and storage permissions. */
object PermissionHelper {

    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The location group as the scan checks it: background location too from Android 10, which the manifest asks for. */
    private val LOCATION_GROUP = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        LOCATION + Manifest.permission.ACCESS_BACKGROUND_LOCATION else LOCATION

    private val SCAN = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT) else emptyArray()

    /** Whether the Bluetooth scan and connect permissions (Android 12+) are held. */
    fun hasScanPermission(context: Context): Boolean =
        SCAN.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for the Bluetooth scan and connect permissions unless held; result gets whether they are held now. */
    fun requestScanPermission(activity: ComponentActivity, result: (Boolean) -> Unit) {
        if (hasScanPermission(activity)) {
            result(true)
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "scan_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            result(granted.values.all { it })
        }
        launcher.launch(SCAN)
    }

    /** Whether the location permission is held. */
    fun hasPermission(context: Context): Boolean =
        LOCATION.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for the location group unless all of it is held; result gets whether all of it is held now. */
    fun requestPermission(activity: ComponentActivity, result: (Boolean) -> Unit) {
        if (LOCATION_GROUP.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            result(true)
            return
        }
        // From Android 11 background location must be asked for on its own, after the foreground ones.
        val foregroundFirst = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            !LOCATION.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        val request = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> LOCATION_GROUP
            foregroundFirst -> LOCATION
            else -> arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "location_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            if (foregroundFirst && granted.values.all { it }) requestPermission(activity, result)
            else result(granted.values.all { it })
        }
        launcher.launch(request)
    }

    /** The offline maps' name for [requestPermission]. */
    fun requestLocation(activity: ComponentActivity, result: (Boolean) -> Unit) = requestPermission(activity, result)

    /**
     * Asks for writing to shared storage where the system still needs it (before Android 10);
     * result gets whether the app may write there now.
     */
    fun requestStoragePermission(activity: Activity, result: (Boolean) -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            result(true)
            return
        }
        val host = activity as? ComponentActivity ?: return result(false)
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = host.activityResultRegistry.register(
            "storage_permission", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            result(granted)
        }
        launcher.launch(permission)
    }
}
