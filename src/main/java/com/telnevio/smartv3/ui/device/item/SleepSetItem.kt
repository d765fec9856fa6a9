/*
 * A list item for device settings that shows the sleep-set switch text from the BLE cache, and is
 * hidden when no device is bound or the device lacks sleep-set support. It registers a BLE
 * callback while attached and removes it on detach, and each onReadSleepSet report re-runs
 * initView to refresh both visibility and text.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.formatSwitchText
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class SleepSetItem : BaseDeviceItem() {

    override val initEvent: Boolean
        get() = true

    override fun layoutId(): Int {
        return R.layout.device_item_sleep_set
    }

    override fun initView() {
        if (BleConnector.isBound()) {
            itemHidden = !DeviceFeatures.supportsSleepSet()
        } else {
            itemHidden = true
        }
        if (BleConnector.isBound()) {
            // Reads the cached value rather than querying the device, so the text is the last
            // stored value until a report arrives.
            tvRight?.text = formatSwitchText(BleCache.getInt(BleKey.SLEEP_SET))
        } else {
            tvRight?.text = ""
        }
    }


    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        try {
            // Any registration failure is only printed, so attaching still completes.
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        // Unregistering keeps later device reports from refreshing an item that is no longer
        // attached.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }


    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        // Refresh the shown value whenever the device reports its sleep setting
        override fun onReadSleepSet(sleepSet: Int) {
            initView()
        }
    }
}
