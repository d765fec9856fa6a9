/*
 * Shows a vibration settings row: a label on the left and, while a device is bound, the cached
 * vibration state on the right. While attached, the row listens for BLE vibration updates and
 * redraws through initView.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class ShockItem : BaseDeviceItem() {
    override fun layoutId(): Int {
        return R.layout.device_item_shock
    }

    override val initEvent = true

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        try {
            // If registration throws, the error is only printed and attaching the row continues.
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        // Unregisters the same callback instance added in onAttach, so updates stop reaching this
        // row.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    override fun initView() {
        // The row shows only when all four checks pass; an enabled voice assistant hides it even
        // where vibration is supported.
        itemHidden = if (DeviceFeatures.supportsVibration() && !AppConfigHelper.isVoiceAssistantEnabled() && !DeviceFeatures.isVibrationExcluded() && !DeviceFeatures.isVibrationDisabled()) false else true
        if (BleConnector.isBound()) {
            tvRight?.text = BoolTextFormatter.formatVibration(BleCache.getInt(BleKey.VIBRATION))
        } else {
            // With no bound device the cache is not read and the right text is cleared.
            tvRight?.text = ""
        }
        tvLeft?.text = DeviceFeatures.vibrationLabel()
    }

    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        // on_off is ignored; initView reads the state again from BleCache.
        override fun onVibrationUpdate(on_off: Int) {
            initView()
        }
    }
}
