package com.telnevio.smartv3.ui.me

import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.DeviceAddressRecord
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R

/**
 * The test-info batch set's scan: lists the devices within the signal and name that the screen saved, skipping those
 * already set and those that failed to connect eight times; when a scan ends in auto mode the set goes on.
 */
class DeviceFoundCallback(private val activity: DeveloperTestInfoSetActivity) : BleListener {

    override fun onScanStateChanged(isScanning: Boolean) {
        if (isScanning) {
            activity.btStartSet.visibility = View.GONE
        } else if (activity.isAutoSet) {
            activity.btStartSet.visibility = View.GONE
            if (activity.mList.isEmpty()) activity.autoStart() else activity.startSet(activity.etOldBleName)
        } else {
            activity.btStartSet.visibility = View.VISIBLE
        }
    }

    override fun onDeviceFound(device: BleDevice) {
        if (activity.mList.contains(device)) return
        val name = AppPreferences.sp().getString("DEVELOPER_UPDATE_BLE_NAME", "")
        if (device.mRssi <= AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE", -100)) return
        if (name.isNotEmpty() && DeviceFeatures.formatBleName(device.mName) != name) return
        if ((activity.mConnectedFailMap[device.mBluetoothDevice.address] ?: 0) >= 8) return
        val done = Gson().fromJson(AppPreferences.sp().getString(DeviceAddressRecord::class.java.name),
            DeviceAddressRecord::class.java) ?: DeviceAddressRecord()
        if (done.addresses.contains(device.mBluetoothDevice.address)) return
        activity.mList.add(device)
        if (activity.mList.size > 1) ListSorter.sort(activity.mList, RssiComparator())
        activity.tvSearchNumber.text = activity.getString(R.string.device_found, activity.mList.size)
        activity.mListAdapter.notifyDataSetChanged()
    }

    override fun onConnected() {
    }
}

fun BleScannerController.setDeviceFoundCallback(callback: BleListener): BleScannerController = setCallback(callback)

/** The test-info batch set's scan errors: a scan that could not start is tried again. */
fun ScanErrorCallback(activity: DeveloperTestInfoSetActivity) = ScanErrorCallback { status ->
    ToastUtils.showShort("Start ble scan failed.")
    if (status == 2) activity.startSearch(activity.etOldBleName)
}
