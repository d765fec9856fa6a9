/*
 * Acts on the server's operation records for one scanned device and decides whether to connect or
 * skip it. No records, or a failed lookup, opens a BleConnector connection to the device. If
 * records exist, activity.deviceAddress is added to the SkippedDevices JSON in preferences and the
 * skip count is shown. The loading popup is then dismissed and a new search starts.
 */
package com.telnevio.smartv3.ui.me

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.SkippedDevices
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.model.BleOpRecord
import com.valrevia.smable3.component.BleConnector

class SearchOpRecordHandler(private val device: BleDevice, private val activity: DeveloperAirPressureValueStartActivity) :
    ResponseHandler<Array<BleOpRecord>> {

    override fun handleResponse(records: Array<BleOpRecord>?) {
        if (records == null || records.isEmpty()) {
            BleConnector.setBleDevice(device).connect(true)
            BaseBleLogger.debug("${activity.TAG} searchOpRecord -> connect new device -> $device")
        } else {
            (Gson().fromJson(AppPreferences.sp().getString(SkippedDevices::class.java.name), SkippedDevices::class.java) ?: SkippedDevices()).apply {
                skippedAddresses.add(activity.deviceAddress)
                AppPreferences.sp().put(SkippedDevices::class.java.name, Gson().toJson(this))
            }
            // Re-reads preferences after the write, so the label shows the size of the list as
            // stored.
            activity.tvAlreadyAirPressureValue.text = (Gson().fromJson(AppPreferences.sp().getString(SkippedDevices::class.java.name), SkippedDevices::class.java) ?: SkippedDevices()).skippedAddresses.size.toString()
            BaseBleLogger.debug("${activity.TAG} searchOpRecord -> skip device -> $device")
            
            activity.mLoadingPopup?.dismiss()

            activity.startSearch(activity.etOldBleName)
        }
    }

    /**
     * An error is handled the same way as an empty result: the device is connected.
     */
    override fun handleError(error: String) {
        BleConnector.setBleDevice(device).connect(true)
        BaseBleLogger.debug("${activity.TAG} searchOpRecord -> error, connect new device -> $device")
    }
}
