/*
 * Handles BLE scan events for DeveloperAirPressureValueStartActivity by writing straight into its
 * views, device list and adapter. Each found device is added unless it is already listed or its
 * address is in the SkippedDevices JSON in preferences. After each addition the list is re-sorted.
 * When a scan ends, the start button comes back in manual mode. In auto mode the button stays
 * hidden and the next step is chosen by whether anything was found.
 */
package com.telnevio.smartv3.ui.me

import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.SkippedDevices
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

class DeviceScanListener(private val activity: DeveloperAirPressureValueStartActivity) : BleListener {

    override fun onScanStateChanged(scanning: Boolean) {
        if (scanning) {
            activity.btStartAirPressureValue.visibility = View.GONE
        } else {
            if (activity.isAutoAirPressureValue) {
                activity.btStartAirPressureValue.visibility = View.GONE
                // An empty list means no device passed the filter, so autoStart runs again.
                // Otherwise startAirPressureValue runs with etOldBleName.
                if (activity.mList.isEmpty()) {
                    activity.autoStart()
                } else {
                    activity.startAirPressureValue(activity.etOldBleName)
                }
            } else {
                activity.btStartAirPressureValue.visibility = View.VISIBLE
            }
        }
    }

    override fun onConnected() {

    }

    override fun onDeviceFound(device: BleDevice) {
        if (!activity.mList.contains(device)) {
            // Devices that already have a record are stored in preferences and left out of the list
            val skippedDevices = Gson().fromJson(AppPreferences.sp().getString(SkippedDevices::class.java.name), SkippedDevices::class.java) ?: SkippedDevices()
            if (!skippedDevices.skippedAddresses.contains(device.mBluetoothDevice.address)) {
                activity.mList.add(device)
                // One entry needs no sort. RssiComparator negates mRssi, so -40 sorts before -70
                // and the strongest device stays at index 0.
                if (activity.mList.size > 1) {
                    activity.mList.sortWith(RssiComparator())
                }
                activity.tvSearchNumber.text = activity.getString(R.string.device_found, activity.mList.size)
                activity.mListAdapter.notifyDataSetChanged()
            }
        }
    }
}
