/*
 * Shows a device-settings row for incoming-call ring and vibration, hidden when the device does
 * not support it. The right-hand summary comes from the cached BLE settings and is rebuilt by
 * setView, both in initView and whenever the registered callback reports new settings. The
 * callback is added in onAttach and removed in onDetach, so updates arrive only while the row is
 * attached.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getResString
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleRingVibrationSettings

class IncomingCallRingVibrationItem: BaseDeviceItem() {

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // Registration failures are printed and swallowed, so the row still binds but shows only
        // the cached value from initView.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        // This pairs with onAttach; without it the callback would keep calling setView after the
        // row leaves the list.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    override fun layoutId() = R.layout.device_item_incoming_call_ring_vibration

    override fun initView() {
        itemHidden = !DeviceFeatures.supportsRingVibration()

        // The title depends on the sync-on-start config flag, not on the device feature check.
        tvLeft?.text =
            if (AppConfigHelper.isSyncOnStartEnabled()) getResString(R.string.Incoming_call_settings)
            else getResString(R.string.incoming_call_ring_vibration)


        setView()
    }

    // Refreshes the summary text whenever the device reports new ring/vibration settings.
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        override fun onRingVibrationSetUpdate(ringVibrationSettings: BleRingVibrationSettings) {
            setView()
        }

        // Session state changes are ignored; only settings updates refresh the text.
        override fun onSessionStateChange(status: Boolean) {}
    }

    private fun setView() {
        val ringVibrationSettings =
            BleCache.getObject(BleKey.RING_VIBRATION_SET, BleRingVibrationSettings::class.java)
        // Nothing happens when no settings are cached, so the previous right-hand text stays.
        ringVibrationSettings?.let {
            // Both flags at 1 show shake-and-sound; any combination not listed, such as both 0 or
            // a value of 2, shows the off text.
            tvRight?.text = when {
                ringVibrationSettings.mVibration == 1 && ringVibrationSettings.mRing == 1 -> getResString(R.string.choose_shake_and_sound)
                ringVibrationSettings.mVibration == 1 && ringVibrationSettings.mRing == 0 -> getResString(R.string.choose_shake)
                ringVibrationSettings.mVibration == 0 && ringVibrationSettings.mRing == 1 -> getResString(R.string.choose_sound)
                else -> getResString(R.string.off_text)
            }
        }
    }
}
