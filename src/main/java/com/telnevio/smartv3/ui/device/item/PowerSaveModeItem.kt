/*
 * Shows the connected device's power save mode as text in a device settings list, and hides the
 * item when the device does not support that mode. While attached, it listens for BLE power save
 * reports and redraws from the cached value.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class PowerSaveModeItem: BaseDeviceItem() {

    override val initEvent: Boolean = true

    // Refreshes the item whenever the device reports its power save mode state
    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        // The reported value is ignored; initView re-reads the mode from BleCache instead.
        override fun onPowerSaveModeState(value: Int) {
            initView()
        }

        override fun onPowerSaveModeStateChange(value: Int) {
            initView()
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_item_power_save_mode
    }

    override fun initView() {
        // Visibility is recomputed on every refresh, not only once.
        itemHidden = !DeviceFeatures.supportPowerSaveMode()
        if (BleConnector.isBound()) {
            tvRight?.text = BoolTextFormatter.getSportSSW(BleCache.getInt(BleKey.POWER_SAVE_MODE))
        } else {
            // When no device is bound, the text is cleared so that no stale cached mode is shown.
            tvRight?.text = ""
        }
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // If registration throws, the error is only logged, and the item shows whatever was cached
        // without later updates.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        // Unregistering here stops the callback from refreshing an item that is no longer
        // attached.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }
}
