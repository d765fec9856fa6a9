/*
 * Feeds scan events into DeveloperFileSystemTestActivity. When a scan stops in auto mode, the
 * start button stays hidden. The activity then restarts through autoStart if nothing was found, or
 * begins setting with the old name from etOldBleName. Outside auto mode the button is shown again.
 * A found device is added once, skipping any address stored in the AlreadyFileSystemSetDeviceList
 * preference, and the list is then sorted strongest first and counted on screen.
 */
package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.view.View
import com.android.mltcode.paycertificationapi.AlreadyFileSystemSetDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

internal class FileSystemScanListener(private val activity: DeveloperFileSystemTestActivity) : BleListener {
    override fun onScanStateChanged(isScanning: Boolean) {
        if (isScanning){
            activity.btStartSet.visibility= View.GONE
        }else{
            if (activity.isAutoSet) {
                activity.btStartSet.visibility= View.GONE
                if (activity.mList.isEmpty()) {
                    activity.autoStart()
                } else {
                    val name = activity.etOldBleName
                    activity.startSet(name)
                }
            }else{
                activity.btStartSet.visibility= View.VISIBLE
            }
        }
    }

    override fun onConnected() {}
    @SuppressLint("SetTextI18n")
    override fun onDeviceFound(bleDevice: BleDevice) {
        if (!activity.mList.contains(bleDevice)) {
            val onceList = AppPreferences.sp().getString(AlreadyFileSystemSetDeviceList::class.java.name)
            // The saved list is read and parsed again for every new device, so addresses saved in
            // the meantime take effect at once. A null parse gives an empty list.
            val alreadyFileSystemDeviceList = Gson().fromJson(onceList, AlreadyFileSystemSetDeviceList::class.java)?: AlreadyFileSystemSetDeviceList()
            if (!alreadyFileSystemDeviceList.list.contains(bleDevice.mBluetoothDevice.address)) {
                activity.mList.add(bleDevice)
                val list = activity.mList
                if (list.size > 1) ListSorter.sort(
                    list,
                    FileSystemRssiComparator()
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
