/*
 * Shows the device's vibration level as text in a list row, hiding the row when the feature check
 * reports shock level unsupported. initView reads the cached level while a device is bound and
 * blanks the text otherwise. The callback registered in onAttach re-runs initView whenever the
 * device reports a new level, and onDetach unregisters it so updates stop once the row detaches.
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

class ShockLevelItem : BaseDeviceItem() {
    override val initEvent = true

    // Refreshes the shown level whenever the device reports a new vibration level.
    private var mBleHandleCallback = object : BleHandleCallback {

        override fun onVibrationUpdateV2(value: Int) {
            initView()
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_item_shock_level
    }

    private fun intLevelToString(level: Int): String {
        // Level 2 maps to the high label; 1, 0, negatives and every other value give the medium
        // label.
        return when (level) {
            1 -> getResString(R.string.shock_level_item__level_medium)
            2 -> getResString(R.string.shock_level_item__level_high)
            else -> getResString(R.string.shock_level_item__level_medium)
        }
    }

    override fun initView() {
        // Visibility is recomputed on every refresh, including refreshes triggered by device
        // updates.
        itemHidden = !DeviceFeatures.supportsShockLevel()
        if (BleConnector.isBound()) {
            tvRight?.text = intLevelToString(BleCache.getInt(BleKey.VIBRATION_V2))
        } else {
            tvRight?.text = ""
        }
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // A registration failure is only printed, so the row still attaches but will not refresh
        // on later level reports.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }
}
