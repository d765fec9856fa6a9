/*
 * A device settings row shows whether the first time range of the double screen settings is
 * enabled, and hides itself when the device lacks that feature. initView reads the cached settings
 * while bound and clears the text otherwise. The row reruns initView on a "double_click_screen"
 * event and on BLE read or update callbacks, registering its callback in onAttach and removing it
 * in onDetach.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDoubleScreenSettings

class DoubleClickScreenItem : BaseDeviceItem() {

    override val initEvent: Boolean
        get() = true

    override fun layoutId(): Int {
        return R.layout.device_item_doubleclick_screen
    }

    override fun initView() {
        // Visibility is set before the bound check, so it updates even while disconnected.
        itemHidden = !DeviceFeatures.isSupportDoubleScreen()
        if (BleConnector.isBound()) {
            val doubleScreenSettings =
                BleCache.getObjectNotNull(BleKey.DOUBLE_SCREEN, BleDoubleScreenSettings::class.java)
            // Only the first time range's enabled flag drives the shown text.
            tvRight?.text = BoolTextFormatter.format(doubleScreenSettings.mBleTimeRange1.mEnabled)
        } else {
            // Clearing the text keeps a value from an earlier connection from staying visible.
            tvRight?.text = ""
        }
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // A failed registration is logged and attaching continues.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        // This pairs with onAttach; without it the callback would keep refreshing a detached row.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    @EventSubscribe(tag = "double_click_screen")
    fun onDoubleClickChange(data: Any) {
        initView()
    }

    // Refreshes the item whenever the device reports or updates its double screen settings
    private var mBleHandleCallback = object : BleHandleCallback {

        override fun onDoubleScreenSettingsUpdate(doubleScreenSettings: BleDoubleScreenSettings) {
            initView()
        }

        override fun onReadDoubleScreenSettings(doubleScreenSettings: BleDoubleScreenSettings) {
            initView()
        }

    }
}
