/*
 * Reacts to BLE scan events for the address-setting screen by reading and writing that activity's
 * fields directly. Each found device is added once to its list, the list is sorted and redrawn,
 * and when a scan stops the activity either carries on by itself or shows the start button.
 */
package com.telnevio.smartv3.ui.me

import android.view.View
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ListSorter
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.R

class ActivityBleListener(private val activity: DeveloperBleAddressSetStartActivity) : BleListener {
    override fun onScanStateChanged(scanning: Boolean) {
        if (scanning) {
            activity.btStartSet.visibility = View.GONE
        } else {
            // In auto mode the button stays hidden: an empty result list calls autoStart, and
            // otherwise startSet runs with the old name field.
            if (activity.isAutoSet) {
                activity.btStartSet.visibility = View.GONE
                if (activity.mList.isEmpty()) {
                    activity.autoStart()
                } else {
                    val oldName = activity.etOldBleName
                    activity.startSet(oldName)
                }

            } else {
                activity.btStartSet.visibility = View.VISIBLE
            }

        }
    }

    override fun onDeviceFound(device: BleDevice) {
        // A device already in the list, as judged by contains, is skipped so the count and adapter
        // see it only once.
        if (activity.mList.contains(device)) {
            return
        }
        activity.mList.add(device)
        // A single entry needs no sorting.
        if (activity.mList.size > 1) {
            ListSorter.sort(activity.mList, RssiComparator())
        }
        activity.tvSearchNumber.text = activity.getString(R.string.device_found, activity.mList.size)
        activity.mListAdapter.notifyDataSetChanged()
    }

    override fun onConnected() {
    }
}
