/*
 * Displays a device-settings row showing whether drink-water reminders are enabled, hidden when
 * DeviceFeatures.needDrinkWater() is false. Every refresh goes through initView, which rereads the
 * cached settings. It is triggered by the "drink_water_change" event and by both BLE drink-water
 * callbacks, which are registered only between attach and detach.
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
import com.valrevia.smable3.entity.BleDrinkWaterSettings

class DrinkWaterItem : BaseDeviceItem() {

    override val initEvent: Boolean = true

    override fun initView() {
        itemHidden = !DeviceFeatures.needDrinkWater()
        if (BleConnector.isBound()) {
            // Reads the cached copy rather than querying the device, and the result is used
            // without a null check.
            val settings = BleCache.getObjectNotNull(BleKey.DRINK_WATER, BleDrinkWaterSettings::class.java)
            tvRight?.text = BoolTextFormatter.format(settings.mEnabled)
        } else {
            // Cleared when unbound so no stale on/off text remains.
            tvRight?.text = ""
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_item_drink_water
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            // A failed registration is only logged, and the row then misses BLE refreshes until it
            // is attached again.
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        super.onDetach(itemHolder, position)
        // Removes the same instance added in onAttach, so detached rows stop reacting to BLE
        // updates.
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    @EventSubscribe(tag = "drink_water_change")
    fun onDrinkWaterChange(data: Any) {
        initView()
    }

    // Refreshes the item whenever the device reports or changes its drink-water settings
    private var mBleHandleCallback = object : BleHandleCallback {
        override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings) {
            initView()
        }

        override fun onReadDrinkWater(drinkWaterSettings: BleDrinkWaterSettings) {
            initView()
        }
    }
}
