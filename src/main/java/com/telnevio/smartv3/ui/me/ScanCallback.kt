/*
 * Drives the IMEI-set screen's BLE scan, keeping all state on the activity. Each found device is
 * screened, then added to the activity's list, sorted with RssiComparator and shown through the
 * count text and adapter. When scanning stops, auto mode either retries an empty search or starts
 * setting with the old BLE name, while manual mode shows the start button.
 */
package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.text.TextUtils
import android.view.View

import com.android.mltcode.paycertificationapi.AppLogger
import com.android.mltcode.paycertificationapi.AlreadyIMEISetDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

class ScanCallback(private val activity: DeveloperIMEISetStartActivity) : BleListener {

    companion object {
        private fun retrySearch(activity: DeveloperIMEISetStartActivity) {
            activity.startSearch(activity.etOldBleName)
        }
    }

    override fun onScanStateChanged(scanning: Boolean) {
        if (scanning) {
            activity.btStartSet.visibility = View.GONE
        } else {
            if (activity.isAutoSet) {
                activity.btStartSet.visibility = View.GONE
                if (activity.mList.isEmpty()) {
                    AppLogger.log("${activity.TAG} The search is empty, try again later")
                    // The retry reruns startSearch after 2000 ms; if that scan also finds nothing,
                    // this branch runs again, so the search repeats until a device appears.
                    Handler().postDelayed({
                        retrySearch(activity)
                    }, 2000)
                    return
                }
                activity.startSet(activity.etOldBleName)
            } else {
                activity.btStartSet.visibility = View.VISIBLE
            }
        }
    }

    override fun onDeviceFound(device: BleDevice) {
        // A device already in the list is ignored, so repeated reports during one scan do not add
        // duplicates.
        if (activity.mList.contains(device)) {
            return
        }
        // The name check only applies when filterName is non-empty, and the formatted name must
        // equal it exactly.
        if(!TextUtils.isEmpty(activity.filterName)){
            val nameHex = DeviceFeatures.formatName(device.mName)
            if(nameHex != activity.filterName){
               return
            }
        }
        // An address missing from the failure map counts as 0; 8 or more recorded failures skips
        // the device.
        val mConnectedFailCount = activity.mConnectedFailMap.get(device.mBluetoothDevice.address)?:0
        if(mConnectedFailCount >= 8){
            AppLogger.log("${activity.TAG} ${device.mBluetoothDevice.address} When the connection times out, skip first")
            return
        }
        val sp = AppPreferences.getSp()
        // Addresses saved in preferences under the AlreadyIMEISetDeviceList class name are
        // skipped; a missing value makes Gson return null, which falls back to an empty list.
        val result = sp.getString(AlreadyIMEISetDeviceList::class.java.name)
        val bean = Gson().fromJson(result,AlreadyIMEISetDeviceList::class.java)
                ?:AlreadyIMEISetDeviceList()
        if(bean.items.contains(device.mBluetoothDevice.address)){
            AppLogger.log("${activity.TAG} ${device.mBluetoothDevice.address} The operation was successful")
            return
        }
        activity.mList.add(device)
        // Sorting is only needed once there are at least two entries.
        if(activity.mList.size > 1){
            ListSorter.sort(activity.mList, RssiComparator())
        }
        activity.tvSearchNumber.text =
                activity.getString(R.string.device_found, activity.mList.size)
        activity.mListAdapter.notifyDataSetChanged()
    }

    override fun onConnected() {

    }
}
