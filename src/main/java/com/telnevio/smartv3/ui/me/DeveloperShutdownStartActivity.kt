package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.view.View
import com.android.mltcode.paycertificationapi.AlreadyShutdownDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceNameUtils
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

class DeveloperShutdownStartActivity {

    class ScanListener(private val activity: DeveloperShutdownStartActivity) : BleListener {

        companion object {

            private fun restartSearch(activity: DeveloperShutdownStartActivity) {
                activity.startSearch(activity.etOldBleName)
            }
        }

        override fun onConnected() {

        }

        /**
         * Scanning hides the start button; it returns after the scan only when auto shutdown is
         * off.
         */
        override fun onScanStateChanged(scanning: Boolean) {

            if (scanning) {

                activity!!.btStartShutdown.visibility = View.GONE

            } else {

                if (activity.isAutoShutdown) {

                    activity!!.btStartShutdown.visibility = View.GONE

                    // An empty result under auto shutdown retries the search after 2000 ms,
                    // repeating until something is found.
                    if (activity!!.mList.isEmpty()) {

                        Handler().postDelayed({ restartSearch(activity!!) }, 2000)

                    } else {
                        activity!!.startShutdown(activity!!.etOldBleName)
                    }

                } else {

                    activity.btStartShutdown.visibility = View.VISIBLE
                }

            }
        }

        override fun onDeviceFound(device: BleDevice) {

            if (!activity.mList.contains(device)) {

                // Addresses already shut down are skipped; if nothing is stored, Gson yields null
                // and an empty list stands in.
                val alreadyShutdownDeviceList = Gson().fromJson(
                        AppPreferences.spUtils.getString(AlreadyShutdownDeviceList::class.java.name),
                        AlreadyShutdownDeviceList::class.java
                ) ?: AlreadyShutdownDeviceList()

                if (!alreadyShutdownDeviceList.items.contains(device.mBluetoothDevice.address)) {

                    activity.mList.add(device)
                    // Orders by descending RSSI, so -40 precedes -75.
                    activity.mList.sortBy { -it.mRssi }

                    activity.tvSearchNumber.text = activity.getString(R.string.device_found,
                            activity.mList.size)

                    activity.mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    class DeviceFilter : BleDeviceFilter {

        override fun isTargetDevice(device: BleDevice): Boolean {

            return if (AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {

                // Threshold is exclusive, default -60: -60 fails, -59 passes. An empty name
                // setting filters by signal only.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60)

            } else {

                // Otherwise the normalized name must equal the setting exactly.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                        (DeviceNameUtils.normalizeName(device.mName) == AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", ""))

            }
        }
    }
}
