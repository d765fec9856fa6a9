package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.R

/**
 * The Tuya key tool's scan listener: lists the devices found, strongest first, and when a scan
 * ends either offers the start button or, in auto mode, sets the first device (searching again
 * after 2 s when none was found).
 */
class RetrySearch(private val activity: DeveloperTuyaKeySetStartActivity) : BleListener {

    override fun onScanStateChanged(isScanning: Boolean) {
        if (isScanning || activity.isAutoSet) activity.btStartSet.visibility = View.GONE
        if (isScanning) return
        if (!activity.isAutoSet) {
            activity.btStartSet.visibility = View.VISIBLE
        } else if (activity.mList.isEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({ activity.startSearch(activity.etOldBleName) }, 2000)
        } else {
            activity.startSet(activity.etOldBleName)
        }
    }

    override fun onDeviceFound(device: BleDevice) {
        if (activity.mList.contains(device)) return
        if (!TextUtils.isEmpty(activity.filterName) && DeviceFeatures.formatName(device.mName) != activity.filterName) return
        // A device that failed to connect too often is left out.
        if ((activity.mConnectedFailMap[device.mBluetoothDevice.address] ?: 0) >= 8) return
        activity.mList.add(device)
        if (activity.mList.size > 1) ListSorter.sort(activity.mList, RssiComparator())
        activity.tvSearchNumber.text = activity.getString(R.string.device_found, activity.mList.size)
        activity.mListAdapter.notifyDataSetChanged()
    }

    override fun onConnected() {
    }
}
