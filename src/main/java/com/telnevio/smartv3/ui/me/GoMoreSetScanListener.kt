/*
 * Connects scan events to DeveloperGoMoreSetStartActivity. In auto mode an empty result schedules
 * a fresh search two seconds later, while a non-empty result starts setting with the old name;
 * outside auto mode the start button is shown. A found device joins the activity's list only if
 * all four checks pass: it is new, it matches filterName when one is set, it has fewer than eight
 * recorded connection failures, and it is absent from the saved AlreadyGoMoreSetDeviceList. The
 * list is then sorted strongest first.
 */
package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.android.mltcode.paycertificationapi.AlreadyGoMoreSetDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DebugLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

internal class GoMoreSetScanListener(private val activity: DeveloperGoMoreSetStartActivity) :
    BleListener {
    override fun onConnected() {}
    override fun onScanStateChanged(isScanning: Boolean) {
        if (isScanning) {
            activity.btStartSet.visibility = View.GONE
        } else {
            if (activity.isAutoSet) {
                activity.btStartSet.visibility = View.GONE
                if (activity.mList.isEmpty()) {
                    DebugLogger.log("${activity.TAG} The search is empty, try again later")
                    // Handler() binds to the calling thread's Looper. etOldBleName is read only
                    // when the delay fires, so a value changed in the meantime is the one used.
                    Handler().postDelayed({ startSearchFromEditText(activity) }, 2000)
                } else {
                    val name = activity.etOldBleName
                    activity.startSet(name)
                }
            } else {
                activity.btStartSet.visibility = View.VISIBLE
            }
        }
    }

    private fun startSearchFromEditText(activity: DeveloperGoMoreSetStartActivity) {
        val name = activity.etOldBleName
        activity.startSearch(name)
    }

    @SuppressLint("SetTextI18n")
    override fun onDeviceFound(bleDevice: BleDevice) {
        if (!activity.mList.contains(bleDevice)) {
            // An empty filterName turns off the name check.
            if (!TextUtils.isEmpty(activity.filterName) && DeviceFeatures.formatName(bleDevice.mName) != activity.filterName) return
            val value = activity.mConnectedFailMap[bleDevice.mBluetoothDevice.address] ?: 0
            if (value >= 8) {
                DebugLogger.log("${activity.TAG} ${bleDevice.mBluetoothDevice.address} When the connection times out, skip first")
                return
            }
            val onceList = AppPreferences.sp().getString(AlreadyGoMoreSetDeviceList::class.java.name)
            // A missing or null saved list becomes an empty one, so no address is skipped.
            val alreadyFileSystemDeviceList = Gson().fromJson(onceList, AlreadyGoMoreSetDeviceList::class.java) ?: AlreadyGoMoreSetDeviceList()
            if (!alreadyFileSystemDeviceList.deviceList.contains(bleDevice.mBluetoothDevice.address)) {
                activity.mList.add(bleDevice)
                val list = activity.mList
                if (list.size > 1) {
                    ListSorter.sort(list, GoMoreSetRssiComparator())
                }
                activity.tvSearchNumber.text = activity.getString(
                    R.string.device_found,
                    activity.mList.size
                )
                activity.mListAdapter.notifyDataSetChanged()
            } else {
                // An address already in the saved list is only logged and never added again.
                DebugLogger.log("${activity.TAG} ${bleDevice.mBluetoothDevice.address} The operation was successful")
            }
        }
    }
}
