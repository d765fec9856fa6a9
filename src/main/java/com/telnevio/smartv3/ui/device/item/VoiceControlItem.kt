/*
 * Shows a device settings row with the voice control level read from the BLE cache, and hides the
 * row when no device is bound or voice control is unsupported. While the row is attached, it
 * listens for voice control reads from the device and redraws the label.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getResString
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class VoiceControlItem : BaseDeviceItem() {
    override val initEvent: Boolean = true

    override fun initView() {
        itemHidden = !BleConnector.isBound() || !DeviceFeatures.supportsVoiceControl()
        if (BleConnector.isBound()) {
            tvRight?.text = soundSetToText(BleCache.getInt(BleKey.VOICE_CONTROL))
        } else {
            tvRight?.text = ""
        }
    }

    /**
     * Maps the cached level 0–3 to off, low, medium or high text; any other value, such as 7,
     * shows medium.
     */
    private fun soundSetToText(value: Int): String {
        return when (value) {
            0 -> getResString(R.string.off_text)
            1 -> getResString(R.string.sound_set_low)
            2 -> getResString(R.string.sound_set_medium)
            3 -> getResString(R.string.sound_set_high)
            else -> getResString(R.string.sound_set_medium)
        }
    }

    override fun layoutId(): Int = R.layout.device_item_voice_control

    /**
     * Kept in a field so the same instance is passed to both add and remove.
     */
    private var mBleHandleCallback = object : BleHandleCallback {
        // Refresh the shown level when the device reports its voice control setting.
        override fun onReadVoiceControl(value: Int) {
            initView()
        }
    }

    override fun onAttach(itemHolder: DslViewHolder, _position: Int) {
        super.onAttach(itemHolder, _position)
        try {
            // A failed registration is only logged, and the row then gets no live updates.
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, _position: Int) {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, _position)
    }
}
