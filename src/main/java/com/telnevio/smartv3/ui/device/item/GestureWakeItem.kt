/*
 * A device-settings list item that shows whether gesture wake is turned on, as text on its right
 * side. initView reads the cached gesture-wake settings, and it runs again when a device callback
 * reports new settings or when an event with the tag "sedentariness_change" arrives. The callback
 * is registered in onAttach and removed in onDetach.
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
import com.valrevia.smable3.entity.BleGestureWake

class GestureWakeItem : BaseDeviceItem() {

    override val initEvent: Boolean = true

    override fun initView() {
        itemHidden = DeviceFeatures.hideGestureWake()

        // When no device is bound, the right text is cleared so no value from an earlier binding
        // stays on screen.
        if (BleConnector.isBound()) {
            val gestureWake = BleCache.getObjectNotNull(BleKey.GESTURE_WAKE, BleGestureWake::class.java)
            // The text comes from the time range's mEnabled flag as stored in BleCache, not from a
            // fresh read of the device.
            tvRight?.text = BoolTextFormatter.enabledText(gestureWake.mBleTimeRange.mEnabled)
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_item_gesture_wake
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // A failed registration only prints its stack trace, so attaching still finishes and the
        // item shows its cached state.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        // The callback is removed before super, which pairs it with onAttach so it only runs while
        // the item is attached.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    @EventSubscribe(tag = "sedentariness_change")
    fun onGestureWakeChange(data: Any) {
        initView()
    }

    /**
     * Both callbacks ignore their argument and call initView, which reads the gesture-wake
     * settings from BleCache again.
     */
    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onGestureWakeUpdate(gestureWake: BleGestureWake) {
            initView()
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake) {
            initView()
        }
    }
}
