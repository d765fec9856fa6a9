package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.view.View
import com.android.mltcode.paycertificationapi.AlreadyOtaDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceNameUtils
import com.brinomex.baseble.scanner.BleDevice
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R

class DeveloperOtaStartActivity {

    class ScanListener(private val activity: DeveloperOtaStartActivity) : BleListener {

        companion object {

            private fun restartSearch(activity: DeveloperOtaStartActivity) {
                activity.startSearch(activity.etOldBleName)
            }
        }

        override fun onConnected() {

        }

        override fun onScanStateChanged(scanning: Boolean) {

            if (scanning) {

                activity.btStartOta.visibility = View.GONE

            } else {

                // When auto update is on and the scan found nothing, the search restarts after
                // 2000 ms and keeps retrying; otherwise OTA starts on the collected list.
                if (AppPreferences.spUtils.getBoolean("DEVELOPER_AUTO_UPDATE", false)) {

                    activity.btStartOta.visibility = View.GONE

                    if (activity.mList.isEmpty()) {

                        ToastUtils.showLong("没有搜到设备，正在重试...")

                        Handler().postDelayed({ restartSearch(activity) }, 2000)

                    } else {
                        activity.startOta(activity.etOldBleName)
                    }

                } else {

                    activity.btStartOta.visibility = View.VISIBLE

                }

            }
        }

        override fun onDeviceFound(device: BleDevice) {

            if (!activity.mList.contains(device)) {

                // Read from preferences for each new device; with nothing stored Gson yields null,
                // so an empty list is used and no device is skipped.
                val alreadyOtaDeviceList = Gson().fromJson(
                        AppPreferences.spUtils.getString(AlreadyOtaDeviceList::class.java.name),
                        AlreadyOtaDeviceList::class.java
                ) ?: AlreadyOtaDeviceList()

                if (!alreadyOtaDeviceList.items.contains(device.mBluetoothDevice.address)) {

                    activity.mList.add(device)
                    // Strongest signal first: -45 sorts before -70.
                    activity.mList.sortBy { -it.mRssi }

                    activity.tvSearchNumber.text = activity.getString(R.string.device_found,
                            activity.mList.size)

                    activity.mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    class DeviceFilter(private val activity: DeveloperOtaStartActivity) : BleDeviceFilter {

        override fun isTargetDevice(device: BleDevice): Boolean {

            return if (AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {

                // RSSI must be strictly above the threshold (default -60): -60 fails, -59 passes.
                // With no name set, signal alone decides.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60)

            } else {

                // With a name set, the normalized name must equal it or isOTA must accept the raw
                // name.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                        (DeviceNameUtils.normalizeName(device.mName) == AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "") ||
                                activity.isOTA(device.mName))

            }
        }
    }
}
