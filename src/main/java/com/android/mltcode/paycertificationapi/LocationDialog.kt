package com.android.mltcode.paycertificationapi

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView

/**
 * A dialog that looks up the phone's position and tells its listener: show(text, false) shows
 * the text and starts the lookup; show(text, true) shows an error text that the user can only
 * cancel.
 */
class LocationDialog(activity: Activity, private val listener: LocationDialogListener) : Dialog(activity) {
    interface LocationDialogListener {
        fun onCityNameChange(cityName: String)
        fun onLocation(dialog: LocationDialog, location: Location?)
        fun onLocationError(dialog: LocationDialog)
        fun onCancel(dialog: LocationDialog)
    }

    private val messageView = TextView(activity).apply { setPadding(48, 48, 48, 48) }
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var updates: LocationListener? = null

    init {
        setContentView(messageView)
        setOnCancelListener { stopUpdates(); listener.onCancel(this) }
    }

    fun show(messageRes: Int, isError: Boolean) {
        messageView.setText(messageRes)
        setCancelable(true)
        if (!isShowing) show()
        if (!isError) locate()
    }

    @SuppressLint("MissingPermission")
    private fun locate() {
        try {
            stopUpdates()
            val providers = locationManager.getProviders(true)
            val last = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                listener.onLocation(this, last)
                return
            }
            val provider = providers.firstOrNull() ?: return listener.onLocationError(this)
            val l = LocationListener { location ->
                stopUpdates()
                listener.onLocation(this, location)
            }
            updates = l
            locationManager.requestLocationUpdates(provider, 0L, 0f, l, Looper.getMainLooper())
        } catch (e: SecurityException) {
            listener.onLocationError(this)
        }
    }

    private fun stopUpdates() {
        updates?.let { locationManager.removeUpdates(it) }
        updates = null
    }

    override fun dismiss() {
        stopUpdates()
        super.dismiss()
    }
}
