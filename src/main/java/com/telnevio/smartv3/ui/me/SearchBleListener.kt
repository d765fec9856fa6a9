/*
 * Filters, de-duplicates and ranks scanned BLE devices into the activity's mList, and decides what
 * happens when a scan ends. Each accepted device is added to the list, sorted strongest signal
 * first, and shown through the adapter and the found-count text. In auto mode, a scan that ends
 * with an empty list schedules a new search, and otherwise setting starts. Addresses stored in the
 * saved history are never added again.
 */
package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListSorter
import com.android.mltcode.paycertificationapi.TuyaKeySetHistory
import com.brinomex.baseble.scanner.BleDevice
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R

class SearchBleListener(
    private val activity: DeveloperTuyaKeySetStartActivity
) : BleListener {

    /**
     * Sorts by descending mRssi through negation: -40 and -70 become 40 and 70, so the -40 device,
     * the stronger signal, comes first.
     */
    class RssiComparator : Comparator<BleDevice> {
        override fun compare(o1: BleDevice, o2: BleDevice) =
            -o1.mRssi compareTo -o2.mRssi
    }

    override fun onScanStateChanged(isScanning: Boolean) {
        if (isScanning) {
            activity.btStartSet.visibility = View.GONE
        } else {
            // Auto mode runs without the user: an empty result retries and any result goes
            // straight to startSet, so the start button stays hidden.
            if (activity.isAutoSet) {
                activity.btStartSet.visibility = View.GONE
                if (activity.mList.isEmpty()) {
                    BleLogger.instance
                        .debug("${activity.TAG} " + "The search is empty, try again later")
                    ToastUtils.showLong("没有搜到设备，正在重试...")
                    // 没搜索到，两秒后继续搜索
                    Handler().postDelayed({ retrySearch(activity) }, 2000)
                    // Returning here keeps startSet from running on an empty list.
                    return
                }
                activity.startSet(activity.etOldBleName)
            } else {
                activity.btStartSet.visibility = View.VISIBLE
            }
        }
    }

    override fun onConnected() {
    }

    override fun onDeviceFound(device: BleDevice) {
        val address = device.mBluetoothDevice.address
        //1.若此设备已经存在
        if (activity.mList.contains(device)) {
            return
        }
        //2.过滤器，只要设备名与 filterName 一致的设备
        if (!TextUtils.isEmpty(activity.filterName) && DeviceFeatures.formatName(device.mName) != activity.filterName) {
            return
        }
        //3.跳过连接失败次数过多的设备
        if (address != "9B:02:00:00:18:00" && address != "E0:36:15:00:08:00") {
            val connectFailCount = activity.mConnectedFailMap[address] ?: 0
            if (connectFailCount >= 4) {
                BleLogger.instance.debug("${activity.TAG} $address When the connection times out, skip first")
                return
            }
        }
        //4.检查SP持久化缓存，判断 该地址 是否已经操作成功
        val appPreferences = AppPreferences.instance
        val spUtils = appPreferences.run { getSpUtils() }
        // The history is stored as JSON, keyed by the TuyaKeySetHistory class name.
        val addressJson = spUtils.getString(TuyaKeySetHistory::class.java.name)
        // Gson returns null for a missing or empty string, so a fresh history stands in and
        // no address counts as done.
        val addressCache = Gson().fromJson(addressJson, TuyaKeySetHistory::class.java)
            ?: TuyaKeySetHistory()
        if (addressCache.records.contains(address)) {
            BleLogger.instance.debug("${activity.TAG} $address The operation was successful")
            return
        }
        activity.mList.add(device)
        // A single entry is not sorted, since its order cannot change.
        if (activity.mList.size > 1) {
            ListSorter.sort(activity.mList, RssiComparator())
        }
        activity.tvSearchNumber.text =
            activity.getString(R.string.device_found, activity.mList.size)
        activity.mListAdapter.notifyDataSetChanged()
    }

    companion object {
        private fun retrySearch(activity: DeveloperTuyaKeySetStartActivity) {
            activity.startSearch(activity.etOldBleName)
        }
    }
}
