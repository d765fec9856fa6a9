package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.view.View
import com.android.mltcode.paycertificationapi.AlreadyReadLogDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceNameUtils
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

class DeveloperReadLogActivity {

    class ScanListener(private val activity: DeveloperReadLogActivity) : BleListener {

        companion object {

            fun restartSearch(activity: DeveloperReadLogActivity) {
                activity.startSearch(activity.etOldBleName)
            }
        }

        override fun onConnected() {

        }

        /**
         * The start button stays hidden while scanning and reappears after the scan only in manual
         * mode.
         */
        override fun onScanStateChanged(scanning: Boolean) {

            if (scanning) {

                activity!!.btStartReadLog.visibility = View.GONE

            } else {

                // 如果开启扫描后自动开始读取日志
                if (activity.isAutoReadLog) {

                    activity!!.btStartReadLog.visibility = View.GONE

                    // In auto mode an empty result retries the search every 2000 ms until a device
                    // appears.
                    if (activity!!.mList.isEmpty()) {

                        Handler().postDelayed({ restartSearch(activity!!) }, 2000)

                    } else {
                        activity!!.startReadLog(activity!!.etOldBleName)
                    }

                } else {

                    activity!!.btStartReadLog.visibility = View.VISIBLE

                }

            }
        }

        override fun onDeviceFound(device: BleDevice) {

            if (!activity!!.mList.contains(device)) {

                // With no stored list, Gson returns null and an empty list is used, so no address
                // is excluded.
                val alreadyReadLogDeviceList = Gson().fromJson(
                        AppPreferences.spUtils.getString(AlreadyReadLogDeviceList::class.java.name),
                        AlreadyReadLogDeviceList::class.java
                ) ?: AlreadyReadLogDeviceList()

                if (!alreadyReadLogDeviceList.items.contains(device.mBluetoothDevice.address)) {

                    activity!!.mList.add(device)
                    // Keeps the strongest device first: -50 before -80.
                    activity!!.mList.sortBy { -it.mRssi }

                    activity!!.tvSearchNumber.text = activity!!.getString(R.string.device_found,
                            activity!!.mList.size)

                    activity!!.mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    class DeviceFilter : BleDeviceFilter {

        override fun isTargetDevice(device: BleDevice): Boolean {

            return if (AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {

                // Passing needs RSSI above the threshold, not equal: at the default -60, -60 is
                // rejected and -59 accepted.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60)

            } else {

                // A set name must match the normalized device name exactly; there is no isOTA
                // fallback here.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                        (DeviceNameUtils.normalizeName(device.mName) == AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", ""))

            }
        }
    }
}
