/*
 * A device-settings list item that shows whether SOS is switched on. initView hides the item when
 * SOS isn't supported, then fills the right-hand text from the cached SOS settings while a device
 * is bound. It re-runs initView on the "sos_screen" event and on BLE reports of read or updated
 * SOS settings. The BLE callback is added in onAttach and removed in onDetach.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.toSwitchText
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleSOSSettings

class SOSManagerItem : BaseDeviceItem() {
    override fun layoutId(): Int = R.layout.device_item_sos_manager

    override val initEvent: Boolean = true

    override fun initView() {
        itemHidden = !DeviceFeatures.isSosSupported()
        // While no device is bound the cache isn't read and the text is cleared, so an old state
        // isn't left on screen.
        if (BleConnector.isBound()) {
            val settings = BleCache.getObjectNotNull(BleKey.SOS_SET, BleSOSSettings::class.java)
            tvRight?.text = settings.mEnabled.toSwitchText()
        } else {
            tvRight?.text = ""
        }
    }

    /**
     * The payload is ignored; every event with this tag just redraws from the cache.
     */
    @EventSubscribe(tag = "sos_screen")
    @Suppress("UNUSED_PARAMETER")
    fun onSOSChange(data: Any) {
        initView()
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // A failed registration is only printed, so attaching still completes, just without live
        // refreshes.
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

    // Refreshes the item whenever the device reports its SOS settings.
    private var mBleHandleCallback = object : BleHandleCallback {
        override fun onReadSOSSettings(bleSOSSettings: BleSOSSettings) {
            initView()
        }

        override fun onSOSSettingsUpdate(bleSOSSettings: BleSOSSettings) {
            initView()
        }
    }
}
