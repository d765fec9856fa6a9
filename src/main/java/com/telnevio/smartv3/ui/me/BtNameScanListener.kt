/*
 * Drives the Bluetooth-name screen of DeveloperBtNameStartActivity from scan events: it toggles
 * the start button and, in auto mode, starts the next rename with etOldBleName when a scan ends. A
 * newly found device is added to the activity's list unless the list already contains it or its
 * address appears in the saved BtNameHistory. After each addition the list is re-sorted strongest
 * first, the count text is refreshed and the adapter is notified.
 */
package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BtNameHistory
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

internal class BtNameScanListener(private val activity: DeveloperBtNameStartActivity) :
    BleListener {
    override fun onScanStateChanged(isScanning: Boolean) {
            if (isScanning){
                activity.btStartBtName.visibility= View.GONE
            }else{
                // Unlike the other scan listeners, this one shows the button again even in auto
                // mode.
                activity.btStartBtName.visibility= View.VISIBLE
                if (activity.isAutoBtName) {
                    val name = activity.etOldBleName
                    activity.startBtName(name)
                }
            }
    }

    override fun onConnected() {
    }

    @SuppressLint("SetTextI18n")
    override fun onDeviceFound(bleDevice: BleDevice) {
        if (!activity.mList.contains(bleDevice)) {
            val onceList = AppPreferences.sp().getString(BtNameHistory::class.java.name)
            // A missing or null history falls back to an empty BtNameHistory, so no address is
            // skipped.
            val alreadyUpdatedBleNameDeviceList = Gson().fromJson(onceList, BtNameHistory::class.java)?: BtNameHistory()
            if (!alreadyUpdatedBleNameDeviceList.getAddresses().contains(bleDevice.mBluetoothDevice.address)) {
                activity.mList.add(bleDevice)
                val list = activity.mList
                if (list.size > 1) ListSorter.sort(
                    list,
                    BtNameRssiComparator()
                )
                activity.tvSearchNumber.text = activity.getString(
                    R.string.device_found,
                    activity.mList.size
                )
                activity.mListAdapter.notifyDataSetChanged()
            }
        }
    }
}
